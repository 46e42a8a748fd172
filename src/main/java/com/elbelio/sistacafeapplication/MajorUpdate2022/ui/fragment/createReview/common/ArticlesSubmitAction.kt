/*
 * Creates the beauty article when beautyModel is set, then the lifestyle article when
 * lifeStyleModel is set, and neither when both are null.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

internal class ArticlesSubmitAction(private val fragment: CreateReviewPreviewFragment) {
    suspend fun run() {
        fragment.beautyModel?.let { beauty ->
            fragment.createBeautyArticle(beauty)
        }
        fragment.lifeStyleModel?.let { lifeStyle ->
            fragment.createLifeStyleArticle(lifeStyle)
        }
    }
}
