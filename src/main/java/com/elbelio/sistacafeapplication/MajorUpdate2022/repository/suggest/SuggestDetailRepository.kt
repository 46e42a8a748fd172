/*
 * Declares the network calls behind one article's detail view. These load the article and a page
 * of its comments, create and delete comments, fetch the report list, file reports on the article
 * or on a comment, read and toggle the like state, and delete the article. Every method suspends
 * and returns the raw GraphQL Response wrapper, so callers must inspect its data and errors
 * themselves.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest

import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.feature_explore.ArticleArticleCommentsQuery
import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery
import com.elbelio.sistacafeapplication.feature_explore.ArticleCreateArticleCommentMutation
import com.elbelio.sistacafeapplication.feature_explore.ArticleDeleteArticleCommentMutation
import com.elbelio.sistacafeapplication.feature_explore.ArticleIsLikeByArticleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.DeleteArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.LikeArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductCreateReportArticleCommentMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductCreateReportArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery
import com.elbelio.sistacafeapplication.feature_explore.UnlikeArticleMutation

interface SuggestDetailRepository {
    suspend fun queryItems(id: String) :
            Response<ArticleByIdQuery.Data>

    /**
     * skip and limit come before the article id here, while most other methods take the id first.
     */
    suspend fun queryComments(skip: Int, limit: Int, id: String) :
            Response<ArticleArticleCommentsQuery.Data>

    suspend fun mutateComment(text : String, articleId: String, curatorId: Int) :
            Response<ArticleCreateArticleCommentMutation.Data>

    /**
     * Deleting a comment needs both the comment id and the id of the article it belongs to.
     */
    suspend fun deleteComment(commentId: String, articleId: String) :
            Response<ArticleDeleteArticleCommentMutation.Data>

    suspend fun queryReportsList() :
            Response<ProductReportsQuery.Data>

    suspend fun reportFromArticle(articleId: String, curatorId: Int, text: String) :
            Response<ProductCreateReportArticleMutation.Data>

    /**
     * Reporting a comment needs the article id as well as the comment id, while reportFromArticle
     * takes only the article id; curatorId is an Int while every id is a String.
     */
    suspend fun reportFromComment(articleId: String, commentId: String, curatorId: Int, text: String) :
            Response<ProductCreateReportArticleCommentMutation.Data>

    suspend fun checkLike(articleId: String) :
            Response<ArticleIsLikeByArticleIdQuery.Data>

    suspend fun pushLike(articleId: String) :
            Response<LikeArticleMutation.Data>

    suspend fun pushUnLike(articleId: String) :
            Response<UnlikeArticleMutation.Data>

    suspend fun deleteArticle(articleId: String) :
            Response<DeleteArticleMutation.Data>
}
