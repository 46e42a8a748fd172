/*
 * Looks up, by product id, the curator chosen for a big-reward product's lucky redeem.
 */
package com.elbelio.sistacafeapplication.feature.coin.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_coin.GetLuckyRedeemCuratorQuery

class Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository(private val apolloClient: ApolloClient) {

    suspend fun fetchLuckyRedeem(productId: Int) : GetLuckyRedeemCuratorQuery.GetLuckyRedeemCurator?{
        var response: Response<GetLuckyRedeemCuratorQuery.Data>? = null
        // An exception from building or running the call is swallowed without logging, and
        // response stays null. The method also returns null when the response has no data or no
        // curator, so callers cannot tell failure from an empty result.
        try {
            val apolloCall = apolloClient.query(GetLuckyRedeemCuratorQuery(productId))
            response = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloCall, apolloClient)
        }catch (e: Exception)
        {
            // on failure the result stays null
        }

        return response?.data?.getLuckyRedeemCurator
    }
}
