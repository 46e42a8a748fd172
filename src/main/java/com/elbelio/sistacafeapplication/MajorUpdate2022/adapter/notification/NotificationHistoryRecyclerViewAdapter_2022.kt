/*
 * Shows a fixed list of notification cards in a RecyclerView. Each row is inflated from the
 * notification history layout and given to a holder together with the click callback. On each
 * bind, the card at that position and the stored context go to the holder.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.Notification.NotificationCard
import com.elbelio.sistacafeapplication.databinding.NewRowNotificationHistoriesBinding
import com.elbelio.sistacafeapplication.type.ContentTypes

/**
 * The stored context goes only to the holder, while row inflation uses the parent's context.
 */
class NotificationHistoryRecyclerViewAdapter_2022(
    val context: Context,
    val notificationCardList: List<NotificationCard>,
    val onNotificationCardClicked: (contentId: String, contentType: ContentTypes) -> Unit
) : RecyclerView.Adapter<NotificationHistoryRecyclerViewHolder_2022>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationHistoryRecyclerViewHolder_2022 {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        val binding = NewRowNotificationHistoriesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationHistoryRecyclerViewHolder_2022(binding, onNotificationCardClicked)
    }

    override fun onBindViewHolder(holder: NotificationHistoryRecyclerViewHolder_2022, position: Int) {
        // The holder casts this context to Activity when a card's tag is not a known category, so
        // the adapter needs an Activity context.
        holder.binding(notificationCardList[position], context)
    }

    /**
     * Rows come only from the list's size and index, so an empty list shows no rows.
     */
    override fun getItemCount() = notificationCardList.size
}
