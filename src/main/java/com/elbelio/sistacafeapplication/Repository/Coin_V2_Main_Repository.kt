/*
 * Issues three GraphQL queries on the coin server through the injected Apollo client: the
 * logged-in curator's profile, the spending ranking and the coin data. Each query call is passed,
 * together with the client, to GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler, and
 * its Response is returned as is. Nothing here catches exceptions, so failures reach the caller.
 */
package com.elbelio.sistacafeapplication.Repository

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.feature_profile.GetCuratorQuery
import com.elbelio.sistacafeapplication.feature_coin.MyCoinQuery
import com.elbelio.sistacafeapplication.feature_coin.MySpendingRankingOnlyQuery
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil

open class Coin_V2_Main_Repository(
    private val context: Context,
    private val apolloClient: ApolloClient,
) {

    suspend fun fetchCurator(): Response<GetCuratorQuery.Data>{
        // The curator id is read from LoginUtil at call time, so it must already be set when this
        // runs.
        return GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(apolloClient.query(GetCuratorQuery(LoginUtil.curatorId)), apolloClient)
    }

    suspend fun getMySpendingRankingOnly(): Response<MySpendingRankingOnlyQuery.Data>{
        return GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(apolloClient.query(MySpendingRankingOnlyQuery()), apolloClient)
    }

    suspend fun getMyCoin(): Response<MyCoinQuery.Data>{
        return GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(apolloClient.query(MyCoinQuery()), apolloClient)
    }
}
