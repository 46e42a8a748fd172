/*
 * Binds one article summary card on a profile page: the cover image through Coil, the title, the
 * like count, a shortened view count and a coloured category banner. Tapping anywhere on the card
 * passes the whole summary to onArticleClick. The banner is chosen by an exact match on
 * category_name against a fixed set of category names, each with its own rounded background. Any
 * value outside that set gets the Original Content style.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.profile

import coil.load
import com.elbelio.sistacafeapplication.Adapters.FromTagVersion3Adapter
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummariesModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EmProfileSummaryBinding

class ProfileArticleEpoxyModel(
    private val summary:SummariesModel,
    private val onArticleClick: (summary:SummariesModel) -> Unit,


    ): ViewBindingKotlinModel<EmProfileSummaryBinding>(R.layout.em_profile_summary) {

    override fun EmProfileSummaryBinding.bind() {
        // The listener sits on the root view, so a tap on any child that does not handle clicks
        // itself also opens the article.
        root.setOnClickListener{ onArticleClick.invoke(summary) }
        ivSummaryImage.load(summary.image)
        txtContentSubject.text = summary.title
        // The like count is shown as is, with no shortening, unlike the view count below.
        numberOfLike.text = summary.like.toString()
        // The view count is widened to Double and passed to coolFormat with 0 as its second
        // argument; the leading "" + turns the returned value into the String the text view gets.
        numOfView.text = ""+FromTagVersion3Adapter.CoolFormat.coolFormat(summary.view.toDouble(), 0)
        // The comparison is an exact string match, so any difference in spelling or spacing falls
        // through to else. Each branch writes back the same string it matched, so the banner shows
        // the name as the server sent it.
        when(summary.category_name){
            "ทรงผม"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_hair)
                categoryBanner.text="ทรงผม"
            }
            "ไลฟ์สไตล์"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_lifestyle)
                categoryBanner.text="ไลฟ์สไตล์"
            }
            "ความรัก"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_love)
                categoryBanner.text="ความรัก"
            }
            "อาหาร"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_food)
                categoryBanner.text="อาหาร"
            }
            "ท่องเที่ยว"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_travel)
                categoryBanner.text="ท่องเที่ยว"
            }
            "การ์ตูน"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_cartoon)
                categoryBanner.text="การ์ตูน"
            }
            "แฟชั่น"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_fashion)
                categoryBanner.text="แฟชั่น"
            }
            "ความงาม"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_beauty)
                categoryBanner.text="ความงาม"
            }
            "ดูดวง/ทายใจ"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_horoscope)
                categoryBanner.text="ดูดวง/ทายใจ"
            }

            "คาเฟ่"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_cafe)
                categoryBanner.text="คาเฟ่"
            }

            "เล็บ"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_nail)
                categoryBanner.text="เล็บ"
            }
            "แต่งหน้า"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_makeup)
                categoryBanner.text="แต่งหน้า"
            }
            "สุขภาพ"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_hair)
                categoryBanner.text="สุขภาพ"
            }

            "โซนเกาหลี"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_korea_zone)
                categoryBanner.text="โซนเกาหลี"
            }
            "โซนญี่ปุ่น"->{
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_japan_zone)
                categoryBanner.text="โซนญี่ปุ่น"
            }

            else ->{

                // This is the fallback for every category_name not listed above, and it replaces
                // the text with a fixed English label.
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_original_content)
                categoryBanner.text="Original Content"

            }
        }


    }
}
