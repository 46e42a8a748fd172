/*
 * Loads an article's comments for Paging 3 by offset. Each load asks the GraphQL query for five
 * items starting at the key's offset and returns them as a page that only appends forward.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.articleReview

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.ArticleArticleCommentsQuery

class SuggestCommentPagingDataSource(
    private val apolloClient: ApolloClient,
    private val id: String
) : PagingSource<Int, ArticleArticleCommentsQuery.Item>() {

    /**
     * This is the offset used when Paging passes no key. Nothing here changes it, so the first
     * load and every refresh start at 0.
     */
    private var skip = 0
    private val limit = 5
    override fun getRefreshKey(state: PagingState<Int, ArticleArticleCommentsQuery.Item>): Int? {
        return skip
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArticleArticleCommentsQuery.Item> {

        return try {
            val page = params.key ?: skip
            val call = apolloClient.query(ArticleArticleCommentsQuery(
               skip = page, limits = limit,article_id = id))
            val response = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(call, apolloClient)
            // If the data or the items list is missing, the !! throws, and the catch below turns
            // that into LoadResult.Error.
            val data = response.data?.articleArticleComments?.items!!
            // Stepping by 5 matches limit, so the keys run 0, 5, 10, and an empty page stops
            // appending. prevKey is always null, so nothing loads before the first page.
            val nextKey = if (data.isNotEmpty()) page + 5 else null
            LoadResult.Page(data, null, nextKey)

        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }


    }

}
