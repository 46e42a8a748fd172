/*
 * Sends the daily check-in mutation and fetches the check-in list through the injected Apollo
 * client, passing each built call plus that same client to a GraphQlCoinServerUtil handler. The
 * two list methods run identical queries, and only getCheckInList catches failures.
 */
package com.elbelio.sistacafeapplication.feature.coin.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature_coin.CheckInListsQuery
import com.elbelio.sistacafeapplication.feature_coin.CheckInMutation
import com.elbelio.sistacafeapplication.type.CheckInDay

class Coin_V2_Main_Daily_Login_DialogFragment_Repository (private val apolloClient: ApolloClient){
    /**
     * Failures are not caught here, so any exception from the handler reaches the caller.
     */
    suspend fun mutateCheckIn(day: CheckInDay): Response<CheckInMutation.Data> {
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(
            apolloClient.mutate(CheckInMutation(day)),
            apolloClient
        )
    }

    suspend fun getCheckInList(): Response<CheckInListsQuery.Data>? {
        return try {
            GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
                apolloClient.query(CheckInListsQuery()),
                apolloClient
            )
        } catch (e: Exception) {
            // Any exception is logged, with an empty string when it has no message, and becomes a
            // null result, so callers must check for null.
            Utils.logSomething(e.message ?: "", "getCheckInList failed")
            null
        }
    }

    suspend fun fetchCheckInList(): Response<CheckInListsQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(CheckInListsQuery()),
            apolloClient
        )
    }
}
