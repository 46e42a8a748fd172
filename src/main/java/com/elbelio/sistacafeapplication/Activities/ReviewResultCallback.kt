/*
 * Fills SummaryActivity's review summary from a review-result response. It loads the product image
 * and name when all of them are present. It sets two star widgets from total_star, each in its own
 * try block so that one failing does not stop the other. It reveals the star container and hands
 * the body to the activity's progress bars. Transport failures are only logged through
 * activity.log.
 */
package com.elbelio.sistacafeapplication.Activities

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReviewGetReviewResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.widget.CustomViewGroupStar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ivProduct and tvProductName may be null; viewGroupStar may not.
 */
class ReviewResultCallback(private val activity: SummaryActivity,
                           private val ivProduct: ImageView?,
                           private val tvProductName: TextView?,
                           private val viewGroupStar: CustomViewGroupStar): Callback<CommentReviewGetReviewResultModel> {
    /**
     * Logs only; no toast is shown, unlike for unsuccessful responses.
     */
    override fun onFailure(call: Call<CommentReviewGetReviewResultModel>, t: Throwable) {
        activity.log("callReviewResultApi fail")
    }

    override fun onResponse(call: Call<CommentReviewGetReviewResultModel>, response: Response<CommentReviewGetReviewResultModel>) {
        if(response.isSuccessful){
            if(response.body() != null){
                with(response.body()){
                    // The image and name are set together or not at all: a missing URL, a missing
                    // name or either view being null skips both.
                    if(this?.product_image_url != null && ivProduct != null && tvProductName != null && this.product_name != null) {
                        Glide.with(activity).load(this.product_image_url).into(ivProduct)
                        tvProductName.text = this.product_name
                    }
                    try {
                        // Any exception from findViewById finding no view, the !! on a null
                        // total_star, or toInt is caught and logged as "1".
                        activity.findViewById<CustomViewGroupStar>(R.id.cvg_star_at_summaryImage).setStarAndImage(this!!.total_star!!.toInt())
                    } catch (e: Exception) {
                        Log.d("ErrorStar", "1 ----- ${e.message}")
                    }
                    // The container is made visible even when setting the stars above failed.
                    activity.findViewById<ConstraintLayout>(R.id.rootLayout_for_cvg_star_at_summaryImage).visibility = View.VISIBLE

                    try {
                        // This is a separate try, so this widget still gets its stars when the
                        // first one failed.
                        viewGroupStar.setStarAndImage(this?.total_star?.toInt()!!)
                    } catch (e: Exception) {
                        Log.d("ErrorStar", "2 ----- ${e.message}")
                    }

                    // This runs even when both star updates failed; the body was checked non-null
                    // above.
                    activity.setProgressBarResult(this)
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
