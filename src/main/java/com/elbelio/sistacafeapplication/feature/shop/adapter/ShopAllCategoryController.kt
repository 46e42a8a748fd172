/*
 * Shows categories as Epoxy carousel rows, one per category, rebuilding whenever categories is
 * assigned. A null list builds nothing. The listener is captured when models are built, so it
 * should be set before the data.
 */
package com.elbelio.sistacafeapplication.feature.shop.adapter

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.feature.shop.model.CategoryCarouselSuggestingFeedEpoxy
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery
import kotlin.properties.Delegates

class ShopAllCategoryController : EpoxyController() {

    /**
     * Every assignment, even the same list, requests a rebuild.
     */
    var categories: List<ShopCategoriesQuery.ShopCategory>? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }

    private var onCategoryClickListener: ((ShopCategoriesQuery.ShopCategory) -> Unit)? = null

    fun setOnClickListener(onCategoryClickListener: (ShopCategoriesQuery.ShopCategory) -> Unit) {
        this.onCategoryClickListener = onCategoryClickListener
    }

    override fun buildModels() {
        categories?.forEachIndexed { idx, it ->
            CategoryCarouselSuggestingFeedEpoxy(it, onCategoryClickListener)
                .id("category $idx")
                .addTo(this)
        }
    }
}
