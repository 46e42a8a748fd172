/*
 * Epoxy model for one article card in the explore feed. Binding fills a recycled row from an
 * ArticleNewFeedModelItem: a star rating block for content type 20, the image via Glide, the title
 * and curator, the like and view counts, and a hashtag. It also sets a category banner whose
 * drawable and text are picked by matching the Thai category name, falling back to "Original
 * Content". Star views are shown or hidden on each bind, so a reused row drops the previous
 * article's stars. Tapping the row passes the article to articleItemClick.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Adapters.FromTagVersion3Adapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.ArticleNewFeedModelItem
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.RowSummariesLayoutWithCategoryBannerBinding

/**
 * context is used for the theme check and colour lookup in the fallback banner branch, where it is
 * cast to Activity; a context that is not an Activity makes that cast throw ClassCastException.
 */
class ArticleItemModel(
    val context: Context,
    private val article: ArticleNewFeedModelItem,
    private val articleItemClick : (ArticleNewFeedModelItem) -> Unit
) : ViewBindingKotlinModel<RowSummariesLayoutWithCategoryBannerBinding>(R.layout.row_summaries_layout_with_category_banner) {

    /**
     * Suppresses the lint warning about building displayed text by concatenation, as done for the
     * view count and the hashtag.
     */
    @SuppressLint("SetTextI18n")
    override fun RowSummariesLayoutWithCategoryBannerBinding.bind() {
        // Set on every bind, so each reused card gets colorWhiteButDarkGrey2022 as its background.
        rootView.setBackgroundResource(R.color.colorWhiteButDarkGrey2022)

        // Only content type 20 gets the star block; the star widget is made read-only with
        // setStarEnable(false) and then given article.totalStar.
        if (article.contentType == 20) {
            rootLayoutForCvgStarAtSummaryImage.visibility = View.VISIBLE
            cvgStar.visibility = View.VISIBLE
            cvgStar.setStarEnable(false)
            cvgStar.setStarAndImage(article.totalStar)
        } else {
            // Both the wrapper and the star widget are hidden for any other type, so a recycled
            // row that last showed stars does not keep them.
            rootLayoutForCvgStarAtSummaryImage.visibility = View.GONE
            cvgStar.visibility = View.GONE
        }

        // Glide ties the request to the root view, and a new into() on summaryImage replaces any
        // earlier request for that view.
        Glide.with(this.root).load(article.imageUrl).into(summaryImage)
        summaryTitle.text = article.title
        // The literal text "null" is treated the same as an empty name, and in both cases
        // curatorName is cleared.
        if (article.curatorName != "null" && article.curatorName != "") {
            curatorName.text = article.curatorName
        } else {
            curatorName.text = ""
        }


        // The like count is shown as a plain number, while the view count below goes through
        // CoolFormat.
        summaryLike.text = article.like.toString()

        // The view count is converted to Double for CoolFormat.coolFormat, which is called with 0
        // as its second argument; " VIEWS" is appended to its result.
        val view = article.view.toDouble()

        numberOfViews.text =
            FromTagVersion3Adapter.CoolFormat.coolFormat(view, 0) + " VIEWS"

        //Set tag name
        summaryTag.visibility = View.GONE
        // The tag is hidden and then shown again within the same bind, so it always ends visible;
        // a tag named sale is shown as #sale.
        summaryTag.setText("#" + article.tagName.name)
        summaryTag.visibility = View.VISIBLE

        //Set category name on rootcategoryName button
        when (article.categoryName) {
            "คาเฟ่" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_cafe)
                //set text
                categoryBanner.setText("คาเฟ่")
            }
            "การ์ตูน" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_cartoon)
                //set text
                categoryBanner.text = "การ์ตูน"
            }
            "ดูดวง/ทายใจ" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_horoscope)
                //set text
                categoryBanner.text = "ดูดวง/ทายใจ"
            }
            "สุขภาพ" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_hair)
                //set text
                categoryBanner.text = "สุขภาพ"
            }
            "ความรัก" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_love)
                //set text
                categoryBanner.text = "ความรัก"
            }
            "ความงาม" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_beauty)
                //set text
                categoryBanner.text = "ความงาม"
            }
            "แต่งหน้า" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_makeup)
                //set text
                categoryBanner.text = "แต่งหน้า"
            }
            "เล็บ" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_nail)
                //set text
                categoryBanner.text = "เล็บ"
            }
            "ไลฟ์สไตล์" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_lifestyle)
                //set text
                categoryBanner.text = "ไลฟ์สไตล์"
            }
            "อาหาร" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_food)
                //set text
                categoryBanner.text = "อาหาร"
            }
            "โซนญี่ปุ่น" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_japan_zone)
                //set text
                categoryBanner.text = "โซนญี่ปุ่น"
            }
            "แฟชั่น" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_fashion)
                //set text
                categoryBanner.text = "แฟชั่น"
            }
            "โซนเกาหลี" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_korea_zone)
                //set text
                categoryBanner.text = "โซนเกาหลี"
            }
            "ท่องเที่ยว" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_travel)
                //set text
                categoryBanner.text = "ท่องเที่ยว"
            }
            "ทรงผม" -> {
                //set color
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_hair)
                //set text
                categoryBanner.text = "ทรงผม"

            }
            else -> {
                //set color
                if (ScreenUtil.isDarkTheme(context as Activity)) {
                    // In the fallback case the banner's look depends on the theme: the dark theme
                    // gets the pink bordered drawable and a text colour that stays white.
                    categoryBanner.setBackgroundResource(R.drawable.border_pink_rect_radius_4dp)
                    categoryBanner.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorWhiteAndStillWhiteInDarkMode
                        )
                    )
                } else {
                    // In the light theme this branch only swaps the background drawable; the text
                    // colour is not set here.
                    categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_original_content)
                }

                //set text
                categoryBanner.text = "Original Content"
            }
        }

        //set อันดับ
        rankingIcon.visibility = View.GONE

        // The listener is replaced on each bind, so a tap always reports the article currently
        // bound to this row.
        root.setOnClickListener {
            articleItemClick(article)
        }
    }
}
