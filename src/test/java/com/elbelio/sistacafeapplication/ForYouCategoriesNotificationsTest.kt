package com.elbelio.sistacafeapplication

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.AsyncTask
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elbelio.sistacafeapplication.Activities.NewEditMyCategoryActivity
import com.elbelio.sistacafeapplication.Activities.NewMainActivity
import com.elbelio.sistacafeapplication.Activities.NotificationActivity
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Adapters.NotificationChild2PagedListAdapter
import com.elbelio.sistacafeapplication.Fragments.MainFragment
import com.elbelio.sistacafeapplication.Helpers.MainViewPager
import com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.notification.NotificationHistoryRecyclerViewAdapter_2022
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.Notification.NotificationCard
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.Models.CategoryModel
import com.elbelio.sistacafeapplication.Models.SummaryModel
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.b
import com.elbelio.sistacafeapplication.type.ContentTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The notification tabs' taps, For You by the tags read, the home tabs' categories from the server. */
@RunWith(RobolectricTestRunner::class)
class ForYouCategoriesNotificationsTest {

    private val server = StandInServer.start()
    private val prefs get() = BaseApplication.sharedPreferences!!

    @Before
    fun fresh() {
        server.reset()
        prefs.edit().putBoolean("ALREADY_FORCE_LOG_OUT_7", true).commit()
        // process-wide lists outlive one test in this JVM, and tasks an earlier test's screens queued still fill them: let those end first
        val drained = CountDownLatch(1)
        AsyncTask.SERIAL_EXECUTOR.execute { drained.countDown() }
        check(drained.await(30, TimeUnit.SECONDS))
        ShadowLooper.idleMainLooper()
        CategoryModel.getSharedInstance().categoryList.clear()
        SummaryModel.getSharedInstance().run {
            fromTagList.clear(); categoryHeaderSummaryHashMap.clear()
            listOf("ความงาม", "ผม", "Skin care").forEach { getCategorySummaryListByName(it).clear() }
        }
    }

    // A review card in the News tab opens that review.
    @Test
    fun newsReviewCardOpensItsReview() {
        val news = start(NotificationActivity::class.java)
        waitUntil { shows(news.window.decorView, "New review") }
        tapRow(news, "New review")
        val next = shadowOf(news).nextStartedActivity
        assertEquals(SuggestDetailActivity::class.java.name, next.component!!.className)
        assertEquals("a101", next.getStringExtra("suggest_id"))
    }

    // A tap on a row of My notifications opens its summary and marks it read on the server, and only it.
    @Test
    fun notificationRowOpensItsTargetAndIsMarkedRead() {
        signIn("mai@mail.example", "secret1")
        server.seed("""{"notifications": [{"id": 2, "curator_id": 1, "type": 3, "actor_id": 3, "summary_id": 104, "text": "commented on your summary", "read": false}]}""")
        val notifications = start(NotificationActivity::class.java)
        notifications.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        waitUntil { shows(notifications.window.decorView, "Nok commented on your summary") }
        tap(notifications, find(notifications.window.decorView, "Nok commented on your summary")!!)
        val next = shadowOf(notifications).nextStartedActivity
        assertEquals(SummaryActivity::class.java.name, next.component!!.className)
        assertEquals(104, next.getIntExtra("summary_id", 0))
        waitUntil { server.store.find("notifications", "id", 2)!!.b("read") }
        assertFalse(server.store.find("notifications", "id", 1)!!.b("read"))
    }

    // A row of My notifications drawn again for the other kind of notification: a liked row shows its summary's
    // picture, and a follow row's avatar opens the follower, not the curator of the liked row drawn there before.
    @Test
    fun notificationRowDrawnForTheOtherKindShowsThatKind() {
        signIn("mai@mail.example", "secret1")
        server.seed("""{"notifications": [{"id": 3, "curator_id": 1, "type": 1, "actor_id": 3, "text": "ได้เริ่มติดตามคุณ", "read": false}]}""")
        val notifications = start(NotificationActivity::class.java)
        notifications.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        waitUntil { shows(notifications.window.decorView, "Nok ได้เริ่มติดตามคุณ") && shows(notifications.window.decorView, "Ploy liked your summary") }
        val list = views(notifications.window.decorView).first { it is RecyclerView && it.adapter is NotificationChild2PagedListAdapter } as RecyclerView
        waitUntil(clock = true) { !list.isAnimating }   // the rows have come in and stand still
        val adapter = list.adapter as NotificationChild2PagedListAdapter
        // rows newest first: Nok's follow, then Ploy's like
        val follow = list.findViewHolderForAdapterPosition(0) as NotificationChild2PagedListAdapter.ViewNotificationListResultModelViewHolder
        val liked = list.findViewHolderForAdapterPosition(1) as NotificationChild2PagedListAdapter.ViewNotificationListResultModelViewHolder
        adapter.onBindViewHolder(follow, 1)
        adapter.onBindViewHolder(liked, 0)
        tap(notifications, liked.itemView.findViewById(R.id.iv_image))
        assertEquals(listOf(View.VISIBLE, 3), listOf(follow.itemView.findViewById<View>(R.id.imageViewSummaryImage).visibility,
            shadowOf(notifications).nextStartedActivity?.getIntExtra("curatorIdForOtherProfileActivity", 0)))
    }

