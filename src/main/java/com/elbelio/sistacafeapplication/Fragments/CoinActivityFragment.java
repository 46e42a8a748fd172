/*
 * Shows a pull-to-refresh list of coin reward activities. The list is fetched from the server when
 * the view is created and again on each swipe. onCreateView first clears the shared
 * "coinActivityCanLoadVideo" flag, then builds the list and refresh layout, then starts
 * FetchDataTask if no fetch is running and the device is online. The task sets fetchingData in
 * onPreExecute and does the GET and JSON parsing in doInBackground, writing "invite_code",
 * "remain_activity" and possibly the video flag to shared preferences. onPostExecute then swaps
 * the parsed rows into the adapter's list, clears fetchingData and casts the host activity to
 * CoinActivity to call updateRemainActivity.
 */
package com.elbelio.sistacafeapplication.Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elbelio.sistacafeapplication.Activities.CoinActivity;
import com.elbelio.sistacafeapplication.Adapters.CoinActivityListAdapter;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinActivityEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Interfaces.FragmentInterface;
import com.elbelio.sistacafeapplication.R;
import com.facebook.ads.RewardedVideoAd;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fetchingData flag is the only guard against overlapping fetches. FetchDataTask sets and
 * clears it on the UI thread, in onPreExecute and onPostExecute.
 */
public class CoinActivityFragment extends RootFragment implements SwipyRefreshLayout.OnRefreshListener, FragmentInterface {

    private ListView                        listView;
    private SwipyRefreshLayout              swipeRefreshLayout;
    private CoinActivityListAdapter         listAdapter;
    private ArrayList<CoinActivityEntity>   dataList;
    /**
     * The root view comes from instantiateView. Its context is used for the network check and for
     * the task, so fetchDataFromServerIfAvailable needs instantiateView to have run first.
     */
    private View                            viewFromInflator;
    private RewardedVideoAd                 mAd;
    /**
     * It is true from a task's onPreExecute until its onPostExecute, and while it is true swipe
     * refreshes are ignored.
     */
    private boolean                         fetchingData = false;
    /**
     * Captured in onAttach. The background task posts dialogs and preference writes through it,
     * and onPostExecute casts it to CoinActivity.
     */
    private Activity                        fragmentActivity;

    @Override
    public void log(String message) {
        Log.d("CoinAcFrag", message);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.fragmentActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        log("onCreateView");

        // The flag is cleared before every fetch started here, so the video stays disallowed until
        // a response row with id 9 reports remain_before_next_video at or below zero.
        BaseApplication.sharedPreferencesEditor.putBoolean("coinActivityCanLoadVideo", false);
        BaseApplication.sharedPreferencesEditor.apply();

        // The order matters: the fetch reads viewFromInflator and swipeRefreshLayout, and both are
        // only set in instantiateView.
        this.instantiateView(inflater, container);
        this.addListenerToView();
        this.fetchDataFromServerIfAvailable();
        return this.viewFromInflator;
    }

