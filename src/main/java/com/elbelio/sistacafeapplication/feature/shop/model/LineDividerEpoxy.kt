/*
 * Shows a static line divider row from item_list_line_divider; the nullable _name exists only to
 * tell divider instances apart in equality and hashing.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ItemListLineDividerBinding

data class LineDividerEpoxy(val _name: String?) :
    ViewBindingKotlinModel<ItemListLineDividerBinding>(R.layout.item_list_line_divider) {

    // Falls back to the base model's equality for other model types
    override fun equals(other: Any?): Boolean =
        if (other is LineDividerEpoxy) other._name == _name
        else super.equals(other)

    override fun hashCode(): Int =
        super.hashCode() * 31 + (_name?.hashCode() ?: 0)

    /**
     * Nothing is bound, since the divider layout carries no data or listeners.
     */
    override fun ItemListLineDividerBinding.bind() {

    }
}
