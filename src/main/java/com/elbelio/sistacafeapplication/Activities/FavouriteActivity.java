/*
 * Shows the user's favourite summaries as a two-column card grid, loaded in one request from IDs
 * kept in shared preferences. getFavouriteSummaryFromSharedPreferences turns the stored JSON array
 * into a comma-separated ID string. fetchSummariesFromIdsIfPassCondition checks the busy flag,
 * connectivity and that string, and fetchSummariesFromIds builds the URL and starts a
 * FetchSummariesTask. The task downloads and parses the summaries in the background, then replaces
 * dataList, which the adapter displays, in onPostExecute. The fetchingSummaries and url fields are
 * shared with the task: they are set before it runs and reset when it finishes, and
 * onActivityResult can force a full reload.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.elbelio.sistacafeapplication.Adapters.SummaryCardAdapter;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.SummaryEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.NotBugGridLayoutManager;
import com.elbelio.sistacafeapplication.Interfaces.SummaryListActivityInterface;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteActivity extends RootSummaryListActivity implements SwipyRefreshLayout.OnRefreshListener,
        SummaryListActivityInterface {

    private RecyclerView recyclerView;
    private SummaryCardAdapter adapter;
    private Toolbar toolbar;
    private NotBugGridLayoutManager layoutManager;
    private SharedPreferences sharedPreferences;
    /**
     * The adapter's list. It is filled only on the main thread in onPostExecute and cleared in
     * onActivityResult.
     */
    private List<SummaryEntity> dataList;

    /**
     * Comma-joined favourite IDs. An empty string means there is nothing to fetch.
     */
    private String favouriteSummaryIds = "";
    private String getSummariesFromIdsUrl = "https://app.example/api/v2/summaries/summaries_from_ids";
    /**
     * Static, so it holds the layout of the most recently created instance.
     */
    public static SwipyRefreshLayout swipeRefreshLayout;

    /**
     * True from onPreExecute until onPostExecute. New fetch requests are ignored in between.
     */
    private boolean fetchingSummaries = false;

    /**
     * fetchSummariesFromIds sets it just before execute(), and onPostExecute clears it.
     */
    private URL url = null;

    private JSONArray jsonArrayMyFavourite = null;
    /**
     * The only request code that onActivityResult reacts to.
     */
    public static int UPDATE_FAVOURITE_ACTIVITY = 1;
    private boolean hasNextSummary = true;

    @Override
    public void log(String theMessage) {
        Log.d("FavouriteActivity", theMessage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favourite_activity);
        instantiateView();
        addListenerToView();
    }

    @Override
    public void instantiateView() {
        dataList = new ArrayList<>();
        sharedPreferences = BaseApplication.sharedPreferences;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        try {
            // Two-column grid.
            layoutManager = new NotBugGridLayoutManager(this, 2);
        } catch (IndexOutOfBoundsException ex) {
            Log.e("probe", "meet a IOOBE in New RecyclerView");
        }
        adapter = new SummaryCardAdapter(this, dataList, "FavouriteActivity");
        recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Turns off the change animation so updated cards redraw in place instead of cross-fading.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        swipeRefreshLayout = findViewById(R.id.summary_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);
        // The spinner starts off. The task's onPreExecute turns it on only when a request is
        // actually started.
        swipeRefreshLayout.setRefreshing(false);

        // Order matters here. The IDs must be read before the fetch check, which skips the request
        // when the ID string is empty.
        getFavouriteSummaryFromSharedPreferences();
        fetchSummariesFromIdsIfPassCondition(null);
    }

    private void getFavouriteSummaryFromSharedPreferences() {
        try {
            // The stored value is a JSON array and defaults to an empty one. If parsing throws,
            // the reset below is skipped and the previous ID string is kept.
            jsonArrayMyFavourite = new JSONArray(sharedPreferences.getString("favouriteSummaryIds", "[]"));
            favouriteSummaryIds = "";
            if (jsonArrayMyFavourite.length() > 0) {
                // Joins the entries with commas and no trailing comma. [12,40,7] becomes
                // "12,40,7", and a single entry gives no comma at all.
                for (int rowIndex = 0; rowIndex < jsonArrayMyFavourite.length(); rowIndex++) {
                    favouriteSummaryIds += jsonArrayMyFavourite.get(rowIndex);
                    if (rowIndex != jsonArrayMyFavourite.length()-1) {
                        favouriteSummaryIds += ",";
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        log("after assign to favouriteSummaryIds = " + favouriteSummaryIds);
    }

    private void fetchSummariesFromIdsIfPassCondition(SwipyRefreshLayoutDirection swipeRefreshLayoutDirection) {
        // The direction argument is ignored, so every caller gets the same full reload. Empty IDs
        // stop the spinner without a request and leave the current cards on screen. When offline,
        // the no-internet dialog is shown on every call unless the activity is finishing.
        if (fetchingSummaries) return;
        if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
            if (!favouriteSummaryIds.equals("")) {
                fetchSummariesFromIds();
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            swipeRefreshLayout.setRefreshing(false);
            if (!isFinishing()) {
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                        getResources().getString(R.string.no_internet_title),
                        getResources().getString(R.string.no_internet_message),
                        this);
            }
        }
    }

    private void fetchSummariesFromIds() {
        try {
            // The IDs go into the ids query parameter as they are, for example ?ids=12,40.
            url = new URL(getSummariesFromIdsUrl + "?ids=" + favouriteSummaryIds);
            new FetchSummariesTask(this).execute();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addListenerToView() {
        addBannerListener();
    }

    private void addBannerListener() {
        ImageView logoMain = findViewById(R.id.logo_main);
        logoMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the logo jumps the grid back to the first card.
                recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendAnalytics(this, "My Favourite Screen");
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult");
        // Reloads only when the result Intent carries renew_favourite_summaries set to true. It
        // first empties the list and notifies the adapter, then re-reads the stored IDs so any
        // change is picked up, and fetches again.
        if (requestCode == UPDATE_FAVOURITE_ACTIVITY && data != null) {
            if (data.getExtras().getBoolean("renew_favourite_summaries")) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                getFavouriteSummaryFromSharedPreferences();
                fetchSummariesFromIdsIfPassCondition(null);
            }
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull in either direction reloads the whole favourite list.
        fetchSummariesFromIdsIfPassCondition(null);
    }

    /**
     * One-shot fetch of every favourite summary. Each request gets a new instance, so newSummaries
     * starts null and stays null unless a non-empty summaries array was parsed.
     */
    class FetchSummariesTask extends AsyncTask<Void, Void, Void> {

        private Context contextFromInflator;
        private List<SummaryEntity> newSummaries;

        public FetchSummariesTask(Context activityContext) {
            contextFromInflator = activityContext;
        }


        @Override
        protected void onPreExecute() {
            log("onPreExecute");
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                }
            });

            // Set on the main thread before execute() returns, so a second call is already
            // blocked.
            fetchingSummaries = true;
            log("url = " + url);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            log("doInBackground");
            // Connectivity is checked again off the main thread. Only one request is made, with no
            // retry.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(contextFromInflator)) {
                HttpURLConnection urlConnection = null;

                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    urlConnection.setRequestMethod("GET");
                    int timeoutRead = contextFromInflator.getResources().getInteger(R.integer.read_timeout);
                    urlConnection.setReadTimeout(timeoutRead);
                } catch (ProtocolException e) {
                    log("ProtocolException " + e);
                    e.printStackTrace();
                }

                StringBuilder result = new StringBuilder();
                BufferedReader bufferedReader = null;
                try {
                    // Only HTTP 200 is parsed. Any other status is logged, and the task ends with
                    // newSummaries null, keeping the current cards.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));

                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            result.append(line).append("\n");
                        }
                        bufferedReader.close();

                        if (result.length() > 0) {
                            JSONObject jsonObject = null;
                            JSONArray jsonArraySummary = null;

                            try {
                                jsonObject = new JSONObject(result.toString());
                                jsonArraySummary = jsonObject.getJSONArray("summaries");
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            try {
                                if (jsonArraySummary != null && jsonArraySummary.length() > 0) {
                                    // The new cards are collected here on the background thread
                                    // and copied into dataList, the adapter's own list, in
                                    // onPostExecute. An empty or missing "summaries" array leaves
                                    // the old cards in place.
                                    List<SummaryEntity> fetchedSummaries = new ArrayList<>();
                                    // Assigned before the loop. If a JSONException occurs partway
                                    // through, newSummaries holds the entries parsed so far, and
                                    // onPostExecute shows just those.
                                    newSummaries = fetchedSummaries;
                                    for (int i = 0; i < jsonArraySummary.length(); i++) {
                                        JSONObject jsonObjectSummary = jsonArraySummary.getJSONObject(i);
                                        final SummaryEntity summaryEntity = GeneralHelper.getSharedInstance().createSummaryEntityForListFromJsonObject(jsonObjectSummary);
                                        fetchedSummaries.add(summaryEntity);
                                    }
                                }
                            } catch (JSONException e) {
                                log("JSONException when updating FavouriteSummaryList");
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                    log(urlConnection.getResponseMessage());
                } catch (IOException e) {
                    log("IOException " + e);
                    // Dialogs must be built on the main thread, so the warning is posted to the
                    // main looper. It is skipped if the activity is finishing by then.
                    new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                                        getResources().getString(R.string.slow_fetch_title),
                                        getResources().getString(R.string.slow_fetch_message),
                                        FavouriteActivity.this);
                            }
                        }
                    });
                    e.printStackTrace();
                } finally {
                    // On the success path the reader is already closed, and closing a
                    // BufferedReader again has no effect. This close covers a read that threw
                    // partway.
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (urlConnection != null) urlConnection.disconnect();
                }
            } else {
                new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    getResources().getString(R.string.no_internet_title),
                                    getResources().getString(R.string.no_internet_message),
                                    FavouriteActivity.this);
                        }
                    }
                });
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            log("onPostExecute");
            // Cards are replaced only when the task produced a list, but notifyDataSetChanged runs
            // either way.
            if (newSummaries != null) {
                dataList.clear();
                dataList.addAll(newSummaries);
            }
            adapter.notifyDataSetChanged();
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
            fetchingSummaries = false;
            // fetchSummariesFromIds sets url again before each new task starts.
            url = null;
        }

    }
}
