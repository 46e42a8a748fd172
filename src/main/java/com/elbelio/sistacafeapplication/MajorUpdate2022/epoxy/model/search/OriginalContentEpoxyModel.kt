/*
 * Fills one search-result row for a Summary, meaning an original-content article, and rebuilds
 * every shown field on each bind. A star rating is shown only for contentType 20, and the image is
 * loaded through Glide. The title, curator, like count, formatted view count and "#"-prefixed tag
 * are written as text. A category banner is then picked by matching the Thai category name, and a
 * click anywhere on the row hands the bound Summary back through articleItemClick. The fallback
 * banner branch casts context to Activity, so this model must be built with an Activity context.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.search

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Adapters.FromTagVersion3Adapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.Summary
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.RowSummariesLayoutWithCategoryBannerBinding

class OriginalContentEpoxyModel(
    val context: Context,
    private val article: Summary,
    private val articleItemClick: (Summary) -> Unit
) : ViewBindingKotlinModel<RowSummariesLayoutWithCategoryBannerBinding>(R.layout.row_summaries_layout_with_category_banner) {
    /**
     * The row view can be reused for another item, so each field gets a value on every bind. The
     * star widgets are set in both branches of the contentType check, which stops one row's stars
     * from showing up in the next.
     */
    override fun RowSummariesLayoutWithCategoryBannerBinding.bind() { val binding = this

        binding.root.setBackgroundResource(R.color.colorWhiteButDarkGrey2022)

        // Only a contentType of exactly 20 shows the star container and the star. Any other value
        // hides both views with GONE, so they take no space in the row.
        if (article.contentType == 20) {
            binding.rootLayoutForCvgStarAtSummaryImage.visibility = View.VISIBLE
            binding.cvgStar.visibility = View.VISIBLE
            binding.cvgStar.setStarEnable(false)
            binding.cvgStar.setStarAndImage(article.totalStar)
        } else {
            binding.rootLayoutForCvgStarAtSummaryImage.visibility = View.GONE
            binding.cvgStar.visibility = View.GONE
        }

        // Glide.with(View) ties the load to the lifecycle of whatever holds the row's root view.
        Glide.with(binding.root).load(article.imageUrl)
            .into(binding.summaryImage)


        binding.summaryTitle.text = article.title

        // The literal string "null" is treated the same as an empty curator name, and either one
        // leaves the text blank.
        if (article.curatorName != "null" && article.curatorName != "") {
            binding.curatorName.text = article.curatorName
        } else {
            binding.curatorName.text = ""
        }

        binding.summaryLike.text = article.like.toString()

        // The view count is converted to Double and passed to CoolFormat with 0 as its second
        // argument. The result is followed by " VIEWS", so the text is the formatted number then
        // the word.
        var summaryNumberOfView = article.view
        binding.numberOfViews.text =
            "${FromTagVersion3Adapter.CoolFormat.coolFormat(summaryNumberOfView.toDouble(), 0)} VIEWS"

        // The tag view ends up visible on every bind. For example, a tagName of "beauty" is shown
        // as "#beauty".
        binding.summaryTag.visibility = View.GONE
        binding.summaryTag.text = "#" + article.tagName
        binding.summaryTag.visibility = View.VISIBLE

        // Matching uses exact string equality on categoryName. Each listed name sets its own
        // rounded drawable, and the banner text is the same name that matched.
        when (article.categoryName) {
            "โซนเกาหลี" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_korea_zone)
                binding.categoryBanner.text = "โซนเกาหลี"
            }

            "ไลฟ์สไตล์" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_lifestyle)
                binding.categoryBanner.text = "ไลฟ์สไตล์"
            }

            "แต่งหน้า" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_makeup)
                binding.categoryBanner.text = "แต่งหน้า"
            }

            "คาเฟ่" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_cafe)
                binding.categoryBanner.text = "คาเฟ่"
            }

            "ทรงผม" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_hair)
                binding.categoryBanner.text = "ทรงผม"
            }

            "อาหาร" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_food)
                binding.categoryBanner.text = "อาหาร"
            }

            "การ์ตูน" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_cartoon)
                binding.categoryBanner.text = "การ์ตูน"
            }

            "โซนญี่ปุ่น" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_japan_zone)
                binding.categoryBanner.text = "โซนญี่ปุ่น"
            }

            "สุขภาพ" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_hair)
                binding.categoryBanner.text = "สุขภาพ"
            }

            "เล็บ" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_nail)
                binding.categoryBanner.text = "เล็บ"
            }

            "แฟชั่น" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_fashion)
                binding.categoryBanner.text = "แฟชั่น"
            }

            "ท่องเที่ยว" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_travel)
                binding.categoryBanner.text = "ท่องเที่ยว"
            }

            "ดูดวง/ทายใจ" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_horoscope)
                binding.categoryBanner.text = "ดูดวง/ทายใจ"
            }

            "ความงาม" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_beauty)
                binding.categoryBanner.text = "ความงาม"
            }

            "ความรัก" -> {
                binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_love)
                binding.categoryBanner.text = "ความรัก"
            }

            else -> {
                if (ScreenUtil.isDarkTheme(context as Activity)) {
                    binding.categoryBanner.setBackgroundResource(R.drawable.border_pink_rect_radius_4dp)
                    binding.categoryBanner.setTextColor(ContextCompat.getColor(context, R.color.colorWhiteAndStillWhiteInDarkMode))
                } else {
                    binding.categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_original_content)
                }
                binding.categoryBanner.text = "Original Content"
            }

        }

        // The ranking icon from the shared layout is never shown in this search row.
        binding.rankingIcon.visibility = View.GONE

        // The listener is replaced on every bind, so a click always reports the Summary bound most
        // recently.
        binding.root.setOnClickListener {
            articleItemClick(article)
        }

    }

}
