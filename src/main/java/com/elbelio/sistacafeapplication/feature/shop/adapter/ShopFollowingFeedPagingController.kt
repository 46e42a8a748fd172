/*
 * Turns paged following-feed items into ShopFollowingFeedEpoxy models and, when there are none,
 * shows one empty-state model wired to the see-all callback. setOnClickListener stores both
 * callbacks these models receive, and context must be set before any item model is built.
 */
package com.elbelio.sistacafeapplication.feature.shop.adapter

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.feature.shop.model.ShopFollowingFeedEmptyEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.ShopFollowingFeedEpoxy
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery

class ShopFollowingFeedPagingController : PagingDataEpoxyController<ShopFollowingFeedsByCuratorIdsQuery.Item>() {

    private var onShopFeedClickListener: ((id: Int) -> Unit)? = null
    private var seeAllShopClickListener: (() -> Unit)? = null

    lateinit var context: Context

    fun setOnClickListener(
        seeAllShopClickListener: () -> Unit,
        onShopFeedClickListener: (id: Int) -> Unit
    ) {
        this.seeAllShopClickListener = seeAllShopClickListener
        this.onShopFeedClickListener = onShopFeedClickListener
    }

    override fun buildItemModel(
        currentPosition: Int,
        item: ShopFollowingFeedsByCuratorIdsQuery.Item?
    ): EpoxyModel<*> {
        // A null item is a placeholder whose id hashes to 0, so all placeholders share that id.
        return ShopFollowingFeedEpoxy(item, onShopFeedClickListener, context)
            .id(item?.id.hashCode())
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // The listener is read at build time, so if setOnClickListener has not run yet the empty
        // state receives null until the next rebuild.
        if (models.isEmpty()) {
            ShopFollowingFeedEmptyEpoxy(seeAllShopClickListener)
                .id("Empty").addTo(this)
        } else {
            super.addModels(models)
        }
    }
}
