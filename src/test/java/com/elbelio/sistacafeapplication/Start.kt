package com.elbelio.sistacafeapplication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elbelio.sistacafeapplication.server.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The program's start in its host here, Robolectric, the way Android starts it: the Application, then the
 * manifest's MAIN/LAUNCHER activity, with the stand-in for the app's servers (stubs/server) running in-process;
 * prints what the screen shows. Not a test: run it with
 * `mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).firstOrNull()?.activityInfo
        if (launcher == null) {
            println("no launcher activity in the build yet")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.name) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, main.setClassName(app, launcher.name)).setup().get()
        ShadowLooper.idleMainLooper()
        println("activity: ${activity.javaClass.name} \"${activity.title}\"")
        show(activity.window.decorView, "")
    }

    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("$indent${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
