/*
 * Shows the user's past search words and opens a search for the one tapped. The history is stored
 * in the "history_list" preferences as a count plus entries keyed "history_0", "history_1" and so
 * on. When the view is created, the count is read, an adapter is bound to the history list owned
 * by SearchModel's shared instance, and the list is refilled newest-first when the count is
 * positive. A tap looks up the word at that position in the same shared list, logs a "Search"
 * analytics event and starts SearchResultActivity with it.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.Activities.SearchResultActivity
import com.elbelio.sistacafeapplication.Adapters.SearchListAdapter
import com.elbelio.sistacafeapplication.Models.SearchModel
import com.elbelio.sistacafeapplication.R
import com.google.firebase.analytics.FirebaseAnalytics

class HistoryFragmentInSearchTab : Fragment() {
    /**
     * Count of saved entries, or 0 when the preference has never been written.
     */
    var historyListSize = 0
    lateinit var listView: ListView
    lateinit var historyListAdapter: SearchListAdapter
    lateinit var sharedPreferences: SharedPreferences
    lateinit var sharedPreferencesEditor: SharedPreferences.Editor
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_history_in_tab_search, container, false)
        setView(view)
        addListenerToView(view)
        return view
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun setView(view: View) {
        // requireActivity throws if the fragment is not attached, which cannot happen during
        // onCreateView.
        sharedPreferences = requireActivity().getSharedPreferences("history_list", Context.MODE_PRIVATE)
        historyListSize = sharedPreferences.getInt("history_list_size", 0)
        listView = view.findViewById(R.id.list_view)
        // The adapter wraps the shared list itself, so changing that list in place and notifying
        // the adapter updates the view.
        historyListAdapter = SearchListAdapter(
            getContext(),
            SearchModel.getSharedInstance().getHistorySearchList()
        )
        listView.setAdapter(historyListAdapter)
        // With a count of 0 the shared list is left unchanged rather than cleared.
        if (historyListSize > 0) {
            loadHistoryList(historyListSize)
        }
    }

    private fun addListenerToView(view: View) {
        // position indexes the same shared list the adapter displays, so the tapped row and the
        // word sent match.
        listView.setOnItemClickListener({ parent, itemView, position, id ->
            val intent = Intent(getContext(), SearchResultActivity::class.java)
            intent.putExtra(
                "search_word",
                SearchModel.getSharedInstance().getHistorySearchList().get(position)
            )
            // The tapped word is logged as the "Click_on_history_item" parameter of the "Search"
            // event.
            val data = Bundle()
            data.putString(
                "Click_on_history_item",
                SearchModel.getSharedInstance().getHistorySearchList().get(position)
            )
            FirebaseAnalytics.getInstance(requireActivity()).logEvent("Search", data)
            startActivity(intent)
        })
    }

    // Reads the saved entries from the highest index down to 0
    private fun loadHistoryList(historyListSize: Int) {
        // Clearing first keeps entries from being appended twice each time the view is recreated.
        SearchModel.getSharedInstance().getHistorySearchList().clear()
        // With a count of 3 this adds history_2, history_1 and history_0 in that order, so row 0
        // shows history_2; a missing key adds null.
        for (i in historyListSize - 1 downTo 0) {
            SearchModel.getSharedInstance().getHistorySearchList().add(
                sharedPreferences.getString("history_" + i, null)
            )
        }
        // Required because the list was changed in place, and the ListView does not see that by
        // itself.
        historyListAdapter.notifyDataSetChanged()
    }
}
