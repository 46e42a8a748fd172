/*
 * Declares the two-method contract for showing and dismissing a bottom sheet.
 */
package com.elbelio.sistacafeapplication.Helpers

interface BottomSheetFactory {

    fun show()
    fun dismiss()
}
