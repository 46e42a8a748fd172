/*
 * Appends every URL emitted by a custom-product image upload to the fragment's
 * `customProductImageUrl` list, in the order they arrive.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import kotlinx.coroutines.flow.FlowCollector

internal class UploadCustomProductImageCollector(
    private val fragment: CreateReviewPreviewFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        fragment.customProductImageUrl.add(value!!)
    }
}
