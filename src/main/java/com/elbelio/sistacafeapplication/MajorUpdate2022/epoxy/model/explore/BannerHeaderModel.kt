/*
 * Shows a looping banner pager of pickup summaries inside an Epoxy model, with a dots indicator
 * kept in step with the pager. The model's bind passes its list and its optional activity to the
 * nested adapter. The adapter inflates one image page per item and loads each image with Glide. A
 * tap on a page logs an analytics event, then opens either the summary screen or an external link,
 * depending on which fields the tapped item carries.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Models.RetrofitModel.PickupSummaryChildModel
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ExploreLargeAdsHeader2022Binding
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The activity may be null; in that case only the screen-name report on tap is skipped.
 */
data class BannerHeaderModel(
    private val pickupSummaryList: List<PickupSummaryChildModel>,
    private val activity: Activity?
) : ViewBindingKotlinModel<ExploreLargeAdsHeader2022Binding>(R.layout.explore_large_ads_header_2022) {

    override fun ExploreLargeAdsHeader2022Binding.bind() {

        val adapter = AdsPagerAdapter(pickupSummaryList, activity)
        adapter.notifyDataSetChanged()
        largeAdsAdapter.adapter = adapter
        // The dot count is taken from the pager's indicatorCount after the adapter is attached.
        // The progress callback moves the selected dot as pages change, and the progress value
        // itself is ignored.
        dotsIndicator.setCount(largeAdsAdapter.indicatorCount)
        largeAdsAdapter.setOnIndicatorProgress { selectingPosition, progress ->
            dotsIndicator.setSelection(selectingPosition)
        }
    }

    class AdsPagerAdapter(
        private val pickupSummaryList: List<PickupSummaryChildModel>,
        private val activity: Activity?
    ) : LoopingPagerAdapter<PickupSummaryChildModel>(pickupSummaryList, true) {

        override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
            return LayoutInflater.from(container.context)
                .inflate(R.layout.item_daily_pager_2022, container, false)
        }

        override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
            val imageView = convertView.findViewById<ImageView>(R.id.daily_pager_image)
            imageView?.let {
                Glide.with(convertView.context).load(pickupSummaryList[listPosition].image)
                    .into(it)
            }
            imageView?.setOnClickListener {
                // A non-null summary_id takes priority. For example, id 42 logs pickup="summary
                // 42" and opens SummaryActivity with extra summary_id 42. Otherwise the item's
                // opt_link_url is used, and if that is also null the tap does nothing.
                if (pickupSummaryList[listPosition].summary_id != null) {
                    val bundle = Bundle().apply {
                        putString(
                            "pickup",
                            "summary " + pickupSummaryList[listPosition].summary_id
                        )
                    }
                    FirebaseAnalytics.getInstance(convertView.context)
                        .logEvent("For_you_home", bundle)

                    activity?.let {
                        // Screen reporting needs the activity, so it runs only when one was given;
                        // the event log above uses the view's context instead.
                        FirebaseAnalytics.getInstance(activity).setCurrentScreen(
                            activity,
                            "pickup summary " + pickupSummaryList[listPosition].summary_id,
                            "pickup custom"
                        )
                    }

                    val it = Intent(convertView.context, SummaryActivity::class.java)
                    it.putExtra("summary_id", pickupSummaryList[listPosition].summary_id)
                    convertView.context.startActivity(it)
                } else {
                    pickupSummaryList[listPosition].opt_link_url?.let { opt_link_url ->
                        val bundle = Bundle().apply {
                            // In the link branch the logged value is the item's id rather than a
                            // summary label.
                            putString("pickup", pickupSummaryList[listPosition].id.toString())
                        }
                        FirebaseAnalytics.getInstance(convertView.context)
                            .logEvent("For_you_home", bundle)


                        activity?.let {
                            FirebaseAnalytics.getInstance(activity).setCurrentScreen(
                                activity,
                                "pickup website " + pickupSummaryList[listPosition].id,
                                "pickup custom"
                            )
                        }

                        // The link opens through ACTION_VIEW, so whichever app handles the URI's
                        // scheme receives it.
                        val it = Intent(Intent.ACTION_VIEW, Uri.parse(opt_link_url))
                        convertView.context.startActivity(it)
                    }
                }
            }
        }
    }

}
