package com.elbelio.sistacafeapplication

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.createReview.CreateReviewActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** Create a review: the wizard from the chooser to the published review, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateReviewTest {

    private val server = StandInServer.start()

    @Before
    fun signIn() {
        server.reset()
        val s = server.store.login("mai@mail.example", "secret1")!!
        BaseApplication.sharedPreferences!!.edit().putBoolean("ALREADY_FORCE_LOG_OUT_7", true)
            .putString("SISTA_SIGNUP_STATUS", "Success").putInt("sista_curator_id", s.get("curator_id").asInt)
            .putString("SISTA_ACCESS_TOKEN", s.get("access_token").asString)
            .putString("SISTA_REFRESH_TOEKN", s.get("refresh_token").asString).commit()
        LoginUtil.storeRefreshTokenExpiredTime()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    // A beauty review: pick and rate a catalogue product and one added by hand, write, add a photo and a hashtag,
    // preview, publish: the server holds the article, its photo, product comment and custom product; the review opens.
    // Each step's buttons show their word (or art) and its inputs their hint, and are reached by a tap.
    @Test
    fun beautyReviewIsPublished() {
        val wizard = wizard()
        assertTrue(wizard.findViewById<ImageView>(R.id.btn_close).let { it.drawable != null && it.height > 0 })
        press(wizard, R.id.cv_create_beauty)
        type(wizard, R.id.edt_product_search, "Dewy")
        tap(wizard, row(wizard, R.id.rv_product_search_list, "Dewy Gel Sunscreen SPF50"))
        press(wizard, R.id.btn_next, "ถัดไป")
        // an unrated product blocks going on
        ShadowDialog.getLatestDialog().let { tap(it.window!!, it.findViewById(R.id.btn_accept)) }
        row(wizard, R.id.rv_product_added, "Dewy Gel Sunscreen SPF50").findViewById<RatingBar>(R.id.ratingBar_review).rating = 4f
        // a product the catalogue lacks is added by hand, with its photo and category
        type(wizard, R.id.edt_product_search, "Cloud Toner")
        press(wizard, R.id.btn_add_custom_product, "เพิ่มสินค้าใหม่")
        type(wizard, R.id.edt_product_name, "Cloud Toner")
        type(wizard, R.id.edt_product_brand, "Cloud")
        press(wizard, R.id.iv_add_photo)
        pickPhoto(wizard)
        press(wizard, R.id.btn_category)
        tap(wizard, row(wizard, R.id.rv_category, "Skin care").findViewById(R.id.iv_next))
        tap(wizard, row(wizard, R.id.rv_category, "Serum"))
        waitUntil { wizard.findViewById<View>(R.id.btn_submit)?.isEnabled == true }
        press(wizard, R.id.btn_submit, "ยืนยัน")
        row(wizard, R.id.rv_product_added, "Cloud Toner").findViewById<RatingBar>(R.id.ratingBar_review).rating = 5f
        press(wizard, R.id.btn_next, "ถัดไป")

        press(wizard, R.id.btn_hashtag, "เพิ่มแฮชแท็ก")
        type(wizard, R.id.edt_hashtag_search, "glow")
        press(wizard, R.id.txt_add_new_hashtag, "เพิ่มแฮชแท็กนี้")
        press(wizard, R.id.btn_next, "ถัดไป")
        type(wizard, R.id.edt_review_subject, "Best gel sunscreen")
        type(wizard, R.id.edt_review_body, "No white cast at all.")
        tap(wizard, row(wizard, R.id.rv_add_photo, "0/10"))
        pickPhoto(wizard)
        press(wizard, R.id.btn_preview, "ดูตัวอย่าง")
        press(wizard, R.id.btn_submit, "โพสต์รีวิว")

        val article = { server.store.where("articles", "title" to "Best gel sunscreen").singleOrNull() }
        waitUntil { server.store.where("product_comments", "article_id" to article()?.get("_id")?.asString, "rating" to 4).isNotEmpty() }
        assertEquals(1, article()!!.get("curator_id").asInt)
        assertEquals(5, server.store.where("custom_products", "article_id" to article()!!.get("_id").asString, "product_name" to "Cloud Toner").single().get("rating").asInt)
        assertTrue(article()!!.get("contents").toString().let { it.contains("No white cast at all.") && it.contains("/uploads/article/") })
        val opened = shadowOf(wizard).nextStartedActivity
        assertEquals(SuggestDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(article()!!.get("_id").asString, opened.getStringExtra("suggest_id"))
    }

    // A review sent after the session ended elsewhere is refused: the spinner goes and a message says so (the failure went unhandled, the spinner stayed).
    @Test
    fun aRefusedReviewLeavesNoSpinner() {
        val wizard = wizard()
        press(wizard, R.id.cv_create_lifestyle)
        tap(wizard, row(wizard, R.id.rv_category, "Travel"))
        press(wizard, R.id.btn_hashtag)
        type(wizard, R.id.edt_hashtag_search, "trip")
        press(wizard, R.id.txt_add_new_hashtag)
        press(wizard, R.id.btn_next)
        type(wizard, R.id.edt_review_subject, "Two days in Nan")
        type(wizard, R.id.edt_review_body, "Quiet and green.")
        tap(wizard, row(wizard, R.id.rv_add_photo, "0/10"))
        pickPhoto(wizard)
        press(wizard, R.id.btn_preview)
        server.store.signOut(BaseApplication.sharedPreferences!!.getString("SISTA_REFRESH_TOEKN", null))
        press(wizard, R.id.btn_submit)
        waitUntil { ShadowToast.getTextOfLatestToast() == "รีวิว ไม่สำเร็จ" }
        assertFalse(views(wizard.findViewById(R.id.layout_container)).any { it is ProgressBar && it.isShown })
    }

    // A catalogue product that has no category yet is listed by the product search (its row stopped the wizard).
    @Test
    fun aProductWithoutCategoryIsListed() {
        server.seed("""{"products": [{"_id": "p9", "name_en": "Dewy Cotton Pads", "name_th": "Dewy Cotton Pads", "productBrand_id": "b1", "brand_name": "Dewy"}]}""")
        val wizard = wizard()
        press(wizard, R.id.cv_create_beauty)
        type(wizard, R.id.edt_product_search, "Dewy")
        row(wizard, R.id.rv_product_search_list, "Dewy Cotton Pads")
    }

    // A lifestyle review saved as a draft on leaving is offered again, and resumed, the next time.
    @Test
    fun lifestyleDraftIsKeptAndResumed() {
        val first = wizard()
        press(first, R.id.cv_create_lifestyle)
        tap(first, row(first, R.id.rv_category, "Travel"))
        type(first, R.id.edt_review_subject, "Half a trip")
        press(first, R.id.txt_cancel, "ยกเลิก")
        ShadowDialog.getLatestDialog().let { tap(it.window!!, it.findViewById(R.id.btn_save_draft)) }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(first.isFinishing)

        val second = wizard()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_body)?.text == "Half a trip" }
        ShadowDialog.getLatestDialog().let { tap(it.window!!, it.findViewById(R.id.btn_agree)) }
        waitUntil { second.findViewById<EditText>(R.id.edt_review_subject)?.text.toString() == "Half a trip" }
    }

    // A review begun from a product's review button: a search typed there added its last hit unasked.
    @Test
    fun aProductsReviewAddsNoSearchHitUnasked() {
        val wizard = Robolectric.buildActivity(CreateReviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreateReviewActivity::class.java).putExtra("product_id", "p2")).setup().get()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog()?.let { tap(it.window!!, it.findViewById(R.id.btn_agree)) }
        type(wizard, R.id.edt_product_search, "Dewy")
        waitUntil { shows(wizard, "Dewy Gel Sunscreen SPF50") }
        assertFalse(shows(wizard.findViewById<View>(R.id.rv_product_added), "Dewy"))
    }

    private fun wizard(): Activity {
        val wizard = Robolectric.buildActivity(CreateReviewActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog()?.let { tap(it.window!!, it.findViewById(R.id.btn_agree)) }
        return wizard
    }

    /** Answers the image picker the app opened with a photo. */
    private fun pickPhoto(wizard: Activity) {
        ShadowLooper.idleMainLooper()
        val file = File.createTempFile("photo", ".jpg").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val pick = shadowOf(wizard).nextStartedActivityForResult
        shadowOf(wizard).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ShadowLooper.idleMainLooper()
    }

    /** Taps the control [id] once it shows, checking the word it shows, if [word] is given. */
    private fun press(activity: Activity, id: Int, word: String? = null) {
        var control: View? = null
        waitUntil { control = activity.findViewById(id); control?.isShown == true }
        word?.let { assertEquals(it, (control as TextView).text.toString()) }
        tap(activity, control!!)
    }

    /** Taps the input [id], which shows a hint, and types [text] into it as the keyboard does. */
    private fun type(activity: Activity, id: Int, text: String) {
        var field: EditText? = null
        waitUntil { field = activity.findViewById(id); field?.isShown == true }
        assertTrue(field!!.hint.isNotBlank())
        tap(activity, field!!)
        assertTrue(field!!.isFocused)
        field!!.onCreateInputConnection(EditorInfo())!!.commitText(text, 1)
        ShadowLooper.idleMainLooper()
    }

    /**
     * The row of the list [list] that shows [text], once there, with its middle on screen (a list lays out only
     * the rows on screen: each turn looks one row further).
     */
    private fun row(activity: Activity, list: Int, text: String): View {
        var row: View? = null
        var next = 0
        waitUntil {
            val l = activity.findViewById<RecyclerView>(list)
            row = l?.let { (0 until it.childCount).map { i -> it.getChildAt(i) }.firstOrNull { r -> shows(r, text) && middleShown(r) } }
            val count = l?.adapter?.itemCount ?: 0
            if (row == null && count > 0) l!!.scrollToPosition(next++ % count)
            row != null
        }
        return row!!
    }

    private fun middleShown(view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect().let { view.getGlobalVisibleRect(it) && it.contains(at[0] + view.width / 2, at[1] + view.height / 2) }
    }

}
