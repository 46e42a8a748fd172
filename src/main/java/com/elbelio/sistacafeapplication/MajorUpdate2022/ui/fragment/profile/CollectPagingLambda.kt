package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Queries the curator's review paging flow and refreshes the paging controller on each emission.
 */
internal class CollectPagingLambda(
    private val fragment: ProfileReviewArticleListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        receiver: CoroutineScope
    ) {
        // collectLatest cancels an unfinished refresh when a newer emission arrives; this call
        // suspends until the flow completes or is cancelled.
        fragment.viewModel.queryProfileReviewPaging(fragment.curatorId).collectLatest(
            RefreshPagingLambda(fragment)
        )
    }
}
