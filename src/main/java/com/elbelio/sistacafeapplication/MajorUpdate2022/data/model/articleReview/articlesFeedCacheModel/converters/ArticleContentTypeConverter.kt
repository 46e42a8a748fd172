/*
 * Maps the ArticleContentType enum to its raw string for a Room column and back.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters

import androidx.room.TypeConverter
import com.elbelio.sistacafeapplication.type.ArticleContentType

class ArticleContentTypeConverter {
    @TypeConverter
    fun toContentType(value: String?): ArticleContentType? = value?.let{ArticleContentType.safeValueOf(it)}

    /**
     * A null type is written as the UNKNOWN__ raw value, while reading a null column still returns
     * null.
     */
    @TypeConverter
    fun fromContentType(value: ArticleContentType?): String? = value?.let { value.rawValue } ?: ArticleContentType.UNKNOWN__.rawValue
}
