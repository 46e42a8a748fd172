/*
 * Runs three GraphQL calls through the repository for the reward redeem confirm screen (load the
 * curator's profile, redeem a product in a given quantity, set the delivery address of a redeem)
 * and posts each outcome as a GraphqlResultWrapper Success or Error. Each call has its own
 * LiveData, which its getter hands out as the mutable instance. Every call launches a coroutine on
 * Dispatchers.IO in viewModelScope, so the work stops when the ViewModel is cleared. Calls are
 * independent and need no set order.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Repository
import com.elbelio.sistacafeapplication.feature_coin.RedeemProductsMutation
import com.elbelio.sistacafeapplication.feature_coin.UpdateRedeemAddressMutation
import com.elbelio.sistacafeapplication.feature_profile.GetCuratorQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel(private val repository: Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Repository):ViewModel() {
	private val curator_info_liveData: MutableLiveData<GraphqlResultWrapper<GetCuratorQuery.Getcurator?>> = MutableLiveData()

	fun getCuratorInfoLiveData(): MutableLiveData<GraphqlResultWrapper<GetCuratorQuery.Getcurator?>> {
		return curator_info_liveData
	}

	private val redeemProductLiveData: MutableLiveData<GraphqlResultWrapper<List<RedeemProductsMutation.RedeemProduct?>?>> = MutableLiveData()

	fun getRedeemProductLiveData(): MutableLiveData<GraphqlResultWrapper<List<RedeemProductsMutation.RedeemProduct?>?>> {
		return redeemProductLiveData
	}

	private val updateRedeemProductLiveData: MutableLiveData<GraphqlResultWrapper<UpdateRedeemAddressMutation.UpdateRedeemAddress?>> = MutableLiveData()

	fun getUpdateRedeemProductLiveData(): MutableLiveData<GraphqlResultWrapper<UpdateRedeemAddressMutation.UpdateRedeemAddress?>> {
		return updateRedeemProductLiveData
	}



	fun fetchCuratorInfo(curator_id: Int){
		// The coroutine runs off the main thread, so results go out through postValue rather than
		// setValue.
		viewModelScope.launch (Dispatchers.IO){
			try {
				val response = repository.fetchCuratorInfo(curator_id = curator_id)
				if (response.errors != null){
					// an empty error list posts nothing
					if (response.errors!!.isNotEmpty()) curator_info_liveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล ข้อมูลของผู้ใช้ได้"))
				}
				else{
					// Only the first curator in the list is used; a null data or getcurator list,
					// or an empty list, throws here and the generic catch posts an Error carrying
					// that exception's message.
					val curator_info = response.data?.getcurator?.get(0)!!
					curator_info_liveData.postValue(GraphqlResultWrapper.Success(curator_info))
				}
			}catch (e:ApolloNetworkException){
				curator_info_liveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
			}catch (e:Exception){
				Utils.logSomething(e.message ?: "","fetchCuratorInfo  failed")
				curator_info_liveData.postValue(GraphqlResultWrapper.Error(e.message ?: ""))
			}
		}
	}

	fun redeemProduct(product_id: Int, quantity: Int){
		viewModelScope.launch (Dispatchers.IO){
			try {
				val response = repository.redeemProduct(product_id = product_id, quantity = quantity)
				if (response != null){
					if (response.errors != null){
						// Unlike the other two calls, the Error text here is the first GraphQL
						// error's own message, not a fixed one.
						if (response.errors?.isNotEmpty()!!) redeemProductLiveData.postValue(GraphqlResultWrapper.Error(response.errors?.get(0)?.message!!))
					}
					else{
						// Success may carry null when data or redeemProducts is null; otherwise it
						// gets a mutable copy of the returned list.
						val redeem_product = response.data?.redeemProducts?.toMutableList()
						redeemProductLiveData.postValue(GraphqlResultWrapper.Success(redeem_product))
					}
				}
				else{
					// A null response from the repository is reported with a fixed message rather
					// than treated as an empty result.
					redeemProductLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล แลกของรางวัลได้"))
				}
			}catch (e:ApolloNetworkException){
				redeemProductLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
			}catch (e:Exception){
				Utils.logSomething(e.message ?: "","redeemProduct  failed")
				redeemProductLiveData.postValue(GraphqlResultWrapper.Error(e.message ?: ""))
			}
		}
	}

	fun updateRedeemAddress(redeemId: Int, address: String){
		viewModelScope.launch (Dispatchers.IO){
			try {
				val response = repository.updateRedeemAddress(redeemId = redeemId, address = address)
				if (response.errors != null){
					if (response.errors!!.isNotEmpty()) updateRedeemProductLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล อัปเดตที่อยู่ได้"))
				}
				else{
					// Success is posted even when data or updateRedeemAddress is null, so
					// observers must accept a null payload.
					val update_redeem_product = response.data?.updateRedeemAddress
					updateRedeemProductLiveData.postValue(GraphqlResultWrapper.Success(update_redeem_product))
				}
			}catch (e:ApolloNetworkException){
				updateRedeemProductLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
			}catch (e:Exception){
				Utils.logSomething(e.message ?: "","updateRedeemAddress  failed")
				updateRedeemProductLiveData.postValue(GraphqlResultWrapper.Error(e.message ?: ""))
			}
		}
	}
}
