/*
 * Packs a list of cached sub-categories into a Gson JSON string for one Room column and rebuilds
 * the list on read, passing null through unchanged both ways.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters

import androidx.room.TypeConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.SubCategoryRoomCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SubCategoryConverter {
    @TypeConverter
    fun fromSubCat(cat: List<SubCategoryRoomCache>?): String? {
        if(cat == null) return null
        val gson = Gson()
        // Each item is written with its type name, id and Thai name fields, so all three come back
        // on read.
        val type = object :TypeToken<List<SubCategoryRoomCache>>(){}.type
        return gson.toJson(cat, type)
    }

    @TypeConverter
    fun toSubCat(cat: String?): List<SubCategoryRoomCache>? {
        if(cat == null) return null
        val gson = Gson()
        val type = object :TypeToken<List<SubCategoryRoomCache>>(){}.type
        // Without the generic TypeToken, Gson would return maps instead of SubCategoryRoomCache
        // items.
        return gson.fromJson(cat, type)
    }
}
