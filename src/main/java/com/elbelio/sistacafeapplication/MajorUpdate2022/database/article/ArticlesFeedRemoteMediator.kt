/*
 * Fills a local Room cache with pages of articles from a remote feed query, filtered by the given
 * main and sub category lists. Paging calls initialize first; it uses the stored remote-key
 * creation time to decide whether to skip the first refresh. Each load works out a page number
 * from the load type and the last cached item's remote key, then fetches that page. In one
 * transaction it writes the converted articles and one remote key per article. The remote-keys
 * table is the shared state: its nextKey values drive later appends, and a refresh clears it
 * together with the article cache.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.database.article

import android.util.Log
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleContentRoomCache
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleDataRoomCacheModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleRoomRemoteKeys
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.CuratorRoomCache
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.HashTagRoomCache
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.MainCategoryRoomCache
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.SubCategoryRoomCache
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.ArticlesFeedRoomDatabase
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest.SuggestFeedItemsRepository
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalPagingApi::class)
class ArticlesFeedRemoteMediator(
    private val repository: SuggestFeedItemsRepository,
    private val mainCat: List<String>,
    private val subCat: List<String>,
    private val articlesFeedRoomDatabase: ArticlesFeedRoomDatabase,
) :
    RemoteMediator<Int, ArticleDataRoomCacheModel>() {

    /**
     * Goes up by one on every load call and is used only in the log output.
     */
    private var count = 0

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ArticleDataRoomCacheModel>
    ): MediatorResult {
        return try {
            count += 1
            Log.d("ArticleFeedMediator", "mainCat => $mainCat , subCat => $subCat")
            Log.d("ArticleFeedMediator", "### Count $count ###")
            val pageSize = 20 // EDIT THIS TO CHANGE YOUR PAGE SIZE

            // Pages start at 0 and only grow forward. A refresh restarts at page 0, and prepend
            // never fetches anything.
            val page = when (loadType) {
                LoadType.REFRESH -> 0
                LoadType.PREPEND -> return MediatorResult.Success(
                    endOfPaginationReached = true
                )
                LoadType.APPEND -> {
                    val model = getRemoteKeyForLastItem(state)
                    val nextKey = model?.nextKey
                    if (nextKey == null) {
                        // If no remote key is found, there is no cached item to continue from, so
                        // the end is not reported. A found key with a null nextKey reports the
                        // end.
                        return MediatorResult.Success(endOfPaginationReached = model != null)
                    } else {
                        nextKey
                    }
                }
            }

            // Offset arithmetic: page 2 with a page size of 20 skips 40 items and asks for items
            // 40 to 59. If any link in the result chain is null, the !! throws a
            // NullPointerException. The general Exception handler catches it and returns
            // MediatorResult.Error.
            val response = repository.queryFeedArticles(
                skip = page * pageSize,
                limit = pageSize,
                mainCat,
                subCat
            ).data?.articleByFilters?.items?.also {
                Log.d("ArticleFeedMediator", "${it.size}")
            }!!

            val cacheModels = cacheMap(response, page)

            // Only an empty page marks the end. A short page, such as 7 items, still gets a
            // nextKey, so one more request that comes back empty follows it.
            val endOfPaginationReached = response.isEmpty()

            // Clearing and inserting in one transaction means the Room-backed paging source never
            // sees a half-refreshed cache.
            articlesFeedRoomDatabase.withTransaction {
                // on refresh, clear the cached articles and remote keys
                if (loadType == LoadType.REFRESH) {
                    articlesFeedRoomDatabase.articleCacheDao.clearAllArticleCache()
                    articlesFeedRoomDatabase.remoteKeysDao.clearRemoteKeys()
                }


                // Page 3 stores prevKey 2 and nextKey 4. Page 0 stores a null prevKey.
                val prevKey = if (page <= 0) null else page - 1
                val nextKey = if (endOfPaginationReached) null else page + 1

                // Every article on the page gets an identical key record, so any item can be used
                // to find the page after it.
                val keys = response.map {
                    ArticleRoomRemoteKeys(
                        articleId = it._id,
                        prevKey = prevKey,
                        currentPage = page,
                        nextKey = nextKey
                    )
                }
                articlesFeedRoomDatabase.remoteKeysDao.insertAll(remoteKeys = keys)
                articlesFeedRoomDatabase.articleCacheDao.insertAll(articles = cacheModels)
            }

            if (endOfPaginationReached) Log.d(
                "ArticleFeedMediator",
                ">>>>>>>> END OF PAGINATION REACHED <<<<<<<<<"
            )

            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (exception: IOException) {
            // Network failures become an error result, which the paging library can retry.
            MediatorResult.Error(exception)
        } catch (exception: CancellationException) {
            // Cancellation must be rethrown so coroutine cancellation still propagates. This
            // handler has to come before the Exception handler, which would otherwise catch it.
            throw exception
        } catch (exception: Exception) {
            MediatorResult.Error(exception)
        }
    }

    override suspend fun initialize(): InitializeAction {
        super.initialize()
        Log.d("ArticleFeedMediator", "Got Called with mainCat : $mainCat , subCat: $subCat")
        // One hour converted to milliseconds is 3,600,000. If no creation time is stored, 0 is
        // used, so the difference is the whole current epoch time and a refresh is launched.
        val cacheTimeout = TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS)
        return if (System.currentTimeMillis() - (articlesFeedRoomDatabase.remoteKeysDao.getCreationTime()
                ?: 0) < cacheTimeout
        ) {
            // Cached data is up-to-date, so there is no need to re-fetch
            // from the network.
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            // Need to refresh cached data from network; returning
            // LAUNCH_INITIAL_REFRESH here will also block RemoteMediator's
            // APPEND and PREPEND from running until REFRESH succeeds.
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    /**
     * Converts each query item into a cache model tagged with the page it came from. Nullable
     * nested lists stay null rather than becoming empty. The curator is copied without a null
     * check because the item's curator field is accessed directly.
     */
    fun cacheMap(
        articleList: List<ArticleByFiltersQuery.Item>, page: Int,
    ): List<ArticleDataRoomCacheModel> {
        return articleList.map { item ->
            val articleContentList = item.contents?.map {
                ArticleContentRoomCache(
                    __typename = it.__typename,
                    type = it.type,
                    data = it.data,
                )
            }
            val curator = CuratorRoomCache(
                __typename = item.curator.__typename,
                name = item.curator.name,
                image = item.curator.image
            )
            val mainCategories = item.main_category?.map { mainCategory ->
                MainCategoryRoomCache(
                    _id = mainCategory._id,
                    name_en = mainCategory.name_en,
                    name_th = mainCategory.name_th,
                    image = mainCategory.image,
                )

            }
            val subCategories = item.sub_category?.map { subCategory ->
                SubCategoryRoomCache(
                    __typename = subCategory.__typename,
                    _id = subCategory._id,
                    name_th = subCategory.name_th,
                )

            }
            val tags = item.tag?.map { tag ->
                HashTagRoomCache(
                    __typename = tag.__typename,
                    _id = tag._id,
                    name = tag.name,
                )
            }
            ArticleDataRoomCacheModel(
                _id = item._id,
                title = item.title,
                isLike = item.isLike,
                view_count = item.view_count,
                reach_count = item.reach_count,
                like_count = item.like_count,
                comment_count = item.comment_count,
                og_image = item.og_image,
                published_at = item.published_at,
                createdAt = item.createdAt,
                page = page,
                contents = articleContentList,
                curator = curator,
                main_category = mainCategories,
                sub_category = subCategories,
                tag = tags
            )
        }
    }

    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, ArticleDataRoomCacheModel>): ArticleRoomRemoteKeys? {
        // Get the item closest to the anchor position
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?._id?.let { article_id ->
                articlesFeedRoomDatabase.remoteKeysDao.getRemoteKeyByArticleId(article_id)
            }
        }
    }

    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, ArticleDataRoomCacheModel>): ArticleRoomRemoteKeys? {
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
            ?.let { articleCache ->
                articlesFeedRoomDatabase.remoteKeysDao
                    .getRemoteKeyByArticleId(articleCache._id)
            }
    }

    /**
     * Takes the last item of the last non-empty loaded page and reads its stored remote key.
     * Returns null when nothing is loaded yet or when no key exists for that article id.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, ArticleDataRoomCacheModel>): ArticleRoomRemoteKeys? {
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
            ?.let { articleCache ->
                articlesFeedRoomDatabase.remoteKeysDao
                    .getRemoteKeyByArticleId(articleCache._id)
            }
    }

}
