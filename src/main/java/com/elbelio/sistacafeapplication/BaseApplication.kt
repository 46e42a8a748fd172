package com.elbelio.sistacafeapplication

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager
import com.elbelio.sistacafeapplication.Helpers.MySqliteHelper
import com.elbelio.sistacafeapplication.di.appModule
import com.elbelio.sistacafeapplication.di.coinShopModule
import com.elbelio.sistacafeapplication.di.commentModule
import com.elbelio.sistacafeapplication.di.newAppModule
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application: opens the app's preferences and SQLite database, which the screens read through
 * the static members below, and starts Koin with the app's modules.
 */
class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        sharedPreferences = getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        sharedPreferencesEditor = sharedPreferences!!.edit()
        db = MySqliteHelper(this)
        ImageLoaderManager.initialize(this)
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        startKoin {
            androidContext(this@BaseApplication)
            modules(listOf(appModule, newAppModule, commentModule, coinShopModule))
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    companion object {
        private const val PREFERENCES_NAME = "SistaCafe"

        @JvmField
        var sharedPreferences: SharedPreferences? = null

        @JvmField
        var sharedPreferencesEditor: SharedPreferences.Editor? = null

        @JvmField
        var db: MySqliteHelper? = null
    }
}
