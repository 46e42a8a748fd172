/*
 * Backs the article detail contract with one Apollo client. Each method builds the matching
 * generated query or mutation from its arguments and gets the call object from the client. It then
 * hands that call, together with the same client, to a shared helper in GraphQlCoinServerUtil and
 * returns that helper's Response unchanged. Reads go through the helper's query variant and writes
 * through its mutation variant, matching the call type the client produces. The class holds no
 * state besides the client.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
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

/**
 * The injected client both creates every call and is passed on to the helper alongside that call.
 */
class SuggestDetailRepositoryImpl(private val apolloClient: ApolloClient) : SuggestDetailRepository {
    override suspend fun queryItems(id: String): Response<ArticleByIdQuery.Data> {
        // In this Apollo API, query only prepares a call; the Response returned here comes from
        // the helper that receives it.
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(ArticleByIdQuery(
            id)), apolloClient)
    }

    override suspend fun queryComments(
        skip: Int,
        limit: Int,
        id: String
    ): Response<ArticleArticleCommentsQuery.Data> {
        // Arguments go positionally as skip, limit, id; swapping skip and limit would still
        // compile because both are Int, so keep this order aligned with the generated query.
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(
            ArticleArticleCommentsQuery(skip, limit, id)
        ), apolloClient)
    }

    override suspend fun mutateComment(
        text: String,
        articleId: String,
        curatorId: Int
    ): Response<ArticleCreateArticleCommentMutation.Data> {
        // Passed positionally as text, articleId, curatorId; the two Strings could be swapped
        // without a compile error, so this order must match the generated mutation's constructor.
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient.mutate(
            ArticleCreateArticleCommentMutation(text, articleId, curatorId)
        ), apolloClient)
    }

    override suspend fun deleteComment(
        commentId: String,
        articleId: String
    ): Response<ArticleDeleteArticleCommentMutation.Data> {
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient.mutate(
            ArticleDeleteArticleCommentMutation(commentId, articleId)
        ), apolloClient)
    }

    /**
     * Takes no arguments, so the report list does not depend on the article being viewed.
     */
    override suspend fun queryReportsList(): Response<ProductReportsQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(
            ProductReportsQuery()
        ), apolloClient)
    }

    override suspend fun reportFromArticle(
        articleId: String,
        curatorId: Int,
        text: String
    ): Response<ProductCreateReportArticleMutation.Data> {
        // The order differs from mutateComment: here articleId and curatorId come before text.
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient.mutate(
            ProductCreateReportArticleMutation(articleId, curatorId, text)
        ), apolloClient)
    }

    override suspend fun reportFromComment(
        articleId: String,
        commentId: String,
        curatorId: Int,
        text: String
    ): Response<ProductCreateReportArticleCommentMutation.Data> {
        // The article id and comment id are both Strings passed by position, so swapping them
        // would still compile.
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient.mutate(
            ProductCreateReportArticleCommentMutation(articleId, commentId, curatorId, text)
        ), apolloClient)
    }

    /**
     * Uses the same query and helper as the feed repository's checkLike; keep the two copies in
     * step if one changes.
     */
    override suspend fun checkLike(articleId: String): Response<ArticleIsLikeByArticleIdQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(
            ArticleIsLikeByArticleIdQuery(articleId)
        ), apolloClient)
    }

    /**
     * Like and unlike are separate mutations and nothing here tracks the current state, so
     * choosing which one to send rests with the caller.
     */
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

    override suspend fun deleteArticle(articleId: String): Response<DeleteArticleMutation.Data> {
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient.mutate(
            DeleteArticleMutation(articleId)
        ), apolloClient)
    }
}
