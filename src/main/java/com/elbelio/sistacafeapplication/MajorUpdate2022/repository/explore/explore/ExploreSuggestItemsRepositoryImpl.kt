/*
 * Implements the explore repository with two back ends: GraphQL calls through the injected
 * ApolloClient, and two REST feed calls through the shared
 * SistaApiServices.SistaApi2022_2.getOldContent service. Each GraphQL method builds a call from a
 * generated operation class with its variables. It then passes the call and the client to a
 * GraphQlCoinServerUtil helper, the query helper for reads and the mutation helper for like and
 * unlike. The class keeps no state between calls, so the methods can be called in any order.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.explore

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.ArticleNewFeedModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.SisCollabsModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ArticleIsLikeByArticleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.EventActiveEventQuery
import com.elbelio.sistacafeapplication.feature_explore.LikeArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductContestQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingArticleQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorBySingleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorQuery
import com.elbelio.sistacafeapplication.feature_explore.UnlikeArticleMutation

class ExploreSuggestItemsRepositoryImpl(
    private val apolloClient: ApolloClient
) : ExploreSuggestItemsRepository {

    //suspend functions
    override suspend fun querySuggestItems(
        startPage: Int,
        pageSize: Int
    ): Response<ArticleByFiltersQuery.Data> {
        // Input.absent() as the first argument leaves that variable out of the request entirely
        // rather than sending null. startPage goes to skip and pageSize to limit unchanged, so
        // startPage 2 with pageSize 20 sends skip 2 and limit 20.
        val query = apolloClient.query(
            ArticleByFiltersQuery(
                Input.absent(),
                skip = startPage,
                limit = pageSize
            )
        )
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(query, apolloClient)
    }

    override suspend fun queryProductsItem(
        startPage: Int,
        pageSize: Int,
        imageSize: Int
    ): Response<ProductByFiltersQuery.Data> {
        // Uses the same pass-through as the article query, plus imageSize forwarded as the
        // imageSize variable; no value is checked or clamped here.
        val query = apolloClient.query(
            ProductByFiltersQuery(
                skip = startPage,
                limit = pageSize,
                imageSize = imageSize
            )
        )
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(query, apolloClient)
    }

    override suspend fun getArticleNewFeed(): ArticleNewFeedModel {
        // Only the REST service is used here, bypassing both the ApolloClient and the GraphQL
        // helper, so a failure is reported however that service reports it, not through a
        // Response.
        return SistaApiServices.SistaApi2022_2.getOldContent.getArticleNewFeed()
    }

    override suspend fun getSisCollabsFeed(page: Int): SisCollabsModel {
        // page is forwarded as pageNumber with no offset applied.
        return SistaApiServices.SistaApi2022_2.getOldContent.getSisCollabsFeed(pageNumber = page)
    }

    override suspend fun getSuggestRanking(): Response<RankingArticleQuery.Data> {
        val query = apolloClient.query(RankingArticleQuery())
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(query, apolloClient)
    }

    /**
     * Builds the same query as CuratorRankingRepositoryImpl does; editing one leaves the other
     * unchanged.
     */
    override suspend fun getCuratorRanking(): Response<RankingCuratorQuery.Data> {
        val query = apolloClient.query(RankingCuratorQuery())
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(query, apolloClient)
    }

    override suspend fun getMyCuratorRanking(curatorId: Int): Response<RankingCuratorBySingleIdQuery.Data> {
        val query = apolloClient.query(RankingCuratorBySingleIdQuery(
            id = curatorId
        ))
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(query, apolloClient)
    }

    override suspend fun getActiveEvent(): Response<EventActiveEventQuery.Data> {
        val query = apolloClient.query(EventActiveEventQuery())
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(query, apolloClient)
    }

    override suspend fun checkLike(articleId: String): Response<ArticleIsLikeByArticleIdQuery.Data> {
        val query = apolloClient.query(ArticleIsLikeByArticleIdQuery(
            id = articleId
        ))
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(query, apolloClient)
    }

    override suspend fun pushLike(articleId: String): Response<LikeArticleMutation.Data> {
        // Mutations are built with mutate(), so they go through the mutation helper rather than
        // the query helper used by the reads.
        val query = apolloClient.mutate(LikeArticleMutation(
            id = articleId
        ))
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(query, apolloClient)
    }

    override suspend fun pushUnLike(articleId: String): Response<UnlikeArticleMutation.Data> {
        // Mirrors pushLike with the same id variable. Nothing here checks the current like state
        // first, so the caller decides which one to send, for instance after checkLike.
        val query = apolloClient.mutate(UnlikeArticleMutation(
            id = articleId
        ))
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(query, apolloClient)
    }

    override suspend fun getProductContest(): Response<ProductContestQuery.Data> {
        val query = apolloClient.query(ProductContestQuery())
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(query, apolloClient)
    }

}
