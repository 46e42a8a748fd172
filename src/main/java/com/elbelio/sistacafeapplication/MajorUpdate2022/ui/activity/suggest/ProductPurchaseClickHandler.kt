/*
 * Exposes SuggestDetailActivity.onProductPurchaseClick as a one-argument function object, passing
 * each product item directly to the activity as a callback.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery

internal class ProductPurchaseClickHandler(
    private val activity: SuggestDetailActivity
) : Function1<ArticleByIdQuery.Product, Unit>{
    override fun invoke(item: ArticleByIdQuery.Product) {
        activity.onProductPurchaseClick(item)
    }
}
