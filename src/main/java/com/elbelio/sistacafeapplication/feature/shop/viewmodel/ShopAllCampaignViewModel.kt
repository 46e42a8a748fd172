/*
 * Loads the list of shop campaigns when setUp is called and publishes the result in
 * shopCampaignLiveData. The repository call runs on an IO coroutine in viewModelScope. Results
 * therefore go out with postValue, and the job is cancelled when the ViewModel is cleared.
 */
package com.elbelio.sistacafeapplication.feature.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.feature.shop.repository.ShopRepository
import com.elbelio.sistacafeapplication.feature_shop.ShopCampaignsQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShopAllCampaignViewModel(private val apolloClient: ApolloClient,
                               private val repository: ShopRepository) : ViewModel() {

    val shopCampaignLiveData =
        MutableLiveData<GraphqlResultWrapper<List<ShopCampaignsQuery.ShopCampaign>?>>()

    /**
     * Each call launches a new request, so repeated calls post their results in whatever order the
     * requests finish.
     */
    fun setUp() {
        fetchCampaigns()
    }

    private fun fetchCampaigns() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchCampaigns()
                // A Success may carry null when the response has no shopCampaigns data.
                shopCampaignLiveData.postValue(GraphqlResultWrapper.Success(response.data?.shopCampaigns))
            } catch (e: ApolloNetworkException) {
                // Network failures post a fixed message. Other exceptions post their own message,
                // or an empty string when there is none.
                shopCampaignLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            } catch (e: Exception) {
                shopCampaignLiveData.postValue(GraphqlResultWrapper.Error(e.message ?: ""))
            }
        }
    }


}
