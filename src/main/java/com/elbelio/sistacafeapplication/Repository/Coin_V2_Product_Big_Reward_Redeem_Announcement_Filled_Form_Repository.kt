/*
 * Serves the filled-in address form for a big-reward redeem: it loads the logged-in curator and
 * sends a new address for a redeem id as a mutation. Both calls go through GraphQlCoinServerUtil's
 * permission handlers. Any exception is logged and turned into a null result, so callers must
 * treat null as failure.
 */
package com.elbelio.sistacafeapplication.Repository

import android.util.Log
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.feature_profile.GetCuratorQuery
import com.elbelio.sistacafeapplication.feature_coin.UpdateRedeemAddressMutation
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil

class Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Repository(
    private val apolloClient: ApolloClient,
) {

    suspend fun fetchCurator(): GetCuratorQuery.Getcurator?{
        try {
            // Null data or a null getcurator list yields null. An empty list makes get(0) throw,
            // and the catch turns that into null as well.
            return GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(apolloClient.query(GetCuratorQuery(LoginUtil.curatorId)), apolloClient).data?.getcurator?.get(0)
        } catch (e: Exception) {
            Log.d("test", "onFailure fetchCurator")
            return null
        }
    }

    suspend fun updateRedeemAddress(redeemId: Int, address: String): Response<UpdateRedeemAddressMutation.Data>?{
        try {
            return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient.mutate(UpdateRedeemAddressMutation(redeemId, address)), apolloClient)
        } catch (e: Exception) {
            Log.d("test", "onFailure updateRedeemAddress")
            return null
        }
    }

}
