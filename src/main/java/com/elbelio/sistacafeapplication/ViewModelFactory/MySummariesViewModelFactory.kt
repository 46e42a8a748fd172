/*
 * Supplies a MySummariesViewModel built with the curator id passed to this factory's constructor.
 */
package com.elbelio.sistacafeapplication.ViewModelFactory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelio.sistacafeapplication.ViewModel.MySummariesViewModel

/**
 * Builds the summaries list of one curator.
 */
class MySummariesViewModelFactory(private val context: Context, private val curatorId: Int) : ViewModelProvider.Factory {
    /**
     * The requested modelClass is never consulted. Each call builds a fresh MySummariesViewModel
     * and casts it to T unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MySummariesViewModel(curatorId) as T
}
