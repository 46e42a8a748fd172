package com.elbelio.sistacafeapplication.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.elbelio.sistacafeapplication.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun screenBindingsFindEveryViewTheirLayoutsHold() {
        // looked up by a number held in code: the id keeps that value
        assertEquals(2131362001, DeleteAccountDialogBinding.inflate(inflater).btnCancel.id)
        // looked up through com.facebook.R.id.image, the same value as the app's id
        assertEquals(R.id.image, ActivityQuiz3rdPlayBinding.inflate(inflater).image.id)
        // root-alias field and the plain lookups of a binding written from its callers
        val feed = ItemListShopFollowingFeedBinding.inflate(inflater)
        assertSame(feed.root, feed.rootLayout)
        assertEquals(R.id.tv_share_btn, feed.tvShareBtn.id)
        ActivityTarotBinding.inflate(inflater)   // its ids were read as R.ResourceIds
    }
}
