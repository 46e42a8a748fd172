/*
 * Email registration request body; type falls back to 2 when a caller leaves it out.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

data class RegisterByEmail_Request_Model(
    val name:String?,
    val email:String?,
    val password:String?,
    val type: Int=2
)
