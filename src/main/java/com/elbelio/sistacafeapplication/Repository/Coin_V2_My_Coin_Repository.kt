/*
 * Fetches the user's coin data with MyCoinQuery through the same permission handler as
 * Coin_V2_Main_Repository.getMyCoin, and returns the Response to the caller unchanged.
 */
package com.elbelio.sistacafeapplication.Repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.feature_coin.MyCoinQuery
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil

class Coin_V2_My_Coin_Repository(
    private val apolloClient: ApolloClient,
) {

    suspend fun fetchMyCoin(): Response<MyCoinQuery.Data> {
        return GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(apolloClient.query(MyCoinQuery()), apolloClient)
    }

}
