/*
 * Gson-mapped register or login reply with status, tokens, banner status, curator id and expiry
 * time, all nullable so that absent keys leave null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Register_And_Login_Result_Model(
    @Expose
    @SerializedName("status") val status:String?,
    @Expose
    @SerializedName("access_token") val token:String?,
     @Expose
     @SerializedName("status_banner") val status_banner:Int?,
     @Expose
     @SerializedName("curator_id") val curator_id:Int?,
     @Expose
     @SerializedName("refresh_token") val refresh_token:String?,
     @Expose
     @SerializedName("time_exp") val time_exp:Long?
)
