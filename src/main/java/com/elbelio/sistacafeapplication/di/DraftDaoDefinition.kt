/*
 * Opens the draft-saving Room database and returns only its DraftDao, so callers get the DAO
 * without holding the database object.
 */
package com.elbelio.sistacafeapplication.di

import androidx.room.Room
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.AppDatabase
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.DraftDao
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DraftDaoDefinition : Function2<Scope, ParametersHolder, DraftDao> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DraftDao {
        // Unlike the article cache, this builder does not allow main-thread queries, so blocking
        // DAO calls made on the main thread are rejected by Room.
        return Room.databaseBuilder(
            scope.androidContext(),
            AppDatabase::class.java, "save_draft_database.db"
        ).build().draftDao()
    }
}
