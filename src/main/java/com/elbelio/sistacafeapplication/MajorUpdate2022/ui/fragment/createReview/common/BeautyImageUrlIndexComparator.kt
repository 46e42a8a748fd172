/*
 * Orders image URL entries by ascending index, so sorting a list with it puts the entries in index
 * order.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

internal class BeautyImageUrlIndexComparator : Comparator<CreateReviewPreviewFragment.ImageUrlData> {
    override fun compare(
        a: CreateReviewPreviewFragment.ImageUrlData,
        b: CreateReviewPreviewFragment.ImageUrlData
    ): Int {
        return compareValues(a.index, b.index)
    }
}
