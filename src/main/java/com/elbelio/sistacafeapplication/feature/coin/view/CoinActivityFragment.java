/*
 * Shows a pull-to-refresh list of coin activities fetched from the activity_4 endpoint, and saves
 * values derived from the response in shared preferences. onCreateView resets the video flag,
 * builds the list and spinner, then starts a FetchDataTask; each refresh pull starts one the same
 * way. The task builds the URL on the UI thread, downloads and parses the JSON in the background
 * into a temporary list, then in onPostExecute swaps that list into the adapter and calls the host
 * CoinActivity's updateRemainActivity. The fetchingData field is set in onPreExecute and cleared
 * in onPostExecute, so only one task runs at a time per fragment.
 */
package com.elbelio.sistacafeapplication.feature.coin.view;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elbelio.sistacafeapplication.Adapters.CoinActivityListAdapter;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinActivityEntity;
import com.elbelio.sistacafeapplication.Fragments.RootFragment;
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

public class CoinActivityFragment extends RootFragment implements SwipyRefreshLayout.OnRefreshListener, FragmentInterface {

    /**
     * Root of the inflated layout; its context feeds the network check, the adapter and each task.
     */
    private View viewFromInflator;

    private ListView listView;

    /**
     * Backing list given to listAdapter; it is only changed in place (clear then addAll), so the
     * adapter keeps the same reference.
     */
    private ArrayList<CoinActivityEntity> dataList;

    private SwipyRefreshLayout swipeRefreshLayout;

    private CoinActivityListAdapter listAdapter;

    /**
     * True from a task's onPreExecute until its onPostExecute; both run on the UI thread, so a
     * refresh that arrives in between does nothing.
     */
    private boolean fetchingData = false;

    /**
     * Host activity saved in onAttach; the background task uses it to post dialogs and preference
     * writes to the UI thread, checking isFinishing first.
     */
    private Activity fragmentActivity;

    private RewardedVideoAd mAd;

    @Override
    public void log(String message) {
        Log.d("CoinAcFrag", message);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        log("onCreateView");
        // Reset to false
        BaseApplication.sharedPreferencesEditor.putBoolean("coinActivityCanLoadVideo", false);
        // apply stores the value asynchronously; the flag stays false unless a later fetch finds
        // the id 9 entry with remain_before_next_video at or below zero.
        BaseApplication.sharedPreferencesEditor.apply();

        instantiateView(inflater, container);
        addListenerToView();

        // Starts the first load when the view is created, so the spinner shows without the user
        // pulling.
        fetchDataFromServerIfAvailable();

        return viewFromInflator;
    }

    @Override
    public void instantiateView(LayoutInflater inflater, ViewGroup container) {
        viewFromInflator = inflater.inflate(R.layout.fragment_coin_activity, container, false);

        dataList 					= new ArrayList<CoinActivityEntity>();
        // The adapter is given dataList itself plus this fragment, so later edits to dataList
        // appear after notifyDataSetChanged.
        listAdapter					= new CoinActivityListAdapter(viewFromInflator.getContext(), R.layout.row_coin_activity, dataList, this);
        listView 					= viewFromInflator.findViewById(R.id.list_view);
        listView.setAdapter(listAdapter);

        swipeRefreshLayout = viewFromInflator.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Release the Google ad
        if (listAdapter.getGoogleAd() != null) {
            listAdapter.clearGoogleAd();
        }

        // Called on every destroy, whether or not a Google ad was held.
        listAdapter.incrementLoadButNotPlayIfAvailable();

        super.onDestroy();
    }

    @Override
    public void addListenerToView() {
    }

