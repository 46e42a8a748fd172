/*
 * Loads one product and its redeem records for a detail screen by calling the repository, and
 * exposes each result through its own LiveData. Each fetch runs in its own coroutine, so the two
 * fetches are independent and may finish in either order. A fetch posts Success with the payload,
 * which may be null. It posts Error with a fixed message when the GraphQL error list has entries
 * or the network fails, and the exception text for any other exception.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Repository
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.feature_coin.GetRedeemQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Product_Small_Reward_Redeem_Detail_ViewModel(
    private val repository: Coin_V2_Product_Repository,
    private val apolloClient: ApolloClient,
    ): ViewModel() {
    fun setup(){}

    /**
     * Stays unset until the first fetchProduct finishes, and each later call replaces the value,
     * so observers see only the latest result.
     */
    val productLiveData = MutableLiveData<GraphqlResultWrapper<GetProductByIdQuery.GetProductById?>>()




    fun fetchProduct(productId: Int)
    {
        // The coroutine runs off the main thread and is cancelled when the ViewModel is cleared,
        // which is why results are sent with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchProduct(productId)
                // A non-null error list ends the fetch; an error is posted only if it has entries
                if (response.errors != null) {
                    if (response.errors!!.isNotEmpty()) {
                        productLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล ข้อมูลผลิตภัณฑ์ได้"))
                    }
                    return@launch
                }

                val data = response.data
                // If the response carries no data, this posts Success(null), so observers must
                // handle a null product.
                productLiveData.postValue(GraphqlResultWrapper.Success(data?.getProductById))



            } catch (networkError: ApolloNetworkException) {
                productLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            } catch (e: Exception) {
                Utils.logSomething(e.message ?: "","fetchProduct  failed")
                // An exception with no message posts an Error whose text is empty.
                productLiveData.postValue(GraphqlResultWrapper.Error(e.message?:""))
            }
        }

    }

    val redeemProductLiveData = MutableLiveData<GraphqlResultWrapper<MutableList<GetRedeemQuery.GetRedeem>?>>()

    fun fetchRedeemProducts(productId: Int)
    {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchRedeemProduct(productId)
                // A non-null error list ends the fetch; an error is posted only if it has entries
                if (response.errors != null) {
                    if (response.errors!!.isNotEmpty()) {
                        redeemProductLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล จำนวนสิิทธิ์ที่คุณใช้ไปแล้วได้"))
                    }
                    return@launch
                }
                val data = response.data
                // A missing data object or redeem list gives Success(null) rather than an empty
                // list.
                redeemProductLiveData.postValue(GraphqlResultWrapper.Success(data?.getRedeems?.toMutableList()))



            } catch (networkError: ApolloNetworkException) {
                redeemProductLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            } catch (e: Exception) {
                Utils.logSomething(e.message ?: "","fetchMySpendingRank  failed")
                redeemProductLiveData.postValue(GraphqlResultWrapper.Error(e.message?:""))
            }
        }
    }
}
