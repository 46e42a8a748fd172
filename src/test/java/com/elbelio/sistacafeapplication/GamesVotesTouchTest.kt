package com.elbelio.sistacafeapplication

import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.view.TextureView
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elbelio.sistacafeapplication.Activities.ItemInMyHeartActivity
import com.elbelio.sistacafeapplication.Activities.Quiz2020_Page1_Activity
import com.elbelio.sistacafeapplication.Activities.Quiz2020_Page2_Activity
import com.elbelio.sistacafeapplication.Activities.Quiz3rdActivity
import com.elbelio.sistacafeapplication.Activities.Quiz3rdPlayActivity
import com.elbelio.sistacafeapplication.Activities.SlotMachineActivity
import com.elbelio.sistacafeapplication.Activities.TarotActivity
import com.elbelio.sistacafeapplication.Activities.VoteProductActivity
import com.elbelio.sistacafeapplication.Activities.VoteProductCategoryActivity
import com.elbelio.sistacafeapplication.server.StandInServer
import com.elbelio.sistacafeapplication.server.i
import com.elbelio.sistacafeapplication.server.b
import com.elbelio.sistacafeapplication.server.obj
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat

/** The slot machine, the product vote and the quizzes by a finger, as a curator signed in with Facebook. */
@RunWith(RobolectricTestRunner::class)
class GamesVotesTouchTest {
    private val server = StandInServer.start()

    @Before
    fun reset() {
        server.reset()
        BaseApplication.sharedPreferencesEditor!!.putString("coin_reward_status", "open").putString("slot_machine_status", "open").commit()
    }

