package com.elbelio.sistacafeapplication.Activities

import android.util.Log
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.UnFollowResultModel
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the unfollow request. It reports problems to the user through dialogs
 * shown on the given SummaryActivity.
 */
class UnFollowCallback( val activity: SummaryActivity): Callback<UnFollowResultModel> {
    /**
     * No response arrived at all, such as a network or conversion error, so the dialog text
     * differs from the rejected-response cases below.
     */
    override fun onFailure(call: Call<UnFollowResultModel>, t: Throwable) {
        activity.log("callUnFollowApi fail")
        Log.d("test","unFollow Fail")
        val pDialog = SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
        pDialog.setTitleText("เกิดข้อผิดพลาด")
        pDialog.setContentText("มีปัญหาในการติดต่อกับ Server")
        pDialog.show()
    }

    override fun onResponse(call: Call<UnFollowResultModel>, response: Response<UnFollowResultModel>) {
        // Only a successful response whose body's status is "Success" counts as a completed unfollow; a
        // failed status, no body or any other status (a null one too) shows the same dialog.
        if (response.isSuccessful && response.body()?.status.equals("Success")){
            activity.mIsFollowing = false
            activity.updateAllFollowButton()
            Log.d("test","unFollow Success")
        }else{
            Log.d("test","unFollow Fail")
            val pDialog = SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
            pDialog.setTitleText("เกิดข้อผิดพลาด")
            pDialog.setContentText("ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ")
            pDialog.show()
        }
    }

}
