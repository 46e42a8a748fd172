/*
 * Carries a single nullable status string, bound by Gson to the JSON key "status".
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContestResultModel(

    @SerializedName("status")
    @Expose
    val status: String?

)
