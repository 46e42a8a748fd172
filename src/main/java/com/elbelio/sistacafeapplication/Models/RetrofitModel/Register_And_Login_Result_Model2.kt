/*
 * Gson-mapped register or login reply with the same fields and nullability as
 * Register_And_Login_Result_Model.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Here token is read from the token key instead of access_token, so each class fills its token
 * only from replies that use its key.
 */
data class Register_And_Login_Result_Model2(
    @Expose
    @SerializedName("status") val status:String?,
    @Expose
    @SerializedName("token") val token:String?,
    @Expose
    @SerializedName("status_banner") val status_banner:Int?,
    @Expose
    @SerializedName("curator_id") val curator_id:Int?,
    @Expose
    @SerializedName("refresh_token") val refresh_token:String?,
    @Expose
    @SerializedName("time_exp") val time_exp:Long?
)
