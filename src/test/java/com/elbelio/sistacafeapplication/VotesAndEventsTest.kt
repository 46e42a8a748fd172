package com.elbelio.sistacafeapplication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Activities.GiftBoxCategoryActivity
import com.elbelio.sistacafeapplication.Activities.ItemInMyHeartActivity
import com.elbelio.sistacafeapplication.Activities.MostWantedActivity
import com.elbelio.sistacafeapplication.Activities.MostWantedCategoryActivity
import com.elbelio.sistacafeapplication.Activities.UpdateAddressActivity
import com.elbelio.sistacafeapplication.Activities.VoteProductActivity
import com.elbelio.sistacafeapplication.Activities.VoteProductCategoryActivity
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.i
import com.elbelio.sistacafeapplication.server.obj
import com.elbelio.sistacafeapplication.server.s
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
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
import org.robolectric.shadows.ShadowToast

/**
 * Votes and events, tried as a new user (signed in with Facebook, no event profile yet) on the
 * test's own category of two products: the gift box and update-address screens on the product's own web host,
 * product and most-wanted votes, item in my heart from its categories to a vote.
 */
@RunWith(RobolectricTestRunner::class)
class VotesAndEventsTest {
    private val server = StandInServer.start()

    private val mine = """{"most_wanted_categories": [{"id": 7, "name": "Cushion of the year", "image": "https://app.example/img/vote/mw7.png"}],
        "vote_items": [{"id": 71, "category_id": 7, "name": "Silk Cushion", "image": "https://app.example/img/product/c71.jpg"},
                       {"id": 72, "category_id": 7, "name": "Glow Cushion", "image": "https://app.example/img/product/c72.jpg"}],
        "iimh_categories": [{"id": 7, "event_id": 1, "name": "Base make-up", "image": "https://app.example/img/iimh/c7.png"}],
        "iimh_groups": [{"id": 7, "category_id": 7, "name": "Cushion", "image": "https://app.example/img/iimh/g7.png"}],
        "iimh_products": [{"id": 71, "group_id": 7, "name": "Silk Cushion", "image": "https://app.example/img/product/c71.jpg", "background_color": "#FFFFFF"},
                          {"id": 72, "group_id": 7, "name": "Glow Cushion", "image": "https://app.example/img/product/c72.jpg", "background_color": "#FFF0F5"}]}"""

    @Before
    fun reset() {
        server.reset()
        server.seed(mine)
    }

    /** A new user as a Facebook sign-in leaves one (a curator with a Facebook id; [profile]: event profile fields). */
    private fun newUser(vararg profile: Pair<String, String>): Int {
        val me = server.store.insert("curators", obj("name" to "Nok", "email" to "nok@mail.example", "facebook_uuid" to "fb-7007", *profile))
        BaseApplication.sharedPreferencesEditor!!
            .putString("SISTA_SIGNUP_STATUS", "Success")
            .putString("SISTA_ACCESS_TOKEN", server.store.session(me).get("access_token").asString)
            .putInt("sista_curator_id", me.i("id")!!)
            .putString("facebook_id", "fb-7007")
            .commit()
        AccessToken.setCurrentAccessToken(AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-7007", null, null, null, null, null, null, null))
        return me.i("id")!!
    }

    private fun shows(activity: Activity, text: String) = views(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }

    /** Taps the row that shows [text] (its nearest parent with a click listener). */
    private fun tap(activity: Activity, text: String) {
        var v: View = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        while (!v.hasOnClickListeners()) v = v.parent as? View ?: throw AssertionError("\"$text\" opens nothing")
        v.performClick()
    }

    /** The [position]th row of [list] once it is laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Picks the [position]th product of [list], types [reason] and taps the vote image, all by taps. */
    private fun vote(activity: Activity, list: RecyclerView, position: Int, reason: String) {
        tap(activity, row(list, position).findViewById(R.id.image))
        type(activity, activity.findViewById(R.id.reason_input), reason)
        tap(activity, activity.findViewById(R.id.vote))
        waitUntil { activity.findViewById<View>(R.id.thank_you_for_vote).isShown }
    }

    // the gift box (the product's own web host): a new user fills in the event profile the screen
    // asks for, then sees it and the categories
    @Test
    fun giftBoxTakesANewUsersProfileThenListsTheCategories() {
        val me = newUser()
        val box = start(GiftBoxCategoryActivity::class.java)
        waitUntil { box.findViewById<View>(R.id.create_user_vote_product_profile_form).isShown }
        type(box, box.findViewById(R.id.fullname_input), "Nok Dee")
        type(box, box.findViewById(R.id.phone_input), "0899990000")
        type(box, box.findViewById(R.id.address_input), "7 Silom Road, Bangkok")
        tap(box, box.findViewById(R.id.send))
        waitUntil { box.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 2 }
        assertEquals("Nok Dee", box.findViewById<TextView>(R.id.fullname_text).text.toString())
        assertEquals("7 Silom Road, Bangkok", server.store.curator(me)!!.s("address"))
    }

    // update address (opened by the gift box's edit button) saves the edited address and says so
    @Test
    fun anEditedEventAddressIsSaved() {
        val me = newUser("fullname" to "Nok Dee", "phone" to "0899990000", "address" to "7 Silom Road, Bangkok")
        val edit = start(UpdateAddressActivity::class.java)
        val address = edit.findViewById<EditText>(R.id.address_input_for_update)
        waitUntil { address.text.toString() == "7 Silom Road, Bangkok" }
        address.setText("9 Sathorn Road, Bangkok")
        edit.findViewById<View>(R.id.send_for_update).performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.titleText == "สำเร็จ" }
        assertEquals("9 Sathorn Road, Bangkok", server.store.curator(me)!!.s("address"))
    }

