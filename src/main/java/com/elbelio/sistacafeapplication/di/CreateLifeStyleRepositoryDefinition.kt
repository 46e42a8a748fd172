/*
 * Creates the lifestyle review repository, wiring in the Apollo client that the scope holds under
 * the DI_NAME_ApolloClient qualifier.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.CreateLifeStyleRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.CreateLifeStyleRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CreateLifeStyleRepositoryDefinition :
    Function2<Scope, ParametersHolder, CreateLifeStyleRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateLifeStyleRepository {
        // Resolution fails if no Apollo client is declared with this exact qualifier name.
        return CreateLifeStyleRepositoryImpl(
            scope.get(ApolloClient::class, named("DI_NAME_ApolloClient"))
        )
    }

}
