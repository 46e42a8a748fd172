/*
 * Handles the reply to a request for one page of comment reviews and redraws the comment list in
 * SummaryActivity. isLoading is a shared flag that it sets to false on every outcome, so the
 * caller can send the next page request. On a successful reply with a body, it scrolls to the
 * comment section, updates the page label and swaps in a new adapter. Error replies and empty
 * bodies only show a toast.
 */
package com.elbelio.sistacafeapplication.Activities

import android.util.Log
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbelio.sistacafeapplication.Adapters.CommentReviewAdapter
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReviewGetAllReviewAndInterestCommentResultModel
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * isLoading is a Ref.BooleanRef so that this callback and the code that made the request share one
 * mutable flag.
 */
class CommentReviewCallbackOne(private val isLoading: Ref.BooleanRef,
                               private val activity: SummaryActivity,
                               private val commentLayout: LinearLayout): Callback<CommentReviewGetAllReviewAndInterestCommentResultModel> {
    /**
     * A transport failure only logs and clears the flag; unlike an HTTP error, it shows no toast.
     */
    override fun onFailure(call: Call<CommentReviewGetAllReviewAndInterestCommentResultModel>, t: Throwable) {
        Log.d("test", "callGetCommentApi fail")
        isLoading.element = false
    }

    override fun onResponse(call: Call<CommentReviewGetAllReviewAndInterestCommentResultModel>, response: Response<CommentReviewGetAllReviewAndInterestCommentResultModel>) {
        // The flag is cleared before any checks, so every branch below, including the toasts and a
        // throwing result!!, runs with it already false.
        isLoading.element = false
        if(response.isSuccessful){
            if(response.body() != null) {

                // The ?. skips the scroll when detectableScrollView is null; commentLayout.top is
                // the layout's offset inside its parent.
                activity.detectableScrollView?.smoothScrollTo(0, commentLayout.top)

                with(response.body()) {
                    // The label is built from the activity's own page counters, not from the
                    // response, so they must be set before the reply arrives; page 2 of 5 reads
                    // "หน้า 2/5".
                    activity.tv_page.text = "หน้า ${activity.currentCommentPage}/${activity.totalCommentPage}"

                    // A fresh adapter holding a mutable copy of result replaces the previous page
                    // instead of appending to it; a null result throws here.
                    activity.commentReviewRecyclerView.adapter = CommentReviewAdapter(activity, this?.result!!.toMutableList(), activity.supportFragmentManager)
                    activity.commentReviewRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    activity.commentReviewRecyclerView.adapter?.notifyDataSetChanged()
                }
            }
            else{
                ScreenUtil.showToast(activity,"มีปัญหาในการติดต่อกับ Server")
            }
        }
        else{
            ScreenUtil.showToast(activity,"มีปัญหาในการติดต่อกับ Server")
        }
    }

}
