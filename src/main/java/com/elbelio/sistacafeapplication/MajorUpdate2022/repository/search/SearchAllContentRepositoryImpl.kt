/*
 * Implements the one-shot search contract over one shared ApolloClient. Each GraphQL query or
 * mutation is built, then handed together with the client to a GraphQlCoinServerUtil handler, and
 * that handler's Response is returned as is. Both searches ask only for the first six hits (skip
 * 0, limit 6) and never request later pages. Original content does not use Apollo and comes from
 * the SistaApiServices.SistaApi2022_2 service.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.SearchOriginalContent
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.ArticleSearchByPaginationQuery
import com.elbelio.sistacafeapplication.feature_explore.LikeArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchByPaginationQuery
import com.elbelio.sistacafeapplication.feature_explore.UnlikeArticleMutation

class SearchAllContentRepositoryImpl(
    private val apolloClient : ApolloClient,
) :  SearchAllContentRepository {

    override suspend fun articleSearch(key : String): Response<ArticleSearchByPaginationQuery.Data> {
        // skip 0 with limit 6 returns at most the first six matching articles, and no later offset
        // is ever requested here.
        val response = apolloClient.query(
            ArticleSearchByPaginationQuery(
                key = key, skip = 0,
                limit = 6)).let {
            // The query-call handler receives the client as well as the call, and its Response is
            // returned without any error check in this class.
            GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(it, apolloClient)
        }

        return response
    }

    override suspend fun productSearch(keyword: String): Response<ProductSearchByPaginationQuery.Data> {
        val response = apolloClient.query(ProductSearchByPaginationQuery(
            key = keyword,
            skip = 0,
            limit = 6))
            .let { query ->
                GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(query, apolloClient)
            }
        return response
    }

    override suspend fun getOriginalContent(keyword: String, page: Int): SearchOriginalContent {
        // This is the same call the paging repository makes, and with no catch here, any exception
        // from the service reaches the caller.
        return SistaApiServices.SistaApi2022_2.getOriginalContent().getSearchOriginalContent(keyword = keyword, pageNumber = page)
    }

    override suspend fun pushLike(articleId: String): Response<LikeArticleMutation.Data> {
        val response = apolloClient.mutate(LikeArticleMutation(id = articleId))
            .let {
                // Mutations go through the mutation variant of the handler, not the query variant
                // used by the searches.
                GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(it, apolloClient)
            }

        return response
    }

    override suspend fun pushUnLike(articleId: String): Response<UnlikeArticleMutation.Data> {
        val response = apolloClient.mutate(UnlikeArticleMutation(id = articleId))
            .let {
                GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(it, apolloClient)
            }

        return response
    }
}
