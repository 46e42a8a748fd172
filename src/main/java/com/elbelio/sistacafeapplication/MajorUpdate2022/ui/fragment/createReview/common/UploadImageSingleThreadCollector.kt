/*
 * Pairs each URL emitted by an image upload with the index given at construction and adds it to
 * the fragment's `imageData`, so every result keeps its image position.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import kotlinx.coroutines.flow.FlowCollector

internal class UploadImageSingleThreadCollector(
    private val fragment: CreateReviewPreviewFragment,
    private val index: Int
): FlowCollector<String?> {
    override suspend fun emit(value: String?){
        fragment.imageData.add(CreateReviewPreviewFragment.ImageUrlData(value!!, index))
    }
}
