/*
 * Runs the read-only GraphQL queries for the coin mission screen: ads summary, like and read
 * activity summaries, check-in lists and the one-time mission. Each method builds its query on the
 * shared ApolloClient and passes the call and client to the same GraphQlCoinServerUtil helper. The
 * class keeps no state beyond the client, so the methods can be called in any order. None of them
 * catches exceptions.
 */
package com.elbelio.sistacafeapplication.Repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.feature_coin.CheckInListsQuery
import com.elbelio.sistacafeapplication.feature_coin.CoinMissionOnetimeQuery
import com.elbelio.sistacafeapplication.feature_coin.MyActivitySummaryInfoQuery
import com.elbelio.sistacafeapplication.feature_coin.MyAdsSummaryListsQuery
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.type.ActivitySummaryCategory

class Coin_V2_Main_Mission_Repository(private val apolloClient: ApolloClient) {

    suspend fun fetchMyAdsSummaryLists(): Response<MyAdsSummaryListsQuery.Data> {
        val call = apolloClient.query(MyAdsSummaryListsQuery())
        return GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(call, apolloClient)
    }

    /**
     * The like and read methods send the same query and differ only in the ActivitySummaryCategory
     * argument.
     */
    suspend fun fetchMyActivitySummaryInfoLike(): Response<MyActivitySummaryInfoQuery.Data> {
        val call =
            apolloClient.query(MyActivitySummaryInfoQuery(ActivitySummaryCategory.LIKE))
        return GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(call, apolloClient)
    }

    suspend fun fetchMyActivitySummaryInfoRead(): Response<MyActivitySummaryInfoQuery.Data> {
        val call =
            apolloClient.query(MyActivitySummaryInfoQuery(ActivitySummaryCategory.READ))
        return GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(call, apolloClient)
    }

    /**
     * Builds the same query as the daily login repository's fetchCheckInList.
     */
    suspend fun fetchCheckInLists(): Response<CheckInListsQuery.Data> {
        // ?get checkInLists
        val call = apolloClient.query(CheckInListsQuery())
        return GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(call, apolloClient)
    }

    /**
     * Unlike the other methods, this one takes its data from CoinMissionOnetimeQuery, which has no
     * arguments.
     */
    suspend fun fetchSpecialMission(): Response<CoinMissionOnetimeQuery.Data> {
        // ?get specialMission
        val call = apolloClient.query(CoinMissionOnetimeQuery())
        return GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(call, apolloClient)
    }
}
