/*
 * Holds the search key and selected tab as LiveData so screens sharing this view model observe the
 * same values; both setters use value assignment, requiring the main thread.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchSharedViewModel: ViewModel() {
    private val _searchKey = MutableLiveData<String>()
    private val _tabPosition = MutableLiveData<Int>()

    val searchKey: LiveData<String> get() = _searchKey
    val tabPosition: LiveData<Int> get() = _tabPosition

    fun setSearchKey(key: String){
        _searchKey.value = key
    }

    fun setTabPosition(tab: Int) {
        _tabPosition.value = tab
    }
}
