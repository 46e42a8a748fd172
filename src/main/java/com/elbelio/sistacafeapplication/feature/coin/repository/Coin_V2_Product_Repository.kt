/*
 * Reads one coin product by its id through the injected ApolloClient, either as product data or as
 * redeem data. Both suspend methods build a query call and return the Response that
 * GraphQlCoinServerUtil's query wrapper produces when given that call and the same client.
 */
package com.elbelio.sistacafeapplication.feature.coin.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.feature_coin.GetRedeemQuery

class Coin_V2_Product_Repository(private val apolloClient: ApolloClient) {
    suspend fun fetchProduct(productId: Int): Response<GetProductByIdQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(GetProductByIdQuery(productId)), apolloClient)
    }

    suspend fun fetchRedeemProduct(productId: Int): Response<GetRedeemQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(GetRedeemQuery(productId)), apolloClient)
    }

}
