/*
 * Wraps SuggestDetailActivity.btnMoreOnArticleClick as a function object taking the clicked
 * position.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

internal class ArticleMoreClickHandler(
    private val activity: SuggestDetailActivity
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        activity.btnMoreOnArticleClick(position)
    }
}
