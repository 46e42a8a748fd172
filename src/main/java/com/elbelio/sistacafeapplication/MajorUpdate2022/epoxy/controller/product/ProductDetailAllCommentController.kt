/*
 * Shows paged product comments beneath star filter rows. Paging supplies each comment, which
 * becomes a review row keyed by its id. Setting star triggers a rebuild that puts one filter row
 * per star entry ahead of the paged rows. The click callbacks pass through unchanged to the row
 * models.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.product

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.product.ProductCommentItem
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.product.ProductDetailFilterComment
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.product.ProductDetailReviewItemModel
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery

class ProductDetailAllCommentController(
    private val likeClick: (data: ProductCommentItem) -> Unit,
    private val moreClick: (data: ProductCommentItem) -> Unit,
    private val filterClick : (Int) -> Unit,
    private val profileClick : (Int) -> Unit,
    private val photoClick : (ArrayList<String>,Int) -> Unit,
    private val toArticleClick: (topicId : String) -> Unit
) :
    PagingDataEpoxyController<ProductCommentItem>() {

    var star = emptyList<ProductCommentWithEnumQuery.Data>()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildItemModel(
        currentPosition: Int,
        item: ProductCommentItem?
    ): EpoxyModel<*> {
        // The item is unwrapped with !!, so the paging source must not hand over null
        // placeholders, or this throws.
        return ProductDetailReviewItemModel(item!!,likeClick,moreClick,profileClick,photoClick,toArticleClick)
            .id(item._id)
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Models added here, before super.addModels, land above the paged comments.
        star.forEach {
            ProductDetailFilterComment(filterClick,it).id("Star").addTo(this)
        }
        super.addModels(models)
    }
}
