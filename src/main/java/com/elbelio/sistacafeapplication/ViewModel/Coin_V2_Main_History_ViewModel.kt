/*
 * Exposes MyTransactionProductHistoryQuery items as a paged Flow. A Pager with page size 10 builds
 * a new Coin_V2_Main_History_PagingSource on the given ApolloClient whenever it needs a fresh
 * source, and getTransaction returns that same Flow on every call.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.DataSource.Coin_V2_Main_History_PagingSource
import com.elbelio.sistacafeapplication.feature_coin.MyTransactionProductHistoryQuery

import kotlinx.coroutines.flow.Flow

class Coin_V2_Main_History_ViewModel(
    private val apolloClient: ApolloClient
) : ViewModel() {
    private val transactions: Flow<PagingData<MyTransactionProductHistoryQuery.Item>> =
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { Coin_V2_Main_History_PagingSource(apolloClient) }
        ).flow

    fun getTransaction(): Flow<PagingData<MyTransactionProductHistoryQuery.Item>> = transactions
}
