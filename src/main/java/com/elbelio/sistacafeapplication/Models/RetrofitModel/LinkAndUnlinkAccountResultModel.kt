/*
 * Holds one nullable status string, read from the JSON "status" key.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

data class LinkAndUnlinkAccountResultModel(
    @SerializedName("status")
    val status: String?
)
