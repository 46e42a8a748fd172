/*
 * Loads one curator's review articles page by page from a GraphQL repository and caches them in a
 * Room database for Paging 3. initialize decides from the age of the stored remote keys whether a
 * network refresh runs at start. load works out a page number, requests 10 rows at an offset,
 * converts them with cacheMap, and writes the articles and one remote-key row per article in a
 * single transaction. Later APPEND calls read the key row of the last loaded article to find the
 * next page. On REFRESH the article cache and the remote-key table are cleared first.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.database.remoteMediator

import android.util.Log
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.apollographql.apollo.exception.ApolloException
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleContentRoomCache
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleDataRoomCacheModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleRoomRemoteKeys
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.CuratorRoomCache
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.HashTagRoomCache
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.MainCategoryRoomCache
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.SubCategoryRoomCache
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.ArticlesFeedRoomDatabase
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile.ProfileReviewArticleRepository
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Pages are zero-based Int keys, and each cached row is an ArticleDataRoomCacheModel; curatorId is
 * sent with every query.
 */
@ExperimentalPagingApi
class ProfileReviewFeedRemoteMediator(
    private val repository: ProfileReviewArticleRepository,
    private val curatorId: Int,
    private val articlesFeedRoomDatabase: ArticlesFeedRoomDatabase
) : RemoteMediator<Int, ArticleDataRoomCacheModel>() {

    override suspend fun initialize(): InitializeAction {
        super.initialize()
        Log.d("ProfileReviewFeedRemoteMediator","Got Called with curatorId = $curatorId")
        // This is one hour, 3,600,000 ms.
        val cacheTimeout = TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS)
        // A null creation time counts as 0, so the age is huge and a refresh runs. Keys created 20
        // minutes ago give 1,200,000, which is below 3,600,000, so the initial refresh is skipped
        // and the cached rows are shown.
        return if (System.currentTimeMillis() - (articlesFeedRoomDatabase.remoteKeysDao.getCreationTime() ?: 0) < cacheTimeout) {
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ArticleDataRoomCacheModel>
    ): MediatorResult {

        Log.d("ProfileReviewFeed","curatorId => $curatorId")
        return try {
            val loadKey = when (loadType) {
                // Refresh always restarts from page 0, whatever the scroll position, and that is
                // why prepending has nothing to fetch.
                LoadType.REFRESH -> {0}
                // Nothing exists before page 0, so prepend reports the end at once.
                LoadType.PREPEND -> return MediatorResult.Success(
                    endOfPaginationReached = true
                )
                // A key row with a null nextKey ends pagination. A missing row returns success
                // with endOfPaginationReached false, so Paging can retry after the refresh is
                // stored.
                LoadType.APPEND -> {
                    val remoteKeys = getRemoteKeyForLastItem(state)
                    // If remoteKeys is null, that means the refresh result is not in the database yet.
                    remoteKeys?.nextKey ?: return MediatorResult.Success(
                        endOfPaginationReached = remoteKeys != null
                    )
                }
            }

            // pages are zero-based with 10 rows each
            val responseData = repository
                .queryReviewByFilter(
                    curatorId = curatorId,
                    skip = loadKey * 10,
                    limit = 10
                ).data
                ?.articleByFilters?.items.also {
                    // A response with no items list becomes a MediatorResult.Error rather than an
                    // empty page, so no clearing or inserting happens.
                    if (it != null) {
                        Log.d("ArticleFeedMediator",it.size.toString())
                    }
                } ?: return MediatorResult.Error(IOException("No article data in response"))

            // Each cached row is stamped with its page number. Page 3, for example, covers server
            // rows 30 to 39, because skip is 3 × 10.
            val response = cacheMap(
                articleList = responseData!!,
                page = loadKey
            )

            // Only an empty page ends pagination. A short page of 7 items still gets a nextKey,
            // and the next append returns an empty list that stops it.
            val endOfPaginationReached = responseData.isEmpty()
            // on refresh clear the cached tables, then store the new page and its keys
            articlesFeedRoomDatabase.withTransaction {
                // Clearing inside the same transaction as the inserts means the tables are never
                // left empty or half-filled if an insert fails.
                if (loadType == LoadType.REFRESH) {
                    articlesFeedRoomDatabase.articleCacheDao.clearAllArticleCache()
                    articlesFeedRoomDatabase.remoteKeysDao.clearRemoteKeys()
                }

                // Page 0 has no prevKey. Page 2 gets prevKey 1 and nextKey 3.
                val prevKey = if (loadKey >= 1) loadKey - 1 else null
                val nextKey = if (endOfPaginationReached) null else loadKey + 1
                // Every article on a page gets the same key values, so the last item of any page
                // is enough to find the following page.
                val keys = responseData.map { items ->
                    ArticleRoomRemoteKeys(
                        articleId = items._id,
                        prevKey = prevKey,
                        nextKey = nextKey,
                        currentPage = loadKey
                    )
                }

                // The keys and the articles are written together. getRemoteKeyForLastItem relies
                // on each cached article having a key row under its _id.
                articlesFeedRoomDatabase.remoteKeysDao.insertAll(keys)
                articlesFeedRoomDatabase.articleCacheDao.insertAll(response)
            }

            if (endOfPaginationReached){
                Log.d("ArticleFeedMediator",">>>>>>>> END OF PAGINATION REACHED <<<<<<<<<")
            }

            // A REFRESH that returns an empty page also reports the end, leaving empty tables.
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)

        } catch (exception: IOException) {
            // IOException and the query client's own ApolloException (no connection, for example)
            // become a MediatorResult.Error. Other exceptions are not caught here.
            MediatorResult.Error(exception)
        } catch (exception: ApolloException) {
            // Both caught exception types become an Error result, which Paging shows as a load
            // error state.
            MediatorResult.Error(exception)
        }
    }


    /**
     * Copies each GraphQL item into its Room model without network or database access. Nullable
     * lists such as contents, categories and tags stay null rather than becoming empty, and a
     * curator object is always built.
     */
    fun cacheMap(articleList: List<ArticleByFiltersQuery.Item>, page: Int):
            List<ArticleDataRoomCacheModel>{
        return articleList.map {
                items ->
            ArticleDataRoomCacheModel(
                _id = items._id,
                title = items.title,
                isLike = items.isLike,
                view_count = items.view_count,
                comment_count = items.comment_count,
                reach_count = items.reach_count,
                like_count = items.like_count,
                og_image = items.og_image,
                published_at = items.published_at,
                createdAt = items.createdAt,
                page = page,
                contents = items.contents?.map { content ->
                    ArticleContentRoomCache(
                        __typename = content.__typename,
                        type = content.type,
                        data = content.data
                    )
                },
                curator = CuratorRoomCache(
                    __typename = items.curator.__typename,
                    name = items.curator.name,
                    image = items.curator.image
                ),
                main_category = items.main_category?.map { category ->
                    MainCategoryRoomCache(
                        _id = category._id,
                        name_th = category.name_th,
                        name_en = category.name_en,
                        image = category.image
                    )
                },
                sub_category = items.sub_category?.map { category ->
                    SubCategoryRoomCache(
                        __typename = category.__typename,
                        _id = category._id,
                        name_th = category.name_th
                    )
                },
                tag = items.tag?.map { tag ->
                    HashTagRoomCache(
                        __typename = tag.__typename,
                        _id = tag._id,
                        name = tag.name
                    )
                }
            )
        }
    }





    /**
     * Returns the remote keys of the item closest to the current anchor position.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, ArticleDataRoomCacheModel>
    ): ArticleRoomRemoteKeys? {
        // Get the item closest to the anchor position
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?._id?.let { articleId ->
                articlesFeedRoomDatabase.remoteKeysDao.getRemoteKeyByArticleId(id = articleId)
            }
        }
    }

    /**
     * Looks up the key row of the first item on the first non-empty loaded page. It returns null
     * when no page holds data or when no key row matches.
     */
    private suspend fun getRemoteKeyForFirstItem(
        state: PagingState<Int, ArticleDataRoomCacheModel>
    ): ArticleRoomRemoteKeys? {
        return state.pages.firstOrNull { page ->
            page.data.isNotEmpty()
        }?.data?.firstOrNull()
            ?.let { article ->
                // Get the remote keys of the first items retrieved
                articlesFeedRoomDatabase.remoteKeysDao.getRemoteKeyByArticleId(id = article._id)
            }
    }

    /**
     * Skips trailing empty pages so that the key comes from the last real item. It gives null
     * before any data has loaded, and load then treats that as a refresh still in progress.
     */
    private suspend fun getRemoteKeyForLastItem(
        state: PagingState<Int, ArticleDataRoomCacheModel>
    ): ArticleRoomRemoteKeys? {
        return state.pages.lastOrNull { page ->
            page.data.isNotEmpty()
        }?.data?.lastOrNull()
            ?.let { article ->
                // Get the remote keys of the last items retrieved
                articlesFeedRoomDatabase.remoteKeysDao.getRemoteKeyByArticleId(id = article._id)
            }
    }




}
