/*
 * A screen where a user rates interest in a product and sends that review to a server. When the
 * view is created, a source spinner and eight checkboxes are wired up. Checkbox clicks toggle ids
 * in why_want_to_try and spinner picks set getproduct_from, while the heart widget and comment
 * text are read only when the send button is pressed. If the required values are present, callApi
 * posts a request for the summary id with Retrofit; a "Success" status finishes the host activity,
 * and HTTP errors, empty bodies and network failures show a toast. The reason list survives
 * recreation through the saved state bundle, and a pending call is cancelled in onDestroy.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.CommentReviewInterestApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateCommentInterestRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil

import kotlinx.android.synthetic.main.fragment_comment_review_interest_in_product.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [CommentReviewInterestInProductFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CommentReviewInterestInProductFragment private constructor(val summaryId: Int) : Fragment() {
    /**
     * The framework recreates fragments through this no-argument constructor, which sets summaryId
     * to 0; the real id then comes back from the arguments bundle, which newInstance fills and
     * which survives recreation.
     */
    constructor() : this(0)

    /**
     * Bundle key shared by newInstance, which writes the id, and callApi, which reads it back.
     */
    private val ARG_summaryId = "summaryId"

    /**
     * Kept so onDestroy can cancel the request; it stays uninitialized until the first accepted
     * send.
     */
    private lateinit var callCreateCommentReviewInterest: Call<CreateResultModel>

    /**
     * Ids 1 to 8 of the ticked reason checkboxes, in the order they were ticked; each id appears
     * at most once because handleWhyWantToTryValue toggles it.
     */
    var why_want_to_try: ArrayList<Int> = arrayListOf<Int>()
    /**
     * Source code sent to the server, set by the spinner listener; null until the user picks a
     * non-hint entry.
     */
    var getproduct_from: Int? = null
    /**
     * Filled from the heart widget on each send press; a value of 0 blocks sending.
     */
    var interestLevel: Int = 0
    var description: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_comment_review_interest_in_product, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setView(view)
        addListenerToView(view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // Restores the reason ids saved in onSaveInstanceState, so ticks made before a rotation
        // are still sent; on a first launch the bundle is null and the list stays empty.
        savedInstanceState?.getIntegerArrayList("why_want_to_try")?.let {
            why_want_to_try = it
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putIntegerArrayList("why_want_to_try", why_want_to_try)
    }


    private fun setView(view: View) {
        initSpinner(view)
    }

    private fun addListenerToView(view: View) {
        setListenerToCheckBox(view)
        // Enables input on the heart widget so a count can be picked and read back on send.
        view.cvg_heart.setStarEnable(true)

        // Tapping anywhere in the comment box moves focus to the text field and asks for the
        // keyboard, so the larger area behaves like the field itself.
        view.et_comment_container.setOnClickListener {
            view.et_comment.requestFocus()
            val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view.et_comment, InputMethodManager.SHOW_FORCED)
        }

        // Stops the scrolling parent from taking over touches inside the comment field, so the
        // field can scroll its own text; returning false lets the field still handle the touch
        // normally.
        view.et_comment.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        view.btn_send_review.setOnClickListener {
            // Values are read at press time rather than tracked by listeners, so the latest heart
            // count and text are the ones sent.
            interestLevel = view.cvg_heart.getHeart()
            description = view.et_comment.text.toString()

            // Builds a comma-joined string with a trailing comma in tick order; ticking 3 and then
            // 1 gives "3,1,".
            var whyWantToTry_txt: String = ""
            for (i in 0 until why_want_to_try.size) {
                whyWantToTry_txt += why_want_to_try[i].toString() + ","
            }


            // Sending needs a nonzero heart score, a chosen source and at least one ticked reason;
            // otherwise a toast asks the user to fill in every field and nothing is sent.
            if (interestLevel == 0 || view.spinner_got_product_from.selectedItemPosition == 0 || why_want_to_try.size == 0) {
                ScreenUtil.showToast(this.requireContext(), "กรุณากรอกข้อมูลให้ครบถ้วน")

            } else {
                // The check above has already required a non-hint spinner position, and the
                // listener stores getproduct_from for any such position.
                callApi(CreateCommentInterestRequestModel(
                    interest_level = interestLevel, description = description, know_product_from = getproduct_from, why_want_to_try = whyWantToTry_txt))

            }
        }
    }
    /**
     * Index 0 of the list is a hint row; the fourteen entries after it map to source codes in the
     * listener below.
     */
    private fun initSpinner(view: View) {
        val arr = arrayOf(
            "เลือกที่มาของผลิตภัณฑ์",
            "บล็อกเกอร์รีวิว",
            "รีวิวทั่วไป",
            "มีคนแนะนำ/บอกต่อ",
            "เคาน์เตอร์แบรนด์/ช็อปของแบรนด์",
            "ห้างสรรพสินค้า/ซุปเปอร์มาร์เก็ต/ร้านสะดวกซื้อ",
            "Beauty Store (Watsons, Boots, Eveandboy อื่นๆ)",
            "ร้านขายยา/คลินิก/โรงพยาบาล ",
            "เว็บไซต์ GlowMag",
            "เว็บไซต์อื่น ๆ (Pantip, Jeban, Wongnai)",
            "ร้านค้าออนไลน์  (Lazada, Konvy, Shopee)",
            "โฆษณาจากสื่อโทรทัศน์/วิทยุ",
            "โฆษณาจากสื่อโซเชียล (Facebook, Twitter, IG)",
            "โฆษณาจากสื่อสิ่งพิมพ์ (นิตยสาร,โบรชัวร์สินค้า)",
            "อื่นๆ"
        )

        val spinnerAdapter = object: ArrayAdapter<String>(requireContext(),
            R.layout.spinner_item, arr){
            // Disabling row 0 keeps the user from choosing the hint in the dropdown, though it
            // stays the initial selection, which is why sending checks for position 0.
            override fun isEnabled(position: Int): Boolean {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // Colours are set on every call because convertView may be a recycled row that was
                // styled for a different position.
                val view: TextView =
                    super.getDropDownView(position, convertView, parent) as TextView
                if (position == 0) {
                    // Set the disable item text color
                    view.setTextColor(Color.GRAY)
                } else {
                    view.setTextColor(Color.BLACK)
                }
                return view
            }
        }
        view.spinner_got_product_from?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {

                // Position 0 is the hint entry and is never stored. Positions 1 to 13 are sent as
                // the same number, and position 14 is sent as 99.
                if (position > 0) {
                    when (position) {
                        1 -> {
                            getproduct_from = 1
                        }
                        2 -> {
                            getproduct_from = 2
                        }
                        3 -> {
                            getproduct_from = 3
                        }
                        4 -> {
                            getproduct_from = 4
                        }
                        5 -> {
                            getproduct_from = 5
                        }
                        6 -> {
                            getproduct_from = 6
                        }
                        7 -> {
                            getproduct_from = 7
                        }
                        8 -> {
                            getproduct_from = 8
                        }
                        9 -> {
                            getproduct_from = 9
                        }
                        10 -> {
                            getproduct_from = 10
                        }
                        11 -> {
                            getproduct_from = 11
                        }
                        12 -> {
                            getproduct_from = 12
                        }
                        13 -> {
                            getproduct_from = 13
                        }
                        14 -> {
                            getproduct_from = 99
                        }
                    }
                }

            }

            // Leaves getproduct_from at whatever was last chosen.
            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
        // Uses the same row layout for the open dropdown as for the closed spinner.
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        view.spinner_got_product_from?.adapter = spinnerAdapter
    }

    private fun setListenerToCheckBox(view: View) {
        // Each checkbox passes a fixed id from 1 to 8; ids are toggled on click rather than read
        // from the checkbox state, so the list matches the boxes only while every change goes
        // through a click.
        view.checkBox_product_good_1.setOnClickListener {
            handleWhyWantToTryValue(1)
        }
        view.checkBox_product_good_2.setOnClickListener {
            handleWhyWantToTryValue(2)
        }
        view.checkBox_product_good_3.setOnClickListener {
            handleWhyWantToTryValue(3)
        }
        view.checkBox_product_good_4.setOnClickListener {
            handleWhyWantToTryValue(4)
        }
        view.checkBox_product_good_5.setOnClickListener {
            handleWhyWantToTryValue(5)
        }
        view.checkBox_product_good_6.setOnClickListener {
            handleWhyWantToTryValue(6)
        }
        view.checkBox_product_good_7.setOnClickListener {
            handleWhyWantToTryValue(7)
        }
        view.checkBox_product_good_8.setOnClickListener {
            handleWhyWantToTryValue(8)
        }
    }

    /**
     * Toggles the id: a second click on the same box removes it. For example, clicks on 2, 5, 2
     * leave the list as [5].
     */
    private fun handleWhyWantToTryValue(id: Int) {
        if (why_want_to_try.contains(id)) {
            val indexOfId = why_want_to_try.indexOf(id)
            why_want_to_try.removeAt(indexOfId)
        } else {
            why_want_to_try.add(id)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    override fun onDestroy() {
        // The isInitialized check is needed because a user who never sent has no call to cancel;
        // cancelling a request still in flight keeps its response from reaching onResponse.
        if (::callCreateCommentReviewInterest.isInitialized) callCreateCommentReviewInterest.cancel()
        super.onDestroy()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Sends the review for the summary id with the signed-in user's bearer token; the outcome
     * arrives on the callback, not as a return value.
     */
    private fun callApi(model: CreateCommentInterestRequestModel) {
        val api = CommentReviewInterestApi.getCommentReviewInterestApi()

        // The id is read from arguments first and falls back to summaryId only when the key is
        // missing, so a fragment recreated through the no-argument constructor still posts to the
        // right summary.
        callCreateCommentReviewInterest = api.createCommentReview(
            arguments?.getInt(ARG_summaryId, summaryId) ?: summaryId,
            LoginUtil.getHeaderBearerToken("CommentReviewFragment callCreateCommentReviewInterest"),
            model
        )

        callCreateCommentReviewInterest.enqueue(object : Callback<CreateResultModel> {
            override fun onResponse(
                call: Call<CreateResultModel>,
                response: Response<CreateResultModel>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val body = response.body()

                        // Only a "Success" status has an effect, closing the host activity; any
                        // other status leaves the screen open with no message.
                        when (body?.status!!) {
                            "Success" -> {
                                activity?.finish()
                            }
                        }
                    } else {
                        // context is null once the fragment is detached, so the toast is skipped
                        // instead of being shown without a context.
                        context?.let {
                            ScreenUtil.showToast(
                                it,
                                "มีปัญหาในการติดต่อกับ Server"
                            )
                        }
                    }
                } else {
                    context?.let {
                        ScreenUtil.showToast(
                            it,
                            "มีปัญหาในการติดต่อกับ Server"
                        )
                    }
                }
            }

            // Network errors and cancelled calls both end up here; the toast is likewise skipped
            // when the fragment is detached.
            override fun onFailure(call: Call<CreateResultModel>, t: Throwable) {
                context?.let {
                    ScreenUtil.showToast(
                        it,
                        "มีปัญหาในการติดต่อกับ Server"
                    )
                }
                Log.d("test", "fail")
            }

        })
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CommentReviewInterestInProductFragment.
         */
        fun newInstance(summaryId: Int) =
            CommentReviewInterestInProductFragment(summaryId).apply {
                // summaryId is also put in the arguments under ARG_summaryId, which the API call
                // reads first.
                arguments = Bundle().apply {
                    putInt(ARG_summaryId, summaryId)
                }
            }
        interface CommentReviewInterestCallback {
            fun onCommentInterestSuccess(model: CreateCommentInterestRequestModel, result: CreateResultModel)
        }
    }
}
