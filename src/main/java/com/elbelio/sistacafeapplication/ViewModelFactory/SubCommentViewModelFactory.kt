/*
 * Hands out a ShowSubCommentViewModel that wraps the repository given to the constructor, so every
 * view model from one factory shares that repository instance.
 */
package com.elbelio.sistacafeapplication.ViewModelFactory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelio.sistacafeapplication.Repository.ShowSubCommentRepository
import com.elbelio.sistacafeapplication.ViewModel.ShowSubCommentViewModel

/**
 * Builds a ShowSubCommentViewModel over the given repository (the parent comment's).
 */
class SubCommentViewModelFactory(
    private val context: Context,
    private val parentCommentId: Int,
    private val repository: ShowSubCommentRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted. The result is always a ShowSubCommentViewModel, cast to T
     * without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ShowSubCommentViewModel(repository) as T
}
