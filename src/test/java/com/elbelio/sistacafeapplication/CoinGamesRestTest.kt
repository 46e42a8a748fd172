package com.elbelio.sistacafeapplication

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elbelio.sistacafeapplication.Activities.GachaActivity
import com.elbelio.sistacafeapplication.Activities.LoginAndSignUpAndForgotPasswordActivity
import com.elbelio.sistacafeapplication.Activities.Quiz3rdActivity
import com.elbelio.sistacafeapplication.Activities.RedeemActivity
import com.elbelio.sistacafeapplication.Activities.RewardDetailActivity
import com.elbelio.sistacafeapplication.Activities.SlotMachineActivity
import com.elbelio.sistacafeapplication.Activities.TarotActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.feature.coin.view.CoinActivity
import com.elbelio.sistacafeapplication.feature.coin.view.CoinActivityFragment
import com.elbelio.sistacafeapplication.feature.coin.view.CoinRankingFragment
import com.elbelio.sistacafeapplication.feature.coin.view.CoinRedeemFragment
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.s
import com.facebook.AccessToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date

/**
 * The older coin and game screens as a new user: Dao, 300 coins, signed in with her email
 * (no Facebook) or, where the screen needs it, with Facebook too; the coin switch open.
 */
@RunWith(RobolectricTestRunner::class)
class CoinGamesRestTest {
    private val server = StandInServer.start()

    @Before
    fun reset() {
        server.reset()
        server.seed("""{"curators": [{"id": 20, "email": "dao@mail.example", "password": "secret20", "name": "Dao", "facebook_uuid": "fb-2020"}],
            "transactions": [{"id": 20, "curator_id": 20, "coin": 300, "type": "RECEIVE", "timestamp": "2024-05-01T00:00:00Z", "activity": {"name": "complete_profile"}}],
            "coin_products": [{"id": 9, "name": "Lip tint", "price": 120, "quantity": 5}]}""")
        AccessToken.setCurrentAccessToken(null)
        BaseApplication.sharedPreferencesEditor!!.putString("coin_reward_status", "open").putString("slot_machine_status", "open").commit()
    }

    /** Signs Dao in through the login screen; [facebook]: she has also signed in with Facebook. */
    private fun signIn(facebook: Boolean = false) {
        val login = start(LoginAndSignUpAndForgotPasswordActivity::class.java)
        login.findViewById<EditText>(R.id.et_email).setText("dao@mail.example")
        login.findViewById<EditText>(R.id.et_password).setText("secret20")
        login.findViewById<Button>(R.id.btn_sign_in).performClick()
        waitUntil(clock = true) { LoginUtil.isLogin() }
        if (facebook) {
            BaseApplication.sharedPreferencesEditor!!.putString("facebook_id", "fb-2020").commit()
            AccessToken.setCurrentAccessToken(AccessToken("fb-token", "fb-app", "fb-2020", null, null, null, null, null, null, null))
        }
    }

