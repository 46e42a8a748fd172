/*
 * Fetches one product by id for a detail screen and publishes the result through productLiveData.
 * setup(productId) forwards to getProductById, which calls the repository on the IO dispatcher
 * inside viewModelScope, so the request is cancelled if the ViewModel is cleared. The GraphQL
 * response becomes a Success holding getProductById, or null if it is missing, or an Error with a
 * fixed message. Network exceptions and other exceptions also become Error values, and the other
 * exceptions are logged as well.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Repository
import com.elbelio.sistacafeapplication.Utilities.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel(
    private val repository: Coin_V2_Product_Repository
) :
    ViewModel() {
    /**
     * Written only with postValue from the background coroutine. Each setup call posts again, so
     * when calls overlap, the last one to finish wins.
     */
    val productLiveData = MutableLiveData<GraphqlResultWrapper<GetProductByIdQuery.GetProductById?>>()

    fun setup(productId: Int) {
        getProductById(productId)
    }

    private fun getProductById(productId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchProduct(productId)
                // A non-null errors list takes priority, and any data in the same response is
                // ignored.
                if (response.errors != null) {
                    // An empty error list posts nothing
                    response.errors?.let {
                        if (it.isNotEmpty()) {
                            productLiveData.postValue(
                                GraphqlResultWrapper.Error("\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e41\u0e2a\u0e14\u0e07\u0e1c\u0e25 \u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1c\u0e25\u0e34\u0e15\u0e20\u0e31\u0e13\u0e11\u0e4c\u0e44\u0e14\u0e49")
                            )
                        }
                    }
                } else {
                    productLiveData.postValue(
                        GraphqlResultWrapper.Success(response.data?.getProductById)
                    )
                }
            } catch (exception: ApolloNetworkException) {
                // A connection failure maps to a fixed message instead of the exception text.
                productLiveData.postValue(
                    GraphqlResultWrapper.Error("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                )
            } catch (exception: Exception) {
                // Other exceptions are logged under this tag. Their message is posted as the Error
                // text, with null replaced by an empty string.
                Utils.logSomething(exception.message ?: "", "getProductById  failed")
                productLiveData.postValue(
                    GraphqlResultWrapper.Error(exception.message ?: "")
                )
            }
        }
    }

    /**
     * Only logs the clearing. viewModelScope cancels any fetch still in flight when the ViewModel
     * is cleared, so nothing here needs to stop it.
     */
    override fun onCleared() {
        Utils.logSomething("Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel onCleared")
        super.onCleared()
    }
}
