/*
 * Receives a page of comments for a SummaryActivity and shows it in that activity's comment
 * RecyclerView. A shared BooleanRef from the caller guards against overlapping loads and is reset
 * whatever the outcome. On a reply with a body, the callback scrolls the detectable scroll view to
 * the comment layout, writes the current and total page into the label and builds a fresh
 * CommentAdapter for the summary. Any other reply ends in a toast.
 */
package com.elbelio.sistacafeapplication.Activities

import android.util.Log
import android.widget.LinearLayout
import com.elbelio.sistacafeapplication.Adapters.CommentAdapter
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentGetResultModel
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadCommentLayoutCallback2(private val isLoading: Ref.BooleanRef, private val activity: SummaryActivity, private val commentLayout: LinearLayout):Callback<CommentGetResultModel> {
    override fun onFailure(call: Call<CommentGetResultModel>, t: Throwable) {
        Log.d("test","callGetCommentApi fail")
        // The user gets no toast here, only the log line and the reset flag.
        isLoading.element = false
    }

    override fun onResponse(call: Call<CommentGetResultModel>, response: Response<CommentGetResultModel>) {
        // This is reset first, so every path through the reply leaves loading off.
        isLoading.element = false
        if (response.isSuccessful){
            if (response.body() !=null){

                // Scrolls so the top of the comment layout is in view; if the scroll view is null
                // this step is skipped.
                activity.detectableScrollView?.smoothScrollTo(0,commentLayout.top)
                val result = response.body()

                activity.tv_page.text = "หน้า ${activity.currentCommentPage}/${activity.totalCommentPage}"

                // The new adapter takes the activity, the fragment manager and mSummaryId along
                // with the returned comments.
                activity.commentRecycleView.adapter = CommentAdapter(activity,
                    result?.comments!!,
                    activity.supportFragmentManager,activity.mSummaryId)
                activity.commentRecycleView.adapter?.notifyDataSetChanged()
            }else{
                ScreenUtil.showToast(activity,"มีปัญหาในการติดต่อกับ Server")
            }
        }else{
            ScreenUtil.showToast(activity,"มีปัญหาในการติดต่อกับ Server")
        }
    }

}
