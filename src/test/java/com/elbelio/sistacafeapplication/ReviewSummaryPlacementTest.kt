package com.elbelio.sistacafeapplication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Activities.FollowingFeeedActivity
import com.elbelio.sistacafeapplication.Activities.ShowSubCommentActivity
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Activities.WriteReviewActivity
import com.elbelio.sistacafeapplication.Adapters.FollowFeedPagedListAdapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.NewOtherProfileActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.i
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Summary, review, comment, feed and profile layouts whose controls lay piled at the top-left corner:
 * what that left out of reach, tried as a user would.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewSummaryPlacementTest {
    private val server = StandInServer.start()

    @Before
    fun fresh() {
        server.reset()
        BaseApplication.sharedPreferences!!.edit().putBoolean("ALREADY_FORCE_LOG_OUT_7", true).commit()
    }

    /** Scrolls [scroller] (a list or scroll view) until [view] lies near its top, as a finger does before tapping it. */
    private fun bringUp(scroller: View, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val top = IntArray(2).also { scroller.getLocationInWindow(it) }
        scroller.scrollBy(0, at[1] - top[1] - 20)
        ShadowLooper.idleMainLooper()
    }

    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    // a review's product card: its buy, brand site and see-reviews buttons lay on one spot, only the last one reachable;
    // back from that site closed the review, which could not be returned to
    @Test
    fun aProductCardOpensTheBrandsSite() {
        signIn("nok@mail.example", "secret3")
        val review = start(SuggestDetailActivity::class.java, Intent().putExtra("suggest_id", "a101"))
        val list = review.findViewById<RecyclerView>(R.id.rv_suggest_detail)
        waitUntil { list.scrollBy(0, 200); views(list).any { it.id == R.id.btn_official_web } }
        val button = shown(list, R.id.btn_official_web)
        bringUp(list, button)
        tap(review, button)
        val site = views(review.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("https://shop.example/dewy", shadowOf(site).lastLoadedUrl)
        review.onBackPressed()
        assertTrue(!review.isFinishing && list.isShown)
        assertTrue(views(review.window.decorView).none { it is WebView })
    }

    // a summary's comment report dialog: its reason frame held nothing (0 px) and the send button lay over the
    // reason field, so a tap meant for the reason sent an empty report
    @Test
    fun aSummarysCommentIsReportedWithAReason() {
        val me = signIn()
        val summary = start(SummaryActivity::class.java, Intent().putExtra("summary_id", 101))
        tap(summary, shown(summary.window.decorView, R.id.iv_report_comment))
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.window!!, dialog.findViewById(R.id.layout_reason))
        dialog.findViewById<EditText>(R.id.et_reason).setText("Spam link")
        tap(dialog.window!!, dialog.findViewById(R.id.btn_send_comment))
        waitUntil { server.store.where("reports", "kind" to "comment", "target" to 1, "curator_id" to me).size == 1 }
        assertEquals("Spam link", server.store.where("reports", "kind" to "comment").single().get("reason").asString)
    }

    // the reply screen: its sticker icon lay at the top-left under the comment list, so the stickers could not be opened
    @Test
    fun theReplyScreenOpensItsStickers() {
        signIn()
        val summary = start(SummaryActivity::class.java, Intent().putExtra("summary_id", 101))
        val reply = shown(summary.window.decorView, R.id.tv_reply)
        bringUp(summary.findViewById(R.id.scrollView), reply)
        tap(summary, reply)
        val replies = Robolectric.buildActivity(ShowSubCommentActivity::class.java, started(summary)).setup().get()
        ShadowLooper.idleMainLooper()
        tap(replies, replies.findViewById(R.id.iv_show_sticker))
        val stickers = replies.findViewById<RecyclerView>(R.id.rv_sticker)
        assertTrue(stickers.isShown)
        // a sticker row (0 px while its picture had not loaded) is picked and sent as the reply
        waitUntil { stickers.childCount > 0 }
        tap(replies, stickers.getChildAt(0))
        tap(replies, replies.findViewById(R.id.iv_send))
        waitUntil { server.store.where("comments", "summary_id" to 101).any { it.i("parent_id") != null && it.i("sticker_id") != null } }
    }

    // a summary's bottom bar: its share area held nothing (0 px), so a summary could not be shared
    @Test
    fun aSummaryIsSharedFromItsBottomBar() {
        signIn()
        val summary = start(SummaryActivity::class.java, Intent().putExtra("summary_id", 101))
        waitUntil { shows(summary, "Five steps to a calm morning skin routine") }
        tap(summary, summary.findViewById(R.id.layout_bottom_share))
        assertEquals(Intent.ACTION_CHOOSER, started(summary).action)
    }

    // the product review form on a summary: its upload area held nothing (0 px), its picture lay beside it
    @Test
    fun aProductReviewsPhotoIsPicked() {
        signIn()
        val form = start(WriteReviewActivity::class.java, Intent().putExtra("summary_id", 104).putExtra("type", WriteReviewActivity.TYPE_REVIEW))
        val upload = shown(form.window.decorView, R.id.layout_upload)
        bringUp(views(form.window.decorView).first { it is ScrollView }, upload)
        tap(form, upload)
        assertEquals(Intent.ACTION_PICK, shadowOf(form).nextStartedActivityForResult.intent.action)
    }

    // the New tab: a summary row's tap area (rootView) held nothing (0 px), its picture and words lay beside it
    @Test
    fun aNewTabRowOpensItsSummary() {
        val home = articleHome(0)
        val list = home.findViewById<RecyclerView>(R.id.new_recycler_view)
        waitUntil { (list.adapter?.itemCount ?: 0) > 3 }
        list.scrollToPosition(3)   // the rows after the header and the two half cards
        ShadowLooper.idleMainLooper()
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.rootView)
        bringUp(list, row)
        tap(home, row)
        assertEquals(SummaryActivity::class.java.name, started(home).component!!.className)
    }

    // the Daily tab's following feed: its see-all arrow lay under the first summary, which took the tap
    @Test
    fun theFollowingFeedsSeeAllOpensTheFeed() {
        signIn()
        val home = articleHome(2)
        val feed = home.findViewById<RecyclerView>(R.id.recyclerView_in_fragment_from_tag_version_3)
        waitUntil { feed.scrollToPosition(2); ShadowLooper.idleMainLooper(); views(feed).any { it.id == R.id.rootView1 && it.isShown } }
        val seeAll = shown(feed, R.id.iv_see_all)
        bringUp(feed, seeAll)
        tap(home, seeAll)
        assertEquals(FollowingFeeedActivity::class.java.name, started(home).component!!.className)
    }

    // the following feed: a row drawn again for a summary without a tag keeps no tag of the summary before
    @Test
    fun aFollowingFeedRowWithoutATagShowsNoTag() {
        signIn()   // Mai follows Ploy, whose summaries are 102 (#lipstick) and this untagged one
        server.seed("""{"summaries": [{"id": 109, "title": "Untagged notes", "curator_id": 2, "image": "https://app.example/img/summary/102.jpg",
            "category_id": 2, "category_name": "Make-up", "view": 5, "content_type": 1, "contents": [], "tags": []}]}""")
        val feed = start(FollowingFeeedActivity::class.java)
        val list = feed.findViewById<RecyclerView>(R.id.recyclerViewInFragmentFollowFeed)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        val tagged = list.findViewHolderForAdapterPosition(1)!!   // newest first: 109, then 102
        val tag = tagged.itemView.findViewById<TextView>(R.id.summaryTag)
        assertEquals("#lipstick", tag.text.toString())
        (list.adapter as FollowFeedPagedListAdapter).onBindViewHolder(tagged, 0)
        assertEquals("", tag.text.toString())
    }

    // a curator's reviews on their profile: the card's tap area (parent_view) held nothing (0 px)
    @Test
    @Config(qualifiers = "h1000dp")   // the reviews lie below the profile's header
    fun aProfilesReviewCardOpensTheReview() {
        signIn()
        val profile = start(NewOtherProfileActivity::class.java, Intent().putExtra("curatorIdForOtherProfileActivity", 2))
        tap(profile, shown(profile.window.decorView, R.id.txt_content_subject))   // the review's title, inside the card
        val opened = started(profile)
        assertEquals(SuggestDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("a101", opened.getStringExtra("suggest_id"))
    }

    // the same card's more icon (0 px, no art) opens the review's options, whose report opens the report sheet
    @Test
    @Config(qualifiers = "h1000dp")
    fun aProfilesReviewMoreOpensItsOptions() {
        signIn()
        val profile = start(NewOtherProfileActivity::class.java, Intent().putExtra("curatorIdForOtherProfileActivity", 2))
        tap(profile, shown(profile.window.decorView, R.id.iv_more))
        val options = ShadowDialog.getLatestDialog()
        tap(options.window!!, options.findViewById(R.id.btn_report_review))
        assertTrue(ShadowDialog.getLatestDialog().let { it !== options && it.isShowing && it.findViewById<View>(R.id.btn_send_report) != null })
    }
}
