/*
 * Epoxy model for one chosen photo in the review editor. It loads the image string through Coil
 * and marks the cover. It hands that same image string back to deleteClick or photoClick, so the
 * caller can find the entry.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty

import coil.Coil
import coil.request.ImageRequest
import androidx.core.view.isVisible

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.AddPhotoSelectedModelBinding

class WriteReviewPhotoSelected(
    val image: String,
    val index : Int,
    val deleteClick: (String) -> Unit,
    val photoClick : (String) -> Unit

) : ViewBindingKotlinModel<AddPhotoSelectedModelBinding>(R.layout.add_photo_selected_model) {

    override fun AddPhotoSelectedModelBinding.bind() {

        ivSelectedPhoto.apply {
            // Coil's enqueue is asynchronous: the request targets this ImageView, and the picture
            // appears once loading finishes.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(image)
                    .target(this)
                    .build()
            )
        }
        // The first photo is marked as the cover
        txtCover.isVisible = index == 0

        // The delete button has its own listener, which passes the image string rather than the
        // index.
        btnDelete.setOnClickListener {
            deleteClick(image)
        }
        root.setOnClickListener {
            photoClick(image)
        }

    }

}
