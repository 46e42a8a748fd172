package com.elbelio.sistacafeapplication

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Activities.PigCoinActivity
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Main_Daily_Login_DialogFragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Main_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Main_History_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_My_Coin_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Big_Reward_Redeem_Announcement_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Big_Reward_Redeem_Detail_Confirm_Dialog_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Big_Reward_Redeem_Detail_Success_Dialog_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Redeem_Fail_Dialog_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Success_Dialog_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Top_Coin_Spender_Fragment
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.i
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.SimpleTimeZone
import java.util.TimeZone

/** Coin v2 by touch: the home's My Coin and Top Spender areas were empty (0 px), the daily board's tiles blank strips; with pictures served, stacked screens took each other's touches and pictures pushed back arrows off the screen. */
@RunWith(RobolectricTestRunner::class)
class CoinTouchTest {
    private val server = StandInServer.start()

    @Before
    fun reset() {
        server.reset()
        BaseApplication.sharedPreferencesEditor!!.putBoolean("ALREADY_SEEN_COIN_HOW_TO", true).commit()
    }

    private fun labelled(root: View, word: String) = views(root).first { it is TextView && it.isShown && it.text.toString() == word }

    /** The coin v2 entry as a user goes through it: the terms' box and "accept", then coin main with the balance. */
    private fun coinMain(me: Int, run: ActivityController<PigCoinActivity> = Robolectric.buildActivity(PigCoinActivity::class.java).setup()): PigCoinActivity {
        val coin = run.get()
        waitUntil { shows(coin, "Coins have no cash value") }
        tap(coin, labelled(coin.window.decorView, "ยอมรับเงื่อนไข"))
        tap(coin, labelled(coin.window.decorView, "ยอมรับ"))
        waitUntil { coin.findViewById<TextView>(R.id.tv_my_coin)?.text?.toString() == server.store.coins(me).toString() }
        return coin
    }

    private fun top(coin: PigCoinActivity) = coin.supportFragmentManager.fragments.last { it.id == R.id.fragment_container_in_new_main_activity }

    // coin home: My Coin and Top Spender show their words and each opens its screen by a tap
    @Test
    fun myCoinAndTopSpenderOpenByATap() {
        val coin = coinMain(signIn())
        tap(coin, coin.findViewById(R.id.layout_my_coin))
        waitUntil { top(coin) is Coin_V2_My_Coin_Fragment }
        coin.onBackPressed()
        waitUntil { top(coin) !is Coin_V2_My_Coin_Fragment }
        tap(coin, labelled(coin.window.decorView, "อันดับผู้ใช้เหรียญสูงสุด"))
        waitUntil { top(coin) is Coin_V2_Top_Coin_Spender_Fragment }
    }

    // coin main turned with the device (the activity recreated): its screens come back, the balance shown again (the
    // terms, coin main and its reward and history pages could not be recreated: the app crashed)
    @Test
    fun coinMainComesBackAfterTheDeviceTurns() {
        val me = signIn()
        val run = Robolectric.buildActivity(PigCoinActivity::class.java).setup()
        coinMain(me, run)
        run.recreate()
        waitUntil { run.get().findViewById<TextView>(R.id.tv_my_coin)?.text?.toString() == server.store.coins(me).toString() }
    }

