/*
 * Backs a form that loads the curator and updates the delivery address of a redeem. setUp posts
 * the repository's curator, possibly null, to myCurator. updateRedeemAddress sends the redeem id
 * and address and posts a wrapper: on failure it holds an error text and a null result, otherwise
 * a null error and the mutation result. Both calls run on the IO dispatcher.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelio.sistacafeapplication.feature_profile.GetCuratorQuery
import com.elbelio.sistacafeapplication.Repository.Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository
import com.elbelio.sistacafeapplication.feature_coin.UpdateRedeemAddressMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel(
    private val repository: Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository
) : ViewModel() {
    // LiveData
    val myCurator: MutableLiveData<GetCuratorQuery.Getcurator?> = MutableLiveData()
    /**
     * Observers should check error first, because a success can still carry a null result when the
     * response or its data is null.
     */
    val updateRedeemAddressLiveData: MutableLiveData<UpdateRedeemProductMutationResultWrapper?> =
        MutableLiveData()

    fun setUp() {
        fetchCurator()
    }

    private fun fetchCurator() {
        viewModelScope.launch(Dispatchers.IO) {
            val getcurator = repository.fetchCurator()
            myCurator.postValue(getcurator)
        }
    }

    fun updateRedeemAddress(redeemId: Int, address: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.updateRedeemAddress(redeemId, address)
            // A null response fails this check and falls to the success branch, posting a wrapper
            // with both fields null.
            if (response?.errors != null) {
                // Map the first error message to a known result
                val errorResult = response.errors?.get(0)?.message
                // Only the exact text "Redeem not found" is passed through. Any other message, or
                // a null one, becomes "Unknown Error".
                when (errorResult) {
                    "Redeem not found" -> {
                        updateRedeemAddressLiveData.postValue(
                            UpdateRedeemProductMutationResultWrapper(
                                "Redeem not found", null
                            )
                        )
                    }
                    else -> {
                        updateRedeemAddressLiveData.postValue(
                            UpdateRedeemProductMutationResultWrapper(
                                "Unknown Error", null
                            )
                        )
                    }
                }
            } else {
                val successValue =
                    response?.data?.updateRedeemAddress

                updateRedeemAddressLiveData.postValue(
                    UpdateRedeemProductMutationResultWrapper(
                        null, successValue
                    )
                )
            }

        }
    }

    /**
     * Because it is an inner class, each wrapper holds a reference to this ViewModel and can only
     * be created through an instance of it.
     */
    inner class UpdateRedeemProductMutationResultWrapper(
        val error: String?,
        val result: UpdateRedeemAddressMutation.UpdateRedeemAddress?
    )

}
