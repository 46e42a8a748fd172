/*
 * Shows a category header row from the item_list_category_header layout and routes taps on its
 * more text to an optional callback; equality rests on that callback alone.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ItemListCategoryHeaderBinding

data class CategoryHeaderEpoxy(val onMoreCategoryClickListener: (() -> Unit)?) :
    ViewBindingKotlinModel<ItemListCategoryHeaderBinding>(R.layout.item_list_category_header) {

    // Falls back to the base model's equality for other model types
    override fun equals(other: Any?): Boolean =
        if (other is CategoryHeaderEpoxy) other.onMoreCategoryClickListener == onMoreCategoryClickListener
        else super.equals(other)

    /**
     * With a null listener the hash is just the base hash times 31.
     */
    override fun hashCode(): Int =
        super.hashCode() * 31 + (onMoreCategoryClickListener?.hashCode() ?: 0)

    override fun ItemListCategoryHeaderBinding.bind() {
        // A null listener leaves the tap doing nothing.
        textViewMore.setOnClickListener {
            onMoreCategoryClickListener?.invoke()
        }
    }
}
