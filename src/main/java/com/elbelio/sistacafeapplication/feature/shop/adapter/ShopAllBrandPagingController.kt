/*
 * Turns paged brand items into Epoxy rows, one per item. It shows a single empty-feed row when the
 * models list is empty. The click listener is captured when each model is built, so rows built
 * before setOnClickListener keep a null listener.
 */
package com.elbelio.sistacafeapplication.feature.shop.adapter

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.feature.shop.model.ShopBrandEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.ShopFollowingFeedEmptyEpoxy
import com.elbelio.sistacafeapplication.feature_shop.ShopBrandPageQuery

class ShopAllBrandPagingController : PagingDataEpoxyController<ShopBrandPageQuery.Item>() {
    private var onBrandClickListener: ((brandId: Int?) -> Unit)? = null

    fun setOnClickListener(onBrandClickListener: (brandId: Int?) -> Unit) {
        this.onBrandClickListener = onBrandClickListener
    }

    override fun buildItemModel(currentPosition: Int, item: ShopBrandPageQuery.Item?): EpoxyModel<*> {
        return ShopBrandEpoxy(item, onBrandClickListener)
            .id(item?.id.hashCode())
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Receives the whole built list. An empty list gets the placeholder row with the fixed id
        // "Empty" instead of the paged rows.
        if (models.isEmpty()) {
            ShopFollowingFeedEmptyEpoxy(null)
                .id("Empty")
                .addTo(this)
        } else {
            super.addModels(models)
        }
    }
}
