/*
 * Turns a list of cached article contents into one JSON string for a Room column and back, with
 * Gson in both directions. Both methods must use the same list type, or rows written by one cannot
 * be read by the other.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters

import androidx.room.TypeConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleContentRoomCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ArticleContentConverter {
    @TypeConverter
    fun fromContents(contentList: List<ArticleContentRoomCache>?): String?{
        // Returning null keeps the column SQL NULL instead of storing the JSON text null.
        if(contentList == null) return null
        val gson = Gson()
        val type = object : TypeToken<List<ArticleContentRoomCache>>() {}.type
        return gson.toJson(contentList, type)
    }

    @TypeConverter
    fun toContents(contentList: String?): List<ArticleContentRoomCache>?{
        if(contentList == null) return null
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the element type that List erases at runtime, so
        // Gson builds ArticleContentRoomCache items rather than generic maps.
        val type = object : TypeToken<List<ArticleContentRoomCache>>() {}.type
        return gson.fromJson(contentList, type)
    }
}
