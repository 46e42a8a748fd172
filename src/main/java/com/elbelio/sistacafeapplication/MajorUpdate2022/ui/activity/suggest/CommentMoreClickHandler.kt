/*
 * Wraps SuggestDetailActivity.btnMoreOnCommentClick as a one-argument function object, passing
 * each comment item it receives straight through to the activity.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

import com.elbelio.sistacafeapplication.feature_explore.ArticleArticleCommentsQuery

internal class CommentMoreClickHandler(
    private val activity: SuggestDetailActivity
) : Function1<ArticleArticleCommentsQuery.Item, Unit>{
    override fun invoke(item: ArticleArticleCommentsQuery.Item) {
        activity.btnMoreOnCommentClick(item)
    }
}
