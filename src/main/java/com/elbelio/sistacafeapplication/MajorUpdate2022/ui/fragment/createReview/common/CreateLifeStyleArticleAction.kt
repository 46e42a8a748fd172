/*
 * The lifestyle twin of the beauty action: it creates a LIFESTYLE article from the model's subject
 * and hash tag and the fragment's lifeStyleContent, then reports the article's id.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import com.apollographql.apollo.api.Input
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.LifeStyleWriteReviewModel
import com.elbelio.sistacafeapplication.type.ArticleType
import kotlin.jvm.internal.Ref

internal class CreateLifeStyleArticleAction(
    private val fragment: CreateReviewPreviewFragment,
    private val lifeStyle: LifeStyleWriteReviewModel,
    private val articleId: Ref.ObjectRef<String>,
) {

    suspend fun run() {
        // collect returns only once the flow completes, so articleId holds the last emitted id
        // before the setup function reads it.
        fragment.viewModel.createArticle(
            LoginUtil.curatorId, lifeStyle.subject,
            fragment.lifeStyleContent, ArticleType.LIFESTYLE, Input.optional(lifeStyle.hashTag)
        ).collect(LifeStyleArticleIdCollector(articleId))
    }
}

/**
 * Creates the lifestyle article and hands its id to onArticleId once the creation flow ends
 * ("" if it emitted nothing).
 */
internal suspend fun createLifeStyleArticleSetup(
    fragment: CreateReviewPreviewFragment,
    lifeStyle: LifeStyleWriteReviewModel,
    onArticleId: (String) -> Unit,
) {
    val articleId = Ref.ObjectRef<String>().apply { element = "" }
    CreateLifeStyleArticleAction(fragment, lifeStyle, articleId).run()
    // If creation or collection throws, this line is skipped and the callback never runs.
    onArticleId(articleId.element)
}
