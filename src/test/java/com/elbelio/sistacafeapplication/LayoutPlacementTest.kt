package com.elbelio.sistacafeapplication

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elbelio.sistacafeapplication.Activities.GalleryActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product.ProductDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.feature.coin.view.CoinActivity
import com.elbelio.sistacafeapplication.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Layouts whose views lay piled at the top-left corner: what that left out of reach, tried as a user would. */
@RunWith(RobolectricTestRunner::class)
class LayoutPlacementTest {
    private val server = StandInServer.start()

    @Before
    fun fresh() {
        server.reset()
        BaseApplication.sharedPreferences!!.edit().putBoolean("ALREADY_FORCE_LOG_OUT_7", true).commit()
    }

    // a review's bottom bar: its like area held nothing (0 px), so a finger could not like the review
    @Test
    fun aReviewIsLikedFromItsBottomBar() {
        val me = signIn("nok@mail.example", "secret3")
        val review = Robolectric.buildActivity(SuggestDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SuggestDetailActivity::class.java).putExtra("suggest_id", "a101")).setup().get()
        waitUntil { review.findViewById<View>(R.id.iv_more) != null }
        tap(review, review.findViewById(R.id.ll_like))
        waitUntil { server.store.where("likes", "type" to "article", "target" to "a101", "curator_id" to me).size == 1 }
    }

    // a product's review row: its like row held nothing (0 px) and the like icon lay beside it
    @Test
    fun aProductsReviewIsLikedFromItsRow() {
        val me = signIn()
        val product = start(ProductDetailActivity::class.java, Intent().putExtra("product_id", "p1"))
        val list = product.findViewById<RecyclerView>(R.id.rv_suggest_detail)
        waitUntil { list.scrollBy(0, 200); ShadowLooper.idleMainLooper(); views(list).any { it.id == R.id.ll_like && it.isShown && it.height > 0 } }
        tap(product, views(product.window.decorView).first { it.id == R.id.ll_like && it.isShown })
        waitUntil { server.store.where("likes", "type" to "product_comment", "target" to "pc1", "curator_id" to me).size == 1 }
    }

    // the coin home: its tabs were empty 0 px boxes beside their icons and words, so no finger turned its pages
    @Test
    fun theCoinHomeTabTurnsItsPage() {
        signIn()
        val coin = start(CoinActivity::class.java)
        tap(coin, coin.findViewById(R.id.ranking_layout))
        assertEquals(1, coin.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    // a summary's picture in the gallery: the share button lay over the pin button
    @Test
    fun aGalleryPictureIsPinned() {
        val gallery = start(GalleryActivity::class.java, Intent().putExtra("gallery_id", 2)
            .putExtra("content_image_url", "https://app.example/img/summary/101-2.jpg").putExtra("summary_id", 101).putExtra("summary_title", "Five steps"))
        tap(gallery, gallery.findViewById(R.id.pin_button))
        assertTrue(BaseApplication.db!!.isPinExist(2))
    }
}
