/*
 * Shows the same paged product feed without the contest or category sections. Each product becomes
 * a feed row keyed by its id, and a single header from headerList is placed above them on every
 * build. spanSize and headerList have no rebuild trigger, so assign them before paging data
 * arrives.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.product

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.HeaderSis
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.HeaderSisModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.product.ProductFeedItemEpoxyModel
import com.elbelio.sistacafeapplication.feature_explore.ProductByFiltersQuery

class ProductFeedWithCategoryPagingController(
    private val onItemClick: (data: ProductByFiltersQuery.Item) -> Unit,
    private val productReviewButtonClick : (data: ProductByFiltersQuery.Item) -> Unit
) : PagingDataEpoxyController<ProductByFiltersQuery.Item>()  {

    var spanSize = 0
    var headerList = emptyList<HeaderSis>()

    override fun buildItemModel(
        currentPosition: Int,
        item: ProductByFiltersQuery.Item?
    ): EpoxyModel<*> {
        return ProductFeedItemEpoxyModel(item!!,onItemClick,productReviewButtonClick).id(item._id)
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // headerList must hold at least three entries, because index 2 is read on each build.
        HeaderSisModel(headerList[2]).spanSizeOverride { _, _, _ ->
            spanSize
        }
            .id("header_SisProduct").addTo(this)
        super.addModels(models)
    }
}
