/*
 * Turns article categories into labels. getCategoryName maps a numeric category id to a label
 * string. setCategoryTextView takes such a label, writes it into a TextView and gives it a
 * matching rounded background drawable. Both methods use the same label strings, so an id can be
 * passed through getCategoryName straight into setCategoryTextView. Labels that have no style of
 * their own fall back to an "Original Content" presentation, which also depends on the current
 * theme.
 */
package com.elbelio.sistacafeapplication.Utilities

import android.app.Activity
import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.elbelio.sistacafeapplication.R

object SummaryUtil {

    fun setCategoryTextView(
        context: Context,
        category_name: String,
        textView: TextView
    ) {

       // Matching is by exact string equality. Any label not listed here reaches the else branch,
       // including "Undefined" and "นิยาย", which getCategoryName can return.
       when(category_name){
           "ไลฟ์สไตล์" -> {
               // Each listed branch writes the matched label back as the text and picks the
               // drawable for that category.
               textView.text = "ไลฟ์สไตล์"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_lifestyle)

           }
           "แต่งหน้า" -> {
               textView.text = "แต่งหน้า"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_makeup)
           }
           "คาเฟ่" -> {
               textView.text = "คาเฟ่"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_cafe)
           }
           "ทรงผม" -> {
               textView.text = "ทรงผม"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_hair)
           }
           "อาหาร" -> {
               textView.text = "อาหาร"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_food)
           }
           "สุขภาพ" -> {
               textView.text = "สุขภาพ"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_health)
           }
           "ท่องเที่ยว" -> {
               textView.text = "ท่องเที่ยว"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_travel)
           }
           "ดูดวง/ทายใจ" -> {
               textView.text = "ดูดวง/ทายใจ"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_horoscope)
           }
           "ความรัก" -> {
               textView.text = "ความรัก"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_love)
           }
           "แฟชั่น" -> {
               textView.setBackgroundResource(R.drawable.rounded_corner_category_fashion)
               textView.text = "แฟชั่น"
           }
           "ความงาม" -> {
               textView.text = "ความงาม"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_beauty)
           }
           "เล็บ" -> {
               textView.text = "เล็บ"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_nail)
           }
           "การ์ตูน" -> {
               textView.text = "การ์ตูน"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_cartoon)
           }
           "โซนญี่ปุ่น" -> {
               textView.text = "โซนญี่ปุ่น"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_japan_zone)
           }
           "โซนเกาหลี" -> {
               textView.text = "โซนเกาหลี"
             textView.setBackgroundResource(R.drawable.rounded_corner_category_korea_zone)
           }
           else -> {
             // The context is cast to Activity, so passing a non-Activity context throws
             // ClassCastException.
             if (ScreenUtil.isDarkTheme(context as Activity)){
               textView.text = "Original Content"
               // In dark theme the text colour is set and any earlier category background is cleared.
               textView.setTextColor(ContextCompat.getColor(context,R.color.colorWhiteAndStillWhiteInDarkMode))
               textView.setBackgroundResource(0)
             }else {
               textView.text = "Original Content"
               textView.setBackgroundResource(R.drawable.rounded_corner_category_original_content)
             }
           }
       }
    }

    /**
     * Ids below 5, id 16 and ids above 22 are not listed and all return "Undefined".
     */
    fun getCategoryName(category_id:Int):String{
        return when(category_id){
            5 -> "แฟชั่น"
            6 -> "ความรัก"
            7 -> "แต่งหน้า"
            8 -> "ทรงผม"
            9 -> "เล็บ"
            10 -> "ความงาม"
            11 -> "อาหาร"
            12 -> "ท่องเที่ยว"
            13 -> "ไลฟ์สไตล์"
            14 -> "ดูดวง/ทายใจ"
            15 -> "สุขภาพ"
            17 -> "การ์ตูน"
            18 -> "คาเฟ่"
            19 -> "โซนเกาหลี"
            20 -> "โซนญี่ปุ่น"
            // Id 21 returns the same "Original Content" label that setCategoryTextView shows in
            // its fallback branch.
            21 -> "Original Content"
            22 -> "นิยาย"
            else -> "Undefined"
        }
    }
}
