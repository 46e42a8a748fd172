/*
 * A two-argument callable bound to one fragment. It forwards the string list and the integer to
 * that fragment's onPhotoClick and returns the result, carrying the method's name and JVM
 * signature.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import kotlin.jvm.internal.FunctionReferenceImpl

private class PhotoClickReference(private val fragment: CreateReviewPreviewFragment) :
    FunctionReferenceImpl(
        2,
        fragment,
        CreateReviewPreviewFragment::class.java,
        "onPhotoClick",
        "onPhotoClick(Ljava/util/List;I)V",
        0),
    (List<String>, Int) -> Any? {
    override operator fun invoke(p1: List<String>, p2: Int): Any? {
        return fragment.onPhotoClick(p1, p2)
    }
}
