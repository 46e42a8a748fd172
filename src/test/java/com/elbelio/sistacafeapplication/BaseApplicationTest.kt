/*
 * Robolectric tests check that the application starts as BaseApplication with Koin, a preference
 * editor whose writes its preferences read back, and a database where pinning the same summary
 * image twice removes the pin. Both tests use BaseApplication's static fields, which are filled
 * once Robolectric has created the application.
 */
package com.elbelio.sistacafeapplication

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    @Test
    fun startsWithKoinPreferencesAndDatabase() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        assertNotNull(GlobalContext.getOrNull())

        // commit writes synchronously, so the read on the next line already sees "abc".
        BaseApplication.sharedPreferencesEditor!!.putString("token", "abc").commit()
        assertEquals("abc", BaseApplication.sharedPreferences!!.getString("token", null))
    }

    @Test
    fun pinningAnImageTwiceUnpinsIt() {
        val db = BaseApplication.db!!
        db.pinSummaryImage(7, "summary", 42, "https://cdn.example/42.jpg")
        assertTrue(db.isPinExist(42))
        assertEquals(42, db.allPinSummaryImages.single().contentImageId)

        // Pinning the same content image id 42 again removes the pin instead of adding a second
        // row.
        db.pinSummaryImage(7, "summary", 42, "https://cdn.example/42.jpg")
        assertFalse(db.isPinExist(42))
    }
}
