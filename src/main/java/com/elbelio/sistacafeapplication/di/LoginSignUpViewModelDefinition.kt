/*
 * Builds the login and sign-up view model from the LoginSignUpRepository resolved out of the
 * scope, ignoring any call-site parameters.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile.LoginSignUpRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.LoginSignUpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginSignUpViewModelDefinition :
    Function2<Scope, ParametersHolder, LoginSignUpViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginSignUpViewModel {
        // The repository is fetched by type without a qualifier.
        return LoginSignUpViewModel(
            scope.get<LoginSignUpRepository>()
        )
    }

}
