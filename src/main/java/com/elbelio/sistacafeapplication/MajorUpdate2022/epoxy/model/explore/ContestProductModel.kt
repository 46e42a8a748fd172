/*
 * Binds one contest product card showing the brand logo, product image, rating, name and review
 * count, plus a nested row of category and hashtag chips. The chips come from a small controller
 * whose two list properties each trigger a model rebuild when set. The main category is converted
 * into a one-item list before it is handed over. Taps on the card and on the review button go to
 * the two callbacks supplied by the caller.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures.HashTagEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures.MainCategoryEpoxyModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ExploreEpoxyContestProductCardBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductContestQuery.ProductCampaignProduct

class ContestProductModel(
    val item: ProductCampaignProduct,
    private val productItemClick: (product: ProductCampaignProduct) -> Unit,
    private val reviewButtonClick: (productTagged: ProductCampaignProduct) -> Unit
) : ViewBindingKotlinModel<ExploreEpoxyContestProductCardBinding>(R.layout.explore_epoxy_contest_product_card) {

    override fun ExploreEpoxyContestProductCardBinding.bind() {
        // When logo_url is null, ivBrand is cleared.
        item.product.productBrand.logo_url?.let {
            Glide.with(root)
                .load(it)
                .into(ivBrand)
        } ?: Glide.with(root).clear(ivBrand)

        // Each image is loaded into the same view in turn. A newer Glide request into a view
        // replaces the earlier one, so the last image in the list is the one left showing.
        item.product.images?.forEach { image ->
            Glide.with(root)
                .load(image)
                .into(ivProductImage)
        }

        item.product.rating?.let { ratingBarReview.rating = it.toFloat() }
        txtContentSubject.text = item.product.name_en
        // Shows the count in parentheses followed by the Thai word for reviews; for example, 12
        // gives "(12 รีวิว)".
        txtReviewNumber.text = "(" + item.product.comment_count + " รีวิว)"

        // A fresh controller is created on every bind and filled inside apply, and each property
        // assignment requests its own model build.
        rvCatTag.setController(ExploreProductCategoryController().apply {

            // The single main_category is wrapped in a list so it fits the list-typed property.
            // When it is null, category keeps its empty default.
            item.product.main_category?.let { listOf(it) }?.map {
                MainCatSubCatTag.MainCategory(
                    __typename = it.__typename,
                    _id = it._id,
                    name_en = it.name_en,
                    name_th = it.name_th,
                    image = it.image
                )
            }
                ?.let {
                    category = it
                }

            // Each tag becomes a HashTag carrying only its typename, id and name. A null tag list
            // leaves tag empty.
            item.product.tag?.map {
                MainCatSubCatTag.HashTag(
                    __typename = it.__typename,
                    _id = it._id,
                    name = it.name
                )
            }
                ?.let {
                    tag = it
                }
        })

        // The whole card and the review button pass the same item to different callbacks.
        root.setOnClickListener { productItemClick.invoke(item) }
        btnWatchReviewRating.setOnClickListener { reviewButtonClick.invoke(item) }
    }

    class ExploreProductCategoryController : EpoxyController() {

        /**
         * Setting either list replaces it entirely and asks Epoxy to rebuild, so assigning both
         * lists causes two build requests.
         */
        var category: List<MainCatSubCatTag.MainCategory> = listOf()
            set(value) {
                field = value
                requestModelBuild()
            }

        var tag: List<MainCatSubCatTag.HashTag> = listOf()
            set(value) {
                field = value
                requestModelBuild()
            }

        /**
         * Categories are emitted first and tags after them, in list order.
         */
        override fun buildModels() {
            category.forEachIndexed { i, mainCategory ->
                MainCategoryEpoxyModel(mainCategory).id("Category $i").addTo(this)
            }

            // Ids use distinct prefixes, so a category and a tag at the same index never share an
            // id.
            tag.forEachIndexed { i, hashTag ->
                HashTagEpoxyModel(hashTag).id("SubCategory $i").addTo(this)
            }
        }

    }

}
