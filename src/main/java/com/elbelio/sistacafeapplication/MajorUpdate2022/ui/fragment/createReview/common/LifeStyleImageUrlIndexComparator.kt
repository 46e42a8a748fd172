/*
 * A file-private comparator that orders image URL entries by ascending index, like the beauty
 * comparator; equal indexes compare as zero.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

private class LifeStyleImageUrlIndexComparator : Comparator<CreateReviewPreviewFragment.ImageUrlData> {
    override fun compare(
        a: CreateReviewPreviewFragment.ImageUrlData,
        b: CreateReviewPreviewFragment.ImageUrlData
    ): Int {
        return compareValues(a.index, b.index)
    }
}
