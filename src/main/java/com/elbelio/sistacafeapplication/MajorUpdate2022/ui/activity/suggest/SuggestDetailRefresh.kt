/*
 * Calls fetchData, waits one second, then stops the swipe-refresh indicator; because it suspends,
 * callers need a coroutine.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.delay

internal suspend fun SuggestDetailActivity.refreshAfterDelay(
    layout: SwipeRefreshLayout
) {
    fetchData()
    delay(1000)
    layout.isRefreshing = false
}
