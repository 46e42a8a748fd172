/*
 * Feeds a RecyclerView with pages of SummariesModel items from the paging library, plus one
 * optional footer row that shows load progress or an error. The caller pushes the load status
 * through setNetworkState, which decides whether the footer exists and sends the matching insert,
 * remove or change notice. getItemCount, getItemViewType and onBindViewHolder all read the same
 * networkState field, so they agree on where the footer sits. Summary rows fill in the title,
 * image, category badge, tag, curator, like count and a shortened view count. Tapping a row calls
 * the supplied callback and then opens SummaryActivity for that item's id.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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

class MyLikeSummaryPagedListAdapter(
    val context: Context,
    val itemClicked : (SummariesModel) -> Unit
) : PagedListAdapter<SummariesModel, RecyclerView.ViewHolder>(DIFF_COMPARATOR) {

    companion object {
        /**
         * DiffUtil uses this pair to work out which rows moved or changed when a new PagedList
         * arrives. Here item identity is full equality, and content sameness is a matching id.
         */
        private val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<SummariesModel>() {
            override fun areItemsTheSame(
                oldItem: SummariesModel,
                newItem: SummariesModel
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SummariesModel,
                newItem: SummariesModel
            ): Boolean =
                oldItem.id == newItem.id
        }
    }

    /**
     * Holds the last load status pushed in by setNetworkState. It stays null until the first call,
     * and null means no footer.
     */
    private var networkState: NetworkState? = null
    /**
     * This is the view type for summary rows. The footer uses its layout resource id as its view
     * type instead.
     */
    val NORMAL_VIEW_TYPE = 1

    /**
     * A footer row is shown for any non-null state except the shared loadedInstance object. The
     * check is by identity, so only that exact instance counts as loaded.
     */
    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState !== NetworkState.loadedInstance
    }

    override fun getItemCount(): Int {
        // Adds one slot past the paged items for the footer, so 20 loaded items with a RUNNING
        // state give 21.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * Compares the footer before and after the change. With 20 items, going from loaded to RUNNING
     * inserts at 20, RUNNING to FAILED rebinds index 20, and FAILED back to loaded removes index
     * 20.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState: NetworkState? = networkState
        val previousExtraRow = hasExtraRow()
        networkState= newNetworkState
        val newExtraRow = hasExtraRow()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // networkState has already changed, so itemCount is back to the paged size here.
                // That equals the index the footer held, for example 20.
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState !== newNetworkState) {
            // The footer stays but now holds a different state object, so it is rebound in place
            // at the last index.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position becomes the footer, and only while hasExtraRow is true.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            NORMAL_VIEW_TYPE
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The summary row layout is inflated before the type check. It serves as the holder for
        // any type other than the footer.
        val v = LayoutInflater.from(context)
            .inflate(R.layout.row_summaries_layout_version2, parent, false)
        if (viewType == NORMAL_VIEW_TYPE) {
            return SummariesModelViewHolder(v, itemClicked)
        }else if (viewType == R.layout.network_state_item) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.network_state_item, parent, false)
            return NetworkStateItemViewHolder(view)
        }
        return SummariesModelViewHolder(v, itemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // getItem may return null for a page slot that is not yet loaded, so binding takes a
            // nullable model.
            NORMAL_VIEW_TYPE -> (holder as SummariesModelViewHolder).binding(getItem(position))
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
    }

    inner class SummariesModelViewHolder(
        val view: View,
        val itemClicked: (SummariesModel) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun binding(model: SummariesModel?) {
            val summaryTitle = R.id.summaryTitle
            val category_banner = R.id.category_banner
            view.findViewById<TextView>(summaryTitle).text = model?.title
            Glide.with(view.context)
                .load(model?.image)
                .placeholder(R.color.colorPink250)
                .error(R.color.colorGray200)
                .into(view.findViewById<ImageView>(R.id.summaryImage))
            view.findViewById<TextView>(summaryTitle).text = model?.title

            // Each known category name sets the badge text to that same name and picks its own
            // rounded drawable. Any other value, including null, falls through to the Original
            // Content badge.
            when (model?.category_name) {

                "ไลฟ์สไตล์" -> {
                    view.findViewById<TextView>(category_banner).text = "ไลฟ์สไตล์"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_lifestyle)
                }
                "อาหาร" -> {
                    view.findViewById<TextView>(category_banner).text = "อาหาร"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_food)
                }
                "ความรัก" -> {
                    view.findViewById<TextView>(category_banner).text = "ความรัก"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_love)
                }
                "ความงาม" -> {
                    view.findViewById<TextView>(category_banner).text = "ความงาม"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_beauty)
                }
                "ดูดวง/ทายใจ" -> {
                    view.findViewById<TextView>(category_banner).text = "ดูดวง/ทายใจ"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_horoscope)
                }
                "ท่องเที่ยว" -> {
                    view.findViewById<TextView>(category_banner).text = "ท่องเที่ยว"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_travel)
                }
                "แฟชั่น" -> {
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_fashion)
                    view.findViewById<TextView>(category_banner).text = "แฟชั่น"
                }
                "เล็บ" -> {
                    view.findViewById<TextView>(category_banner).text = "เล็บ"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_nail)
                }
                "สุขภาพ" -> {
                    view.findViewById<TextView>(category_banner).text = "สุขภาพ"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_health)
                }
                "โซนญี่ปุ่น" -> {
                    view.findViewById<TextView>(category_banner).text = "โซนญี่ปุ่น"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_japan_zone)
                }
                "การ์ตูน" -> {
                    view.findViewById<TextView>(category_banner).text = "การ์ตูน"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_cartoon)
                }
                "ทรงผม" -> {
                    view.findViewById<TextView>(category_banner).text = "ทรงผม"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_hair)
                }
                "คาเฟ่" -> {
                    view.findViewById<TextView>(category_banner).text = "คาเฟ่"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_cafe)
                }
                "โซนเกาหลี" -> {
                    view.findViewById<TextView>(category_banner).text = "โซนเกาหลี"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_korea_zone)
                }
                "แต่งหน้า" -> {
                    view.findViewById<TextView>(category_banner).text = "แต่งหน้า"
                    view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.rounded_corner_category_makeup)
                }
                else -> {
                    view.findViewById<TextView>(category_banner).text = "Original Content"
                    // The cast requires the row's context to be an Activity. In dark theme the
                    // badge gets a pink border and white text instead of the filled drawable.
                    if (ScreenUtil.isDarkTheme(view.context as Activity)) {
                        view.findViewById<TextView>(category_banner).setBackgroundResource(R.drawable.border_pink_rect_radius_4dp)
                        view.findViewById<TextView>(category_banner).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorWhiteAndStillWhiteInDarkMode))
                    }else {
                        view.findViewById<TextView>(category_banner)
                            .setBackgroundResource(R.drawable.rounded_corner_category_original_content)
                    }
                }

            }

            // When the tag is null the tag text is cleared.
            if (model?.tag != null) {
                view.findViewById<TextView>(R.id.summaryTag).text = "#" + model.tag
            } else {
                view.findViewById<TextView>(R.id.summaryTag).text = ""
            }
            view.findViewById<TextView>(R.id.curatorName).text = model?.curator_name
            // The like value is turned into text with a nullable toString, so a null model shows
            // the text null rather than throwing.
            view.findViewById<TextView>(R.id.summaryKiss).text = model?.like.toString()
            // The !! makes a null model or a null view count throw here. Rows must therefore be
            // bound only with loaded items that carry a view count.
            val viewsCount = model?.view!!
            // Picks the unit by size: below 1000 it shows the raw count with VIEWS and no space,
            // below a million it shows the count over 1000 with K, and above that the count over a
            // million with M. For whole-number counts, 1500 shows 1K VIEWS and 2500000 shows 2M
            // VIEWS.
            if (viewsCount < 1000) {
                view.findViewById<TextView>(R.id.number_of_views).text = "${viewsCount}VIEWS"
            }else if (viewsCount < 1000000){
                val thousand = viewsCount / 1000
                view.findViewById<TextView>(R.id.number_of_views).text = "${thousand}K VIEWS"
            }else {
                val million = viewsCount / 1000000
                view.findViewById<TextView>(R.id.number_of_views).text = "${million}M VIEWS"
            }

            // The listener is replaced on every bind, so it captures the current model. It first
            // calls itemClicked, then opens SummaryActivity with the id under the summary_id key.
            itemView.setOnClickListener {
                itemClicked(model!!)
                val i = Intent(view.context, SummaryActivity::class.java)
                i.putExtra("summary_id", model.id)
                view.context.startActivity(i)
            }
        }
    }

    /**
     * The footer row's two views are looked up once in init rather than on every bind.
     */
    inner class NetworkStateItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val progressBar: ProgressBar
        private val errorMsg: TextView
        fun clearAnimation() {
            itemView.clearAnimation()
        }

        /**
         * The progress bar shows only for RUNNING, and the error text shows only for FAILED,
         * filled from mMsg. A null state or any other status hides both.
         */
        fun bindView(networkState: NetworkState?) {
            if (networkState != null && networkState.mStatus === NetworkState.Status.RUNNING) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
            if (networkState != null && networkState.mStatus === NetworkState.Status.FAILED) {
                errorMsg.visibility = View.VISIBLE
                errorMsg.text = networkState.mMsg
            } else {
                errorMsg.visibility = View.GONE
            }
        }

        /**
         * This runs at construction, so both views are found before bindView is first called.
         */
        init {
            progressBar = itemView.findViewById(R.id.progress_bar)
            errorMsg = itemView.findViewById(R.id.error_msg)
        }
    }
}
