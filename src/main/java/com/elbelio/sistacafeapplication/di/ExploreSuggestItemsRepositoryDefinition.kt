/*
 * Supplies the explore suggest-items repository as its interface type, backed by an implementation
 * that works through the named Apollo client; the explore view model definition resolves exactly
 * this interface type.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.explore.ExploreSuggestItemsRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.explore.ExploreSuggestItemsRepositoryImpl

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val ExploreSuggestItemsRepositoryDefinition: Definition<ExploreSuggestItemsRepository> = { parameterHolder ->
    ExploreSuggestItemsRepositoryImpl(get<ApolloClient>(named("DI_NAME_ApolloClient")))
}
