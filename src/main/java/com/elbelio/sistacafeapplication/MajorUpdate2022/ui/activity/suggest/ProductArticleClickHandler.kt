/*
 * Wraps SuggestDetailActivity.onProductArticleClick as a one-argument function object, forwarding
 * each product item unchanged so it can serve as a callback.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery

internal class ProductArticleClickHandler(
    private val activity: SuggestDetailActivity
) : Function1<ArticleByIdQuery.Product, Unit>{
    override fun invoke(item: ArticleByIdQuery.Product) {
        activity.onProductArticleClick(item)
    }
}
