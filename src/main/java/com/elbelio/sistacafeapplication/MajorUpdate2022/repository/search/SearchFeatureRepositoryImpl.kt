package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.SearchOriginalContent
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.search.SearchPopularTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.search.SearchArticlePagingDataSource
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.search.SearchProductPagingDataSource
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.ArticleSearchByPaginationQuery
import com.elbelio.sistacafeapplication.feature_explore.LikeArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchByPaginationQuery
import com.elbelio.sistacafeapplication.feature_explore.UnlikeArticleMutation

import kotlinx.coroutines.flow.Flow

class SearchFeatureRepositoryImpl(
    private val apolloClient : ApolloClient,
) : SearchFeatureRepository {

    /**
     * Each call creates a separate Pager, so repeated calls start again at the first page and
     * share no loaded items.
     */
    override fun articleSearchFlow(key : String): Flow<PagingData<ArticleSearchByPaginationQuery.Item>> {
        // Each load brings 20 items, and prefetch defaults to the page size. maxSize must be at
        // least pageSize + 2 × prefetch = 60. At 100, about five pages stay in memory before the
        // farthest are dropped. With placeholders off, the item count grows only as pages arrive.
        return Pager(
            config = PagingConfig(
                enablePlaceholders = false,
                pageSize = 20,
                maxSize = 100),
            pagingSourceFactory = {
                SearchArticlePagingDataSource(
                    apolloClient = apolloClient,
                    key = key,
                )
            }
        ).flow
    }

    /**
     * The liveData extension wraps a new Pager with the same limits as articleSearchFlow. Keep the
     * two configs in step.
     */
    override fun articleSearchLiveData(key : String): LiveData<PagingData<ArticleSearchByPaginationQuery.Item>> {
        return Pager(
            config = PagingConfig(
                enablePlaceholders = false,
                pageSize = 20,
                maxSize = 100),
            pagingSourceFactory = {
                SearchArticlePagingDataSource(
                    apolloClient = apolloClient,
                    key = key
                )
            }
        ).liveData
    }

    /**
     * Uses the same limits as the article pagers, but with the product paging source.
     */
    override fun productSearchFlow(keyword : String) : Flow<PagingData<ProductSearchByPaginationQuery.Item>>{
        return Pager(
            config = PagingConfig(
                enablePlaceholders = false,
                pageSize = 20,
                maxSize = 100),
            pagingSourceFactory = {
                SearchProductPagingDataSource(
                    apolloClient = apolloClient,
                    key = keyword
                )
            }
        ).flow
    }

    override suspend fun getPopularTag() : MutableList<SearchPopularTag>{
        // Loaded through the REST service object, not the injected ApolloClient.
        return SistaApiServices.SistaApi2022_2.getPopularTag().getPopularTag()
    }

    override suspend fun getOriginalContent(keyword: String, page: Int): SearchOriginalContent {
        return SistaApiServices.SistaApi2022_2.getOriginalContent().getSearchOriginalContent(keyword = keyword, page = page)
    }

    /**
     * Duplicates SearchAllContentRepositoryImpl.pushLike. A change to one is not picked up by the
     * other.
     */
    override suspend fun pushLike(articleId: String): Response<LikeArticleMutation.Data> {
        val response = apolloClient.mutate(LikeArticleMutation(id = articleId))
            .let {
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
