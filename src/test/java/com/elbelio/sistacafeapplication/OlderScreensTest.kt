package com.elbelio.sistacafeapplication

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Activities.CuratorActivity
import com.elbelio.sistacafeapplication.Activities.LoginAndSignUpAndForgotPasswordActivity
import com.elbelio.sistacafeapplication.Activities.NotificationActivity
import com.elbelio.sistacafeapplication.Activities.OtherProfileActivity
import com.elbelio.sistacafeapplication.Activities.SearchResultActivity
import com.elbelio.sistacafeapplication.Activities.ShowSubCommentActivity
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Activities.WriteReviewActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Fragments.MainFragment
import com.elbelio.sistacafeapplication.Fragments.NewVersion2Fragment
import com.elbelio.sistacafeapplication.Fragments.RankingVersion2Fragment
import com.elbelio.sistacafeapplication.server.StandInServer
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The older screens, each started the way its caller starts it, against the server
 * stand-in; then the rules they rest on: an empty comment, a wrong password, no connection.
 */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {
    private val server = StandInServer.start()

    @Before
    fun reset() {
        server.reset()
    }

    // read a summary, like it, follow its curator
    @Test
    fun summaryShowsItsContentAndLikeAndFollowReachTheServer() {
        val me = signIn()
        val activity = start(SummaryActivity::class.java, Intent().putExtra("summary_id", 103))
        waitUntil { texts(activity.window.decorView).contains("Washing hair less often") }

        val scroll = activity.findViewById<View>(R.id.scrollView)
        scroll.scrollTo(0, activity.findViewById<View>(R.id.iv_like).top)
        ShadowLooper.idleMainLooper()
        tap(activity, activity.findViewById(R.id.iv_like))
        waitUntil { server.store.liked("summary", 103, me) }
        scroll.scrollTo(0, activity.findViewById<View>(R.id.rtv_follow).top)
        ShadowLooper.idleMainLooper()
        tap(activity, activity.findViewById(R.id.rtv_follow))
        waitUntil { server.store.follows(me, 3) }
    }

    // a comment needs text or a sticker
    @Test
    fun anEmptyCommentIsNotSentAndATextOneIs() {
        signIn()
        val controller = Robolectric.buildActivity(WriteReviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WriteReviewActivity::class.java)
                .putExtra("summary_id", 104).putExtra("type", WriteReviewActivity.TYPE_COMMENT)).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<Button>(R.id.btn_comment).performClick()
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertTrue(server.store.where("comments", "summary_id" to 104).isEmpty())
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.et_comment).setText("So calm")
        activity.findViewById<Button>(R.id.btn_comment).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(1, server.store.where("comments", "summary_id" to 104).size)
    }

    // the sticker close mark tapped before the stickers came (the app crashed); the stickers then show
    @Test
    fun theStickerCloseMarkTappedBeforeTheStickersCome() {
        val controller = Robolectric.buildActivity(WriteReviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WriteReviewActivity::class.java)
                .putExtra("summary_id", 104).putExtra("type", WriteReviewActivity.TYPE_COMMENT)).create().start()
        controller.get().findViewById<View>(R.id.iv_close_current_sticker).performClick()
        val stickers = controller.resume().visible().get().findViewById<RecyclerView>(R.id.recycleView_sticker_comment)
        waitUntil { stickers.adapter?.itemCount == 2 && stickers.visibility == View.VISIBLE }
    }

    // a comment kept without a date opens its replies from its Reply
    @Test
    fun aCommentWithoutADateOpensItsReplies() {
        signIn()
        server.seed("""{"comments": [{"id": 5, "summary_id": 101, "curator_id": 3, "kind": "comment", "parent_id": null, "description": "Which toner next?", "created_at": null}]}""")
        val activity = start(SummaryActivity::class.java, Intent().putExtra("summary_id", 101))
        waitUntil { shows(activity, "Which toner next?") }
        val row = views(activity.window.decorView).first { it.id == R.id.tv_comment && (it as TextView).text.toString() == "Which toner next?" }.parent as View
        scrollAndTap(activity, row.findViewById(R.id.tv_reply))
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == ShowSubCommentActivity::class.java.name }
        val replies = Robolectric.buildActivity(ShowSubCommentActivity::class.java, opened).setup().get()
        waitUntil { shows(replies, "Which toner next?") }
    }

    // the replies turned with the device come back (the reply screen could not be recreated: the app crashed)
    @Test
    fun theRepliesComeBackWhenTheDeviceTurns() {
        signIn()
        val run = Robolectric.buildActivity(ShowSubCommentActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ShowSubCommentActivity::class.java)
            .putExtra("comment_id", 1).putExtra("summary_id", 101).putExtra("curator_id", 3).putExtra("curator_name", "Nok")
            .putExtra("description", "Which toner next?").putExtra("createAt", "2024-05-01 10:00:00")).setup()
        waitUntil { shows(run.get(), "Which toner next?") }
        run.recreate()
        waitUntil { shows(run.get(), "Which toner next?") }
    }

    // a comment's replies beyond the first page show each reply once, the last one too (it showed an earlier one)
    @Test
    fun theSecondPageOfRepliesShowsEachReply() {
        server.seed("""{"comments": [${(1..14).joinToString { """{"id": ${50 + it}, "summary_id": 101, "curator_id": 3, "kind": "comment", "parent_id": 1, "description": "Reply $it"}""" }}]}""")
        val replies = start(ShowSubCommentActivity::class.java, Intent().putExtra("comment_id", 1).putExtra("summary_id", 101).putExtra("description", "Which sunscreen do you use?")
            .putExtra("createAt", "2024-05-01 10:00:00"))
        val list = replies.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter?.itemCount == 16 }
        list.scrollToPosition(15)
        waitUntil { list.findViewHolderForAdapterPosition(15) != null }
        assertTrue(shows(list.findViewHolderForAdapterPosition(15)!!.itemView, "Reply 14"))
    }

    // the article home with its category tabs
    @Test
    fun articleHomeShowsItsFixedTabs() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MainFragment()).commitNow()
        val pager = MainFragment.mainViewPagerInstance!!
        assertEquals(listOf("  New  ", "  Ranking  ", "  Daily  "), (0..2).map { pager.adapter!!.getPageTitle(it).toString() })
    }

    // the Ranking tab pulled from the top after its second page: the first page's rows are replaced (they were
    // added again, so shown twice)
    @Test
    fun theRankingTabRefreshedAfterItsSecondPageShowsEachSummaryOnce() {
        server.seed("""{"summaries": [${(201..212).joinToString(",") { """{"id": $it, "title": "Ranked $it", "curator_id": 2, "image": "https://app.example/img/summary/$it.jpg",
            "icon_url": "https://app.example/img/cat/1.png", "category_id": 1, "category_name": "Skin care", "tag_id": 11, "view": 10,
            "content_type": 1, "total_star": 0, "candy": 0, "created_at": "2024-05-01T09:00:00Z"}""" }}]}""")
        val home = articleHome(1)
        val ranking = MainFragment.getnewMainFragmentPagerAdapterInstance()!!.getItem(1) as RankingVersion2Fragment
        val list = home.findViewById<RecyclerView>(R.id.fragment_ranking_recylerView)
        val swipe = home.findViewById<SwipyRefreshLayout>(R.id.ranking_swipe_refresh_layout)
        waitUntil { list.adapter!!.itemCount == 10 && !swipe.isRefreshing }
        ranking.onRefresh(SwipyRefreshLayoutDirection.BOTTOM)
        waitUntil { list.adapter!!.itemCount == 20 && !swipe.isRefreshing }
        ranking.onRefresh(SwipyRefreshLayoutDirection.TOP)
        ShadowLooper.idleMainLooper()
        waitUntil { !swipe.isRefreshing }
        assertEquals(20, list.adapter!!.itemCount)
    }

    // the New tab pulled from the top shows each summary once (the first page was added again before it)
    @Test
    fun theNewTabRefreshedShowsEachSummaryOnce() {
        val home = articleHome(0)
        val fresh = MainFragment.getnewMainFragmentPagerAdapterInstance()!!.getItem(0) as NewVersion2Fragment
        val list = home.findViewById<RecyclerView>(R.id.new_recycler_view)
        val swipe = home.findViewById<SwipyRefreshLayout>(R.id.new_swipe_refresh_layout)
        waitUntil { list.adapter!!.itemCount == 8 && !swipe.isRefreshing }
        fresh.onRefresh(SwipyRefreshLayoutDirection.TOP)
        ShadowLooper.idleMainLooper()
        waitUntil { !swipe.isRefreshing }
        assertEquals(8, list.adapter!!.itemCount)
    }

    // the New tab pulled from the top, then scrolled to its end, loads its second page (the scroll asked for the first again)
    @Test
    fun theNewTabScrolledToItsEndAfterAPullLoadsItsSecondPage() {
        seedSummaries(201..212, curator = 2)
        val home = articleHome(0)
        val fresh = MainFragment.getnewMainFragmentPagerAdapterInstance()!!.getItem(0) as NewVersion2Fragment
        val list = home.findViewById<RecyclerView>(R.id.new_recycler_view)
        val swipe = home.findViewById<SwipyRefreshLayout>(R.id.new_swipe_refresh_layout)
        waitUntil { list.adapter!!.itemCount == 10 && !swipe.isRefreshing }
        fresh.onRefresh(SwipyRefreshLayoutDirection.TOP)
        ShadowLooper.idleMainLooper()
        waitUntil { !swipe.isRefreshing }
        list.scrollBy(0, 100000)
        waitUntil { list.adapter!!.itemCount == 20 }
    }

    /** Makes [tab]'s view again, as the pager does for a page it took off the screen. */
    private fun drawAgain(tab: Fragment) {
        tab.parentFragmentManager.beginTransaction().detach(tab).commitNow()
        tab.parentFragmentManager.beginTransaction().attach(tab).commitNow()
    }

    // the New tab's view made again after its second page loaded shows its first page again (it showed nothing)
    @Test
    fun theNewTabDrawnAgainAfterTwoPagesShowsItsFirstPage() {
        seedSummaries(201..212, curator = 2)
        articleHome(0)
        val fresh = MainFragment.getnewMainFragmentPagerAdapterInstance()!!.getItem(0) as NewVersion2Fragment
        waitUntil { fresh.recyclerView.adapter!!.itemCount == 10 && !NewVersion2Fragment.fetchingSummaries }
        fresh.recyclerView.scrollBy(0, 100000)
        waitUntil { fresh.recyclerView.adapter!!.itemCount == 20 && !NewVersion2Fragment.fetchingSummaries }
        drawAgain(fresh)
        waitUntil { !NewVersion2Fragment.fetchingSummaries }
        assertEquals(10, fresh.recyclerView.adapter!!.itemCount)
    }

    // the Ranking tab's view made again while its second page loads, then loaded on: each summary once (page 2 came twice)
    @Test
    fun theRankingTabDrawnAgainWhileLoadingShowsEachSummaryOnce() {
        seedSummaries(201..212, curator = 2)
        articleHome(1)
        val ranking = MainFragment.getnewMainFragmentPagerAdapterInstance()!!.getItem(1) as RankingVersion2Fragment
        waitUntil { ranking.recyclerView.adapter!!.itemCount == 10 && !RankingVersion2Fragment.fetchingSummaries }
        ranking.onRefresh(SwipyRefreshLayoutDirection.BOTTOM)
        drawAgain(ranking)
        waitUntil { !RankingVersion2Fragment.fetchingSummaries }
        ranking.onRefresh(SwipyRefreshLayoutDirection.BOTTOM)
        waitUntil { !RankingVersion2Fragment.fetchingSummaries }
        assertEquals(20, ranking.recyclerView.adapter!!.itemCount)
    }

    // a curator's page the server failed to answer stops its spinner, and a pull once it answers shows the curator
    @Test
    fun aCuratorPageTheServerFailedLoadsOnTheNextPull() {
        val activity = start(CuratorActivity::class.java, Intent().putExtra("curator_id", 5))
        val swipe = activity.findViewById<SwipyRefreshLayout>(R.id.summary_swipe_refresh_layout)
        waitUntil { !swipe.isRefreshing }
        server.seed("""{"curators": [{"id": 5, "name": "Fah", "introduction": "Nail art"}]}""")
        activity.onRefresh(SwipyRefreshLayoutDirection.TOP)
        waitUntil { !swipe.isRefreshing && shows(activity, "Nail art") }
    }

    // a curator's page pulled from the top shows each of her summaries once
    @Test
    fun aCuratorPageRefreshedShowsEachSummaryOnce() {
        val activity = start(CuratorActivity::class.java, Intent().putExtra("curator_id", 3))
        val list = activity.findViewById<ListView>(R.id.summary_list_view)
        val swipe = activity.findViewById<SwipyRefreshLayout>(R.id.summary_swipe_refresh_layout)
        waitUntil { !swipe.isRefreshing && list.count - list.headerViewsCount == 5 }
        activity.onRefresh(SwipyRefreshLayoutDirection.TOP)
        ShadowLooper.idleMainLooper()
        waitUntil { !swipe.isRefreshing }
        assertEquals(5, list.count - list.headerViewsCount)
    }

    // a curator's next page the server failed to send comes with the next pull from the bottom (it asked for the page after)
    @Test
    fun aCuratorPageThatFailedToLoadMoreLoadsItOnTheNextPull() {
        seedSummaries(301..312, curator = 3)
        val activity = start(CuratorActivity::class.java, Intent().putExtra("curator_id", 3))
        val list = activity.findViewById<ListView>(R.id.summary_list_view)
        val swipe = activity.findViewById<SwipyRefreshLayout>(R.id.summary_swipe_refresh_layout)
        waitUntil { !swipe.isRefreshing && list.count - list.headerViewsCount == 10 }
        val curator = server.store.curator(3)!!
        server.store.remove("curators", "id" to 3)
        activity.onRefresh(SwipyRefreshLayoutDirection.BOTTOM)
        waitUntil { !swipe.isRefreshing }
        server.seed("""{"curators": [$curator]}""")
        activity.onRefresh(SwipyRefreshLayoutDirection.BOTTOM)
        waitUntil { !swipe.isRefreshing && list.count - list.headerViewsCount == 17 }
    }

    // search results from a word, and no connection
    @Test
    fun searchResultListsMatchingSummaries() {
        val activity = start(SearchResultActivity::class.java, Intent().putExtra("search_word", "lipstick"))
        val list = activity.findViewById<RecyclerView>(R.id.summaries_layer_list_container)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun searchWithoutConnectionSaysSo() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setDefaultNetworkActive(false)
        start(SearchResultActivity::class.java, Intent().putExtra("search_word", "lipstick"))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    // log in with email, and a wrong password
    @Test
    fun loginWithEmailSignsInAndAWrongPasswordIsRefused() {
        val activity = start(LoginAndSignUpAndForgotPasswordActivity::class.java, Intent())
        ShadowLooper.idleMainLooper()
        activity.findViewById<EditText>(R.id.et_email).setText("mai@mail.example")
        activity.findViewById<EditText>(R.id.et_password).setText("wrong-pass")
        activity.findViewById<Button>(R.id.btn_sign_in).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Email or password is incorrect" }
        assertFalse(LoginUtil.isLogin())

        activity.findViewById<EditText>(R.id.et_password).setText("secret1")
        activity.findViewById<Button>(R.id.btn_sign_in).performClick()
        waitUntil { LoginUtil.isLogin() }
        assertEquals(1, LoginUtil.getCuratorId())
    }

    // leaving the login screen before its answer arrives; the answer still signs in, without a crash
    @Test
    fun aLoginAnsweredAfterTheScreenIsLeftStillSignsIn() {
        val controller = Robolectric.buildActivity(LoginAndSignUpAndForgotPasswordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LoginAndSignUpAndForgotPasswordActivity::class.java)).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<EditText>(R.id.et_email).setText("mai@mail.example")
        activity.findViewById<EditText>(R.id.et_password).setText("secret1")
        activity.findViewById<Button>(R.id.btn_sign_in).performClick()
        activity.onBackPressed()
        controller.pause().stop().destroy()
        waitUntil { LoginUtil.isLogin() }
    }

    // another curator's profile, and following them
    @Test
    fun otherProfileShowsTheCuratorAndFollows() {
        val me = signIn()
        val activity = start(OtherProfileActivity::class.java, Intent().putExtra("curatorIdForOtherProfileActivity", 3))
        waitUntil { activity.findViewById<TextView>(R.id.tv_display_name)?.text?.toString() == "Nok" }
        activity.findViewById<View>(R.id.rtv_follow).performClick()
        waitUntil { server.store.follows(me, 3) }
    }

    // the Follow / Following words on another curator's profile, its suggested curators and its follower list
    // read on their backgrounds, each shown in the window and reached by a tap at its centre
    @Test
    fun theFollowWordsReadOnTheirBackgrounds() {
        val me = signIn("shop@mail.example", "secret4")   // Glow Shop follows no one yet; Ploy and Nok follow Mai
        val activity = start(OtherProfileActivity::class.java, Intent().putExtra("curatorIdForOtherProfileActivity", 1))
        val decor = activity.window.decorView
        val reads = { word: TextView, text: String ->
            assertEquals(text, word.text.toString())
            val ratio = contrast(word.currentTextColor, fill(word))
            assertTrue("\"$text\" reads at %.2f".format(ratio), ratio >= 4.5)
        }
        // the word before the tap, the tap at its centre once it is scrolled into the window, the word after it there
        val tapReads = { word: TextView, was: String, becomes: String ->
            reads(word, was)
            scrollAndTap(activity, word)
            assertTrue("\"$becomes\" in the window", onScreen(activity.window, word))
            reads(word, becomes)
        }
        val follow = activity.findViewById<TextView>(R.id.rtv_follow)
        waitUntil { follow.text.toString() == "Follow" }
        tapReads(follow, "Follow", "Following")
        waitUntil { server.store.follows(me, 1) }

        // the suggestions (Mai, Ploy, Nok, a screen wide each) below the header: a finger draws the header up, then the list
        val suggested = activity.findViewById<RecyclerView>(R.id.recycleview_suggest_curator)
        waitUntil { suggested.childCount > 0 }
        drag(activity, decor, 0f, -300f)
        drag(activity, suggested, -suggested.width / 2f, 0f)
        val ploy = views(suggested).first { it is TextView && it.text.toString() == "Ploy" }.parent as View
        val suggestedFollow = ploy.findViewById<TextView>(R.id.rtv_follow)
        tapReads(suggestedFollow, "Follow", "Following")
        waitUntil { server.store.follows(me, 2) }

        // Mai's followers: Ploy, now followed, and Nok, not yet; my own row has no button
        scrollAndTap(activity, activity.findViewById(R.id.tv_number_of_followers))
        waitUntil { views(decor).count { it.id == R.id.tv_follow && it.isShown } == 2 && ShadowDialog.getLatestDialog()?.isShowing != true }
        val row = { name: String -> (views(decor).first { it.id == R.id.tv_name && (it as TextView).text.toString() == name }.parent as View).findViewById<TextView>(R.id.tv_follow) }
        tapReads(row("Ploy"), "Following", "Follow")
        tapReads(row("Nok"), "Follow", "Following")
        waitUntil { !server.store.follows(me, 2) && server.store.follows(me, 3) }
    }

    // a suggested curator followed, then the list drawn on: each curator not followed still reads "Follow"
    @Test
    fun aFollowedSuggestionLeavesTheOtherSuggestionsOnFollow() {
        server.seed("""{"curators":[${(5..10).joinToString(",") { """{"id":$it,"name":"Curator $it"}""" }}]}""")
        val me = signIn("shop@mail.example", "secret4")
        val activity = start(OtherProfileActivity::class.java, Intent().putExtra("curatorIdForOtherProfileActivity", 1))
        val follow = activity.findViewById<TextView>(R.id.rtv_follow)
        waitUntil { follow.text.toString() == "Follow" }
        scrollAndTap(activity, follow)
        val suggested = activity.findViewById<RecyclerView>(R.id.recycleview_suggest_curator)
        waitUntil { suggested.childCount > 0 }
        drag(activity, activity.window.decorView, 0f, -300f)
        drag(activity, suggested, -suggested.width / 2f, 0f)
        val ploy = views(suggested).first { it is TextView && it.text.toString() == "Ploy" }.parent as View
        scrollAndTap(activity, ploy.findViewById(R.id.rtv_follow))
        waitUntil { server.store.follows(me, 2) }
        repeat(16) {
            drag(activity, suggested, -suggested.width / 2f, 0f)
            views(suggested).filter { it.id == R.id.tv_name && (it as TextView).text.toString() !in listOf("Mai", "Ploy") }.forEach {
                assertEquals("Follow", (it.parent as View).findViewById<TextView>(R.id.rtv_follow).text.toString())
            }
        }
    }

    // a curator followed in another curator's follower list still reads "Following" when the row is drawn again
    @Test
    fun aCuratorFollowedInAFollowerListStaysFollowedWhenDrawnAgain() {
        assertEquals("Following", ploysFollowWordDrawnAgain(R.id.tv_number_of_followers))
    }

    // the same in another curator's following list
    @Test
    fun aCuratorFollowedInAFollowingListStaysFollowedWhenDrawnAgain() {
        assertEquals("Following", ploysFollowWordDrawnAgain(R.id.tv_number_of_following))
    }

    /** Nok opens Mai's list behind [count], follows Ploy there, and Ploy's row is drawn again: its word then. */
    private fun ploysFollowWordDrawnAgain(count: Int): String {
        val me = signIn("nok@mail.example", "secret3")   // Nok follows Mai only; Mai follows Ploy and Glow Shop, and Ploy and Nok follow her
        val activity = start(OtherProfileActivity::class.java, Intent().putExtra("curatorIdForOtherProfileActivity", 1))
        waitUntil { activity.findViewById<TextView>(R.id.rtv_follow).text.toString() == "Following" }
        activity.findViewById<View>(count).performClick()
        val ploy = { views(activity.window.decorView).firstOrNull { it.id == R.id.tv_name && (it as TextView).text.toString() == "Ploy" && (it.parent as View).findViewById<View>(R.id.tv_follow) != null } }
        waitUntil { ploy() != null && ShadowDialog.getLatestDialog()?.isShowing != true }
        val follow = (ploy()!!.parent as View).findViewById<TextView>(R.id.tv_follow)
        scrollAndTap(activity, follow)
        waitUntil { server.store.follows(me, 2) }
        val list = views(activity.window.decorView).first { it is RecyclerView && it.findContainingViewHolder(follow) != null } as RecyclerView
        val row = list.findContainingViewHolder(follow)!!
        @Suppress("UNCHECKED_CAST") (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(row, row.adapterPosition)
        return follow.text.toString()
    }

    /** Published summaries [ids] by [curator], with the fields the lists read. */
    private fun seedSummaries(ids: IntRange, curator: Int) = server.seed("""{"summaries": [${ids.joinToString(",") { """{"id": $it, "title": "Summary $it",
        "curator_id": $curator, "image": "https://app.example/img/summary/$it.jpg", "icon_url": "https://app.example/img/cat/1.png", "category_id": 1,
        "category_name": "Skin care", "tag_id": 11, "view": 10, "content_type": 1, "total_star": 0, "candy": 0, "created_at": "2024-05-01T09:00:00Z"}""" }}]}""")

    /** A finger laid on [view]'s centre and drawn by ([dx], [dy]), held still before it lifts: a drag, no fling. */
    private fun drag(activity: Activity, view: View, dx: Float, dy: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        val touch = { time: Long, action: Int, part: Float ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + time, action, x + dx * part, y + dy * part, 0))
        }
        touch(0, MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..10) touch(i * 20L, MotionEvent.ACTION_MOVE, i / 10f)
        touch(600, MotionEvent.ACTION_MOVE, 1f)
        touch(620, MotionEvent.ACTION_UP, 1f)
        ShadowLooper.idleMainLooper()
    }

    // my notifications tab lists what happened to the user's summaries
    @Test
    fun myNotificationsListTheUsersNotifications() {
        val me = signIn()
        // type 1 is a follow for this screen; the row replaces the seed's notification 1
        server.seed("""{"notifications": [{"id": 1, "curator_id": $me, "type": 1, "text": "ได้เริ่มติดตามคุณ", "read": false, "actor_id": 2}]}""")
        val activity = start(NotificationActivity::class.java, Intent())
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        pager.currentItem = 1
        waitUntil {
            texts(activity.window.decorView).any { it.startsWith("Ploy ได้เริ่มติดตามคุณ") }
        }
    }
}
