/*
 * Reads "status" without @Expose. Gson's reflection can still store null here despite the non-null
 * type.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

data class Forgot_Password_Result_Model (

    @SerializedName("status")
    val status:String
)
