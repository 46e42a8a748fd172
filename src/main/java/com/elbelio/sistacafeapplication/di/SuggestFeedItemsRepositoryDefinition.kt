/*
 * Registers the suggest feed repository under its implementation class rather than an interface,
 * built on the named Apollo client; the feed view model definition asks for that implementation
 * class.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest.SuggestFeedItemsRepositoryImpl

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val SuggestFeedItemsRepositoryDefinition: Definition<SuggestFeedItemsRepositoryImpl> = { parameterHolder ->
    SuggestFeedItemsRepositoryImpl(get<ApolloClient>(named("DI_NAME_ApolloClient")))
}
