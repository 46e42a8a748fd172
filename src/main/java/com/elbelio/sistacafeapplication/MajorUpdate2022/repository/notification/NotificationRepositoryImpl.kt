/*
 * Serves notification data and registers the device's push token. The notification list and
 * reviews by id are GraphQL queries wrapped by GraphQlCoinServerUtil's permission handler.
 * Summaries by id come from a SistaApiServices REST call instead. Registration gathers the login
 * state, the system notification permission and the device name, logs them, and sends them in one
 * GraphQL mutation through the same handler. Apart from the Apollo client it is given, the class
 * keeps no state.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.notification

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.Summaries
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.notification.FetchNotificationListQuery
import com.elbelio.sistacafeapplication.notification.GetReviewsByIdsQuery
import com.elbelio.sistacafeapplication.notification.NotificationRegisterDeviceTokenFCMMutation

class NotificationRepositoryImpl(private val apolloClient: ApolloClient) : NotificationRepository {
    override suspend fun registerDeviceToken(token: String, context: Context) {
        // This Input is absent rather than null, so guests send a mutation that leaves the curator
        // id out of its variables.
        val curatorIdNullable: Input<Int> = Input.Companion.absent()
        // This is true only when the user allows this app's notifications in system settings, and
        // the flag is sent with each registration.
        val isAllowNotification = NotificationManagerCompat.from(context).areNotificationsEnabled()
        // Manufacturer and model are joined with no separator, so a device made by "Acme" with
        // model "X1" reports "AcmeX1".
        val deviceType = "${Build.MANUFACTURER}${Build.MODEL}"
        val appVersion = "4.4.11"
        // The curator id is only sent for logged-in users
        val curatorId : Input<Int> = if(LoginUtil.isLogin()) {
            Input.optional(LoginUtil.getCuratorId())
        } else {
            curatorIdNullable
        }

        Log.d(
            "Firebase",
            "Token ->$token\nCuratorID ->${curatorId.value}\nAppVersion ->$appVersion\nIsAllowNotification ->$isAllowNotification\nDeviceType ->$deviceType"
        )

        // The mutation's response is neither returned nor checked here, so a caller cannot learn
        // from this function's result whether registration succeeded.
        GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(
            apolloClient.mutate(
                NotificationRegisterDeviceTokenFCMMutation(
                    curatorId = curatorId,
                    token = token,
                    isAllowNotification = isAllowNotification,
                    deviceType = deviceType,
                    appVersion = appVersion
                )
            ),
            apolloClient
        )

        }

    override suspend fun getNotificationList(): Response<FetchNotificationListQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(FetchNotificationListQuery()), apolloClient)
    }

    override suspend fun getReviewsByIds(ids: List<String>): Response<GetReviewsByIdsQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(GetReviewsByIdsQuery(ids)),
            apolloClient
        )
    }

    /**
     * The ids go to the REST endpoint as one comma-separated string: for example, ["a", "b"]
     * becomes "a,b". Unlike the GraphQL reads above, this call does not pass through the
     * permission handler.
     */
    override suspend fun getSummariesByIds(ids: List<String>): Summaries {
        return SistaApiServices.SistaApi2022_2.getOriginalContent().getSummariesByIds(
            ids.joinToString(",")
        )
    }

}
