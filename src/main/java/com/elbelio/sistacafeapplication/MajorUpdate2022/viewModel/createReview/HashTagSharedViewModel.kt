/*
 * Keeps the list of hashtags shared between screens of the review flow, starting empty so adds and
 * removes never meet a null list.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HashTagSharedViewModel : ViewModel() {
    private val _hashTagList = MutableLiveData<MutableList<String>>()
    val hashTagList: LiveData<MutableList<String>>
        get() = _hashTagList


    init {
        _hashTagList.value = mutableListOf()
    }

    fun addHashTagList(tag: String) {
        // The list is changed in place, then the same reference is assigned back so LiveData
        // notifies observers.
        _hashTagList.value?.add(tag)
        _hashTagList.value = _hashTagList.value
    }

    fun setHashTagList(tag: MutableList<String>) {
        _hashTagList.value = tag
    }

    /**
     * remove drops only the first matching tag; a tag that is absent leaves the list unchanged but
     * observers are still notified.
     */
    fun removeHashTagList(tag: String) {
        _hashTagList.value?.remove(tag)
        _hashTagList.value = _hashTagList.value
    }
}
