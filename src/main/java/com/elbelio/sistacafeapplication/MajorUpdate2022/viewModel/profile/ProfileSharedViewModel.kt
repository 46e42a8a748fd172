/*
 * Holds a curator's id and name as LiveData that screens sharing this view model observe, with
 * each value set separately.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProfileSharedViewModel : ViewModel() {
    private val _curatorId = MutableLiveData<Int>()
    private val _curatorName = MutableLiveData<String>()

    val curatorId : LiveData<Int> get() = _curatorId
    val curatorName : LiveData<String> get() = _curatorName

    fun setCuratorId(id: Int){
        // Setting value directly must happen on the main thread, unlike postValue.
        _curatorId.value = id
    }

    fun setCuratorName(name: String){
        _curatorName.value = name
    }
}
