package com.elbelio.sistacafeapplication

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.elbelio.sistacafeapplication.Activities.FeaturePopupActivity
import com.elbelio.sistacafeapplication.Activities.PigCoinActivity
import com.elbelio.sistacafeapplication.Activities.RedeemActivity
import com.elbelio.sistacafeapplication.Activities.RewardDetailActivity
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Activities.WorkShopActivity
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Main_Daily_Login_DialogFragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment
import com.elbelio.sistacafeapplication.feature.shop.view.BranchBottomSheetDialogFragment
import com.elbelio.sistacafeapplication.feature.shop.view.ShopAllBrandFragment
import com.elbelio.sistacafeapplication.feature.shop.view.ShopAllCampaignFragment
import com.elbelio.sistacafeapplication.feature.shop.view.ShopAllCategoryFragment
import com.elbelio.sistacafeapplication.feature.shop.view.ShopCampaignFeedFragment
import com.elbelio.sistacafeapplication.feature.shop.view.ShopCategoryFeedFragment
import com.elbelio.sistacafeapplication.feature.shop.view.ShopFollowingFeedFragment
import com.elbelio.sistacafeapplication.feature.shop.view.ShopMainFragment
import com.elbelio.sistacafeapplication.feature_shop.ShopCampaignsQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.i
import com.elbelio.sistacafeapplication.server.obj
import com.elbelio.sistacafeapplication.server.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Coins, rewards, shop, games and events: each job started the way its starter starts
 * it, against the server stand-in seeded with the test's own data; then the rules they rest on
 * (too few coins, an empty address field, an event that has closed).
 */
@RunWith(RobolectricTestRunner::class)
class CoinsShopGamesTest {
    private val server = StandInServer.start()

    /** A v1 reward as the old coin screens read it (reward_v2), priced like the coin store spends it. */
    private val reward = """{"coin_products": [{"id": 9, "name": "Lip tint", "require_coins": 120, "price": 120,
        "quantity": 5, "amount_left": 5, "use_color": 0, "status": 1, "description": "A tint.",
        "image": "https://app.example/img/r9.png", "reward_colors": [{"id": 9, "color": "Red", "remain_qty": 5}]}]}"""

    @Before
    fun reset() {
        server.reset()
    }

    /** Signs in as the seed's curator 1 (Mai, Facebook id fb-1001), as a login stores it. */
    private fun signInWithFacebookId(): Int =
        signIn().also { BaseApplication.sharedPreferencesEditor!!.putString("facebook_id", "fb-1001").commit() }

    // a v1 reward's detail, then its redeem form; the server spends the coins
    @Test
    fun rewardRedeemedFromItsDetailLeavesFewerCoins() {
        val me = signInWithFacebookId()
        server.seed(reward)
        BaseApplication.sharedPreferencesEditor!!.putInt("my_coin", 500).commit()
        val before = server.store.coins(me)

        val detail = start(RewardDetailActivity::class.java, Intent().putExtra("id", 9))
        waitUntil { shows(detail, "Lip tint") }
        tap(detail, detail.findViewById(R.id.redeem))
        val form = shadowOf(detail).nextStartedActivity
        assertEquals(9, form.getIntExtra("id", 0))

        val redeem = start(RedeemActivity::class.java, form)
        redeem.findViewById<EditText>(R.id.name_input).setText("Mai Suda")
        redeem.findViewById<EditText>(R.id.phone_input).setText("0810000001")
        redeem.findViewById<EditText>(R.id.address_input).setText("1 Sukhumvit Road")
        redeem.findViewById<EditText>(R.id.zipcode_input).setText("10110")
        tap(redeem, redeem.findViewById(R.id.confirm))
        // the server spends the coins before it answers: wait for the task's success dialog too, so it ends in this test
        waitUntil { server.store.coins(me) == before - 120 && ShadowDialog.getLatestDialog()?.let { "สำเร็จ" in texts(it.window!!.decorView) } == true }
    }

