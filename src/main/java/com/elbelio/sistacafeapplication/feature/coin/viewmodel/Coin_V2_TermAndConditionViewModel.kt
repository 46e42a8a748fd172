/*
 * Loads the coin terms and conditions and records the user's acceptance of a version. Each
 * operation calls the repository in a coroutine on Dispatchers.IO and posts the outcome to its own
 * LiveData. Both methods map results the same way: a non-empty GraphQL error list becomes a fixed
 * Error message, a network exception becomes another fixed message, any other exception becomes
 * its own message, and otherwise the response field is wrapped in Success. The two operations
 * share no state.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_TermAndConditionRepository
import com.elbelio.sistacafeapplication.feature_coin.CoinTermsAndConditionQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coroutines run in viewModelScope, so a pending request is cancelled when the ViewModel is
 * cleared and nothing is posted after that.
 */
class Coin_V2_TermAndConditionViewModel(private val repository: Coin_V2_TermAndConditionRepository) :
    ViewModel() {

    //LiveData to fetch result from mutateAcceptTermsAndCondition
    @get:JvmName("getmutateAcceptTermsAndConditionLiveData")
    val mutateAcceptTermsAndConditionLiveData =
        MutableLiveData<GraphqlResultWrapper<Boolean>>()

    //LiveData to fetch result from fetchTermsAndCondition
    val termsAndConditionLiveData = MutableLiveData<GraphqlResultWrapper<CoinTermsAndConditionQuery.CoinTermsAndCondition>>()

    /**
     * Only the fetch is started here. Acceptance waits until a caller supplies a version. Each
     * call starts a new request, so observers may get one result per call.
     */
    fun setup() {
        fetchTermsAndCondition()
    }

    //Function to mutate accept CoinTermsAndCondition
    fun mutateAcceptTermsAndCondition(version: Int) {
        // The repository call runs off the main thread, so every result must be posted with
        // postValue rather than set directly.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.mutateAcceptTermsAndCondition(version)
                // A non-null error list ends here; only a non-empty one is reported
                if (response.errors != null) {
                    if (response.errors!!.isNotEmpty()) {
                        mutateAcceptTermsAndConditionLiveData.postValue(
                            GraphqlResultWrapper.Error(
                                "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e41\u0e2a\u0e14\u0e07\u0e1c\u0e25 \u0e01\u0e32\u0e23\u0e22\u0e34\u0e21\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02\u0e44\u0e14\u0e49"
                            )
                        )
                    }
                    return@launch
                }
                // If the data or its field is null, the !! throws a NullPointerException. The
                // general catch below turns it into an Error carrying that exception's message.
                mutateAcceptTermsAndConditionLiveData.postValue(
                    GraphqlResultWrapper.Success(
                        response.data?.acceptCoinTermsAndCondition!!
                    )
                )
            } catch (e: ApolloNetworkException) {
                // This catch must come before the Exception catch. Otherwise network failures
                // would fall into the general branch and lose their fixed message.
                mutateAcceptTermsAndConditionLiveData.postValue(
                    GraphqlResultWrapper.Error(
                        "\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server"
                    )
                )
            } catch (e: Exception) {
                // The failure is logged first and then posted as an Error. A null message is
                // posted as an empty string.
                Utils.logSomething(e.message ?: "", "mutateAcceptTermsAndCondition  failed")
                mutateAcceptTermsAndConditionLiveData.postValue(
                    GraphqlResultWrapper.Error(
                        e.message ?: ""
                    )
                )
            }
        }
    }

    //Function to fetch CoinTermsAndCondition
    fun fetchTermsAndCondition() {
        // As with acceptance, the fetch runs on IO, and results reach observers through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchTermsAndCondition()
                // A non-null error list ends here; only a non-empty one is reported
                if (response.errors != null) {
                    if (response.errors!!.isNotEmpty()) {
                        termsAndConditionLiveData.postValue(
                            GraphqlResultWrapper.Error(
                                "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e41\u0e2a\u0e14\u0e07\u0e1c\u0e25 \u0e02\u0e49\u0e2d\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e41\u0e25\u0e30\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02\u0e44\u0e14\u0e49"
                            )
                        )
                    }
                    return@launch
                }
                // A null response field throws here and is reported through the general catch, not
                // as Success.
                termsAndConditionLiveData.postValue(
                    GraphqlResultWrapper.Success(
                        response.data?.coinTermsAndCondition!!
                    )
                )
            } catch (e: ApolloNetworkException) {
                // Network failures get the same fixed message as in the acceptance call.
                termsAndConditionLiveData.postValue(
                    GraphqlResultWrapper.Error(
                        "\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server"
                    )
                )
            } catch (e: Exception) {
                // This branch mirrors the acceptance handler, logging under its own tag before
                // posting the raw message.
                Utils.logSomething(e.message ?: "", "fetchTermsAndCondition  failed")
                termsAndConditionLiveData.postValue(
                    GraphqlResultWrapper.Error(
                        e.message ?: ""
                    )
                )
            }
        }
    }
}
