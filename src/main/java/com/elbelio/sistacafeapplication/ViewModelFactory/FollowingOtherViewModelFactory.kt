/*
 * Creates a FollowingOtherViewModel for curatorId when a ViewModelProvider asks for one.
 */
package com.elbelio.sistacafeapplication.ViewModelFactory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelio.sistacafeapplication.ViewModel.FollowingOtherViewModel

/**
 * Builds the list of curators another curator follows.
 */
class FollowingOtherViewModelFactory(private val context: Context, private val curatorId: Int) : ViewModelProvider.Factory {
    /**
     * Any modelClass gets a FollowingOtherViewModel, so the unchecked cast only holds when that
     * class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FollowingOtherViewModel(curatorId) as T
}
