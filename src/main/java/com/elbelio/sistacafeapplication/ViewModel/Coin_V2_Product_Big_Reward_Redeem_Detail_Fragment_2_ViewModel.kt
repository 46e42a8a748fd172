/*
 * Loads the user's coin count each time setup() is called and exposes the outcome through one
 * LiveData. setup() starts fetchMyCoin(), which calls the repository in viewModelScope on the IO
 * dispatcher. It turns the response into a GraphqlResultWrapper: Success with the possibly null
 * myCoin value, or Error with a fixed message, a network message, or the exception text. The work
 * runs off the main thread, so every result goes out through postValue and observers receive it
 * later on the main thread.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_Repository
import com.elbelio.sistacafeapplication.Utilities.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel(private val repository: Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_Repository) :
    ViewModel() {
    /**
     * Holds the latest result and stays unset until the first fetch finishes. A null Success means
     * the response had no data or no myCoin field.
     */
    val myCoinLiveData = MutableLiveData<GraphqlResultWrapper<Int?>>()

    fun setup() {
        fetchMyCoin()
    }

    private fun fetchMyCoin() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchMyCoin()
                // A non-null error list takes priority, so a response that carries both errors and
                // data never posts its data.
                if (response.errors != null) {
                    // An empty error list posts nothing
                    response.errors?.let {
                        if (it.isNotEmpty()) {
                            myCoinLiveData.postValue(
                                GraphqlResultWrapper.Error("\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e41\u0e2a\u0e14\u0e07\u0e1c\u0e25 \u0e42\u0e2b\u0e25\u0e14\u0e08\u0e33\u0e19\u0e27\u0e19\u0e40\u0e2b\u0e23\u0e35\u0e22\u0e0d\u0e17\u0e35\u0e48\u0e04\u0e38\u0e13\u0e21\u0e35\u0e44\u0e14\u0e49")
                            )
                        }
                    }
                } else {
                    myCoinLiveData.postValue(
                        GraphqlResultWrapper.Success(response.data?.myCoin)
                    )
                }
            } catch (exception: ApolloNetworkException) {
                // Reached on ApolloNetworkException, which is caught before the general Exception
                // handler so that it gets its own fixed message.
                myCoinLiveData.postValue(
                    GraphqlResultWrapper.Error("\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                )
            } catch (exception: Exception) {
                // Any other failure is logged and its message is posted. A null message becomes an
                // empty string, so the Error may carry no text.
                Utils.logSomething(exception.message ?: "", "fetchMySpendingRank  failed")
                myCoinLiveData.postValue(
                    GraphqlResultWrapper.Error(exception.message ?: "")
                )
            }
        }
    }
}
