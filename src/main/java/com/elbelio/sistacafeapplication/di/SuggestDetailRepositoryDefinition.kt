/*
 * Supplies the suggest detail repository as its interface type, backed by an implementation built
 * on the named Apollo client; the suggest detail view model definition requests this same
 * interface.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest.SuggestDetailRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest.SuggestDetailRepositoryImpl

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val SuggestDetailRepositoryDefinition: Definition<SuggestDetailRepository> = { parameterHolder ->
    SuggestDetailRepositoryImpl(get<ApolloClient>(named("DI_NAME_ApolloClient")))
}
