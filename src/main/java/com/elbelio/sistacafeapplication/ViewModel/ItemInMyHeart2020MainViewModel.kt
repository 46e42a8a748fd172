/*
 * Loads the latest entries and a chosen category's data through the repository, and publishes each
 * result on its own LiveData for observers. Each fetch launches a coroutine on the IO dispatcher
 * within viewModelScope, so the work ends when the ViewModel is cleared. Each fetch posts either a
 * Success holding the model or an Error holding a message and the exception. The two fetches share
 * no state and may run in any order.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartCategoryModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartLastestModel
import com.elbelio.sistacafeapplication.Models.RetrofitResultWrapper
import com.elbelio.sistacafeapplication.Repository.ItemInMyHeart2020MainRepository

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemInMyHeart2020MainViewModel(
    private val repository: ItemInMyHeart2020MainRepository
) : ViewModel() {

    /**
     * Keeps only the newest posted result and stays empty until a fetch finishes.
     */
    val lastestLiveData = MutableLiveData<RetrofitResultWrapper<ItemInMyHeartLastestModel>>()
    val categoryLiveData = MutableLiveData<RetrofitResultWrapper<ItemInMyHeartCategoryModel>>()

    fun fecthLastestLiveData(){
        // postValue is needed because this coroutine is off the main thread; overlapping calls
        // post in finishing order.
        viewModelScope.launch(Dispatchers.IO){
            try {
                val model = repository.fetchLastest()
                lastestLiveData.postValue(RetrofitResultWrapper.Success(model))
            }catch (e: IOException){
                lastestLiveData.postValue(RetrofitResultWrapper.Error("มีปัญหาในการติดต่อกับ Server",e))
            }catch (e: Exception){
                lastestLiveData.postValue(RetrofitResultWrapper.Error(e.message ?: "",e))
            }
        }
    }

    fun fetchCategory(item_in_my_heart_id:Int){
        viewModelScope.launch(Dispatchers.IO){
            try {
                val model = repository.fetchCategory(item_in_my_heart_id)
                categoryLiveData.postValue(RetrofitResultWrapper.Success(model))
            }catch (e: IOException){
                categoryLiveData.postValue(RetrofitResultWrapper.Error("มีปัญหาในการติดต่อกับ Server",e))
            }catch (e: Exception){
                categoryLiveData.postValue(RetrofitResultWrapper.Error(e.message ?: "",e))
            }
        }
    }
}
