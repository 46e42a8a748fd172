/*
 * Turns paged feed items into ShopSuggestingFeedEpoxy models keyed by the hash of each item's id,
 * and shows a single ShopCategoryFeedFeedEmptyEpoxy instead when the page list yields no models.
 * context must be assigned before the first build, and the click listener stays null until
 * setOnClickListener runs.
 */
package com.elbelio.sistacafeapplication.feature.shop.adapter

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.feature.shop.model.ShopCategoryFeedFeedEmptyEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.ShopSuggestingFeedEpoxy
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestFeedQuery

class ShopCategoryFeedPagingController : PagingDataEpoxyController<ShopSuggestFeedQuery.Item>() {

    private var onShopFeedClickListener: ((id: Int) -> Unit)? = null

    lateinit var context: Context

    fun setOnClickListener(onShopFeedClickListener: (id: Int) -> Unit) {
        this.onShopFeedClickListener = onShopFeedClickListener
    }

    override fun buildItemModel(currentPosition: Int, item: ShopSuggestFeedQuery.Item?): EpoxyModel<*> {
        return ShopSuggestingFeedEpoxy(item, onShopFeedClickListener, context)
            .id(item?.id.hashCode())
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Only the empty-state model is added here, and super.addModels is skipped since there are
        // no item models to add.
        if (models.isEmpty()) {
            ShopCategoryFeedFeedEmptyEpoxy(null).id("Empty").addTo(this)
        } else {
            super.addModels(models)
        }
    }

}
