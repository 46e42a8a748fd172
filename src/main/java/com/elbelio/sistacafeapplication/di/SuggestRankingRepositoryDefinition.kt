/*
 * Supplies the suggest ranking repository as its interface type and builds the implementation on
 * the Apollo client registered as "DI_NAME_ApolloClient", the qualifier that every repository
 * definition here shares.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.suggestRanking.SuggestRankingRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.suggestRanking.SuggestRankingRepositoryImpl

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val SuggestRankingRepositoryDefinition: Definition<SuggestRankingRepository> = { parameterHolder ->
    SuggestRankingRepositoryImpl(get<ApolloClient>(named("DI_NAME_ApolloClient")))
}
