/*
 * Builds the curator ranking repository for Koin by handing the implementation the Apollo client
 * registered under the "DI_NAME_ApolloClient" name, and exposes it to callers through the
 * interface type.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.curatorRanking.CuratorRankingRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.curatorRanking.CuratorRankingRepositoryImpl

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val CuratorRankingRepositoryDefinition: Definition<CuratorRankingRepository> = { parameterHolder ->
    CuratorRankingRepositoryImpl(get<ApolloClient>(named("DI_NAME_ApolloClient")))
}
