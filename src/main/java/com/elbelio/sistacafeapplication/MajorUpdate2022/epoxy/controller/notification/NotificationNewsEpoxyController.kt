/*
 * Turns a list of notification cards into one Epoxy row per card, keyed by the card id, and hands
 * each row the click callback that reports a string and a content type back to the owner.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.notification

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.Notification.NotificationCard
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.notification.NotificationEpoxyModel
import com.elbelio.sistacafeapplication.type.ContentTypes

class NotificationNewsEpoxyController(
    private val context: Context,
    private val onNotificationCardClicked: (String, ContentTypes) -> Unit
) : EpoxyController() {
    var notificationCardList: List<NotificationCard> = emptyList()
        set(value) {
            field = value
            // Each assignment schedules a rebuild, so replacing the whole list is how the screen
            // refreshes.
            requestModelBuild()
        }

    override fun buildModels() {
        notificationCardList.forEach { item ->
            NotificationEpoxyModel(context, item, onNotificationCardClicked).id(item.id)
                .addTo(this)
        }
    }
}
