/*
 * Builds a search-recommendation list with three sections: review articles, products and article
 * summaries. Each section shows a category header only while its list is non-empty, followed by
 * one tag model per entry. Assigning any of the three lists asks Epoxy to rebuild, so callers only
 * replace the lists and never call buildModels directly. Every tag gets the same recommendClick
 * callback, and which of its id slots is filled tells the tag's section apart.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.search

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.Summary
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.search.RecommendCategoryEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.search.RecommendTagEpoxyModel
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchByPaginationQuery

class RecommendedTagController(
    private val recommendClick: (item: String?, id: String?) -> Unit
) : EpoxyController() {
    /**
     * Review articles for the first section; replacing the list queues a model rebuild.
     */
    var reviewArticleList: List<ArticleDataModel> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Products for the second section; replacing the list queues a model rebuild.
     */
    var productList: List<ProductSearchByPaginationQuery.Item> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Article summaries for the third section; replacing the list queues a model rebuild.
     */
    var summaryList: List<Summary> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Each header is added only when its section has entries, so an empty section leaves no
        // header behind.
        RecommendCategoryEpoxyModel(
            "SIS ป้ายยา"
        ).id("SisReviewArticle")
            .addIf(reviewArticleList.isNotEmpty(),this)

        // Review tags carry the article _id in their fourth argument and nulls in the id slots
        // used by products and summaries.
        reviewArticleList.forEach { item ->
            RecommendTagEpoxyModel(
                null,
                null,
                title = item.title,
                item._id,
                null,
                null,
                recommendClick
            ).id(item._id)
                .addTo(this)
        }

        RecommendCategoryEpoxyModel(
            "SIS Product"
        ).id("SisProduct")
            .addIf(productList.isNotEmpty(),this)

        // Each image of a product becomes its own tag, so a product with three images adds three
        // tags; a null image list adds none, though the header still shows.
        productList.forEach { item ->
            item.images?.forEachIndexed { index, it ->
                RecommendTagEpoxyModel(
                    it,
                    item.productBrand.name,
                    title = item.name_en ?: "",
                    null,
                    item._id,
                    null,
                    recommendClick
                ).id("${item._id}_$index")
                    .addTo(this)
            }
        }

        RecommendCategoryEpoxyModel(
            "SIS Article"
        ).id("SisArticle")
            .addIf(summaryList.isNotEmpty(),this)

        // Summary tags put the id, converted to text, in the sixth argument and leave the review
        // and product id slots null.
        summaryList.forEach { item ->
            RecommendTagEpoxyModel(
                null,
                null,
                title = item.title,
                null,
                null,
                item.id.toString(),
                recommendClick
            ).id(item.id)
                .addTo(this)
        }

    }
}
