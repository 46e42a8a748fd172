/*
 * Builds a MyCoinQuery call on the injected ApolloClient and passes it, with that same client, to
 * GraphQlCoinServerUtil's query wrapper, returning its Response from a suspend function.
 */
package com.elbelio.sistacafeapplication.feature.coin.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_coin.MyCoinQuery

class Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_Repository(private val apolloClient: ApolloClient) {
    suspend fun fetchMyCoin(): Response<MyCoinQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(MyCoinQuery()), apolloClient)
    }


}
