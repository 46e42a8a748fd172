/*
 * Shows news notification cards in a fragment, fed by a Koin-injected view model whose LiveData
 * list drives an Epoxy controller. On view creation it asks the view model for the list. Each
 * emitted list switches between loading and content, is handed to the controller, and sets up
 * pull-to-refresh. Tapping a card opens a detail screen chosen by its content type.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.notification

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.notification.NotificationHistoryRecyclerViewAdapter_2022
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.notification.NotificationNewsEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.notification.NotificationViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentNewsNotificationBinding
import com.elbelio.sistacafeapplication.type.ContentTypes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationChild_News_Fragment : Fragment() {
    /**
     * Inflated lazily once from the fragment's own layoutInflater, so onCreateView returns this
     * same root each time it is called.
     */
    private val binding: FragmentNewsNotificationBinding by lazy {
        FragmentNewsNotificationBinding.inflate(layoutInflater)
    }

    internal val notificationViewModel by viewModel<NotificationViewModel>()
    private val notificationNewsEpoxyController: NotificationNewsEpoxyController by lazy {
        // The bound method reference routes every card tap from the controller back to
        // onNotificationCardClicked with the card's id and type.
        NotificationNewsEpoxyController(requireContext(),this::onNotificationCardClicked)
    }
    private var adapter: NotificationHistoryRecyclerViewAdapter_2022? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationViewModel.fetchNotificationList()
        notificationViewModel.notificationCardList.observe(viewLifecycleOwner) {
            Log.d("NotiFragment", it.toString())
            // An empty list is shown as still loading rather than as an empty screen, so the
            // loader stays up until a non-empty list arrives.
            if (it.isEmpty()) {
                binding.layoutContentContainer.showLoading()
            } else {
                binding.layoutContentContainer.showContent()
            }
            notificationNewsEpoxyController.notificationCardList = it
            // This runs on every emission, so the controller is set again and the refresh listener
            // is replaced each time the list changes.
            binding.recyclerView.setController(notificationNewsEpoxyController)
            val swipeRefreshLayout = binding.swipeRefreshLayout
            swipeRefreshLayout.setOnRefreshListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    notificationViewModel.reFetchData()
                    // Keeps the spinner visible for one second after reFetchData returns; the
                    // coroutine runs in the view's lifecycle scope, so it is cancelled if the view
                    // is destroyed first.
                    delay(1000)
                    swipeRefreshLayout.isRefreshing = false
                }
            }

        }
    }

    //navigate to according page when tapping on each card

    internal fun onNotificationCardClicked(id: String,contentType: ContentTypes) {
        // Only REVIEW and SUMMARY cards open a screen; taps on any other type do nothing.
        when (contentType) {
            ContentTypes.REVIEW -> {
                val intent = Intent(context, SuggestDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("suggest_id", id)
                startActivity(intent)
            }
            ContentTypes.SUMMARY -> {
                val intent = Intent(context, SummaryActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The summary id is sent as an Int, so "42" becomes 42, while a non-numeric id
                // makes toInt throw NumberFormatException.
                id?.let {
                    intent.putExtra(
                        "summary_id",it.toInt()
                    )
                }
                startActivity(intent)
            }
            else -> {

            }
        }
    }
}
