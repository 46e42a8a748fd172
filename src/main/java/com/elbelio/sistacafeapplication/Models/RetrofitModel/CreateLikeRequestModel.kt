/*
 * Wraps one nullable summary_id, serialized by Gson under the JSON key "summary_id".
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateLikeRequestModel(

        @SerializedName("summary_id")
        @Expose
        val summary_id: Int?

)
