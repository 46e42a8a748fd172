/*
 * Builds a product detail page from two lists that are set separately. For each product it adds an
 * image row, a name row, a how-to row and a review header row. These are followed by one review
 * row per comment. Either setter schedules a rebuild, so the two lists can arrive in any order.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.product

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.product.ProductCommentItem
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.product.ProductDetailModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.product.ProductDetailReviewItemModel
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery

class ProductDetailController(
    private val likeClick: (data: ProductCommentItem) -> Unit,
    private val moreClick: (data: ProductCommentItem) -> Unit,
    private val allCommentClick: (data : ProductProductQuery.ProductProduct) -> Unit,
    private val profileClick : (Int) -> Unit,
    private val photoClick : (ArrayList<String>,Int) -> Unit,
    private val toArticleClick: (topicId : String) -> Unit
) : EpoxyController() {

    var productById = emptyList<ProductProductQuery.ProductProduct>()
        set(value) {
            field = value
            requestModelBuild()
        }

    var commentsList = emptyList<ProductCommentItem>()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        productById.forEach {
            // The prefixes on the product id keep a product's image, name and how-to rows from
            // sharing one id.
            ProductDetailModel.ProductDetailImageModel(it).id("image_${it._id}").addTo(this)
            ProductDetailModel.ProductDetailNameModel(it).id("name_${it._id}").addTo(this)
            ProductDetailModel.ProductDetailHowto(it).id("howto_${it._id}").addTo(this)
            // This header is keyed by the comment count. A product whose count changes therefore
            // gets a new model identity, and the row is replaced rather than updated in place.
            ProductDetailModel.ProductDetailReviewHeader(it, allCommentClick).id(it.comment_count).addTo(this)
        }

        commentsList.forEach {
            ProductDetailReviewItemModel(it,likeClick,moreClick,profileClick,photoClick,toArticleClick).id(it._id).addTo(this)
        }
    }
}
