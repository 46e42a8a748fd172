/*
 * Sends the beauty review to the view model's createArticle as a REVIEW article under the current
 * curator. It collects the returned flow into a shared reference, then passes the id it found to a
 * callback.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import com.apollographql.apollo.api.Input
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.WriteReviewModel
import com.elbelio.sistacafeapplication.type.ArticleType
import kotlin.jvm.internal.Ref

internal class CreateBeautyArticleAction(
    private val fragment: CreateReviewPreviewFragment,
    private val beauty: WriteReviewModel,
    private val articleId: Ref.ObjectRef<String>,
) {
    suspend fun run() {
        // The subject and hash tag come from the model, and the body comes from the fragment's
        // beautyContent. The hash tag is always wrapped as an optional input.
        fragment.viewModel.createArticle(
            LoginUtil.curatorId,
            beauty.subject,
            fragment.beautyContent,
            ArticleType.REVIEW,
            Input.optional(beauty.hashTag)
        )
            .collect(BeautyArticleIdCollector(articleId))
    }
}

/**
 * Creates the beauty article and hands its id to onArticleId once the creation flow ends
 * ("" if it emitted nothing).
 */
internal suspend fun createBeautyArticleSetup(
    fragment: CreateReviewPreviewFragment,
    beauty: WriteReviewModel,
    onArticleId: (String) -> Unit,
) {
    val articleId = Ref.ObjectRef<String>().apply { element = "" }
    CreateBeautyArticleAction(fragment, beauty, articleId).run()
    onArticleId(articleId.element)
}
