/*
 * Room type converters that store lists of strings, lists of added own and new products, and a
 * main category as JSON text columns, then rebuild them when rows are read. Each from/to pair uses
 * the same Gson type token, so what one writes the other can parse. A null value maps to a null
 * column and back in both directions, and every call builds its own Gson instance.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.utils

import androidx.room.TypeConverter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedNewProduct
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedOwnProduct
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converter {
    @TypeConverter
    fun fromStringList(imageList: List<String>?): String? {
        if (imageList == null) {
            return null
        }
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the List<String> element type, which erasure
        // would otherwise drop before Gson sees it.
        val type = object : TypeToken<List<String>>() {}.type
        return gson.toJson(imageList, type)
    }

    @TypeConverter
    fun toStringList(jsonImageList: String?): List<String>? {
        // A null column becomes a null list rather than an empty one, matching fromStringList so
        // that null round-trips.
        if (jsonImageList == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson<List<String>>(jsonImageList, type)
    }

    @TypeConverter
    fun fromOwnProductList(ownProduct: List<AddedOwnProduct>?): String? {
        if (ownProduct == null) {
            return null
        }
        val gson = Gson()
        // Nullable markers in the token do not change the Java type, so this matches the token
        // used in toOwnProductList.
        val type = object : TypeToken<List<AddedOwnProduct?>?>() {}.type
        return gson.toJson(ownProduct, type)
    }

    @TypeConverter
    fun toOwnProductList(ownProduct: String?): List<AddedOwnProduct>? {
        if (ownProduct == null) {
            return null
        }
        val gson = Gson()
        // Without this token, Gson would build generic maps for each element instead of
        // AddedOwnProduct objects.
        val type = object : TypeToken<List<AddedOwnProduct?>?>() {}.type
        return gson.fromJson<List<AddedOwnProduct>>(ownProduct, type)
    }

    @TypeConverter
    fun fromNewProductList(newProduct: List<AddedNewProduct>?): String? {
        if (newProduct == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<AddedNewProduct?>?>() {}.type
        return gson.toJson(newProduct, type)
    }

    @TypeConverter
    fun toNewProductList(ownProduct: String?): List<AddedNewProduct>? {
        if (ownProduct == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<AddedNewProduct?>?>() {}.type
        // Text that is not valid JSON for this list makes Gson throw rather than return null.
        return gson.fromJson<List<AddedNewProduct>>(ownProduct, type)
    }

    @TypeConverter
    fun fromMainCat(mainCategory: MainCatSubCatTag.MainCategory?): String? {
        if (mainCategory == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<MainCatSubCatTag.MainCategory?>() {}.type
        return gson.toJson(mainCategory, type)
    }

    @TypeConverter
    fun toMainCat(mainCat: String?): MainCatSubCatTag.MainCategory? {
        if (mainCat == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<MainCatSubCatTag.MainCategory?>() {}.type
        // This pair handles one object, not a list, so the token names MainCategory directly.
        return gson.fromJson<MainCatSubCatTag.MainCategory>(mainCat, type)
    }
}
