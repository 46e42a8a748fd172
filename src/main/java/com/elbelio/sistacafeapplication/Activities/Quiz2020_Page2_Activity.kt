/*
 * Runs one quiz round as a loop of fetch, show, answer and advance, with each question loaded from
 * the server by category and question number and shown with two choices. `continuePlay` decides
 * whether to fetch the next question or leave for `Quiz2020_Page3_Activity`. `fetchNextQuestion`
 * fills the screen and arms the choice buttons. A tap posts the answer through
 * `sendAnswerAndFetchNextQuestion`, which raises `current_question` and calls `continuePlay` again
 * only when the server reports success. The two in-flight calls and the loading dialog are held in
 * fields so `onDestroy` can cancel and dismiss them.
 */
package com.elbelio.sistacafeapplication.Activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideImageLoader
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.Quiz2020Api
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz2020Activity2ResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz2020SendAnswerRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz2020SendAnswerResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import kotlinx.android.synthetic.main.activity_quiz2020_page2.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Quiz2020_Page2_Activity : AppCompatActivity() {

    var progressDialog: SweetAlertDialog? = null

    /**
     * Round settings copied from the launching intent in `onCreate`; -1 marks an extra that was
     * not supplied.
     */
    var category_id = -1
    var total_question = -1
    var question_header_image = ""
    var question_bg_color = ""
    /**
     * 1-based number of the question being played; it is raised only after the server accepts an
     * answer.
     */
    var current_question = 1
    var question_id = -1
    var round_count = -1
    var event_id = -1

    /**
     * Assigned only when a question is actually fetched, so it may still be uninitialized when the
     * activity is destroyed.
     */
    lateinit var call: Call<Quiz2020Activity2ResultModel>
    private var answerCall: Call<Quiz2020SendAnswerResultModel>? = null
    /**
     * Last question response, kept so the choice listeners can be re-armed after a failed answer
     * submission.
     */
    private var shownChoices: Quiz2020Activity2ResultModel? = null
    /**
     * Original layout params of the question text and choice list, restored whenever a question
     * has an image.
     */
    private lateinit var questionDefaultParams: ViewGroup.LayoutParams
    private lateinit var choicesDefaultParams: ViewGroup.LayoutParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz2020_page2)
        // Captured before any question is shown, because text-only questions replace these params
        // with new margins.
        questionDefaultParams = tv_question.layoutParams
        choicesDefaultParams = linear_choices.layoutParams

        category_id = intent.getIntExtra("category_id", -1)
        total_question = intent.getIntExtra("question_count", -1)
        // These two extras are required: a missing one makes `!!` throw and the activity fails to
        // start.
        question_header_image = intent.getStringExtra("question_header_image")!!
        question_bg_color = intent.getStringExtra("question_bg_color")!!
        round_count = intent.getIntExtra("round_count", -1)
        event_id = intent.getIntExtra("event_id", -1)

        // `Color.parseColor` throws on a string it cannot parse, so the color extra must be a
        // valid color such as "#FFAACC".
        rootLayout.setBackgroundColor(Color.parseColor(question_bg_color))

        setDotsIndicator()

        addListenerToCloseButton()

        continuePlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // no request is made when there are no questions to play
        if (::call.isInitialized) {
            call.cancel()
        }
        // Cancelling lets both `onFailure` callbacks return early, so no dialog or toast is raised
        // for a destroyed activity.
        answerCall?.cancel()
        progressDialog?.dismiss()
    }

    private fun continuePlay() {
        // With `total_question` = 3, questions 1 to 3 are fetched; after the third answer
        // `current_question` is 4 and the user moves on to page 3. A missing count (-1) skips
        // straight to page 3.
        if (current_question <= total_question) {
            fetchNextQuestion()
        }
        else {
            val intent = Intent(this, Quiz2020_Page3_Activity::class.java)
            intent.putExtra("category_id", category_id)
            intent.putExtra("question_header_image", question_header_image)
            startActivity(intent)
            // Finishing removes this page from the back stack, so back from page 3 does not return
            // to a finished quiz.
            finish()
        }
    }

    private fun fetchNextQuestion() {
        // A new dialog is created for each request and the field is overwritten, so only the
        // latest one is dismissed later.
        progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(this)
        progressDialog!!.show()
        call = Quiz2020Api.getQuiz2020Api().getQuestion(category_id, current_question, LoginUtil.getAccessToken("Quiz2020_Page2_Activity fetchNextQuestion"))
        call.enqueue(object : Callback<Quiz2020Activity2ResultModel> {
            override fun onFailure(call: Call<Quiz2020Activity2ResultModel>, t: Throwable) {
                // A cancelled call means the activity is being destroyed, so the views and dialog
                // are left alone.
                if (call.isCanceled) return
                progressDialog?.dismiss()
                ScreenUtil.showToast(this@Quiz2020_Page2_Activity, "มีปัญหาในการติดต่อกับ Server")
            }

            override fun onResponse(call: Call<Quiz2020Activity2ResultModel>, response: Response<Quiz2020Activity2ResultModel>) {
                progressDialog?.dismiss()
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val res = response.body()!!

                        // set attribute
                        dots_indicator.setCurrentPage(current_question - 1)
                        // Only the first element of `question` is used; an empty list or a null id
                        // throws here.
                        question_id = res?.question?.get(0)?.id!!
                        FirebaseAnalytics.getInstance(this@Quiz2020_Page2_Activity).setCurrentScreen(this@Quiz2020_Page2_Activity, "quiz2020 category $category_id question $question_id", "quiz2020 category $category_id question custom")

                        Glide.with(this@Quiz2020_Page2_Activity)
                            .load(question_header_image)
                            .placeholder(R.color.colorPink250)
                            .error(R.color.colorGray200)
                            .into(iv_question_header_image)

                        // No image: the image area is hidden and the text and choices get a 250 px
                        // top margin, because `setMargins` takes pixels.
                        if (res.question?.get(0)?.image.isNullOrEmpty()) {
                            relativeLayout.visibility = View.GONE

                            var param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            param.setMargins(16, 250, 16, 16)
                            tv_question.layoutParams = param

                            param.setMargins(16, 250, 16, 16)
                            linear_choices.layoutParams = param
                        }
                        else {
                            relativeLayout.visibility = View.VISIBLE
                            tv_question.layoutParams = questionDefaultParams
                            linear_choices.layoutParams = choicesDefaultParams

                            val glideImageLoader = GlideImageLoader(iv_question, progressBar)
                            // The image is requested at 500 by 500, with a gray placeholder while
                            // the loader's progress bar is shown.
                            glideImageLoader.load(res.question?.get(0)?.image, RequestOptions().override(500, 500).placeholder(R.color.colorGray200))
                        }

                        // set text
                        tv_question.text = res.question?.get(0)?.title
                        // Exactly two choices are expected; fewer than two throws on `get(1)`.
                        tv_choice1.text = res.choices?.get(0)?.title
                        tv_choice2.text = res.choices?.get(1)?.title

                        // Listeners are bound to this response, so a tap always answers the
                        // question currently on screen.
                        addListenerToChoicesButton(res)

                    }
                    else {
                        ScreenUtil.showToast(this@Quiz2020_Page2_Activity, "มีปัญหาในการติดต่อกับ Server")
                    }
                }
                else {
                    ScreenUtil.showToast(this@Quiz2020_Page2_Activity, "มีปัญหาในการติดต่อกับ Server")
                }
            }
        })
    }

    private fun setDotsIndicator() {
        // One dot per question; page 0 is highlighted until the first question arrives.
        dots_indicator.pageCount = total_question
        dots_indicator.setCurrentPage(0)
    }

    private fun addListenerToCloseButton() {
        // Closing asks for confirmation and then just finishes, without reporting any partial
        // progress.
        iv_close.setOnClickListener {
            AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("ปิดกิจกรรมนี้")
                .setMessage("คุณแน่ใจหรือไม่ว่าจะออกจากกิจกรรมนี้?")
                .setPositiveButton("แน่ใจ") { dialog, which ->
                    finish()
                }
                .setNegativeButton("ไม่", null)
                .show()
        }
    }

    private fun addListenerToChoicesButton(res: Quiz2020Activity2ResultModel) {
        // Stored so the failure paths below can restore the listeners with the same choices.
        shownChoices = res
        tv_choice1.setOnClickListener {
            // Clearing the listener first blocks repeat taps on the same choice from sending the
            // answer twice while the request runs.
            tv_choice1.setOnClickListener(null)

            val choice_id = res?.choices?.get(0)?.id
            sendAnswerAndFetchNextQuestion(choice_id!!)
        }

        tv_choice2.setOnClickListener {
            tv_choice2.setOnClickListener(null)

            val choice_id = res?.choices?.get(1)?.id
            sendAnswerAndFetchNextQuestion(choice_id!!)
        }
    }

    private fun sendAnswerAndFetchNextQuestion(choice_id: Int) {
        progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(this)
        progressDialog!!.show()

        // The answer is tied to the current `question_id` and the round number from the intent.
        val body = Quiz2020SendAnswerRequestModel(question_id, choice_id, round_count)
        // The call is kept in `answerCall` so `onDestroy` can cancel it.
        Quiz2020Api.getQuiz2020Api().sendAnswer(LoginUtil.getAccessToken("Quiz2020_Page1_Activity sendAnswerAndFetchNextQuestion"), body).also { answerCall = it }.enqueue(object : Callback<Quiz2020SendAnswerResultModel> {
            override fun onFailure(call: Call<Quiz2020SendAnswerResultModel>, t: Throwable) {
                if (call.isCanceled) return
                progressDialog?.dismiss()
                ScreenUtil.showToast(this@Quiz2020_Page2_Activity, "มีปัญหาในการติดต่อกับ Server")
                // On a network failure the listeners are re-armed so the user can tap a choice
                // again.
                shownChoices?.let { addListenerToChoicesButton(it) }
            }

            override fun onResponse(call: Call<Quiz2020SendAnswerResultModel>, response: Response<Quiz2020SendAnswerResultModel>) {
                progressDialog?.dismiss()
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val res = response.body()
                        // Only an exact "Success" status advances. Any other status, an empty body
                        // or an HTTP error leaves `current_question` unchanged and re-arms the
                        // choices.
                        if (res?.status == "Success") {
                            current_question++
                            continuePlay()
                        }
                        else {
                            ScreenUtil.showToast(this@Quiz2020_Page2_Activity,"เกิดข้อผิดพลาดในการส่งคำตอบ")
                            shownChoices?.let { addListenerToChoicesButton(it) }
                        }
                    }
                    else {
                        ScreenUtil.showToast(this@Quiz2020_Page2_Activity,"เกิดข้อผิดพลาดในการส่งคำตอบ")
                        shownChoices?.let { addListenerToChoicesButton(it) }
                    }
                }
                else {
                    ScreenUtil.showToast(this@Quiz2020_Page2_Activity,"เกิดข้อผิดพลาดในการส่งคำตอบ")
                    shownChoices?.let { addListenerToChoicesButton(it) }
                }
            }
        })
    }

    /**
     * `super.onBackPressed` is not called. Back only finishes the activity after the same
     * confirmation as the close button.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle("ปิดกิจกรรมนี้")
            .setMessage("คุณแน่ใจหรือไม่ว่าจะออกจากกิจกรรมนี้?")
            .setPositiveButton("แน่ใจ") { dialog, which ->
                finish()
            }
            .setNegativeButton("ไม่", null)
            .show()
    }

}
