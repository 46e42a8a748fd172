/*
 * Wraps one non-null status string as a plain data class result.
 */
package com.elbelio.sistacafeapplication.Models.FuelModel

data class LoginLogResultModel(val status : String)
