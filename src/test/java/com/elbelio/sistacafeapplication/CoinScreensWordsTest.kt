package com.elbelio.sistacafeapplication

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elbelio.sistacafeapplication.Activities.PigCoinActivity
import com.elbelio.sistacafeapplication.Activities.RedeemActivity
import com.elbelio.sistacafeapplication.Activities.RewardDetailActivity
import com.elbelio.sistacafeapplication.server.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Coin screens whose controls had no word or art: links and buttons blank, 0 px, inputs with no hint.
 * Each is found by what it now says and tapped with a finger.
 */
@RunWith(RobolectricTestRunner::class)
class CoinScreensWordsTest {
    private val server = StandInServer.start()

    @Before
    fun reset() {
        server.reset()
    }

    /** The shown view of [root] saying [word] (its text or, for an input, its hint), as a user finds it. */
    private fun labelled(root: View, word: String) =
        views(root).first { it is TextView && it.isShown && (it.text.toString() == word || it.hint?.toString() == word) }

    // the v1 reward: "redeem" on its detail, then the form's fields by their hints and "confirm"; the coins are spent
    @Test
    fun aRewardIsRedeemedByTappingItsLinks() {
        val me = signIn()
        BaseApplication.sharedPreferencesEditor!!.putString("facebook_id", "fb-1001").putInt("my_coin", 500).commit()
        server.seed("""{"coin_products": [{"id": 9, "name": "Lip tint", "require_coins": 120, "price": 120, "quantity": 5,
            "amount_left": 5, "use_color": 0, "status": 1, "reward_colors": [{"id": 9, "color": "Red", "remain_qty": 5}]}]}""")
        val before = server.store.coins(me)

        val detail = start(RewardDetailActivity::class.java, Intent().putExtra("id", 9))
        waitUntil { shows(detail, "Lip tint") }
        tap(detail, labelled(detail.window.decorView, "แลกของรางวัล"))
        val redeem = start(RedeemActivity::class.java, shadowOf(detail).nextStartedActivity)
        val form = redeem.window.decorView
        (labelled(form, "ชื่อ-นามสกุล") as EditText).setText("Mai Suda")
        (labelled(form, "เบอร์โทรศัพท์") as EditText).setText("0810000001")
        (labelled(form, "ที่อยู่") as EditText).setText("1 Sukhumvit Road")
        (labelled(form, "รหัสไปรษณีย์") as EditText).setText("10110")
        tap(redeem, labelled(form, "ยืนยัน"))
        waitUntil { server.store.coins(me) == before - 120 && ShadowDialog.getLatestDialog()?.let { "สำเร็จ" in texts(it.window!!.decorView) } == true }
    }

    // coin v2's terms: "do not accept" asks again in a dialog, whose "ok" leaves the coin programme
    @Test
    fun declinedCoinTermsLeaveTheCoinScreen() {
        signIn()
        val coin = start(PigCoinActivity::class.java)
        waitUntil { shows(coin, "Coins have no cash value") }
        tap(coin, labelled(coin.window.decorView, "ไม่ยอมรับ"))
        val ask = ShadowDialog.getLatestDialog()
        tap(ask.window!!, labelled(ask.window!!.decorView, "ตกลง"))
        assertTrue(coin.isFinishing)
    }
}
