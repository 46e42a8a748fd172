/*
 * Reads and writes the review drafts, with a save, observe and clear operation for each of the
 * beauty and lifestyle tables. Observing returns a Flow, so the UI gets the stored draft again
 * each time a save or clear changes the table.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.LifeStyleWriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.WriteReviewModel
import kotlinx.coroutines.flow.Flow

@Dao
interface DraftDao {
    /**
     * REPLACE overwrites a row with the same primary key instead of failing. The returned Long is
     * the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBeautyDraft(draft: WriteReviewModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLifeStyleDraft(draft: LifeStyleWriteReviewModel): Long

    /**
     * A single-object Flow emits the first row in id order, or null when the table is empty.
     */
    @Query("SELECT * FROM draft_table ORDER BY id")
    fun getBeautyDraft(): Flow<WriteReviewModel?>

    @Query("SELECT * FROM draft_lifestyle_table ORDER BY id")
    fun getLifeStyleDraft(): Flow<LifeStyleWriteReviewModel?>


    /**
     * Removes every beauty draft, so getBeautyDraft then emits null.
     */
    @Query("DELETE FROM draft_table")
    suspend fun clearBeautyDraft()

    @Query("DELETE FROM draft_lifestyle_table")
    suspend fun clearLifeStyleDraft()
}
