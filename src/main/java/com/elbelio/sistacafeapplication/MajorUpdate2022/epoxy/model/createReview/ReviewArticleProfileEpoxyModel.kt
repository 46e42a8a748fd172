/*
 * Fills the author header of a review preview. It loads the profile image unless the stored name
 * equals "default.png", then shows the user name and a timestamp taken at bind time.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview

import coil.Coil
import coil.request.ImageRequest
import com.elbelio.sistacafeapplication.Models.RetrofitModel.MyProfileResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EmReviewArticleProfileBinding
import java.text.SimpleDateFormat
import java.util.Date

class ReviewArticleProfileEpoxyModel(private val myProfile:MyProfileResultModel):ViewBindingKotlinModel<EmReviewArticleProfileBinding>(R.layout.em_review_article_profile){
    override fun EmReviewArticleProfileBinding.bind() {
        // For "default.png" no request is made, so the image view keeps whatever the layout gives
        // it.
        if(myProfile.image != "default.png") {
            val image = myProfile.image
            ivProfilePhoto.apply {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(image)
                        .target(this)
                        .build()
                )
            }
        }
        txtUserName.text = myProfile.name
        // The pattern gives an unpadded day, short month name, four-digit year and 24-hour time,
        // with a leading space. It uses the device's default locale and time zone.
        val formatDate = SimpleDateFormat(" d MMM yyyy HH:mm")
        // The stamp is the current time, so every rebind shows a new time rather than a stored
        // one.
        val setDate = Date(System.currentTimeMillis())
        val convertDate = formatDate.format(setDate)
        txtTimeStamp.text = "$convertDate"
    }
}
