/*
 * Creates the beauty review repository by pulling the Apollo client registered under the qualifier
 * DI_NAME_ApolloClient from the resolving scope.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.CreateBeautyRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.CreateBeautyRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CreateBeautyRepositoryDefinition :
    Function2<Scope, ParametersHolder, CreateBeautyRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateBeautyRepository {
        // The qualifier string must match the one used where the Apollo client is declared, or
        // resolution fails.
        return CreateBeautyRepositoryImpl(
            scope.get(ApolloClient::class, named("DI_NAME_ApolloClient"))
        )
    }

}
