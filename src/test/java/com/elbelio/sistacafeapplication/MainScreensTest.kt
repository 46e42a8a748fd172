package com.elbelio.sistacafeapplication

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Activities.NewMainActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.createReview.CreateReviewActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product.ProductDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.NewLoginActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.NewOtherProfileActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestAllCommentActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.explore.ExploreFragment2022
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile.ForgotPasswordConfirmFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile.NewProfileFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.search.SearchFeaturesFragment
import com.elbelio.sistacafeapplication.Services.MyFirebaseMessagingService
import com.elbelio.sistacafeapplication.server.StandInServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The main screen and the 2022 screens, started as a user starts them, against the server stand-in:
 * one test a job, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {

    private val server = StandInServer.start()
    private val prefs get() = BaseApplication.sharedPreferences!!

    @Before
    fun fresh() {
        server.reset()
        // The one-time forced logout of an older version has happened on this device.
        prefs.edit().putBoolean("ALREADY_FORCE_LOG_OUT_7", true).commit()
    }

    // Start: the launcher opens on Explore and sends the day's login log.
    @Test
    fun startOpensExploreAndLogsTheDay() {
        signIn("mai@mail.example", "secret1")
        val main = launcher()
        assertEquals(R.id.nav_bottom_item_explore, main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container_in_new_main_activity) is ExploreFragment2022)
        waitUntil { server.store.where("logins", "curator_id" to 1).isNotEmpty() }
    }

    // A review notification's extras open that review.
    @Test
    fun notificationExtrasOpenTheReview() {
        val intent = Intent(app(), NewMainActivity::class.java).putExtra("content_id", "a101").putExtra("content_type", "review")
        val main = Robolectric.buildActivity(NewMainActivity::class.java, intent).setup().get()
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component != null }  // after the permission requests
        assertEquals(SuggestDetailActivity::class.java.name, next.component!!.className)
        assertEquals("a101", next.getStringExtra("suggest_id"))
    }

    // The day's linked feature popup stays up when a feature without a link follows it in the server's list.
    @Test
    fun theDaysLinkedPopupStaysUpBeforeAFeatureWithoutALink() {
        server.seed("""{"new_features": [{"id": 6, "message": "Vote for your favourite products"}]}""")
        val main = launcher()
        waitUntil { main.findViewById<View>(R.id.hover_layout).isShown }
    }

    // Explore shows the review feed from the server.
    @Test
    fun exploreShowsTheReviewFeed() {
        val main = launcher()
        val feed = main.findViewById<RecyclerView>(R.id.epoxy_rec_view_dynamic)
        // the review feed is the list's last section: scroll down to it
        waitUntil { (0 until feed.adapter!!.itemCount).any { feed.scrollToPosition(it); ShadowLooper.idleMainLooper(); shows(main, "My sunscreen of the year") } }
    }

    // in the dark theme, Explore's articles: an Original Content summary's tag, tapped, opens it; its words read on the pink tag
    @Test
    @Config(qualifiers = "+night")
    fun darkExploreOriginalContentTagReads() {
        val main = launcher()
        val popup = main.findViewById<View>(R.id.hover_layout)
        waitUntil { popup.isShown }   // the day's feature popup comes first: closed with its own close button
        tap(main, views(popup.parent as View).single { it.id == R.id.iv_close && it.parent == popup.parent })
        val feed = main.findViewById<RecyclerView>(R.id.epoxy_rec_view_dynamic)
        waitUntil { (0 until feed.adapter!!.itemCount).any { feed.scrollToPosition(it); ShadowLooper.idleMainLooper(); shows(main, "Original: ") } }
        val title = views(feed).first { it.id == R.id.summary_title && (it as TextView).text.startsWith("Original: ") } as TextView
        val tag = (title.parent as View).findViewById<TextView>(R.id.category_banner)
        while (shadowOf(main).nextStartedActivity != null) Unit   // what the main screen opened by itself
        scrollAndTap(main, tag)
        assertEquals(title.text, shadowOf(main).nextStartedActivity.getStringExtra("summary_title"))
        assertTrue(tag.isShown && Rect().let { tag.getGlobalVisibleRect(it) && it.height() == tag.height } && tag.text == "Original Content")
        assertTrue(contrast(tag.currentTextColor, fill(tag)) >= 4.5)
    }

    // Read a review: the counts come from the server; a comment posted from all comments is stored.
    @Test
    fun reviewShowsCountsAndTakesAComment() {
        signIn("mai@mail.example", "secret1")
        val review = start(SuggestDetailActivity::class.java, Intent().putExtra("suggest_id", "a101"))
        waitUntil { review.findViewById<TextView>(R.id.txt_comment_number).text.toString() == "1" }

        val all = start(SuggestAllCommentActivity::class.java, Intent().putExtra("SUGGEST_DETAIL_ITEM_ID", "a101"))
        val send = all.findViewById<View>(R.id.btn_send_comment)
        assertFalse("an empty comment cannot be sent", send.isEnabled)
        all.findViewById<EditText>(R.id.edt_comment).setText("Same here, no white cast.")
        assertTrue(send.isEnabled)
        send.performClick()
        waitUntil { server.store.where("article_comments", "article_id" to "a101").any { it.get("text")?.asString == "Same here, no white cast." } }
    }

    // A review's pictures fill its slider, and each of its text blocks shows.
    @Test
    fun reviewShowsItsPicturesAndAllItsText() {
        server.seed("""{"articles": [{"_id": "a103", "title": "Two serums", "type": "Review", "status": "Published", "curator_id": 2,
            "contents": [{"type": "Image", "data": "https://app.example/img/article/a103.jpg"}, {"type": "Text", "data": "The first one is light."},
            {"type": "Text", "data": "The second one is rich."}], "main_category_ids": ["m1"], "sub_category_ids": [], "tag_ids": [], "product_ids": [],
            "custom_tags": [], "published_at": "2024-05-07T09:00:00Z", "createdAt": "2024-05-07T08:00:00Z"}]}""")
        val review = start(SuggestDetailActivity::class.java, Intent().putExtra("suggest_id", "a103"))
        waitUntil { shows(review, "The second one is rich.") }
        assertTrue(shows(review, "The first one is light."))
        assertEquals(1, review.findViewById<RecyclerView>(R.id.rv_image_slider).adapter!!.itemCount)
    }

    // Products: the product page shows the product from the server (in the list's first rows: when the comments
    // answer first, the list stays on them and the product's rows come in above; its pictures, served, can fill the
    // small screen, so each row is scrolled to).
    @Test
    fun productPageShowsTheProduct() {
        val product = start(ProductDetailActivity::class.java, Intent().putExtra("product_id", "p1"))
        val list = product.findViewById<RecyclerView>(R.id.rv_suggest_detail)
        waitUntil { (0 until (list.adapter?.itemCount ?: 0)).any { list.scrollToPosition(it); ShadowLooper.idleMainLooper(); shows(product, "Dewy Gel Sunscreen SPF50") } }
    }

    // Create a review: the button asks a signed-out user to log in, and opens the wizard once signed in.
    @Test
    fun createReviewNeedsLogin() {
        val out = launcher()
        out.findViewById<View>(R.id.fab_create_article).performClick()
        assertEquals(NewLoginActivity::class.java.name, shadowOf(out).nextStartedActivity.component!!.className)

        signIn("mai@mail.example", "secret1")
        val main = launcher()
        main.findViewById<View>(R.id.fab_create_article).performClick()
        assertEquals(CreateReviewActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    // Search tab.
    @Test
    fun searchTabShowsSearch() {
        val main = launcher()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.nav_bottom_item_search
        ShadowLooper.idleMainLooper()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container_in_new_main_activity) is SearchFeaturesFragment)
    }

    // The own profile tab, with its reviews drawn, stays picked and shown when the user comes back from another screen.
    @Test
    fun profileTabKeptOnReturn() {
        signIn()
        val main = Robolectric.buildActivity(NewMainActivity::class.java, Intent(app(), NewMainActivity::class.java)).setup().visible()
        main.get().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.nav_bottom_item_profile
        shown(main.get().window.decorView, R.id.viewPager2)
        main.pause().stop().restart().start().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.nav_bottom_item_profile, main.get().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId)
        assertTrue(main.get().supportFragmentManager.findFragmentById(R.id.fragment_container_in_new_main_activity) is NewProfileFragment)
    }

    // Profile: another curator's page, and following them is stored on the server.
    @Test
    fun otherProfileFollow() {
        signIn("mai@mail.example", "secret1")
        val profile = start(NewOtherProfileActivity::class.java, Intent().putExtra("curatorIdForOtherProfileActivity", 3))
        waitUntil { profile.findViewById<TextView>(R.id.txt_profile_name).text.toString() == "Nok" }
        profile.findViewById<View>(R.id.btn_follow).performClick()
        waitUntil { server.store.follows(1, 3) }
    }

    // A review on a profile whose like count shows abbreviated ("1.0 k") takes a like from its card.
    @Test
    @Config(qualifiers = "h1000dp")   // the reviews lie below the profile's header
    fun aProfileReviewWithAThousandLikesTakesALike() {
        server.seed("""{"likes": [""" + (1001..2000).joinToString { """{"type": "article", "target": "a101", "curator_id": $it}""" } + "]}")
        val me = signIn()
        val profile = start(NewOtherProfileActivity::class.java, Intent().putExtra("curatorIdForOtherProfileActivity", 2))
        shown(profile.window.decorView, R.id.txt_like_number)
        // the list takes the review from the server's pages and again from the cache the app fills: a tap before the
        // second would be drawn over
        repeat(20) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        val count = shown(profile.window.decorView, R.id.txt_like_number) as TextView
        assertEquals("1.0 k", count.text.toString())
        scrollAndTap(profile, shown(profile.window.decorView, R.id.iv_floating_like_btn))
        assertEquals("1002", count.text.toString())
        waitUntil { server.store.where("likes", "type" to "article", "target" to "a101", "curator_id" to me).size == 1 }
    }

    /** Ploy's page as a user opens it, once her reviews show. */
    private fun ploysProfile() = Robolectric.buildActivity(NewOtherProfileActivity::class.java, Intent(app(), NewOtherProfileActivity::class.java)
        .putExtra("curatorIdForOtherProfileActivity", 2)).setup().also { shown(it.get().window.decorView, R.id.txt_like_number) }

    // Another curator's page with her reviews, the app then sent to the background: its state is saved (saving it crashed the app).
    @Test
    @Config(qualifiers = "h1000dp")
    fun anOtherProfileWithReviewsGoesToTheBackground() {
        signIn()
        ploysProfile().pause().stop().saveInstanceState(Bundle())
    }

    // Another curator's page turned with the device comes back with her reviews (their list could not be recreated: the app crashed).
    @Test
    @Config(qualifiers = "h1000dp")
    fun anOtherProfileComesBackWithItsReviewsWhenTheDeviceTurns() {
        signIn()
        val run = ploysProfile()
        run.recreate()
        shown(run.get().window.decorView, R.id.txt_like_number)
    }

    // A review on another curator's page shows its comment count (it showed its reach, 900).
    @Test
    @Config(qualifiers = "h1000dp")
    fun anOtherProfileReviewShowsItsComments() {
        signIn()
        val profile = ploysProfile().get()
        assertEquals("1", (shown(profile.window.decorView, R.id.txt_comment_number) as TextView).text.toString())
    }

    // Another curator's page under a screen opened over it, the app then sent to the background: its state is saved (the review list, its view gone, crashed the app).
    @Test
    @Config(qualifiers = "h1000dp")
    fun anOtherProfileUnderAnotherScreenGoesToTheBackground() {
        signIn()
        val run = ploysProfile()
        run.get().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_in_OtherProfileActivity, Fragment()).addToBackStack(null).commit()
        ShadowLooper.idleMainLooper()
        run.pause().stop().saveInstanceState(Bundle())
    }

    // Another curator's page left for another screen before her reviews come: their answer reached the gone list and crashed the app.
    @Test
    fun anOtherProfileLeftBeforeItsReviewsCome() {
        signIn()
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val run = Robolectric.buildActivity(NewOtherProfileActivity::class.java, Intent(app(), NewOtherProfileActivity::class.java)
                .putExtra("curatorIdForOtherProfileActivity", 2)).setup()
            run.get().supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_in_OtherProfileActivity, Fragment()).addToBackStack(null).commit()
            repeat(60) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    // A follow the server could not take leaves the button on Follow, and the next tap follows.
    @Test
    fun aFailedFollowIsTriedAgain() {
        signIn("mai@mail.example", "secret1")
        val profile = start(NewOtherProfileActivity::class.java, Intent().putExtra("curatorIdForOtherProfileActivity", 3))
        waitUntil { profile.findViewById<TextView>(R.id.txt_profile_name).text.toString() == "Nok" }
        val nok = server.store.curator(3)!!
        server.store.table("curators").remove(nok)
        profile.findViewById<View>(R.id.btn_follow).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "มีปัญหาในการติดต่อกับ Server" }
        server.store.table("curators").add(nok)
        profile.findViewById<View>(R.id.btn_follow).performClick()
        waitUntil { server.store.follows(1, 3) }
    }

    // Log in with e-mail; a wrong password keeps the user signed out.
    @Test
    fun loginWithEmail() {
        val login = logIn("ploy@mail.example", "secret2")
        waitUntil { LoginUtil.isLogin() }
        assertEquals(2, LoginUtil.getCuratorId())
        assertEquals(NewMainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    // Closing the login screen before its answer comes leaves the app standing.
    @Test
    fun closingLoginBeforeItsAnswer() {
        val screen = Robolectric.buildActivity(NewLoginActivity::class.java, Intent(app(), NewLoginActivity::class.java)).setup()
        screen.get().findViewById<EditText>(R.id.edt_email).setText("ploy@mail.example")
        screen.get().findViewById<EditText>(R.id.edt_password).setText("secret2")
        screen.get().findViewById<View>(R.id.btnSignIn).performClick()
        screen.pause().stop().destroy()
        repeat(60) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
    }

    /** The login screen, its forgot-password form sent for an address the server knows. */
    private fun passwordResetSent() =
        Robolectric.buildActivity(NewLoginActivity::class.java, Intent(app(), NewLoginActivity::class.java)).setup().also {
            it.get().findViewById<View>(R.id.tvForgotPassword).performClick()
            ShadowLooper.idleMainLooper()
            it.get().findViewById<EditText>(R.id.edt_email).setText("ploy@mail.example")
            it.get().findViewById<View>(R.id.btn_reset_password).performClick()
        }

    // A password reset answered while the app is in the background shows its confirmation on return.
    @Test
    fun passwordResetAnsweredInTheBackground() {
        val screen = passwordResetSent()
        screen.pause().stop()
        val fragments = screen.get().supportFragmentManager
        waitUntil { fragments.findFragmentById(R.id.new_login_fragment_container) is ForgotPasswordConfirmFragment }
        screen.start().resume()
        assertTrue(fragments.findFragmentById(R.id.new_login_fragment_container)!!.view!!.isShown)
    }

    // Going back from the password reset before its answer leaves the app standing on the login form.
    @Test
    fun leavingPasswordResetBeforeItsAnswer() {
        val screen = passwordResetSent()
        screen.get().supportFragmentManager.popBackStackImmediate()
        repeat(60) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        assertTrue(screen.get().findViewById<View>(R.id.btnSignIn).isShown)
    }

    @Test
    fun wrongPasswordStaysSignedOut() {
        logIn("ploy@mail.example", "wrong")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Email or password is incorrect" }
        assertFalse(LoginUtil.isLogin())
    }

    // An expired token that cannot be refreshed logs the user out (RootActivity).
    @Test
    fun expiredTokenLogsOut() {
        prefs.edit().putString("SISTA_SIGNUP_STATUS", "Success").putInt("sista_curator_id", 1)
            .putString("SISTA_ACCESS_TOKEN", "at-expired").putString("SISTA_REFRESH_TOEKN", "rt-expired").commit()
        LoginUtil.storeRefreshTokenExpiredTime()
        launcher()
        waitUntil { !LoginUtil.isLogin() }
    }

    // A data message becomes a notification that opens the main screen on that content.
    @Test
    fun messageBecomesNotification() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("content_id", "a101"); putString("content_type", "review"); putString("title", "New review"); putString("body", "My sunscreen of the year")
        }))
        val manager = app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        val opens = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(NewMainActivity::class.java.name, opens.component!!.className)
        assertEquals("a101", opens.getStringExtra("content_id"))
    }

    private fun app() = RuntimeEnvironment.getApplication()

    private fun logIn(email: String, password: String): Activity {
        val login = start(NewLoginActivity::class.java, Intent())
        login.findViewById<EditText>(R.id.edt_email).setText(email)
        login.findViewById<EditText>(R.id.edt_password).setText(password)
        login.findViewById<View>(R.id.btnSignIn).performClick()
        return login
    }

    /** The manifest's MAIN/LAUNCHER activity, started as the launcher starts it. */
    private fun launcher(): NewMainActivity {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().packageName)
        val name = app().packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        assertEquals(NewMainActivity::class.java.name, name)
        return Robolectric.buildActivity(NewMainActivity::class.java, main.setClassName(app(), name)).setup().get()
    }


}
