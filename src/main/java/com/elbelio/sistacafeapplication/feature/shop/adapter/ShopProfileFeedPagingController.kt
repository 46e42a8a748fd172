/*
 * Builds an Epoxy list with one shop-profile header followed by one feed model per paged item.
 * Setting the branch, follower or promotion values triggers a rebuild that refreshes the header.
 */
package com.elbelio.sistacafeapplication.feature.shop.adapter

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.feature.shop.model.ShopProfileEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.ShopProfileFeedEpoxy
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopProfileFeedsQuery
import kotlin.properties.Delegates

class ShopProfileFeedPagingController : PagingDataEpoxyController<ShopProfileFeedsQuery.Item>() {

    /**
     * Every assignment requests a rebuild, even when the new value equals the old one.
     */
    var branchProfileInfo: List<ShopBranchesQuery.ShopBranch>? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }
    var amountOfFollower: Int by Delegates.observable(0) { _, _, _ ->
        requestModelBuild()
    }
    var totalPromotion: Int? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }
    private var onShopFeedClickListener: ((Int) -> Unit)? = null

    /**
     * Setting the listener does not request a rebuild, so only feed models built afterwards
     * receive it.
     */
    fun setOnClickListener(onShopFeedClickListener: (Int) -> Unit) {
        this.onShopFeedClickListener = onShopFeedClickListener
    }

    override fun buildItemModel(currentPosition: Int, item: ShopProfileFeedsQuery.Item?): EpoxyModel<*> {
        // The item is null for a placeholder, and the id comes from the item's id hash.
        return ShopProfileFeedEpoxy(item, onShopFeedClickListener).id(item?.id.hashCode())
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // The header is added before the paged models, and its fixed id keeps it the same model
        // across rebuilds.
        ShopProfileEpoxy(branchProfileInfo, amountOfFollower, totalPromotion).id("ShopProfileEpoxy").addTo(this)
        super.addModels(models)
    }
}
