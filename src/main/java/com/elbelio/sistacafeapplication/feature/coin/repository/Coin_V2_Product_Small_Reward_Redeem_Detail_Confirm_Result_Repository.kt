/*
 * Offers the same two reads as Coin_V2_Product_Repository: product data and redeem data for one
 * product id. Each suspend method builds a query on the injected ApolloClient and returns the
 * Response from GraphQlCoinServerUtil's query wrapper, given that call and the same client.
 */
package com.elbelio.sistacafeapplication.feature.coin.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.feature_coin.GetRedeemQuery

class Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Repository(private val apolloClient: ApolloClient) {
    suspend fun fetchProduct(productId: Int): Response<GetProductByIdQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(GetProductByIdQuery(productId)), apolloClient)
    }

    suspend fun fetchRedeemProduct(productId: Int): Response<GetRedeemQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(GetRedeemQuery(productId)), apolloClient)
    }
}
