/*
 * Supplies the two reward lists: redeemable products in an order the caller chooses, and
 * campaigns.
 */
package com.elbelio.sistacafeapplication.feature.coin.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloQueryCall
import com.elbelio.sistacafeapplication.feature_coin.ListCampaignsQuery
import com.elbelio.sistacafeapplication.feature_coin.ListRedeemQuery
import com.elbelio.sistacafeapplication.type.ProductSortBy

class Coin_V2_Main_Reward_Repository(private val apolloClient: ApolloClient) {

    /**
     * Returns the Apollo call without running it. The caller decides how to execute it, and no
     * permission handler is applied here.
     */
    suspend fun fetchSmallReward(sortBy :ProductSortBy):  ApolloQueryCall<ListRedeemQuery.Data>{
        return apolloClient.query(ListRedeemQuery(sort = sortBy))
    }

    suspend fun fetchBigReward(): ApolloQueryCall<ListCampaignsQuery.Data>{
        return apolloClient.query(ListCampaignsQuery())
    }
}
