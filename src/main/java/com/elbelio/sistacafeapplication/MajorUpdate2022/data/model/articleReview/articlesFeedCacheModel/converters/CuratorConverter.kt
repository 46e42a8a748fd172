/*
 * Stores one CuratorRoomCache as a Gson JSON string in a Room column and rebuilds it on read. A
 * null curator and a null column both pass through as null, so the round trip keeps absence
 * intact.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters

import androidx.room.TypeConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.CuratorRoomCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CuratorConverter {
    @TypeConverter
    fun fromCurator(curator: CuratorRoomCache?): String? {
        if (curator == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<CuratorRoomCache>() {}.type
        return gson.toJson(curator,type)
    }

    @TypeConverter
    fun toCurator(curator: String?): CuratorRoomCache?{
        if (curator == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<CuratorRoomCache>() {}.type
        // Gson matches JSON keys to field names by default, so renaming a CuratorRoomCache field
        // stops rows already stored from filling that field.
        return gson.fromJson(curator,type)
    }
}
