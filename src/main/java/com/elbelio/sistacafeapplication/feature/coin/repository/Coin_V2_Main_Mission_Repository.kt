/*
 * Fetches coin mission data: ad summaries, like and read activity summaries, check-in lists and
 * the one-time special mission. Each method builds its query on the injected Apollo client and
 * suspends on a GraphQlCoinServerUtil handler that receives both the call and the client. None of
 * them catches exceptions, so failures reach the caller.
 */
package com.elbelio.sistacafeapplication.feature.coin.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_coin.CheckInListsQuery
import com.elbelio.sistacafeapplication.feature_coin.CoinMissionOnetimeQuery
import com.elbelio.sistacafeapplication.feature_coin.MyActivitySummaryInfoQuery
import com.elbelio.sistacafeapplication.feature_coin.MyAdsSummaryListsQuery
import com.elbelio.sistacafeapplication.type.ActivitySummaryCategory

class Coin_V2_Main_Mission_Repository (private val apolloClient: ApolloClient){

    suspend fun fetchMyAdsSummaryLists(): Response<MyAdsSummaryListsQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(MyAdsSummaryListsQuery()),
            apolloClient
        )
    }

    /**
     * Same query as fetchMyActivitySummaryInfoRead; only the ActivitySummaryCategory argument
     * differs, LIKE here and READ there.
     */
    suspend fun fetchMyActivitySummaryInfoLike(): Response<MyActivitySummaryInfoQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(MyActivitySummaryInfoQuery(ActivitySummaryCategory.LIKE)),
            apolloClient
        )
    }

    suspend fun fetchMyActivitySummaryInfoRead(): Response<MyActivitySummaryInfoQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(MyActivitySummaryInfoQuery(ActivitySummaryCategory.READ)),
            apolloClient
        )
    }

    /**
     * Runs the same CheckInListsQuery as the daily login repository's list methods, with no
     * null-on-failure variant here.
     */
    suspend fun fetchCheckInLists(): Response<CheckInListsQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(CheckInListsQuery()),
            apolloClient
        )
    }

    suspend fun fetchSpecialMission(): Response<CoinMissionOnetimeQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(CoinMissionOnetimeQuery()),
            apolloClient
        )
    }
}