    /** Nok, signed in with Facebook as its sign-in leaves her; [profile]: her event profile's fields. */
    private fun nok(vararg profile: Pair<String, String>): Int {
        val me = server.store.insert("curators", obj("name" to "Nok", "email" to "nok@mail.example", "facebook_uuid" to "fb-7007", *profile))
        BaseApplication.sharedPreferencesEditor!!.putString("SISTA_SIGNUP_STATUS", "Success")
            .putString("SISTA_ACCESS_TOKEN", server.store.session(me).get("access_token").asString)
            .putInt("sista_curator_id", me.i("id")!!).putString("facebook_id", "fb-7007").commit()
        AccessToken.setCurrentAccessToken(AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-7007", null, null, null, null, null, null, null))
        return me.i("id")!!
    }

    // the first spin of a visit is free; as the reels stop the screen turns to the paid spin, and all three reels stop
    // where the stand-in's answer for a curator's first spin says (1,2,4); no jackpot popup before that
    @Test
    fun theFirstSpinStopsEachReelOnTheAnswer() {
        nok()
        val slot = start(SlotMachineActivity::class.java)
        val spin = slot.findViewById<ImageView>(R.id.style)
        waitUntil(clock = true) { spin.isShown && spin.drawable != null }
        assertFalse(slot.findViewById<View>(R.id.jackpot_popup).isShown)
        tap(slot, spin)
        waitUntil(clock = true) { slot.findViewById<TextView>(R.id.coin).text.toString() == "10" && slot.findViewById<View>(R.id.use_coin).isShown }
        assertEquals(listOf(1, 2, 4), listOf(R.id.first_list_view, R.id.second_list_view, R.id.third_list_view).map { slot.findViewById<ListView>(it).firstVisiblePosition })
    }

    // a user who has her event profile sees the vote categories (no profile form) and opens one by a tap
    @Test
    fun aUserWithAProfileOpensAVoteCategoryByATap() {
        nok("fullname" to "Nok Dee", "phone" to "0899990000", "address" to "7 Silom Road, Bangkok")
        val categories = start(VoteProductCategoryActivity::class.java)
        val list = categories.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertFalse(categories.findViewById<View>(R.id.create_user_vote_product_profile_form).isShown)
        tap(categories, list.findViewHolderForAdapterPosition(0)!!.itemView)
        val opened = shadowOf(categories).nextStartedActivity
        assertEquals(VoteProductActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("category_id", 0))
    }

    // quiz 2020 on the small screen: a category opened by a tap; the first question's choices lie below its served
    // header picture, and a finger scrolls to the right one and answers it
    @Test
    fun aQuiz2020QuestionIsAnsweredByATap() {
        val me = nok()
        val categories = start(Quiz2020_Page1_Activity::class.java, Intent().putExtra("event_id", 1))
        val list = categories.findViewById<RecyclerView>(R.id.recycleView)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        tap(categories, list.findViewHolderForAdapterPosition(0)!!.itemView)
        val quiz = start(Quiz2020_Page2_Activity::class.java, shadowOf(categories).nextStartedActivity)
        val right = quiz.findViewById<TextView>(R.id.tv_choice2)
        waitUntil(clock = true) { right.text.toString() == "SPF 30 or more" && quiz.findViewById<ImageView>(R.id.iv_question_header_image).drawable is BitmapDrawable }
        scrollAndTap(quiz, right)
        waitUntil { server.store.where("quiz_answers", "curator_id" to me).isNotEmpty() }
        assertEquals(listOf(1 to true), server.store.where("quiz_answers", "curator_id" to me).map { it.i("question_id") to it.b("correct") })
    }

    /** Quiz 2020's first category, opened by a tap on its tile, at its first question. */
    private fun quiz2020(): Quiz2020_Page2_Activity {
        val categories = start(Quiz2020_Page1_Activity::class.java, Intent().putExtra("event_id", 1))
        val list = categories.findViewById<RecyclerView>(R.id.recycleView)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        tap(categories, list.findViewHolderForAdapterPosition(0)!!.itemView)
        val quiz = start(Quiz2020_Page2_Activity::class.java, shadowOf(categories).nextStartedActivity)
        waitUntil(clock = true) { quiz.findViewById<TextView>(R.id.tv_question).text.toString() == "Which SPF is for every day?" }
        return quiz
    }

    // a question with a picture after one without stands right below the choices (it kept the plain
    // question's 250 px gap)
    @Test
    fun aQuiz2020PictureQuestionAfterAPlainOneKeepsNoGap() {
        nok()
        server.store.find("quiz_questions", "id", 2)!!.addProperty("image", "https://app.example/img/quiz/2.png")
        val quiz = quiz2020()
        val question = quiz.findViewById<TextView>(R.id.tv_question)
        val choice = quiz.findViewById<TextView>(R.id.tv_choice2)
        scrollAndTap(quiz, choice)
        waitUntil(clock = true) { question.text.toString() == "When is toner used?" && !question.isLayoutRequested }
        assertEquals(0, question.top - choice.bottom)
    }

    // an answer the server failed is sent again by a second tap on the same choice (it stayed dead)
    @Test
    fun aQuiz2020AnswerThatFailedIsSentAgainByATap() {
        val me = nok()
        val quiz = quiz2020()
        val right = quiz.findViewById<TextView>(R.id.tv_choice2)
        val asked = server.store.find("quiz_questions", "id", 1)!!
        server.store.table("quiz_questions").remove(asked)
        scrollAndTap(quiz, right)
        waitUntil { ShadowToast.getTextOfLatestToast() == "เกิดข้อผิดพลาดในการส่งคำตอบ" }
        server.store.table("quiz_questions").add(0, asked)
        scrollAndTap(quiz, right)
        waitUntil { server.store.where("quiz_answers", "curator_id" to me).isNotEmpty() }
    }

    // quiz 3: a tap on the how-to's last dot turns to its last page, which unlocks start; start, then play now, opens the game.
    // At 09 (not golden) the golden-time word stays hidden, and wait golden shows the notify picture above its ok
    @Test
    fun quiz3StartsAfterTheHowTosLastPage() {
        nok("fullname" to "Nok Dee", "phone" to "0899990000", "address" to "7 Silom Road, Bangkok")
        val quiz = start(Quiz3rdActivity::class.java)
        Quiz3rdActivity::class.java.getDeclaredField("simpleDateFormat").apply { isAccessible = true }.set(quiz, SimpleDateFormat("'09'"))
        val dots = views(quiz.findViewById(R.id.dots_indicator)).filter { it.hasOnClickListeners() }
        assertEquals(4, dots.size)
        assertFalse(quiz.findViewById<View>(R.id.create_user_vote_product_profile_form).isShown)
        scrollAndTap(quiz, dots.last())
        waitUntil(clock = true) { quiz.findViewById<ViewPager>(R.id.howto).currentItem == 3 }
        assertFalse(quiz.findViewById<View>(R.id.golden_text).isShown)
        scrollAndTap(quiz, quiz.findViewById(R.id.start))
        scrollAndTap(quiz, quiz.findViewById(R.id.wait_golden))
        val notify = quiz.findViewById<View>(R.id.popup_notify_golden)
        val ok = quiz.findViewById<View>(R.id.ok)
        waitUntil(clock = true) { !notify.isLayoutRequested }
        assertTrue("notify ${notify.height} px, ok at ${ok.top}", notify.isShown && notify.height > 0 && notify.bottom <= ok.top)
        assertTrue(BaseApplication.sharedPreferences!!.getBoolean("should_notify_golden", false))
        scrollAndTap(quiz, ok)
        assertFalse(notify.isShown)
        scrollAndTap(quiz, quiz.findViewById(R.id.start))
        scrollAndTap(quiz, quiz.findViewById(R.id.play_now))
        assertEquals(Quiz3rdPlayActivity::class.java.name, shadowOf(quiz).nextStartedActivity.component!!.className)
    }

    // the day's first tarot, started as the drawer's tarot picture starts it (the drawer itself slides in
    // only as it is drawn, which Robolectric does not do): after its video the card shows its served picture at a
    // card's size (it was 14x1 px), and again on a second visit the same day (it was 0 px wide)
    @Test
    fun theTarotCardShowsAtACardsSize() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1500, 0) }
        val fetches = mutableListOf<Runnable>()   // on a device the video's surface is up before the day's card comes
        ShadowPausedAsyncTask.overrideExecutor { fetches += it }
        val tarot = start(TarotActivity::class.java)
        tarot.findViewById<TextureView>(R.id.tarotVideo).surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 320, 470)
        fetches.forEach { Thread(it).start() }
        val density = tarot.resources.displayMetrics.density
        fun cardShows(visit: TarotActivity) {
            val card = visit.findViewById<ImageView>(R.id.cardImage)
            waitUntil(clock = true) { card.isShown && card.drawable is RoundedBitmapDisplayer.RoundedDrawable && !card.isLayoutRequested }   // the served picture
            assertTrue("card ${card.width}x${card.height} px", card.height >= 200 * density && card.width >= 100 * density)
        }
        cardShows(tarot)
        tarot.finish()
        cardShows(start(TarotActivity::class.java))   // again the same day: the picture comes from memory
    }

    // item in my heart with six categories on the small screen: the list leaves the toolbar its up arrow,
    // which a finger reaches to leave the screen
    @Test
    fun theUpArrowIsReachedWithSixCategories() {
        nok()
        for (n in 2..6) server.store.insert("iimh_categories", obj("event_id" to 1, "name" to "Category $n", "image" to "https://app.example/img/iimh/c$n.png"))
        val event = start(ItemInMyHeartActivity::class.java)
        val list = shown(event.window.decorView, R.id.recycler_view) as RecyclerView
        waitUntil { list.adapter?.itemCount == 7 }   // its header and the six
        val up = views(shown(event.window.decorView, R.id.toolbar)).first { it is ImageButton }
        assertTrue("up arrow ${up.width}x${up.height} px", up.isShown && up.width > 0 && up.height > 0)
        tap(event, up)
        assertTrue(event.isFinishing)
    }
}
