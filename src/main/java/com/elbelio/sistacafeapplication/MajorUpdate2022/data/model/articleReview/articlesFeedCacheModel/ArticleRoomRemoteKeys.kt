/*
 * Room table keyed by article id, holding the page an article came from and nullable neighbouring
 * page keys.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * createAt defaults to construction time in epoch milliseconds.
 */
@Entity
data class ArticleRoomRemoteKeys(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "articleId") val articleId: String,
    val prevKey: Int?,
    val currentPage: Int,
    val nextKey: Int?,
    @ColumnInfo(name = "createAt") val createAt: Long = System.currentTimeMillis(),
)
