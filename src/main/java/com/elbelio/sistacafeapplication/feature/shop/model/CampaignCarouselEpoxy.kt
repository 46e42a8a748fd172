/*
 * Shows one shop campaign's image with rounded corners in a carousel cell. When tapped, it passes
 * the whole campaign object, not just an id, to an optional callback. A null campaign shows a null
 * image and ignores taps.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.Utilities.loadImageWithRoundedCorners
import com.elbelio.sistacafeapplication.databinding.ItemListCampaignCarouselBinding
import com.elbelio.sistacafeapplication.feature_shop.ShopCampaignsQuery

data class CampaignCarouselEpoxy(
    val campaign: ShopCampaignsQuery.ShopCampaign?,
    val onCampaignClickListener: ((campaign:ShopCampaignsQuery.ShopCampaign)->Unit)? = null) : ViewBindingKotlinModel<ItemListCampaignCarouselBinding>(R.layout.item_list_campaign_carousel) {
    override fun equals(other: Any?): Boolean {
        if(other is CampaignCarouselEpoxy){
            // Two models are equal only if they hold the same campaign and the same callback
            // instance, and the callback is compared by identity.
            return other.campaign == campaign && other.onCampaignClickListener == onCampaignClickListener
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (campaign?.hashCode() ?: 0)
        return result
    }

    override fun ItemListCampaignCarouselBinding.bind() {
        imageView.loadImageWithRoundedCorners(campaign?.image)
        imageView.setOnClickListener {
            // The campaign passed on here is non-null, which matches the callback's non-null
            // parameter.
            campaign?.let {
                onCampaignClickListener?.invoke(it)
            }
        }
    }

}
