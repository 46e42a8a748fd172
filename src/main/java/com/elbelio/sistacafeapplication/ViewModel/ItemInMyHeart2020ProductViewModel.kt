/*
 * Loads the products of one product group and submits a vote for a product, and publishes each
 * outcome to its own LiveData. Each call launches a coroutine in viewModelScope on the IO
 * dispatcher, calls the repository, and posts either a Success wrapping the result or an Error.
 * Network failures get a fixed server-contact message, and other exceptions carry their own
 * message. Repeated calls run concurrently, so observers see whichever result is posted last.
 */
package com.elbelio.sistacafeapplication.ViewModel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartPostVoteProductResponseModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartProductModel
import com.elbelio.sistacafeapplication.Models.RetrofitResultWrapper
import com.elbelio.sistacafeapplication.Repository.ItemInMyHeart2020ProductRepository
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

@Parcelize
class ItemInMyHeart2020ProductViewModel(private val repository: ItemInMyHeart2020ProductRepository) : ViewModel(),
    Parcelable {

    /**
     * Written with postValue because the coroutines run off the main thread, where setValue is not
     * allowed; observers receive only the latest posted wrapper.
     */
    val productLiveData = MutableLiveData<RetrofitResultWrapper<ItemInMyHeartProductModel>>()
    fun fetchProduct(product_group_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.fetchProduct(product_group_id)
                productLiveData.postValue(
                    RetrofitResultWrapper.Success(
                        result
                    )
                )
            } catch (e: IOException) {
                // This IOException branch must stay above the general Exception branch, or it
                // would never be reached.
                productLiveData.postValue(
                    RetrofitResultWrapper.Error(
                        "มีปัญหาในการติดต่อกับ Server",
                        e
                    )
                )
            } catch (e: Exception) {
                // A null exception message becomes an empty string, so the Error always has a
                // non-null text.
                productLiveData.postValue(
                    RetrofitResultWrapper.Error(
                        e.message ?: "",
                        e
                    )
                )
            }
        }
    }

    val postVoteProductLiveData =
        MutableLiveData<RetrofitResultWrapper<ItemInMyHeartPostVoteProductResponseModel>>()
    /**
     * product_id and product_name may be null and are passed to the repository unchanged.
     */
    fun postVoteProduct(
        product_id: Int?,
        product_name: String?,
        product_group_id: Int
    ) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            try {
                val result = repository.postVoteProduct(
                    product_id,
                    product_name,
                    product_group_id
                )
                // The vote result goes to its own LiveData, so a vote never overwrites the product
                // list in productLiveData.
                postVoteProductLiveData.postValue(
                    RetrofitResultWrapper.Success(
                        result
                    )
                )
            } catch (e: IOException) {
                postVoteProductLiveData.postValue(
                    RetrofitResultWrapper.Error(
                        "มีปัญหาในการติดต่อกับ Server",
                        e
                    )
                )
            } catch (e2: java.lang.Exception) {
                postVoteProductLiveData.postValue(
                    RetrofitResultWrapper.Error(
                        e2.message ?: "",
                        e2
                    )
                )
            }
        }
    }

}
