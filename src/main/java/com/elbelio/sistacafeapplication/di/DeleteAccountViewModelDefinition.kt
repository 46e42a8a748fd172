/*
 * Creates the account deletion view model, handing it the DeleteAccountRepository that the scope
 * resolves by type.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.deleteAccount.DeleteAccountRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.deleteAccount.DeleteAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAccountViewModelDefinition :
    Function2<Scope, ParametersHolder, DeleteAccountViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteAccountViewModel {
        // This lookup runs the repository's own definition first, so the repository exists before
        // the view model is built.
        return DeleteAccountViewModel(scope.get<DeleteAccountRepository>())
    }

}
