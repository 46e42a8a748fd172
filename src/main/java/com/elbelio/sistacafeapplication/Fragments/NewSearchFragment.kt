/*
 * Runs the search tab: it shows a one-time overlay, hosts a child fragment that swaps between a
 * trend view and a history view as the text field empties or fills, and keeps a search history.
 * Each keystroke starts a background fetch of matching summary titles and ids, which then feed the
 * autocomplete dropdown. Picking a suggestion opens that summary, and pressing Enter opens the
 * result screen and appends the query to a history kept in shared preferences as numbered keys
 * plus a count. The camera icon runs a status-check task that stores a status string in app-wide
 * preferences, then either opens image search or shows a notice. Two boolean flags allow one title
 * fetch and one status check at a time: each is set in onPreExecute and cleared in onPostExecute,
 * and the status flag is also cleared in onCancelled.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.Activities.SearchResultActivity
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Activities.VisionSearchActivity
import com.elbelio.sistacafeapplication.Adapters.SearchListAdapter
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.ClearableAutoCompleteTextView
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor
import com.elbelio.sistacafeapplication.Models.SearchModel
import com.elbelio.sistacafeapplication.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Owns the views, the history and suggestion state, and two inner AsyncTasks that write back into
 * the fragment's fields on the main thread.
 */
class NewSearchFragment : Fragment() {
    lateinit var hover_layout: RelativeLayout
    lateinit var result_layout: FrameLayout
    lateinit var vision_search_icon: ImageView
    lateinit var historyListAdapter: SearchListAdapter
    lateinit var popularListAdapter: SearchListAdapter
    lateinit var listView: ListView
    /**
     * Number of stored history entries, read from the "history_list_size" key; it is also the key
     * index for the next entry written on Enter.
     */
    var historyListSize = 0
    lateinit var searchAutoComplete: AutoCompleteTextView
    /**
     * Titles and ids from the latest completed fetch; both lists are filled together, so index i
     * of one pairs with index i of the other.
     */
    private var autoCompleteItemTitles: ArrayList<String>? = null
    private var autoCompleteItemIds: ArrayList<Int>? = null
    private var autoCompleteItemAdapter: ArrayAdapter<String>? = null
    private var displayingPopularTab = true
    private var visionImageView: ImageView? = null
    private val getPopularSearchUrl = "https://beauty-app.example/api/v2/tags/popular_tags"
    private val fetchSummaryTitleUrl = "https://beauty-app.example/api/v2/summaries/auto_complete_title_and_id"
    /**
     * Written by fetchAutoCompleteSummaryTitle just before a FetchSummaryTitleTask starts, and
     * read by that task's doInBackground to open the connection.
     */
    private var url: URL? = null
    /**
     * Set in FetchSummaryTitleTask.onPreExecute and cleared in its onPostExecute; while true, text
     * changes start no new fetch.
     */
    private var fetchingPopularSearch = false
    private var fetchingSummaryTitle = false
    /**
     * Set in CheckMLStatusTask.onPreExecute; while true, further taps on the camera icon are
     * ignored.
     */
    private var checkingMLStatus = false
    /**
     * Once true, checkMLStatusIfAvailable shows no more offline dialogs; no line shown here sets
     * it back to false.
     */
    private var isDisplayNoInternet = false
    /**
     * Kept so onDestroy can cancel a running status check.
     */
    internal var check_ml_statusTask: CheckMLStatusTask? = null

    lateinit var sharedPreferences: SharedPreferences
    lateinit var sharedPreferencesEditor: SharedPreferences.Editor

