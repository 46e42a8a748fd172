/*
 * Wraps the shop GraphQL operations in suspend functions that each build one operation, pass the
 * Apollo call and the client to a shared helper, and return the helper's typed Response. Reads go
 * through the query helper. The two view-recording mutations go through the mutation helper. The
 * class holds no state beyond the injected client, so its calls need no particular order.
 */
package com.elbelio.sistacafeapplication.feature.shop.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchViewedMutation
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopBrandQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopCampaignsQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopFeedViewedMutation
import com.elbelio.sistacafeapplication.feature_shop.ShopNewsFeedQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestBrandQuery

/**
 * This single ApolloClient both creates each call and is passed to the helper alongside it.
 */
class ShopRepository(private val apolloClient: ApolloClient){
    suspend fun fetchShopSuggestBrand(): Response<ShopSuggestBrandQuery.Data> {
        val query = ShopSuggestBrandQuery()
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            call = apolloClient.query(query),
            apolloClient = apolloClient
        )
    }

    suspend fun fetchShopBrand(shopBrandId: Int): Response<ShopBrandQuery.Data> {
        // The image size is fixed at 300, so every caller gets brand data at that size and only
        // the id varies.
        val query = ShopBrandQuery(imageSize = 300, id = shopBrandId)
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            call = apolloClient.query(query),
            apolloClient = apolloClient
        )
    }
    suspend fun fetchShopBranches(branchId: Int): Response<ShopBranchesQuery.Data> {
        // The given id is passed straight through as the query's branchId variable, and nothing
        // here checks it.
        val query = ShopBranchesQuery(branchId = branchId)
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            call = apolloClient.query(query),
            apolloClient = apolloClient
        )
    }

    suspend fun mutateShopBranchView(branchId: Int): Response<ShopBranchViewedMutation.Data> {
        // This records a branch view rather than reading data, so it uses apolloClient.mutate and
        // the mutation helper instead of the query pair.
        val mutation = ShopBranchViewedMutation(branchId = branchId)
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(
            call = apolloClient.mutate(mutation),
            apolloClient = apolloClient
        )
    }

    suspend fun mutateShopFeedViewed(feedId: Int ): Response<ShopFeedViewedMutation.Data> {
        // The same mutation pattern applies to a feed view, while fetchShopFeed reads that feed by
        // the same kind of id through a query.
        val mutation = ShopFeedViewedMutation(feedId = feedId)
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(
            call = apolloClient.mutate(mutation),
            apolloClient = apolloClient
        )

    }

    suspend fun fetchShopFeed(feedId: Int): Response<ShopNewsFeedQuery.Data> {
        val query = ShopNewsFeedQuery(id = feedId)
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            call = apolloClient.query(query),
            apolloClient = apolloClient
        )

    }
    suspend fun fetchCategories(): Response<ShopCategoriesQuery.Data> {
        // The query takes no arguments, so repeated calls send an identical request.
        val query = ShopCategoriesQuery()
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            call = apolloClient.query(query),
            apolloClient = apolloClient
        )
    }

    suspend fun fetchCampaigns(): Response<ShopCampaignsQuery.Data> {
        // Like fetchCategories, this sends a query with no variables.
        val query = ShopCampaignsQuery()
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            call = apolloClient.query(query),
            apolloClient = apolloClient
        )
    }
}
