/*
 * Implements the account repository by passing each token unchanged to a service on the shared
 * SistaApi2022_2 object. Logout goes to the auth API, while deletion and restoration go to the
 * account-management API. The class holds no state and takes no constructor arguments, so every
 * call reaches that shared object directly.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.deleteAccount

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.deleteAndRestoreAccount.DeleteAccountModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.deleteAndRestoreAccount.RestoreAccountModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LogoutResultModel

import retrofit2.Response

class DeleteAccountRepositoryImpl : DeleteAccountRepository {

    override suspend fun forceLogout(token: String): Response<LogoutResultModel> {
        return SistaApiServices.SistaApi2022_2.sistaAuthApi.forceLogout(token)
    }

    override suspend fun deleteAccount(token: String): Response<DeleteAccountModel> {
        return SistaApiServices.SistaApi2022_2.accountManagementApi.deletePendingAccount(token)
    }

    override suspend fun restoreAccount(token: String): Response<RestoreAccountModel> {
        return SistaApiServices.SistaApi2022_2.accountManagementApi.recoveryAccount(token)
    }


}
