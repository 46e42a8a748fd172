/*
 * Binds one shop campaign into the item_list_campaign layout. bind() sets the name and its
 * visibility, loads the image and routes image taps to an optional listener. equals and hashCode
 * decide whether two models hold the same content.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import android.view.View

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.Utilities.loadImageWithRoundedCorners
import com.elbelio.sistacafeapplication.databinding.ItemListCampaignBinding
import com.elbelio.sistacafeapplication.feature_shop.ShopCampaignsQuery

data class CampaignEpoxy(
    val campaign: ShopCampaignsQuery.ShopCampaign?,
    val onCampaignClickListener: ((ShopCampaignsQuery.ShopCampaign) -> Unit)? = null,
    val showCampaignName: Boolean
): ViewBindingKotlinModel<ItemListCampaignBinding>(R.layout.item_list_campaign) {

    /**
     * Two CampaignEpoxy models are equal only when campaign, listener and showCampaignName all
     * match; any other type falls back to base class equality.
     */
    override fun equals(other: Any?): Boolean {

        return if (other is CampaignEpoxy) {
            other.campaign == this.campaign &&
                    other.onCampaignClickListener == this.onCampaignClickListener &&
                    other.showCampaignName == this.showCampaignName
        } else {
            super.equals(other)
        }
    }

    /**
     * Mixes only campaign into the base hash, adding 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (campaign?.hashCode() ?: 0)
        return result
    }

    override fun ItemListCampaignBinding.bind() {

        textViewCampaignName.text = campaign?.name

        // visibility
        if (showCampaignName) {
            textViewCampaignName.visibility = View.VISIBLE
        } else {
            textViewCampaignName.visibility = View.GONE
        }

        // image
        imageView.loadImageWithRoundedCorners(campaign?.image, 32)

        // listener
        imageView.setOnClickListener {

            // A tap on a null campaign does nothing, and a null listener also makes the tap a
            // no-op.
            if (campaign != null) {
                
                onCampaignClickListener?.invoke(campaign)
                
            }
            
        }

    }

}
