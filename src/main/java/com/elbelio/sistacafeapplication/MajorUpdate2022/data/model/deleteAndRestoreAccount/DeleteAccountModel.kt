/*
 * Gson fills this model from JSON, mapping the curator key to a Curator object and status to a
 * string.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.deleteAndRestoreAccount

import com.google.gson.annotations.SerializedName

data class DeleteAccountModel(
    @SerializedName("curator"  ) var curator : Curator,
    @SerializedName("status"   ) var status  : String
)
