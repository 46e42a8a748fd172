/*
 * Base activity that gives subclasses lifecycle logging and a shared logout-on-expiry behavior.
 * Each instance starts observing the companion's isExpired LiveData in onCreate, bound to its own
 * lifecycle, so it reacts only while started. When the flag turns true, the observer resets it,
 * clears stored login data and restarts at NewMainActivity. The analytics helpers only check
 * connectivity and return.
 */
package com.elbelio.sistacafeapplication.Activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Auth.TokenInterface
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor

import kotlin.jvm.JvmField

open class RootActivity : AppCompatActivity(), TokenInterface {

    /**
     * Open so subclasses can change or silence logging; a null message logs a fixed placeholder
     * instead.
     */
    protected open fun log(message: String?) {
        Log.d("AppLog", message ?: "RootActivity message is null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("RootActivity onCreate")
        // Registered in onCreate so the observer is tied to this activity's lifecycle and LiveData
        // removes it on destroy.
        observeTokenExpired()
    }

    override fun onPause() {
        super.onPause()
        log("RootActivity onPause")
    }

    override fun onStop() {
        super.onStop()
        log("RootActivity onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        log("RootActivity onDestroy")
    }

    override fun onResume() {
        super.onResume()
        log("RootActivity onResume")
    }

    protected fun sendEvent(context: Context?, category: String?, action: String?, label: String?) {
        if (!NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
            isDisplayNoInternet = false
            return
        }
    }

    protected open fun sendAnalytics(context: Context?, screenName: String?) {
        if (!NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) return
    }

    /**
     * Resetting the flag first means later observers see false; postValue applies it
     * asynchronously on the main thread.
     */
    public override fun observeTokenExpired() {
        isExpired.observe(
            this,
            androidx.lifecycle.Observer<Boolean?> { isExpired ->
                if (isExpired == true) {
                    // call action set expire to false
                    RootActivity.Companion.isExpired.postValue(false)
                    // Logout and Delete LoginData
                    LoginUtil.logoutAndDeleteLoginData()
                    // start home activity
                    val i: Intent = Intent(this, NewMainActivity::class.java)
                    // CLEAR_TOP removes activities above an existing NewMainActivity in the task
                    // instead of stacking a new one over them.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    finish()
                } else if (isExpired == false) {
                    // do nothing
                }
            }
        )
    }

    companion object {
        @JvmField
        var isDisplayNoInternet: Boolean = false

        /**
         * Shared by every RootActivity; posting true anywhere triggers the logout. It starts
         * false, so a new observer's first delivery does nothing.
         */
        var isExpired: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    }
}
