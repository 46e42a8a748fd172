/*
 * Groups ten nullable contest-entry fields; without @SerializedName, Gson's default naming uses
 * the property names, such as is_write, as JSON keys.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

data class ContestRequestModel (

        val name: String?,
        val nickname: String?,
        val phone: String?,
        val email: String?,
        val age: Int?,
        val job: String?,
        val reason: String?,
        val expectation: String?,
        val is_write: Boolean?,
        val pr: String?
)
