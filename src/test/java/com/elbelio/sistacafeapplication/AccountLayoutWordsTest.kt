package com.elbelio.sistacafeapplication

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elbelio.sistacafeapplication.Activities.LoginAndSignUpAndForgotPasswordActivity
import com.elbelio.sistacafeapplication.Activities.NewMainActivity
import com.elbelio.sistacafeapplication.Activities.ProfileSettingActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Fragments.SignUp_2_Fragment
import com.elbelio.sistacafeapplication.Fragments.SignUp_4_Fragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.NewLoginActivity
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UpdateInfoStep2_Part1_Request_Model
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.i
import com.elbelio.sistacafeapplication.server.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Login, settings and profile layouts whose tappable controls showed nothing: each now has its word or
 * picture, and a finger at its centre runs its job.
 */
@RunWith(RobolectricTestRunner::class)
class AccountLayoutWordsTest {
    private val server = StandInServer.start()

    @Before
    fun fresh() {
        server.reset()
        BaseApplication.sharedPreferences!!.edit().putBoolean("ALREADY_FORCE_LOG_OUT_7", true).commit()
    }

    /** The control showing [word], scrolled on screen as a user would before tapping it. */
    private fun labelled(activity: Activity, word: String): View {
        val view = views(activity.window.decorView).single { it is TextView && it.isShown && it.text.toString() == word }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        ShadowLooper.idleMainLooper()
        return view
    }

