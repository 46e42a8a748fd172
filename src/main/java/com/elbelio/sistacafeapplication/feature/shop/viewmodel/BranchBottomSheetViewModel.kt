/*
 * Loads one shop brand by id for a bottom sheet and publishes the outcome in shopBranchLiveData.
 * fetchShopBranchByBrandId stores the id, then calls the repository on an IO coroutine in
 * viewModelScope and posts either Success with the brand or an Error message.
 */
package com.elbelio.sistacafeapplication.feature.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.shop.repository.ShopRepository
import com.elbelio.sistacafeapplication.feature_shop.ShopBrandQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BranchBottomSheetViewModel(private val apolloClient: ApolloClient,
                                 private val repository: ShopRepository) : ViewModel() {

    /**
     * A Success here may carry null when the response has no shopBrand data.
     */
    val shopBranchLiveData =
        MutableLiveData<GraphqlResultWrapper<ShopBrandQuery.ShopBrand?>>()
    /**
     * Stays -1 until the first fetch, and is set before the request starts, so it holds the
     * requested id even when the request fails.
     */
    var shopBrandId: Int = -1

    fun fetchShopBranchByBrandId(shopBrandId: Int) {
        this.shopBrandId = shopBrandId
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchShopBrand(shopBrandId)
                shopBranchLiveData.postValue(GraphqlResultWrapper.Success(response.data?.shopBrand))
            } catch (e: ApolloNetworkException) {
                shopBranchLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            } catch (e: Exception) {
                Utils.logSomething(e.message ?: "", "fetchCurator  failed")
                // Other failures post their own message, or an empty string when the exception has
                // none.
                shopBranchLiveData.postValue(GraphqlResultWrapper.Error(e.message ?: ""))
            }
        }
    }
}
