/*
 * Shows one suggested brand's image with rounded corners in a carousel cell. On tap, it passes the
 * brand's id to an optional callback. The brand and the callback may both be null, and if either
 * is null the tap does nothing.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.Utilities.loadImageWithRoundedCorners
import com.elbelio.sistacafeapplication.databinding.ItemListBrandCarouselBinding
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestBrandQuery

data class BrandCarouselEpoxy(
    val brand: ShopSuggestBrandQuery.ShopSuggestBrand?,
    val onBrandClickListener: ((brandId:Int)->Unit)? = null) : ViewBindingKotlinModel<ItemListBrandCarouselBinding>(R.layout.item_list_brand_carousel) {
    override fun equals(other: Any?): Boolean {
       if(other is BrandCarouselEpoxy){
           // Only the brand is compared, so two models that differ only in their callback count as
           // equal.
           return other.brand == brand
       }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (brand?.hashCode() ?: 0)
        return result
    }

    override fun ItemListBrandCarouselBinding.bind() {
        imageView.loadImageWithRoundedCorners(brand?.image)
        imageView.setOnClickListener {
            brand?.let {
                onBrandClickListener?.invoke(it.id)
            }
        }
    }

}
