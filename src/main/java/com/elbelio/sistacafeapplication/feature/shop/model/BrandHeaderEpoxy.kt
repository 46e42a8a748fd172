/*
 * Renders the brand section header and sends taps on its "more" text to an optional callback. The
 * callback is the model's only state, so equality and hashing depend on it.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ItemListBrandHeaderBinding

data class BrandHeaderEpoxy(val onMoreBrandClickListener:(()->Unit)?) : ViewBindingKotlinModel<ItemListBrandHeaderBinding>(R.layout.item_list_brand_header) {
    override fun equals(other: Any?): Boolean {
      if(other is BrandHeaderEpoxy){
          // Lambdas compare by identity, so the header counts as changed whenever a new callback
          // instance is passed.
          return other.onMoreBrandClickListener == onMoreBrandClickListener
      }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (onMoreBrandClickListener?.hashCode() ?: 0)
        return result
    }

    override fun ItemListBrandHeaderBinding.bind() {
        textViewMore.setOnClickListener {
            onMoreBrandClickListener?.invoke()
        }
    }

}
