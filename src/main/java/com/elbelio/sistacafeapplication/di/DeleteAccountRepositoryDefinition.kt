/*
 * Supplies the account deletion repository; the implementation takes no constructor arguments, so
 * nothing is read from the scope or the parameters.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.deleteAccount.DeleteAccountRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.deleteAccount.DeleteAccountRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAccountRepositoryDefinition :
    Function2<Scope, ParametersHolder, DeleteAccountRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteAccountRepository {
        // Each call builds a new instance; whether it is reused depends on how the definition is
        // registered.
        return DeleteAccountRepositoryImpl()
    }
}
