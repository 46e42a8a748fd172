package com.elbelio.sistacafeapplication

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Activities.EditProfileActivity
import com.elbelio.sistacafeapplication.Activities.NotificationActivity
import com.elbelio.sistacafeapplication.Activities.ProfileSettingActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.explore.CuratorRankingActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.NewLoginActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.NewOtherProfileActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.feature.shop.view.ShopMainFragment
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.b
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * By touch: a review's author and commenter rows, the notification rows' read look, and a seven-reason
 * report sheet on Robolectric's 320x470 dp screen; with the stand-in's pictures served, a ranked curator's row, the
 * shop home's tabs and the product page's name.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSocialTouchTest {
    private val server = StandInServer.start()

    @Before
    fun fresh() {
        server.reset()
        BaseApplication.sharedPreferences!!.edit().putBoolean("ALREADY_FORCE_LOG_OUT_7", true).commit()
    }

    private fun review(): SuggestDetailActivity {
        signIn("nok@mail.example", "secret3")
        return start(SuggestDetailActivity::class.java, Intent().putExtra("suggest_id", "a101"))
    }

    // the author row and the comment row held nothing (0 px): their profiles open from them
    @Test
    fun aReviewsAuthorAndCommenterOpenFromTheirRows() {
        val review = review()
        // the review and its comments come in two answers: the first profile row is the author's once the review's is in
        waitUntil { review.findViewById<View>(R.id.ll_profile)?.let { it.isShown && shows(it, "Ploy") } == true }
        val author = review.findViewById<View>(R.id.ll_profile)
        assertTrue(shows(author, "Ploy"))
        tap(review, author)
        assertEquals(2, shadowOf(review).nextStartedActivity.opened())

        val list = review.findViewById<RecyclerView>(R.id.rv_suggest_detail)   // the comments lie below the fold
        waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); review.findViewById<View>(R.id.iv_more_three_dots)?.isShown == true }
        val commenter = (review.findViewById<View>(R.id.iv_more_three_dots).parent as View).findViewById<View>(R.id.ll_profile)
        scrollAndTap(review, commenter)
        assertEquals(1, shadowOf(review).nextStartedActivity.opened())
    }

    private fun Intent.opened(): Int {
        assertEquals(NewOtherProfileActivity::class.java.name, component!!.className)
        return getIntExtra("curatorIdForOtherProfileActivity", 0)
    }

    // notification rows: an unread row is coloured apart from a read one until a tap reads it
    @Test
    fun anUnreadNotificationStandsApartUntilTapped() {
        signIn()
        server.seed("""{"notifications": [{"id": 2, "curator_id": 1, "type": 3, "actor_id": 3, "summary_id": 104, "text": "commented on your summary", "read": true}]}""")
        val screen = start(NotificationActivity::class.java)
        screen.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        waitUntil { shows(screen, "liked your summary") && shows(screen, "commented on your summary") }
        val unread = text(screen.window.decorView, "liked your summary")
        fun colour(text: TextView): Int {
            var row: View = text
            while (row.parent !is RecyclerView) row = row.parent as View
            return (row.background as ColorDrawable).color
        }
        val read = colour(text(screen.window.decorView, "commented on your summary"))
        assertNotEquals(read, colour(unread))
        tap(screen, unread)
        waitUntil { server.store.find("notifications", "id", 1)!!.b("read") }
        waitUntil { colour(unread) == read }
    }

    private fun text(root: View, part: String) = views(root).first { it is TextView && it.isShown && it.text.contains(part) } as TextView

    // a seven-reason report sheet on 320x470 dp: its content scrolls, so a finger reaches send
    @Test
    fun aSevenReasonReportIsSentOnASmallScreen() {
        server.seed("""{"product_reports": [""" + (4..6).joinToString { """{"_id": "r$it", "statement": "Reason $it", "type": "Article"}""" } + "]}")
        val review = review()
        waitUntil { review.findViewById<View>(R.id.iv_more) != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))   // the more button ignores taps within a second
        tap(review, review.findViewById(R.id.iv_more))
        ShadowDialog.getLatestDialog().let { tap(it.window!!, it.findViewById(R.id.btn_report_review)) }
        val sheet = ShadowDialog.getLatestDialog().window!!
        waitUntil { views(sheet.decorView).count { it is TextView && it.isShown && it.id == R.id.radio_btn_report } == 7 }
        tap(sheet, text(sheet.decorView, "Spam or advertising"))

        val send = sheet.findViewById<View>(R.id.btn_send_report)
        repeat(3) { if (!onScreen(sheet, send)) swipeUp(sheet) }
        assertTrue(onScreen(sheet, send))
        tap(sheet, send)
        waitUntil { server.store.where("reports", "kind" to "productCreateReportArticle").size == 1 }
    }

    // a ranking row's served picture grew to the screen's height, its centre below the screen: the row opens its curator
    @Test
    fun aRankedCuratorOpensFromTheRankingList() {
        signIn()
        val ranking = start(CuratorRankingActivity::class.java)
        waitUntil { views(ranking.window.decorView).any { it.id == R.id.iv_profile_photo && (it as ImageView).drawable != null } }
        val row = views(ranking.window.decorView).single { it is TextView && it.isShown && it.text.toString() == "Glow Shop" }.parent.parent as View
        tap(ranking, row)
        assertEquals(4, shadowOf(ranking).nextStartedActivity.opened())
    }

    // the curator ranking pulled down fetched nothing again: a curator who joined the ranking never showed
    @Test
    fun thePulledDownRankingShowsTheNewStanding() {
        signIn()
        val ranking = start(CuratorRankingActivity::class.java)
        waitUntil { shows(ranking, "Glow Shop") }
        server.seed("""{"curators": [{"id": 5, "name": "Fresh Face", "image": "https://app.example/img/curator/5.png"}]}""")
        // a pull ends in the spinner's animation calling this listener; Robolectric draws no frames to run it
        val pull = ranking.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { shows(ranking, "Fresh Face") }
    }

    // the shop home's pager lay over its tabs, its served banner on them: the following tab opens by a tap
    @Test
    fun theShopHomesFollowingTabOpensByATap() {
        signIn()
        BaseApplication.sharedPreferencesEditor!!.putString("facebook_id", "fb-1001").commit()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        host.setContentView(FrameLayout(host).apply { id = R.id.fragment_container_in_new_main_activity })
        host.supportFragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity, ShopMainFragment()).commitNow()
        waitUntil { views(host.window.decorView).any { it.id == R.id.imageView && it.isShown && (it as ImageView).drawable != null } }
        tap(host, text(host.window.decorView, "กำลังติดตาม").parent as View)
        assertEquals(1, host.findViewById<ViewPager2>(R.id.viewpager).currentItem)
    }

    // settings: a short new password, a differing confirmation and a bad phone number each showed a blank line
    @Test
    fun settingsWarningsSayWhatIsWrong() {
        signIn()
        val settings = start(ProfileSettingActivity::class.java)
        waitUntil { settings.findViewById<EditText>(R.id.etFirstName).text.toString() == "Mai" }
        settings.findViewById<EditText>(R.id.etNewPassword).setText("abc")
        settings.findViewById<EditText>(R.id.etConfirmNewPassword).setText("abd")
        settings.findViewById<EditText>(R.id.etTelNumber).setText("08123")
        scrollAndTap(settings, settings.findViewById(R.id.tvSave))
        for (id in listOf(R.id.tvPasswordWarning, R.id.tvConfirmPasswordWarning, R.id.tvTelWarning)) {
            val warning = settings.findViewById<TextView>(id)
            assertTrue(warning.isShown && warning.text.isNotBlank())
        }
    }

    // settings: a wrong old password is refused; a right one changes the password the sign-in screen takes
    @Test
    fun aChangedPasswordSignsInAndTheOldOneIsRefused() {
        signIn()
        val settings = start(ProfileSettingActivity::class.java)
        waitUntil { settings.findViewById<EditText>(R.id.etFirstName).text.toString() == "Mai" }
        for ((id, text) in listOf(R.id.etOldPassword to "wrong1", R.id.etNewPassword to "newpass7", R.id.etConfirmNewPassword to "newpass7")) {
            val field = settings.findViewById<EditText>(id)
            scrollAndTap(settings, field)
            field.setText(text)
            // a finger reaches each password field, and what it types shows as dots
            assertTrue(field.hasFocus() && field.transformationMethod is PasswordTransformationMethod)
        }
        scrollAndTap(settings, settings.findViewById(R.id.tvSave))
        waitUntil { settings.findViewById<TextView>(R.id.tvPasswordWarning).isShown }
        settings.findViewById<EditText>(R.id.etOldPassword).setText("secret1")
        scrollAndTap(settings, settings.findViewById(R.id.tvSave))
        waitUntil { settings.isFinishing }

        LoginUtil.logoutAndDeleteLoginData()
        for (password in listOf("secret1", "newpass7")) {
            ShadowToast.reset()
            val login = start(NewLoginActivity::class.java)
            login.findViewById<EditText>(R.id.edt_email).setText("mai@mail.example")
            login.findViewById<EditText>(R.id.edt_password).setText(password)
            tap(login, login.findViewById(R.id.btnSignIn))
            waitUntil { ShadowToast.getTextOfLatestToast() == "Email or password is incorrect" || LoginUtil.isLogin() }
            assertEquals(password == "newpass7", LoginUtil.isLogin())
        }
    }

    // edit profile: a saved status came back as the single one
    @Test
    fun aSavedRelationshipStatusComesBack() {
        signIn()
        val edit = start(EditProfileActivity::class.java)
        waitUntil { edit.findViewById<EditText>(R.id.et_displayName).text.toString() == "Mai" }
        scrollAndTap(edit, edit.findViewById(R.id.radioBtnInRelationship))
        scrollAndTap(edit, edit.findViewById(R.id.tv_save))
        waitUntil { edit.isFinishing }

        val again = start(EditProfileActivity::class.java)
        waitUntil { again.findViewById<EditText>(R.id.et_displayName).text.toString() == "Mai" }
        assertTrue(again.findViewById<RadioButton>(R.id.radioBtnInRelationship).isChecked)
    }

    /** A finger drawn up from low on the screen by two thirds of its height. */
    private fun swipeUp(window: Window) {
        val decor = window.decorView
        val x = decor.width / 2f
        val y = decor.height * 0.9f
        val t = SystemClock.uptimeMillis()
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, MotionEvent.ACTION_MOVE, x, y - i * decor.height / 15f, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - 10 * decor.height / 15f, 0))
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }   // the sheet settles
    }
}
