/*
 * Stores one paging key row per cached article, keyed by articleId, plus a creation time for the
 * cache.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.database.articlesFeedCacheDao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleRoomRemoteKeys

@Dao
interface RemoteKeysDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKeys: List<ArticleRoomRemoteKeys>)

    /**
     * Returns null when no key was stored for that article.
     */
    @Query("Select * From ArticleRoomRemoteKeys Where articleId = :id")
    suspend fun getRemoteKeyByArticleId(id: String): ArticleRoomRemoteKeys?

    @Query("Delete From ArticleRoomRemoteKeys")
    suspend fun clearRemoteKeys()

    /**
     * Returns the most recent createAt, or null when the table is empty.
     */
    @Query("Select createAt From ArticleRoomRemoteKeys Order By createAt DESC LIMIT 1")
    suspend fun getCreationTime(): Long?

}
