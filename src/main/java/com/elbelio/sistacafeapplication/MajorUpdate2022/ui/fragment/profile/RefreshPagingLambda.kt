package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.paging.PagingData
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery

/**
 * Refreshes the fragment's paging controller whenever new paging data arrives; the data itself is ignored.
 */
internal class RefreshPagingLambda(
    private val fragment: ProfileReviewArticleListFragment
) : suspend (PagingData<ArticleByFiltersQuery.Item>) -> Unit {
    /**
     * The emitted page data is discarded; each emission only triggers refresh(), so the controller
     * reloads from its own source.
     */
    override suspend operator fun invoke(
        data: PagingData<ArticleByFiltersQuery.Item>
    ): Unit = fragment.pagingController.refresh()
}
