/*
 * Sends the daily check-in mutation for a given CheckInDay and runs the check-in list query
 * through the injected ApolloClient. Each method hands its built call and the client to a
 * GraphQlCoinServerUtil helper, which produces the Response. The two list methods run the same
 * query but differ in how they fail.
 */
package com.elbelio.sistacafeapplication.Repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.feature_coin.CheckInListsQuery
import com.elbelio.sistacafeapplication.feature_coin.CheckInMutation
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.type.CheckInDay

class Coin_V2_Main_Daily_Login_DialogFragment_Repository(private val apolloClient: ApolloClient) {

    /**
     * Exceptions are not caught here, so the caller must handle a failed mutation.
     */
    suspend fun mutateCheckIn(day: CheckInDay): Response<CheckInMutation.Data> {
        val call = apolloClient.mutate(CheckInMutation(day))
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(call, apolloClient)
    }

    /**
     * Catches any Exception, logs it and returns null, so callers must treat null as failure.
     */
    suspend fun getCheckInList(): Response<CheckInListsQuery.Data>? {
        return try {
            val call = apolloClient.query(CheckInListsQuery())
            GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(call, apolloClient)
        } catch (exception: Exception) {
            // A null exception message is logged as an empty string.
            Utils.logSomething(exception.message ?: "", "getCheckInList failed")
            null
        }
    }

    /**
     * Same query as getCheckInList but without the catch, so failures reach the caller.
     */
    suspend fun fetchCheckInList(): Response<CheckInListsQuery.Data> {
        val call = apolloClient.query(CheckInListsQuery())
        return GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(call, apolloClient)
    }
}
