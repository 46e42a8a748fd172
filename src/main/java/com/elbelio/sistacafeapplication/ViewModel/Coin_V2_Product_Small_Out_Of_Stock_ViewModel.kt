/*
 * Fetches a product by id for an out-of-stock view and reports the outcome through
 * productLiveData. fetchProductById is public and needs no setup step. Each call launches its own
 * coroutine on the IO dispatcher in viewModelScope and posts one wrapper, unless the response has
 * an empty error list. Errors in the response take precedence over data, network failures get a
 * fixed message, and other exceptions are logged and passed on as their message text.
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

class Coin_V2_Product_Small_Out_Of_Stock_ViewModel(
    private val repository: Coin_V2_Product_Repository
) : ViewModel() {
    /**
     * A Success here may hold null when the query returns no product.
     */
    val productLiveData = MutableLiveData<GraphqlResultWrapper<GetProductByIdQuery.GetProductById?>>()
    val productErrorLiveData = MutableLiveData<String>()

    /**
     * Example: fetchProductById(5) with a response whose errors field is null posts
     * Success(data?.getProductById). If errors has one entry, it posts the fixed Error message
     * instead, whatever data came back.
     */
    fun fetchProductById(productId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchProduct(productId)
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
                // ApolloNetworkException is matched before the general Exception handler, so
                // connection problems get the fixed message rather than raw exception text.
                productLiveData.postValue(
                    GraphqlResultWrapper.Error("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                )
            } catch (exception: Exception) {
                // Logged under this tag before posting. A null exception message becomes an empty
                // string in both the log and the Error.
                Utils.logSomething(exception.message ?: "", "fetchProduct  failed")
                productLiveData.postValue(
                    GraphqlResultWrapper.Error(exception.message ?: "")
                )
            }
        }
    }
}
