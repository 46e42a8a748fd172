/*
 * Builds a review's photo strip: one row per selected image, followed by an add button. Setting
 * imageList rebuilds the strip. Delete, photo and add taps go back to the caller, which must set
 * the updated list.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview.createBeauty

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty.WriteReviewAddPhotoButton
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty.WriteReviewPhotoSelected

class WriteReviewAddPhotoController(
    private val addImageClick: () -> Unit,
    private val deleteClick: (String) -> Unit,
    private val photoClick: (String) -> Unit
) : EpoxyController(){
    var imageList: List<String> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // The id joins url and index, so one url picked twice still gets distinct ids, such as
        // "a.jpg 0" and "a.jpg 1".
        imageList.forEachIndexed { index, url ->
            WriteReviewPhotoSelected(
                url,
                index,
                deleteClick = deleteClick,
                photoClick = photoClick
            ).id("$url $index")
                .addTo(this)
        }

        // The add button appears only while there are fewer than 10 images and disappears at 10.
        // Its id is the current count, so it changes with every add or delete.
        WriteReviewAddPhotoButton(
            imageList.size,
            addImageClick = addImageClick
        ).id(imageList.size)
            .addIf(imageList.size < 10,this)
    }
}
