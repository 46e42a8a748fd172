/*
 * Epoxy footer model that shows how many photos are attached and sends taps anywhere on the row to
 * the caller's addImageClick callback.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.AddPhotoFooterModelBinding

class WriteReviewAddPhotoButton(
    private val imageCount : Int,
    val addImageClick: () -> Unit
) : ViewBindingKotlinModel<AddPhotoFooterModelBinding>(R.layout.add_photo_footer_model) {

    override fun AddPhotoFooterModelBinding.bind() {
        // The count is shown against the literal 10; for example, an imageCount of 3 renders as
        // 3/10.
        txtPhotoCount.text = "${imageCount}/10"
        root.setOnClickListener { addImageClick() }
    }

}
