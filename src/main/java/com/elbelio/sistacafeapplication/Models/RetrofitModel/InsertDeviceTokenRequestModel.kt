/*
 * Groups token, type and curator_id for a request; unlike sibling models it carries no
 * serialization annotations.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

data class InsertDeviceTokenRequestModel(

    val token: String?, val type: Int?,
    val curator_id: Int?
)
