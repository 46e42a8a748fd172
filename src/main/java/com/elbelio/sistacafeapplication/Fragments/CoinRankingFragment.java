/*
 * Shows the coin ranking in a pull-to-refresh list, loaded when the view is created and again on
 * each swipe. fetchDataFromServerIfAvailable starts FetchDataTask only when no fetch is running
 * and the device is online. The task sets fetchingData and builds the URL in onPreExecute, then
 * does the GET in doInBackground, stores "my_rank" in shared preferences and builds each row
 * through GeneralHelper. onPostExecute replaces the adapter's list contents, clears fetchingData
 * and stops the spinner.
 */
package com.elbelio.sistacafeapplication.Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elbelio.sistacafeapplication.Adapters.CoinRankingListAdapter;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinRankingEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Interfaces.FragmentInterface;
import com.elbelio.sistacafeapplication.R;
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
 * fetchingData, set and cleared by FetchDataTask on the UI thread, keeps swipes from starting
 * overlapping requests.
 */
public class CoinRankingFragment extends RootFragment implements SwipyRefreshLayout.OnRefreshListener, FragmentInterface {

    private ListView                    listView;
    private SwipyRefreshLayout          swipeRefreshLayout;
    private CoinRankingListAdapter      listAdapter;
    private ArrayList<CoinRankingEntity>dataList;
    private View                        viewFromInflator;
    private boolean                     fetchingData = false;
    private Activity                    fragmentActivity;

    /**
     * The body is empty, so every log call in this class produces no output.
     */
    @Override
    public void log(String message) {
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

        this.instantiateView(inflater, container);
        this.addListenerToView();
        this.fetchDataFromServerIfAvailable();
        return this.viewFromInflator;
    }

    @Override
    public void instantiateView(LayoutInflater inflater, ViewGroup container) {
        this.viewFromInflator = (View) inflater.inflate(R.layout.fragment_coin_ranking, container, false);
        this.dataList = new ArrayList<>();
        // The adapter receives this same dataList instance, and onPostExecute refills it in place
        // so the ListView sees the new rows.
        this.listAdapter = new CoinRankingListAdapter(this.viewFromInflator.getContext(), R.layout.row_coin_ranking, this.dataList);
        this.listView = (ListView) this.viewFromInflator.findViewById(R.id.list_view);
        this.listView.setAdapter(this.listAdapter);
        this.swipeRefreshLayout = (SwipyRefreshLayout) this.viewFromInflator.findViewById(R.id.swipe_refresh_layout);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);
    }

    @Override
    public void addListenerToView() {
    }

    /**
     * A fetch starts only when none is running and the device is online. When offline, the method
     * only stops a spinner started by a swipe, and the shown ranking stays unchanged.
     */
    public void fetchDataFromServerIfAvailable() {
        if (!this.fetchingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this.viewFromInflator.getContext())) {
                new FetchDataTask(this.viewFromInflator.getContext()).execute();
            }
            else {
                if (this.swipeRefreshLayout.isRefreshing()) {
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
     * Both swipe directions reload the whole ranking, because direction is ignored.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        this.fetchDataFromServerIfAvailable();
    }

    /**
     * Loads the ranking in one run: onPreExecute on the UI thread, the request and parsing in
     * doInBackground, and the list update in onPostExecute.
     */
    class FetchDataTask extends AsyncTask<Void, Void, ArrayList<CoinRankingEntity>> {

        private ArrayList<CoinRankingEntity> tmpList;
        private Context context;
        private URL url;

        public FetchDataTask(Context ctx) {
            this.context = ctx;
        }

        @Override
        protected void onPreExecute() {
            fetchingData = true;
            // For a fetch started in onCreateView, the spinner is turned on here. A swipe has
            // already shown it.
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });

            }
            tmpList = new ArrayList<>();
            try {
                // Only Facebook logins add an identifying parameter. Other users request the
                // ranking URL with no query at all.
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                    this.url = new URL("https://app.example/api/v2/coin_rewards/ranking?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                    log("url = " + this.url);
                } else {
                    this.url = new URL("https://app.example/api/v2/coin_rewards/ranking");
                    log("url = " + this.url);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected ArrayList<CoinRankingEntity> doInBackground(Void... params) {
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

                // br is declared outside the try and starts as null so the finally block can close
                // it. After a full read it is closed twice, and a second close on a BufferedReader
                // has no effect.
                BufferedReader br = null;
                StringBuilder sb = new StringBuilder();
                String line, response;
                try {
                    // Only a 200 response is parsed. Any other status returns an empty list, which
                    // clears the ranking on screen.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        while ((line = br.readLine()) != null) {
                            sb.append(line).append("\n");
                        }
                        br.close();

                        response = sb.toString();
                        if (sb.length() > 0) {
                            // Response from API
                            JSONArray jsonArray = null;
                            JSONObject coinRank = null;

                            try {
                                // The response must hold a "coin_ranks" array and an integer
                                // "my_rank". If "my_rank" is missing, the rows still load but the
                                // stored rank keeps its previous value, because the exception
                                // comes after jsonArray is set.
                                coinRank = new JSONObject(response);
                                jsonArray = coinRank.getJSONArray("coin_ranks");
                                // commit blocks until the write finishes, which is acceptable on
                                // this background thread.
                                BaseApplication.sharedPreferencesEditor.putInt("my_rank", coinRank.getInt("my_rank"));
                                BaseApplication.sharedPreferencesEditor.commit();
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            // Each ranking object becomes an entity through GeneralHelper. An
                            // object that throws JSONException is skipped, and the rest still
                            // load.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        JSONObject user = jsonArray.getJSONObject(i);

                                        CoinRankingEntity entity = GeneralHelper.getSharedInstance().createCoinRankingEntityFromJsonObject(user);
                                        tmpList.add(entity);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // An IOException such as a read timeout shows the slow-fetch warning and stops
                    // the spinner, unless the activity is finishing. Rows already parsed are still
                    // returned.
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
                    // This closes the reader if it was opened, including when the read loop threw
                    // partway, and then releases the connection.
                    if (br != null) {
                        try {
                            br.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            } else {
                // When connectivity is lost before the request, the no-internet dialog is shown.
                // onPostExecute later clears the list and stops the spinner.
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
        protected void onPostExecute(ArrayList<CoinRankingEntity> result) {
            // Runs on the UI thread and swaps the rows into the list the adapter shares, then
            // notifies the adapter.
            dataList.clear();
            dataList.addAll(result);
            listAdapter.notifyDataSetChanged();
            // Clearing the flag here re-enables swipe refreshes, even when the request failed.
            fetchingData = false;
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }
}
