package com.elbelio.sistacafeapplication

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.i
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Layouts whose views lay piled at the top-left corner (issue 19): what that left out of reach, tried as a user would. */
@RunWith(RobolectricTestRunner::class)
class LayoutPlacementTest {
    private val server = StandInServer.start()

    private fun signIn(email: String, password: String): Int {
        server.reset()
        val session = server.store.login(email, password)!!
        BaseApplication.sharedPreferences!!.edit().putBoolean("ALREADY_FORCE_LOG_OUT_7", true)
            .putString("SISTA_SIGNUP_STATUS", "Success")
            .putString("SISTA_ACCESS_TOKEN", session.get("access_token").asString)
            .putString("SISTA_REFRESH_TOEKN", session.get("refresh_token").asString)
            .putInt("sista_curator_id", session.i("curator_id")!!).commit()
        LoginUtil.storeRefreshTokenExpiredTime()
        return session.i("curator_id")!!
    }

    /** A finger down and up at the middle of [view], as the screen delivers it to the window. */
    private fun tap(activity: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    // a review's bottom bar: its like area held nothing (0 px), so a finger could not like the review
    @Test
    fun aReviewIsLikedFromItsBottomBar() {
        val me = signIn("nok@mail.example", "secret3")
        val review = Robolectric.buildActivity(SuggestDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SuggestDetailActivity::class.java).putExtra("suggest_id", "a101")).setup().get()
        waitUntil { review.findViewById<View>(R.id.iv_more) != null }
        tap(review, review.findViewById(R.id.ll_like))
        waitUntil { server.store.where("likes", "type" to "article", "target" to "a101", "curator_id" to me).size == 1 }
    }
}
