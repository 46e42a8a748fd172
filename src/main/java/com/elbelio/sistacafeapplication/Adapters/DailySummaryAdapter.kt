/*
 * Fills a RecyclerView with summary cards from a fixed list, alternating between two card layouts
 * by position parity. getItemViewType picks the layout type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder hands the item at that position to ViewHolder.bind. bind
 * fills in the image, title, curator, like count, compacted view count and category banner, and
 * sets a tap handler that opens SummaryActivity with the item's id. The adapter reads dataList
 * directly by index and size, so the list's contents decide both the item count and what each card
 * shows.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Entities.SummaryEntity
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil

class DailySummaryAdapter(val context : Context, val dataList: List<SummaryEntity>) : RecyclerView.Adapter<DailySummaryAdapter.ViewHolder>() {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private val TYPE_CARD_HALF_PAD_RIGHT = 1
    private val TYPE_CARD_HALF_PAD_LEFT = 2
    override fun getItemViewType(position: Int): Int {
        // Positions 0, 2, 4 and so on get the right-padded card, and 1, 3, 5 and so on get the
        // left-padded one.
        return if (position.mod(2) == 0) TYPE_CARD_HALF_PAD_RIGHT else TYPE_CARD_HALF_PAD_LEFT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        if (viewType == TYPE_CARD_HALF_PAD_RIGHT) {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_summaries_half_pad_right_layout, parent, false))
        } else if (viewType == TYPE_CARD_HALF_PAD_LEFT) {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_summaries_half_pad_left_layout, parent, false))
        }
        // Reached only for a type other than the two above, which getItemViewType never returns,
        // and it falls back to the right-padded layout.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_summaries_half_pad_right_layout, parent, false))

    }



    /**
     * The count comes straight from dataList, so every position from 0 to size-1 is a valid index
     * in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: DailySummaryAdapter.ViewHolder, position: Int) {
        // The item is taken at the same index whose parity chose the card layout.
        val summary = dataList[position]
        holder.bind(summary)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * One suffix per factor of 1000, indexed by the recursion depth in coolFormat: 0 for
         * thousands, 1 for millions, and so on.
         */
        private val suffixes = charArrayOf('k', 'm', 'b', 't')

        // Shortens a count to a compact form such as 1.2k or 15m
        private fun coolFormat(n: Double, iteration: Int): String {
            // Values under 1000 are shown as whole numbers with no suffix, so 999.0 gives "999".
            if (n < 1000) return n.toInt().toString()
            // Divides by 1000 and keeps one decimal by truncation, not rounding: 1299 becomes
            // 12.99, then 12, then 1.2.
            val d = (n / 100).toLong() / 10.0
            val isRound = d * 10 % 10 == 0.0 //true if the decimal part is equal to 0 (then it's trimmed anyway)
            // Example: 1234 gives d = 1.2, which is not round and is below 10, so it keeps its
            // decimal and returns "1.2k". 15300 gives d = 15.3, which is above 9.99, so only the
            // integer part is kept and it returns "15k". 2,500,000 gives d = 2500.0, so the method
            // recurses with 2500.0 and iteration 1, which yields 2.5 and "2.5m".
            return if (d < 1000) //this determines the class, i.e. 'k', 'm' etc
                (if (d > 99.9 || isRound || !isRound && d > 9.99) //this decides whether to trim the decimals
                    d.toInt() * 10 / 10
                else (d.toString() + "")).toString() + "" + suffixes[iteration]
            else coolFormat(d, iteration + 1)
        }

        /**
         * Curator, like and view texts are written on every call, blank when missing, because a
         * holder's views are reused for other positions and would otherwise keep the previous
         * item's text.
         */
        fun bind(summary : SummaryEntity) {
            // Glide loads the image into summaryImage. It shows a pink colour while loading and a
            // gray one if loading fails.
            Glide.with(itemView.context).load(summary.imageUrl)
                    .placeholder(R.color.colorPink250)
                    .error(R.color.colorGray200).into(itemView.findViewById<ImageView>(R.id.summaryImage))
            val title = summary.title
            itemView.findViewById<ResizableTextView>(R.id.summaryTitle).text = summary.title

            // The literal text "null" is treated as a missing name, the same as null and the empty
            // string.
            if (summary.curatorName != null && summary.curatorName != "null" && summary.curatorName != ""){
                itemView.findViewById<ResizableTextView>(R.id.curatorName).text  = summary.curatorName
            } else {
                itemView.findViewById<ResizableTextView>(R.id.curatorName).text = ""
            }
            if (summary.like != null){
                // The like value is shown as is through string interpolation, without the compact
                // formatting used for views.
                itemView.findViewById<ResizableTextView>(R.id.summaryLike).text = "${summary.like}"
            } else {
                itemView.findViewById<ResizableTextView>(R.id.summaryLike).text = ""
            }

            if(summary.view != null) {
                val numberOfView = summary.view.toString().toDouble()
                // For example, 1234 views are shown as "1.2k VIEWS".
                itemView.findViewById<ResizableTextView>(R.id.number_of_views).text = coolFormat(numberOfView, 0) + " VIEWS"
            } else {
                itemView.findViewById<ResizableTextView>(R.id.number_of_views).text = ""
            }

            val categoryName = summary.categoryName
            if(categoryName != null) {
                // Matches the exact category text. Each branch sets that category's background
                // drawable and writes the same text to the banner. A null or unlisted category
                // leaves the banner untouched.
                when (categoryName) {
                    "Original Content" -> {
                        // Only Original Content depends on the theme: in dark theme it gets a pink
                        // border and white text, and otherwise the regular rounded background. The
                        // cast requires the item view's context to be an Activity.
                        if(ScreenUtil.isDarkTheme(itemView.context as Activity)) {
                            itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.border_pink_rect_radius_4dp)
                            itemView.findViewById<TextView>(R.id.category_banner).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorWhiteAndStillWhiteInDarkMode))
                        } else {
                            itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_original_content)
                        }
                        itemView.findViewById<TextView>(R.id.category_banner).text = "Original Content"
                    }
                    "ดูดวง/ทายใจ" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_horoscope)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "ดูดวง/ทายใจ"
                    }
                    "สุขภาพ" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_hair)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "สุขภาพ"
                    }
                    "แฟชั่น" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_fashion)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "แฟชั่น"
                    }
                    "ท่องเที่ยว" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_travel)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "ท่องเที่ยว"
                    }
                    "ความงาม" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_beauty)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "ความงาม"
                    }
                    "ความรัก" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_love)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "ความรัก"
                    }
                    "อาหาร" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_food)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "อาหาร"
                    }
                    "คาเฟ่" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_cafe)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "คาเฟ่"
                    }
                    "แต่งหน้า" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_makeup)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "แต่งหน้า"
                    }
                    "ทรงผม" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_hair)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "ทรงผม"
                    }
                    "เล็บ" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_nail)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "เล็บ"
                    }
                    "โซนเกาหลี" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_korea_zone)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "โซนเกาหลี"
                    }
                    "โซนญี่ปุ่น" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_japan_zone)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "โซนญี่ปุ่น"
                    }
                    "ไลฟ์สไตล์" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_lifestyle)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "ไลฟ์สไตล์"
                    }
                    "การ์ตูน" -> {
                        itemView.findViewById<TextView>(R.id.category_banner).setBackgroundResource(R.drawable.rounded_corner_category_cartoon)
                        itemView.findViewById<TextView>(R.id.category_banner).text = "การ์ตูน"
                    }
                }
            }
            // The listener is replaced on every bind, so a tap uses the item currently shown
            // rather than the one the holder was first bound to.
            itemView.setOnClickListener {
                val intent = Intent(itemView.context, SummaryActivity::class.java)
                // The id is narrowed with toInt before it goes into the intent, so SummaryActivity
                // must read "summary_id" as an Int extra.
                intent.putExtra("summary_id", summary.id.toInt())
                itemView.context.startActivity(intent)
            }
        }
    }
}
