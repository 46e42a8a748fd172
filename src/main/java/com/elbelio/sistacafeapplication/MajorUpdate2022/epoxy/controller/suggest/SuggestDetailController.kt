/*
 * Builds an article detail screen with a block for each detail item and then the list of comments
 * beneath it. For each item it stacks the detail model, an optional product-review model and a
 * comment header. The comments follow in list order. Replacing either list queues a rebuild, and
 * the eight constructor callbacks are handed to whichever models use them.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.suggest

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest.SuggestDetailCommentHeaderModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest.SuggestDetailCommentItemModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest.SuggestDetailItemEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest.SuggestDetailProductReviewModel
import com.elbelio.sistacafeapplication.feature_explore.ArticleArticleCommentsQuery
import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery

class SuggestDetailController(
    private val btnMoreClick: (item: ArticleArticleCommentsQuery.Item) -> Unit,
    private val officialClick: (item: ArticleByIdQuery.Product) -> Unit,
    private val articleClick: (item: ArticleByIdQuery.Product) -> Unit,
    private val purchaseClick: (item: ArticleByIdQuery.Product) -> Unit,
    private val allClick: (item: ArticleByIdQuery.Item) -> Unit,
    private val photoClick: (item: List<String>,index:Int) -> Unit,
    private val profileClick: (index: Int) -> Unit,
    private val moreClick: (index: Int) -> Unit
) : EpoxyController() {

    /**
     * Detail items to show; assigning queues a model rebuild.
     */
    var suggestItemDetail: List<ArticleByIdQuery.Item> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Comments shown after every detail block; assigning queues a model rebuild.
     */
    var suggestComment: List<ArticleArticleCommentsQuery.Item> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        suggestItemDetail.forEach {
            SuggestDetailItemEpoxyModel(it,photoClick,profileClick,moreClick)
                .id(it._id)
                .addTo(this)
            // The product review block appears only when the item has regular or custom products;
            // for example, empty products but one custom product still adds it.
            SuggestDetailProductReviewModel(it,officialClick,articleClick,purchaseClick)
                .id(it._id)
                .addIf(it.products.isNotEmpty() || it.customProducts.isNotEmpty(),this)
            // The header's id is taken from the item's comment count rather than its _id.
            SuggestDetailCommentHeaderModel(it,allClick)
                .id(it.comment_count)
                .addTo(this)
        }
        // The index is ignored; each comment id combines createdAt and _id.
        suggestComment.forEachIndexed{ _, item ->
            SuggestDetailCommentItemModel(item ,btnMoreClick ,profileClick)
                .id(item.createdAt,item._id)
                .addTo(this)
        }
    }
}
