/*
 * Declares two suspend GraphQL reads, the full curator ranking and one curator's ranking looked up
 * by integer id, each returning Apollo's Response with typed data.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.curatorRanking

import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorBySingleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorQuery

interface CuratorRankingRepository {
    suspend fun getCuratorRanking(): Response<RankingCuratorQuery.Data>
    suspend fun getMyCuratorRanking(curatorId: Int): Response<RankingCuratorBySingleIdQuery.Data>
}
