/*
 * Reads a curator profile, creates a redeem for a product and quantity, and sets the address on a
 * redeem. Each suspend method passes its call and the shared ApolloClient to
 * GraphQlCoinServerUtil, using the mutation wrapper for the two writes and the query wrapper for
 * the read.
 */
package com.elbelio.sistacafeapplication.feature.coin.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_coin.RedeemProductsMutation
import com.elbelio.sistacafeapplication.feature_coin.UpdateRedeemAddressMutation
import com.elbelio.sistacafeapplication.feature_profile.GetCuratorQuery

class Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Repository(private val apolloClient: ApolloClient) {
    suspend fun fetchCuratorInfo(curator_id: Int): Response<GetCuratorQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(GetCuratorQuery(curator_id)), apolloClient)
    }

    /**
     * Passes product_id and quantity straight into the mutation with no local check, so zero or
     * negative quantities are not rejected here.
     */
    suspend fun redeemProduct(product_id: Int, quantity: Int): Response<RedeemProductsMutation.Data> {
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(
            apolloClient.mutate(RedeemProductsMutation(product_id, quantity)), apolloClient)
    }

    /**
     * redeemId identifies a redeem, not a product.
     */
    suspend fun updateRedeemAddress(redeemId: Int, address: String): Response<UpdateRedeemAddressMutation.Data> {
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(
            apolloClient.mutate(UpdateRedeemAddressMutation(redeemId, address)), apolloClient)
    }
}
