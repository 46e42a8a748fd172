package com.elbelio.sistacafeapplication

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.Activities.PigCoinActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Fragments.MainFragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.i
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// What the screen tests share: sign in, start a screen as its caller does, tap it, wait for it, read its texts.

/**
 * Lets the main looper (with [clock], its clock too, for the screens' animations) and the network threads run
 * until [done] holds, 30 s at most.
 */
internal fun waitUntil(clock: Boolean = false, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        if (clock) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) else ShadowLooper.idleMainLooper()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("not reached in 30 s; unanswered: ${StandInServer.start().unanswered}")
        Thread.sleep(50)
    }
}

internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The colour that fills [view]'s plain-shape background. */
internal fun fill(view: View): Int = (view.background as GradientDrawable).color!!.defaultColor

/** WCAG contrast ratio of two colours: 4.5 and up reads as body text. */
internal fun contrast(a: Int, b: Int): Double {
    val luminance = { c: Int ->
        val (r, g, b) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
        0.2126 * r + 0.7152 * g + 0.0722 * b
    }
    val (dark, light) = listOf(luminance(a), luminance(b)).sorted()
    return (light + 0.05) / (dark + 0.05)
}

internal fun shows(view: View, text: String): Boolean = texts(view).any { it.contains(text) }

internal fun shows(activity: Activity, text: String): Boolean = shows(activity.window.decorView, text)

internal fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

internal fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

/** A finger down and up at the middle of [view], as the screen delivers it to the window. */
internal fun tap(activity: Activity, view: View) = tap(activity.window, view)

/** The same on [window]: a dialog's, for a view the dialog shows. */
internal fun tap(window: Window, view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val t = SystemClock.uptimeMillis()
    window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    ShadowLooper.idleMainLooper()
}

/** [view] is shown whole inside [window]. */
internal fun onScreen(window: Window, view: View): Boolean {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return view.isShown && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
        at[0] + view.width <= window.decorView.width && at[1] + view.height <= window.decorView.height
}

/** The first shown view [id] under [root], once there is one. */
internal fun shown(root: View, id: Int): View {
    waitUntil { views(root).any { it.id == id && it.isShown } }
    return views(root).first { it.id == id && it.isShown }
}

/** A plain themed activity holding [fragment] in the container that NewMainActivity's screens add to. */
internal fun host(fragment: Fragment): AppCompatActivity {
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
    host.setTheme(R.style.AppTheme)
    host.setContentView(FrameLayout(host).apply { id = R.id.fragment_container_in_new_main_activity })
    host.supportFragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity, fragment).commitNow()
    return host
}

/** The article home (New, Ranking, Daily tabs) as Explore opens it, on tab [position]. */
internal fun articleHome(position: Int): AppCompatActivity {
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    host.setTheme(R.style.AppTheme)
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, MainFragment()).commitNow()
    MainFragment.mainViewPagerInstance!!.currentItem = position
    ShadowLooper.idleMainLooper()
    return host
}

/**
 * Scrolls [view] into sight, as a finger does, and taps it at its centre once it stands still, as a user waits for a
 * running scroll to end (the scroll view would take the tap to stop it) or a late picture to push the page down: the
 * clock moves a frame (16 ms) at a time only while [view] moves, 1 s at most. Robolectric draws no frames, so
 * computeScroll moves a running scroll on as drawing does.
 */
internal fun scrollAndTap(activity: Activity, view: View) {
    val at = { IntArray(2).also { view.getLocationInWindow(it) }.toList() }
    for (frame in 1..60) {
        val was = at()
        generateSequence(view.parent as? View) { it.parent as? View }.forEach { it.computeScroll() }
        ShadowLooper.idleMainLooper()
        if (at() != was) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        else if (!view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)) break
    }
    tap(activity, view)
}

/** Signs in the way a login stores it (the seed's Mai, curator 1, unless told otherwise); gives the curator id. */
internal fun signIn(email: String = "mai@mail.example", password: String = "secret1"): Int {
    val session = StandInServer.start().store.login(email, password)!!
    BaseApplication.sharedPreferencesEditor!!
        .putString("SISTA_SIGNUP_STATUS", "Success")
        .putString("SISTA_ACCESS_TOKEN", session.get("access_token").asString)
        .putString("SISTA_REFRESH_TOEKN", session.get("refresh_token").asString)
        .putInt("sista_curator_id", session.i("curator_id")!!)
        .commit()
    LoginUtil.storeRefreshTokenExpiredTime()
    return session.i("curator_id")!!
}

// coin v2: a small reward's detail page over the coin home, as the reward list opens it, and a tap on its redeem button
internal fun tapRedeemOnSmallReward(productId: Int, name: String): PigCoinActivity = start(PigCoinActivity::class.java).also {
    it.supportFragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity,
        Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.newInstance(product_id = productId)).addToBackStack(null).commit()
    waitUntil { shows(it, name) }
    tap(it, it.findViewById(R.id.btn_redeem))
}
