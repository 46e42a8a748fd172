/*
 * Reacts to each article-update result. It makes one published product comment for every product
 * in the review model, filled with the review subject, the product's rating and the product's id.
 * The comments go to the fragment's view model in one batch, and then the fragment opens the
 * review page for the updated article. The review model, fragment and target article id are held
 * as constructor fields.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import com.apollographql.apollo.api.Input
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.WriteReviewModel
import com.elbelio.sistacafeapplication.feature_explore.ArticleUpdateMutation
import com.elbelio.sistacafeapplication.type.CreateProductCommentInput
import com.elbelio.sistacafeapplication.type.ProductCommentStatus

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateBeautyArticleWithOutCustomProductCollector(
    private val beauty: WriteReviewModel,
    private val fragment: CreateReviewPreviewFragment,
    private val articleId: String
) : FlowCollector<ArticleUpdateMutation.Data>{
    override suspend fun emit(value: ArticleUpdateMutation.Data) {
        // All comments are gathered before the view model is called, so the batch is sent once per
        // emitted result. With no products, an empty list is sent.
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
            // This call comes before navigation. The article id from the constructor ties the
            // comments to the article, while the page opened next takes its id from the mutation
            // result.
            fragment.viewModel.createProductComment(it, Input.optional(articleId))
            fragment.goToReviewArticlePage(value.articleUpdate._id)
        }
    }
}
