package com.elbelio.sistacafeapplication.Models

import android.graphics.drawable.Drawable

/**
 * An app the result can be shared with: its label and icon, shown in the share chooser.
 */
class ShareItem(val text: String, val icon: Drawable) {
    override fun toString(): String = text
}