    // with fewer coins than the reward asks, the redeem form never opens
    @Test
    fun tooFewCoinsKeepTheRedeemFormShut() {
        signInWithFacebookId()
        server.seed(reward)
        BaseApplication.sharedPreferencesEditor!!.putInt("my_coin", 50).commit()

        val detail = start(RewardDetailActivity::class.java, Intent().putExtra("id", 9))
        waitUntil { shows(detail, "Lip tint") }
        tap(detail, detail.findViewById(R.id.redeem))
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    // a reward that comes in no colours opens its redeem form for the reward itself
    @Test
    fun aRewardWithoutColoursOpensItsRedeemForm() {
        signInWithFacebookId()
        server.seed("""{"coin_products": [{"id": 10, "name": "Cotton pads", "require_coins": 50, "price": 50,
            "quantity": 5, "amount_left": 5, "use_color": 0, "status": 1}]}""")
        BaseApplication.sharedPreferencesEditor!!.putInt("my_coin", 500).commit()

        val detail = start(RewardDetailActivity::class.java, Intent().putExtra("id", 10))
        waitUntil { shows(detail, "Cotton pads") }
        tap(detail, detail.findViewById(R.id.redeem))
        assertEquals(10, shadowOf(detail).nextStartedActivity.getIntExtra("id", 0))
    }

    // the coin v2 entry: terms first, accepted, then coin main with the balance
    @Test
    fun acceptedCoinTermsOpenCoinMainWithTheBalance() {
        val me = signInWithFacebookId()
        val activity = start(PigCoinActivity::class.java)
        waitUntil { shows(activity, "Coins have no cash value") }
        activity.findViewById<CheckBox>(R.id.check_box).isChecked = true
        activity.findViewById<View>(R.id.btn_accept).performClick()
        val balance = server.store.coins(me).toString()
        waitUntil { activity.findViewById<TextView>(R.id.tv_my_coin)?.text?.toString() == balance }
    }

    // a small reward is not redeemed while a field of the address is empty
    @Test
    fun anEmptyAddressFieldSendsNoRedeem() {
        signInWithFacebookId()
        val activity = start(PigCoinActivity::class.java)
        activity.supportFragmentManager.beginTransaction().add(
            R.id.fragment_container_in_new_main_activity,
            Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment.newInstance(1, "Travel-size serum", "", 120)
        ).commitNow()
        // the form fills itself from the curator's profile first; then the address is cleared
        waitUntil { activity.findViewById<EditText>(R.id.et_first_name)?.text?.toString() == "Mai" }
        activity.findViewById<EditText>(R.id.et_address).setText("")
        activity.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("กรุณายอมรับเงื่อนไข และกรอกข้อมูลให้ครบถ้วน", ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.where("redeems", "curator_id" to 1).isEmpty())
    }

    // the shop home (as ShopFeedFragment opens it) with the suggested feed's posts, below its
    // banner and carousels (a tall screen, so the list lays them out)
    @Test
    @Config(qualifiers = "h1600dp")
    fun shopHomeShowsTheSuggestedPosts() {
        signInWithFacebookId()
        val host = host(ShopMainFragment())
        waitUntil { shows(host, "This week only.") }
    }

    // the shop home turned with the device comes back with the suggested posts (its suggested page could not be
    // recreated: the app crashed)
    @Test
    @Config(qualifiers = "h1600dp")
    fun shopHomeComesBackWhenTheDeviceTurns() {
        signInWithFacebookId()
        val run = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        run.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ShopMainFragment()).commitNow()
        waitUntil { shows(run.get(), "This week only.") }
        run.recreate()
        waitUntil { shows(run.get(), "This week only.") }
    }

