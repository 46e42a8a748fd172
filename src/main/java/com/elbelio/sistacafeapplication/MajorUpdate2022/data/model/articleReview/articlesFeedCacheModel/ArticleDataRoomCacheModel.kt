/*
 * Describes the Room table row for one cached feed article, keyed by the caller-supplied _id
 * because autoGenerate is false. Plain fields map to named columns, and createdAt is stored in the
 * column "createAt", so raw queries must use that spelling. Contents, curator, categories and tags
 * are nested objects or lists, and each is stored through its own type converter. The fields
 * declared with var (isLike, like_count, page, contents, curator, main_category, sub_category,
 * tag) can be changed on an existing instance before it is saved again. The nullable counts and
 * lists may be null when the source omits them.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.ArticleContentConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.CuratorConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.MainCategoryConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.SubCategoryConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.TagConverter

@Entity
data class ArticleDataRoomCacheModel(
    @ColumnInfo(name = "article_type_name") val __typename: String = "ArticleArticle",
    @ColumnInfo(name = "Id") @PrimaryKey(autoGenerate = false) val _id: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "isLike") var isLike: Boolean,
    @ColumnInfo(name = "view_count") val view_count: Int?,
    @ColumnInfo(name = "reach_count") val reach_count: Int?,
    @ColumnInfo(name = "like_count") var like_count: Int?,
    @ColumnInfo(name = "comment_count") val comment_count: Int?,
    @ColumnInfo(name = "og_image") val og_image: String?,
    @ColumnInfo(name = "published_at") val published_at: String?,
    @ColumnInfo(name = "createAt") val createdAt: String?,
    @ColumnInfo(name = "page") var page: Int,
    @TypeConverters(ArticleContentConverter::class) var contents: List<ArticleContentRoomCache>?,
    @TypeConverters(CuratorConverter::class) var curator: CuratorRoomCache,
    @TypeConverters(MainCategoryConverter::class) var main_category: List<MainCategoryRoomCache>?,
    @TypeConverters(SubCategoryConverter::class) var sub_category: List<SubCategoryRoomCache>?,
    @TypeConverters(TagConverter::class) var tag: List<HashTagRoomCache>?
){
    /**
     * Room ignores this constructor and builds rows through the primary one. Code that calls it
     * gets "ArticleArticle" as __typename without passing it. Its last argument, hashTagRoomCache,
     * is stored in the tag property.
     */
    @Ignore
    constructor(_id: String, title: String, isLike: Boolean, view_count: Int?,
        reach_count: Int?, like_count: Int?, comment_count: Int?, og_image: String?, published_at: String?,
        createdAt: String?, page: Int, contents: List<ArticleContentRoomCache>?,
        curator: CuratorRoomCache, main_category: List<MainCategoryRoomCache>?,
        sub_category: List<SubCategoryRoomCache>?, hashTagRoomCache: List<HashTagRoomCache>?):
            this("ArticleArticle", _id, title, isLike, view_count, reach_count, like_count,
        comment_count, og_image, published_at, createdAt, page, contents, curator, main_category,
        sub_category, hashTagRoomCache)
}
