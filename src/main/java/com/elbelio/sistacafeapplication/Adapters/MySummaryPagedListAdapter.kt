/*
 * Feeds a RecyclerView from a paged list of summaries and adds one footer row whenever the load
 * state is anything other than the shared loaded instance. The footer shows a progress bar or an
 * error message. setNetworkState decides whether that footer is inserted, removed or redrawn, and
 * getItemCount, getItemViewType and onBindViewHolder all read the same networkState field, so they
 * agree on where the footer sits. Normal rows show title, image, category banner, tag, curator,
 * likes and a shortened view count. Tapping a row reports the item to itemClicked, then starts
 * SummaryActivity with the item's id.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummariesModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil

import kotlinx.android.synthetic.main.row_summaries_layout_version2.view.*

class MySummaryPagedListAdapter(val context: Context, val itemClicked: (SummariesModel) -> Unit):
        PagedListAdapter<SummariesModel, RecyclerView.ViewHolder>(DIFF_COMPARATOR)
{
    // Latest load state; it stays null until setNetworkState is first called, and null means no
    // footer row.
    private var networkState: NetworkState? = null



    // The comparison is by reference, so only the NetworkState.loadedInstance object itself hides
    // the footer; any other non-null state object shows it.
    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState !== NetworkState.loadedInstance
    }

    // Paged items plus one footer slot when hasExtraRow holds, e.g. 20 loaded items while loading
    // gives 21.
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }
    // A footer that appears is inserted after the last paged item and one that disappears is
    // reported removed. A footer that stays but receives a different state object is redrawn in
    // place at the last position.
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = this.networkState
        // This must be read before networkState is replaced, because hasExtraRow reads the field.
        val previousExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val newExtraRow = hasExtraRow()

        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // By now hasExtraRow is false, so itemCount equals the paged count, which was the
                // footer's position, e.g. 20 for 20 items.
                notifyItemRemoved(itemCount)
            } else {
                // super.getItemCount excludes the footer, so with 20 items the new footer lands at
                // position 20.
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState !== newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    // The footer's view type is its layout resource id and is given only to the last position
    // while a footer exists; every other position is NORMAL_VIEW_TYPE.
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            NORMAL_VIEW_TYPE
        }
    }

    // A view type that matches neither branch falls back to a summary row holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val user_view = LayoutInflater.from(context).inflate(R.layout.row_summaries_layout_version2, parent, false)

        if (viewType == NORMAL_VIEW_TYPE){
            return  SummariesModelViewHolder(user_view, itemClicked)
        }else if (viewType == R.layout.network_state_item){
            val view = LayoutInflater.from(context).inflate(R.layout.network_state_item, parent, false)
            return NetworkStateItemViewHolder(view)
        }
        return  SummariesModelViewHolder(user_view, itemClicked)
    }

    // This dispatches on the same view type as onCreateViewHolder, so each cast matches the holder
    // made for that type; the footer is bound from the current networkState, not from a list item.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            NORMAL_VIEW_TYPE -> {
                (holder as SummariesModelViewHolder).binding(getItem(position))
            }
            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindView(networkState)
            }
        }
    }

    // View type for summary rows; it must differ from R.layout.network_state_item so the footer
    // can be told apart.
    val NORMAL_VIEW_TYPE = 1

    inner class SummariesModelViewHolder(val view: View, val itemClicked: (SummariesModel) -> Unit): RecyclerView.ViewHolder(view){

        /**
         * Text fields take null when data is null, but data and its view count must be non-null
         * because the view count is read with !!.
         */
        @SuppressLint("CheckResult")
        fun binding(data: SummariesModel?) {
            view.summaryTitle.text = data?.title


            // Glide shows the pink colour while loading and the gray colour when the load fails.
            Glide.with(view.context)
                .load(data?.image)
                .placeholder(R.color.colorPink250)
                .error(R.color.colorGray200)
                .into(view.summaryImage)
            val summaryTitle = data?.title
            val categoryName = data?.category_name
            view.summaryTitle.text = summaryTitle
            // Each listed category name sets its own text and rounded background; any other name,
            // including null, shows the Original Content label.
            when (categoryName){
                "โซนญี่ปุ่น" ->  {
                    itemView.category_banner.text = "โซนญี่ปุ่น"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_japan_zone)
                }
                "โซนเกาหลี" ->  {
                    itemView.category_banner.text = "โซนเกาหลี"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_korea_zone)
                }
                "การ์ตูน" ->  {
                    itemView.category_banner.text = "การ์ตูน"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_cartoon)
                }
                "อาหาร" ->  {
                    itemView.category_banner.text = "อาหาร"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_food)
                }
                "สุขภาพ" ->  {
                    itemView.category_banner.text = "สุขภาพ"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_health)
                }
                "ทรงผม" ->  {
                    itemView.category_banner.text = "ทรงผม"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_hair)
                }
                "ไลฟ์สไตล์" ->  {
                    itemView.category_banner.text = "ไลฟ์สไตล์"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_lifestyle)
                }
                "คาเฟ่" ->  {
                    itemView.category_banner.text = "คาเฟ่"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_cafe)
                }
                "เล็บ" ->  {
                    itemView.category_banner.text = "เล็บ"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_nail)
                }
                "แต่งหน้า" ->  {
                    itemView.category_banner.text = "แต่งหน้า"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_makeup)
                }
                "แฟชั่น" ->  {
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_fashion)
                    itemView.category_banner.text = "แฟชั่น"
                }
                "ดูดวง/ทายใจ" -> {
                    itemView.category_banner.text = "ดูดวง/ทายใจ"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_horoscope)
                }
                "ความงาม" -> {
                    itemView.category_banner.text = "ความงาม"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_beauty)
                }
                "ความรัก" -> {
                    itemView.category_banner.text = "ความรัก"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_love)
                }
                "ท่องเที่ยว" -> {
                    itemView.category_banner.text = "ท่องเที่ยว"
                    itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_travel)
                }
                else -> {
                    itemView.category_banner.text = "Original Content"
                    // The context is cast to Activity for the theme check, so rows must be
                    // inflated with an Activity context; in dark theme a bordered background is
                    // paired with a text colour that stays white.
                    if (ScreenUtil.isDarkTheme(itemView.context as Activity)) {
                        itemView.category_banner.setBackgroundResource(R.drawable.border_pink_rect_radius_4dp)

                        itemView.category_banner.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorWhiteAndStillWhiteInDarkMode
                            ))
                    }else{
                        itemView.category_banner.setBackgroundResource(R.drawable.rounded_corner_category_original_content)
                    }
                }
            }
            // A missing tag clears the text so a recycled row does not keep the previous item's
            // tag.
            if (data?.tag != null) {
                view.summaryTag.text = "#" + data?.tag
            } else {
                view.summaryTag.text = ""
            }
            view.curatorName.text = data?.curator_name

            view.summaryKiss.text = data?.like.toString()
            val viewsCount = data?.view!!
            // Integer division truncates: 999 shows 999VIEWS, 1500 shows 1K VIEWS, 2500000 shows
            // 2M VIEWS.
            if(viewsCount < 1000) {
                view.number_of_views.text = viewsCount.toString() + "VIEWS"
            } else if(viewsCount < 1000000) {
                view.number_of_views.text = (viewsCount / 1000).toString() + "K VIEWS"
            } else{
                view.number_of_views.text = (viewsCount / 1000000).toString() + "M VIEWS"
            }

            // The listener captures this bind's data, so rebinding replaces it; the callback runs
            // before the activity starts, and the summary_id extra carries the item's id.
            itemView.setOnClickListener {
                itemClicked(data!!)
                // Open the summary screen for this item
                val intent = Intent(view.context, SummaryActivity::class.java)
                intent.putExtra("summary_id",data.id)
                view.context.startActivity(intent)
            }
        }
    }
    // Footer holder: the progress bar shows only while RUNNING, the error text shows with the
    // state's message only when FAILED, and a null state hides both.
    inner class NetworkStateItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val errorMsg: TextView = itemView.findViewById(R.id.error_msg)
        fun bindView(networkState: NetworkState?) {
            if (networkState != null && networkState.mStatus == NetworkState.Status.RUNNING) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
            if (networkState != null && networkState.mStatus == NetworkState.Status.FAILED) {
                errorMsg.visibility = View.VISIBLE
                errorMsg.text = networkState.mMsg
            } else {
                errorMsg.visibility = View.GONE
            }
        }

        fun clearAnimation(){
            itemView.clearAnimation()
        }
    }

    companion object {
        /**
         * The paged list uses this when diffing a new list: item identity is decided by full
         * equality of the models and content sameness by id.
         */
        private val DIFF_COMPARATOR: DiffUtil.ItemCallback<SummariesModel> =
                object :DiffUtil.ItemCallback<SummariesModel>(){
                    override fun areItemsTheSame(
                        oldItem: SummariesModel,
                        newItem: SummariesModel
                    )= oldItem == newItem

                    override fun areContentsTheSame(
                        oldItem: SummariesModel,
                        newItem: SummariesModel
                    )= oldItem.id== newItem.id
                }
    }
}
