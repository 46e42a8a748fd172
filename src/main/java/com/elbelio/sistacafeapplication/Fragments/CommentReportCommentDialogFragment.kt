/*
 * Shows a full-screen dialog with a transparent background, where the user types a reason for
 * reporting a comment, then sends it to one of three report endpoints chosen by the TYPE given to
 * newInstance. onCreate reads the type and comment id from the arguments, and onStart wires the
 * close, reason-field and send controls. The send button passes the typed reason to the matching
 * call method. mIsLoading is shared by the button and every callback: it blocks a second send
 * until a response or failure clears it. A body reason of exactly "Success" opens
 * CommentCommentSuccessDialogFragment and closes this dialog, while errors show a toast and close
 * it.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ReportCommentApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ReportCommentReviewApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ReportCommentReviewInterestApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReportCommentRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReportCommentResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@SuppressLint("ValidFragment")
class CommentReportCommentDialogFragment : DialogFragment() {

    companion object {
        enum class TYPE { TYPE_COMMENT, TYPE_COMMENT_REVIEW, TYPE_COMMENT_REVIEW_INTEREST }
        /**
         * Stores the type and id in the arguments Bundle so they survive fragment recreation; the
         * keys must match the ones onCreate reads.
         */
        fun newInstance(type: TYPE, commentId: Int): CommentReportCommentDialogFragment {
            val args = Bundle()
            args.putSerializable("comment type", type)
            args.putInt("commentId", commentId)
            val fragment = CommentReportCommentDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set only in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var type: TYPE
    var commentId: Int = 0
    /**
     * True while a report request is in flight, so repeated taps on send are ignored.
     */
    var mIsLoading:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the arguments from newInstance: without them the cast of null to TYPE throws, and
        // so does the !! on the next line.
        type = arguments?.get("comment type") as TYPE
        commentId = arguments?.getInt("commentId")!!
    }

    override fun onStart() {
        super.onStart()

        // view is non-null here because onStart runs after onCreateView has returned the layout.
        // These listeners are set again on every onStart and replace the earlier ones.
        view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog?.dismiss()
        }

        // A tap anywhere in the reason area focuses the EditText and asks the input method service
        // to show the keyboard for it.
        view!!.findViewById<FrameLayout>(R.id.layout_reason).setOnClickListener {
            view!!.findViewById<EditText>(R.id.et_reason).requestFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                view!!.findViewById<EditText>(R.id.et_reason),
                InputMethodManager.SHOW_FORCED
            )
        }

        view!!.findViewById<Button>(R.id.btn_send_comment).setOnClickListener {
            // Example: on a double tap, the first tap sets the flag and sends, and the second
            // finds it true and does nothing until a callback clears it.
            if (!mIsLoading) {
                mIsLoading = true
                // TYPE has three values and each one has a branch, so every tap that passes the
                // guard sends exactly one request.
                if (type == TYPE.TYPE_COMMENT) {
                    callReportCommentApi(view!!.findViewById<EditText>(R.id.et_reason).text.toString())
                } else if (type == TYPE.TYPE_COMMENT_REVIEW) {
                    callReportCommentReviewApi(view!!.findViewById<EditText>(R.id.et_reason).text.toString())
                } else if (type == TYPE.TYPE_COMMENT_REVIEW_INTEREST) {
                    callReportCommentReviewInterestApi(view!!.findViewById<EditText>(R.id.et_reason).text.toString())
                }
            }
        }
    }

    /**
     * Enqueues the report asynchronously with a manually built Bearer header; the result arrives
     * later in one of the two callbacks below.
     */
    private fun callReportCommentApi(reason: String) {
        ReportCommentApi.getReportCommentApi().reportComment(
            "Bearer " + LoginUtil.getAccessToken(
                "CommentReportCommentDialogFragment callReportCommentApi"
            ),
            commentId,
            CommentReportCommentRequestModel(reason)
        )
            .enqueue(object : Callback<CommentReportCommentResultModel> {
                // Transport failure: shows the error toast only if the fragment still has a
                // context, then closes the dialog and clears the flag.
                override fun onFailure(call: Call<CommentReportCommentResultModel>, t: Throwable) {
                    context?.let { ScreenUtil.showToast(it,"มีปัญหาในการติดต่อกับ Server") }
                    dialog?.dismiss()
                    mIsLoading = false
                }

                @SuppressLint("CheckResult")
                override fun onResponse(
                    call: Call<CommentReportCommentResultModel>,
                    response: Response<CommentReportCommentResultModel>
                ) {
                    // A non-2xx status goes to the else branch at the end, which shows the same
                    // toast as a transport failure.
                    if(response.isSuccessful) {
                        mIsLoading = false
                        if(response.body() != null) {
                            // Only the exact reason "Success" leads to the success dialog. Any
                            // other reason leaves this dialog open with the flag already cleared,
                            // so the user can send again.
                            if (response.body()?.reason == "Success") {
                                val commentCommentSuccessDialogFragment =
                                    CommentCommentSuccessDialogFragment()
                                val fragmentManager = activity?.supportFragmentManager
                                // The success dialog is skipped once the state is saved, because
                                // committing a fragment after onSaveInstanceState throws. This
                                // dialog is still dismissed.
                                if (fragmentManager != null && !fragmentManager.isStateSaved) {
                                    commentCommentSuccessDialogFragment.show(
                                        fragmentManager,
                                        null
                                    )
                                }
                                dialog?.dismiss()
                            }
                        } else {
                            context?.let { ScreenUtil.showToast(it,"มีปัญหาในการติดต่อกับ Server") }
                            dialog?.dismiss()
                        }
                    } else {
                        mIsLoading = false
                        context?.let { ScreenUtil.showToast(it,"มีปัญหาในการติดต่อกับ Server") }
                        dialog?.dismiss()
                    }

                }
            })
    }

    /**
     * Same flow and outcomes as callReportCommentApi, but it sends to ReportCommentReviewApi.
     */
    private fun callReportCommentReviewApi(reason: String) {
        ReportCommentReviewApi.getReportCommentReviewApi().reportComment(
            "Bearer " + LoginUtil.getAccessToken(
                "CommentReportCommentDialogFragment callReportCommentReviewApi"
            ),
            commentId,
            CommentReportCommentRequestModel(reason)
        )
            .enqueue(object : Callback<CommentReportCommentResultModel> {
                override fun onFailure(call: Call<CommentReportCommentResultModel>, t: Throwable) {
                    context?.let { ScreenUtil.showToast(it,"มีปัญหาในการติดต่อกับ Server") }
                    dialog?.dismiss()
                    mIsLoading = false
                }

                @SuppressLint("CheckResult")
                override fun onResponse(
                    call: Call<CommentReportCommentResultModel>,
                    response: Response<CommentReportCommentResultModel>
                ) {
                    if(response.isSuccessful) {
                        mIsLoading = false
                        if(response.body() != null) {
                            if (response.body()?.reason == "Success") {
                                val commentCommentSuccessDialogFragment =
                                    CommentCommentSuccessDialogFragment()
                                val fragmentManager = activity?.supportFragmentManager
                                if (fragmentManager != null && !fragmentManager.isStateSaved) {
                                    commentCommentSuccessDialogFragment.show(
                                        fragmentManager,
                                        null
                                    )
                                }
                                dialog?.dismiss()
                            }
                        } else {
                            context?.let { ScreenUtil.showToast(it,"มีปัญหาในการติดต่อกับ Server") }
                            dialog?.dismiss()
                        }
                    } else {
                        mIsLoading = false
                        context?.let { ScreenUtil.showToast(it,"มีปัญหาในการติดต่อกับ Server") }
                        dialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Same flow as the other two calls, but the header comes from LoginUtil.getHeaderBearerToken
     * instead of prefixing "Bearer " here.
     */
    private fun callReportCommentReviewInterestApi(reason: String) {
        ReportCommentReviewInterestApi.getReportCommentReviewInterestApi().reportComment(
            LoginUtil.getHeaderBearerToken(
                "CommentReportCommentDialogFragment callReportCommentReviewInterestApi"
            ),
            commentId,
            CommentReportCommentRequestModel(reason)
        )
            .enqueue(object : Callback<CommentReportCommentResultModel> {
                override fun onFailure(call: Call<CommentReportCommentResultModel>, t: Throwable) {
                    context?.let { ScreenUtil.showToast(it,"มีปัญหาในการติดต่อกับ Server") }
                    dialog?.dismiss()
                    mIsLoading = false
                }

                @SuppressLint("CheckResult")
                override fun onResponse(
                    call: Call<CommentReportCommentResultModel>,
                    response: Response<CommentReportCommentResultModel>
                ) {
                    if(response.isSuccessful) {
                        mIsLoading = false
                        if(response.body() != null) {
                            if (response.body()?.reason == "Success") {
                                val commentCommentSuccessDialogFragment =
                                    CommentCommentSuccessDialogFragment()
                                val fragmentManager = activity?.supportFragmentManager
                                if (fragmentManager != null && !fragmentManager.isStateSaved) {
                                    commentCommentSuccessDialogFragment.show(
                                        fragmentManager,
                                        null
                                    )
                                }
                                dialog?.dismiss()
                            }
                        } else {
                            context?.let { ScreenUtil.showToast(it,"มีปัญหาในการติดต่อกับ Server") }
                            dialog?.dismiss()
                        }
                    } else {
                        mIsLoading = false
                        context?.let { ScreenUtil.showToast(it,"มีปัญหาในการติดต่อกับ Server") }
                        dialog?.dismiss()
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists at this point, since DialogFragment builds it before inflating
        // the view; a touch outside or the back key closes it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        // A dialog-hosted fragment gets a null container, so inflate returns the new layout
        // unattached for the fragment to place in the dialog.
        return inflater.inflate(
            R.layout.dialog_layout_comment_report_comment,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the window to the full screen and makes its background transparent, so only
        // the inflated layout is visible.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.float_transparent)
        setStyle(STYLE_NO_INPUT, android.R.style.Theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with the fragment's theme. Inside it, dialog resolves to the
        // fragment's dialog property, because Dialog has none of its own, so a back press
        // dismisses this same dialog.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dialog?.dismiss()
            }
        }
    }
}
