/*
 * Displays a paged feed of followed summaries in a RecyclerView, with one footer row after the
 * loaded items. The paging base class supplies the items and diffs updates through
 * DIFF_COMPARATOR. getItemCount and getItemViewType add the footer, onCreateViewHolder picks a
 * holder by view type, and onBindViewHolder fills normal rows and slides in rows at new positions.
 * lastPosition carries over between binds, so only positions beyond the furthest one already
 * animated slide in. Tapping a row runs the supplied callback and then opens SummaryActivity for
 * that summary.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowFeedModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil

/**
 * context is used to inflate every row and load the slide animation. itemClicked is handed to each
 * normal row holder and runs before that row's navigation.
 */
class FollowFeedPagedListAdapter(val context: Context, val itemClicked: (FollowFeedModel)->Unit): PagedListAdapter<FollowFeedModel, RecyclerView.ViewHolder>(DIFF_COMPARATOR) {

    companion object {
        /**
         * Decides how a new paged list maps onto the old one. Item identity is tested with full
         * equality and content sameness by comparing ids.
         */
        private val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<FollowFeedModel>(){
            override fun areItemsTheSame(oldItem: FollowFeedModel, newItem: FollowFeedModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: FollowFeedModel, newItem: FollowFeedModel): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }


    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder, onBindViewHolder and
     * onViewDetachedFromWindow switch on them to pick and cast the holder.
     */
    val TYPE_NORMAL = 1
    val TYPE_LAST_POSITION = 2

    /**
     * Highest position animated so far. -1 means none, so the first bind at position 0 animates.
     */
    private var lastPosition = -1
    /**
     * The threshold only rises. If positions 0 to 5 are bound, lastPosition is 5. Scrolling back
     * and binding position 3 plays no animation; binding 6 animates and raises it to 6.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom_to_top)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * Stops any animation still running on a row when it leaves the window, so a reused view does
     * not start its next bind mid-animation. The cast matches the type code, which must line up
     * with the holder onCreateViewHolder made for it.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder.itemViewType){
            TYPE_LAST_POSITION -> {
                var noMoreFollowFeedViewHolder = holder as NoMoreFollowFeedViewHolder
                noMoreFollowFeedViewHolder.clearAnimation()
            }
            TYPE_NORMAL -> {
                var summariesModelViewHolder = holder as SummariesModelViewHolder
                summariesModelViewHolder.clearAnimation()
            }
        }
    }

    /**
     * An empty list reports 0 rows, so no footer shows on its own. For example, 20 loaded items
     * report 21 rows.
     */
    override fun getItemCount(): Int {
        val count = super.getItemCount()
        if (count == 0){
            return count
        }
        // One extra row for the "no more feed" footer
        return count + 1
    }

    /**
     * This uses the overridden itemCount, so the last row is the footer. With 20 items, positions
     * 0 to 19 are TYPE_NORMAL and position 20 is TYPE_LAST_POSITION.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == (itemCount - 1)){
            return TYPE_LAST_POSITION
        }
        return TYPE_NORMAL
    }

    /**
     * Normal rows use the summary layout with the click callback. The footer uses the no-more-feed
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == TYPE_NORMAL){
            return SummariesModelViewHolder(
                LayoutInflater.from(
                    context
                ).inflate(R.layout.row_summaries_layout_version2, parent, false),
                itemClicked
            )
        }
        else if (viewType == TYPE_LAST_POSITION){
            return NoMoreFollowFeedViewHolder(
                LayoutInflater.from(
                    context
                ).inflate(R.layout.layout_no_more_follow_feed, parent, false)
            )
        }
        return SummariesModelViewHolder(
            LayoutInflater.from(
                context
            ).inflate(R.layout.layout_no_more_follow_feed, parent, false),
            itemClicked
        )

    }

    /**
     * getItem is only called for normal rows. Footer positions lie one past the paged list and
     * have no item. The animation check runs for every row type, the footer included.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_NORMAL){
            val followFeedModelItem = getItem(position)
            val summariesModelViewHolder = holder as SummariesModelViewHolder
            summariesModelViewHolder.binding(followFeedModelItem)
        }
        else if (holder.itemViewType == TYPE_LAST_POSITION){
            val lastPositionViewHolder = holder as NoMoreFollowFeedViewHolder
        }

        holder.itemView?.let {
            setAnimation(it, position)
        }

    }

    /**
     * Holds one summary row. All of its views are looked up on each bind, and every field is
     * rewritten so a recycled row keeps nothing from its previous model.
     */
    inner class SummariesModelViewHolder(
        val view: View,
        val itemClicked: (FollowFeedModel) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun clearAnimation() {
            view.clearAnimation()
        }

        /**
         * The model is nullable, so the text fields take null through the safe calls.
         */
        fun binding(model: FollowFeedModel?) {
            view.findViewById<TextView>(R.id.summaryTitle).text = model?.title

            // The image loads asynchronously into summaryImage. It shows a pink placeholder color
            // while loading and a gray color if loading fails.
            Glide.with(view.context)
                .load(model?.image)
                .placeholder(R.color.colorPink250)
                .error(R.color.colorGray200)
                .into(view.findViewById<ImageView>(R.id.summaryImage))

            view.findViewById<TextView>(R.id.summaryTitle).text = model?.title
            // Each known category name sets the banner to that same name and a matching rounded
            // background. Any other value, including a null model or category, falls to the else
            // branch.
            when(model?.category_name){
                "โซนเกาหลี" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "โซนเกาหลี"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_korea_zone)
                }
                "ไลฟ์สไตล์" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "ไลฟ์สไตล์"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_lifestyle)
                }
                "แต่งหน้า" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "แต่งหน้า"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_makeup)
                }
                "คาเฟ่" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "คาเฟ่"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_cafe)
                }
                "ทรงผม" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "ทรงผม"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_hair)
                }
                "อาหาร" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "อาหาร"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_food)
                }
                "การ์ตูน" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "การ์ตูน"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_cartoon)
                }
                "โซนญี่ปุ่น" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "โซนญี่ปุ่น"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_japan_zone)
                }
                "สุขภาพ" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "สุขภาพ"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_health)
                }
                "เล็บ" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "เล็บ"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_nail)
                }
                "แฟชั่น" -> {
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_fashion)
                    view.findViewById<TextView>(R.id.category_banner).text = "แฟชั่น"
                }
                "ท่องเที่ยว" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "ท่องเที่ยว"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_travel)
                }
                "ดูดวง/ทายใจ" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "ดูดวง/ทายใจ"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_horoscope)
                }
                "ความงาม" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "ความงาม"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_beauty)
                }
                "ความรัก" -> {
                    view.findViewById<TextView>(R.id.category_banner).text = "ความรัก"
                    view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_love)
                }
                else -> {
                    // Unlisted categories are labelled "Original Content". view.context must be an
                    // Activity for the cast that feeds the dark-theme check.
                    view.findViewById<TextView>(R.id.category_banner).text = "Original Content"
                    // When ScreenUtil.isDarkTheme reports true, the banner gets a pink border
                    // background and a white text color. Otherwise it gets the original-content
                    // rounded background.
                    if (ScreenUtil.isDarkTheme(view.context as Activity)) {
                        view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.border_pink_rect_radius_4dp)
                        view.findViewById<TextView>(R.id.category_banner)
                            .setTextColor(ContextCompat.getColor(view.context, R.color.colorWhiteAndStillWhiteInDarkMode))
                    }
                    else{
                        view.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_original_content)
                    }
                }
            }

            // A null tag clears the tag text, so a reused row shows no tag of the previous bind.
            if (model?.tag_name != null) {
                view.findViewById<TextView>(R.id.summaryTag).text = "#${model?.tag_name}"
            } else {
                view.findViewById<TextView>(R.id.summaryTag).text = ""
            }
            // curator_name is written as given. like is turned into a string, so a null count
            // shows the text "null".
            view.findViewById<TextView>(R.id.curatorName).text = model?.curator_name
            view.findViewById<TextView>(R.id.summaryKiss).text = "${model?.like}"
            // The non-null assertion throws if the model or its view count is null.
            val viewInteger = model?.view!!
            // Counts are shortened with integer division, which truncates. 999 shows "999VIEWS",
            // 1500 shows "1K VIEWS", 999999 shows "999K VIEWS" and 2345678 shows "2M VIEWS".
            if (viewInteger < 1000){
                view.findViewById<TextView>(R.id.number_of_views).text = "${viewInteger}VIEWS"
            }
            else if (viewInteger < 1000000){
                view.findViewById<TextView>(R.id.number_of_views).text = "${viewInteger/1000}K VIEWS"
            }
            else{
                view.findViewById<TextView>(R.id.number_of_views).text = "${viewInteger/1000000}M VIEWS"
            }
            // The listener is replaced on every bind, so it captures the current model. It calls
            // the adapter's callback first, then starts SummaryActivity with the model's id under
            // the "summary_id" extra.
            itemView.setOnClickListener{
                itemClicked(model!!)
                val intent = Intent(view.context, SummaryActivity::class.java)
                intent.putExtra("summary_id", model.id)
                view.context.startActivity(intent)
            }
        }

    }

    /**
     * Holds the footer row, which has no data to bind. It only exposes clearAnimation for
     * onViewDetachedFromWindow.
     */
    inner class NoMoreFollowFeedViewHolder(val view: View):RecyclerView.ViewHolder(view){
        fun clearAnimation() {
            view.clearAnimation()
        }
    }
}
