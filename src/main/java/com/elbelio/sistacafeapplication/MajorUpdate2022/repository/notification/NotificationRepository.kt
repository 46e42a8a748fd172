/*
 * Declares the notification data contract: a GraphQL notification list, reviews looked up by id,
 * summaries looked up by id as a plain model rather than an Apollo response, and device-token
 * registration.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.notification

import android.content.Context
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.Summaries
import com.elbelio.sistacafeapplication.notification.FetchNotificationListQuery
import com.elbelio.sistacafeapplication.notification.GetReviewsByIdsQuery

interface NotificationRepository {
    suspend fun getNotificationList(): Response<FetchNotificationListQuery.Data>
    suspend fun getSummariesByIds(ids: List<String>): Summaries
    suspend fun getReviewsByIds(ids: List<String>): Response<GetReviewsByIdsQuery.Data>
    /**
     * The default body does nothing, so an implementation that does not override it registers no
     * token.
     */
    suspend fun registerDeviceToken(token: String, context: Context){}
}
