/*
 * Maps the JSON key "done?", question mark included, to the nullable Boolean isDone.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharedModel(
    @Expose @SerializedName("done?") val isDone : Boolean?
)
