/*
 * Exposes the user's coin balance and a paged list of coin transactions to the UI. The balance
 * loads only when setup or fetchMyCoin is called. It runs on the IO dispatcher and posts a Success
 * or Error wrapper to myCoinRemainingLiveData. The transaction flow is built once, when the view
 * model is created, from a Pager that asks its factory for a new paging source on each refresh and
 * loads pages of 10 items.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.DataSource.Coin_V2_My_Coin_PagingSource
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_My_Coin_Repository
import com.elbelio.sistacafeapplication.feature_coin.MyCoinQuery
import com.elbelio.sistacafeapplication.feature_coin.MyTransactionQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class Coin_V2_My_Coin_ViewModel(private val apolloClient: ApolloClient, private val repository: Coin_V2_My_Coin_Repository): ViewModel() {
    private val dataSource = Coin_V2_My_Coin_PagingSource(apolloClient)
    /**
     * Assigned in the init block. The Pager calls its factory each time the data is invalidated,
     * so every refresh gets a new paging source rather than reusing one.
     */
    val transactions: Flow<PagingData<MyTransactionQuery.Item>>

    fun setup() {
        fetchMyCoin()
    }

    init {
        transactions = Pager(
            config =PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = {
                Coin_V2_My_Coin_PagingSource(apolloClient)
            }
        ).flow
    }

    /**
     * Updates arrive from a background coroutine, so they are published with postValue. The setter
     * is private, so only this view model can replace the LiveData.
     */
    var myCoinRemainingLiveData: MutableLiveData<GraphqlResultWrapper<MyCoinQuery.Data?>> =
        MutableLiveData()
        private set

    fun fetchMyCoin() {
        viewModelScope.launch(Dispatchers.IO){
           try {
               repository.fetchMyCoin().let { response ->
                   if(response.errors != null) {
                       if(response.errors != null && response.errors!!.isNotEmpty()) {
                           myCoinRemainingLiveData.postValue(
                               GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล จำนวนเหรียญทั้งหมดของฉันได้")
                           )
                       }
                       return@launch
                   } else {
                       myCoinRemainingLiveData.postValue(
                           GraphqlResultWrapper.Success(response.data)
                       )
                   }
               }
           } catch (apolloNetWorkException: ApolloNetworkException) {
                myCoinRemainingLiveData.postValue(
                    GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server")
                )
            } catch (ex: Exception) {
                // Any other exception is logged and its message is posted as the error; a null
                // message becomes an empty string.
                Utils.logSomething(ex.message ?: "", "fetchMyCoin  failed")
                myCoinRemainingLiveData.postValue(GraphqlResultWrapper.Error(ex.message ?: ""))
           }
        }
    }
}
