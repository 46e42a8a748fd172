/*
 * Exposes transaction history as a paged Flow, loaded 10 items per page through a paging source
 * that is given the Apollo client. The Pager calls the factory for a new source each time one is
 * needed, such as on refresh.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.DataSource.Coin_V2_Main_History_PagingSource
import com.elbelio.sistacafeapplication.feature_coin.MyTransactionProductHistoryQuery

import kotlinx.coroutines.flow.Flow

class Coin_V2_Main_History_ViewModel(apolloClient: ApolloClient): ViewModel() {


    val transaction: Flow<PagingData<MyTransactionProductHistoryQuery.Item>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            Coin_V2_Main_History_PagingSource(
                apolloClient,

            )
        }).flow


}
