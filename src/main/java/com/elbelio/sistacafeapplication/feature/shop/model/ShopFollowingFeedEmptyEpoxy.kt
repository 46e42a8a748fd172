/*
 * Shows the empty state for the following feed and sends taps on its all-shops text to an optional
 * callback; that callback is the only field compared in equality and hashing.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ItemListShopMainFollowingEmptyBinding

class ShopFollowingFeedEmptyEpoxy(
    private val seeAllShopClickListener: (() -> Unit)?
) : ViewBindingKotlinModel<ItemListShopMainFollowingEmptyBinding>(R.layout.item_list_shop_main_following_empty) {

    // Falls back to the base model's equality for other model types
    override fun equals(other: Any?): Boolean =
        if (other is ShopFollowingFeedEmptyEpoxy) other.seeAllShopClickListener == seeAllShopClickListener
        else super.equals(other)

    override fun hashCode(): Int =
        super.hashCode() * 31 + (seeAllShopClickListener?.hashCode() ?: 0)

    override fun ItemListShopMainFollowingEmptyBinding.bind() {
        // Nothing happens on tap when no listener was supplied, since the call is null-safe.
        tvAllShop.setOnClickListener {
            seeAllShopClickListener?.invoke()
        }
    }
}
