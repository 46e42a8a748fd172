/*
 * Turns a successful article update into product reviews: for each product the user added, it
 * builds a published product comment carrying the review subject and that product's rating and id,
 * then sends the whole batch through the fragment's view model and opens the updated article. The
 * review model, fragment and article id are fixed at construction, and each emitted result repeats
 * these steps.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import com.apollographql.apollo.api.Input
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.WriteReviewModel
import com.elbelio.sistacafeapplication.feature_explore.ArticleUpdateMutation
import com.elbelio.sistacafeapplication.type.CreateProductCommentInput
import com.elbelio.sistacafeapplication.type.ProductCommentStatus

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateBeautyArticleWithCustomProductCollector(
    private val beauty: WriteReviewModel,
    private val fragment: CreateReviewPreviewFragment,
    private val articleId: String
) : FlowCollector<ArticleUpdateMutation.Data>{
    override suspend fun emit(value: ArticleUpdateMutation.Data) {
        // The list is filled and used in one `also` block, so `createProductComment` gets every
        // comment in a single call. If `ownProduct` is empty, an empty list is still passed before
        // navigation.
        ArrayList<CreateProductCommentInput>().also {
            // One published comment per product the user added to the review
            for (product in beauty.ownProduct) {
                it.add(
                    CreateProductCommentInput(
                        beauty.subject,
                        Input.absent(),
                        product.rating,
                        product._id,
                        Input.absent(),
                        Input.absent(),
                        ProductCommentStatus.PUBLISHED
                    )
                )
            }
            // The comments are linked to the article id given at construction, while navigation
            // uses the id returned in the update result.
            fragment.viewModel.createProductComment(it, Input.optional(articleId))
            fragment.goToReviewArticlePage(value.articleUpdate._id)
        }
    }
}
