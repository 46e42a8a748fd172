package com.elbelio.sistacafeapplication

import android.app.AlertDialog
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.elbelio.sistacafeapplication.feature.coin.view.CoinActivity
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.s
import com.facebook.AccessToken
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * The stand-in's answers on the coin v1 screens, as Dao uses them: 300 coins, 30 that expire at this
 * month's end, 70 at the end of the month after next and 40 that expired last month; a picture of her own in the seed.
 */
@RunWith(RobolectricTestRunner::class)
class StandInPicturesCoinTest {
    private val server = StandInServer.start()
    private val month = YearMonth.now()

    @Before
    fun reset() {
        server.reset()
        fun receive(id: Int, coin: Int, expire: YearMonth?) = """{"id": $id, "curator_id": 20, "coin": $coin, "type": "RECEIVE", "timestamp": "2024-05-01T00:00:00Z",
            "expire_at": ${expire?.let { "\"${it.atEndOfMonth()}\"" }}, "activity": {"name": "complete_profile"}}"""
        server.seed("""{"curators": [{"id": 20, "email": "dao@mail.example", "password": "secret20", "name": "Dao", "facebook_uuid": "fb-2020",
            "image": "https://app.example/img/curator/20.png"}],
            "transactions": [${receive(20, 300, null)}, ${receive(21, 30, month)}, ${receive(22, 70, month.plusMonths(2))}, ${receive(23, 40, month.minusMonths(1))}]}""")
        AccessToken.setCurrentAccessToken(null)
        BaseApplication.sharedPreferencesEditor!!.putString("coin_reward_status", "open").commit()
        signIn("dao@mail.example", "secret20")   // and with Facebook, as the coin v1 screens know her
        BaseApplication.sharedPreferencesEditor!!.putString("facebook_id", "fb-2020").commit()
        AccessToken.setCurrentAccessToken(AccessToken("fb-token", "fb-app", "fb-2020", null, null, null, null, null, null, null))
    }

    private fun dialogShows(text: String) = ShadowDialog.getShownDialogs().any { d -> d.isShowing && shows(d.window!!.decorView, text) }

    private fun openCoinHome() = start(CoinActivity::class.java).also { coin ->
        waitUntil(clock = true) { coin.findViewById<TextView>(R.id.my_coin).text.isNotEmpty() }
    }

    // the expiry icon's dialog: one line per month's end from this month on, to the last month coins expire in
    @Test
    fun theExpiryIconShowsTheCoinsThatExpireAtEachMonthsEnd() {
        val coin = openCoinHome()
        tap(coin, coin.findViewById(R.id.coin_expire))
        fun line(m: YearMonth, n: Int) = "จำนวนเหรียญที่จะหมดอายุในวันที่ ${m.atEndOfMonth().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))} : $n"
        val lines = listOf(line(month, 30), line(month.plusMonths(1), 0), line(month.plusMonths(2), 70)).joinToString(System.lineSeparator())
        waitUntil { dialogShows(lines + System.lineSeparator()) && !dialogShows(lines + System.lineSeparator() + "จำนวน") }
    }

    // an invite code typed in the dialog the Facebook sign-in opens: an unknown one is refused and pays nothing,
    // another curator's own (Mai's) pays the invite's 20 coins
    @Test
    fun anUnknownInviteCodeIsRefusedAndPaysNothing() {
        val coin = openCoinHome()
        fun paid() = server.store.where("transactions", "curator_id" to 20).filter { it.getAsJsonObject("activity")?.s("name") == "invite" }.sumOf { it.get("coin").asInt }
        coin.showUseInviteCodeDialogIfAvailable()   // what the Facebook sign-in's callback calls (the Facebook SDK's own sign-in has no stand-in)
        fun send(code: String) {
            waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val ask = ShadowAlertDialog.getLatestAlertDialog()
            ask.findViewById<EditText>(R.id.edit_text).setText(code)
            tap(ask.window!!, ask.getButton(AlertDialog.BUTTON_POSITIVE))
        }
        send("NOPE42")
        waitUntil { dialogShows("โค๊ดผิดพลาด") }
        assertEquals(0, paid())
        ShadowDialog.getLatestDialog().dismiss()   // the screen asks for the code again
        send("INV1")
        waitUntil { dialogShows("ใช้งานโค๊ดเสร็จสมบูรณ์") }
        assertEquals(20, paid())
    }

    // the Facebook sign-in's path (the invite check, then the credential store) keeps her coins in the header:
    // her 440 and the active app's 5, not 0/0
    @Test
    fun theFacebookSignInPathKeepsTheCoinsInTheHeader() {
        val coin = openCoinHome()
        coin.showUseInviteCodeDialogIfAvailable()   // what the Facebook sign-in's callback calls
        waitUntil { coin.findViewById<TextView>(R.id.my_coin).text.toString() == ": 445/445" }
    }

    // the curator's picture, a URL of the seed's, is served and shown: the coin home's picture takes its size from it
    @Test
    fun theCoinHomeShowsTheCuratorsSeededPicture() {
        val pic = openCoinHome().findViewById<ImageView>(R.id.my_pic)
        waitUntil(clock = true) { pic.drawable is BitmapDrawable && pic.isShown && pic.height > 0 }
    }
}
