package com.elbelio.sistacafeapplication.Activities

import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.UnFollowResultModel
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mIsFollowing becomes false only on a successful response with a body. Every other outcome leaves
 * it unchanged and shows a dialog.
 */
class UnFollowCallback(val activity: SummaryActivity): Callback<UnFollowResultModel> {
    override fun onFailure(call: Call<UnFollowResultModel>, t: Throwable) {
        activity.log("callUnFollowApi fail")
        SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE).apply{
            setTitleText("เกิดข้อผิดพลาด")
            setContentText("มีปัญหาในการติดต่อกับ Server")
        }.show()
    }

    override fun onResponse(call: Call<UnFollowResultModel>, response: Response<UnFollowResultModel>) {
        if(response.isSuccessful){
            if(response.body() != null){
                // The body's fields are not read. Any non-null body counts as a completed
                // unfollow.
                with(response.body()){
                    activity.mIsFollowing = false
                    activity.updateAllFollowButton()
                }
            }
            else{
                SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE).apply{
                    setTitleText("เกิดข้อผิดพลาด")
                    setContentText("ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ")
                }.show()
            }
        }
        else{
            SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE).apply{
                setTitleText("เกิดข้อผิดพลาด")
                setContentText("ไม่สามารถ unfollow ได้ กรุณาแจ้งแอดมิน ขอบคุณค่ะ")
            }.show()
        }
    }
}
