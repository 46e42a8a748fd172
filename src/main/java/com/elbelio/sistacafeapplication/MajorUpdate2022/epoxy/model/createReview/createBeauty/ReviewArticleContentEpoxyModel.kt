/*
 * Epoxy model that binds a WriteReviewModel's subject and body into the two text views of the
 * em_review_article_content layout, with no click handling.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.WriteReviewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EmReviewArticleContentBinding

class ReviewArticleContentEpoxyModel(
    val writeReviewModel: WriteReviewModel
) : ViewBindingKotlinModel<EmReviewArticleContentBinding>(R.layout.em_review_article_content) {

    /**
     * Both fields are overwritten on every bind, so a recycled view never keeps the previous
     * review's text.
     */
    override fun EmReviewArticleContentBinding.bind() {
        txtSubject.text = writeReviewModel.subject
        txtBody.text = writeReviewModel.body

    }
}
