package com.elbelio.sistacafeapplication

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Activities.PigCoinActivity
import com.elbelio.sistacafeapplication.Activities.SearchResultActivity
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Activities.WorkShopActivity
import com.elbelio.sistacafeapplication.Activities.WriteReviewActivity
import com.elbelio.sistacafeapplication.Adapters.FollowerSelfPagedListAdapter
import com.elbelio.sistacafeapplication.Adapters.FollowingSelfPagedListAdapter
import com.elbelio.sistacafeapplication.Fragments.ProfileFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product.ProductDetailCreateComment
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.uploadImage.UploadImageToRuby
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.product.ProductViewModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.i
import com.elbelio.sistacafeapplication.server.s
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * Layouts that stopped a job: each job tried as a user
 * would, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutJobsTest {
    private val server = StandInServer.start()

    @Before
    fun reset() {
        server.reset()
    }

    private fun labelled(root: View, text: String) = views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Taps [id] in the sheet now showing, a finger at its centre. */
    private fun tapInSheet(id: Int) = dialog().let { tap(it.window!!, it.findViewById(id)) }

    /** Picks [reason] in the report sheet now showing and sends it, tapping each at its centre. */
    private fun report(reason: String) {
        val sheet = dialog()
        waitUntil { labelled(sheet.window!!.decorView, reason) != null }
        tap(sheet.window!!, labelled(sheet.window!!.decorView, reason)!!)
        tapInSheet(R.id.btn_send_report)
    }

    // reporting: the report sheet lists its reasons, so a review, a comment and a user can be reported;
    // the more icons and the sheet's send button had no art or word, so a finger could not reach them
    @Test
    @Config(qualifiers = "h800dp")   // the report sheet opens whole, its send button on screen
    fun aReviewACommentAndAUserAreReported() {
        signIn("nok@mail.example", "secret3")
        val review = start(SuggestDetailActivity::class.java, Intent().putExtra("suggest_id", "a101"))
        waitUntil { review.findViewById<View>(R.id.iv_more) != null }

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))   // the more button ignores taps within a second
        tap(review, review.findViewById(R.id.iv_more))
        tapInSheet(R.id.btn_report_review)
        assertEquals("รายงานเนื้อหา", dialog().findViewById<TextView>(R.id.textViewReport).text.toString())
        report("Spam or advertising")
        waitUntil { server.store.where("reports", "kind" to "productCreateReportArticle").size == 1 }

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        tap(review, review.findViewById(R.id.iv_more))
        tapInSheet(R.id.btn_report_user)
        report("บัญชีแสปม")
        waitUntil { server.store.where("reports", "kind" to "productCreateReportArticle").size == 2 }

        val list = review.findViewById<RecyclerView>(R.id.rv_suggest_detail)   // the comments lie below the fold
        waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); review.findViewById<View>(R.id.iv_more_three_dots) != null }
        tap(review, review.findViewById(R.id.iv_more_three_dots))
        tapInSheet(R.id.btn_report_review)
        report("Rude words")
        waitUntil { server.store.where("reports", "kind" to "productCreateReportArticleComment").size == 1 }
    }

    // radio groups: a product review on a summary is sent with the answers picked
    @Test
    fun aProductReviewOnASummaryIsSent() {
        signIn()
        val activity = start(WriteReviewActivity::class.java, Intent().putExtra("summary_id", 104)
            .putExtra("type", WriteReviewActivity.TYPE_REVIEW))
        ShadowLooper.idleMainLooper()
        tap(activity, activity.findViewById<View>(R.id.cvg_star).findViewById(R.id.iv_star_4))
        listOf(R.id.radio_btn_frequency_used_1, R.id.radio_btn_frequency_used_2, R.id.radio_btn_review_when_3,
            R.id.checkBox_product_good_2).forEach { scrollAndTap(activity, activity.findViewById(it)) }
        activity.findViewById<Spinner>(R.id.spinner_got_product_from).setSelection(1)
        ShadowLooper.idleMainLooper()
        scrollAndTap(activity, activity.findViewById(R.id.btn_send_review))
        waitUntil { activity.isFinishing }
        val row = server.store.where("comments", "summary_id" to 104, "kind" to "review").single()
        assertEquals(listOf(4, 2, 3), listOf(row.i("star"), row.i("frequency_used"), row.i("review_when")))
    }

    // a product review with two good points ticked and an interest comment, each screen turned with the device: both
    // come back (the interest screen could not be recreated: the app crashed), the review sends the good point still
    // ticked (after the turn the ticked boxes were not counted and unticking one sent it)
    @Test
    fun theReviewScreensKeepWhatWasEnteredWhenTheDeviceTurns() {
        signIn()
        fun write(type: Int) = Robolectric.buildActivity(WriteReviewActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            WriteReviewActivity::class.java).putExtra("summary_id", 104).putExtra("type", type)).setup()
        fun send(activity: WriteReviewActivity, vararg taps: Int) {
            taps.forEach { scrollAndTap(activity, activity.findViewById(it)) }
            activity.findViewById<Spinner>(R.id.spinner_got_product_from).setSelection(1)
            ShadowLooper.idleMainLooper()
            scrollAndTap(activity, activity.findViewById(R.id.btn_send_review))
            waitUntil { activity.isFinishing }
        }
        val review = write(WriteReviewActivity.TYPE_REVIEW)
        listOf(R.id.checkBox_product_good_2, R.id.checkBox_product_good_3).forEach { scrollAndTap(review.get(), review.get().findViewById(it)) }
        review.recreate()
        tap(review.get(), review.get().findViewById<View>(R.id.cvg_star).findViewById(R.id.iv_star_4))
        send(review.get(), R.id.radio_btn_frequency_used_2, R.id.radio_btn_review_when_3, R.id.checkBox_product_good_3)
        assertEquals("2,", server.store.where("comments", "summary_id" to 104, "kind" to "review").single().s("product_good"))

        val interest = write(WriteReviewActivity.TYPE_INTEREST)
        interest.recreate()
        tap(interest.get(), interest.get().findViewById<View>(R.id.cvg_heart).findViewById(R.id.iv_heart_4))
        send(interest.get(), R.id.checkBox_product_good_1)
        assertEquals(4, server.store.where("comments", "summary_id" to 104, "kind" to "interest").single().i("interest_level"))
    }

    // an interest comment whose source is the print ads entry is sent with that source (it was sent with none)
    @Test
    fun anInterestCommentIsSentWithThePrintAdsSource() {
        signIn()
        val activity = start(WriteReviewActivity::class.java, Intent().putExtra("summary_id", 104)
            .putExtra("type", WriteReviewActivity.TYPE_INTEREST))
        tap(activity, activity.findViewById<View>(R.id.cvg_heart).findViewById(R.id.iv_heart_4))
        scrollAndTap(activity, activity.findViewById(R.id.checkBox_product_good_1))
        activity.findViewById<Spinner>(R.id.spinner_got_product_from).setSelection(13)
        ShadowLooper.idleMainLooper()
        scrollAndTap(activity, activity.findViewById(R.id.btn_send_review))
        waitUntil { activity.isFinishing }
        assertEquals(13, server.store.where("comments", "summary_id" to 104, "kind" to "interest").single().i("know_product_from"))
    }

    // an interest comment's reasons ticked before the device turns are kept: unticking one sends the other (it sent the unticked one)
    @Test
    fun anInterestCommentKeepsItsReasonsWhenTheDeviceTurns() {
        signIn()
        val run = Robolectric.buildActivity(WriteReviewActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            WriteReviewActivity::class.java).putExtra("summary_id", 104).putExtra("type", WriteReviewActivity.TYPE_INTEREST)).setup()
        listOf(R.id.checkBox_product_good_1, R.id.checkBox_product_good_2).forEach { scrollAndTap(run.get(), run.get().findViewById(it)) }
        val activity = run.recreate().get()
        tap(activity, activity.findViewById<View>(R.id.cvg_heart).findViewById(R.id.iv_heart_4))
        scrollAndTap(activity, activity.findViewById(R.id.checkBox_product_good_2))
        activity.findViewById<Spinner>(R.id.spinner_got_product_from).setSelection(1)
        ShadowLooper.idleMainLooper()
        scrollAndTap(activity, activity.findViewById(R.id.btn_send_review))
        waitUntil { activity.isFinishing }
        assertEquals("1,", server.store.where("comments", "summary_id" to 104, "kind" to "interest").single().s("why_want_to_try"))
    }

    // radio groups: the workshop sign-up is sent with the occupation and source picked
    @Test
    fun theWorkshopSignUpIsSent() {
        signIn()
        val activity = start(WorkShopActivity::class.java)
        mapOf(R.id.et_fullname to "Mai Suda", R.id.et_nickname to "Mai", R.id.et_tel_number to "0810000001",
            R.id.et_email to "mai@mail.example", R.id.et_age to "24", R.id.et_reason to "I write reviews",
            R.id.et_expectation to "Better photos").forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
        labelled(activity.window.decorView, "ฟรีแลนซ์")!!.performClick()
        labelled(activity.window.decorView, "จากคนรู้จัก")!!.performClick()
        labelled(activity.window.decorView, "สมัคร")!!.performClick()
        waitUntil { server.store.table("contest_01_create").isNotEmpty() }
        val row = server.store.table("contest_01_create").single()
        assertEquals(listOf("ฟรีแลนซ์", "จากคนรู้จัก"), listOf(row.get("job").asString, row.get("pr").asString))
    }

    // the tag chip: a product comment carries the tag the user ticked
    @Test
    fun aProductCommentCarriesItsTags() {
        signIn()
        val activity = start(ProductDetailCreateComment::class.java, Intent().putExtra("product_id", "p1"))
        waitUntil { labelled(activity.window.decorView, "oily skin") != null }
        labelled(activity.window.decorView, "oily skin")!!.performClick()
        activity.findViewById<EditText>(R.id.txt_content).setText("Light and no white cast")
        activity.findViewById<View>(R.id.btn_send_review).performClick()
        waitUntil { server.store.where("product_comments", "text" to "Light and no white cast").isNotEmpty() }
        val row = server.store.where("product_comments", "text" to "Light and no white cast").single()
        assertEquals("[\"t1\"]", row.get("tag_ids").toString())
    }

    // a product comment photo whose upload is refused: the screen's upload result hears of it
    @Test
    fun aRefusedProductPhotoUploadReachesItsObserver() {
        val model = GlobalContext.get().get<ProductViewModel> { parametersOf("p1") }
        val heard = mutableListOf<UploadImageToRuby?>()
        model.imageUploadUrl.observeForever { heard.add(it) }
        model.uploadImageToRuby("Bearer expired", MultipartBody.Part.createFormData("image", "a.jpg",
            "jpg".toRequestBody("image/jpeg".toMediaType())), "p1".toRequestBody("multipart/form-data".toMediaType()))
        waitUntil { heard.isNotEmpty() }
        assertEquals(listOf(null), heard)
    }

    // a product review with a photo, sent after the server dropped the session: the photo is refused, and the
    // loading cover goes, so the review can be sent again (it stayed up and blocked the screen)
    @Test
    fun aReviewWhosePhotoIsRefusedCanBeSentAgain() {
        signIn()
        val activity = start(ProductDetailCreateComment::class.java, Intent().putExtra("product_id", "p1"))
        server.reset()
        val file = File.createTempFile("photo", ".jpg").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val photo = Uri.parse("content://photos.example/9")
        shadowOf(activity.contentResolver).setCursor(photo, RoboCursor().apply { setColumnNames(listOf("_data")); setResults(arrayOf(arrayOf(file.path))) })
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.select_photo).performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        activity.findViewById<EditText>(R.id.txt_content).setText("Light and no white cast")
        activity.findViewById<View>(R.id.btn_send_review).performClick()
        waitUntil { views(activity.findViewById(R.id.layout_container)).none { it is ProgressBar && it.isShown } }
        assertEquals("รีวิว ไม่สำเร็จ", ShadowToast.getTextOfLatestToast())
    }

    // room on screen: the older profile's my-summaries pager and its follower list show rows
    /** The listeners NewMainActivity gives ProfileFragment and its follower and following rows (it never shows ProfileFragment itself). */
    class ProfileHost : AppCompatActivity(), ProfileFragment.FragmentListener,
        FollowerSelfPagedListAdapter.FollowerSelfModelViewHolder.FollowerSelfPagedListAdapterListener,
        FollowingSelfPagedListAdapter.FollowingSelfModelViewHolder.FollowerSelfPagedListAdapterListener {
        override fun interfaceLoadFragment(isNeedInfo: Boolean?, fragmentName: String, style: Int, auto_Filled_Data: Auto_Filled_Data?, text: String?) {}
        override fun interfaceStartNewActivity(type: Int) {}
        override fun interfaceFinishActivity() {}
        override fun interfaceLoadFragment(curatorId: Int?) {}
    }

    // room on screen: the older profile's liked/my summaries pager and its follower list show rows
    @Test
    @Config(qualifiers = "h800dp")
    fun theOlderProfileShowsItsSummariesAndFollowers() {
        signIn()
        val host = Robolectric.buildActivity(ProfileHost::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        host.setContentView(FrameLayout(host).apply { id = R.id.fragment_container_in_new_main_activity })
        val profile = ProfileFragment()
        host.supportFragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity, profile).commitNow()
        val rows = { f: Fragment -> views(f.requireView()).filter { it.id == R.id.recyclerView && it.isShown && it.height > 0 }.sumOf { (it as RecyclerView).childCount } }
        waitUntil { rows(profile) == 1 }   // the liked tab first: Mai liked one summary

        profile.requireView().findViewById<View>(R.id.tv_number_of_followers).performClick()
        ShadowLooper.idleMainLooper()
        val followers = host.supportFragmentManager.fragments.last()
        waitUntil { rows(followers) == 2 }   // Ploy and Nok follow Mai
    }

    // the older profile's follower list: Nok, followed back there, still reads "Following" when the row is drawn again
    @Test
    fun aFollowerFollowedBackInTheOlderProfileStaysFollowedWhenDrawnAgain() {
        assertEquals("Following", olderProfileFollowWordDrawnAgain(R.id.tv_number_of_followers, "Nok", 3))
    }

    // its following list: Ploy, unfollowed there, still reads "Follow" when the row is drawn again
    @Test
    fun aCuratorUnfollowedInTheOlderProfileStaysUnfollowedWhenDrawnAgain() {
        assertEquals("Follow", olderProfileFollowWordDrawnAgain(R.id.tv_number_of_following, "Ploy", 2))
    }

    /** Mai opens her older profile's list behind [count], taps the follow word of [name] (curator [id]) there, and the row is drawn again: its word then. */
    private fun olderProfileFollowWordDrawnAgain(count: Int, name: String, id: Int): String {
        val me = signIn()
        val host = Robolectric.buildActivity(ProfileHost::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        host.setContentView(FrameLayout(host).apply { this.id = R.id.fragment_container_in_new_main_activity })
        val profile = ProfileFragment()
        host.supportFragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity, profile).commitNow()
        profile.requireView().findViewById<View>(count).performClick()
        ShadowLooper.idleMainLooper()
        val list = host.supportFragmentManager.fragments.last().requireView()
        val row = { views(list).firstOrNull { it.id == R.id.tv_name && (it as TextView).text.toString() == name } }
        waitUntil { row() != null }
        val follow = (row()!!.parent as View).findViewById<TextView>(R.id.tv_follow)
        val followed = server.store.follows(me, id)
        follow.performClick()
        waitUntil { server.store.follows(me, id) != followed }
        val recycler = views(list).first { it is RecyclerView && it.findContainingViewHolder(follow) != null } as RecyclerView
        val holder = recycler.findContainingViewHolder(follow)!!
        @Suppress("UNCHECKED_CAST") (recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, holder.adapterPosition)
        return follow.text.toString()
    }

    // room on screen: a search result card opens its summary when tapped
    @Test
    fun aTappedSearchResultOpensItsSummary() {
        val activity = start(SearchResultActivity::class.java, Intent().putExtra("search_word", "lipstick"))
        val list = activity.findViewById<RecyclerView>(R.id.summaries_layer_list_container)
        waitUntil { list.childCount > 0 }
        tap(activity, list.getChildAt(0))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SummaryActivity::class.java.name, opened.component!!.className)
        assertEquals(102, opened.getIntExtra("summary_id", 0))
    }

    // starting text: the big reward's entry count starts at 0 and "+" counts up
    @Test
    fun theBigRewardEntryCountsUp() {
        signIn()
        val activity = start(PigCoinActivity::class.java)
        activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity,
            Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2.newInstance(1, "", "Hair dryer", 300, "2030-01-01", 0)).commitNow()
        val plus = labelled(activity.window.decorView, "+")!!
        plus.performClick()
        plus.performClick()
        assertEquals("2", activity.findViewById<TextView>(R.id.tv_will_redeem_count).text.toString())
    }
}
