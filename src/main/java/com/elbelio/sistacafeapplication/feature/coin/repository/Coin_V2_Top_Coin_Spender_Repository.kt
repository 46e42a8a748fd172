/*
 * Reads two coin spending ranking queries through one ApolloClient. Each method builds a query
 * call and passes it, with the same client, to a GraphQlCoinServerUtil helper whose Response is
 * returned as is, so the two methods share no state beyond the client and can run in any order.
 */
package com.elbelio.sistacafeapplication.feature.coin.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_coin.MySpendingRankingOnlyQuery
import com.elbelio.sistacafeapplication.feature_shop.SpendingRanksQuery

class Coin_V2_Top_Coin_Spender_Repository {
    private val  apolloClient: ApolloClient

    constructor(
        apolloClient: ApolloClient,
    ) {
        this.apolloClient = apolloClient
    }

    suspend fun fetchTopCoinSpender(): Response<SpendingRanksQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(
                SpendingRanksQuery()
            ),
            apolloClient
        )
    }

    /**
     * This method goes through the same helper as fetchTopCoinSpender, but its Response carries
     * this query's own data type.
     */
    suspend fun fetchMySpendingRankingOnly(): Response<MySpendingRankingOnlyQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(
                MySpendingRankingOnlyQuery()
            ),
            apolloClient
        )
    }
}