    // the shop home on its following tab, each shop page opened over it as the feeds open them and a brand's branches,
    // then the device turned: all come back with what they showed (they could not be recreated: the app crashed)
    @Test
    @Config(qualifiers = "h1600dp")
    fun shopPagesComeBackWhenTheDeviceTurns() {
        signInWithFacebookId()
        val run = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fm = run.get().supportFragmentManager
        fm.beginTransaction().add(android.R.id.content, ShopMainFragment()).commitNow()
        run.get().findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        val category = ShopCategoriesQuery.ShopCategory(id = 2, name = "Skin care", image = null)
        val campaign = ShopCampaignsQuery.ShopCampaign(id = 1, name = "Mid-year sale", image = null)
        for (page in listOf(ShopAllBrandFragment(fm), ShopAllCategoryFragment(fm, listOf(category)), ShopCategoryFeedFragment(fm, category),
                ShopAllCampaignFragment(fm), ShopCampaignFeedFragment(fm, campaign)))
            fm.beginTransaction().add(android.R.id.content, page).addToBackStack(null).commit()
        BranchBottomSheetDialogFragment(1).show(fm, null)
        ShadowLooper.idleMainLooper()
        run.recreate()
        val pages = run.get().supportFragmentManager.fragments
        val shown = { type: Class<*>, text: String -> waitUntil { shows(pages.single { type.isInstance(it) }.requireView(), text) } }
        waitUntil { pages.single { it is ShopMainFragment }.childFragmentManager.fragments.any { it is ShopFollowingFeedFragment } }
        shown(ShopAllBrandFragment::class.java, "แบรนด์ทั้งหมด")
        shown(ShopAllCategoryFragment::class.java, "Skin care")
        shown(ShopCategoryFeedFragment::class.java, "Skin care")
        shown(ShopAllCampaignFragment::class.java, "แคมเปญทั้งหมด")
        shown(ShopCampaignFeedFragment::class.java, "Mid-year sale")
        shown(BranchBottomSheetDialogFragment::class.java, "Glow Shop Siam")
    }

    // a post's share, on the suggested and then the following tab, opens one chooser of the post's link
    @Test
    @Config(qualifiers = "h1600dp")
    fun shopPostsShareThroughOneChooser() {
        signInWithFacebookId()
        val host = host(ShopMainFragment())
        for (tab in listOf(0, 1)) {
            if (tab == 1) tap(host, views(host.window.decorView).first { it is TextView && it.text.toString() == "กำลังติดตาม" }.parent as View)
            waitUntil { views(host.window.decorView).any { it.id == R.id.tv_share_btn && onScreen(host.window, it) } }
            views(host.window.decorView).first { it.id == R.id.tv_share_btn && onScreen(host.window, it) }.performClick()
            val chooser = shadowOf(host).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        }
    }

    // a feature popup's event: closed, nothing opens; open, its workshop form opens
    @Test
    fun aClosedEventOpensNothingAndAnOpenOneItsScreen() {
        signInWithFacebookId()
        val popup = Intent().putExtra("popup_id", 19).putExtra("popup_image_url", "https://app.example/img/popup/19.png")
        val closed = start(FeaturePopupActivity::class.java, Intent(popup))
        tap(closed, closed.findViewById(R.id.image))
        waitUntil { BaseApplication.sharedPreferences!!.getString("contestAugust2019_status", null) != null }
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(closed).nextStartedActivity)

