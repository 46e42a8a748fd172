/*
 * Wraps SuggestDetailActivity.onAllCommentClick as a one-argument function object, so the activity
 * can hand it out as an item callback.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery

internal class AllCommentClickHandler(
    private val activity: SuggestDetailActivity
) : Function1<ArticleByIdQuery.Item, Unit>{
    override fun invoke(item: ArticleByIdQuery.Item) {
        activity.onAllCommentClick(item)
    }
}
