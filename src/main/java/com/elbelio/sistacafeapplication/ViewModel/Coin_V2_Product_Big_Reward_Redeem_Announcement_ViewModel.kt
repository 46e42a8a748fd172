/*
 * Loads the lucky-redeem curator for one product through the repository on the IO dispatcher and
 * posts the result, which may be null, to luckyRedeemCuratorLiveData. setup does nothing, so the
 * LiveData stays empty until fetchLuckyRedeemCurator is called with a product id.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelio.sistacafeapplication.feature_coin.GetLuckyRedeemCuratorQuery
import com.elbelio.sistacafeapplication.Repository.Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel(
    private val repository: Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository
) : ViewModel() {
    // LiveData
    val luckyRedeemCuratorLiveData: MutableLiveData<GetLuckyRedeemCuratorQuery.GetLuckyRedeemCurator?> =
        MutableLiveData()


    fun setup() {

    }

    /**
     * Each call launches its own coroutine, so with overlapping calls the one that finishes last
     * sets the value.
     */
    fun fetchLuckyRedeemCurator(productId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val curator = repository.fetchLuckyRedeem(productId)
            luckyRedeemCuratorLiveData.postValue(curator)
        }
    }

}
