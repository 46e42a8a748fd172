/*
 * Extension helpers on Context for UI chores: getting the layout inflater, showing toasts,
 * launching an activity with extras, turning dimension resources into pixels, resolving theme
 * attributes and copying text to the clipboard. Each function stands alone and shares no state;
 * all attribute lookups go through the context's current theme.
 */
package com.elbelio.sistacafeapplication.Utilities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import kotlin.reflect.KProperty1

val Context.layoutInflater: LayoutInflater
    get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

fun Context.toast(@StringRes resId: Int, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, getString(resId), length).show()
}

fun Context.toast(text: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, length).show()
}

inline fun <reified T : AppCompatActivity> Context.startActivity(vararg params: Pair<KProperty1<*, *>, *>) {
    // Each extra is keyed by the property's name, so a pair of a property named userId and 5
    // becomes the extra "userId" = 5; bundleOf throws IllegalArgumentException for value types a
    // Bundle cannot hold.
    val bundle = bundleOf(*params.map { it.first.name to it.second }.toTypedArray())
    val intent = Intent(this, T::class.java)
    intent.putExtras(bundle)
    startActivity(intent)
}

@Px
fun Context.resToPx(@DimenRes itemSpacingRes: Int): Int {
    // Rounds to whole pixels, and a non-zero dimension never becomes 0.
    return resources.getDimensionPixelSize(itemSpacingRes)
}

@ColorInt
fun Context.getStyleFromAttr(@AttrRes attrStyle: Int,
                             typedValue: TypedValue = TypedValue(),
                             resolveRefs: Boolean = true): Int {
    theme.resolveAttribute(attrStyle, typedValue, resolveRefs)
    // Returns the raw data field, which for a color attribute set to a literal is the packed ARGB
    // value.
    return typedValue.data
}

@ColorInt
fun Context.getColorFromAttr(@AttrRes attrColor: Int,
                             typedValue: TypedValue = TypedValue(),
                             resolveRefs: Boolean = true): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    // The attribute must point at a color resource; a literal color leaves resourceId at 0, which
    // getColor cannot look up.
    return ContextCompat.getColor(this, typedValue.resourceId)
}

fun Context.getTypeValueFromAttr(@AttrRes colorRes: Int): TypedValue? {
    val value = TypedValue()
    // Unlike the two functions above, this reports an unresolved attribute as null.
    if (theme.resolveAttribute(colorRes, value, true)) {
        return value
    }
    return null
}

fun Context.copyToClipBoard(textToBeCopied: String) {
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    val clip = ClipData.newPlainText("text Copied", textToBeCopied)
    // When the clipboard service lookup gives null, nothing is copied.
    clipboard?.setPrimaryClip(clip)
}
