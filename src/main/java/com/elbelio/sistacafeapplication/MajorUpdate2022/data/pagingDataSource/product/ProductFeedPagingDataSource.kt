/*
 * Pages the product feed, filtered by main and sub categories, for Jetpack Paging. Each load runs
 * ProductByFiltersQuery at a skip offset with a limit of perPage and imageSize 300 through
 * GraphQlCoinServerUtil. It returns the items with offset keys perPage apart, and a refresh always
 * restarts at offset 0.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.product

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.ProductByFiltersQuery

class ProductFeedPagingDataSource (
   private val apolloClient : ApolloClient,
   private val main_category_id: Input<String>,
   private val sub_category_ids: Input<List<String>>
) : PagingSource<Int, ProductByFiltersQuery.Item>(){

   private var START_PAGE = 0
   private val perPage = 10

   override fun getRefreshKey(state: PagingState<Int, ProductByFiltersQuery.Item>): Int? {
      return START_PAGE
   }

   override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductByFiltersQuery.Item> {
      try {
         val page = params.key?:START_PAGE

         val apolloQueryCall = apolloClient.query(
            ProductByFiltersQuery(
               skip = page,
               limit = perPage,
               imageSize =  300,
               main_category_id = main_category_id,
               sub_category_ids = sub_category_ids
            ))
         val response =
            GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
               apolloQueryCall,
               apolloClient)

         val responseData = response.data

         // A null data or items throws here, and the catch returns it as LoadResult.Error.
         val items = responseData?.productProductsByFilters?.items!!

         // The key is the skip offset, so keys run 0, 10, 20 and move by perPage.
         val prevKey = if(page == START_PAGE) null else page - perPage

         // A short page still yields a key: 4 items at skip 10 gives 20, and the empty page that
         // follows gives null and stops paging.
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
