package com.elbelio.sistacafeapplication

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestAllCommentActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Review and comment layouts whose controls showed no art or word: what that left out of reach. */
@RunWith(RobolectricTestRunner::class)
class ReviewCommentWordsTest {
    private val server = StandInServer.start()

    @Before
    fun reset() {
        server.reset()
    }

    // the all-comments screen: its send button was an image with no picture (0 px), so no comment could be sent
    @Test
    fun aCommentIsSentWithTheSendImage() {
        val me = signIn("nok@mail.example", "secret3")
        val review = start(SuggestDetailActivity::class.java, Intent().putExtra("suggest_id", "a101"))
        waitUntil { review.findViewById<View>(R.id.iv_more) != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))   // the comment button ignores taps within a second
        tap(review, review.findViewById(R.id.ll_comment))
        val opened = shadowOf(review).nextStartedActivity
        assertEquals(SuggestAllCommentActivity::class.java.name, opened.component!!.className)
        val comments = Robolectric.buildActivity(SuggestAllCommentActivity::class.java, opened).setup().get()
        comments.findViewById<EditText>(R.id.edt_comment).setText("Same here, no white cast")
        val send = comments.findViewById<ImageButton>(R.id.btn_send_comment)
        assertNotNull(send.drawable)   // its word, not a blank button
        tap(comments, send)
        waitUntil { server.store.where("article_comments", "text" to "Same here, no white cast", "curator_id" to me).size == 1 }
    }
}
