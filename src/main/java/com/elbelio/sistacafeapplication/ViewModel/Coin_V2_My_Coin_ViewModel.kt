/*
 * Backs a coin screen with two independent streams: a paged flow of transaction items loaded
 * through a paging source built on the Apollo client, and a LiveData holding the outcome of the
 * coin balance request. Calling setup() triggers fetchMyCoin, which calls the repository on the IO
 * dispatcher. It posts either Success with the response data or Error with a message for the
 * screen to observe.
 */
package com.elbelio.sistacafeapplication.ViewModel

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
import com.elbelio.sistacafeapplication.feature_coin.MyCoinQuery
import com.elbelio.sistacafeapplication.feature_coin.MyTransactionQuery
import com.elbelio.sistacafeapplication.Repository.Coin_V2_My_Coin_Repository
import com.elbelio.sistacafeapplication.Utilities.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class Coin_V2_My_Coin_ViewModel(
    private val apolloClient: ApolloClient,
    private val repository: Coin_V2_My_Coin_Repository
) : ViewModel() {
    /**
     * Built once per ViewModel. The factory below creates a new instance on every call
     * instead of handing back this one.
     */
    private val dataSource = Coin_V2_My_Coin_PagingSource(apolloClient)

    /**
     * The paging library calls the factory lambda whenever it needs a fresh source, such as on
     * first collection or after invalidation. Each page asks for ten items.
     */
    val transactions: Flow<PagingData<MyTransactionQuery.Item>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { Coin_V2_My_Coin_PagingSource(apolloClient) }
    ).flow

    // LiveData
    var myCoinRemainingLiveData: MutableLiveData<GraphqlResultWrapper<MyCoinQuery.Data?>?> = MutableLiveData()
        /**
         * The private setter only stops the reference from being replaced; outside code can still
         * post values because the type is MutableLiveData.
         */
        private set

    fun setup() {
        fetchMyCoin()
    }

    fun fetchMyCoin() {
        // postValue is used throughout because this block runs off the main thread, where setValue
        // would throw.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchMyCoin()
                // A non-null error list takes precedence, so any data in the same response is not
                // posted.
                if (response.errors != null) {
                    // An empty error list posts nothing
                    if (response.errors!!.isNotEmpty()) {
                        myCoinRemainingLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล จำนวนเหรียญทั้งหมดของฉันได้"))
                    }
                } else {
                    myCoinRemainingLiveData.postValue(GraphqlResultWrapper.Success(response.data))
                }
            } catch (e: ApolloNetworkException) {
                myCoinRemainingLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            } catch (e: Exception) {
                // A null exception message becomes an empty string in both the log and the posted
                // Error.
                Utils.logSomething(e.message ?: "", "fetchMyCoin  failed")
                myCoinRemainingLiveData.postValue(GraphqlResultWrapper.Error(e.message ?: ""))
            }
        }
    }

}
