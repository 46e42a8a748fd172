/*
 * Backs a form for entering a redeem delivery address. setUp loads the current curator into
 * myCurator, and updateRedeemAddress sends the address for a redeem id and reports the outcome
 * through updateRedeemAddressLiveData. Both calls run on the IO dispatcher and publish with
 * postValue. The outcome wrapper holds either an error string or the mutation result.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository
import com.elbelio.sistacafeapplication.feature_coin.UpdateRedeemAddressMutation
import com.elbelio.sistacafeapplication.feature_profile.GetCuratorQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel(
    private val repository: Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository
) :
    ViewModel() {

    val myCurator = MutableLiveData<GetCuratorQuery.Getcurator>()
    val updateRedeemAddressLiveData = MutableLiveData<UpdateRedeemProductMutationResultWrapper>()

    fun setUp() {
        fetchCurator()
    }

    private fun fetchCurator() {
        viewModelScope.launch(Dispatchers.IO) {
            // When the repository returns null, nothing is posted, so observers keep whatever
            // value they already had.
            repository.fetchCurator()?.let {
                myCurator.postValue(it)
            }
        }
    }

    fun updateRedeemAddress(redeemId: Int, address: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.updateRedeemAddress(redeemId, address)
            // Only the first error's message is checked. "Redeem not found" is passed through
            // unchanged, and any other message is reported as "Unknown Error"; the result is null
            // in both cases.
            if (response?.errors != null) {
                val errorMessage = response?.errors?.get(0)?.message
                when (errorMessage) {
                    "Redeem not found" -> {
                        updateRedeemAddressLiveData.postValue(
                            UpdateRedeemProductMutationResultWrapper(
                                "Redeem not found",
                                null
                            )
                        )
                    }
                    else -> {
                        updateRedeemAddressLiveData.postValue(
                            UpdateRedeemProductMutationResultWrapper(
                                "Unknown Error",
                                null
                            )
                        )
                    }
                }
            } else {
                // With no errors, the error field is null. The result can still be null when the
                // response or its data is null.
                updateRedeemAddressLiveData.postValue(
                    UpdateRedeemProductMutationResultWrapper(
                        null,
                        response?.data?.updateRedeemAddress
                    )
                )
            }
        }
    }

    /**
     * Observers check error first: it is non-null only on the errors branch, where result is
     * always null.
     */
    inner class UpdateRedeemProductMutationResultWrapper(
        val error: String?,
        val result: UpdateRedeemAddressMutation.UpdateRedeemAddress?
    )
}
