package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun ProfileReviewArticleListFragment.loadProfileReviewPaging(page: Int) {
    CoroutineScope(Dispatchers.Main).launch {
        // submitData suspends, so collectLatest cancels an older submission once a newer
        // PagingData arrives.
        viewModel.queryProfileReviewPaging(page).collectLatest {
            pagingController.submitData(articleDataModelMapping(it))
        }
    }
}
