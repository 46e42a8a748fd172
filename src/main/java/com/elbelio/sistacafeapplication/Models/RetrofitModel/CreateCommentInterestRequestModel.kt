/*
 * Bundles two integer codes and two free-text answers, each bound to a JSON key spelled like its
 * property; @Expose only matters when Gson excludes fields without it.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateCommentInterestRequestModel(

    @SerializedName("interest_level")
    @Expose
    val interest_level: Int?,

    @SerializedName("description")
    @Expose
    val description: String?,

    @SerializedName("know_product_from")
    @Expose
    val know_product_from: Int?,

    @SerializedName("why_want_to_try")
    @Expose
    val why_want_to_try: String?

)
