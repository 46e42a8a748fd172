/*
 * Packs a list of main categories into one JSON string so Room can keep it in a single column, and
 * unpacks it on read. Null lists and null columns map to each other.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters

import androidx.room.TypeConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.MainCategoryRoomCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MainCategoryConverter {
    @TypeConverter
    fun fromMainCat(cat: List<MainCategoryRoomCache>?): String? {
        if(cat == null) return null
        val gson = Gson()
        // The TypeToken captures List<MainCategoryRoomCache> at compile time; a plain List class
        // would lose the element type.
        val type = object :TypeToken<List<MainCategoryRoomCache>>(){}.type
        return gson.toJson(cat, type)
    }

    @TypeConverter
    fun toMainCat(cat: String?): List<MainCategoryRoomCache>? {
        if(cat == null) return null
        val gson = Gson()
        // An empty list round-trips as the JSON text [], which is distinct from a null column.
        val type = object :TypeToken<List<MainCategoryRoomCache>>(){}.type
        return gson.fromJson(cat, type)
    }
}
