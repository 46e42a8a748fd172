/*
 * Looks up the GetLuckyRedeemCurator result for one product id through the permission-handled
 * query. It returns null when the data or the field is absent, or when any exception is thrown.
 */
package com.elbelio.sistacafeapplication.Repository

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.feature_coin.GetLuckyRedeemCuratorQuery
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil

class Coin_V2_Product_Big_Reward_Redeem_Announcement_Repository(
    private val apolloClient: ApolloClient,
) {

    suspend fun fetchLuckyRedeem(productId: Int): GetLuckyRedeemCuratorQuery.GetLuckyRedeemCurator?{
        try {
            return GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(apolloClient.query(GetLuckyRedeemCuratorQuery(productId)), apolloClient).data?.getLuckyRedeemCurator
        } catch (e: Exception) {
            // This catch logs nothing, so a failure looks the same as an empty result.
            return null
        }
    }
}
