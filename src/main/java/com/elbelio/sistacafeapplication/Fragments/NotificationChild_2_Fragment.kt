/*
 * Sets up the notification list: a vertical RecyclerView whose NotificationChild2PagedListAdapter
 * receives each paged list from NotificationChild2ViewModel's itemPagedList.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Adapters.NotificationChild2PagedListAdapter
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.ViewModel.NotificationChild2ViewModel
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * "My notifications" tab: who liked the user's summaries and who followed the user, newest first,
 * paged by NotificationChild2ViewModel. The rows mark themselves read when tapped.
 */
class NotificationChild_2_Fragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notification_child_2, container, false)
    }

    override fun onResume() {
        super.onResume()
        activity?.let { FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "My_Notification", "My_Notification custom") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Scoped to this fragment, so the view model and its paged list outlive a recreated view
        // and are reused rather than rebuilt.
        val viewModel = ViewModelProvider(this).get(NotificationChild2ViewModel::class.java)
        // The activity is passed as the adapter's context; the trailing callback is empty.
        val adapter = NotificationChild2PagedListAdapter(requireActivity()) { }
        // Observed with viewLifecycleOwner, so a recreated view registers one fresh observer and
        // the old one is removed along with the old view.
        viewModel.itemPagedList.observe(viewLifecycleOwner, Observer { list ->
            adapter.submitList(list)
        })
        recyclerView.adapter = adapter
    }
}
