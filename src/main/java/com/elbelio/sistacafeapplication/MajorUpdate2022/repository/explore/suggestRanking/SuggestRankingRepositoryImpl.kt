/*
 * Implements the suggest-ranking contract by sending a RankingArticleQuery through the injected
 * Apollo client. The call is wrapped by GraphQlCoinServerUtil's permission handler, which also
 * receives the client, and its response is returned unchanged.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.suggestRanking

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.RankingArticleQuery

class SuggestRankingRepositoryImpl(private val apolloClient: ApolloClient) : SuggestRankingRepository {
    override suspend fun getSuggestRanking(): Response<RankingArticleQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(RankingArticleQuery()), apolloClient)
    }

}
