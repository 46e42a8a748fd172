/*
 * Maps the device default language to "th" for Thai and to English for any other language, such as
 * "ja".
 */
package com.elbelio.sistacafeapplication.Utilities

import java.util.Locale

object LocaleManager {
    val locale: String
        get() = if (Locale.getDefault().language != "th") "en" else "th"

    fun locale(): Locale {
        return when {
            Locale.getDefault().language == "th" -> Locale("th")
            else -> Locale.ENGLISH
        }
    }
}
