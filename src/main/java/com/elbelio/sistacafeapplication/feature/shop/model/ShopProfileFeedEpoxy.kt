/*
 * Builds a list row model that shows one shop feed item: brand logo and name, banner image,
 * description, publish time and an optional date range. The equals override compares only the
 * feed, so the click listener does not decide whether two models are equal, and a row click passes
 * the feed id to that listener.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.convertTimeStampToDateString
import com.elbelio.sistacafeapplication.Utilities.loadImage
import com.elbelio.sistacafeapplication.Utilities.loadImageWithCircleCrop
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ItemListShopProfileFeedBinding
import com.elbelio.sistacafeapplication.feature_shop.ShopProfileFeedsQuery

data class ShopProfileFeedEpoxy(
    val feed: ShopProfileFeedsQuery.Item?,
    val onShopFeedClickListener: ((Int) -> Unit)?
) : ViewBindingKotlinModel<ItemListShopProfileFeedBinding>(R.layout.item_list_shop_profile_feed) {

    // Only the feed takes part in model equality
    override fun equals(other: Any?): Boolean {
        // Objects of any other type fall back to the base class comparison.
        return if (other is ShopProfileFeedEpoxy) other.feed == feed else super.equals(other)
    }

    override fun hashCode(): Int {
        // Mixes the base hash with the feed hash, and a null feed adds 0: a base hash of 7 with no
        // feed gives 7 * 31 + 0 = 217.
        return super.hashCode() * 31 + (feed?.hashCode() ?: 0)
    }

    override fun ItemListShopProfileFeedBinding.bind() {
        ivShopLogo.loadImageWithCircleCrop(feed?.brand?.image)
        tvShopName.text = feed?.brand?.name
        ivShopBanner.loadImage(feed?.image)
        tvDesc.text = feed?.description
        // A null feed or timestamp leaves the time text null.
        tvTime.text = feed?.publishedAt?.toLong()?.convertTimeStampToDateString("dd/MM/yyyy HH:mm")
        // The range is shown only when both dates exist; otherwise the text is cleared so no
        // earlier bound value stays.
        if (feed?.startDate != null && feed?.endDate != null) {
            tvDuration.text = "${feed.startDate.toLong().convertTimeStampToDateString("dd/MM/yyyy")} - ${
                feed.endDate.toLong().convertTimeStampToDateString("dd/MM/yyyy")
            }"
        } else {
            tvDuration.text = null
        }

        rootLayout.setOnClickListener {
            // A click with a null feed does nothing.
            if (feed != null) {
                onShopFeedClickListener?.invoke(feed.id)
            }
        }
    }
}
