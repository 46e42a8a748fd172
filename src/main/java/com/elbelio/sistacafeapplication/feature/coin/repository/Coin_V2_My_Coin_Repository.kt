/*
 * Fetches the logged-in user's coin data through the coin server's permission handler.
 */
package com.elbelio.sistacafeapplication.feature.coin.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_coin.MyCoinQuery

class Coin_V2_My_Coin_Repository(private val apolloClient: ApolloClient) {

    /**
     * No try/catch wraps the call, so an exception from the handler propagates to the caller.
     */
    suspend fun fetchMyCoin() : Response<MyCoinQuery.Data> {
        val myCoinApolloCall = apolloClient.query(MyCoinQuery())
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(myCoinApolloCall, apolloClient)
    }

}
