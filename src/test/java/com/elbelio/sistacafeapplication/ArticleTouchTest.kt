package com.elbelio.sistacafeapplication

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Activities.GalleryActivity
import com.elbelio.sistacafeapplication.Activities.LoginAndSignUpAndForgotPasswordActivity
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Activities.VisionSearchActivity
import com.elbelio.sistacafeapplication.Activities.WriteReviewActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.createReview.CreateReviewActivity
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Article: what a finger could not reach on a summary, the article home, the image search and the review chooser. */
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

    // a summary's content picture was 0 px until it loaded, so the gallery could not be opened
    @Test
    fun aContentPictureOpensTheGallery() {
        val summary = summary(101)
        scrollAndTap(summary, shown(summary.window.decorView, R.id.contentImageImage))
        val opened = shadowOf(summary).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, opened.component!!.className)
        assertEquals(101, opened.getIntExtra("summary_id", 0))
    }

    // a product summary's write-review entry held nothing (0 px), its icon and word beside it
    @Test
    fun theWriteReviewEntryOpensTheReviewForm() {
        signIn()
        val summary = summary(102)
        scrollAndTap(summary, shown(summary.window.decorView, R.id.layout_write_review))
        val opened = shadowOf(summary).nextStartedActivity
        assertEquals(WriteReviewActivity::class.java.name, opened.component!!.className)
        assertEquals(WriteReviewActivity.TYPE_REVIEW, opened.getIntExtra("type", 0))
    }

    // the New tab's header card: its tap area (rootView) held nothing (0 px), so its first article could not be opened
    @Test
    fun theNewTabsFirstArticleOpens() {
        val home = articleHome(0)
        val list = home.findViewById<RecyclerView>(R.id.new_recycler_view)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        tap(home, header)
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(SummaryActivity::class.java.name, opened.component!!.className)
        assertEquals(header.findViewById<TextView>(R.id.summaryTitle).text.toString(), opened.getStringExtra("summary_title"))
    }

    // the Daily tab's sign-in row for the following feed held only an image without art (0 px)
    @Test
    fun theDailyTabsSignInRowOpensTheSignIn() {
        val home = articleHome(2)
        val list = home.findViewById<RecyclerView>(R.id.recyclerView_in_fragment_from_tag_version_3)
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        val word = views(list.findViewHolderForAdapterPosition(2)!!.itemView).first { it is TextView && it.text == "เข้าสู่ระบบ" }
        scrollAndTap(home, word)
        assertEquals(LoginAndSignUpAndForgotPasswordActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    // the Daily tab's Original Content row with three summaries: binding (and tapping) a fourth card threw
    @Test
    fun theDailyTabsOriginalContentShowsThreeSummaries() {
        server.seed("""{"summaries":[{"id":108,"status":"deleted"}]}""")
        val home = articleHome(2)
        val list = home.findViewById<RecyclerView>(R.id.recyclerView_in_fragment_from_tag_version_3)
        waitUntil { list.scrollToPosition(3); ShadowLooper.idleMainLooper(); shows(list, "Original: three oils for dry ends") }
        scrollAndTap(home, shown(list, R.id.rootView4))
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    // the image search on a small screen: the photo and its crop pushed the results list to 4 px at the screen's foot; its last result is reached
    @Test
    fun anImageSearchResultOpensOnASmallScreen() {
        val vision = start(VisionSearchActivity::class.java)
        val photo = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
        shadowOf(vision).receiveResult(shadowOf(vision).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        ShadowLooper.idleMainLooper()
        tap(vision, vision.findViewById(R.id.buttonDone))
        val results = vision.findViewById<RecyclerView>(R.id.research_result_recyclerview)
        // a result's picture, once served, makes it taller (from 120 px to its width): wait for all of them and their layout,
        // or the last result, scrolled to before, is pushed below the screen and the tap lands on nothing
        waitUntil {
            results.childCount == results.adapter!!.itemCount && results.childCount > 0 && !results.isLayoutRequested &&
                views(results).filter { it.id == R.id.image }.all { (it as ImageView).drawable != null }
        }
        assertFalse(vision.findViewById<View>(R.id.buttonDone).isShown)   // the crop controls are hidden with cropLayout
        assertTrue(results.isShown)
        val last = results.getChildAt(results.childCount - 1)
        scrollAndTap(vision, last.findViewById(R.id.image))
        val opened = shadowOf(vision).nextStartedActivity
        assertEquals(SummaryActivity::class.java.name, opened.component!!.className)
        assertEquals(last.findViewById<TextView>(R.id.title).text.toString(), server.store.find("summaries", "id", opened.getIntExtra("summary_id", 0))!!.s("title"))
    }

    // the heart had no liked art for the selected state the screen gives it; Mai's like of 102 shows, a tap takes it back, another likes again
    @Test
    fun theHeartShowsALike() {
        signIn()
        val summary = summary(102)
        val heart = shown(summary.window.decorView, R.id.iv_like) as ImageView
        fun colour(art: Drawable) = (art.current as GradientDrawable).color!!.defaultColor   // the placeholder art: one solid shape each
        val liked = colour(ContextCompat.getDrawable(summary, R.drawable.is_liked_btn)!!)
        waitUntil { colour(heart.drawable) == liked }
        scrollAndTap(summary, heart)
        waitUntil { colour(heart.drawable) != liked }
        scrollAndTap(summary, heart)
        waitUntil { colour(heart.drawable) == liked }
    }

    // the review chooser's two cards showed no word, so beauty and lifestyle could not be told apart
    @Test
    fun theLifestyleCardStartsALifestyleReview() {
        signIn()
        val wizard = start(CreateReviewActivity::class.java)
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog()?.let { tap(it.window!!, it.findViewById(R.id.btn_agree)) }
        tap(wizard, views(wizard.window.decorView).first { it is TextView && it.isShown && it.text == "ไลฟ์สไตล์" })
        waitUntil { shows(wizard, "Travel") }
    }
}
