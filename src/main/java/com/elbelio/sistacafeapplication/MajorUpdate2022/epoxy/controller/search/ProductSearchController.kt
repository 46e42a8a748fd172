/*
 * Turns each paged search product into a row whose taps and review-button presses go to the two
 * callbacks; the paging base class calls buildItemModel for each position.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.search

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.search.ProductSearchModel
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchByPaginationQuery

class ProductSearchController(
    private val itemClick: (ProductSearchByPaginationQuery.Item) -> Unit,
    private val productReviewButtonClick: (ProductSearchByPaginationQuery.Item) -> Unit
): PagingDataEpoxyController<ProductSearchByPaginationQuery.Item>(){
    override fun buildItemModel(currentPosition: Int, item: ProductSearchByPaginationQuery.Item?): EpoxyModel<*> {
        // The product's _id serves as the model id, keeping rows stable as pages load.
        return ProductSearchModel(item!!, itemClick, productReviewButtonClick).id(item._id)
    }
}
