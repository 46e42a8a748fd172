/*
 * Turns paged article comments into one comment-row model per loaded item for an all-comments
 * screen. Paging supplies items as pages load, and both click callbacks are handed unchanged to
 * every row.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.suggest

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest.SuggestDetailCommentItemModel
import com.elbelio.sistacafeapplication.feature_explore.ArticleArticleCommentsQuery

class SuggestDetailAllCommentController(
    private val btnMoreClick: (ArticleArticleCommentsQuery.Item) -> Unit,
    private val profileClick: (Int) -> Unit
) : PagingDataEpoxyController<ArticleArticleCommentsQuery.Item>() {
    /**
     * The item is asserted non-null, so a row is only built for a comment that has loaded; the
     * model id is taken from createdAt.
     */
    override fun buildItemModel(currentPosition: Int, item: ArticleArticleCommentsQuery.Item?): EpoxyModel<*> {
        return SuggestDetailCommentItemModel(item!! ,btnMoreClick ,profileClick)
            .id(item.createdAt)
    }
}
