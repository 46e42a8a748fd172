/*
 * Reads and writes the cached article rows that back the paged feed. Paging reads them through
 * getArticles, while inserting, clearing and the like update write to the same table.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.database.articlesFeedCacheDao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleDataRoomCacheModel

@Dao
interface ArticlesCacheDao {

    /**
     * Room invalidates this PagingSource on any table change, which makes Paging reload from a new
     * one.
     */
    @Query("Select * From ArticleDataRoomCacheModel")
    fun getArticles(): PagingSource<Int, ArticleDataRoomCacheModel>

    /**
     * This is neither suspend nor a Flow, so it runs as a blocking query on the calling thread.
     */
    @Query("Select * From ArticleDataRoomCacheModel")
    fun getArticlesExploreFeed(): List<ArticleDataRoomCacheModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(articles: List<ArticleDataRoomCacheModel>)

    /**
     * Changes only the like fields of the row whose Id matches. If no row matches, nothing
     * changes, and the call blocks like the query above.
     */
    @Query("UPDATE ArticleDataRoomCacheModel Set like_count = :like_count, isLike = :isLike Where Id = :id")
    fun articleLike(id: String, like_count: Int, isLike: Boolean)

    @Query("Delete From ArticleDataRoomCacheModel")
    suspend fun clearAllArticleCache()

}
