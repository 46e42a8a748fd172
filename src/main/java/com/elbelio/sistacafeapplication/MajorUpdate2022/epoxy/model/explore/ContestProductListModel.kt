/*
 * Wraps a nested Epoxy RecyclerView of contest products as a single model and forwards both click
 * callbacks to its child controller.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.explore.ContestProductListController
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ExploreEpoxyContestProductListBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductContestQuery.ProductCampaignProduct

class ContestProductListModel(
    private val contestList: List<ProductCampaignProduct>,
    private val productItemClick: (product: ProductCampaignProduct) -> Unit,
    private val reviewButtonClick: (productTagged: ProductCampaignProduct) -> Unit
) :
    ViewBindingKotlinModel<ExploreEpoxyContestProductListBinding>(R.layout.explore_epoxy_contest_product_list) {

    /**
     * Built once per model instance, so the same controller and callbacks are reused across binds.
     */
    private val contestProductListController = ContestProductListController(productItemClick, reviewButtonClick)

    override fun ExploreEpoxyContestProductListBinding.bind() {
        contestProductListController.contestProductList = contestList
        // Nested scrolling is off so the inner list does not scroll separately from the outer one.
        // The list is assigned before the controller is attached.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setController(contestProductListController)
    }

}
