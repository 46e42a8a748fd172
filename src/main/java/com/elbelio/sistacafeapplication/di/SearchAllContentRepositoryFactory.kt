/*
 * Supplies Koin with a repository for searching all content, backed by the named ApolloClient
 * resolved from the scope.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search.SearchAllContentRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search.SearchAllContentRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SearchAllContentRepositoryFactory : (Scope, ParametersHolder) -> SearchAllContentRepository {
    /**
     * The lookup uses the same name qualifier as the notification repository, so both share
     * whatever client is bound under that name, and a mismatch fails when this runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) : SearchAllContentRepository =
        SearchAllContentRepositoryImpl(scope.get<ApolloClient>(named("DI_NAME_ApolloClient")))
}
