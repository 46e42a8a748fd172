/*
 * Fetches one product by id through the product repository and exposes the result in
 * productLiveData as a success or error wrapper. Calling setup starts the request on an IO
 * coroutine in viewModelScope. GraphQL errors, network failures and other exceptions each become
 * an Error, and a response without errors becomes a Success holding the product, which may be
 * null.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Repository
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel(
    private val repository: Coin_V2_Product_Repository
) : ViewModel() {

    val productLiveData = MutableLiveData<GraphqlResultWrapper<GetProductByIdQuery.GetProductById?>>()

    fun setup(productId: Int) {
        getProductById(productId)
    }

    private fun getProductById(productId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchProduct(productId)
                val errors = response.errors
                if (errors != null) {
                    if (errors.isNotEmpty()) {
                        productLiveData.postValue(
                            GraphqlResultWrapper.Error(
                                "เกิดข้อผิดพลาด ไม่สามารถแสดงผล ข้อมูลผลิตภัณฑ์ได้"
                            )
                        )
                    }
                    return@launch
                }

                // Both data and getProductById may be null, so Success can carry null and the
                // observer must handle a missing product.
                val product = response.data?.getProductById
                productLiveData.postValue(GraphqlResultWrapper.Success(product))

            } catch (e: ApolloNetworkException) {
                // Network failures are caught before the general Exception branch, so they show
                // the fixed server-contact message instead of the exception text.
                productLiveData.postValue(
                    GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server")
                )
            } catch (e: Exception) {
                Utils.logSomething(e.message ?: "", "getProductById  failed")
                productLiveData.postValue(
                    GraphqlResultWrapper.Error(e.message ?: "")
                )
            }
        }
    }

    /**
     * This only logs the clearing before the normal cleanup. At this point the framework cancels
     * viewModelScope jobs, including a fetch that is still running.
     */
    override fun onCleared() {
        Utils.logSomething("Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel onCleared")
        super.onCleared()
    }
}
