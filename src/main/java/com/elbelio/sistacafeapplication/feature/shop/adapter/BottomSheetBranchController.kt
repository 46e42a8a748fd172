/*
 * Builds one Epoxy row per branch of the selected brand for a bottom sheet. Assigning shopBranch
 * or shopBrandId requests a new model build. The click listener is read only while models are
 * built, so it should be set before the data arrives.
 */
package com.elbelio.sistacafeapplication.feature.shop.adapter

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.feature.shop.model.BranchEpoxy
import com.elbelio.sistacafeapplication.feature_shop.ShopBrandQuery
import kotlin.properties.Delegates

class BottomSheetBranchController : EpoxyController() {
    /**
     * Fires on every assignment, even of the same value or null. A null brand or branch list
     * builds no rows.
     */
    var shopBranch: ShopBrandQuery.ShopBrand? by Delegates.observable(null) { prop, old, new ->
        requestModelBuild()
    }
    var shopBrandId: Int? by Delegates.observable(null) { prop, old, new ->
        requestModelBuild()
    }
    private var onBranchClickListener: ((brandId: Int?, branchId: Int?) -> Unit)? = null
    fun setListener(onBranchClickListener: (brandId: Int?, branchId: Int?) -> Unit) {
        this.onBranchClickListener = onBranchClickListener
    }
    override fun buildModels() {
        shopBranch?.shopBranches?.forEachIndexed { index, shopBranch ->
            BranchEpoxy(shopBranch,shopBrandId,onBranchClickListener)
                .id("$index ${shopBranch.id}")
                .addTo(this)
        }

    }
}
