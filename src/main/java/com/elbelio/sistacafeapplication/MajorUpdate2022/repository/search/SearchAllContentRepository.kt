/*
 * Declares the one-shot search and like operations: article and product searches that return raw
 * Apollo responses, an original-content lookup by page number, and like and unlike mutations keyed
 * by article id.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search

import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.SearchOriginalContent
import com.elbelio.sistacafeapplication.feature_explore.ArticleSearchByPaginationQuery
import com.elbelio.sistacafeapplication.feature_explore.LikeArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchByPaginationQuery
import com.elbelio.sistacafeapplication.feature_explore.UnlikeArticleMutation

interface SearchAllContentRepository {

    suspend fun articleSearch(key : String): Response<ArticleSearchByPaginationQuery.Data>

    suspend fun productSearch(keyword : String) : Response<ProductSearchByPaginationQuery.Data>

    /**
     * page is forwarded as the page number, and nothing here checks its range. Unlike the other
     * members, this returns a parsed model rather than an Apollo Response.
     */
    suspend fun getOriginalContent(keyword : String, page : Int) : SearchOriginalContent

    suspend fun pushLike(articleId : String): Response<LikeArticleMutation.Data>

    suspend fun pushUnLike(articleId : String): Response<UnlikeArticleMutation.Data>


}
