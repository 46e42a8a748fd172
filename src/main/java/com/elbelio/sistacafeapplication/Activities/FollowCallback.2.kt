package com.elbelio.sistacafeapplication.Activities

import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowResultModel
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mIsFollowing becomes true only on a successful response with a body. Every other outcome leaves
 * it unchanged and shows a dialog.
 */
class FollowCallback(val activity: SummaryActivity): Callback<FollowResultModel> {
    override fun onFailure(call: Call<FollowResultModel>, t: Throwable) {
        activity.log("callCreateFollowApi fail")
        SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE).apply{
            setTitleText("เกิดข้อผิดพลาด")
            setContentText("มีปัญหาในการติดต่อกับ Server")
        }.show()
    }

    override fun onResponse(call: Call<FollowResultModel>, response: Response<FollowResultModel>) {
        if(response.isSuccessful){
            if(response.body() != null){
                // The body's fields are not read. Any non-null body counts as a completed follow.
                with(response.body()){
                    activity.mIsFollowing = true
                    activity.updateAllFollowButton()
                }
            }
            else{
                SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE).apply{
                    setTitleText("เกิดข้อผิดพลาด")
                    setContentText("ไม่สามารถ follow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ")
                }.show()
            }
        }
        else{
            SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE).apply{
                setTitleText("เกิดข้อผิดพลาด")
                setContentText("ไม่สามารถ follow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ")
            }.show()
        }
    }
}
