/*
 * Fills one explore-list row for a collaboration entry from a SisCollabsModelItem: images, title,
 * curator name, like and view counts, and a coloured category label. The item and a click callback
 * come in through the constructor. The caller may set params before binding to replace the row's
 * layout. Each bind writes every view it touches and then attaches a click listener that passes
 * the same item back to the callback.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import android.annotation.SuppressLint

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Adapters.FromTagVersion3Adapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.SisCollabsModelItem
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ExploreEpoxyCollabsItemListBinding

class SisCollabsItemModel(
    val item: SisCollabsModelItem,
    private val collabsItemClick: (SisCollabsModelItem) -> Unit
)
    : ViewBindingKotlinModel<ExploreEpoxyCollabsItemListBinding>(R.layout.explore_epoxy_collabs_item_list){
    /**
     * Optional layout override. When it is null, bind leaves the root's current layout params
     * alone, so a recycled view keeps whatever params an earlier bind gave it.
     */
    var params: ConstraintLayout.LayoutParams? = null

    @SuppressLint("SetTextI18n")
    override fun ExploreEpoxyCollabsItemListBinding.bind() {
        if (params!=null){
            root.layoutParams = params
        }

        // A curator image value of exactly "default.png" is treated as having no photo, and the
        // bundled default profile drawable is shown instead. Any other value goes straight to
        // Glide as an image address.
        if (item.curator.imageUrl == "default.png"){
            Glide.with(root).load(R.drawable.login_default_profile_image).into(ivProfilePhoto)
        }else {
            Glide.with(root).load(item.curator.imageUrl).into(ivProfilePhoto)
        }
        Glide.with(root).load(item.imageUrl).into(ivCollabsImage)
        txtContentSubject.text = item.title
        // The name is shown only when it is neither empty nor the literal text "null". Otherwise
        // the field is cleared, so a reused view does not keep text from an earlier bind.
        if (item.curatorName!= "null" && item.curatorName != ""){
            txtUserName.text = item.curatorName
        } else {
            txtUserName.text = ""
        }
        // Likes are shown as the raw number. The view count is first turned into a Double because
        // coolFormat takes a floating value, and the formatted text it returns is shown instead of
        // the plain count.
        numberOfLike.text = item.like.toString()
        val viewCount = item.view.toDouble()
        numOfView.text = FromTagVersion3Adapter.CoolFormat.coolFormat(viewCount,0)+""

        // The category name is matched by exact string equality. Each known name sets its own
        // background drawable and shows the same name as the label. Any name not listed, including
        // one with a different spelling or extra spaces, falls to else and gets the Original
        // Content drawable and label.
        when(item.categoryName){
            "คาเฟ่" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_cafe)
                categoryBanner.text = "คาเฟ่"
            }
            "อาหาร" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_food)
                categoryBanner.text = "อาหาร"
            }
            "ไลฟ์สไตล์" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_lifestyle)
                categoryBanner.text = "ไลฟ์สไตล์"
            }
            "ความรัก" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_love)
                categoryBanner.text = "ความรัก"
            }
            "แฟชั่น" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_fashion)
                categoryBanner.text = "แฟชั่น"
            }
            "ความงาม" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_beauty)
                categoryBanner.text = "ความงาม"
            }
            "แต่งหน้า" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_makeup)
                categoryBanner.text = "แต่งหน้า"
            }
            "การ์ตูน" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_cartoon)
                categoryBanner.text = "การ์ตูน"
            }
            "ทรงผม" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_hair)
                categoryBanner.text = "ทรงผม"
            }
            "เล็บ" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_nail)
                categoryBanner.text = "เล็บ"
            }
            "โซนเกาหลี" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_korea_zone)
                categoryBanner.text = "โซนเกาหลี"
            }
            "โซนญี่ปุ่น" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_japan_zone)
                categoryBanner.text = "โซนญี่ปุ่น"
            }
            "สุขภาพ" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_hair)
                categoryBanner.text = "สุขภาพ"
            }
            "ดูดวง/ทายใจ" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_horoscope)
                categoryBanner.text = "ดูดวง/ทายใจ"
            }
            "ท่องเที่ยว" -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_travel)
                categoryBanner.text = "ท่องเที่ยว"
            }
            else -> {
                categoryBanner.setBackgroundResource(R.drawable.rounded_corner_category_original_content)
                categoryBanner.text = "Original Content"
            }
        }

        // The listener is set again on every bind, so a recycled row always reports the item it is
        // showing now, not one from an earlier bind.
        root.setOnClickListener {
            collabsItemClick(item)
        }
    }
}
