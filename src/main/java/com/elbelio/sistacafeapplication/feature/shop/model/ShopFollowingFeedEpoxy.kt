/*
 * Renders one shop feed post as a list row on top of ViewBindingKotlinModel. bind fills the logo,
 * name, banner, description, publish time and an optional date range from the nullable feed, then
 * sets up two click handlers. A row click hands the feed id to the supplied callback, and the
 * share button logs a screen event and opens a chooser with a text link built from the feed id.
 * The context must be an Activity, because the share handler casts it.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat.startActivity
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.convertTimeStampToDateString
import com.elbelio.sistacafeapplication.Utilities.loadImage
import com.elbelio.sistacafeapplication.Utilities.loadImageWithCircleCrop
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ItemListShopFollowingFeedBinding
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery
import com.google.firebase.analytics.FirebaseAnalytics

data class ShopFollowingFeedEpoxy(
    val feed: ShopFollowingFeedsByCuratorIdsQuery.Item?,
    val onShopFeedClickListener: ((feedId: Int) -> Unit)?,
    val context: Context,
) : ViewBindingKotlinModel<ItemListShopFollowingFeedBinding>(R.layout.item_list_shop_following_feed) {
    /**
     * Equality looks only at feed and the listener. A lambda compares by reference, so two models
     * with identical feeds are unequal unless they hold the same listener instance.
     */
    override fun equals(other: Any?): Boolean {
        if(other is ShopFollowingFeedEpoxy) {
            return other.feed == this.feed &&
                    other.onShopFeedClickListener == this.onShopFeedClickListener
        } else {
            // Any other type falls back to the base class equality.
            return super.equals(other)
        }
    }

    // Same fields as equals; context is left out
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (feed?.hashCode() ?: 0)
        result = 31 * result + (onShopFeedClickListener?.hashCode() ?: 0)
        return result
    }

    override fun ItemListShopFollowingFeedBinding.bind() {
        ivShopLogo.loadImageWithCircleCrop(feed?.brand?.image)
        tvShopName.text = feed?.brand?.name
        ivShopBanner.loadImage(feed?.image)
        tvDesc.text = feed?.description
        // publishedAt is turned into a Long before formatting; a missing feed or timestamp leaves
        // the text null.
        tvTime.text = feed?.publishedAt?.toLong()?.convertTimeStampToDateString("dd/MM/yyyy HH:mm")

        val startDate = feed?.startDate
        val endDate = feed?.endDate
        // The duration is written only when both dates are present; otherwise it is
        // cleared.
        if (startDate != null && endDate != null) {
            tvDuration.text =
                startDate.toLong().convertTimeStampToDateString("dd/MM/yyyy").plus(" - ")
                    .plus(endDate.toLong().convertTimeStampToDateString("dd/MM/yyyy"))
        } else {
            tvDuration.text = null
        }

        rootLayout.setOnClickListener {
            // -1 stands in for the id when the feed or its id is null, so the callback always
            // receives an Int.
            onShopFeedClickListener?.invoke(feed?.id ?: -1)
        }

        tvShareBtn.setOnClickListener {
            // The cast throws if the context is not an Activity. The screen name embeds the brand
            // and feed ids, which read as "null" when absent.
            FirebaseAnalytics.getInstance(context).setCurrentScreen((context as Activity),
                "Shop Feed Share Brand${feed?.brand?.id} Feed${feed?.id}", "Shop Feed Share Custom")

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    "https://app.example/promotion/feeds/${feed?.id}" + "?utm_shop_feed_share=android"
                )
                // The flags are assigned, not added, so this is the only flag on the send intent.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                type = "text/plain"
            }

            // A null title gives the chooser its default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            // No options bundle is passed to the launch.
            startActivity(context, shareIntent, null)
        }
    }
}
