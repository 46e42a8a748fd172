/*
 * Shows campaigns as Epoxy rows, one per campaign, rebuilding whenever campaigns is assigned. A
 * null list builds nothing. The listener is read at build time, so it should be set first.
 */
package com.elbelio.sistacafeapplication.feature.shop.adapter

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.feature.shop.model.CampaignEpoxy
import com.elbelio.sistacafeapplication.feature_shop.ShopCampaignsQuery
import kotlin.properties.Delegates

class ShopAllCampaignController : EpoxyController() {
    /**
     * Every assignment triggers a rebuild, including null.
     */
    var campaigns: List<ShopCampaignsQuery.ShopCampaign>? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }

    private var onCampaignClickListener: ((ShopCampaignsQuery.ShopCampaign) -> Unit)? = null

    fun setOnClickListener(onCampaignClickListener: (ShopCampaignsQuery.ShopCampaign) -> Unit) {
        this.onCampaignClickListener = onCampaignClickListener
    }

    override fun buildModels() {
        campaigns?.forEachIndexed { idx, shopCampaign ->
            CampaignEpoxy(shopCampaign, onCampaignClickListener, true)
                .id("category $idx")
                .addTo(this)
        }
    }
}
