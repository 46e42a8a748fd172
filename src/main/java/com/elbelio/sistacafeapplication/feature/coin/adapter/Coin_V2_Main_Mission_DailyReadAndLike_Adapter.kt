/*
 * Feeds a RecyclerView with the user's ad summaries for the daily read-and-like mission, or a
 * single empty-state row when there are none. getItemCount and getItemViewType decide the rows,
 * onCreateViewHolder inflates the binding for each type, and onBindViewHolder casts the holder
 * back by that same type. Normal rows show the summary's image, title and category, open
 * SummaryActivity on tap, and overlay a stamp when the summary is completed.
 */
package com.elbelio.sistacafeapplication.feature.coin.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.SummaryUtil
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionDailyReadAndLikeNormalBinding
import com.elbelio.sistacafeapplication.feature_coin.MyAdsSummaryListsQuery

class Coin_V2_Main_Mission_DailyReadAndLike_Adapter(
    private val mContext: Context,
    private val dataList: List<MyAdsSummaryListsQuery.MyAdsSummaryList>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(mContext)
    private val TYPE_NORMAL = 1
    private val TYPE_EMPTY = 2

    /**
     * Any view type other than the two constants falls through to the empty layout, so a holder is
     * always returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_NORMAL) {
            val view = ItemListCoinV2MainMissionDailyReadAndLikeNormalBinding.inflate(
                inflater,
                parent,
                false
            )
            return MyAdsSummaryViewHolder(view)
        } else if (viewType == TYPE_EMPTY) {
            val view = ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding.inflate(
                inflater,
                parent,
                false
            )
            return NoAdsSummaryViewHolder(view)
        } else {
            val view = ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding.inflate(
                inflater,
                parent,
                false
            )
            return NoAdsSummaryViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_NORMAL -> {
                val viewHolder = holder as MyAdsSummaryViewHolder
                viewHolder.binding(dataList?.get(position))
            }
            TYPE_EMPTY -> {
                val viewHolder = holder as NoAdsSummaryViewHolder
                viewHolder.binding()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the list's size, so every position gets the same one; an empty
        // list gives TYPE_EMPTY for its single row.
        return if (dataList?.size == 0) TYPE_EMPTY else TYPE_NORMAL
    }

    override fun getItemCount(): Int {
        // The elvis binds tighter than ==, so (size ?: 0) == 0 is what is tested: a null or empty
        // list gives 1 row for the empty state, while a list of 3 gives 3 rows.
        return if (dataList?.size ?: 0 == 0) 1 else dataList?.size!!
    }


    inner class MyAdsSummaryViewHolder(private val containerView: ItemListCoinV2MainMissionDailyReadAndLikeNormalBinding) :
        RecyclerView.ViewHolder(containerView.root) {

        fun binding(myAdsSummary: MyAdsSummaryListsQuery.MyAdsSummaryList?) {
            // The image loads only when an item is present; the pink color shows while loading and
            // black on failure.
            myAdsSummary?.let { itAdsSummary ->
                GlideApp.with(containerView.rootView.context)
                    .load(itAdsSummary.summary.image)
                    .error(R.color.colorBlack)
                    .placeholder(R.color.colorPink250)
                    .into(containerView.summaryImage)
            }
            // let is called without ?., so this block runs on every bind and isCompleted may be
            // null, which the == true check below treats as not completed.
            myAdsSummary?.isCompleted.let { isCompleted ->
                containerView.summaryTitle.text = myAdsSummary?.summary?.title
                SummaryUtil.setCategoryTextView(containerView.rootView.context,
                    SummaryUtil.getCategoryName(myAdsSummary?.summary?.categoryId ?: -1),
                    containerView.categoryBanner)
                containerView.rootView.setOnClickListener {
                    // go to Summary
                    val intent = Intent(
                        containerView.rootView.context,
                        SummaryActivity::class.java
                    )
                    // SummaryActivity receives the id under "summary_id", taken from the item
                    // captured when this row was bound.
                    intent.putExtra("summary_id", myAdsSummary?.summary?.id)
                    containerView.rootView.context.startActivity(intent)
                }
                if (isCompleted == true) {
                    containerView.ivSummaryImageStamp.visibility = View.VISIBLE
                    // Sizing waits for post because measuredWidth and measuredHeight are still 0
                    // until the image view has been laid out; the stamp is then made exactly as
                    // large as the image it covers.
                    containerView.summaryImage.post {
                        val width: Int = containerView.summaryImage.measuredWidth
                        val height: Int = containerView.summaryImage.measuredHeight
                        containerView.ivSummaryImageStamp.layoutParams.height = height
                        containerView.ivSummaryImageStamp.layoutParams.width = width
                        containerView.ivSummaryImageStamp.requestLayout()
                    }
                    containerView.ivSummaryImageStamp.setBackgroundResource(R.color.colorGachaBagTransparent)
                } else {
                    // Holders are recycled, so the stamp must be hidden explicitly or one left
                    // from a completed item would appear on an incomplete one.
                    containerView.ivSummaryImageStamp.visibility = View.GONE
                }
            }
        }
    }

    inner class NoAdsSummaryViewHolder(containerView: ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding) :
        RecyclerView.ViewHolder(containerView.root) {
        fun binding() {
            // DO NOTHING
        }
    }
}
