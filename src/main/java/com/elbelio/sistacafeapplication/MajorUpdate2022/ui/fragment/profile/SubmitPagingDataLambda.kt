package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.paging.PagingData
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleDataRoomCacheModel

/**
 * Maps cached articles to article models and submits them to the fragment's paging controller.
 */
internal class SubmitPagingDataLambda(
    private val fragment: ProfileReviewArticleListFragment
) : suspend (PagingData<ArticleDataRoomCacheModel>) -> Unit {
    /**
     * Cached rows are mapped to article models before submitting, so the paging controller never
     * receives ArticleDataRoomCacheModel items directly.
     */
    override suspend operator fun invoke(
        data: PagingData<ArticleDataRoomCacheModel>
    ): Unit = fragment.pagingController.submitData(fragment.mapCacheToArticleModel(data))
}
