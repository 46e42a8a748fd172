/*
 * Asks the view model to clear its article cache from a main-thread coroutine on a new
 * CoroutineScope, which the fragment's lifecycle does not cancel.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ProfileReviewArticleListFragment.clearArticleCache() {
    CoroutineScope(Dispatchers.Main).launch { viewModel.clearArticleCache() }
}
