/*
 * Supplies a MyLikeSummariesViewModel built with the curator id that this factory holds.
 */
package com.elbelio.sistacafeapplication.ViewModelFactory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelio.sistacafeapplication.ViewModel.MyLikeSummariesViewModel

/**
 * Builds the list of summaries one curator liked.
 */
class MyLikeSummariesViewModelFactory(private val context: Context, private val curatorId: Int) : ViewModelProvider.Factory {
    /**
     * create does not look at modelClass. It always returns a new MyLikeSummariesViewModel, cast
     * to T without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MyLikeSummariesViewModel(curatorId) as T
}
