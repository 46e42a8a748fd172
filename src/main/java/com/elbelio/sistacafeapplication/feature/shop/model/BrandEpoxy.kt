/*
 * Displays a suggested brand's image in a list cell with no click handling. The brand is the
 * model's only value, so equality and hashing are both built from that one field.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.Utilities.loadImage
import com.elbelio.sistacafeapplication.databinding.ItemListBrandBinding
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestBrandQuery

data class BrandEpoxy(val brand: ShopSuggestBrandQuery.ShopSuggestBrand?) : ViewBindingKotlinModel<ItemListBrandBinding>(R.layout.item_list_brand) {
    override fun equals(other: Any?): Boolean {
        if(other is BrandEpoxy){
            return other.brand == brand
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (brand?.hashCode() ?: 0)
        return result
    }

    override fun ItemListBrandBinding.bind() {
        // A null brand gives a null image argument.
        imageView.loadImage(brand?.image)
    }

}
