/*
 * Binds one suggested shop category into a carousel cell with its name and circle-cropped image,
 * and forwards image taps to an optional listener. equals and hashCode cover the category and the
 * listener on top of the base class.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.Utilities.loadImageWithCircleCrop
import com.elbelio.sistacafeapplication.databinding.ItemListCategoryCarouselSuggestingFeedBinding
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery

data class CategoryCarouselSuggestingFeedEpoxy(
    val category: ShopCategoriesQuery.ShopCategory?,
    val onCategoryClickListener: ((ShopCategoriesQuery.ShopCategory) -> Unit)? = null
) : ViewBindingKotlinModel<ItemListCategoryCarouselSuggestingFeedBinding>(
    R.layout.item_list_category_carousel_suggesting_feed
) {

    override fun equals(other: Any?): Boolean {

        return if (other is CategoryCarouselSuggestingFeedEpoxy) {
            other.category == this.category &&
                    other.onCategoryClickListener == this.onCategoryClickListener
        } else {
            super.equals(other)
        }

    }

    /**
     * A null category or a null listener each adds 0 to the running hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (onCategoryClickListener?.hashCode() ?: 0)
        return result
    }

    override fun ItemListCategoryCarouselSuggestingFeedBinding.bind() {

        textViewName.text = category?.name
        imageView.loadImageWithCircleCrop(category?.image)

        // listener
        imageView.setOnClickListener {
            // The listener fires only when both the category and its id are non-null. A category
            // without an id still shows its name and image but ignores taps.
            category?.id?.let {
                onCategoryClickListener?.invoke(category)
            }
        }

    }

}
