/*
 * Header model for the campaign section. bind() wires the "more" text to an optional callback, and
 * equality and hash depend only on that callback plus the base class.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ItemListCampaignHeaderBinding

data class CampaignHeaderEpoxy(
    val onMoreCampaignClickListener: (() -> Unit)?
) : ViewBindingKotlinModel<ItemListCampaignHeaderBinding>(R.layout.item_list_campaign_header) {

    override fun equals(other: Any?): Boolean {

        return if (other is CampaignHeaderEpoxy) {
            other.onMoreCampaignClickListener == this.onMoreCampaignClickListener
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (onMoreCampaignClickListener?.hashCode() ?: 0)
        return result
    }

    /**
     * With a null callback the click listener is still set but does nothing when tapped.
     */
    override fun ItemListCampaignHeaderBinding.bind() {

        textViewMore.setOnClickListener { 
            onMoreCampaignClickListener?.invoke()
        }
        
    }

}
