package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import com.apollographql.apollo.api.Input
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.LifeStyleWriteReviewModel
import com.elbelio.sistacafeapplication.type.ArticleType
import kotlin.jvm.internal.Ref

private class CreateLifeStyleArticleAction(
    private val fragment: CreateReviewPreviewFragment,
    private val lifeStyle: LifeStyleWriteReviewModel,
    private val articleId: Ref.ObjectRef<String>,
) {

    suspend fun run() {
        // Same call as the beauty flow, but with lifestyle content and type LIFESTYLE. Suspends
        // until collection ends, leaving the last emitted id in articleId.
        fragment.viewModel.createArticle(
            LoginUtil.curatorId, lifeStyle.subject,
            fragment.lifeStyleContent, ArticleType.LIFESTYLE, Input.optional(lifeStyle.hashTag)
        ).collect(LifeStyleArticleIdCollector(articleId))
    }
}