    // a small reward's detail, its confirm form and a shipped reward's result as the history opens it, then the device
    // turned: all three come back (they could not be recreated: the app crashed)
    @Test
    fun theSmallRewardScreensComeBackAfterTheDeviceTurns() {
        val me = signIn()
        server.seed("""{"transactions": [{"id": 902, "curator_id": $me, "coin": -120, "type": "SPEND", "timestamp": "2024-05-02T00:00:00Z",
            "activity": {"name": "redeem", "product_id": 1}}], "redeems": [{"id": 201, "curator_id": $me, "product_id": 1,
            "transaction_id": 902, "redeemStatus": "Pending", "trackingId": "TH456", "logistic": "Post", "address": "1 Sathorn Road"}]}""")
        val run = Robolectric.buildActivity(PigCoinActivity::class.java).setup()
        val coin = run.get()
        coin.supportFragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity,
            Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.newInstance(product_id = 1)).addToBackStack(null).commit()
        waitUntil { shows(coin, "Travel-size serum") }
        tap(coin, coin.findViewById(R.id.btn_redeem))
        waitUntil { top(coin) is Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment }
        coin.supportFragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity,
            Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(1, null, true, "TH456", 120, true))
            .addToBackStack(null).commit()
        waitUntil { top(coin) is Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment }
        run.recreate()
        val screens = run.get().supportFragmentManager.fragments
        assertTrue(screens.any { it is Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment })
        assertTrue(screens.any { it is Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment })
        waitUntil { shows(top(run.get()).requireView(), "TH456") }   // the result with the tracking number
    }

    /** The lucky draw's redeem page (count and confirm) over coin v2's entry, as the draw's detail opens it. */
    private fun luckyDrawRedeemPage(coin: PigCoinActivity) {
        coin.supportFragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity,
            Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2.newInstance(3, "", "Lucky draw: hair dryer", 30, "31-12-2030", 0))
            .addToBackStack(null).commit()
        waitUntil { top(coin) is Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2 }
    }

    // the lucky draw's redeem page, then the device turned: it comes back (it could not be recreated: the app crashed)
    @Test
    fun theLuckyDrawsRedeemPageComesBackAfterTheDeviceTurns() {
        signIn()
        val run = Robolectric.buildActivity(PigCoinActivity::class.java).setup()
        luckyDrawRedeemPage(run.get())
        run.recreate()
        waitUntil { shows(top(run.get()).requireView(), "Lucky draw: hair dryer") }
    }

    // a lucky draw confirmed after the server forgot her session (restarted): the redeem fails, and the confirm closes
    // and says so (it stayed on its loading view for good)
    @Test
    fun aLuckyDrawRedeemThatFailsSaysSo() {
        val me = signIn()
        val coin = start(PigCoinActivity::class.java)
        luckyDrawRedeemPage(coin)
        val page = top(coin).requireView()
        waitUntil { page.findViewById<TextView>(R.id.tv_my_coin).text.toString() == server.store.coins(me).toString() }
        tap(coin, page.findViewById(R.id.tv_button_plus))
        tap(coin, page.findViewById(R.id.btn_redeem))
        ShadowLooper.idleMainLooper()
        server.reset()
        val confirm = ShadowDialog.getLatestDialog()
        tap(confirm.window!!, confirm.findViewById(R.id.btn_confirm))
        waitUntil { coin.supportFragmentManager.fragments.any { it is Coin_V2_Product_Redeem_Fail_Dialog_Fragment } }
        assertTrue(!confirm.isShowing)
    }

    // a redeem's failure, then the device turned: its reason comes back (it could not be recreated: the app crashed)
    @Test
    fun aRedeemFailuresReasonComesBackAfterTheDeviceTurns() {
        signIn()
        val run = Robolectric.buildActivity(PigCoinActivity::class.java).setup()
        waitUntil { shows(run.get(), "Coins have no cash value") }
        Coin_V2_Product_Redeem_Fail_Dialog_Fragment("SOLD_OUT").show(run.get().supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        run.recreate()
        val reason = { run.get().supportFragmentManager.fragments.filterIsInstance<Coin_V2_Product_Redeem_Fail_Dialog_Fragment>().single().view }
        waitUntil { reason()?.findViewById<TextView>(R.id.tv_reason)?.text?.toString() == "ของรางวัลหมดแล้ว" }
        waitUntil { shows(run.get(), "Coins have no cash value") }
    }

    // a small reward's and a lucky draw's redeem success, then the device turned: each comes back with its coins (they
    // could not be recreated: the app crashed)
    @Test
    fun theRedeemSuccessDialogsComeBackAfterTheDeviceTurns() {
        signIn()
        val run = Robolectric.buildActivity(PigCoinActivity::class.java).setup()
        waitUntil { shows(run.get(), "Coins have no cash value") }
        Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Success_Dialog_Fragment(120).show(run.get().supportFragmentManager, null)
        Coin_V2_Product_Big_Reward_Redeem_Detail_Success_Dialog_Fragment(470, "31-12-2030").show(run.get().supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        run.recreate()
        val dialogs = { run.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.view } }
        waitUntil { dialogs().flatMap { texts(it) }.containsAll(listOf("120", "470", "31-12-2030")) }
        waitUntil { shows(run.get(), "Coins have no cash value") }
    }

    // a lucky draw's confirm, then the device turned: it comes back with its cost, and its confirm redeems (it could not
    // be recreated: the app crashed)
    @Test
    fun aLuckyDrawsConfirmComesBackAfterTheDeviceTurnsAndRedeems() {
        val me = signIn()
        val run = Robolectric.buildActivity(PigCoinActivity::class.java).setup()
        waitUntil { shows(run.get(), "Coins have no cash value") }
        luckyDrawRedeemPage(run.get())
        val page = top(run.get()).requireView()
        waitUntil { page.findViewById<TextView>(R.id.tv_my_coin).text.toString() == server.store.coins(me).toString() }
        tap(run.get(), page.findViewById(R.id.tv_button_plus))
        tap(run.get(), page.findViewById(R.id.btn_redeem))
        run.recreate()
        val confirm = { run.get().supportFragmentManager.fragments.filterIsInstance<Coin_V2_Product_Big_Reward_Redeem_Detail_Confirm_Dialog_Fragment>().single().dialog!! }
        waitUntil { confirm().findViewById<TextView>(R.id.tv_coin_cost)?.text?.toString() == "30" }
        tap(confirm().window!!, confirm().findViewById(R.id.btn_confirm))
        waitUntil { run.get().supportFragmentManager.fragments.any { it is Coin_V2_Product_Big_Reward_Redeem_Detail_Success_Dialog_Fragment } }
        waitUntil { shows(run.get(), "Coins have no cash value") }
    }

    // a lucky draw's detail as the reward list opens it: it comes on screen with the draw (its entrance was held back for
    // good: the page stayed see-through and never resumed)
    @Test
    fun aLuckyDrawsDetailComesOnScreen() {
        signIn()
        val coin = start(PigCoinActivity::class.java)
        coin.supportFragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity,
            Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment.newInstance(3, false)).addToBackStack(null).commit()
        val detail = { top(coin) as? Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment }
        waitUntil { detail()?.isResumed == true && detail()!!.requireView().alpha == 1f && shows(detail()!!.requireView(), "Lucky draw: hair dryer") }
    }

    // the history page scrolled to its foot, a draw she did not win: a tap on it opens nothing (a recycled row kept
    // the listener of an earlier reward's row and opened that reward's result)
    @Test
    fun aLostDrawAtTheHistorysFootOpensNothing() {
        val me = signIn()
        fun spend(id: Int, product: Int, coin: Int) = """{"id": $id, "curator_id": $me, "coin": -$coin, "type": "SPEND",
            "timestamp": "2024-05-02T00:00:00Z", "activity": {"name": "redeem", "product_id": $product}}"""
        server.seed("""{"transactions": [${spend(901, 3, 30)}, ${spend(902, 1, 120)}],
            "redeems": [{"id": 101, "curator_id": $me, "product_id": 3, "transaction_id": 901, "redeemStatus": "Invalid"},
            ${(102..109).joinToString { """{"id": $it, "curator_id": $me, "product_id": 1, "transaction_id": 902, "redeemStatus": "Pending"}""" }}]}""")
        val coin = coinMain(me)
        tap(coin, labelled(coin.window.decorView, "ประวัติการแลก"))
        val main = coin.supportFragmentManager.fragments.single { it is Coin_V2_Main_Fragment }
        waitUntil { main.childFragmentManager.fragments.any { it is Coin_V2_Main_History_Fragment && it.view != null } }
        val history = main.childFragmentManager.fragments.single { it is Coin_V2_Main_History_Fragment }.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { history.adapter?.itemCount == 9 && history.childCount > 0 }
        while (history.canScrollVertically(1)) { history.scrollBy(0, 40); ShadowLooper.idleMainLooper() }
        scrollAndTap(coin, views(history).first { it is TextView && it.text.toString() == "ประกาศผลแล้ว แต่คุณไม่ใช่ผู้โชคดี" })
        assertTrue(coin.supportFragmentManager.fragments.none { it is Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment })
    }

    // the daily board, shown over coin main as the missions' check-in shows it (the season is closed in this version, so
    // the missions list no check-in): each tile shows its coins and picture; a tap on today's tile checks in
    @Test
    fun todaysTileChecksInByATap() {
        val me = signIn()
        val coin = coinMain(me)
        Coin_V2_Main_Daily_Login_DialogFragment().show(coin.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        val board = ShadowDialog.getLatestDialog()
        val days = mapOf(R.id.root_layout_sunday to 1, R.id.root_layout_monday to 2, R.id.root_layout_tuesday to 3,
            R.id.root_layout_wednesday to 4, R.id.root_layout_thrusday to 5, R.id.root_layout_friday to 6, R.id.root_layout_saturday to 7)
        val tiles = days.keys.map { board.findViewById<View>(it) }
        waitUntil { tiles.any { it.hasOnClickListeners() } }
        val today = tiles.single { it.hasOnClickListeners() }
        assertTrue(tiles.all { tile -> views(tile).any { it is TextView && it.isShown && it.text.startsWith("x") } })
        assertTrue(tiles.all { tile -> views(tile).any { it is ImageView && it.drawable != null && it.isShown && it.height > 0 } })
        tap(board.window!!, today)
        waitUntil { server.store.where("transactions", "curator_id" to me).any { it.getAsJsonObject("activity")?.i("check_in_id") == days[today.id] } }
        assertEquals(false, today.hasOnClickListeners())
    }

    // each coin v2 screen is added over the one before: a tap on My Coin's blank part stays on it (it reached the Top
    // Spender area of coin main underneath)
    @Test
    fun aTapOnMyCoinsBlankPartStaysOnMyCoin() {
        val coin = coinMain(signIn())
        tap(coin, coin.findViewById(R.id.layout_my_coin))
        waitUntil { top(coin) is Coin_V2_My_Coin_Fragment }
        val screen = top(coin).requireView()
        assertTrue(screen.findViewById<View>(R.id.recycler_view).bottom < screen.height / 2)   // the middle is blank
        tap(coin, screen)
        ShadowLooper.idleMainLooper()
        assertTrue(top(coin) is Coin_V2_My_Coin_Fragment)
    }

    // My Coin flung to its foot before her third page of transactions (one) came: the foot then shows that one (the page
    // was told to the list one row early, the header not counted, and the new last row showed the one before it again)
    @Test
    fun myCoinsFootShowsItsOwnRowsAfterALatePage() {
        val me = signIn()
        server.seed("""{"transactions": [${(101..120).joinToString { """{"id": $it, "curator_id": $me, "coin": ${it - 100},
            "type": "RECEIVE", "timestamp": "2024-05-01T00:00:00Z", "activity": {"id": 1, "name": "read_summary"}}""" }}]}""")
        val rows = server.store.where("transactions", "curator_id" to me).sortedByDescending { it.i("id") }.map { it.i("coin").toString() }
        val coin = coinMain(me)
        tap(coin, coin.findViewById(R.id.layout_my_coin))
        waitUntil { top(coin) is Coin_V2_My_Coin_Fragment }
        val list = top(coin).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter?.itemCount == 21 }
        list.scrollBy(0, 100_000)
        waitUntil { list.adapter?.itemCount == rows.size + 1 }
        list.scrollBy(0, 100_000)
        ShadowLooper.idleMainLooper()
        val foot = (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildAdapterPosition(it) > 0 }
        assertEquals(foot.map { rows[list.getChildAdapterPosition(it) - 1] }, foot.map { it.findViewById<TextView>(R.id.tv_coin).text.toString() })
    }

    // a small reward's confirm form: its back arrow sits at the top (it lay at the foot, 0 px, below the product
    // picture) and a tap on it leaves the form
    @Test
    fun theConfirmFormsBackArrowLeavesIt() {
        signIn()
        val coin = tapRedeemOnSmallReward(1, "Travel-size serum")
        waitUntil { top(coin) is Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment }
        val back = views(top(coin).requireView().findViewById<Toolbar>(R.id.toolbar)).single { it is ImageButton }
        assertTrue(back.isShown && back.height > 0)
        tap(coin, back)
        waitUntil { coin.supportFragmentManager.fragments.none { it is Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment } }
    }

    // a won draw's announcement, left open until the redeem deadline passes (midnight 15 days after the draw's end; the
    // device in a zone where that midnight is 10 s away, named GMT+hh:mm:ss so that ICU's date texts know it too): a tap
    // on confirm is refused (the time read when the result came was compared, so the address form still opened)
    @Test
    fun aWonDrawsConfirmIsRefusedOnceItsDeadlinePassesWhileOpen() {
        val me = signIn()
        server.seed("""{"redeems": [{"id": 301, "curator_id": $me, "product_id": 3, "redeemStatus": "Valid"}]}""")
        val day = 86_400_000L
        val deadline = (System.currentTimeMillis() / 1000 + 10) * 1000
        val ahead = ((day - deadline % day) % day / 1000).toInt()
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(SimpleTimeZone(ahead * 1000, "GMT+%02d:%02d:%02d".format(ahead / 3600, ahead / 60 % 60, ahead % 60)))
        try {
            val coin = start(PigCoinActivity::class.java)
            coin.supportFragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity,
                Coin_V2_Product_Big_Reward_Redeem_Announcement_Fragment.newInstance(3, "", "Lucky draw: hair dryer", "",
                    "${deadline - 15 * day}", 301, null, null, null)).addToBackStack(null).commit()
            val confirm = shown(coin.window.decorView, R.id.btn_confirm)
            assertTrue(System.currentTimeMillis() < deadline)
            Thread.sleep(deadline + 100 - System.currentTimeMillis())
            scrollAndTap(coin, confirm)
            assertEquals("เกินกำหนดเวลาแล้ว ไม่สามารถยืนยันรับของรางวัล", ShadowToast.getTextOfLatestToast())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
