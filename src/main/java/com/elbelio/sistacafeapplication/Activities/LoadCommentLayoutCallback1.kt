/*
 * Handles the reply to a comment-page request made from a SummaryActivity and redraws that
 * activity's comment list. The caller shares a BooleanRef with this callback, and it is cleared on
 * every outcome so that another page load can start. A reply with a body scrolls up to the comment
 * layout, refreshes the page label and installs a new adapter, while a rejected or empty reply
 * only shows a toast.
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

class LoadCommentLayoutCallback1(private val isLoading: Ref.BooleanRef, private val activity: SummaryActivity, private val commentLayout: LinearLayout):Callback<CommentGetResultModel>{
    override fun onFailure(call: Call<CommentGetResultModel>, t: Throwable) {
        Log.d("test","callGetCommentApi fail")
        // A transport failure only logs and clears the flag, and the user sees no message.
        isLoading.element = false
    }

    override fun onResponse(call: Call<CommentGetResultModel>, response: Response<CommentGetResultModel>) {
        // This is cleared before any check, so a rejected reply also releases the flag.
        isLoading.element = false
        if (response.isSuccessful){
            if (response.body() !=null){

                activity.detectableScrollView?.smoothScrollTo(0,commentLayout.top)
                val result = response.body()

                // Both page numbers are only read here, so the caller must set them before the
                // reply arrives.
                activity.tv_page.text = "หน้า ${activity.currentCommentPage}/${activity.totalCommentPage}"

                // Each page replaces the adapter instead of adding to the old list, so only the
                // latest page is shown.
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