    // the old login: its sign-in images were 0 px high (a tap hit the next control), the button had no word
    @Test
    fun theOldLoginSignsInWithItsButton() {
        val login = start(LoginAndSignUpAndForgotPasswordActivity::class.java)
        ShadowLooper.idleMainLooper()
        val pictures = listOf(R.id.iv_google, R.id.iv_facebook, R.id.iv_twitter, R.id.iv_sign_in_with_apple).map { login.findViewById<ImageView>(it) }
        assertTrue(pictures.all { it.height > 0 })
        assertEquals(4, pictures.map { (it.drawable as GradientDrawable).color!!.defaultColor }.toSet().size)

        login.findViewById<EditText>(R.id.et_email).setText("ploy@mail.example")
        // the password is hidden as typed; under 6 letters a word (on screen) says so, from 6 on it goes
        val password = login.findViewById<EditText>(R.id.et_password)
        val warning = "รหัสผ่านต้องมีอย่างน้อย 6 ตัวอักษร"
        fun warned() = views(login.window.decorView).any { it is TextView && it.isShown && it.text.toString() == warning }
        assertTrue(password.transformationMethod is PasswordTransformationMethod && !warned())
        type(login, password, "sec")
        val word = labelled(login, warning)
        assertTrue(password.isFocused && IntArray(2).also(word::getLocationInWindow)[1] + word.height <= login.window.decorView.height)
        type(login, password, "ret")
        assertTrue(!warned())
        type(login, password, "2")
        tap(login, labelled(login, "เข้าสู่ระบบ"))
        waitUntil { LoginUtil.isLogin() }
        assertEquals(2, LoginUtil.getCuratorId())
        assertEquals(NewMainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    // sign-up by e-mail on the old form from its login screen; the password fields hide what is typed;
    // it goes on through the categories and SignUp_4 to the quick tour
    @Test
    fun theOldSignUpRegistersWithHiddenPasswords() {
        val login = start(LoginAndSignUpAndForgotPasswordActivity::class.java)
        ShadowLooper.idleMainLooper()
        tap(login, labelled(login, "สมัครสมาชิก"))
        val button = shown(login.window.decorView, R.id.btn_signup)
        // each check's word shows under its field, in the window, while it fails; none at the opening
        val warnings = listOf(R.id.tv_email_warning, R.id.tv_password_warning, R.id.tv_confirm_password_warning)
        assertTrue(warnings.none { login.findViewById<View>(it).isShown })
        mends(login, R.id.et_email, "fah@mail", ".example", R.id.tv_email_warning, "อีเมลไม่ถูกต้อง")
        mends(login, R.id.et_password, "secre", "t9", R.id.tv_password_warning, "รหัสผ่านต้องมีอย่างน้อย 6 ตัวอักษร")
        mends(login, R.id.et_confirm_password, "secret", "9", R.id.tv_confirm_password_warning, "ยืนยันรหัสผ่านไม่ตรงกัน")
        fill(login, R.id.et_display_name to "Fah")
        assertTrue(warnings.none { login.findViewById<View>(it).isShown })
        assertTrue(listOf(R.id.et_password, R.id.et_confirm_password).all { login.findViewById<EditText>(it).transformationMethod is PasswordTransformationMethod })
        scrollAndTap(login, login.findViewById(R.id.checkBox))
        scrollAndTap(login, button)
        waitUntil { login.supportFragmentManager.fragments.any { it is SignUp_2_Fragment } }
        val curator = server.store.login("fah@mail.example", "secret9")!!.i("curator_id")!!
        // the fourteen categories (SignUp_3) were bare coloured squares; each shows its word, a tap at the word
        // picks it (its background turns), a sixth is refused, and next stores the picks in the order tapped
        scrollAndTap(login, shown(login.window.decorView, R.id.btn_next_in_fragment_signup_2))
        val next = shown(login.window.decorView, R.id.btn_submit_in_fragment_signup_3)
        val pink = (login.getDrawable(R.drawable.rounded_corner_pink_5dp_fce4ee) as GradientDrawable).color!!.defaultColor
        fun picked(id: Int) = fill(login.findViewById<ImageView>(id)) == pink
        listOf("โซนเกาหลี" to R.id.iv1, "แฟชั่น" to R.id.iv2, "ความรัก" to R.id.iv6, "อาหาร" to R.id.iv8, "คาเฟ่" to R.id.iv14, "การ์ตูน" to R.id.iv13)
            .forEachIndexed { n, (word, id) -> tap(login, labelled(login, word)); assertEquals(n < 5, picked(id)) }
        assertEquals("เลือกได้สูงสุด 5 อันดับ", ShadowToast.getTextOfLatestToast())
        scrollAndTap(login, next)
        waitUntil { login.supportFragmentManager.fragments.any { it is SignUp_4_Fragment && it.view?.isShown == true } }
        assertEquals("19,5,6,11,18,", server.store.curator(curator)!!.s("fav"))
        scrollAndTap(login, shown(login.window.decorView, R.id.btn_continue_in_fragment_sign_up_4))
        takeTheTour(login)
        assertEquals(NewMainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    // the old sign-up turned with the device at its form and at its next step (neither could be recreated: the app
    // crashed); a confirmation that differs from the password is not sent (the account was made with the password)
    @Test
    fun theOldSignUpTurnsWithTheDeviceAndSendsOnlyAConfirmedPassword() {
        val run = Robolectric.buildActivity(LoginAndSignUpAndForgotPasswordActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        tap(run.get(), labelled(run.get(), "สมัครสมาชิก"))
        shown(run.get().window.decorView, R.id.btn_signup)
        run.recreate()
        val login = run.get()
        ShadowLooper.idleMainLooper()
        tap(login, labelled(login, "สมัครสมาชิก"))
        val button = shown(login.window.decorView, R.id.btn_signup)
        fill(login, R.id.et_display_name to "Fah", R.id.et_email to "fah@mail.example", R.id.et_password to "secret9", R.id.et_confirm_password to "secret8")
        scrollAndTap(login, login.findViewById(R.id.checkBox))
        val toasts = ShadowToast.shownToastCount()
        scrollAndTap(login, button)
        val next = { login.supportFragmentManager.fragments.any { it is SignUp_2_Fragment } }
        waitUntil { ShadowToast.shownToastCount() > toasts || next() }
        assertTrue(!next() && server.store.login("fah@mail.example", "secret9") == null)
        fill(login, R.id.et_confirm_password to "secret9")
        scrollAndTap(login, button)
        waitUntil(done = next)
        run.recreate()
    }

    // SignUp_3's rows, as SignUp_2's next opens it: each word reads on its row picked or not, a picked row
    // stands apart from the others, and a second tap turns it back
    @Test
    fun pickedCategoryRowsStandApartAndTheirWordsRead() {
        val login = start(LoginAndSignUpAndForgotPasswordActivity::class.java)
        ShadowLooper.idleMainLooper()
        login.interfaceLoadFragmentWithParcelable(UpdateInfoStep2_Part1_Request_Model("Fah", "", ""), "SignUp_3_Fragment", 1)
        shown(login.window.decorView, R.id.btn_submit_in_fragment_signup_3)
        val rows = listOf("โซนเกาหลี" to R.id.iv1, "อาหาร" to R.id.iv8, "คาเฟ่" to R.id.iv14).map { (word, id) ->
            views(login.window.decorView).single { it is TextView && it.text.toString() == word } as TextView to login.findViewById<ImageView>(id) }
        val unpicked = fill(rows[0].second)
        fun reads(word: TextView, row: ImageView) = word.parent == row.parent && contrast(word.currentTextColor, fill(row)) >= 4.5
        rows.forEach { (word, row) ->
            assertTrue(reads(word, row) && fill(row) == unpicked)
            scrollAndTap(login, word)
            assertTrue(reads(word, row) && contrast(fill(row), unpicked) >= 2)
        }
        val (word, row) = rows[1]
        scrollAndTap(login, word)
        assertEquals(unpicked, fill(row))
    }

    /**
     * Types [wrong] into [field] by touch: [warning] shows [word] right under it, inside the window; typing [rest]
     * after it mends the field and the warning goes.
     */
    private fun mends(activity: Activity, field: Int, wrong: String, rest: String, warning: Int, word: String) {
        fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]
        val above = activity.findViewById<EditText>(field)
        val shown = activity.findViewById<TextView>(warning)
        type(activity, above, wrong)
        assertTrue(above.isFocused && shown.isShown && shown.text.toString() == word && top(shown) == top(above) + above.height &&
            top(shown) + shown.height <= activity.window.decorView.height)
        type(activity, above, rest)
        assertTrue(!shown.isShown)
    }

    /** Taps [field] and types [text] into it through the keyboard's connection, as a user does. */
    private fun type(activity: Activity, field: EditText, text: String) {
        scrollAndTap(activity, field)
        field.onCreateInputConnection(EditorInfo())!!.commitText(text, 1)
        ShadowLooper.idleMainLooper()
    }

    /** Swipes the quick tour page by page as a finger does (each page shows its picture, start stays hidden), then taps start on the last. */
    private fun takeTheTour(activity: Activity) {
        val decor = activity.window.decorView
        val pager = shown(decor, R.id.viewpager_in_quick_tour_fragment) as ViewPager
        val start = activity.findViewById<View>(R.id.btn_start)
        val at = IntArray(2).also(pager::getLocationInWindow)
        val (x, y) = at[0] + pager.width * 0.9f to at[1] + pager.height / 2f
        for (page in 0 until pager.adapter!!.count) {
            waitUntil { views(pager).any { it is ImageView && it.left == pager.scrollX && it.height > 0 && it.drawable is BitmapDrawable } }
            if (page == pager.adapter!!.count - 1) break
            assertTrue(!start.isShown && !start.isEnabled)
            val t = SystemClock.uptimeMillis()
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            for (i in 1..8) decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 15L, MotionEvent.ACTION_MOVE, x - i * pager.width * 0.1f, y, 0))
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 120L, MotionEvent.ACTION_UP, x - pager.width * 0.8f, y, 0))
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
            pager.computeScroll()   // as a drawn frame would (Robolectric draws none): the pager settles on the page
        }
        assertTrue(start.isShown && start.isEnabled)
        tap(activity, start)
    }

