/*
 * Fetches a product by id on demand and publishes the outcome to productLiveData as a success or
 * error wrapper. Callers invoke fetchProductById directly, and each call starts a new IO coroutine
 * in viewModelScope. Repeated calls can therefore post their results in completion order rather
 * than call order.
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

class Coin_V2_Product_Small_Out_Of_Stock_ViewModel(
    private val repository: Coin_V2_Product_Repository
) : ViewModel() {

    val productLiveData = MutableLiveData<GraphqlResultWrapper<GetProductByIdQuery.GetProductById?>>()

    val productErrorLiveData = MutableLiveData<String>()

    fun fetchProductById(productId: Int) {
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
                    // This returns after a non-empty error list has been posted as an Error. A
                    // list that is non-null but empty posts nothing.
                    return@launch
                }

                productLiveData.postValue(
                    GraphqlResultWrapper.Success(
                        response.data?.getProductById
                    )
                )
            } catch (e: ApolloNetworkException) {
                productLiveData.postValue(
                    GraphqlResultWrapper.Error(
                        "มีปัญหาในการติดต่อกับ Server"
                    )
                )
            } catch (e: Exception) {
                // Logs the exception message, using empty text when the exception has none, and
                // then posts that same text as the Error message.
                Utils.logSomething(e.message ?: "", "fetchProduct  failed")
                productLiveData.postValue(
                    GraphqlResultWrapper.Error(e.message ?: "")
                )
            }
        }
    }
}
