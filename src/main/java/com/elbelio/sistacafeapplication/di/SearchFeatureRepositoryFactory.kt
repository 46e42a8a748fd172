/*
 * Supplies Koin with the feature-search repository, constructed around the named ApolloClient
 * found in the scope.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search.SearchFeatureRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search.SearchFeatureRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SearchFeatureRepositoryFactory : (Scope, ParametersHolder) -> SearchFeatureRepository {
    /**
     * Resolution uses the same name qualifier as the other GraphQL repositories here; if no client
     * is bound under it, Koin's get fails when this runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) : SearchFeatureRepository =
        SearchFeatureRepositoryImpl(scope.get<ApolloClient>(named("DI_NAME_ApolloClient")))
}
