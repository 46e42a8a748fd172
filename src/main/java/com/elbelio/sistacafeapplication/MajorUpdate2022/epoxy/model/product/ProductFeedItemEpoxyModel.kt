/*
 * Binds one product from a filter query result into a list card, covering the brand logo, product
 * image, rating, name, review count and category and tag chips. The main category and hashtags are
 * mapped into shared category-tag types and passed to an explore category controller, which is
 * attached to the tag list. Tapping the card and tapping the review button each send the item to
 * separate callbacks.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.product

import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.ProductItemModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ExploreEpoxyProductsItemListBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductByFiltersQuery

class ProductFeedItemEpoxyModel(
    val item: ProductByFiltersQuery.Item,
    private val itemClick: (ProductByFiltersQuery.Item) -> Unit,
    private val productReviewButtonClick: (ProductByFiltersQuery.Item) -> Unit,
) :
    ViewBindingKotlinModel<ExploreEpoxyProductsItemListBinding>(R.layout.explore_epoxy_products_item_list) {
    override fun ExploreEpoxyProductsItemListBinding.bind() {
        // add a 15px margin on every side
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // These are raw pixels, not dp, so the gap looks smaller on denser screens.
        val marginPixel = 15
        layoutParams.setMargins(marginPixel,marginPixel,marginPixel,marginPixel)
        root.layoutParams = layoutParams

        item.productBrand.logo_url?.let {
            Glide.with(root)
                .load(it)
                .into(ivBrand)
        } ?: run {
            Glide.with(root).clear(ivBrand)
            ivBrand.setImageDrawable(null)
        }
        item.images?.forEach {
            Glide.with(root)
                .load(it)
                .into(ivProductImage)
        }
        // A null rating leaves the bar at whatever value it had before.
        item.rating?.toDouble()?.let { ratingBarReview.rating = it.toFloat() }
        txtContentSubject.text = item.name_en
        // The comment count is shown in parentheses, followed by a label.
        txtReviewNumber.text = "(${item.comment_count} รีวิว)"

        val exploreProductCategoryController = ProductItemModel.ExploreProductCategoryController()
        // The single main category is wrapped in a one-element list to fit the controller's list
        // property.
        item.main_category?.let { exploreProductCategoryController.category = listOf(it).map { mainCategory ->
                MainCatSubCatTag.MainCategory(
                    mainCategory.__typename,
                    mainCategory._id,
                    mainCategory.name_en,
                    mainCategory.name_th,
                    mainCategory.image
                )
            }
        }

        item.tag?.let {
            exploreProductCategoryController.tag = it.map { hashTag ->
                MainCatSubCatTag.HashTag(
                    hashTag.__typename,
                    hashTag._id,
                    hashTag.name
                )
            }
        }

        rvCatTag.setController(exploreProductCategoryController)

        // The whole card opens the item. The review button has its own callback, so a tap on it
        // goes to productReviewButtonClick instead of the card.
        root.setOnClickListener {
            itemClick(item)
        }
        btnWatchReviewRating.setOnClickListener {
            productReviewButtonClick(item)
        }
    }


}
