/*
 * Backs a screen that lists shop brands. brands is a paged Flow whose pages come from
 * ShopAllDataSource, and fetchShopBranch loads a single brand by id into shopBrandLiveData. The
 * pager calls its factory for a new data source each time paging starts or restarts, and passes
 * whatever activity holds at that moment. The single-brand fetch runs on an IO coroutine in
 * viewModelScope and reports Success or Error through postValue.
 */
package com.elbelio.sistacafeapplication.feature.shop.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.shop.datasource.ShopAllDataSource
import com.elbelio.sistacafeapplication.feature.shop.repository.ShopRepository
import com.elbelio.sistacafeapplication.feature_shop.ShopBrandQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShopAllBrandViewModel(private val apolloClient: ApolloClient,
                            private val repository: ShopRepository) : ViewModel() {

    companion object {
        /**
         * Pages hold 10 items, and the next page is requested once the list comes within 2 items
         * of the loaded end.
         */
        const val RECORD_PER_PAGE = 10
        const val PREFETCH_DISTANCE = 2
    }

    /**
     * The factory reads this each time it runs, so a value set later applies only to data sources
     * created after that.
     */
    var activity: Activity? = null

    /**
     * With placeholders off, the list holds only items that have already loaded.
     */
    val brands = Pager(config = PagingConfig(pageSize = RECORD_PER_PAGE, prefetchDistance = PREFETCH_DISTANCE, enablePlaceholders = false),
        pagingSourceFactory = { ShopAllDataSource(apolloClient, activity) }).flow


    val shopBrandLiveData =
        MutableLiveData<GraphqlResultWrapper<ShopBrandQuery.ShopBrand?>>()
    /**
     * Stays -1 until fetchShopBranch runs, and is updated before the request starts.
     */
    var shopBrandId: Int = -1


    fun fetchShopBranch(shopBrandId: Int) {
        this.shopBrandId = shopBrandId
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchShopBrand(shopBrandId)
                shopBrandLiveData.postValue(GraphqlResultWrapper.Success(response.data?.shopBrand))
            } catch (e: ApolloNetworkException) {
                shopBrandLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            } catch (e: Exception) {
                Utils.logSomething(e.message ?: "", "fetchCurator  failed")
                shopBrandLiveData.postValue(GraphqlResultWrapper.Error(e.message ?: ""))
            }
        }
    }

}
