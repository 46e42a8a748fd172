/*
 * Holds only a nullable status string, taken by Gson from the JSON key "status".
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateLikeResultModel (

        @SerializedName("status")
        @Expose
        val status: String?
)