    // the same form by a finger, as a new user: each field found by the word it shows, the send button by its word image
    @Test
    fun aNewUsersEventAddressIsTypedAndSentByTaps() {
        val me = newUser()
        val edit = start(UpdateAddressActivity::class.java)
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        for ((hint, text) in listOf(R.string.hint_full_name to "Nok Dee", R.string.hint_phone to "0899990000", R.string.hint_address to "7 Silom Road, Bangkok")) {
            val field = views(edit.window.decorView).single { it is EditText && it.hint == edit.getString(hint) } as EditText
            scrollAndTap(edit, field)
            assertTrue(field.isFocused)
            field.setText(text)
        }
        scrollAndTap(edit, edit.findViewById(R.id.send_for_update))
        waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.titleText == "สำเร็จ" }
        assertEquals(listOf("Nok Dee", "0899990000", "7 Silom Road, Bangkok"), listOf("fullname", "phone", "address").map { server.store.curator(me)!!.s(it) })
    }

    /** Taps [field], which must take the focus, and types [text] into it. */
    private fun type(activity: Activity, field: EditText, text: String) {
        tap(activity, field)
        assertTrue(field.isFocused)
        field.setText(text)
    }

    // a most-wanted vote (category picked from its list) and a product vote (category as its list opens it)
    // are stored with their items; the most-wanted vote form and thank-you stay hidden until a product is picked
    @Test
    fun mostWantedAndProductVotesAreStoredWithTheirItems() {
        val me = newUser("fullname" to "Nok Dee", "phone" to "0899990000", "address" to "7 Silom Road, Bangkok")
        val categories = start(MostWantedCategoryActivity::class.java)
        tap(categories, row(categories.findViewById(R.id.recycler_view), 1).findViewById(R.id.root_layout))
        val wanted = start(MostWantedActivity::class.java, shadowOf(categories).nextStartedActivity)
        for (id in listOf(R.id.vote_product_form, R.id.thank_you_for_vote, R.id.back_to_home, R.id.reason_input))
            assertFalse(wanted.findViewById<View>(id).isShown)
        vote(wanted, wanted.findViewById(R.id.vote_product_recycler_view), 1, "Stays all day")

        val product = start(VoteProductActivity::class.java, Intent().putExtra("category_id", 7))
        vote(product, product.findViewById(R.id.recycler_view), 0, "Light and dewy")
        assertEquals(listOf(Triple(72, 7, "Stays all day"), Triple(71, 7, "Light and dewy")),
            server.store.where("product_votes", "curator_id" to me).map { Triple(it.i("item_id"), it.i("category_id"), it.s("reason")) })
    }

    // the most-wanted category the user voted in opens on its thank-you, with no reason or vote button to vote again
    @Test
    fun aVotedMostWantedCategoryOpensOnItsThankYouOnly() {
        val me = newUser("fullname" to "Nok Dee", "phone" to "0899990000", "address" to "7 Silom Road, Bangkok")
        server.store.insert("product_votes", obj("curator_id" to me, "item_id" to 72, "category_id" to 7))
        val categories = start(MostWantedCategoryActivity::class.java)
        tap(categories, row(categories.findViewById(R.id.recycler_view), 1).findViewById(R.id.root_layout))
        val wanted = start(MostWantedActivity::class.java, shadowOf(categories).nextStartedActivity)
        assertTrue(wanted.findViewById<View>(R.id.thank_you_for_vote).isShown)
        for (id in listOf(R.id.reason_input, R.id.vote)) assertFalse(wanted.findViewById<View>(id).isShown)
    }

    // the product vote's categories (as their popup opens them) list each with whether the user voted in
    // it: the one voted in greyed and closed, the other open
    @Test
    fun voteCategoriesShowWhichOnesTheUserVotedIn() {
        val me = newUser("fullname" to "Nok Dee", "phone" to "0899990000", "address" to "7 Silom Road, Bangkok")
        server.seed("""{"vote_products/categories": [{"id": 7, "name": "Cushion of the year", "image": "https://app.example/img/vote/7.png"}]}""")
        server.store.insert("product_votes", obj("curator_id" to me, "item_id" to 71, "category_id" to 7))
        val categories = start(VoteProductCategoryActivity::class.java)
        val list = categories.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount == 2 }
        val tiles = (0..1).map { row(list, it) }   // the seed's category 1, then category 7
        assertEquals(listOf(255, 128), tiles.map { it.findViewById<ImageView>(R.id.image).imageAlpha })
        assertEquals(listOf(true, false), tiles.map { it.hasOnClickListeners() })
    }

    /** Item in my heart opened as a user goes: the event's "Base make-up" category, then its "Cushion" group. */
    private fun cushionGroup(): ItemInMyHeartActivity {
        val event = start(ItemInMyHeartActivity::class.java)
        waitUntil { shows(event, "Base make-up") }
        tap(event, "Base make-up")
        waitUntil { shows(event, "Cushion") }
        tap(event, "Cushion")
        return event
    }

    // item in my heart, from the event's categories to a category's groups, a group's products and a vote
    @Test
    fun itemInMyHeartVoteGoesFromCategoryToGroupToProduct() {
        val me = newUser()
        val event = cushionGroup()
        waitUntil { shows(event, "Glow Cushion") }
        tap(event, "Glow Cushion")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "โหวตสำเร็จ" }
        assertEquals(listOf(72 to 7), server.store.where("iimh_votes", "curator_id" to me).map { it.i("product_id") to it.i("product_group_id") })
    }

    // a product of the user's own, typed in the row below a group's products and sent, is voted by its name
    // (the send word lay over the field, so a finger on the field hit send)
    @Test
    fun itemInMyHeartVoteForAProductTheUserTypes() {
        val me = newUser()
        val event = cushionGroup()
        waitUntil {   // the row below the group's products, scrolled to as a finger does
            views(event.window.decorView).filterIsInstance<RecyclerView>().forEach { r -> r.adapter?.let { r.scrollToPosition(it.itemCount - 1) } }
            ShadowLooper.idleMainLooper(); event.findViewById<View>(R.id.et_product_name)?.isShown == true }
        type(event, event.findViewById(R.id.et_product_name), "Dew Cushion")
        tap(event, event.findViewById(R.id.tv_send))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.window!!, dialog.findViewById(R.id.tvOk))
        waitUntil { ShadowToast.getTextOfLatestToast() == "โหวตสำเร็จ" }
        assertEquals(listOf("Dew Cushion"), server.store.where("iimh_votes", "curator_id" to me).map { it.s("product_name") })
    }
}
