/*
 * Declares the Room database that caches the article feed for paging. It holds the cached article
 * rows and one remote-key row per article, with six type converters that turn the article's nested
 * objects into column values. ArticlesCacheDao reads and writes the articles, and RemoteKeysDao
 * stores the paging keys and the time they were created.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleDataRoomCacheModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleRoomRemoteKeys
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.ArticleContentConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.ArticleContentTypeConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.CuratorConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.MainCategoryConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.SubCategoryConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.TagConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.articlesFeedCacheDao.ArticlesCacheDao
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.articlesFeedCacheDao.RemoteKeysDao

/**
 * With exportSchema off, Room writes no schema file at build time, so version 1 is the only record
 * of the schema.
 */
@Database(
    entities = [ArticleDataRoomCacheModel::class, ArticleRoomRemoteKeys::class],
    exportSchema = false,
    version = 1
)
/**
 * Each converter handles one nested field type of ArticleDataRoomCacheModel, and Room applies them
 * to every DAO in this database.
 */
@TypeConverters(
    value = [
        (ArticleContentTypeConverter::class),
        (ArticleContentConverter::class),
        (MainCategoryConverter::class),
        (SubCategoryConverter::class),
        (CuratorConverter::class),
        (TagConverter::class)
    ]
)
abstract class ArticlesFeedRoomDatabase : RoomDatabase() {

    abstract fun getArticleCacheDao(): ArticlesCacheDao
    val articleCacheDao: ArticlesCacheDao @JvmName("articleCacheDao") get() = getArticleCacheDao()

    abstract fun getRemoteKeysDao(): RemoteKeysDao
    /**
     * Same clash avoidance as articleCacheDao, for the remote keys DAO.
     */
    val remoteKeysDao: RemoteKeysDao @JvmName("remoteKeysDao") get() = getRemoteKeysDao()

}
