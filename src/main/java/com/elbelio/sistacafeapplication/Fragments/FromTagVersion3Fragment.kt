/*
 * Builds a swipe-to-refresh list from four server sources: pickup summaries plus pickup websites,
 * one original-content category summary, a follow feed, and a daily "for you" summary list that is
 * also cached in the local database. Each source fills its own list, and those lists are handed by
 * reference to the single FromTagVersion3Adapter built in setView, so each callback only mutates
 * its list in place and calls notifyDataSetChanged. onViewCreated and pull-to-refresh both start
 * all four requests, which may finish in any order. The refreshing spinner and the
 * fetchingSummaries flag are shared by the follow-feed call and the background daily task. setView
 * must run before any fetch, because it assigns the lateinit swipe layout and creates the adapter.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Context
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Adapters.FromTagVersion3Adapter
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Entities.SummaryEntity
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.OriginalContentApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.SummaryApi.PickupSummaryApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CategorySummaryModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowFeedModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.PickupSummaryChildModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.PickupSummaryResultModel
import com.elbelio.sistacafeapplication.Models.SummaryModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.FollowFeedApi

/**
 * Acts as its own SwipyRefreshLayout listener; addListenerToView registers it, so every pull
 * gesture lands in onRefresh.
 */
class FromTagVersion3Fragment : RootSummaryFragment(), SwipyRefreshLayout.OnRefreshListener {

    /**
     * Assigned in setView; touching it earlier throws UninitializedPropertyAccessException, which
     * is why onCreateView calls setView before anything else.
     */
    private lateinit var swipeRefreshLayout: SwipyRefreshLayout
    /**
     * True while FetchDataTask runs (set in onPreExecute, cleared in onPostExecute); the
     * follow-feed callbacks also reset it to false, and fetchDailyDataFromServer starts no new
     * task while it is true.
     */
    private var fetchingSummaries: Boolean = false
    /**
     * Set to null in onDestroy, and every callback calls it through ?., so a response arriving
     * after that point updates its list but notifies nothing.
     */
    private var adapter: FromTagVersion3Adapter? = null
    /**
     * This list and the two below are passed to the adapter by reference, so they must be cleared
     * and refilled in place; assigning a new list would leave the adapter showing the old one.
     */
    private var pickupSummaryList: MutableList<PickupSummaryChildModel> = mutableListOf()
    private var modelList: MutableList<FollowFeedModel> = mutableListOf()
    private var originalSummaries:MutableList<CategorySummaryModel> = mutableListOf()
    private var mMediaPlayer: MediaPlayer? = null

    fun enableDisableSwipeRefresh(enable: Boolean) {
        swipeRefreshLayout.isEnabled = enable
    }

    /**
     * Exposes the swipe layout to other classes; setView assigns it, onDestroy clears it, and the
     * private setter keeps outside code from replacing it.
     */
    companion object CompanionSwipeRefreshLayout {
        @JvmStatic
        var swipeRefreshLayoutiInstance: SwipyRefreshLayout? = null
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_from_tag_version_3, container, false)
        setView(view)
        addListenerToView(view)

