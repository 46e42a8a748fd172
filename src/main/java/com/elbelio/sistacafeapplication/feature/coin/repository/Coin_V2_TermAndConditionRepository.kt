/*
 * Exposes coin terms and conditions over one ApolloClient: a query that fetches them and a
 * mutation that accepts a given version. Both build an Apollo call and pass it, with the same
 * client, to a GraphQlCoinServerUtil helper whose Response is returned as is, so only the client
 * is held.
 */
package com.elbelio.sistacafeapplication.feature.coin.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_coin.CoinTermsAndConditionQuery
import com.elbelio.sistacafeapplication.feature_profile.AcceptCoinTermsAndConditionMutation

class Coin_V2_TermAndConditionRepository {
    private val  apolloClient: ApolloClient

    constructor(
        apolloClient: ApolloClient,
    ) {
        this.apolloClient = apolloClient
    }

    /**
     * The version number is handed unchanged to the mutation; no range check is made here.
     */
    suspend fun  mutateAcceptTermsAndCondition(version: Int): Response<AcceptCoinTermsAndConditionMutation.Data> {
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(
            apolloClient.mutate(
                 AcceptCoinTermsAndConditionMutation(version)
            ),
            apolloClient
    )
    }
    suspend fun fetchTermsAndCondition(): Response<CoinTermsAndConditionQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(
                CoinTermsAndConditionQuery()
            ),
            apolloClient
        )
    }
}
