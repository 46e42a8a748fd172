/*
 * Epoxy row for one product from a ProductByFiltersQuery result. It shows the brand logo, product
 * image, star rating, English name and review count, plus a nested list of category and tag chips.
 * A fresh ExploreProductCategoryController maps the query's main category and tags into
 * MainCatSubCatTag values, then sets itself on rvCatTag. Taps on the whole row and on the review
 * button each hand the item back through their own callback.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures.HashTagEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures.MainCategoryEpoxyModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ExploreEpoxyProductsItemListBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductByFiltersQuery

class ProductItemModel(
    val item: ProductByFiltersQuery.Item,
    private val productItemClick:(productItem: ProductByFiltersQuery.Item)->Unit,
    private val productReviewButtonClick:(productItem: ProductByFiltersQuery.Item)->Unit): ViewBindingKotlinModel<ExploreEpoxyProductsItemListBinding>(R.layout.explore_epoxy_products_item_list) {
    @SuppressLint("SetTextI18n")
    override fun ExploreEpoxyProductsItemListBinding.bind() {
        // Clearing the view when there is no logo stops a recycled view from keeping the previous
        // product's brand image.
        item.productBrand.logo_url?.let { Glide.with(root).load(it).into(ivBrand) } ?: Glide.with(root).clear(ivBrand)
        // Every image targets the same view, so each load replaces the one before it and the last
        // image in the list is what stays.
        item.images?.forEach {
            Glide.with(root).load(it).into(ivProductImage)
        }
        item.rating?.toDouble()?.let {
            ratingBarReview.rating = it.toFloat()
        }

        txtContentSubject.text = item.name_en
        txtReviewNumber.text = "(${item.comment_count} รีวิว)"

        // A new controller is built on each bind and starts with empty lists, so a product without
        // a category or tags shows no chips.
        with(
            ExploreProductCategoryController()
        ) {
            // The single main category is wrapped in a one-element list so the controller can
            // handle it the same way as the tag list.
            item.main_category?.let {
                category = listOf(it).map { catItem ->
                    MainCatSubCatTag.MainCategory(
                        catItem.__typename,
                        catItem._id,
                        catItem.name_en,
                        catItem.name_th,
                        catItem.image
                    )
                }
            }
            item.tag?.let {
                tag = it.map { subCatItem ->
                    MainCatSubCatTag.HashTag(
                        subCatItem.__typename,
                        subCatItem._id,
                        subCatItem.name
                    )
                }
            }
            rvCatTag.setController(this)
        }
        root.setOnClickListener {
            productItemClick(item)
        }
        btnWatchReviewRating.setOnClickListener {
            productReviewButtonClick(item)
        }
    }

    class ExploreProductCategoryController : EpoxyController() {
        var category: List<MainCatSubCatTag.MainCategory> = emptyList()
            set(value) {
                field = value
                requestModelBuild()
            }
        var tag: List<MainCatSubCatTag.HashTag> = emptyList()
            set(value) {
                field = value
                requestModelBuild()
            }

        /**
         * Builds category chips first, then tag chips, with ids taken from list position; for
         * example, the second tag gets the id "SubCategory 1".
         */
        override fun buildModels() {
            category.forEachIndexed { i, item ->
                MainCategoryEpoxyModel(item).id("Category $i").addTo(this)
            }
            tag.forEachIndexed { i, item ->
                HashTagEpoxyModel(item).id("SubCategory $i").addTo(this)
            }
        }
    }

}
