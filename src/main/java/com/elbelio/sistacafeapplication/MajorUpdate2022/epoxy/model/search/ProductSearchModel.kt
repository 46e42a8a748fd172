/*
 * Binds one product search result into an explore product card. It sets the margins, brand logo,
 * product image, rating, English name and review count. It then builds a fresh
 * ExploreProductCategoryController filled with the main category and hashtags for the nested
 * rvCatTag list. Clicking the card goes to itemClick, and clicking the review button goes to
 * productReviewButtonClick.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.search

import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.ProductItemModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ExploreEpoxyProductsItemListBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchByPaginationQuery

class ProductSearchModel constructor(
        val item: ProductSearchByPaginationQuery.Item,
        private val itemClick: (ProductSearchByPaginationQuery.Item) -> Unit,
        private val productReviewButtonClick: (ProductSearchByPaginationQuery.Item) -> Unit
) : ViewBindingKotlinModel<ExploreEpoxyProductsItemListBinding>(R.layout.explore_epoxy_products_item_list) {
    override fun ExploreEpoxyProductsItemListBinding.bind() { val binding = this
        // A new LayoutParams replaces the root's params on each bind. setMargins takes pixels, so
        // the gap is 15 px on every side whatever the screen density.
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(15, 15, 15, 15)
        binding.root.layoutParams = params

        if (item.productBrand.logo_url != null) {
            Glide.with(binding.root).load(item.productBrand.logo_url)
                    .into(binding.ivBrand)
        } else {
            // Clearing the brand image view makes sure a reused row shows no logo from an earlier
            // item when this one has none.
            Glide.with(binding.root).clear(binding.ivBrand)
        }

        // Every image URL loads into the same ImageView. Each new Glide request on that target
        // replaces the one before it, so with images [a, b, c] the view ends up showing c.
        item.images?.forEach {
            Glide.with(binding.root).load(it)
                    .into(binding.ivProductImage)
        }

        // A null rating leaves the rating bar as it is.
        item.rating?.let {
            binding.ratingBarReview.rating = it.toFloat()
        }

        binding.txtContentSubject.text = item.name_en
        // For a comment_count of 12, the text reads "(12 " plus the review word and ")".
        binding.txtReviewNumber.text = "(" + item.comment_count + " รีวิว)"
        val exploreItemModel = ProductItemModel.ExploreProductCategoryController()

        if (item.main_category != null) {
            // The single main_category is wrapped in a list, so the controller's category becomes
            // a one-element list of MainCategory. Each field is copied straight across.
            val categoryTag = listOf(item.main_category).map {
                MainCatSubCatTag.MainCategory(
                        it.__typename,
                        it._id,
                        it.name_en,
                        it.name_th,
                        it.image
                )
            }
            exploreItemModel.category = categoryTag
        }

        if (item.tag != null) {
            val mTag = item.tag.map {
                MainCatSubCatTag.HashTag(
                        it.__typename,
                        it._id,
                        it.name
                )
            }
            exploreItemModel.tag = mTag
        }

        // The controller is attached only after category and tag are filled, so it starts out with
        // whatever data this item provided.
        binding.rvCatTag.setController(exploreItemModel)

        binding.root.setOnClickListener {
            itemClick(item)
        }

        binding.btnWatchReviewRating.setOnClickListener {
            productReviewButtonClick(item)
        }
    }
}
