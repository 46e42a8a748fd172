/*
 * Wraps three Apollo GraphQL queries for the main coin screen: the logged-in curator, the user's
 * spending ranking, and the user's coin data. Each method builds its query and suspends until the
 * handler returns a typed Response. Callers then read data from that Response.
 */
package com.elbelio.sistacafeapplication.feature.coin.repository

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_coin.MyCoinQuery
import com.elbelio.sistacafeapplication.feature_coin.MySpendingRankingOnlyQuery
import com.elbelio.sistacafeapplication.feature_profile.GetCuratorQuery

/**
 * Every call goes through GraphQlCoinServerUtil's permission handler, which is given the client as
 * well as the call.
 */
open class Coin_V2_Main_Repository(private val context: Context, private val apolloClient: ApolloClient) {

    suspend fun fetchCurator(): Response<GetCuratorQuery.Data>{
        // The curator id is read from LoginUtil on every call, so the query follows whichever user
        // is logged in when the method runs.
        val apolloCall = apolloClient.query(GetCuratorQuery(curator_id = LoginUtil.curatorId))
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloCall, apolloClient)
    }

    suspend fun getMySpendingRankingOnly() : Response<MySpendingRankingOnlyQuery.Data>{
        val apolloCall = apolloClient.query(MySpendingRankingOnlyQuery())
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloCall, apolloClient)
    }

    /**
     * Nothing here catches exceptions, so anything the handler throws reaches the caller.
     */
    suspend fun getMyCoin(): Response<MyCoinQuery.Data>{
        val apolloCall = apolloClient.query(MyCoinQuery())
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloCall, apolloClient)
    }
}