    /**
     * Tracks whether the history child fragment is already shown, so each extra keystroke does not
     * replace it again.
     */
    var isShowingHistory = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.search_activity_2, container, false)
        hover_layout = rootView.findViewById<View>(R.id.hover_layout) as RelativeLayout
        result_layout = rootView.findViewById<View>(R.id.result_layout_as_container_in_search_activity_2) as FrameLayout
        vision_search_icon = rootView.findViewById<View>(R.id.vision_search_icon) as ImageView
        searchAutoComplete = rootView.findViewById<View>(R.id.search_text_field) as ClearableAutoCompleteTextView
        // The adapter wraps the shared history list itself, so loadHistoryList refills that list
        // in place; the adapter must exist before loadHistoryList runs, because loadHistoryList
        // calls notifyDataSetChanged on it.
        historyListAdapter = SearchListAdapter(context, SearchModel.getSharedInstance().getHistorySearchList())
        // Must be assigned before loadHistoryList, which reads the numbered history keys from it.
        sharedPreferences = requireActivity().getSharedPreferences("history_list", Context.MODE_PRIVATE)
        historyListSize = sharedPreferences.getInt("history_list_size", 0)
        loadHistoryList(historyListSize)
        autoCompleteItemTitles = ArrayList()
        autoCompleteItemIds = ArrayList()

        // Trend view is the starting child, which matches an empty text field.
        childFragmentManager.beginTransaction().replace(R.id.result_layout_as_container_in_search_activity_2, TrendFragment()).commit()

        // First visit: the overlay stays visible and the flag is saved, so later visits skip it.
        // On later visits the result area is shown straight away.
        if (BaseApplication.sharedPreferences?.getString("See_ML_FirstTime", "") == "true") {
            hover_layout.visibility = View.GONE
            result_layout.visibility = View.VISIBLE
        } else {
            hover_layout.visibility = View.VISIBLE
            BaseApplication.sharedPreferencesEditor?.putString("See_ML_FirstTime", "true")
            BaseApplication.sharedPreferencesEditor?.apply()
            result_layout.visibility = View.GONE
        }
        addListenerToView()
        return rootView
    }

    /**
     * Rebuilds the shared history list newest first. Keys are written oldest first as history_0
     * through history_(n-1), so the loop walks them backwards. For example, a size of 3 adds
     * history_2, then history_1, then history_0. A size of 0 leaves the list empty, and a missing
     * key adds null.
     */
    private fun loadHistoryList(historyListSize: Int?) {
        val historyList = SearchModel.getSharedInstance().getHistorySearchList()
        historyList.clear()

        for (index in historyListSize!! - 1 downTo 0) {
            historyList.add(sharedPreferences.getString("history_$index", null))
        }

        historyListAdapter.notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addListenerToView() {

        // A tap only starts the status check; opening image search depends on its result.
        vision_search_icon.setOnClickListener {
            checkMLStatusIfAvailable()
        }

        // Returning true consumes the touch, so the first touch only dismisses the overlay and is
        // not passed to the views beneath it.
        hover_layout.setOnTouchListener { _, _ ->
            hover_layout.visibility = View.GONE
            result_layout.visibility = View.VISIBLE
            true
        }

        searchAutoComplete.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            val selection = parent.getItemAtPosition(position) as String
            // The ids list is filled in step with the titles, so the selected title's index in
            // the titles list indexes straight into it.
            var pos = autoCompleteItemTitles!!.indexOf(selection)
            // indexOf returns -1 when the title is not in the current list, and that case falls to
            // the else branch. With duplicate titles, the first matching id is used.
            if (pos >= 0 && pos < autoCompleteItemIds!!.size) {
                FirebaseAnalytics.getInstance(requireActivity())
                        .setCurrentScreen(requireActivity(), "Search Typing Summary ID " + autoCompleteItemIds?.get(pos), "Search Typing custom")

                val summaryIntent = Intent(context, SummaryActivity::class.java)
                summaryIntent.putExtra("from", "SearchActivity")
                summaryIntent.putExtra("summary_id", autoCompleteItemIds?.get(pos))
                summaryIntent.putExtra("summary_title", selection)
                startActivity(summaryIntent)
            } else {
                // Without a matching id, the chosen text just goes into the field.
                searchAutoComplete.setText(selection)
            }
        }

        // Only the key-down of Enter is handled and consumed. Every other key returns false, so
        // the field still handles its own typing.
        searchAutoComplete.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    val intent = Intent(context, SearchResultActivity::class.java)
                    intent.putExtra("search_word", searchAutoComplete.text.toString())

                    // Inserted at index 0 to keep the newest-first order that loadHistoryList
                    // builds.
                    SearchModel.getSharedInstance().getHistorySearchList().add(0, searchAutoComplete.text.toString())
                    historyListAdapter.notifyDataSetChanged()

                    sharedPreferencesEditor = sharedPreferences.edit()
                    // The query is stored under the next free index and the count is bumped. For
                    // example, with a size of 3 it writes history_3 and saves a count of 4, so
                    // after the next reload history_3 comes first.
                    sharedPreferencesEditor.remove("history_$historyListSize")
                    sharedPreferencesEditor.putString("history_$historyListSize", searchAutoComplete.text.toString())
                    sharedPreferencesEditor.putInt("history_list_size", historyListSize + 1)
                    historyListSize += 1
                    sharedPreferencesEditor.apply()

                    // The history update and analytics run in the same handler right after the
                    // result screen is launched.
                    startActivity(intent)

                    val params = Bundle()
                    params.putString("Typing", searchAutoComplete.text.toString())
                    FirebaseAnalytics.getInstance(requireActivity()).logEvent("Search", params)
                    FirebaseAnalytics.getInstance(requireActivity()).setCurrentScreen(requireActivity(), "Search Typing " + searchAutoComplete.text,
                            "Search Typing custom")

                    return@setOnKeyListener true
                }
            }
            false
        }

        searchAutoComplete.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Clearing the text brings back the trend view and resets the flag, so the next
                // typed character switches to history again.
                if (s.length == 0) {
                    isShowingHistory = false
                    childFragmentManager.beginTransaction().replace(R.id.result_layout_as_container_in_search_activity_2, TrendFragment()).commit()
                } else if (!isShowingHistory) {
                    isShowingHistory = true
                    childFragmentManager.beginTransaction().replace(R.id.result_layout_as_container_in_search_activity_2, HistoryFragmentInSearchTab()).commit()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Every change URL-encodes the whole current text, where a space becomes "+", and asks
            // for suggestions. Changes made while a fetch is still running are dropped by the flag
            // check.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    val keyword = URLEncoder.encode(s.toString(), "UTF-8")
                    fetchAutoCompleteSummaryTitle(keyword)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

            }
        })

        visionImageView?.setOnClickListener {
            val intent = Intent(context, VisionSearchActivity::class.java)
            checkMLStatusIfAvailable()
        }
    }

    /**
     * Skipped entirely while a fetch is running or the device is offline. The URL goes into the
     * shared field first, because the task reads it from there instead of taking it as a
     * parameter.
     */
    private fun fetchAutoCompleteSummaryTitle(keyword: String) {
        if (!fetchingSummaryTitle) {
            val mNetworkMonitor = NetworkMonitor.getSharedInstance()
            if (mNetworkMonitor.isConnectedToInternet(context)) {
                /* create url */
                try {
                    // The keyword arrives already URL-encoded from onTextChanged.
                    val urlString = "$fetchSummaryTitleUrl?word=$keyword"
                    URL(urlString).let {
                        url = it
                    }
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }

                // The task gets the application context for its network check and for reading the
                // timeout resource.
                FetchSummaryTitleTask(requireContext().getApplicationContext()).execute()
            }
        }
    }

    /**
     * Reports the search home screen to analytics each time the fragment resumes, if it is still
     * attached.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            FirebaseAnalytics.getInstance(activity!!).setCurrentScreen(activity!!, "Search Home", "Search Custom")
        }
    }

    /* Background Task to fetch summary's title into AutoCompleteTextView for fast searching */
    @SuppressLint("StaticFieldLeak")
    internal inner class FetchSummaryTitleTask(private val contextFromInflator: Context) : AsyncTask<Void, Void, Void>() {
        private var requestCount = 0
        /**
         * Built on the background thread and handed to the fragment only in onPostExecute, on the
         * main thread. They stay null if the task returns early.
         */
        private var newTitles: ArrayList<String>? = null
        private var newIds: ArrayList<Int>? = null

        override fun onPreExecute() {
            fetchingSummaryTitle = true
            requestCount = 0
        }

        override fun doInBackground(vararg params: Void): Void? {
            val mNetworkMonitor = NetworkMonitor.getSharedInstance()
            // Returns early when offline, so newTitles stays null and onPostExecute keeps the
            // previous suggestions.
            if (!mNetworkMonitor.isConnectedToInternet(contextFromInflator)) {
                return null
            }

            var urlConnection: HttpURLConnection? = null
            try {
                urlConnection = url?.openConnection() as HttpURLConnection
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                /* define request method (GET, POST) */
                urlConnection!!.requestMethod = "GET"
                /* set read timeout */
                urlConnection.readTimeout = contextFromInflator.resources.getInteger(R.integer.read_timeout)
            } catch (e: ProtocolException) {
                e.printStackTrace()
            }

            val result = StringBuilder()
            try {
                // A non-200 reply returns early; the finally block below still disconnects.
                if (urlConnection!!.responseCode != HttpURLConnection.HTTP_OK) {
                    return null
                }
                /* Input Stream */
                val bufferedReader = BufferedReader(InputStreamReader(urlConnection.inputStream, "utf-8"))
                // Reads the whole body line by line, adding a newline after each line.
                var line: String? = bufferedReader.readLine()
                while (line != null) {
                    result.append(line).append("\n")
                    line = bufferedReader.readLine()
                }
                bufferedReader.close()
                // The body is expected to be a JSON object with parallel "titles" and "ids"
                // arrays.
                if (result.isNotEmpty()) {
                    /* get values in result */
                    var jsonTitleArray: JSONArray? = null
                    var jsonIdArray: JSONArray? = null
                    try {
                        val jsonObject = JSONObject(result.toString())
                        jsonTitleArray = jsonObject.getJSONArray("titles")
                        jsonIdArray = jsonObject.getJSONArray("ids")
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }

                    try {
                        // The lists are created before the arrays are checked, so a body that
                        // fails to parse still publishes empty lists and clears the suggestions.
                        newTitles = ArrayList()
                        newIds = ArrayList()
                        if (jsonTitleArray != null && jsonIdArray != null) {
                            // The loop length comes from the titles array. If the ids array is
                            // shorter, getInt throws at the first missing index, and the pairs
                            // added before it are kept.
                            if (jsonTitleArray.length() > 0 && jsonIdArray.length() > 0) {
                                for (i in 0 until jsonTitleArray.length()) {
                                    newTitles?.add(jsonTitleArray.getString(i))
                                    newIds?.add(jsonIdArray.getInt(i))
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                urlConnection?.disconnect()
            }

            return null
        }

        /**
         * Clears the flag first, so the next keystroke can start a new fetch even if the rest of
         * this method returns early.
         */
        override fun onPostExecute(aVoid: Void?) {
            fetchingSummaryTitle = false
            // Only a read of a 200 reply with a non-empty body sets newTitles, so the published
            // pair always comes from the same response.
            newTitles?.let {
                autoCompleteItemTitles = it
                autoCompleteItemIds = newIds
            }
            // The context is null once the fragment is detached, and the views are then left
            // untouched.
            if (context != null) {
                // The adapter wraps the title list that the task just published. A threshold of 1
                // lets suggestions appear after one typed character.
                autoCompleteItemAdapter = ArrayAdapter(context!!, R.layout.row_search_autocomplete_layout, autoCompleteItemTitles!!)
                searchAutoComplete.setAdapter(autoCompleteItemAdapter)
                searchAutoComplete.threshold = 1
                // The dropdown is shown only while the host activity is still running.
                if (!activity!!.isFinishing) {
                    searchAutoComplete.showDropDown()
                    searchAutoComplete.requestFocus()
                }
            }
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    /**
     * With cancel(true), onCancelled runs in place of onPostExecute, which dismisses the loading
     * dialog and clears the status flag.
     */
    override fun onDestroy() {
        check_ml_statusTask?.cancel(true)
        super.onDestroy()
    }

    /**
     * Starts a status check when none is running and the device is online. Otherwise it shows the
     * offline dialog, at most once per fragment instance.
     */
    private fun checkMLStatusIfAvailable() {
        if (!checkingMLStatus) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                check_ml_statusTask = CheckMLStatusTask(context)
                check_ml_statusTask?.execute()
            } else {
                if (!isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(resources.getString(R.string.no_internet_title), resources.getString(R.string.no_internet_message), context)
                    isDisplayNoInternet = true
                }
            }
        }
    }

    /* Background Task to check if ML is open for search by image feature */
    inner class CheckMLStatusTask internal constructor(private val context: Context?) : AsyncTask<Void, Void, Void>() {

        /**
         * Created and shown in onPreExecute and dismissed in both onPostExecute and onCancelled.
         */
        private var progressDialog: SweetAlertDialog? = null
        /**
         * This task's own URL, separate from the fragment field of the same name.
         */
        private var url: URL? = null

        /**
         * The flag is set before the dialog is built, so taps made while it is being created are
         * already ignored.
         */
        override fun onPreExecute() {
            checkingMLStatus = true
            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(this.context)
            try {
                if (this.context != null)
                    progressDialog!!.show()

                url = URL("https://partner.beauty-app.example/api/v3/image_ml/check_status?version=0")
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        }

        /**
         * On a readable 200 reply, saves the "status" field into app-wide preferences with commit,
         * a write that finishes before this method returns, so onPostExecute can read it.
         */
        override fun doInBackground(vararg params: Void): Void? {
            val mNetworkMonitor = NetworkMonitor.getSharedInstance()
            if (mNetworkMonitor.isConnectedToInternet(this.context)) {
                /*Connect to server*/
                var urlConnection: HttpURLConnection? = null
                try {
                    urlConnection = url!!.openConnection() as HttpURLConnection
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                try {
                    /* define request method (GET, POST) */
                    urlConnection!!.requestMethod = "GET"
                    /* set read timeout */
                    urlConnection.readTimeout = this.context!!.resources.getInteger(R.integer.read_timeout)
                } catch (e: ProtocolException) {
                    e.printStackTrace()
                }

                val result = StringBuilder()
                try {
                    // A non-200 reply returns early; the finally block still disconnects.
                    if (urlConnection!!.responseCode != HttpURLConnection.HTTP_OK) {
                        return null
                    }
                    /* Input Stream */
                    val bufferedReader = BufferedReader(InputStreamReader(urlConnection.inputStream, "utf-8"))
                    var line: String? = bufferedReader.readLine()
                    while (line != null) {
                        result.append(line).append("\n")
                        line = bufferedReader.readLine()
                    }
                    bufferedReader.close()
                    if (result.isNotEmpty()) {
                        var jsonObject: JSONObject? = null
                        try {
                            jsonObject = JSONObject(result.toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        try {
                            if (jsonObject != null) {
                                // Only the "status" string is kept; the rest of the response is
                                // not read.
                                BaseApplication.sharedPreferencesEditor?.putString("ML_status", jsonObject.getString("status"))
                                BaseApplication.sharedPreferencesEditor?.commit()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    urlConnection?.disconnect()
                }

            } else {
                // Offline at this point means the dialog is posted to the UI thread, because
                // doInBackground runs off it, and the flag stops checkMLStatusIfAvailable from
                // showing another.
                if (!activity!!.isFinishing) {
                    activity?.runOnUiThread(Runnable {
                        GeneralHelper.getSharedInstance()
                                .createNoInternetDialogWithTitleMessageAndContext(this.context!!.resources.getString(R.string.no_internet_title),
                                        this.context.resources.getString(R.string.no_internet_message), this.context)
                    })
                }
                isDisplayNoInternet = true
            }
            return null
        }

        /**
         * The decision reads the stored preference, not this run's response. A failed or offline
         * check therefore leaves any earlier saved status in effect, and with nothing saved the
         * default "close" applies.
         */
        override fun onPostExecute(aVoid: Void?) {
            progressDialog?.dismiss()
            // Only the exact value "open" opens image search.
            if (BaseApplication.sharedPreferences?.getString("ML_status", "close") == "open") {
                val intent = Intent(context, VisionSearchActivity::class.java)
                startActivity(intent)
            } else {
                // Any other status shows a fixed notice dialog instead.
                val pDialog = SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                pDialog.titleText = "ขออภัยในความไม่สะดวก"
                pDialog.contentText = "ขณะนี้ ' การค้นหาด้วยภาพ ' " + "กำลังอยู่ในขั้นตอนการปรับปรุงระบบอดใจรอสักครู่นะคะ"
                pDialog.show()
            }
            checkingMLStatus = false
        }

        /**
         * Runs instead of onPostExecute after cancel, so no screen is opened and no notice is
         * shown.
         */
        override fun onCancelled(aVoid: Void?) {
            progressDialog?.dismiss()
            checkingMLStatus = false
        }
    }
}
