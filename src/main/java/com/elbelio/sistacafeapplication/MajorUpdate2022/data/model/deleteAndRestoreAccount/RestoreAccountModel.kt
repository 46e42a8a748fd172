/*
 * Gson reads curator here as a plain integer, unlike the Curator object in DeleteAccountModel.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.deleteAndRestoreAccount

import com.google.gson.annotations.SerializedName

data class RestoreAccountModel (
    @SerializedName("curator"  ) var curator : Int,
    @SerializedName("status"   ) var status  : String
)
