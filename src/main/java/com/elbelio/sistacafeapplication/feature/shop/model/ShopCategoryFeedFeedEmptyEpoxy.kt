/*
 * Shows the empty-state row for the category feed from item_list_shop_category_feed_empty, a plain
 * class whose private _name is the sole field input to its equality and hash.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ItemListShopCategoryFeedEmptyBinding

class ShopCategoryFeedFeedEmptyEpoxy(
    private val _name: String?
) : ViewBindingKotlinModel<ItemListShopCategoryFeedEmptyBinding>(R.layout.item_list_shop_category_feed_empty) {

    // Falls back to the base model's equality for other model types
    override fun equals(other: Any?): Boolean =
        if (other is ShopCategoryFeedFeedEmptyEpoxy) other._name == _name
        else super.equals(other)

    /**
     * A null _name gives the base hash times 31 plus 0.
     */
    override fun hashCode(): Int =
        super.hashCode() * 31 + (_name?.hashCode() ?: 0)

    override fun ItemListShopCategoryFeedEmptyBinding.bind() {

    }
}
