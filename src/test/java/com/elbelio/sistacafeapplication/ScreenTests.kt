package com.elbelio.sistacafeapplication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elbelio.sistacafeapplication.server.StandInServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

// What the screen tests share: start a screen as its caller does, wait for it, read its texts.

/** Lets the main looper and the network threads run until [done] holds (at most ~30 s). */
internal fun waitUntil(done: () -> Boolean) {
    repeat(600) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("condition not met; unanswered: ${StandInServer.start().unanswered}")
}

internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

internal fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()
