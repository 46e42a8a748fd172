/*
 * Fills one notification history row from a NotificationCard and sends a tap on the row to the
 * adapter's callback with the card's content id and type. The adapter calls binding for each
 * position; it loads the image with Coil, sets the title, curator name and update time, and sizes
 * the time text from a global text size. It then styles the category banner by matching the tag
 * against a fixed set of category names. Because rows are recycled, each bind sets the listener
 * and banner again instead of relying on what the view held before.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.notification

import android.app.Activity
import android.content.Context
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.Notification.NotificationCard
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.NewRowNotificationHistoriesBinding
import com.elbelio.sistacafeapplication.type.ContentTypes

class NotificationHistoryRecyclerViewHolder_2022(private val binding: NewRowNotificationHistoriesBinding, private val onNotificationCardClicked: (contentId: String, contentType: ContentTypes) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun binding(data: NotificationCard, context: Context) {
        // The listener is replaced on every bind so that a recycled row reports the card it shows
        // now, not one bound to it earlier.
        binding.root.setOnClickListener {
            onNotificationCardClicked(data.contentId, data.contentType)
        }

        val summaryImage = binding.summaryImage
        val image = data.image
        // Coil's load extension starts an asynchronous request that puts the card's image into the
        // summary view.
        summaryImage.load(image)
        binding.summaryTitle.text = data.content
        binding.curatorName.text = data.curatorName
        // The time text is the global size rounded to a whole number minus 3, in dp. For example,
        // a global size of 16.4 rounds to 16 and gives 13 dp.
        binding.summarySentAt.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            (Math.round(ResizableTextView.getGlobalTextSize()) - 3).toFloat()
        )
        // The update time is shown exactly as the card holds it, with no formatting here.
        binding.summarySentAt.text = data.updatedAt

        //Category Banner
        val categoryBanner = binding.categoryBanner
        // An empty tag clears the banner's text and background, so a reused row shows no category
        // of the card it showed before.
        if (data.tag != "") {
            // Any non-empty tag enables the banner again, since the unknown-tag branch disables it
            // and this view may come back for another card.
            categoryBanner.isEnabled = true
            // Fifteen tags are matched by exact string equality, and each shows its own text on
            // its own rounded background. A tag with extra spaces or another spelling falls to the
            // else branch.
            when (data.tag) {
                "ไลฟ์สไตล์" -> {
                    categoryBanner.text = "ไลฟ์สไตล์"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_lifestyle)
                }
                "ท่องเที่ยว" -> {
                    categoryBanner.text = "ท่องเที่ยว"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_travel)
                }
                "อาหาร" -> {
                    categoryBanner.text = "อาหาร"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_food)
                }
                "สุขภาพ" -> {
                    categoryBanner.text = "สุขภาพ"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_health)
                }
                "ความรัก" -> {
                    categoryBanner.text = "ความรัก"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_love)
                }
                "ความงาม" -> {
                    categoryBanner.text = "ความงาม"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_beauty)
                }
                "ดูดวง/ทายใจ" -> {
                    categoryBanner.text = "ดูดวง/ทายใจ"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_horoscope)
                }
                "ทรงผม" -> {
                    categoryBanner.text = "ทรงผม"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_hair)
                }
                "โซนญี่ปุ่น" -> {
                    categoryBanner.text = "โซนญี่ปุ่น"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_japan_zone)
                }
                "โซนเกาหลี" -> {
                    categoryBanner.text = "โซนเกาหลี"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_korea_zone)
                }
                "การ์ตูน" -> {
                    categoryBanner.text = "การ์ตูน"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_cartoon)
                }
                "แต่งหน้า" -> {
                    categoryBanner.text = "แต่งหน้า"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_makeup)
                }
                "แฟชั่น" -> {
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_fashion)
                    categoryBanner.text = "แฟชั่น"
                }
                "เล็บ" -> {
                    categoryBanner.text = "เล็บ"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_nail)
                }
                "คาเฟ่" -> {
                    categoryBanner.text = "คาเฟ่"
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_cafe)
                }
                else -> {
                    // An unknown tag disables the banner and shows the tag as its text.
                    categoryBanner.isEnabled = false
                    categoryBanner.text = data.tag
                    // This cast needs the holder's context to be an Activity. It is reached only
                    // when a non-empty tag matches none of the known names.
                    if (ScreenUtil.isDarkTheme(context as Activity)) {
                        categoryBanner.setBackgroundResource(R.drawable.border_pink_rect_radius_4dp)
                        // In dark theme the unknown tag gets a pink bordered background and a
                        // white colour resource. The light branch below changes only the
                        // background.
                        categoryBanner.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorWhiteAndStillWhiteInDarkMode
                            )
                        )
                    } else {
                        categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_original_content)
                    }
                }
            }
        } else {
            // Clearing the text and removing the background together leave no visible banner.
            categoryBanner.text = ""
            categoryBanner.background = null
        }
        //End Category Banner
    }
}
