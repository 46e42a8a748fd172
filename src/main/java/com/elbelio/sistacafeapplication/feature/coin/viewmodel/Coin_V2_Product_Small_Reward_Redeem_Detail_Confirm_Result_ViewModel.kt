/*
 * Loads a product and its redeem records by product id through the repository and gives each
 * result to observers in its own LiveData as a GraphqlResultWrapper. Each fetch runs in
 * viewModelScope on the IO dispatcher, so results are delivered with postValue and reach observers
 * on the main thread afterwards. GraphQL errors and network failures become an Error wrapper with
 * a fixed message, other exceptions one carrying the exception message; otherwise the payload,
 * possibly null, is posted as Success. The two fetches share no state and can be called in any
 * order.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Repository
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.feature_coin.GetRedeemQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_ViewModel (
    private val repository: Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Repository,
    private val apolloClient: ApolloClient
): ViewModel() {

    /**
     * Receives either the product or an error from fetchProduct; a later call overwrites the
     * earlier value.
     */
    val productLiveData = MutableLiveData<GraphqlResultWrapper<GetProductByIdQuery.GetProductById?>>()
    val redeemProductLiveData = MutableLiveData<GraphqlResultWrapper<List<GetRedeemQuery.GetRedeem>?>>()
    fun setup() {

    }

    fun fetchProduct(productId: Int) {
        // postValue is used because this coroutine runs off the main thread; the job is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchProduct(productId)
                val errors = response.errors
                // A non-null error list ends the request; only a non-empty one is reported
                if (errors != null) {
                    if (errors.isNotEmpty()) {
                        productLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล ข้อมูลผลิตภัณฑ์"))
                    }
                    return@launch
                }
                val getProductQueryResponse = response.data?.getProductById
                // A missing data block or product still counts as Success, carrying null.
                productLiveData.postValue(GraphqlResultWrapper.Success(getProductQueryResponse))
            } catch (e: ApolloNetworkException) {
                productLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            } catch (e: Exception) {
                Utils.logSomething(e.message.orEmpty(), "fetchProduct  failed")
                productLiveData.postValue(GraphqlResultWrapper.Error(e.message.orEmpty()))
            }
        }
    }

    fun fetchRedeemProducts(productId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchRedeemProduct(productId)
                val errors = response.errors
                // A non-null error list ends the request; only a non-empty one is reported
                if (errors != null) {
                    if (errors.isNotEmpty()) {
                        redeemProductLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถโหลด ข้อมูลการแลกของรางวัลได้"))
                    }
                    return@launch
                }
                // A null list stays null and is posted as Success; otherwise a new copy of the
                // list is posted.
                val redeems = response.data?.getRedeems?.toMutableList()
                redeemProductLiveData.postValue(GraphqlResultWrapper.Success(redeems))
            } catch (e: ApolloNetworkException) {
                redeemProductLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            } catch (e: Exception) {
                Utils.logSomething(e.message.orEmpty(), "fetchRedeemProducts  failed")
                redeemProductLiveData.postValue(GraphqlResultWrapper.Error(e.message.orEmpty()))
            }
        }
    }

}
