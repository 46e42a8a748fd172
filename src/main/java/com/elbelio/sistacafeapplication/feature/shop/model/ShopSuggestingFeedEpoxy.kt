/*
 * Builds a list row model for a suggested shop feed item, filling logo, name, banner, description,
 * publish time and an optional date range, and adding a share button. The equals override covers
 * the feed and the click listener but leaves out the context. The context is read only inside the
 * share handler. That handler logs a screen name to Firebase Analytics and then opens a system
 * chooser that offers a plain-text link built from the feed id.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.convertTimeStampToDateString
import com.elbelio.sistacafeapplication.Utilities.loadImage
import com.elbelio.sistacafeapplication.Utilities.loadImageWithCircleCrop
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ItemListShopSuggestingFeedBinding
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestFeedQuery
import com.google.firebase.analytics.FirebaseAnalytics

data class ShopSuggestingFeedEpoxy(
    val feed: ShopSuggestFeedQuery.Item?,
    val onShopFeedClickListener: ((Int) -> Unit)?,
    val context: Context
) :
    ViewBindingKotlinModel<ItemListShopSuggestingFeedBinding>(R.layout.item_list_shop_suggesting_feed) {

    // The context is left out of model equality
    override fun equals(other: Any?): Boolean {
        return if (other is ShopSuggestingFeedEpoxy) {
            // Lambdas compare by identity, so passing a new listener instance makes otherwise
            // equal models differ.
            other.feed == feed && other.onShopFeedClickListener == onShopFeedClickListener
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        val result = (super.hashCode() * 31 + (feed?.hashCode() ?: 0)) * 31
        // With a base hash of 7, a null feed and no listener, this gives (7 * 31 + 0) * 31 + 0 =
        // 6727.
        return result + (onShopFeedClickListener?.hashCode() ?: 0)
    }

    override fun ItemListShopSuggestingFeedBinding.bind() {
        ivShopLogo.loadImageWithCircleCrop(feed?.brand?.image)
        tvShopName.text = feed?.brand?.name
        ivShopBanner.loadImage(feed?.image)
        tvDesc.text = feed?.description
        tvTime.text = feed?.publishedAt?.toLong()?.convertTimeStampToDateString("dd/MM/yyyy HH:mm")
        if (feed?.startDate != null && feed?.endDate != null) {
            tvDuration.text = "${feed.startDate.toLong().convertTimeStampToDateString("dd/MM/yyyy")} - ${
                feed.endDate.toLong().convertTimeStampToDateString("dd/MM/yyyy")
            }"
        } else {
            // Clears the range when either date is missing, so no earlier bound value stays.
            tvDuration.text = null
        }

        rootLayout.setOnClickListener {
            // A null feed still fires the listener, with -1 as the id.
            onShopFeedClickListener?.invoke(feed?.id ?: -1)
        }

        tvShareBtn.setOnClickListener {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // The context is cast to Activity here, so sharing needs an Activity context; the
            // screen name embeds the brand and feed ids.
            firebaseAnalytics.setCurrentScreen((context as Activity),"Shop Feed Share Brand${feed?.brand?.id} Feed${feed?.id}","Shop Feed Share Custom")
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "https://shop.example/promotion/feeds/${feed?.id}?utm_shop_feed_share=android")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                type = "text/plain"
            }

            // A null title leaves the chooser with its default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            // Starts the chooser from the stored context with no options bundle.
            ContextCompat.startActivity(context, shareIntent, null)
        }
    }

}
