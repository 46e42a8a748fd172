package com.elbelio.sistacafeapplication.Activities

import android.util.Log
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowResultModel
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the follow request. It reports problems through dialogs on the given
 * SummaryActivity.
 */
class FollowCallback( val activity: SummaryActivity): Callback<FollowResultModel> {
    /**
     * No response arrived, such as a network or conversion error, so this dialog text differs from
     * the rejected-response branches below.
     */
    override fun onFailure(call: Call<FollowResultModel>, t: Throwable) {
        activity.log("callCreateFollowApi fail")
         Log.d("test","Follow Fail")
        val pDialog = SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
        pDialog.setTitleText("เกิดข้อผิดพลาด")
        pDialog.setContentText("มีปัญหาในการติดต่อกับ Server")
        pDialog.show()
    }

    override fun onResponse(call: Call<FollowResultModel>, response: Response<FollowResultModel>) {

        // Only a successful response whose body's status is "Success" counts as a completed follow; a
        // failed status, no body or any other status (a null one too) shows the same dialog.
        if (response.isSuccessful && response.body()?.status.equals("Success")){
            activity.mIsFollowing = true
            activity.updateAllFollowButton()
            Log.d("test","Follow Success")
        }else{
            Log.d("test","Follow Fail")
            val pDialog = SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
            pDialog.setTitleText("เกิดข้อผิดพลาด")
            pDialog.setContentText("ไม่สามารถ follow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ")
            pDialog.show()
        }
    }

}
