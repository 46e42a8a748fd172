/*
 * Declares the paged search contract. Article and product searches come back as streams of
 * PagingData, and the article search is also offered as LiveData. Popular tags, original content
 * and like and unlike mutations sit alongside them. Each paging method takes its search term once,
 * so a new term needs a new call.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.SearchOriginalContent
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.search.SearchPopularTag
import com.elbelio.sistacafeapplication.feature_explore.ArticleSearchByPaginationQuery
import com.elbelio.sistacafeapplication.feature_explore.LikeArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchByPaginationQuery
import com.elbelio.sistacafeapplication.feature_explore.UnlikeArticleMutation

import kotlinx.coroutines.flow.Flow

interface SearchFeatureRepository {

    fun articleSearchFlow(key : String): Flow<PagingData<ArticleSearchByPaginationQuery.Item>>

    fun articleSearchLiveData(key : String): LiveData<PagingData<ArticleSearchByPaginationQuery.Item>>

    fun productSearchFlow(keyword : String) : Flow<PagingData<ProductSearchByPaginationQuery.Item>>

    /**
     * Returns a mutable list of tags, and the interface sets no limit or order on it.
     */
    suspend fun getPopularTag() : MutableList<SearchPopularTag>

    suspend fun getOriginalContent(keyword : String, page : Int) : SearchOriginalContent

    suspend fun pushLike(articleId : String): Response<LikeArticleMutation.Data>

    suspend fun pushUnLike(articleId : String): Response<UnlikeArticleMutation.Data>

}
