/*
 * Shows one brand image from a ShopBrandPageQuery item and reports taps with that item's id
 * through an optional callback. Equality compares both the item and the listener, so a changed
 * item or a listener that is not equal to the old one makes the model differ.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.Utilities.loadImage
import com.elbelio.sistacafeapplication.databinding.ItemListShopBrandBinding
import com.elbelio.sistacafeapplication.feature_shop.ShopBrandPageQuery

data class ShopBrandEpoxy(val shop: ShopBrandPageQuery.Item?, val onBrandClickListener: ((Int) -> Unit)?) :
    ViewBindingKotlinModel<ItemListShopBrandBinding>(R.layout.item_list_shop_brand) {

    // Falls back to the base model's equality for other model types
    override fun equals(other: Any?): Boolean =
        if (other is ShopBrandEpoxy) other.shop == shop && other.onBrandClickListener == onBrandClickListener
        else super.equals(other)

    /**
     * With both fields null the result is the base hash times 961, from two rounds of multiplying
     * by 31.
     */
    override fun hashCode(): Int =
        (super.hashCode() * 31 + (shop?.hashCode() ?: 0)) * 31 + (onBrandClickListener?.hashCode() ?: 0)

    override fun ItemListShopBrandBinding.bind() {
        // The image source is null whenever shop itself is null.
        imageView.loadImage(shop?.image)
        imageView.setOnClickListener {
            // -1 when there is no shop to open
            onBrandClickListener?.invoke(shop?.id ?: -1)
        }
    }
}
