/*
 * Declares the contract for fetching the ranking-article GraphQL query, and returns the raw Apollo
 * response to callers.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.suggestRanking

import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.feature_explore.RankingArticleQuery

interface SuggestRankingRepository {
    suspend fun getSuggestRanking(): Response<RankingArticleQuery.Data>
}
