/*
 * Fetches the lucky-redeem curator for a product through the repository on the IO dispatcher and
 * posts the result to luckyRedeemCuratorLiveData. setup does nothing, so a screen gets data only
 * by calling fetchLuckyRedeemCurator with a product id.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository
import com.elbelio.sistacafeapplication.feature_coin.GetLuckyRedeemCuratorQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel(private val repository: Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository) : ViewModel() {
    val luckyRedeemCuratorLiveData = MutableLiveData<GetLuckyRedeemCuratorQuery.GetLuckyRedeemCurator>()
    fun setup() {

    }

    fun fetchLuckyRedeemCurator(productId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository result is posted without a check, so if the repository returns null,
            // observers receive null.
            val data = repository.fetchLuckyRedeem(productId)
            luckyRedeemCuratorLiveData.postValue(data)
        }
    }

}