    // A card of the notification history drawn again for a card without a tag keeps no category of the card before.
    @Test
    fun notificationHistoryCardWithoutATagShowsNoCategory() {
        val screen = start(NotificationActivity::class.java)
        val card = { tag: String -> NotificationCard("1", "101", ContentTypes.SUMMARY, "A title", "01/05/2024 09:00", tag, "", "Mai") }
        val adapter = NotificationHistoryRecyclerViewAdapter_2022(screen, listOf(card("ความรัก"), card(""))) { _, _ -> }
        val holder = adapter.onCreateViewHolder(FrameLayout(screen), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        val banner = holder.itemView.findViewById<TextView>(R.id.category_banner)
        assertEquals("", banner.text.toString())
        assertEquals(null, banner.background)
    }

    // 3 and 4. After reading a hair summary, For You's daily row lists the summaries tagged like it.
    @Test
    fun forYouDailyRowListsSummariesByTheTagsRead() {
        val read = start(SummaryActivity::class.java, Intent().putExtra("summary_id", 103))
        waitUntil { shows(read.window.decorView, "#haircare") }
        val main = openArticles()
        main.findViewById<MainViewPager>(R.id.mainViewPager).currentItem = 2
        val feed = main.findViewById<RecyclerView>(R.id.recyclerView_in_fragment_from_tag_version_3)
        waitUntil { feed.scrollToPosition(4); ShadowLooper.idleMainLooper()
            feed.findViewById<View>(R.id.rv_sub_item)?.let { shows(it, "Original: cleansing balm or oil?") } == true }
        assertFalse(shows(feed.findViewById(R.id.rv_sub_item), "Five steps to a calm morning skin routine"))
    }

    // The home tabs and the category editor list the server's categories; one chosen there gets a tab listing its summaries.
    @Test
    fun homeTabsAndEditorListTheServersCategories() {
        val main = openArticles()
        val tabs = main.findViewById<View>(R.id.pagerSlidingTabStrip)
        assertEquals(listOf(true, false), listOf("Hairstyle", "Beauty").map { shows(tabs, it) })
        waitUntil { shows(tab(1), "Five steps to a calm morning skin routine") }  // Ranking, next to New: the most liked summary heads it

        main.findViewById<View>(R.id.iv_edit_my_category).performClick()
        val editor = start(NewEditMyCategoryActivity::class.java, generateSequence { shadowOf(main).nextStartedActivity }.first { it.component != null })
        assertEquals(listOf(true, true), listOf("ความงาม", "ผม").map { shows(editor.window.decorView, it) })
        val choices = editor.findViewById<ListView>(R.id.edit_my_category_list_view)
        tap(editor, choices.getChildAt(0))
        waitUntil(clock = true) { BaseApplication.db!!.allMyCategory.single { it.name == "ความงาม" }.select == 1 }   // a list row clicks after its pressed-state delay
        editor.onBackPressed()  // back to the start screen

        val again = openArticles()
        assertEquals(listOf(true, true), listOf("Beauty", "Hairstyle").map { shows(again.findViewById(R.id.pagerSlidingTabStrip), it) })
        again.findViewById<MainViewPager>(R.id.mainViewPager).currentItem = 3
        val list = tab(3).findViewById<ListView>(R.id.category_summaries_list_view)
        waitUntil { list.setSelection(list.count - 1); ShadowLooper.idleMainLooper(); shows(list, "Five steps to a calm morning skin routine") }
    }

    // A category whose name the app keeps no header flag for shows its header summary.
    @Test
    fun categoryOfANewNameShowsItsHeader() {
        server.seed("""{"categories": [{"id": 1, "name": "Skin care", "icon_url": "https://app.example/img/cat/1.png",
            "image_url": "https://app.example/img/cat/1.png", "display_order": 1, "select": 1}]}""")
        val main = openArticles()
        main.findViewById<MainViewPager>(R.id.mainViewPager).currentItem = 3
        waitUntil { shows(tab(3), "Sunscreen under make-up") }
    }

    // For You's pickup banner opens its summary by a tap (its pager and picture were 0 px)
    @Test
    fun forYouPickupOpensItsSummary() {
        val main = openArticles()
        main.findViewById<MainViewPager>(R.id.mainViewPager).setCurrentItem(2, false)
        val feed = main.findViewById<RecyclerView>(R.id.recyclerView_in_fragment_from_tag_version_3)
        val onScreen = { views(feed).firstOrNull { it.id == R.id.imageview && it.height > 0 && it.getGlobalVisibleRect(Rect()) } }
        waitUntil(clock = true) { onScreen() != null }
        tap(main, onScreen()!!)
        assertEquals(101, shadowOf(main).nextStartedActivity.getIntExtra("summary_id", 0))
    }

    private fun tab(position: Int) = MainFragment.getnewMainFragmentPagerAdapterInstance()!!.getItem(position).requireView()

    private fun app() = RuntimeEnvironment.getApplication()

    /** Starts the app from the launcher, waits for the server's categories, and opens the article home from Explore's menu. */
    private fun openArticles(): NewMainActivity {
        val main = Robolectric.buildActivity(NewMainActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), NewMainActivity::class.java)).setup().get()
        waitUntil { BaseApplication.db!!.allMyCategory.size == server.store.table("categories").size && main.findViewById<View>(R.id.ll_article) != null }
        main.findViewById<View>(R.id.iv_close).takeIf { it.isShown }?.let { tap(main, it) }   // the day's new-feature popup first
        tap(main, main.findViewById(R.id.ll_article))
        return main
    }

    /** Taps the list row that shows [text]. */
    private fun tapRow(activity: Activity, text: String) {
        var row: View = find(activity.window.decorView, text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    private fun shows(view: View, text: String): Boolean = find(view, text) != null

    private fun find(view: View, text: String): View? =
        if (view is TextView && view.isShown && view.text.contains(text)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
}
