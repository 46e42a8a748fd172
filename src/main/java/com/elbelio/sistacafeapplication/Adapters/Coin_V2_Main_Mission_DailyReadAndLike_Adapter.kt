/*
 * Shows a list of summaries from MyAdsSummaryListsQuery, or one empty-state row when the list is
 * null or empty. getItemViewType and getItemCount both go by the list size, so either every
 * position is TYPE_EMPTY or every position is TYPE_NORMAL. onCreateViewHolder inflates the binding
 * for that type, and onBindViewHolder casts the holder back by its itemViewType. A normal row
 * loads the image with Glide and sets the title and category. Tapping the row opens
 * SummaryActivity with the summary id, and a completed entry gets a stamp sized to cover its
 * image.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.feature_coin.MyAdsSummaryListsQuery
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.SummaryUtil
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionDailyReadAndLikeNormalBinding

class Coin_V2_Main_Mission_DailyReadAndLike_Adapter(
    private val mContext: Context,
    private val dataList: List<MyAdsSummaryListsQuery.MyAdsSummaryList>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from the constructor context and reused for every holder that onCreateViewHolder
     * inflates.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * These view type values are compared against holder.itemViewType in onBindViewHolder, so the
     * two must stay distinct.
     */
    private val TYPE_NORMAL = 1
    private val TYPE_EMPTY = 2
    inner class MyAdsSummaryViewHolder(private val containerView: ItemListCoinV2MainMissionDailyReadAndLikeNormalBinding) : RecyclerView.ViewHolder(containerView.root) {
        fun binding(myAdsSummary: MyAdsSummaryListsQuery.MyAdsSummaryList?) {
            myAdsSummary?.let {
                // The image loads only for a non-null item: a pink placeholder shows while loading
                // and black shows on error.
                GlideApp.with(containerView.rootView.context).load(it.summary.image)
                    .error(R.color.colorBlack).placeholder(R.color.colorPink250)
                    .into(containerView.summaryImage)
            }
            containerView.summaryTitle.text = myAdsSummary?.summary?.title
            // A missing summary or category id becomes -1 before the lookup.
            val categoryName = SummaryUtil.getCategoryName(
                myAdsSummary?.summary?.categoryId ?: -1
            )
            SummaryUtil.setCategoryTextView(
                containerView.rootView.context,
                categoryName,
                containerView.categoryBanner
            )
            // Each bind sets a new listener, replacing the one a recycled row carried; the summary
            // captured at bind time supplies the id.
            containerView.rootView.setOnClickListener {
                val context = containerView.rootView.context
                val intent = Intent(context, SummaryActivity::class.java)
                // The extra is null when the summary or its id is missing.
                intent.putExtra("summary_id", myAdsSummary?.summary?.id)
                containerView.rootView.context.startActivity(intent)
            }
            // A null isCompleted counts as not completed.
            if (myAdsSummary?.isCompleted == true) {
                containerView.ivSummaryImageStamp.visibility = View.VISIBLE
                // Posting waits until the image has been laid out, so the measured size read here
                // comes from that layout pass and the stamp matches the image exactly.
                containerView.summaryImage.post {
//                    初始化參數
                    val width = containerView.summaryImage.measuredWidth
                    val height = containerView.summaryImage.measuredHeight
                    containerView.ivSummaryImageStamp.layoutParams.height = height
                    containerView.ivSummaryImageStamp.layoutParams.width = width
                    containerView.ivSummaryImageStamp.requestLayout()
                }

                containerView.ivSummaryImageStamp.setBackgroundResource(R.color.colorGachaBagTransparent)
            } else {
                // The stamp must be hidden explicitly, or a recycled row from a completed entry
                // would keep it.
                containerView.ivSummaryImageStamp.visibility = View.GONE
            }
        }
    }

    inner class NoAdsSummaryViewHolder(containerView: ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding) : RecyclerView.ViewHolder(containerView.root) {
        fun binding() {
            // The empty-state layout has nothing to bind
        }

    }

    override fun getItemViewType(position: Int): Int {
        // For example, a null list or a size of 0 gives TYPE_EMPTY at position 0, and 3 items give
        // TYPE_NORMAL everywhere.
        return if ((dataList?.size ?: 0) == 0) {
            TYPE_EMPTY
        } else {
            TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NORMAL) {
            val binding = ItemListCoinV2MainMissionDailyReadAndLikeNormalBinding.inflate(inflater, parent, false)
            MyAdsSummaryViewHolder(binding)
        } else if (viewType == TYPE_EMPTY) {
            val binding = ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding.inflate(inflater, parent, false)
            NoAdsSummaryViewHolder(binding)
        } else {
            // Any unknown view type falls back to the empty layout.
            val binding = ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding.inflate(inflater, parent, false)
            NoAdsSummaryViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches because onCreateViewHolder built this holder class for the same type.
        if (holder.itemViewType == TYPE_NORMAL) {
            (holder as MyAdsSummaryViewHolder).binding(dataList?.get(position))
        } else if (holder.itemViewType == TYPE_EMPTY) {
            (holder as NoAdsSummaryViewHolder).binding()
        }
    }

    // A single empty-state row is shown when there is no data
    override fun getItemCount(): Int {
        // For example, null or 0 items give 1 row, and 5 items give 5 rows.
        return if ((dataList?.size ?: 0) == 0) 1
        else dataList?.size!!
    }

}
