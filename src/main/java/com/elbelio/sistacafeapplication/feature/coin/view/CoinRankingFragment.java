/*
 * Shows a pull-to-refresh coin ranking list loaded from the ranking endpoint. onCreateView builds
 * the list and spinner and starts a FetchDataTask, as each refresh pull also does; fetchingData is
 * set in onPreExecute and cleared in onPostExecute, so a second task cannot start while one runs.
 * The task builds the URL on the UI thread, then in the background downloads the JSON, stores
 * my_rank in shared preferences and turns each coin_ranks element into an entity through
 * GeneralHelper. onPostExecute moves the results into the adapter's list and hides the spinner.
 */
package com.elbelio.sistacafeapplication.feature.coin.view;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinRankingEntity;
import com.elbelio.sistacafeapplication.Fragments.RootFragment;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Interfaces.FragmentInterface;
import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.feature.coin.adapter.CoinRankingListAdapter;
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

public class CoinRankingFragment extends RootFragment implements SwipyRefreshLayout.OnRefreshListener, FragmentInterface {

    /**
     * Inflated root view; its context is used for the network check, the adapter and each task.
     */
    private View viewFromInflator;

    private ListView listView;

    /**
     * Given to the adapter at creation and only refilled in place, so the adapter always sees the
     * current rows.
     */
    private ArrayList<CoinRankingEntity> dataList;

    private SwipyRefreshLayout swipeRefreshLayout;

    private CoinRankingListAdapter listAdapter;

    /**
     * Guards against overlapping loads; only the UI-thread callbacks of FetchDataTask change it.
     */
    private boolean fetchingData = false;

    /**
     * Host activity from onAttach, used by the background task to post dialogs and spinner changes
     * to the UI thread.
     */
    private Activity fragmentActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        log("onCreateView");

        instantiateView(inflater, container);
        addListenerToView();

        // The first load starts as soon as the view exists, without waiting for a pull.
        fetchDataFromServerIfAvailable();

        return viewFromInflator;
    }

    @Override
    public void instantiateView(LayoutInflater inflater, ViewGroup container) {
        viewFromInflator = inflater.inflate(R.layout.fragment_coin_ranking, container, false);

        dataList 					= new ArrayList<CoinRankingEntity>();
        listAdapter					= new CoinRankingListAdapter(viewFromInflator.getContext(), R.layout.row_coin_ranking, dataList);
        listView 					= viewFromInflator.findViewById(R.id.list_view);
        listView.setAdapter(listAdapter);

        swipeRefreshLayout = viewFromInflator.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);
    }

    @Override
    public void addListenerToView() {
    }

    /**
     * Logging is a no-op here, so every log call in this class, including the URL lines, produces
     * no output.
     */
    @Override
    public void log(String message) {
    }

    public void fetchDataFromServerIfAvailable() {
        // A pull during a running task is ignored; that task's onPostExecute hides the spinner.
        if (!fetchingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(viewFromInflator.getContext())) {
                FetchDataTask fetchDataTask = new FetchDataTask(viewFromInflator.getContext());
                fetchDataTask.execute();
            } else {
                // No task will run, so nothing else would stop a spinner the user started by
                // pulling.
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
     * Single-use background load of the ranking; each refresh creates a new instance because an
     * AsyncTask can execute only once.
     */
    class FetchDataTask extends AsyncTask<Void, Void, ArrayList<CoinRankingEntity>> {

        private Context     context;
        private URL         url;

        /**
         * Stays empty if the device is offline, the status is not 200, the body is empty or
         * reading fails; an empty result clears the list on screen.
         */
        private ArrayList<CoinRankingEntity> tmpList;

        public FetchDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            fetchingData = true;

            // Shows the spinner for loads not started by a pull, such as the first one.
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
            }

            tmpList = new ArrayList<CoinRankingEntity>();
            try {
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                    url = new URL("https://coins.example/api/v2/coin_rewards/ranking?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                    log("url = " + url);
                } else {
                    // Without a Facebook login the request carries no query parameters.
                    url = new URL("https://coins.example/api/v2/coin_rewards/ranking");
                    log("url = " + url);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected ArrayList<CoinRankingEntity> doInBackground(Void... voids) {
            // Checked again in the background because the connection may have dropped since the
            // caller's check.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection httpURLConnection = null;
                try {
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    httpURLConnection.setRequestMethod("GET");
                    // The timeout value comes from the read_timeout integer resource; expiry
                    // becomes an IOException and is caught below.
                    httpURLConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder stringBuilder = new StringBuilder();
                try {
                    // A non-200 status skips parsing without any dialog, so the list ends up
                    // empty.
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "utf-8"));
                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line).append("\n");
                        }
                        bufferedReader.close();

                        if (stringBuilder.length() > 0) {
                            JSONArray jsonArray = null;
                            try {
                                JSONObject jsonObject = new JSONObject(stringBuilder.toString());
                                jsonArray = jsonObject.getJSONArray("coin_ranks");
                                // coin_ranks is read first, so if my_rank is missing getInt throws
                                // after the array is already set: the rows still show, but no rank
                                // is stored.
                                BaseApplication.sharedPreferencesEditor.putInt("my_rank", jsonObject.getInt("my_rank"));
                                // The synchronous commit runs on the background thread, off the UI
                                // thread.
                                BaseApplication.sharedPreferencesEditor.commit();
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            // An absent or empty coin_ranks array leaves tmpList empty.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        // Field mapping is done by the shared helper; a
                                        // JSONException for one element drops only that row.
                                        CoinRankingEntity entity = GeneralHelper.getSharedInstance().createCoinRankingEntityFromJsonObject(obj);

                                        tmpList.add(entity);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                    }
                } catch (IOException e) {
                    // Read failed or timed out
                    if (!fragmentActivity.isFinishing()) {
                        // Warns about the slow fetch and stops the spinner; onPostExecute then
                        // runs with an empty list and resets fetchingData.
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
                        // Runs on both the success and failure paths, releasing the connection.
                        httpURLConnection.disconnect();
                    }
                }
            } else {
                // no internet
                if (!fragmentActivity.isFinishing()) {
                    // Offline at the background check: the dialog is posted here, and
                    // onPostExecute still clears the list and the spinner.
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

        @Override
        protected void onPostExecute(ArrayList<CoinRankingEntity> arrayList) {
            // Load data to dataList
            dataList.clear();
            // Refills the same list object the adapter holds, rather than replacing it.
            dataList.addAll(arrayList);
            listAdapter.notifyDataSetChanged();

            // Reset after the data swap, so the next pull can start a new task.
            fetchingData = false;

            // Hide swipe layout
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    // Stops the spinner whether the load succeeded or returned nothing.
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }
}
