/*
 * Backs the form shown after a big-reward redeem announcement. It loads the current curator so the
 * form can be filled, and it sends the address for a redeem. Both methods pass their call through
 * the coin server's permission handler. Any thrown exception is logged and turned into a null
 * result, so callers must treat null as failure.
 */
package com.elbelio.sistacafeapplication.feature.coin.repository

import android.util.Log
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_coin.UpdateRedeemAddressMutation
import com.elbelio.sistacafeapplication.feature_profile.GetCuratorQuery

class Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository(
    private val apolloClient : ApolloClient
) {

    suspend fun fetchCurator(): GetCuratorQuery.Getcurator?{
        var response: Response<GetCuratorQuery.Data>? = null

        try {
            val apolloCall = apolloClient.query(GetCuratorQuery(LoginUtil.curatorId))
            response =  GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloCall, apolloClient)
        }catch (e: Exception)
        {
            Log.d("test", "onFailure fetchCurator")
            return null
        }

        return try {
            // Takes the first curator in the returned list. Missing data or a missing list yields
            // null. An empty list throws an index error, which the catch also turns into null.
            response.data?.getcurator?.get(0)
        }catch (e: Exception)
        {
            Log.d("test", "onFailure fetchCurator")
            null
        }
    }

    suspend fun updateRedeemAddress(redeemId: Int, address: String) : Response<UpdateRedeemAddressMutation.Data>?{
        var response: Response<UpdateRedeemAddressMutation.Data>? = null

        try {
            // GraphQL errors inside the Response are not inspected here. A non-null result can
            // still carry server errors, so callers must check them.
            val mutationCall = apolloClient.mutate(UpdateRedeemAddressMutation(redeemId, address))
            response =  GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(mutationCall, apolloClient)
        }catch (e: Exception)
        {
            Log.d("test", "onFailure updateRedeemAddress")
            return null
        }

        return try {
            response
        }catch (e: Exception)
        {
            Log.d("test", "onFailure updateRedeemAddress")
            null
        }
    }
}
