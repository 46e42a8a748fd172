/*
 * Supplies the login and sign-up repository to Koin by building a LoginSignUpRepositoryImpl that
 * needs nothing from the scope.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile.LoginSignUpRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile.LoginSignUpRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginSignUpRepositoryFactory : (Scope, ParametersHolder) -> LoginSignUpRepository {
    /**
     * Each call builds a new instance, so whether it is shared depends on how the module registers
     * this factory.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginSignUpRepository =
        LoginSignUpRepositoryImpl()
}
