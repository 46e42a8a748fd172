/*
 * Serialises a list of cached hash tags to a Gson JSON string for a Room column and parses it
 * back. Unlike the sibling converters, neither method checks for null before calling Gson.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters

import androidx.room.TypeConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.HashTagRoomCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TagConverter {
    @TypeConverter
    fun fromTag(tag: List<HashTagRoomCache>?): String? {
        val gson = Gson()
        val type = object :TypeToken<List<HashTagRoomCache>>(){}.type
        return gson.toJson(tag, type)
    }

    @TypeConverter
    fun toTag(tag: String?): List<HashTagRoomCache>? {
        val gson = Gson()
        val type = object :TypeToken<List<HashTagRoomCache>>(){}.type
        // Gson returns null for a null input string, so a null column still reads back as a null
        // list.
        return gson.fromJson(tag, type)
    }
}
