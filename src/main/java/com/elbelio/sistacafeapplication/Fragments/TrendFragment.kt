/*
 * Lists popular search tags and opens a search for the tapped one. onCreateView binds the ListView
 * to an adapter over SearchModel's popularSearchList, and onResume starts fetchPopularSearch only
 * while that list is empty. The fetch reads a JSON array on a worker thread, then, on the main
 * looper, appends the collected names to the shared list and refreshes the adapter.
 * fetchingPopularSearch lets only one fetch run at a time; when offline, a no-internet dialog is
 * posted instead.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.Activities.SearchResultActivity
import com.elbelio.sistacafeapplication.Adapters.SearchListAdapter
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor
import com.elbelio.sistacafeapplication.Models.SearchModel
import com.elbelio.sistacafeapplication.R
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONArray
import org.json.JSONException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL

class TrendFragment : Fragment() {
    lateinit var listView: ListView
    lateinit var popularListAdapter: SearchListAdapter
    /**
     * Set true only on the calling thread as a fetch starts, and cleared only inside runnables
     * posted to the main looper, so an onResume during a running fetch does not start a second
     * one.
     */
    private var fetchingPopularSearch = false
    private val getPopularSearchUrl = "https://app.example/api/v2/tags/popular_tags"
    private var isDisplayNoInternet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val returnedView = inflater.inflate(R.layout.fragment_trend, container, false)
        setView(returnedView)
        addListenerToView(returnedView)
        return returnedView
    }

    override fun onResume() {
        // Once tags have arrived, later resumes reuse them. After a failed or non-200 fetch the
        // list stays empty, so the next resume tries again.
        if (SearchModel.getSharedInstance().popularSearchList.isEmpty()) {
            fetchPopularSearch()
        }
        // Screen tracking is only attempted while connected, and an IllegalStateException from it
        // is swallowed so the resume carries on.
        if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
            try {
                val activity = activity
                if (activity != null) {
                    FirebaseAnalytics.getInstance(activity)
                        .setCurrentScreen(activity, "Search Home", "Search Custom")
                }

            } catch (ignored: IllegalStateException) {
            }
        } else {
            // When offline, fetchPopularSearch above (if it was called) has posted a runnable that
            // sets this flag to true. That runnable runs after onResume returns, so its true
            // overrides this false.
            isDisplayNoInternet = false
        }
        super.onResume()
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

    private fun setView(returnedView: View) {
        listView = returnedView.findViewById(R.id.list_view)
        val searchList = SearchModel.getSharedInstance().popularSearchList
        // The fetch later appends to SearchModel's popularSearchList and calls
        // notifyDataSetChanged on this adapter, so the adapter must be assigned here, in
        // onCreateView, before onResume can start a fetch.
        popularListAdapter = SearchListAdapter(context, searchList)
        listView.adapter = popularListAdapter
        popularListAdapter.notifyDataSetChanged()
    }

    private fun addListenerToView(returnedView: View) {
        // The row position is used directly as an index into the shared list. The tapped entry
        // becomes the search_word extra and is logged under Click_on_history_item in a Search
        // analytics event before SearchResultActivity starts.
        listView.setOnItemClickListener { parent: AdapterView<*>?, view: View?, i: Int, _: Long ->
            val searchResultIntent = Intent(context, SearchResultActivity::class.java)
            searchResultIntent.putExtra(
                "search_word",
                SearchModel.getSharedInstance().popularSearchList[i] as String
            )
            val bundle = Bundle()
            bundle.putString(
                "Click_on_history_item",
                SearchModel.getSharedInstance().popularSearchList[i] as String
            )
            FirebaseAnalytics.getInstance(requireActivity()).logEvent("Search", bundle)
            startActivity(searchResultIntent)
        }
    }

    private fun fetchPopularSearch() {
        if (!fetchingPopularSearch) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                fetchingPopularSearch = true
                // The timeout is read here on the calling thread, where requireContext throws if
                // the fragment is detached, and the worker captures it as a plain number.
                val readTimeoutMs = requireContext().resources.getInteger(R.integer.read_timeout)
                val fetchThread = Thread {
                    var url: URL? = null
                    try {
                        url = URL(getPopularSearchUrl)
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    }
                    var connection: HttpURLConnection? = null
                    try {
                        connection = url!!.openConnection() as HttpURLConnection
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        connection!!.requestMethod = "GET"
                        connection.readTimeout = readTimeoutMs
                    } catch (e: ProtocolException) {
                        e.printStackTrace()
                    }
                    val jsonStringStr = StringBuilder()
                    val names = ArrayList<String>()
                    try {
                        if (connection!!.responseCode == HttpURLConnection.HTTP_OK) {
                            val bufferedReader = BufferedReader(
                                InputStreamReader(
                                    connection.inputStream,
                                    "utf-8"
                                )
                            )
                            try {
                            var output: String? = bufferedReader.readLine()
                            while (output != null) {
                                jsonStringStr.append(output)
                                jsonStringStr.append("\n")
                                output = bufferedReader.readLine()
                            }
                            } finally {
                                bufferedReader.close()
                            }
                            // Lines are re-joined with newlines, which JSON parsing ignores. An
                            // empty body, or text that is not a JSON array, leaves names empty.
                            if (jsonStringStr.isNotEmpty()) {
                                var jsonObjectArray: JSONArray? = null
                                try {
                                    jsonObjectArray = JSONArray(jsonStringStr.toString())
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                if (jsonObjectArray != null && jsonObjectArray.length() > 0) {
                                    try {
                                        // Each element must be an object with a string "name":
                                        // [{"name":"a"},{"name":"b"}] gives ["a","b"]. The first
                                        // element that breaks this throws and ends the loop but
                                        // keeps the earlier names: [{"name":"a"},{},{"name":"c"}]
                                        // gives ["a"].
                                        for (i in 0 until jsonObjectArray.length()) {
                                            val name = jsonObjectArray.getJSONObject(i)
                                                .getString("name")
                                            names.add(name)
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        // This runs even for non-200 or unparsable responses. In that case nothing
                        // is appended, the flag is cleared, and the empty list lets a later
                        // onResume retry.
                        Handler(FacebookSdk.getApplicationContext().mainLooper).post {
                            fetchingPopularSearch = false
                            SearchModel.getSharedInstance().popularSearchList.addAll(names)
                            popularListAdapter.notifyDataSetChanged()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Handler(FacebookSdk.getApplicationContext().mainLooper).post {
                            fetchingPopularSearch = false
                        }
                    } finally {
                        connection?.disconnect()
                    }
                }
                fetchThread.start()
            } else {
            // Offline: no thread starts and fetchingPopularSearch stays false. The dialog is shown
            // on the main looper unless the activity is finishing.
            val handler = Handler(FacebookSdk.getApplicationContext().mainLooper)
            handler.post {
                if (!activity?.isFinishing!!) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(context?.resources?.getString(
                            R.string.no_internet_title), context?.resources?.getString(R.string.no_internet_message), context)
                }
                isDisplayNoInternet = true
            }
        }
        }
    }
}
