/*
 * Binds one notification history row. A click forwards the notification's content id and content
 * type. The row loads the summary image through Coil, fills in the title and curator name, and
 * shows a timestamp sized 3sp below the global text size. A category banner gets its background
 * from a fixed map of category names to drawables. `formatDateTimeAgo` turns an epoch-millisecond
 * string into either an absolute date or a relative phrase, depending on whether 24 hours have
 * passed.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.notification

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.Notification.NotificationCard
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.NewRowNotificationHistoriesBinding
import com.elbelio.sistacafeapplication.type.ContentTypes
import org.ocpsoft.prettytime.PrettyTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationEpoxyModel(
    private val context: Context,
    private val data: NotificationCard,
    private val onNotificationCardClicked :(String, ContentTypes) -> Unit
) : ViewBindingKotlinModel<NewRowNotificationHistoriesBinding>(R.layout.new_row_notification_histories){

    override fun NewRowNotificationHistoriesBinding.bind() {
        val binding = this
        binding.root.setOnClickListener {
            onNotificationCardClicked(data.contentId, data.contentType)
        }
        val summaryImage = binding.summaryImage
        Coil.imageLoader(summaryImage.context).enqueue(
            ImageRequest.Builder(summaryImage.context).data(data.image).target(summaryImage).build()
        )
        binding.summaryTitle.text = data.content
        binding.curatorName.text = data.curatorName
        // The global size is rounded before subtracting, in sp, e.g. 16.4 becomes 16 and then
        // 13sp.
        binding.summarySentAt.setTextSize(TypedValue.COMPLEX_UNIT_SP, ((Math.round(ResizableTextView.getGlobalTextSize())) - 3).toFloat())
        binding.summarySentAt.text = formatDateTimeAgo(data.updatedAt)
        // Rebuilt on every bind. Keys must match the notification tag text exactly to pick a
        // banner drawable.
        val myImageList: MutableMap<String?, Int?> = HashMap()
        myImageList["แฟชั่น"] = R.drawable.rounded_corner_category_fashion
        myImageList["แต่งหน้า"] = R.drawable.rounded_corner_category_makeup
        myImageList["ความงาม"] = R.drawable.rounded_corner_category_beauty
        myImageList["ผม"] = R.drawable.rounded_corner_category_hair
        myImageList["ความรัก"] = R.drawable.rounded_corner_category_love
        myImageList["เล็บ"] = R.drawable.rounded_corner_category_nail
        myImageList["อาหาร"] = R.drawable.rounded_corner_category_food
        myImageList["สุขภาพ"] = R.drawable.rounded_corner_category_health
        myImageList["ท่องเที่ยว"] = R.drawable.rounded_corner_category_travel
        myImageList["อื่น ๆ"] = R.drawable.rounded_corner_category_lifestyle
        myImageList["ดูดวง/ทายใจ"] = R.drawable.rounded_corner_category_horoscope
        myImageList["การ์ตูน"] = R.drawable.rounded_corner_category_cartoon
        myImageList["คาเฟ่"] = R.drawable.rounded_corner_category_cafe
        myImageList["โซนเกาหลี"] = R.drawable.rounded_corner_category_korea_zone
        myImageList["โซนญี่ปุ่น"] = R.drawable.rounded_corner_category_japan_zone
        myImageList["Original Content"] = R.drawable.rounded_corner_category_original_content

        // A non-empty tag shows the banner with its text. A tag missing from the map keeps
        // whatever background the banner already had. An empty tag uses `INVISIBLE`, so the banner
        // keeps its layout space.
        if(data.tag != ""){
            binding.categoryBanner.visibility = View.VISIBLE
            binding.categoryBanner.text = data.tag
            myImageList[data.tag]?.let {
                binding.categoryBanner.setBackgroundResource(it)
            }
        }else{
            binding.categoryBanner.visibility = View.INVISIBLE
        }
    }

    // Full date once a day has passed, otherwise relative time
    @SuppressLint("SimpleDateFormat")
    private fun formatDateTimeAgo(inputDate: String): String {
        // The input must be epoch milliseconds written as a decimal string. An empty string
        // returns "", and a non-numeric value makes `toLong()` throw `NumberFormatException`.
        var dateToUI = ""
        if(inputDate == "") return dateToUI
        // Formats in the device's default locale and time zone.
        val df: java.text.DateFormat = SimpleDateFormat("d MMM yyyy HH:mm")
        val date = Date(inputDate.toLong())
        dateToUI = df.format(date)
        val ts: Long = System.currentTimeMillis()
        // 86400000 ms is 24 hours. For example, a notification 25 hours old returns the absolute
        // pattern, while one 2 hours old goes to the relative branch, as does any future
        // timestamp.
        val timeDistance = ts >= ((inputDate.toLong()) + 86400000)
        if(timeDistance) {
            return dateToUI.toString()
        }else {
            // `PrettyTime` builds the relative phrase in the default locale.
            val p = PrettyTime(Locale.getDefault())
            return p.format(Date(inputDate.toLong()))
        }
    }
}
