/*
 * Popular search tag that Gson fills from the JSON keys id and name.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.search

import com.google.gson.annotations.SerializedName

data class SearchPopularTag(

    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String

)
