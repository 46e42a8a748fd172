package com.elbelio.sistacafeapplication

import org.junit.Assert.assertEquals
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

        BaseApplication.sharedPreferencesEditor!!.putString("token", "abc").commit()
        assertEquals("abc", BaseApplication.sharedPreferences!!.getString("token", null))
    }
}