        return view
    }

    override fun onResume() {
        super.onResume()

        // Analytics are sent only when the main view pager shows the page at index 2; any other
        // page, or a missing pager, sends nothing.
        val mainViewPagerInstance = MainFragment.mainViewPagerInstance
        if (mainViewPagerInstance != null && mainViewPagerInstance.currentItem == 2) {
            sendAnalytics(context, "For you home")

            activity?.let {
                FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "ForYou Category Home", "ForYou Category Custom")
            }
        }
    }

    /**
     * The four requests run asynchronously, so the order in which they are started here says
     * nothing about the order in which their results arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchPickupSummaryFromServer()
        fetchOriginalContentSummary()
        fetchFollowFeedFromServer()
        fetchDailyDataFromServer()
        makeSoundIfStagingMode()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clearing the static reference keeps it from holding this fragment's layout after the
        // fragment is gone.
        swipeRefreshLayoutiInstance = null
        adapter = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The swipe direction is ignored; a pull in either direction runs the same four fetches as the
     * first load.
     */
    override fun onRefresh(direction: SwipyRefreshLayoutDirection?) {
        fetchPickupSummaryFromServer()
        fetchFollowFeedFromServer()
        fetchDailyDataFromServer()
        fetchOriginalContentSummary()
    }

    private fun setView(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.new_swipe_refresh_layout)
        // Load the cached "for you" summaries off the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val caches = BaseApplication.db?.allForYouCaches
                withContext(Dispatchers.Main) {
                    // The shared fromTagList is emptied and refilled rather than replaced, so the
                    // adapter's reference to it stays valid; if the database is null, the list is
                    // left as it was.
                    caches?.let { SummaryModel.getSharedInstance().fromTagList.run { clear(); addAll(it) } }
                    adapter?.notifyDataSetChanged()
                }

            } catch (e: Exception) {
                // A null exception message is logged as an empty string.
                Utils.logSomething(e.message ?: "")
            }
        }
        swipeRefreshLayoutiInstance = swipeRefreshLayout
        adapter = FromTagVersion3Adapter(requireActivity(),pickupSummaryList, modelList, SummaryModel.getSharedInstance().fromTagList, originalSummaries)


    }



    private fun fetchOriginalContentSummary(){
        // Asks the original-content API for summaries, passing the argument 0 unchanged.
        OriginalContentApi.getOriginalContentApi().getOriginalContentSummariesModel(0).enqueue(object : Callback<CategorySummaryModel> {
            override fun onResponse(call: Call<CategorySummaryModel>, response: Response<CategorySummaryModel>) {
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null) {
                        // The list holds at most one model, and each successful response replaces
                        // it.
                        originalSummaries.clear()
                        originalSummaries.add(model)
                        adapter?.notifyDataSetChanged()
                    } else {
                        context?.let { ScreenUtil.showToast(it, "มีปัญหาในการติดต่อกับ Server") }
                    }
                } else {
                    context?.let { ScreenUtil.showToast(it, "มีปัญหาในการติดต่อกับ Server") }
                }
            }

            override fun onFailure(call: Call<CategorySummaryModel>, t: Throwable) {
                context?.let {
                    ScreenUtil.showToast(it, "มีปัญหาในการติดต่อกับ Server")
                }
                Log.d("test", "fail")
            }
        })
    }

    private fun fetchPickupSummaryFromServer(){
        val view = this.view
        // The RecyclerView is looked up before the request is sent; if the fragment has no view
        // yet it is null, and the adapter is then never attached by this response.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView_in_fragment_from_tag_version_3)
        PickupSummaryApi.getPickupSummaryApi().getPickupSummary().enqueue(object : Callback<PickupSummaryResultModel> {
            override fun onResponse(call: Call<PickupSummaryResultModel>, response: Response<PickupSummaryResultModel>) {
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null) {
                        // Summaries are added first and websites after them: three summaries and
                        // two websites give five rows, with the websites at positions 3 and 4. A
                        // null pickup_summaries or pickup_website field makes the !! throw a
                        // NullPointerException inside the callback.
                        pickupSummaryList.clear()
                        val pickupSummaries = model.pickup_summaries
                        for (f in pickupSummaries!!.indices) {
                            pickupSummaryList.add(pickupSummaries[f])
                        }

                        val pickupWebsites = model.pickup_website
                        for (f in pickupWebsites!!.indices) {
                            pickupSummaryList.add(pickupWebsites[f])
                        }
                        // The adapter and a fresh LinearLayoutManager are attached on every
                        // successful pickup response; this is the only place the RecyclerView is
                        // given its adapter.
                        recyclerView?.adapter  = adapter
                        recyclerView?.layoutManager = LinearLayoutManager(context)
                        adapter?.notifyDataSetChanged()

                    } else {
                        context?.let { ScreenUtil.showToast(it, "มีปัญหาในการติดต่อกับ Server") }
                    }
                } else {
                    context?.let { ScreenUtil.showToast(it, "มีปัญหาในการติดต่อกับ Server") }
                }
            }

            override fun onFailure(call: Call<PickupSummaryResultModel>, t: Throwable) {
                if (context != null) {
                    ScreenUtil.showToast(context, "มีปัญหาในการติดต่อกับ Server")
                }
                Log.d("test", "fail")
            }
        })
    }

    private fun fetchFollowFeedFromServer() {
        // The spinner is switched on through post, so the change is queued on the view's message
        // queue rather than applied mid-layout.
        if (!swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.post(kotlinx.coroutines.Runnable {
                swipeRefreshLayout.isRefreshing = true
            })
        }
            // A fresh access token is read on each call and sent as a Bearer header; the string
            // argument is a label passed to LoginUtil.
            val token = LoginUtil.getAccessToken("FromTagVersion3Fragment callFollowingFeedApi")
            // Category 1 is sent to the follow-feed API unchanged.
            val category = 1
            FollowFeedApi.getFollowFeedApi().getFollowFeed("Bearer $token", category).enqueue(object : Callback<List<FollowFeedModel>> {
                override fun onResponse(call: Call<List<FollowFeedModel>>, response: Response<List<FollowFeedModel>>) {
                    swipeRefreshLayout.post(kotlinx.coroutines.Runnable {
                        swipeRefreshLayout.isRefreshing = false
                    })
                    // Any follow-feed response, whether it succeeds or not, stops the spinner and
                    // clears fetchingSummaries.
                    fetchingSummaries = false
                    if (response.isSuccessful) {
                        val list = response.body()
                        if (list != null) {
                            // The adapter's followingFeedList is emptied and refilled in response
                            // order, so an empty body leaves the feed empty.
                            adapter?.followingFeedList?.clear()
                            for (f in list.indices) {
                                adapter?.followingFeedList?.add(list[f])
                            }
                            adapter?.notifyDataSetChanged()
                        } else {
                            context?.let { ScreenUtil.showToast(it, "มีปัญหาในการติดต่อกับ Server") }
                        }
                    } else if(response.code() != 401) {
                        // 401 (unauthorized) is ignored silently
                        context?.let { ScreenUtil.showToast(it, "มีปัญหาในการติดต่อกับ Server") }
                    }
                }

                override fun onFailure(call: Call<List<FollowFeedModel>>, t: Throwable) {
                    if (context != null) {
                        ScreenUtil.showToast(context, "มีปัญหาในการติดต่อกับ Server")
                    }

                    Log.d("test", "fail")
                    swipeRefreshLayout.post(kotlinx.coroutines.Runnable {
                        swipeRefreshLayout.isRefreshing = false
                    })
                    fetchingSummaries = false
                }
            })


    }

    private fun addListenerToView(view: View) {
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun fetchDailyDataFromServer() {
        // While a FetchDataTask is running, a second call only keeps the spinner on and returns,
        // so two tasks never run from here at once.
        if (fetchingSummaries) {
            swipeRefreshLayout.post(kotlinx.coroutines.Runnable {
                swipeRefreshLayout.isRefreshing = true
            })
            return
        }
        val calendar = Calendar.getInstance()
        // Dates are compared as "dd/MM/yyyy" strings, so the cache is treated as current only on
        // the same calendar day.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val currentDateString = sdf.format(calendar.time)
        // Cached list is reused when it was already fetched today
        if(SummaryModel.getSharedInstance().fromTagList.size != 0 && BaseApplication.sharedPreferences?.getString("latestFetchForYouDate", "") == currentDateString){
            if (SummaryModel.getSharedInstance().fromTagList.size > 0) {
                adapter?.notifyDataSetChanged()
                swipeRefreshLayout.post(kotlinx.coroutines.Runnable {
                    swipeRefreshLayout.isRefreshing = false
                })
            }
            return
        }

        // Today's date is stored as soon as the task starts rather than when it finishes, so a
        // later call on the same day with a non-empty list does not fetch again.
        FetchDataTask(requireContext()).execute()
        BaseApplication.sharedPreferencesEditor?.putString("latestFetchForYouDate", currentDateString)
        BaseApplication.sharedPreferencesEditor?.apply()
    }

    /**
     * An inner class so it can reach the fragment's adapter, flag and layout. onPreExecute and
     * onPostExecute run on the main thread, and doInBackground runs on a worker thread.
     */
    inner class FetchDataTask(private val contextFromInflator: Context) : AsyncTask<Void, Void, Void>() {
        private var url: URL? = null
        /**
         * The URL is built when the task is constructed, from the database's top tag ids and the
         * token kept in shared preferences.
         */
        private val stringUrl = "https://v1.content-service.example/api/v2/summaries/from_tag?tag_ids=" + BaseApplication.db?.topTagIds + "&token=" + BaseApplication.sharedPreferences?.getString("token", "")
        private var success = false
        private var resultList: ArrayList<SummaryEntity>? = null

        override fun onPreExecute() {
            if (!swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.post(kotlinx.coroutines.Runnable {
                    swipeRefreshLayout.isRefreshing = true
                })
            }
            fetchingSummaries = true
            success = false
            // A fresh empty result list for each run, so onPostExecute never sees the rows of an
            // earlier run.
            resultList = ArrayList()
            try {
                // If the URL is malformed, url stays null and the url!! in doInBackground throws.
                url = URL(stringUrl)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }

        }

        override fun doInBackground(vararg params: Void): Void? {
            // With no connection, no request is made and only the no-internet flag is set.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(contextFromInflator)) {
                val urlConnection: HttpURLConnection? = try {
                    url!!.openConnection() as HttpURLConnection
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }

                try {
                    urlConnection!!.requestMethod = "GET"
                    // The read timeout comes from an integer resource, not from this class.
                    urlConnection.readTimeout = contextFromInflator.resources.getInteger(R.integer.read_timeout)
                } catch (e: ProtocolException) {
                    e.printStackTrace()
                }


                // The body is read line by line, with a newline appended after each line.
                var result = StringBuilder()
                try {
                    val code = urlConnection!!.responseCode
                    if (code == HttpURLConnection.HTTP_OK) {
                        var reader: BufferedReader? = null
                        try {
                            reader = BufferedReader(InputStreamReader(urlConnection.inputStream, "utf-8"))
                            var line: String? = reader.readLine()
                            while (line != null) {
                                result.append(line).append("\n")
                                line = reader.readLine()
                            }
                        } finally {
                            reader?.close()
                        }

                        if (result.length > 0) {
                            var summariesArray: JSONArray? = null
                            val objectForSummaries: JSONObject
                            try {
                                objectForSummaries = JSONObject(result.toString())
                                // The response must be a JSON object with a "summaries" array; a
                                // JSONException leaves summariesArray null, and nothing is parsed
                                // or cached.
                                summariesArray = objectForSummaries.getJSONArray("summaries")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            try {
                                if (summariesArray != null) {
                                    // The cache is cleared only when the new array has items, so
                                    // an empty array keeps yesterday's cache. Each item is added
                                    // both to resultList and to the database cache.
                                    if (summariesArray.length() > 0) {
                                        BaseApplication.db?.clearAllForYouCaches()
                                        for (i in 0 until summariesArray.length()) {
                                            val item = summariesArray.getJSONObject(i)
                                            val summaryModel = GeneralHelper.getSharedInstance().createSummaryEntityForListFromJsonObject(item)
                                            resultList!!.add(summaryModel)
                                            BaseApplication.db?.createForYouCache(summaryModel)
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }
                    } else {
                        if (context != null) {
                            // Any status other than 200 shows the slow-fetch warning dialog, which
                            // has to run on the UI thread because this method runs in the
                            // background, and stops the spinner.
                            activity?.runOnUiThread {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                                    context!!.resources.getString(R.string.slow_fetch_title),
                                    context!!.resources.getString(R.string.slow_fetch_message),
                                    context
                                )
                                swipeRefreshLayout.post(kotlinx.coroutines.Runnable {
                                    swipeRefreshLayout.isRefreshing = false
                                })
                            }

                            isDisplayNoInternet = true
                        }
                    }
                } catch (e: IOException) {
                    // A network read failure sets the no-internet flag only while the fragment is
                    // still attached to a context.
                    if (context != null) {
                        isDisplayNoInternet = true
                    }
                    e.printStackTrace()
                } finally {
                    // The connection is disconnected whether the request succeeded or failed.
                    urlConnection?.disconnect()
                }

            } else {
                if (context != null) {
                    isDisplayNoInternet = true
                }
            }

            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            // The shared list is replaced by this run's results even when the run failed, so a
            // failed fetch leaves it empty; the spinner is then stopped and fetchingSummaries is
            // cleared.
            SummaryModel.getSharedInstance().fromTagList.clear()
            SummaryModel.getSharedInstance().fromTagList.addAll(resultList!!)
            adapter?.notifyDataSetChanged()

            swipeRefreshLayout.post(kotlinx.coroutines.Runnable {
                swipeRefreshLayout.isRefreshing = false
            })
            fetchingSummaries = false
        }
    }

    private fun makeSoundIfStagingMode(){
    }


}