        server.store.find("events", "name", "contest_oct_2019")!!.addProperty("status", "open")
        val open = start(FeaturePopupActivity::class.java, Intent(popup))
        tap(open, open.findViewById(R.id.image))
        waitUntil { shadowOf(open).peekNextStartedActivity() != null }
        assertEquals(WorkShopActivity::class.java.name, shadowOf(open).nextStartedActivity.component!!.className)
    }

    // the main screen's feature popup (10) whose link goes on past the summary's number opens that summary
    @Test
    fun aPopupLinkGoingOnPastTheSummarysNumberOpensIt() {
        val popup = start(FeaturePopupActivity::class.java, Intent().putExtra("popup_id", 10).putExtra("popup_image_url",
            "https://app.example/img/popup/10.png").putExtra("popup_url", "https://app.example/summaries/130/comments"))
        tap(popup, popup.findViewById(R.id.image))
        val summary = shadowOf(popup).nextStartedActivity
        assertEquals(SummaryActivity::class.java.name, summary.component!!.className)
        assertEquals(130, summary.getIntExtra("summary_id", 0))
    }

    // the daily check-in board as the missions' check-in button shows it: today's tile pays its
    // coins; with the week's other days checked in, the refreshed board opens the all-7-days tile, which pays its own
    @Test
    fun todaysCheckInCompletingTheWeekOpensTheAllSevenDaysTile() {
        val me = signIn()
        val days = listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        val today = LocalDate.now(ZoneOffset.UTC)
        val sunday = today.minusDays(today.dayOfWeek.value % 7L)
        server.store.table("check_ins").forEach { it.addProperty("coin", if (it.s("day") == "Special") 40 else 3) }
        days.indices.map { sunday.plusDays(it.toLong()) }.filter { it != today }.forEach { date ->
            val row = server.store.find("check_ins", "day", days[date.dayOfWeek.value % 7])!!
            server.store.insert("transactions", obj("curator_id" to me, "coin" to 3,
                "activity" to obj("name" to "check_in", "check_in_id" to row.i("id"), "date" to date.toString())))
        }
        val coins = start(PigCoinActivity::class.java)
        val board = Coin_V2_Main_Daily_Login_DialogFragment().also { it.show(coins.supportFragmentManager, null) }
        ShadowLooper.idleMainLooper()
        val tiles = listOf(R.id.root_layout_sunday, R.id.root_layout_monday, R.id.root_layout_tuesday, R.id.root_layout_wednesday,
            R.id.root_layout_thrusday, R.id.root_layout_friday, R.id.root_layout_saturday)
        val todays = board.requireView().findViewById<View>(tiles[today.dayOfWeek.value % 7])
        val allSeven = board.requireView().findViewById<View>(R.id.root_layout_all_7_days)
        waitUntil { todays.hasOnClickListeners() }
        val before = server.store.coins(me)

        tap(board.dialog!!.window!!, todays)
        waitUntil { allSeven.hasOnClickListeners() }
        assertEquals(before + 3, server.store.coins(me))
        tap(board.dialog!!.window!!, allSeven)
        waitUntil { server.store.coins(me) == before + 43 && !allSeven.hasOnClickListeners() }
    }

    // a small reward dearer than the balance, from its detail page (as the reward list opens it):
    // refused in the app's words for too few coins; nothing spent or redeemed
    @Test
    fun aSmallRewardBeyondTheBalanceIsRefusedForTooFewCoins() {
        val me = signIn()
        server.seed("""{"coin_products": [{"id": 7, "category": "REDEEM", "productName": "Hand cream", "price": 900, "quantity": 4,
            "type": "Redeem", "description": "A 30 ml hand cream.", "howToPlay": "Redeem with coins.", "startDate": "2024-05-01T00:00:00Z",
            "endDate": "2030-12-31T00:00:00Z", "images": [{"id": 7, "placement": "Cover", "image": "https://app.example/img/coin/7.jpg", "rank": 1}]}]}""")
        val before = server.store.coins(me)
        val activity = tapRedeemOnSmallReward(7, "Hand cream")
        waitUntil { activity.findViewById<EditText>(R.id.et_first_name)?.text?.toString() == "Mai" }
        tap(activity, activity.findViewById(R.id.checkBox))
        tap(activity, activity.findViewById(R.id.btn_confirm))
        waitUntil { ShadowDialog.getLatestDialog()?.let { shows(it.window!!.decorView, "ไม่มีเหรียญเพียงพอ") } == true }
        assertEquals(before, server.store.coins(me))
        assertTrue(server.store.where("redeems", "product_id" to 7).isEmpty())
    }

    // a small reward redeemed twice from its form, to two addresses typed there: the second result
    // shows the second address. That result asks for the product and for the redeems at once and writes the address
    // from each answer as it lands, in either order: each address it writes is taken down
    @Test
    fun aSecondRedeemsResultShowsTheAddressJustTyped() {
        signIn()
        val activity = tapRedeemOnSmallReward(1, "Travel-size serum")
        waitUntil { activity.findViewById<EditText>(R.id.et_first_name)?.text?.toString() == "Mai" }
        tap(activity, activity.findViewById(R.id.checkBox))
        activity.findViewById<EditText>(R.id.et_address).setText("1 Sukhumvit Road")
        tap(activity, activity.findViewById(R.id.btn_confirm))
        shown(activity.window.decorView, R.id.tv_address)
        activity.onBackPressedDispatcher.onBackPressed()

        val written = mutableListOf<String>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                v.findViewById<TextView>(R.id.tv_address)?.doAfterTextChanged { written += "$it" }
            }
        }, false)
        activity.findViewById<EditText>(R.id.et_address).setText("2 Silom Road")
        tap(activity, activity.findViewById(R.id.btn_confirm))
        waitUntil { written.size == 2 }
        assertEquals(listOf("Mai Suda 0810000001 2 Silom Road"), written.distinct())
    }
}
