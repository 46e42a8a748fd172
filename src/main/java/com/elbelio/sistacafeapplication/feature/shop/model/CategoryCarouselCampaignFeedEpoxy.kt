/*
 * Binds one shop category into a carousel cell. bind() shows the name and a circle-cropped image,
 * draws a gray rounded background when the cell is selected, and reports taps with the category
 * and its carouselPosition. All four constructor values feed both equals and hashCode, so a change
 * in selection or position makes the new model unequal to the old one.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.Utilities.loadImageWithCircleCrop
import com.elbelio.sistacafeapplication.databinding.ItemListCategoryCarouselCampaignFeedBinding
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery

data class CategoryCarouselCampaignFeedEpoxy(
    private val category: ShopCategoriesQuery.ShopCategory?,
    private val onCategoryCarouselCampaignFeedClickListener: ((ShopCategoriesQuery.ShopCategory, Int) -> Unit)? = null,
    private val isSelected: Boolean = false,
    private val carouselPosition: Int,
) : ViewBindingKotlinModel<ItemListCategoryCarouselCampaignFeedBinding>(
    R.layout.item_list_category_carousel_campaign_feed
) {

    override fun equals(other: Any?): Boolean {

        return if (other is CategoryCarouselCampaignFeedEpoxy) {
            other.category == this.category &&
                    other.onCategoryCarouselCampaignFeedClickListener == this.onCategoryCarouselCampaignFeedClickListener &&
                    other.isSelected == this.isSelected &&
                    other.carouselPosition == this.carouselPosition
        } else {
            super.equals(other)
        }

    }

    /**
     * Each field is folded in with the multiplier 31. For example, take a base hash of 1, a null
     * category and listener, isSelected false (Boolean hash 1237) and position 2: this gives 31,
     * then 961, then 31028, then 961870.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (onCategoryCarouselCampaignFeedClickListener?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + carouselPosition
        return result
    }

    override fun ItemListCategoryCarouselCampaignFeedBinding.bind() {

        textViewName.text = category?.name
        imageView.loadImageWithCircleCrop(category?.image)

        // The else branch clears the background so a recycled view does not keep a highlight from
        // an earlier binding.
        if (isSelected) {
            layoutBackground.background =
                layoutBackground.context.getDrawable(R.drawable.rounded_corner_gray_16dp_f0f0f0)
        } else {
            layoutBackground.background = null
        }

        // listener
        imageView.setOnClickListener {
            // Taps on a null category do nothing; otherwise the listener receives the category
            // together with carouselPosition.
            category?.let {
                onCategoryCarouselCampaignFeedClickListener?.invoke(
                    it,
                    carouselPosition
                )
            }
        }

    }

}