    // the same on the new form, from the login the create-review button opens for a signed-out user
    @Test
    fun theNewSignUpSignsInWithHiddenPasswords() {
        val login = start(NewLoginActivity::class.java)
        scrollAndTap(login, login.findViewById(R.id.txt_signup))
        val button = shown(login.window.decorView, R.id.btn_sign_up)
        fill(login, R.id.edt_username to "Fon", R.id.edt_email to "fon@mail.example", R.id.password to "secret8", R.id.confirm_password to "secret8")
        assertTrue(listOf(R.id.password, R.id.confirm_password).all { login.findViewById<EditText>(it).transformationMethod is PasswordTransformationMethod })
        scrollAndTap(login, login.findViewById(R.id.cb_accept_term))
        scrollAndTap(login, button)
        waitUntil { LoginUtil.isLogin() }
        assertEquals(NewMainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    /** Taps each field and types its text, as a user fills a form. */
    private fun fill(activity: Activity, vararg fields: Pair<Int, String>) = fields.forEach { (id, text) ->
        activity.findViewById<EditText>(id).also { scrollAndTap(activity, it) }.setText(text)
    }

    // settings: save and log out were blank lines
    @Test
    fun settingsSaveAFieldAndLogOut() {
        signIn()
        val settings = start(ProfileSettingActivity::class.java)
        val firstName = settings.findViewById<EditText>(R.id.etFirstName)
        waitUntil { firstName.text.toString() == "Mai" }
        firstName.setText("Maya")
        tap(settings, labelled(settings, "บันทึก"))
        waitUntil { server.store.curator(1)!!.s("firstname") == "Maya" }

        val again = start(ProfileSettingActivity::class.java)
        waitUntil { again.findViewById<EditText>(R.id.etFirstName).text.toString() == "Maya" }
        tap(again, labelled(again, "ออกจากระบบ"))
        waitUntil { !LoginUtil.isLogin() }
    }

    // the profile tab: the restore link of an account waiting for deletion was blank; it leads to settings' recovery
    @Test
    @Config(qualifiers = "h1600dp")
    fun theProfileTabsRestoreLinkLeadsToRecovery() {
        signIn()
        server.store.curator(1)!!.addProperty("delete_status", "delete_pending")
        val main = start(NewMainActivity::class.java)
        val popup = main.findViewById<View>(R.id.hover_layout)
        waitUntil { popup.isShown }   // the day's feature popup comes first: closed with its own close button
        tap(main, views(popup.parent as View).single { it.id == R.id.iv_close && it.parent == popup.parent })
        tap(main, main.findViewById(R.id.nav_bottom_item_profile))
        waitUntil { main.findViewById<View>(R.id.txt_restore)?.isShown == true }   // shown once the profile is read
        while (shadowOf(main).nextStartedActivity != null) Unit   // what the main screen opened by itself
        tap(main, labelled(main, "กู้คืนบัญชี"))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ProfileSettingActivity::class.java.name, opened.component!!.className)

        val settings = start(ProfileSettingActivity::class.java, opened)
        waitUntil { settings.findViewById<View>(R.id.txtRecoveryAccount).isShown }
        tap(settings, labelled(settings, "กู้คืนบัญชี"))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(server.store.curator(1)!!.s("delete_status"))
    }
}
