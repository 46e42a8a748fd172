/*
 * Binds an article's curator header with avatar, name and formatted creation time. Tapping the
 * profile area reports the curator's id as an Int to profileClick.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest

import coil.load
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EmReviewArticleProfileBinding
import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery.Item
import java.text.SimpleDateFormat
import java.util.Date

class SuggestDetailProfileEpoxyModel(
    val item: Item,
    val profileClick : (Int) -> Unit
): ViewBindingKotlinModel<EmReviewArticleProfileBinding>(R.layout.em_review_article_profile) {
    override fun EmReviewArticleProfileBinding.bind() {

        // The literal "default.png" selects the bundled default avatar; any other value is loaded
        // by Coil as an image source.
        if (item.curator.image.equals("default.png")){
            ivProfilePhoto.load(R.drawable.login_default_profile_image)
        }else{
            ivProfilePhoto.load(item.curator.image)
        }
        txtUserName.text = item.curator.name
        val mSimpleDateFormat = SimpleDateFormat(" d MMM yyyy HH:mm")
        // createdAt must be non-null and is read as milliseconds since the epoch; the pattern's
        // leading space is part of the displayed text.
        val mDate = mSimpleDateFormat.format(Date(item.createdAt!!.toLong()))
        txtTimeStamp.text = mDate.toString()

        llProfile.setOnClickListener {
            profileClick(item.curator.id.toInt())
        }
    }
}
