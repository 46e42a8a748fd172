/*
 * Renders contest campaign products as Epoxy rows, each wired to two callbacks: one for tapping
 * the product and one for its review button. Setting contestProductList is the only trigger for a
 * rebuild.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.explore

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.ContestProductModel
import com.elbelio.sistacafeapplication.feature_explore.ProductContestQuery

class ContestProductListController(
    private val productItemClick: (ProductContestQuery.ProductCampaignProduct) -> Unit,
    private val reviewButtonClick: (ProductContestQuery.ProductCampaignProduct) -> Unit
) : EpoxyController() {
    var contestProductList: List<ProductContestQuery.ProductCampaignProduct> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        contestProductList.forEach {
            // Rows are keyed by product _id so Epoxy can diff them across rebuilds.
            ContestProductModel(it, productItemClick, reviewButtonClick)
                .id(it._id)
                .addTo(this)
        }
    }

}
