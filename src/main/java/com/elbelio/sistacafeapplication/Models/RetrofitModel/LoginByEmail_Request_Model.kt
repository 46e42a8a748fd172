/*
 * Without @SerializedName, Gson names these keys after the properties; type defaults to 2.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

data class LoginByEmail_Request_Model(
        val email:String?,
        val password:String?,
        val type:Int = 2
)
