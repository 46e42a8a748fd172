/*
 * Declares the Room database that stores the beauty and lifestyle review drafts in two entity
 * tables, with Converter translating their non-column field types, and gives access to both tables
 * through one DraftDao.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.LifeStyleWriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.WriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.Converter

/**
 * Any change to the columns of either draft entity needs this version number raised.
 */
@Database(entities = [WriteReviewModel::class, LifeStyleWriteReviewModel::class], version = 2)
@TypeConverters(value = [(Converter::class)])
abstract class AppDatabase : RoomDatabase() {
    abstract fun draftDao(): DraftDao
}
