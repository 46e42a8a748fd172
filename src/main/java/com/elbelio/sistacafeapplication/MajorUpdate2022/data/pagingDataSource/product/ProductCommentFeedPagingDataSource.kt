/*
 * Pages one product's comments for Jetpack Paging. Each load sends ProductCommentWithEnumQuery
 * with a skip offset, a limit of perPage and the rating filter, and runs it through
 * GraphQlCoinServerUtil. The items come back as a page whose keys sit perPage apart, and any
 * exception becomes a LoadResult.Error.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.product

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery
import com.elbelio.sistacafeapplication.type.ProductCommentType

class ProductCommentFeedPagingDataSource(
   private val apolloClient : ApolloClient,
   private val productId : String,
   val rating : Input<ProductCommentType>
) : PagingSource<Int, ProductCommentWithEnumQuery.Item>() {

   private var START_PAGE = 0
   private val perPage = 10

   /**
    * Ignores the anchor position, so an invalidation reloads from offset 0, not near where the
    * user had scrolled.
    */
   override fun getRefreshKey(state: PagingState<Int, ProductCommentWithEnumQuery.Item>): Int? {
      return START_PAGE
   }

   override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductCommentWithEnumQuery.Item> {
      try {
         val page = params.key?:START_PAGE

         val apolloQueryCall = apolloClient.query(
            ProductCommentWithEnumQuery(
               skip = page,
               limit = perPage,
               product_id = productId,
               imageSize =  400,
               rating = rating
            ))
         val response =
            GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
               apolloQueryCall,
               apolloClient)

         val responseData = response.data

         // The !! throws when data or items is null, and the catch turns that into a load error
         // rather than an empty page.
         val items = responseData?.productProductCommentWithEnum?.items!!

         // Keys are skip offsets, not page numbers: loads use 0, 10, 20, a step of perPage.
         val prevKey = if(page == START_PAGE) null else page - perPage

         // Only an empty page ends appending: skip 20 returning 10 items gives 30, and zero items
         // gives null.
         val nextKey = if(!items.isNullOrEmpty()) page + perPage else null

         return LoadResult.Page(
            data = items,
            prevKey = prevKey,
            nextKey = nextKey
         )



      }catch (e : Exception) {
         return LoadResult.Error(e)
      }

   }
}