    public void fetchDataFromServerIfAvailable() {
        // A refresh while a task is running is ignored; that task's onPostExecute will stop the
        // spinner.
        if (!fetchingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(viewFromInflator.getContext())) {
                FetchDataTask fetchDataTask = new FetchDataTask(viewFromInflator.getContext());
                fetchDataTask.execute();
            } else {
                // Offline and no task to start: stop a spinner the user started by pulling, since
                // no onPostExecute will run to do it. The no-internet dialog is only shown from
                // inside a running task.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        fetchDataFromServerIfAvailable();
    }

    /**
     * One-shot fetch of the activity list; a new instance is made for every load because an
     * AsyncTask can execute only once.
     */
    class FetchDataTask extends AsyncTask<Void, Void, ArrayList<CoinActivityEntity>> {

        private Context     context;
        private URL         url;

        /**
         * Filled in doInBackground and handed to onPostExecute; it stays empty on the offline,
         * non-200, empty-body and read-failure paths, which clears the shown list.
         */
        private ArrayList<CoinActivityEntity> tmpList;

        public FetchDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            fetchingData = true;

            // Turns the spinner on for loads that were not started by a pull, such as the first
            // load from onCreateView.
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
            }

            // Created fresh on each run before the background step fills it.
            tmpList = new ArrayList<CoinActivityEntity>();
            try {
                // Facebook users are identified by facebook_id in the query and others by the
                // stored token; a missing preference sends an empty value.
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                    url = new URL("https://coins.example/api/v2/coin_rewards/activity_4?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                    log("url = " + url);
                } else {
                    url = new URL("https://coins.example/api/v2/coin_rewards/activity_4?token=" + BaseApplication.sharedPreferences.getString("token", ""));
                    // Log without the query so the token stays out of the log
                    log("url = " + url.getPath());
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected ArrayList<CoinActivityEntity> doInBackground(Void... voids) {
            // Connectivity is checked again because it may have dropped since the check in
            // fetchDataFromServerIfAvailable.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection httpURLConnection = null;
                try {
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    httpURLConnection.setRequestMethod("GET");
                    // The read timeout comes from the read_timeout integer resource; a timeout
                    // surfaces as an IOException and is handled below.
                    httpURLConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder stringBuilder = new StringBuilder();
                try {
                    // Any other status skips parsing, so the task returns an empty list and the
                    // screen is cleared without a dialog.
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "utf-8"));
                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Lines are rejoined with newlines, which the JSON parser treats as
                            // whitespace.
                            stringBuilder.append(line).append("\n");
                        }
                        bufferedReader.close();

                        if (stringBuilder.length() > 0) {
                            JSONArray jsonArray = null;
                            JSONArray dailyBonusArray = null;
                            try {
                                // activities is read before daily_coins, so a response without
                                // daily_coins still yields a list, but dailyBonusArray stays null
                                // and invite_code is not saved.
                                JSONObject jsonResponse     = new JSONObject(stringBuilder.toString());
                                jsonArray                   = jsonResponse.getJSONArray("activities");
                                dailyBonusArray             = jsonResponse.getJSONArray("daily_coins");
                                if (jsonResponse.has("invite_code")) {
                                    BaseApplication.sharedPreferencesEditor.putString("invite_code", jsonResponse.getString("invite_code"));
                                    // commit writes synchronously, which is acceptable here
                                    // because this runs on the background thread.
                                    BaseApplication.sharedPreferencesEditor.commit();
                                }
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            if (jsonArray != null) {
                                // Counts activities not yet at their maximum, skipping ids 1, 2, 3
                                // and 11. For example, id 4 with daily 5 of max 10 counts, id 5
                                // with 10 of 10 does not, and id 2 is skipped, giving 1.
                                int nRemainActivity = 0;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        CoinActivityEntity coinActivityEntity = new CoinActivityEntity();
                                        coinActivityEntity.setName(obj.getString("name"));
                                        coinActivityEntity.setMaxCoin(obj.getInt("coins_total"));
                                        coinActivityEntity.setId(obj.getInt("id"));
                                        // daily_coins is matched to activities by position: with 5
                                        // activities and 3 daily values, the entries at index 3
                                        // and 4 get no daily coin.
                                        if (dailyBonusArray !=null && i < dailyBonusArray.length()) {
                                            coinActivityEntity.setDailyCoin(dailyBonusArray.getInt(i));
                                        }

                                        // Calculate remain activity point
                                        if (!coinActivityEntity.getId().equals(1)
                                                && !coinActivityEntity.getId().equals(2)
                                                && !coinActivityEntity.getId().equals(3)
                                                && !coinActivityEntity.getId().equals(11)) {
                                            if (!coinActivityEntity.getDailyCoin().equals(coinActivityEntity.getMaxCoin())) {
                                                nRemainActivity++;
                                            }
                                        }

                                        // Check if can load ad or not
                                        if (coinActivityEntity.getId().equals(9)) {
                                            // Only the id 9 entry can turn the video flag on; if
                                            // the field is missing or above zero, the flag keeps
                                            // the false set in onCreateView.
                                            if (obj.has("remain_before_next_video")) {
                                                if (obj.getInt("remain_before_next_video") <= 0) {
                                                    // Can load ad
                                                    if (!fragmentActivity.isFinishing()) {
                                                        // The preference write is posted to the UI thread,
                                                        // and it is skipped if the activity is finishing.
                                                        fragmentActivity.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                BaseApplication.sharedPreferencesEditor.putBoolean("coinActivityCanLoadVideo", true);
                                                                BaseApplication.sharedPreferencesEditor.apply();
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        }

                                        tmpList.add(coinActivityEntity);
                                    } catch (JSONException e) {
                                        // A malformed entry is dropped on its own, and the loop
                                        // moves on to the next index.
                                        e.printStackTrace();
                                    }
                                }
                                // Saved even when zero, so a count from an earlier fetch is
                                // overwritten before onPostExecute calls updateRemainActivity.
                                BaseApplication.sharedPreferencesEditor.putInt("remain_activity", nRemainActivity);
                                BaseApplication.sharedPreferencesEditor.apply();
                            }
                        }
                    }
                } catch (IOException e) {
                    // Read failed or timed out
                    if (!fragmentActivity.isFinishing()) {
                        // Shows the slow-fetch warning and stops the spinner. onPostExecute still
                        // runs afterwards with the empty list, which resets fetchingData.
                        fragmentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(context.getResources().getString(R.string.slow_fetch_title), context.getResources().getString(R.string.slow_fetch_message), context);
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
                    if (httpURLConnection != null) {
                        // Runs after both success and failure, so the connection is released
                        // either way.
                        httpURLConnection.disconnect();
                    }
                }
            } else {
                // no internet
                if (!fragmentActivity.isFinishing()) {
                    // The connection dropped between the two checks: the dialog is shown here, and
                    // the empty list still reaches onPostExecute, which clears the view and hides
                    // the spinner.
                    fragmentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(context.getResources().getString(R.string.no_internet_title), context.getResources().getString(R.string.no_internet_message), context);
                        }
                    });
                }
            }

            return tmpList;
        }

        /**
         * Runs on the UI thread with the list from doInBackground. It ends by casting the host to
         * CoinActivity, so the fragment must be hosted by a CoinActivity or a ClassCastException
         * is thrown.
         */
        @Override
        protected void onPostExecute(ArrayList<CoinActivityEntity> arrayList) {
            // Load data to dataList
            dataList.clear();
            // Replaces the contents rather than the list object, so the adapter's reference stays
            // valid.
            dataList.addAll(arrayList);
            listAdapter.notifyDataSetChanged();

            // Cleared only after the list is updated, so the next refresh can start a new task.
            fetchingData = false;

            // Hide swipe layout
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });

            // Update remain activity
            if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
                ((CoinActivity) fragmentActivity).updateRemainActivity();
            }
        }
    }
}
