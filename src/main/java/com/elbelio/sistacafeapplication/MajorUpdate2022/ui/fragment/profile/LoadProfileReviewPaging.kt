/*
 * Collects the view model's paging flow for a given page and submits each mapped PagingData to the
 * fragment's paging controller, keeping one collection job per fragment.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Weak keys let a discarded fragment's entry drop out without explicit removal.
 */
private val profileReviewPagingJobs = java.util.WeakHashMap<ProfileReviewArticleListFragment, Job>()

internal fun ProfileReviewArticleListFragment.loadProfileReviewPaging(page: Int) {
    // Cancelling the earlier job stops a previous page's flow from submitting data to the same
    // controller.
    profileReviewPagingJobs[this]?.cancel()
    profileReviewPagingJobs[this] = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        viewModel.queryProfileReviewPaging(page).collectLatest {
            pagingController.submitData(articleDataModelMapping(it))
        }
    }
}
