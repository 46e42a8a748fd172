/*
 * Serves the suggestion feed over one Apollo client in two ways. One is one-shot suspend calls
 * that return a raw Response; the other is a Paging flow that loads filtered articles page by page
 * through SuggestItemPagingDataSource. Each one-shot call builds a generated query or mutation and
 * gets the call from the client. It returns the Response from the shared GraphQlCoinServerUtil
 * helper, using the query or mutation variant to match. The paged flow exists only on this class,
 * not on the interface, so callers need the concrete type to use it.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.articleReview.SuggestItemPagingDataSource
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ArticleIsLikeByArticleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.LikeArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductMainCategoriesFilterQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductSubCategoryFilterQuery
import com.elbelio.sistacafeapplication.feature_explore.UnlikeArticleMutation
import com.elbelio.sistacafeapplication.type.MainCategoryType

import kotlinx.coroutines.flow.Flow

class SuggestFeedItemsRepositoryImpl(private val apolloClient: ApolloClient):
    SuggestFeedItemsRepository {
    /**
     * Example: main_category_id = [] with sub_category_ids = ["7"] leaves the main filter out of
     * the request and sends only the sub filter; a non-empty list is sent exactly as given.
     */
    override suspend fun queryFeedArticles(
        skip: Int,
        limit: Int,
        main_category_id: List<String>,
        sub_category_ids: List<String>
    ): Response<ArticleByFiltersQuery.Data> {
        // Empty filter lists are sent as absent inputs
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(
            ArticleByFiltersQuery(
                skip = skip,
                limit = limit,
                main_category_id = if (main_category_id.isEmpty()) Input.absent() else Input.optional(main_category_id),
                sub_category_ids = if (sub_category_ids.isEmpty()) Input.absent() else Input.optional(sub_category_ids),
            )
        ), apolloClient)
    }

    /**
     * Takes ready-made Input values, so unlike queryFeedArticles the caller decides whether a
     * filter is absent. The factory captures these values and reuses them for every source it
     * creates, so new filters need a fresh call to itemFlow.
     */
    fun itemFlow(
        mainCat: Input<List<String>>,
        subCat: Input<List<String>>
    ): Flow<PagingData<ArticleByFiltersQuery.Item>> {
        // prefetchDistance stays at its default of pageSize, so Paging requires maxSize of at
        // least 20 + 2 × 20 = 60, which 100 meets. Past 100 loaded items, old pages are dropped.
        // The factory builds a new source each time because Paging needs a fresh PagingSource
        // after every invalidation.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                maxSize = 100,
            ),
            pagingSourceFactory = {
                SuggestItemPagingDataSource(
                    apolloClient,
                    mainCat,
                    subCat
                )
            }
        ).flow
    }

    /**
     * startPage is sent unchanged as skip and the category filters are left unset, so passing 2
     * sends skip = 2 rather than a page offset such as 2 × limit.
     */
    override suspend fun querySuggestItems(startPage: Int, limit: Int): Response<ArticleByFiltersQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(
            ArticleByFiltersQuery(
                skip = startPage,
                limit = limit,
            )
        ), apolloClient)
    }

    /**
     * The Input is forwarded untouched, so an absent type stays absent in the request.
     */
    override suspend fun queryMainCategoryItem(type: Input<MainCategoryType>): Response<ProductMainCategoriesFilterQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(
            ProductMainCategoriesFilterQuery(type)
        ), apolloClient)
    }

    override suspend fun querySubCategory(mainCatId: String): Response<ProductSubCategoryFilterQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(
            ProductSubCategoryFilterQuery(mainCatId)
        ), apolloClient)
    }

    /**
     * These like methods use the same query, mutations and helper as the detail repository's
     * copies.
     */
    override suspend fun checkLike(articleId: String): Response<ArticleIsLikeByArticleIdQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(
            ArticleIsLikeByArticleIdQuery(articleId)
        ), apolloClient)
    }

    override suspend fun pushLike(articleId: String): Response<LikeArticleMutation.Data> {
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient.mutate(
            LikeArticleMutation(articleId)
        ), apolloClient)
    }

    override suspend fun pushUnLike(articleId: String): Response<UnlikeArticleMutation.Data> {
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient.mutate(
            UnlikeArticleMutation(articleId)
        ), apolloClient)
    }
}
