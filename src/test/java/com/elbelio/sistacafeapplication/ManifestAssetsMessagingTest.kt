package com.elbelio.sistacafeapplication

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.elbelio.sistacafeapplication.Activities.NewMainActivity
import com.elbelio.sistacafeapplication.Activities.PigCoinActivity
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Activities.TarotActivity
import com.elbelio.sistacafeapplication.Fragments.MapFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.NewLoginActivity
import com.elbelio.sistacafeapplication.Services.MyFirebaseMessagingService
import com.elbelio.sistacafeapplication.feature.coin.view.CoinActivity
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Main_Daily_Login_DialogFragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Big_Reward_Redeem_Detail_Confirm_Dialog_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Redeem_Fail_Dialog_Fragment
import com.elbelio.sistacafeapplication.server.StandInServer
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPausedAsyncTask

/**
 * What the libraries' manifests would merge (Facebook's activity, the Play services
 * version, Google sign-in's activity), the version name, the tarot video asset, the map screen, the coin
 * dialogs' window feature and the one messaging service that routes topic messages too.
 */
@RunWith(RobolectricTestRunner::class)
class ManifestAssetsMessagingTest {
    private val server = StandInServer.start()

    @Before
    fun reset() {
        server.reset()
        BaseApplication.sharedPreferencesEditor!!.putBoolean("ALREADY_FORCE_LOG_OUT_7", true).commit()
        // granted at install on a device (the manifest asks for it); Facebook's dialogs check it
        shadowOf(app()).grantPermissions(Manifest.permission.INTERNET)
    }

    private fun app() = RuntimeEnvironment.getApplication()

    private fun startedFromHere(activity: Activity) = shadowOf(activity).nextStartedActivityForResult.intent.component!!.className

    // the first draw of the day plays the video, then shows the day's card, which shares
    // through Facebook's activity
    @Test
    fun firstTarotDrawShowsTheCardAfterTheVideoAndSharesThroughFacebook() {
        server.reset("""{"tarots": [{"id": 7, "name": "The Moon", "description": "Rest early tonight.",
            "image_url": "https://app.example/img/tarot/7.png", "horo_summary_link": "https://tarot-service.example/summaries/7"}]}""")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1500, 0) }
        // on a device the video's surface is up before the day's card comes back: hold the fetch till then
        val fetches = mutableListOf<Runnable>()
        ShadowPausedAsyncTask.overrideExecutor { fetches += it }
        val tarot = start(TarotActivity::class.java)
        tarot.findViewById<TextureView>(R.id.tarotVideo).surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 320, 470)
        fetches.forEach { Thread(it).start() }

        waitUntil(clock = true) { tarot.findViewById<TextView>(R.id.cardDescription).text.toString() == "Rest early tonight." }
        tap(tarot, tarot.findViewById(R.id.shareResultButton))
        assertEquals("com.facebook.FacebookActivity", startedFromHere(tarot))
    }

    // the day's card comes back before the video's surface is up: the video plays once it is, then the card shows
    @Test
    fun aCardThatComesBeforeTheVideosSurfaceShowsAfterTheVideo() {
        server.reset("""{"tarots": [{"id": 7, "name": "The Moon", "description": "Rest early tonight.",
            "image_url": "https://app.example/img/tarot/7.png", "horo_summary_link": "https://tarot-service.example/summaries/7"}]}""")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1500, 0) }
        val tarot = start(TarotActivity::class.java)
        waitUntil { BaseApplication.sharedPreferences!!.getString("alreadyGetDailyTarotResult", "") != "" }   // the card came
        tarot.findViewById<TextureView>(R.id.tarotVideo).surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 320, 470)
        waitUntil(clock = true) { tarot.findViewById<TextView>(R.id.cardDescription).text.toString() == "Rest early tonight." }
    }

    // the drawer's version and Google sign-in's intent
    @Test
    fun drawerShowsTheVersionAndGoogleSignInStartsItsIntent() {
        val main = start(NewMainActivity::class.java)
        assertEquals("v.4.4.11", main.findViewById<TextView>(R.id.tv_version_code).text.toString())

        val login = start(NewLoginActivity::class.java)
        login.findViewById<View>(R.id.btn_google_login).performClick()
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", startedFromHere(login))
    }

    // a location block's map button opens the map screen (the map itself is Play services' work)
    @Test
    fun mapButtonOpensTheMapScreen() {
        server.seed("""{"summaries": [{"id": 130, "title": "A walk in the old town", "curator_id": 1, "category_id": 1,
            "category_name": "Skin care", "content_type": 1, "created_at": "2024-05-01T09:00:00Z", "updated_at": "2024-05-01T09:00:00Z",
            "contents": [{"id": 31, "display_order": 1, "content_type": "location", "name": "Old town", "lat": "13.75", "long": "100.49", "summary_id": 130}],
            "tags": []}]}""")
        val summary = start(SummaryActivity::class.java, Intent().putExtra("summary_id", 130))
        waitUntil(clock = true) { summary.findViewById<View>(R.id.mapButton) != null }
        summary.findViewById<View>(R.id.mapButton).performClick()
        ShadowLooper.idleMainLooper()
        val map = summary.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        assertTrue(map.isResumed)
        assertNotNull(map.childFragmentManager.findFragmentById(R.id.frg) as SupportMapFragment)
    }

    // the daily check-in, redeem-fail and big-reward confirm dialogs open as their callers show them
    @Test
    fun coinDialogsOpen() {
        signIn()
        val coins = start(PigCoinActivity::class.java)
        listOf<DialogFragment>(Coin_V2_Main_Daily_Login_DialogFragment(), Coin_V2_Product_Redeem_Fail_Dialog_Fragment("SOLD_OUT"),
            Coin_V2_Product_Big_Reward_Redeem_Detail_Confirm_Dialog_Fragment(1, 300, 1, 500, "2030-12-31")).forEach {
            it.show(coins.supportFragmentManager, null)
            ShadowLooper.idleMainLooper()
            assertTrue(it.dialog!!.isShowing)
            it.dismiss()
        }
    }

    // a reward topic message reaches the topic routing: a notification that opens the coin home
    // (on Android 8+ in a channel that exists, and with the mutability Android 12+ asks for); a content
    // message still opens its content
    @Test
    fun rewardTopicMessageOpensTheCoinHomeAndAContentMessageItsContent() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val manager = app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "/topics/reward"); putString("message", "New rewards this week") }))
        val reward = shadowOf(manager).allNotifications.single()
        assertNotNull(manager.getNotificationChannel(reward.channelId))
        assertTrue(shadowOf(reward.contentIntent).isImmutable)
        assertEquals(CoinActivity::class.java.name, shadowOf(reward.contentIntent).savedIntent.component!!.className)

        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("content_id", "103"); putString("content_type", "summary") }))
        val opens = shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntents.last() }
        assertEquals("103", opens.single { it.component!!.className == NewMainActivity::class.java.name }.getStringExtra("content_id"))
    }

    // two hot-summary messages, a second apart, stay two notifications; each opens its own summary (they shared one
    // PendingIntent, so the older one opened the newer summary)
    @Test
    fun eachHotSummaryNotificationOpensItsOwnSummary() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val manager = app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (id in listOf("101", "102")) {
            val second = System.currentTimeMillis() / 1000
            while (System.currentTimeMillis() / 1000 == second) Thread.sleep(20)
            service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "/topics/android_hot_summary"); putString("summary_id", id) }))
        }
        val opens = shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("summary_id_from_notification") }
        assertEquals(listOf("101", "102"), opens.sorted())
    }
}