    @Override
    public void instantiateView(LayoutInflater inflater, ViewGroup container) {
        this.viewFromInflator = (View) inflater.inflate(R.layout.fragment_coin_activity, container, false);
        this.dataList = new ArrayList<>();
        // The adapter receives this same dataList instance, which is why onPostExecute refills the
        // list in place instead of replacing it.
        this.listAdapter = new CoinActivityListAdapter(this.viewFromInflator.getContext(), R.layout.row_coin_activity, this.dataList, this);
        this.listView = (ListView) this.viewFromInflator.findViewById(R.id.list_view);
        this.listView.setAdapter(this.listAdapter);
        this.swipeRefreshLayout = (SwipyRefreshLayout) this.viewFromInflator.findViewById(R.id.swipe_refresh_layout);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);
    }

    @Override
    public void addListenerToView() {
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // The adapter's Google ad is cleared only when one is held. Then the adapter's
        // incrementLoadButNotPlayIfAvailable runs before the fragment's own teardown.
        if (this.listAdapter.getGoogleAd() != null) {
            this.listAdapter.clearGoogleAd();
        }

        this.listAdapter.incrementLoadButNotPlayIfAvailable();
        super.onDestroy();
    }

    /**
     * A fetch starts only when none is running and the device is online. When offline, the method
     * only stops a spinner a swipe left running, and the list keeps its previous rows.
     */
    public void fetchDataFromServerIfAvailable() {
        if (!this.fetchingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this.viewFromInflator.getContext())) {
                new FetchDataTask(this.viewFromInflator.getContext()).execute();
            }
            else {
                if (this.swipeRefreshLayout.isRefreshing()) {
                    // Posting to the view queues the spinner change on the UI thread's message
                    // queue.
                    this.swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            }
        }
    }

    /**
     * Both swipe directions trigger the same full reload, because direction is not read.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        this.fetchDataFromServerIfAvailable();
    }

    /**
     * Fetches the activity list in one run: onPreExecute builds the URL on the UI thread,
     * doInBackground does the request and parsing, and onPostExecute publishes the rows. Each
     * instance is executed once.
     */
    class FetchDataTask extends AsyncTask<Void, Void, ArrayList<CoinActivityEntity>> {

        private ArrayList<CoinActivityEntity> tmpList;
        private Context context;
        private URL url;

        public FetchDataTask(Context ctx) {
            this.context = ctx;
        }

        @Override
        protected void onPreExecute() {
            fetchingData = true;
            // A fetch started from onCreateView turns the spinner on here. A swipe has already
            // turned it on, so this call is skipped in that case.
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });

            }
            // A fresh list for each run means onPostExecute receives only this response's rows. A
            // failed request leaves it empty, which clears the visible list.
            tmpList = new ArrayList<>();

            try {
                // The query parameter depends on the login type: the stored Facebook id for
                // Facebook logins, otherwise the stored token.
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                    this.url = new URL("https://app.example/api/v2/coin_rewards/activity_4?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                    log("url = " + this.url);
                } else {
                    this.url = new URL("https://app.example/api/v2/coin_rewards/activity_4?token=" + BaseApplication.sharedPreferences.getString("token", ""));
                    // the query holds the session token, so it is not logged
                    log("url = " + this.url.getPath());
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected ArrayList<CoinActivityEntity> doInBackground(Void... params) {
            // The network is checked again on the background thread, because it can drop between
            // the check in fetchDataFromServerIfAvailable and this point.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this.context)) {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setReadTimeout(this.context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                BufferedReader br;
                StringBuilder sb = new StringBuilder();
                String line, response;
                try {
                    // Only a 200 response is read. Any other status returns the empty tmpList, so
                    // onPostExecute empties the list.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        try {
                            while ((line = br.readLine()) != null) {
                                sb.append(line).append("\n");
                            }
                        } finally {
                            br.close();
                        }

                        response = sb.toString();
                        // An empty body skips parsing, so neither the preferences nor the count
                        // are touched.
                        if (sb.length() > 0) {
                            // Response from API
                            JSONArray jsonArray = null;
                            JSONArray dailyCoins = null;
                            JSONObject activityJsonObj = null;

                            try {
                                // The response must be an object holding "activities" and
                                // "daily_coins" arrays. If "daily_coins" is missing, jsonArray is
                                // still set but dailyCoins stays null and invite_code is not
                                // stored, so rows are built without daily values.
                                activityJsonObj = new JSONObject(response);
                                jsonArray = activityJsonObj.getJSONArray("activities");
                                dailyCoins = activityJsonObj.getJSONArray("daily_coins");

                                if (activityJsonObj.has("invite_code")) {
                                    // commit writes synchronously, which is acceptable here
                                    // because this runs on the background thread.
                                    BaseApplication.sharedPreferencesEditor.putString("invite_code", activityJsonObj.getString("invite_code"));
                                    BaseApplication.sharedPreferencesEditor.commit();
                                }

                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            if (jsonArray != null) {
                                int count = 0;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        JSONObject user = jsonArray.getJSONObject(i);
                                        CoinActivityEntity entity = new CoinActivityEntity();
                                        entity.setName(user.getString("name"));
                                        entity.setMaxCoin(user.getInt("coins_total"));
                                        entity.setId(user.getInt("id"));

                                        // daily_coins is matched to activities by index. Example:
                                        // with 5 activities and 3 daily values, rows 3 and 4 get
                                        // no daily coin.
                                        if (dailyCoins != null && i < dailyCoins.length()) {
                                            entity.setDailyCoin(dailyCoins.getInt(i));
                                        }

                                        // counts activities whose id is not 1, 2, 3 or 11 and
                                        // whose daily coins differ from the maximum. Example: id 5
                                        // with daily 2 and max 5 is counted, id 5 with daily 5 and
                                        // max 5 is not, and id 2 is never counted.
                                        if (!entity.getId().equals(1) && !entity.getId().equals(2)
                                                && !entity.getId().equals(3) && !entity.getId().equals(11)
                                                && !entity.getDailyCoin().equals(entity.getMaxCoin())) {
                                            count++;
                                        }

                                        // A row with id 9 whose remain_before_next_video is 0 or
                                        // negative re-enables video loading. The preference write
                                        // is posted to the UI thread and skipped if the activity
                                        // is finishing.
                                        if (entity.getId().equals(9) && user.has("remain_before_next_video") && user.getInt("remain_before_next_video") <= 0 && !fragmentActivity.isFinishing()) {
                                            // allow the rewarded video to be loaded
                                            fragmentActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    BaseApplication.sharedPreferencesEditor.putBoolean("coinActivityCanLoadVideo", true);
                                                    BaseApplication.sharedPreferencesEditor.apply();
                                                }
                                            });
                                        }

                                        // The row is added only after every field read succeeded.
                                        // A JSONException on any field skips that row alone, and
                                        // the loop continues with the next one.
                                        tmpList.add(entity);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The count is stored even when it is 0, but only when the
                                // activities array was parsed.
                                BaseApplication.sharedPreferencesEditor.putInt("remain_activity", count);
                                BaseApplication.sharedPreferencesEditor.apply();
                            }
                        }
                    }
                } catch (IOException e) {
                    // Any IOException, including a read timeout, shows the slow-fetch warning and
                    // stops the spinner, unless the activity is finishing. The empty or partly
                    // filled tmpList is still returned.
                    if (!fragmentActivity.isFinishing()) {
                        fragmentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(FetchDataTask.this.context.getResources().getString(R.string.slow_fetch_title), FetchDataTask.this.context.getResources().getString(R.string.slow_fetch_message), FetchDataTask.this.context);
                                swipeRefreshLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                });
                            }
                        });
                    }
                    e.printStackTrace();
                } finally {
                    // The connection is released whether reading succeeded or threw.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            } else {
                // When offline at this point, the no-internet dialog is shown. The spinner is
                // stopped later by onPostExecute, not here.
                if (!fragmentActivity.isFinishing()) {
                    fragmentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(FetchDataTask.this.context.getResources().getString(R.string.no_internet_title), FetchDataTask.this.context.getResources().getString(R.string.no_internet_message), FetchDataTask.this.context);
                        }
                    });
                }
            }

            return tmpList;
        }

        @Override
        protected void onPostExecute(ArrayList<CoinActivityEntity> result) {
            // This runs on the UI thread and replaces the contents of the list the adapter holds,
            // then notifies the adapter so the ListView redraws.
            dataList.clear();
            dataList.addAll(result);
            listAdapter.notifyDataSetChanged();
            fetchingData = false;
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });

            // updateRemainActivity is called after remain_activity may have been rewritten in the
            // background. It is skipped when the activity is gone or finishing.
            if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
                ((CoinActivity)fragmentActivity).updateRemainActivity();
            }
        }
    }
}
