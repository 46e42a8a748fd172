package com.elbelio.sistacafeapplication

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.createReview.CreateReviewActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.server.StandInServer
import org.junit.Assert.assertEquals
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
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** Create a review (issue 8, job 5): the wizard from the chooser to the published review, against the server stand-in. */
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

    // 5. A beauty review: pick and rate a catalogue product and one added by hand, write, add a photo and a hashtag,
    // preview, publish: the server holds the article, its photo, product comment and custom product; the review opens.
    @Test
    fun beautyReviewIsPublished() {
        val wizard = wizard()
        click(wizard, R.id.cv_create_beauty)
        wizard.findViewById<EditText>(R.id.edt_product_search).setText("Dewy")
        row(wizard, R.id.rv_product_search_list, "Dewy Gel Sunscreen SPF50").performClick()
        click(wizard, R.id.btn_next)
        // an unrated product blocks going on
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_accept).performClick()
        row(wizard, R.id.rv_product_added, "Dewy Gel Sunscreen SPF50").findViewById<RatingBar>(R.id.ratingBar_review).rating = 4f
        // a product the catalogue lacks is added by hand, with its photo and category
        wizard.findViewById<EditText>(R.id.edt_product_search).setText("Cloud Toner")
        waitUntil { wizard.findViewById<View>(R.id.btn_add_custom_product) != null }
        click(wizard, R.id.btn_add_custom_product)
        wizard.findViewById<EditText>(R.id.edt_product_name).setText("Cloud Toner")
        wizard.findViewById<EditText>(R.id.edt_product_brand).setText("Cloud")
        click(wizard, R.id.iv_add_photo)
        pickPhoto(wizard)
        click(wizard, R.id.btn_category)
        row(wizard, R.id.rv_category, "Skin care").performClick()
        row(wizard, R.id.rv_category, "Serum").performClick()
        waitUntil { wizard.findViewById<View>(R.id.btn_submit)?.isEnabled == true }
        click(wizard, R.id.btn_submit)
        row(wizard, R.id.rv_product_added, "Cloud Toner").findViewById<RatingBar>(R.id.ratingBar_review).rating = 5f
        click(wizard, R.id.btn_next)

        click(wizard, R.id.btn_hashtag)
        wizard.findViewById<EditText>(R.id.edt_hashtag_search).setText("glow")
        click(wizard, R.id.txt_add_new_hashtag)
        click(wizard, R.id.btn_next)
        waitUntil { wizard.findViewById<View>(R.id.edt_review_subject) != null }
        wizard.findViewById<EditText>(R.id.edt_review_subject).setText("Best gel sunscreen")
        wizard.findViewById<EditText>(R.id.edt_review_body).setText("No white cast at all.")
        row(wizard, R.id.rv_add_photo, "0/10").performClick()
        pickPhoto(wizard)
        click(wizard, R.id.btn_preview)
        waitUntil { wizard.findViewById<View>(R.id.btn_submit) != null }
        click(wizard, R.id.btn_submit)

        val article = { server.store.where("articles", "title" to "Best gel sunscreen").singleOrNull() }
        waitUntil { server.store.where("product_comments", "article_id" to article()?.get("_id")?.asString, "rating" to 4).isNotEmpty() }
        assertEquals(1, article()!!.get("curator_id").asInt)
        assertEquals(5, server.store.where("custom_products", "article_id" to article()!!.get("_id").asString, "product_name" to "Cloud Toner").single().get("rating").asInt)
        assertTrue(article()!!.get("contents").toString().let { it.contains("No white cast at all.") && it.contains("/uploads/article/") })
        val opened = shadowOf(wizard).nextStartedActivity
        assertEquals(SuggestDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(article()!!.get("_id").asString, opened.getStringExtra("suggest_id"))
    }

    // A lifestyle review saved as a draft on leaving is offered again, and resumed, the next time.
    @Test
    fun lifestyleDraftIsKeptAndResumed() {
        val first = wizard()
        click(first, R.id.cv_create_lifestyle)
        row(first, R.id.rv_category, "Travel").performClick()
        ShadowLooper.idleMainLooper()
        first.findViewById<EditText>(R.id.edt_review_subject).setText("Half a trip")
        click(first, R.id.txt_cancel)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_save_draft).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(first.isFinishing)

        val second = wizard()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_body)?.text == "Half a trip" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree).performClick()
        waitUntil { second.findViewById<EditText>(R.id.edt_review_subject)?.text.toString() == "Half a trip" }
    }

    private fun wizard(): Activity {
        val wizard = Robolectric.buildActivity(CreateReviewActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_agree)?.performClick()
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

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The row of the list [list] that shows [text], once there (scrolled to the list's end, where new rows come). */
    private fun row(activity: Activity, list: Int, text: String): View {
        var row: View? = null
        waitUntil {
            val l = activity.findViewById<RecyclerView>(list)
            l?.scrollToPosition((l.adapter?.itemCount ?: 1) - 1)
            row = l?.let { (0 until it.childCount).map { i -> it.getChildAt(i) }.firstOrNull { r -> shows(r, text) } }
            row != null
        }
        return row!!
    }

}
