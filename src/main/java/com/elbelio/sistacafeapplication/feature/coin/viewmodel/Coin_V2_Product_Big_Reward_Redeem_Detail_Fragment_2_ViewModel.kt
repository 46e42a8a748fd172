/*
 * Loads a coin count once through the repository on an IO coroutine tied to the view model, and
 * publishes the outcome to a single LiveData as a success or error wrapper. The screen calls
 * setup, which starts the fetch, and then observes myCoinLiveData for the result.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel(
    private val repository: Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_Repository
) : ViewModel() {

    /**
     * Holds the latest fetch result. Success may carry null when the response has no data.
     */
    val myCoinLiveData = MutableLiveData<GraphqlResultWrapper<Int?>>()

    fun setup() {
        fetchMyCoin()
    }

    private fun fetchMyCoin() {
        // This runs on Dispatchers.IO inside viewModelScope, so the request is cancelled when the
        // view model is cleared, and results must be sent with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchMyCoin()
                val errors = response.errors
                if (errors != null) {
                    if (errors.isNotEmpty()) {
                        myCoinLiveData.postValue(
                            GraphqlResultWrapper.Error(
                                "เกิดข้อผิดพลาด ไม่สามารถแสดงผล โหลดจำนวนเหรียญที่คุณมีได้"
                            )
                        )
                    }
                    // A non-null but empty error list posts nothing and stops here, so observers
                    // keep whatever value they already had.
                    return@launch
                }

                myCoinLiveData.postValue(
                    GraphqlResultWrapper.Success(
                        response.data?.myCoin
                    )
                )

            } catch (e: ApolloNetworkException) {
                myCoinLiveData.postValue(
                    GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server")
                )
            } catch (e: Exception) {
                Utils.logSomething(e.message ?: "", "fetchMySpendingRank  failed")
                myCoinLiveData.postValue(
                    GraphqlResultWrapper.Error(e.message ?: "")
                )
            }
        }
    }
}
