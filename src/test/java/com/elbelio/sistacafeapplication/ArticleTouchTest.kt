package com.elbelio.sistacafeapplication

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Activities.GalleryActivity
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Activities.WriteReviewActivity
import com.elbelio.sistacafeapplication.Fragments.MainFragment
import com.elbelio.sistacafeapplication.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Issue 23, article: what a finger could not reach on a summary and on the article home's New tab. */
@RunWith(RobolectricTestRunner::class)
class ArticleTouchTest {
    private val server = StandInServer.start()

    @Before
    fun fresh() {
        server.reset()
        BaseApplication.sharedPreferences!!.edit().putBoolean("ALREADY_FORCE_LOG_OUT_7", true).commit()
    }

    /** The summary [id] once its comments (which come last and sit above the contents) are shown. */
    private fun summary(id: Int): SummaryActivity =
        start(SummaryActivity::class.java, Intent().putExtra("summary_id", id)).also { s -> waitUntil { shows(s, "หน้า 1/1") } }

    private fun shown(activity: android.app.Activity, id: Int): View =
        views(activity.window.decorView).first { it.id == id && it.isShown }

    // a summary's content picture was 0 px until it loaded, so the gallery could not be opened
    @Test
    fun aContentPictureOpensTheGallery() {
        val summary = summary(101)
        scrollAndTap(summary, shown(summary, R.id.contentImageImage))
        val opened = shadowOf(summary).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, opened.component!!.className)
        assertEquals(101, opened.getIntExtra("summary_id", 0))
    }

    // a product summary's write-review entry held nothing (0 px), its icon and word beside it
    @Test
    fun theWriteReviewEntryOpensTheReviewForm() {
        signIn()
        val summary = summary(102)
        scrollAndTap(summary, shown(summary, R.id.layout_write_review))
        val opened = shadowOf(summary).nextStartedActivity
        assertEquals(WriteReviewActivity::class.java.name, opened.component!!.className)
        assertEquals(WriteReviewActivity.TYPE_REVIEW, opened.getIntExtra("type", 0))
    }

    // the New tab's header card: its tap area (rootView) held nothing (0 px), so its first article could not be opened
    @Test
    fun theNewTabsFirstArticleOpens() {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        home.setTheme(R.style.AppTheme)
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, MainFragment()).commitNow()
        MainFragment.mainViewPagerInstance!!.currentItem = 0
        ShadowLooper.idleMainLooper()
        val list = home.findViewById<RecyclerView>(R.id.new_recycler_view)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        tap(home, header)
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(SummaryActivity::class.java.name, opened.component!!.className)
        assertEquals(header.findViewById<TextView>(R.id.summaryTitle).text.toString(), opened.getStringExtra("summary_title"))
    }
}
