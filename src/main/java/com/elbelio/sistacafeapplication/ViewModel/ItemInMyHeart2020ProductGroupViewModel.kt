/*
 * Fetches the product groups for a category id through the repository and posts the outcome on one
 * LiveData, as Success or Error. The call runs in a coroutine on the IO dispatcher inside
 * viewModelScope, so observers receive it asynchronously.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartProductGroupModel
import com.elbelio.sistacafeapplication.Models.RetrofitResultWrapper
import com.elbelio.sistacafeapplication.Repository.ItemInMyHeart2020ProductGroupRepository

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemInMyHeart2020ProductGroupViewModel(
    private val repository: ItemInMyHeart2020ProductGroupRepository
) :ViewModel(){

    val productGroupLiveData = MutableLiveData<RetrofitResultWrapper<ItemInMyHeartProductGroupModel>>()

    fun fetchProductGroup(category_id : Int){
        viewModelScope.launch(Dispatchers.IO){
            try {
                val model = repository.fetchProductGroup(category_id)
                productGroupLiveData.postValue(RetrofitResultWrapper.Success(model))
            }catch (e:IOException){
                productGroupLiveData.postValue(RetrofitResultWrapper.Error("มีปัญหาในการติดต่อกับ Server",e))
            }catch (e:Exception){
                // An exception with no message gives an Error with empty text.
                productGroupLiveData.postValue(RetrofitResultWrapper.Error(e.message ?: "",e))
            }
        }
    }
}
