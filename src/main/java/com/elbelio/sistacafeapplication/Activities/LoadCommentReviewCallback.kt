/*
 * Loads the review comments of a SummaryActivity and stores the server's page count on that
 * activity. The count is stored before the page label is written, so the label always shows the
 * new total. The returned reviews then go into a new CommentReviewAdapter with a vertical layout
 * manager. A failed call, a rejected status or a missing body each show the same toast.
 */
package com.elbelio.sistacafeapplication.Activities

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Adapters.CommentReviewAdapter
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReviewGetAllReviewAndInterestCommentResultModel
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadCommentReviewCallback(private val activity: SummaryActivity):Callback<CommentReviewGetAllReviewAndInterestCommentResultModel>
{
    /**
     * Unlike the plain comment loaders, this callback tells the user about a transport failure
     * too.
     */
    override fun onFailure(call: Call<CommentReviewGetAllReviewAndInterestCommentResultModel>, t: Throwable) {
        ScreenUtil.showToast(activity,"มีปัญหาในการติดต่อกับ Server")
    }

    override fun onResponse(
        call: Call<CommentReviewGetAllReviewAndInterestCommentResultModel>,
        response: Response<CommentReviewGetAllReviewAndInterestCommentResultModel>
    ) {
        if (response.isSuccessful){
            if (response.body() !=null){

                val result = response.body()

                activity.totalCommentPage = result?.total_page!!
                // an empty result still shows as page 1 of 1
                if (activity.totalCommentPage == 0){
                    activity.totalCommentPage = 1
                }
                // For example, with currentCommentPage 2 and total_page 5 the label reads "หน้า
                // 2/5"; with total_page 0 it reads "หน้า 2/1".
                activity.tv_page.text = "หน้า ${activity.currentCommentPage}/${activity.totalCommentPage}"

                // toMutableList hands the adapter its own list, so changes made in the adapter do
                // not reach the response body.
                activity.commentReviewRecyclerView.adapter = CommentReviewAdapter(
                    activity,
                    result?.result!!.toMutableList(),
                    activity.supportFragmentManager
                )
                // The layout manager is set again on each reply, so the list is always vertical
                // and not reversed.
                activity.commentReviewRecyclerView.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
                activity.commentReviewRecyclerView.adapter?.notifyDataSetChanged()


            }else{
                ScreenUtil.showToast(activity,"มีปัญหาในการติดต่อกับ Server")
            }
        }else{
            ScreenUtil.showToast(activity,"มีปัญหาในการติดต่อกับ Server")
        }
    }
}
