/*
 * Builds the query calls for two reward lists: small rewards from ListRedeemQuery, sorted by the
 * given ProductSortBy, and big rewards from ListCampaignsQuery.
 */
package com.elbelio.sistacafeapplication.Repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloQueryCall
import com.elbelio.sistacafeapplication.feature_coin.ListCampaignsQuery
import com.elbelio.sistacafeapplication.feature_coin.ListRedeemQuery
import com.elbelio.sistacafeapplication.type.ProductSortBy

class Coin_V2_Main_Reward_Repository(
    private val apolloClient: ApolloClient,
) {

    /**
     * Returns the ApolloQueryCall without running it and without the permission handler used
     * elsewhere, so the caller must execute it and handle its errors.
     */
    suspend fun fetchSmallReward(sortBy: ProductSortBy): ApolloQueryCall<ListRedeemQuery.Data> {
        return apolloClient.query(ListRedeemQuery(sort = sortBy))

    }

    suspend fun fetchBigReward(): ApolloQueryCall<ListCampaignsQuery.Data> {
        return apolloClient.query(ListCampaignsQuery())
    }

}
