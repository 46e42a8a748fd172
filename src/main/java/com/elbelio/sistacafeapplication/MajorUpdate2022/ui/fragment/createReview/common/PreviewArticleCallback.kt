package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

/**
 * The preview's photo tap, handed to PreviewReviewArticleController: opens the viewer on the
 * tapped image of the list.
 */
internal class PreviewArticleCallback(
    private val fragment: CreateReviewPreviewFragment
) : (List<String>, Int) -> Unit {
    override fun invoke(imageList: List<String>, index: Int) {
        fragment.onPhotoClick(imageList, index)
    }
}
