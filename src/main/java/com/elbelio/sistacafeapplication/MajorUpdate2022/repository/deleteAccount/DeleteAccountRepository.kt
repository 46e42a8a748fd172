/*
 * Declares the three suspend account calls: forced logout, deletion and restoration. Each takes a
 * token and returns the raw Retrofit Response, so callers read the status and body themselves.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.deleteAccount

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.deleteAndRestoreAccount.DeleteAccountModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.deleteAndRestoreAccount.RestoreAccountModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LogoutResultModel

import retrofit2.Response

interface DeleteAccountRepository {
    suspend fun forceLogout(token: String): Response<LogoutResultModel>
    suspend fun deleteAccount(token: String): Response<DeleteAccountModel>
    suspend fun restoreAccount(token: String): Response<RestoreAccountModel>
}
