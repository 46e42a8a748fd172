/*
 * Builds the Room database for the article feed cache when Koin resolves it; the call-site
 * parameters go unused.
 */
package com.elbelio.sistacafeapplication.di

import androidx.room.Room
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.ArticlesFeedRoomDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticlesFeedRoomDatabaseDefinition :
    Function2<Scope, ParametersHolder, ArticlesFeedRoomDatabase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ArticlesFeedRoomDatabase {
        // Needs the Android context held by Koin; allowMainThreadQueries lets this database be
        // queried on the main thread without Room rejecting the call.
        return Room.databaseBuilder(
            scope.androidContext(),
            ArticlesFeedRoomDatabase::class.java, "articles_feed_cache.db"
        ).allowMainThreadQueries().build()
    }

}
