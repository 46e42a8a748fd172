package com.elbelio.sistacafeapplication

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelio.sistacafeapplication.Activities.ProfileSettingActivity
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Activities.VisionSearchActivity
import com.elbelio.sistacafeapplication.Adapters.CommentReviewAdapter
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Fragments.NewSearchFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product.ProductDetailAllComment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.DeleteAccountActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.NewFollowManagementActivity
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SubAllComment
import com.elbelio.sistacafeapplication.feature.shop.view.ShopProfileFragment
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.s
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * A summary's reviews and rating bars, product star counts, deleting and
 * recovering the account, following back from the follower list, a shop branch's followers and
 * the search by image, each started as its caller starts it against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewsAccountShopTest {
    private val server = StandInServer.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        server.reset()
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().visible().get()

    // a summary about no product shows its plain comments and their write button
    @Test
    fun summaryWithoutProductShowsPlainComments() {
        val summary = start(SummaryActivity::class.java, Intent().putExtra("summary_id", 101))
        waitUntil { texts(summary.window.decorView).contains("Which sunscreen do you use?") }
        assertEquals(View.VISIBLE, summary.findViewById<View>(R.id.btnComment).visibility)
    }

    // a product summary lists its reviews (codes as the review form writes them) with the rating bars
    @Test
    fun productSummaryListsReviewsWithRatingBars() {
        server.seed("""{"comments": [{"id": 9, "summary_id": 102, "curator_id": 1, "kind": "review", "parent_id": null,
            "description": "Lasts all day.", "star": 5, "frequency_used": 1, "review_when": 1, "getproduct_from": 1, "product_good": "1,3,"}]}""")
        val summary = start(SummaryActivity::class.java, Intent().putExtra("summary_id", 102))
        waitUntil { summary.findViewById<RecyclerView>(R.id.recyclerView_comment_review)?.adapter?.itemCount == 3 }
        assertEquals("5.0", summary.findViewById<TextView>(R.id.tv_progress_bar_worthy).text.toString())
        assertEquals("2.5", summary.findViewById<TextView>(R.id.tv_progress_bar_better_used).text.toString())
    }

    // a review or interest row drawn again for another comment shows that comment's points, not both comments'
    @Test
    fun aReviewRowDrawnForAnotherCommentShowsOnlyItsPoints() {
        server.seed("""{"comments": [{"id": 9, "summary_id": 102, "curator_id": 1, "kind": "review", "parent_id": null, "description": "Lasts all day.",
            "star": 5, "product_good": "1,"}, {"id": 10, "summary_id": 102, "curator_id": 2, "kind": "interest", "parent_id": null,
            "description": "Looks soft.", "interest_level": 3, "why_want_to_try": "1,"}]}""")
        val summary = start(SummaryActivity::class.java, Intent().putExtra("summary_id", 102))
        waitUntil { summary.findViewById<RecyclerView>(R.id.recyclerView_comment_review)?.findViewHolderForAdapterPosition(1) != null }
        val list = summary.findViewById<RecyclerView>(R.id.recyclerView_comment_review)
        // rows newest first: interest 10, review 9, interest 4 ("colour", no known point), review 3 ("3,")
        val interest = list.findViewHolderForAdapterPosition(0)!!
        val review = list.findViewHolderForAdapterPosition(1)!!
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).run { onBindViewHolder(interest, 2); onBindViewHolder(review, 3) }
        assertEquals(listOf("", " ความคุ้มค่า คุ้มราคา"), listOf(interest.itemView.findViewById<TextView>(R.id.tv_why_want_to_try).text.toString(),
            review.itemView.findViewById<TextView>(R.id.tv_product_good).text.toString()))
    }

    // an interest row drawn again for a comment sent with no source shows no source, not the other comment's
    @Test
    fun anInterestRowDrawnForACommentWithoutSourceShowsNone() {
        server.seed("""{"comments": [{"id": 10, "summary_id": 102, "curator_id": 2, "kind": "interest", "parent_id": null,
            "description": "Looks soft.", "interest_level": 3, "why_want_to_try": "1,"}]}""")
        val summary = start(SummaryActivity::class.java, Intent().putExtra("summary_id", 102))
        waitUntil { summary.findViewById<RecyclerView>(R.id.recyclerView_comment_review)?.findViewHolderForAdapterPosition(1) != null }
        val list = summary.findViewById<RecyclerView>(R.id.recyclerView_comment_review)
        // rows newest first: interest 10 (no source), interest 4 (source 1)
        val interest = list.findViewHolderForAdapterPosition(1)!!
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(interest, 0)
        assertEquals("", interest.itemView.findViewById<TextView>(R.id.tv_know_product_from).text.toString())
    }

    // a review kept without an id offers no report (tapping report on it crashed the app)
    @Test
    fun aReviewWithoutAnIdOffersNoReport() {
        server.seed("""{"comments": [{"summary_id": 102, "curator_id": 2, "kind": "review", "parent_id": null, "description": "Blends well.", "star": 4}]}""")
        val summary = start(SummaryActivity::class.java, Intent().putExtra("summary_id", 102))
        waitUntil { summary.findViewById<RecyclerView>(R.id.recyclerView_comment_review)?.findViewHolderForAdapterPosition(2) != null }
        val row = summary.findViewById<RecyclerView>(R.id.recyclerView_comment_review).findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(listOf(true, View.GONE), listOf(shows(row, "Blends well."), row.findViewById<View>(R.id.tv_report_comment).visibility))
    }

    // a product summary with no review yet: its first review takes the "no review" row's place in the list
    @Test
    fun theFirstReviewTakesTheNoReviewRow() {
        server.seed("""{"summaries": [{"id": 109, "title": "Review: a new blush", "curator_id": 2, "image": "https://app.example/img/summary/102.jpg",
            "category_id": 2, "category_name": "Make-up", "view": 5, "content_type": 2, "product_name": "Soft Blush", "contents": [], "tags": []}]}""")
        val summary = start(SummaryActivity::class.java, Intent().putExtra("summary_id", 109))
        waitUntil { summary.findViewById<RecyclerView>(R.id.recyclerView_comment_review)?.findViewHolderForAdapterPosition(0) != null }
        val list = summary.findViewById<RecyclerView>(R.id.recyclerView_comment_review)
        list.findViewHolderForAdapterPosition(0)!!.itemView.minimumHeight = 100   // the "no review" row takes room, as its words do
        waitUntil(clock = true) { list.height == 100 }
        val first = Gson().fromJson("""{"type": 1, "comment_id": 11, "curator_name": "Ploy", "description": "Blends well.", "star": 4}""", SubAllComment::class.java)
        (list.adapter as CommentReviewAdapter).insertItemAndNotifyAdapter(first, 0)
        waitUntil(clock = true) { shows(list, "Blends well.") }
        assertEquals(1, list.adapter!!.itemCount)
    }

    // the star filter labels count the comments with that many stars
    @Test
    fun productCommentStarLabelsCountTheirStars() {
        val comments = start(ProductDetailAllComment::class.java, Intent().putExtra("product_id", "p1"))
        waitUntil { comments.findViewById<TextView>(R.id.btn_five)?.text?.toString() == "( 1 )" }
        assertEquals("( 0 )", comments.findViewById<TextView>(R.id.btn_four).text.toString())
    }

    // deleting the account logs out and marks it pending; settings then offer recovery
    @Test
    fun deletedAccountLogsOutAndSettingsOfferRecovery() {
        signIn()
        val delete = start(DeleteAccountActivity::class.java, Intent().putExtra("profile_image_url", "default.png"))
        delete.findViewById<View>(R.id.btn_delete_account).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_confirm_text).setText("SistaCafe")
        dialog.findViewById<View>(R.id.btn_next).performClick()
        waitUntil { !LoginUtil.isLogin() }
        assertEquals("delete_pending", server.store.curator(1)!!.s("delete_status"))

        signIn()
        val settings = start(ProfileSettingActivity::class.java)
        waitUntil { settings.findViewById<EditText>(R.id.etFirstName).text.toString() == "Mai" }
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.txtRecoveryAccount).visibility)
    }

    // following back a follower from my follower list
    @Test
    fun followBackFromMyFollowerList() {
        signIn()
        val follow = start(NewFollowManagementActivity::class.java,
            Intent().putExtra("CuratorId", 1).putExtra("CuratorName", "Mai").putExtra("SelectTab", 0))
        var nok: View? = null
        waitUntil {
            nok = follow.findViewById<RecyclerView>(R.id.epoxy_rec_view)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.txt_profile_name)?.text?.toString() == "Nok" } }
            nok != null
        }
        nok!!.findViewById<View>(R.id.btn_follow).performClick()
        waitUntil { server.store.follows(1, 3) }
    }

    // a follower followed back in my follower list still shows it when the row is drawn again
    @Test
    fun aFollowerFollowedBackStaysFollowedWhenDrawnAgain() {
        signIn()
        val nok = followRowDrawnAgain(1, 0, "Nok", R.id.btn_follow) { server.store.follows(1, 3) }
        assertEquals(View.VISIBLE, nok.findViewById<View>(R.id.btn_unFollow).visibility)
    }

    // the same in another curator's follower list
    @Test
    fun aCuratorFollowedInAnotherFollowerListStaysFollowedWhenDrawnAgain() {
        signIn("nok@mail.example", "secret3")
        val ploy = followRowDrawnAgain(1, 0, "Ploy", R.id.btn_follow) { server.store.follows(3, 2) }
        assertEquals(View.VISIBLE, ploy.findViewById<View>(R.id.btn_unFollow).visibility)
    }

    // a curator unfollowed in my following list still shows it when the row is drawn again
    @Test
    fun aCuratorUnfollowedInMyFollowingListStaysUnfollowedWhenDrawnAgain() {
        signIn()
        val ploy = followRowDrawnAgain(1, 1, "Ploy", R.id.btn_unFollow) { !server.store.follows(1, 2) }
        assertEquals(View.VISIBLE, ploy.findViewById<View>(R.id.btn_follow).visibility)
    }

    /** Curator [of]'s (Mai's) follow list [tab] (0 followers, 1 following): [name]'s [button] tapped, [done] once answered, the row drawn again. */
    private fun followRowDrawnAgain(of: Int, tab: Int, name: String, button: Int, done: () -> Boolean): View {
        val screen = start(NewFollowManagementActivity::class.java,
            Intent().putExtra("CuratorId", of).putExtra("CuratorName", "Mai").putExtra("SelectTab", tab))
        val row = { views(screen.window.decorView).firstOrNull { it.id == R.id.txt_profile_name && it.isShown && (it as TextView).text.toString() == name } }
        waitUntil { row() != null }
        val list = generateSequence(row()!!.parent) { it.parent }.first { it is RecyclerView } as RecyclerView
        val holder = list.findContainingViewHolder(row()!!)!!
        holder.itemView.findViewById<View>(button).performClick()
        waitUntil(done = done)
        @Suppress("UNCHECKED_CAST") (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, holder.adapterPosition)
        return holder.itemView
    }

    // a shop branch's profile shows its shop's follower count
    @Test
    @Config(qualifiers = "h1600dp")
    fun shopBranchShowsItsFollowerCount() {
        signIn()
        val host = host(ShopProfileFragment.newInstance(1, 1))
        waitUntil { host.findViewById<TextView>(R.id.text_view_number_of_follower)?.text?.toString() == "1" }
    }

    // a shop branch's profile turned with the device comes back with its follower count (it could not be recreated: the
    // app crashed)
    @Test
    @Config(qualifiers = "h1600dp")
    fun shopBranchComesBackWhenTheDeviceTurns() {
        signIn()
        val run = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        run.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ShopProfileFragment.newInstance(1, 1)).commitNow()
        val followers = { run.get().findViewById<TextView>(R.id.text_view_number_of_follower)?.text?.toString() }
        waitUntil { followers() == "1" }
        run.recreate()
        waitUntil { followers() == "1" }
    }

    // a shop branch's post that lost its dates shows none after a pull, not those of before
    @Test
    @Config(qualifiers = "h1600dp")
    fun shopBranchPostWithoutDatesShowsNoneAfterAPull() {
        signIn()
        val host = host(ShopProfileFragment.newInstance(1, 1))
        waitUntil { host.findViewById<TextView>(R.id.tv_duration)?.text?.isNotEmpty() == true }
        server.store.table("shop_feeds").single().apply { remove("startDate"); remove("endDate"); addProperty("description", "Now every week.") }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(host.findViewById(R.id.layoutSwipeRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { shows(host, "Now every week.") }
        assertEquals("", host.findViewById<TextView>(R.id.tv_duration).text.toString())
    }

    // a branch the server no longer lists (its answer an empty list) leaves its profile open, the title blank
    @Test
    fun aBranchNoLongerListedLeavesItsProfileOpen() {
        signIn()
        val host = host(ShopProfileFragment.newInstance(1, 2))
        var polls = 0
        waitUntil { server.store.table("views").any { it.s("type") == "branch" && it.s("target") == "2" } && ++polls > 10 }
        assertEquals("", host.findViewById<TextView>(R.id.textViewToolbarTitle).text.toString())
    }

    // the search icon opens the image search while it is open; a photo lists the matching summaries
    @Test
    fun imageSearchListsMatchingSummaries() {
        val search = host(NewSearchFragment())
        search.findViewById<View>(R.id.vision_search_icon).performClick()
        waitUntil { shadowOf(search).peekNextStartedActivity() != null }
        val vision = start(VisionSearchActivity::class.java, shadowOf(search).nextStartedActivity)

        val photo = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
        shadowOf(vision).receiveResult(shadowOf(vision).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        vision.findViewById<View>(R.id.buttonDone).performClick()
        waitUntil { vision.findViewById<TextView>(R.id.found_message).text.startsWith("พบ") }
        assertEquals(8, vision.findViewById<RecyclerView>(R.id.research_result_recyclerview).adapter!!.itemCount)
    }
}
