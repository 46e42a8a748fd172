/*
 * Epoxy row that shows a HeaderSis header: hashtag text, an icon loaded with Glide and the head
 * content text. If the content does not mention "Ranking", its first three characters are drawn in
 * a pink accent colour and the hashtag is shown. Ranking headers show plain text with the hashtag
 * hidden.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.HeaderSis
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ExploreEpoxyHeader2022Binding

data class HeaderSisModel(val headerSis: HeaderSis) : ViewBindingKotlinModel<ExploreEpoxyHeader2022Binding>(R.layout.explore_epoxy_header_2022){

    override fun ExploreEpoxyHeader2022Binding.bind() {
        txtHashtag.text = headerSis.hashtag
        Glide.with(root).load(headerSis.image).into(ivIcon)
        var headContent = headerSis.headContent
        var string = SpannableString(headContent)
        // Needs headContent to have at least three characters, otherwise setSpan throws before the
        // branch below is reached, even for ranking headers.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#ED245F")),0,3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if(headerSis.headContent.contains("Ranking")){
            txtHeaderContent.text = headerSis.headContent
            txtHashtag.visibility = View.GONE
        }
        else{
            txtHeaderContent.text = string
            txtHashtag.visibility = View.VISIBLE
        }


    }
}
