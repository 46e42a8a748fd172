/*
 * Holds one block of cached article content as a type plus its data string, with the type stored
 * through ArticleContentTypeConverter. The @Ignore constructor lets callers pass only type and
 * data, and it fills __typename with "ArticleContent".
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.TypeConverters

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.ArticleContentTypeConverter
import com.elbelio.sistacafeapplication.type.ArticleContentType

@Entity
data class ArticleContentRoomCache(
    @ColumnInfo(name = "content_type_name") val __typename: String = "ArticleContent",
    @TypeConverters(ArticleContentTypeConverter::class) val type: ArticleContentType,
    val data: String
){
    @Ignore
    constructor(type: ArticleContentType, data: String): this("ArticleContent", type, data)
}
