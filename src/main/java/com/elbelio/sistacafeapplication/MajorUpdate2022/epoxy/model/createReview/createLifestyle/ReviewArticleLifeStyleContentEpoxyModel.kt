/*
 * Epoxy model that fills the shared em_review_article_content layout from a
 * LifeStyleWriteReviewModel. It shows the subject and body with no click handling, just as
 * ReviewArticleContentEpoxyModel does for WriteReviewModel.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createLifestyle

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.LifeStyleWriteReviewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EmReviewArticleContentBinding

class ReviewArticleLifeStyleContentEpoxyModel(
    val writeReviewModel: LifeStyleWriteReviewModel
) : ViewBindingKotlinModel<EmReviewArticleContentBinding>(R.layout.em_review_article_content) {

    override fun EmReviewArticleContentBinding.bind() {
        txtSubject.text = writeReviewModel.subject
        txtBody.text = writeReviewModel.body

    }
}