    private fun dialogShows(text: String) = ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window!!.decorView).any { it.contains(text) } }

    private fun list(coin: CoinActivity, fragment: Class<*>): ListView =
        coin.supportFragmentManager.fragments.first { fragment.isInstance(it) }.requireView().findViewById(R.id.list_view)

    /** The rows [fragment]'s list shows, each as its cell's texts. */
    private fun rows(coin: CoinActivity, fragment: Class<*>) = list(coin, fragment).let { l -> (0 until l.adapter.count).map { texts(l.adapter.getView(it, null, l)) } }

    private fun coins() = server.store.coins(20)

    // the v1 redeem form is answered "Ok": the app says it is done, with 120 coins spent; a province
    // typed in English is suggested, and the redeem keeps the name, phone, address and zip code sent
    @Test
    fun aRedeemIsAcceptedWithFewerCoinsLeft() {
        server.seed("""{"province": [{"id": 83, "name": "ภูเก็ต", "name_eng": "Phuket"}]}""")
        signIn(facebook = true)
        val redeem = start(RedeemActivity::class.java, Intent().putExtra("id", 9))
        val province = redeem.findViewById<AutoCompleteTextView>(R.id.province_input)
        province.setText("P")
        waitUntil(clock = true) {   // a letter filters what the letters before it fetched: "h" again while nothing is suggested
            province.setText("Ph"); Thread.sleep(250); ShadowLooper.idleMainLooper()
            (0 until province.adapter.count).map { province.adapter.getItem(it) } == listOf("Phuket")
        }
        province.setText("Phuket")
        redeem.findViewById<EditText>(R.id.name_input).setText("Dao Suk")
        redeem.findViewById<EditText>(R.id.phone_input).setText("0820000020")
        redeem.findViewById<EditText>(R.id.address_input).setText("20 Rama IV Road")
        redeem.findViewById<EditText>(R.id.zipcode_input).setText("83000")
        tap(redeem, redeem.findViewById(R.id.confirm))
        waitUntil(clock = true) { dialogShows("ของรางวัลจะถูกจัดส่งทุกวันที่ 1 และ 16 ของเดือน") }
        assertEquals(180, coins())
        assertEquals(listOf("Dao Suk", "0820000020", "20 Rama IV Road", "Phuket", "83000"), server.store.where("redeems", "curator_id" to 20).single()
            .let { r -> listOf("name", "phone", "address", "province", "zipcode").map { r.s(it) } })
    }

    // a district typed in English, the province in Thai: the district is suggested in English
    @Test
    fun aDistrictTypedInEnglishIsSuggestedInEnglish() {
        server.seed("""{"district": [{"id": 1002, "name": "บางรัก", "name_eng": "Bang Rak"}]}""")
        val redeem = start(RedeemActivity::class.java, Intent().putExtra("id", 9))
        redeem.findViewById<AutoCompleteTextView>(R.id.province_input).setText("กรุงเทพมหานคร")
        val district = redeem.findViewById<AutoCompleteTextView>(R.id.district_input)
        district.setText("B")
        waitUntil(clock = true) {   // as the province's: "a" again while nothing is suggested
            district.setText("Ba"); Thread.sleep(250); ShadowLooper.idleMainLooper()
            (0 until district.adapter.count).map { district.adapter.getItem(it) } == listOf("Bang Rak")
        }
    }

    // the coin home's rewards tab with a reward that names no coin price (the list's first): the list shows it, and a
    // tap opens its detail, which shows it too
    @Test
    fun aRewardWithoutACoinPriceIsListedAndOpens() {
        server.seed("""{"coin_products": [{"id": 1, "name": "Sample sachet"}]}""")
        signIn(facebook = true)
        val coin = start(CoinActivity::class.java)
        tap(coin, coin.findViewById(R.id.redeem_layout))
        waitUntil(clock = true) { rows(coin, CoinRedeemFragment::class.java).firstOrNull()?.contains("Sample sachet") == true }
        shadowOf(coin).clearNextStartedActivities()   // the sign-in's own
        scrollAndTap(coin, list(coin, CoinRedeemFragment::class.java).getChildAt(0))
        waitUntil(clock = true) { shadowOf(coin).peekNextStartedActivity() != null }   // a list runs its tap after the pressed look
        val detail = start(RewardDetailActivity::class.java, shadowOf(coin).nextStartedActivity)
        waitUntil { shows(detail, "Sample sachet") }
    }

    // quiz 3's profile form is saved and the app says so
    @Test
    fun theQuiz3ProfileIsSaved() {
        signIn(facebook = true)
        val quiz = start(Quiz3rdActivity::class.java)
        waitUntil(clock = true) { quiz.findViewById<View>(R.id.create_user_vote_product_profile_form).visibility == View.VISIBLE }
        quiz.findViewById<EditText>(R.id.fullname_input).setText("Dao Suk")
        quiz.findViewById<EditText>(R.id.phone_input).setText("0820000020")
        quiz.findViewById<EditText>(R.id.address_input).setText("20 Rama IV Road")
        quiz.findViewById<View>(R.id.send).performClick()
        waitUntil(clock = true) { dialogShows("เพิ่มข้อมูลเรียบร้อยแล้วค่ะ") }
        assertEquals("20 Rama IV Road", server.store.curator(20)!!.get("address").asString)
        // the golden-time word, hidden until the how-to's last page, shows there at 12 (golden)
        val golden = quiz.findViewById<TextView>(R.id.golden_text)
        assertEquals(quiz.getString(R.string.quiz3_golden_time) to false, golden.text.toString() to golden.isShown)
        Quiz3rdActivity::class.java.getDeclaredField("simpleDateFormat").apply { isAccessible = true }.set(quiz, SimpleDateFormat("'12'"))
        ShadowDialog.getLatestDialog().dismiss()
        scrollAndTap(quiz, views(quiz.findViewById(R.id.dots_indicator)).last { it.hasOnClickListeners() })
        waitUntil(clock = true) { quiz.findViewById<ViewPager>(R.id.howto).currentItem == 3 && golden.isShown }
    }

    // the coin home without Facebook knows the user by the app's token: her coins and all she earned
    @Test
    fun theCoinHomeWithoutFacebookShowsTheUsersCoins() {
        signIn()
        val coin = start(CoinActivity::class.java)
        waitUntil(clock = true) { coin.findViewById<TextView>(R.id.my_coin).text.toString() == ": 300/300" }
        assertFalse(dialogShows(coin.getString(R.string.slow_fetch_message)))
    }

    // the ranking's cells show each curator's coins
    @Test
    fun theCoinRankingShowsCoins() {
        signIn()
        val coin = start(CoinActivity::class.java)
        waitUntil(clock = true) { rows(coin, CoinRankingFragment::class.java).any { "Dao" in it && "300" in it } }
    }

    // the coin activity list shows today's coins of each activity; completing the slot machine is reported done
    @Test
    fun completingTheSlotMachineActivityIsReportedDone() {
        signIn()
        // five spins today, as the slot machine counts them
        BaseApplication.sharedPreferencesEditor!!.putInt("daily_use_slot_count", 5)
            .putString("alreadyUseSlotMachineToday", SimpleDateFormat("dd/MM/yyyy").format(Date())).commit()
        val coin = start(CoinActivity::class.java)
        waitUntil(clock = true) { rows(coin, CoinActivityFragment::class.java).any { "complete_slot_machine" in it && "0/20" in it } }
        val list = list(coin, CoinActivityFragment::class.java)
        val row = rows(coin, CoinActivityFragment::class.java).indexOfFirst { "complete_slot_machine" in it }
        list.adapter.getView(row, null, list).findViewById<View>(R.id.linear_layout).performClick()
        waitUntil(clock = true) { dialogShows("เสร็จสมบูรณ์") }
        assertEquals(320, coins())
        waitUntil(clock = true) { rows(coin, CoinActivityFragment::class.java).any { "complete_slot_machine" in it && "20/20" in it } }
    }

    // tarot seen again today, without Facebook: the see-tarot coins are credited and the app records it (and plays its coin)
    @Test
    fun theTarotCreditsItsCoins() {
        signIn()
        val today = SimpleDateFormat("dd/MM/yyyy").format(Date())
        BaseApplication.sharedPreferencesEditor!!.putString("alreadyGetDailyTarotResult", today).commit()
        start(TarotActivity::class.java)
        waitUntil(clock = true) { BaseApplication.sharedPreferences!!.getString("alreadyRecordSeeTarotOncePerDay", "") == today }
        assertEquals(305, coins())
    }

    // the gacha's coins are credited and shown (its answer carries no chance it cannot parse)
    @Test
    fun theGachaCreditsItsCoins() {
        signIn()
        val gacha = start(GachaActivity::class.java)
        waitUntil(clock = true) { gacha.findViewById<TextView>(R.id.coins_get).text.contains("15 Coins !") }
        assertEquals(315, coins())
    }

    // the slot machine's free spin: the screen shows the balance, spins, and shows it with the coins won
    @Test
    fun aFreeSlotSpinCreditsItsCoins() {
        signIn(facebook = true)
        val slot = start(SlotMachineActivity::class.java)
        val coin = slot.findViewById<TextView>(R.id.coin)
        waitUntil(clock = true) { coin.text.toString() == "300" && slot.findViewById<View>(R.id.style).visibility == View.VISIBLE }
        tap(slot, slot.findViewById(R.id.style))
        waitUntil(clock = true) { coin.text.toString() == "310" }
        assertEquals(310, coins())
        assertEquals(10, BaseApplication.sharedPreferences!!.getInt("next_use_coins", 0))
    }

    // paid spins (one played today already): the reels stop where each spin's answer says, all three
    // alike, with the jackpot's flash, only on the jackpot (every third spin here, 150 coins)
    @Test
    fun theReelsShowAJackpotOnlyWhenItIsWon() {
        server.seed("""{"activities": [{"id": 12, "name": "slot_machine", "coin": 20, "once": false, "use_coins": 30,
            "reel": [10, 50, 100, 150, 500, 1000], "jackpot_every": 3, "jackpot_coin": 150}],
            "transactions": [{"id": 21, "curator_id": 20, "coin": 20, "type": "RECEIVE", "timestamp": "${Instant.now()}", "activity": {"name": "slot_machine"}}]}""")
        signIn(facebook = true)
        val slot = start(SlotMachineActivity::class.java)
        val coin = slot.findViewById<TextView>(R.id.coin)
        val reels = listOf(R.id.first_list_view, R.id.second_list_view, R.id.third_list_view).map { slot.findViewById<ListView>(it) }
        waitUntil(clock = true) { coin.text.toString() == "320" && slot.findViewById<View>(R.id.use_coin).isShown }
        val spin = slot.findViewById<View>(R.id.use_coin)
        tap(slot, spin)
        waitUntil(clock = true) { coin.text.toString() == "310" }
        assertEquals(listOf(2, 3, 5), reels.map { it.firstVisiblePosition })
        assertTrue(reels.all { it.background == null })

        tap(slot, spin)
        waitUntil(clock = true) { coin.text.toString() == "430" }
        assertEquals(listOf(3, 3, 3), reels.map { it.firstVisiblePosition })
        assertTrue(reels.all { it.background != null })
    }
}
