/*
 * Runs the curator ranking queries through the injected ApolloClient. Each method builds a query
 * call, which sends nothing by itself, and hands it together with the client to a shared
 * GraphQlCoinServerUtil helper that produces the returned Response.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.curatorRanking

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorBySingleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorQuery

class CuratorRankingRepositoryImpl(
    private val apolloClient: ApolloClient
) : CuratorRankingRepository {

    //suspend functions
    override suspend fun getCuratorRanking(): Response<RankingCuratorQuery.Data> {
        val query = apolloClient.query(RankingCuratorQuery())
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(query, apolloClient)
    }

    override suspend fun getMyCuratorRanking(curatorId: Int): Response<RankingCuratorBySingleIdQuery.Data> {
        // curatorId is passed unchanged as the query's id variable; no range or sign check happens
        // here.
        val query = apolloClient.query(RankingCuratorBySingleIdQuery(
            id = curatorId
        ))
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(query, apolloClient)
    }
}
