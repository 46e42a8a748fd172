/*
 * Shows a scrolling list of calendar events fetched page by page from a JSON endpoint, with a
 * pull-to-refresh spinner and a no-internet dialog. fetchAllEventIfAvailable decides whether a
 * request is needed and which page URL to use, then starts a FetchAllEventTask. The task copies
 * the current list, appends the parsed events off the main thread, and swaps the result back into
 * the adapter's list when it finishes. The fetchingEvents flag is set in onPreExecute and cleared
 * in onPostExecute, so at most one task runs at a time. The page and hasNextPage fields carry
 * pagination state from one task to the next, and scrolling near the end of the list loads the
 * next page while the server reports more.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.elbelio.sistacafeapplication.Adapters.EventCalendarListAdapter;
import com.elbelio.sistacafeapplication.Entities.EventEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventCalendarActivity extends RootSummaryListActivity implements SwipyRefreshLayout.OnRefreshListener,
        SummaryListActivityInterface {

    private Toolbar toolbar;
    private ListView listView;

    /**
     * Base endpoint. Page 1 is requested with no query string, and later pages add ?page=N.
     */
    private String allEventCalendarUrl = "https://app.example/api/v2/event_calendars/all";
    /**
     * Next page to request. It advances only after a task that parsed a non-empty events array, so
     * a failed or empty fetch asks for the same page again.
     */
    private Integer page = 1;
    /**
     * Shared with the task: fetchAllEventIfAvailable sets it just before each execute(), and
     * doInBackground reads it.
     */
    private URL url;
    private EventCalendarListAdapter eventCalendarListAdapter;
    private SwipyRefreshLayout swipeRefreshLayout;
    private View eventHeaderLayout;
    private LayoutInflater theInflater;
    private ResizableTextView headerTextTextView;
    /**
     * This class sets it but never clears it, so the no-internet dialog appears at most once per
     * activity instance.
     */
    private boolean isDisplayNoInternet = false;

    /**
     * Guards against overlapping tasks. It is true from onPreExecute until onPostExecute.
     */
    private boolean fetchingEvents = false;
    /**
     * Written on the background thread from the response's has_next_page field. onScroll reads it
     * to decide whether to load more.
     */
    private boolean hasNextPage = false;

    /**
     * The adapter's backing list. It is only replaced wholesale, in onPostExecute on the main
     * thread.
     */
    private ArrayList<EventEntity> eventEntityArrayList = new ArrayList<>();


    @Override
    public void log(String theMessage) {
        Log.d("EventCalendarAc", theMessage);
    }

    @Override
    public void instantiateView() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        listView = findViewById(R.id.listView);
        eventCalendarListAdapter = new EventCalendarListAdapter(this, eventEntityArrayList);

        theInflater = LayoutInflater.from(this);
        eventHeaderLayout = theInflater.inflate(R.layout.event_header_layout, null, false);
        headerTextTextView = eventHeaderLayout.findViewById(R.id.headerText);
        // Header text uses the rounded global text size plus 8, in dip. A global size of 15.6
        // gives 16 + 8 = 24.
        headerTextTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) + 8);

        // The header sits at position 0, so totalItemCount in onScroll counts it along with the
        // events.
        listView.addHeaderView(eventHeaderLayout);
        listView.setClickable(false);
        listView.setAdapter(eventCalendarListAdapter);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);
//        A fetch might already be in progress.
//        In that case, don't initiate another task
        if (fetchingEvents) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                }
            });
        } else {
            // On a fresh activity this starts the first page. The later call in onCreate then
            // finds fetchingEvents already true and does nothing.
            fetchAllEventIfAvailable(null);
        }
    }

    @Override
    public void addListenerToView() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view,
                                 int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                log("onScroll hasNextPage = " + hasNextPage);
                if (hasNextPage) {
                    // Loads more once the last visible position comes within 4 of the end. With 20
                    // items (header included), first 12 and 5 visible, 17 >= 16 triggers a load.
                    // The fetchingEvents check absorbs the repeated onScroll calls made while a
                    // page is loading.
                    if (firstVisibleItem + visibleItemCount >= totalItemCount - 4) {
                        fetchAllEventIfAvailable(SwipyRefreshLayoutDirection.BOTTOM);
                    }
                }
            }
        });
    }

    /**
     * Any non-null direction, top as well as bottom, requests the current page when the list is
     * non-empty. A null direction fetches only when the list is empty, so later null calls are
     * ignored. When offline, the spinner stops and the dialog shows unless it has already been
     * shown.
     */
    public void fetchAllEventIfAvailable(SwipyRefreshLayoutDirection swipeRefreshLayoutDirection) {
        if (!fetchingEvents) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                if (swipeRefreshLayoutDirection != null && eventEntityArrayList.size() > 0) {
                        try {
                            if (page > 1) {
                                // After the first successful load page is 2, so this builds the
                                // base URL plus ?page=2.
                                url = new URL(allEventCalendarUrl + "?page=" + page);
                            } else {
                                url = new URL(allEventCalendarUrl);
                            }
                        } catch (MalformedURLException e) {
                            // If the URL cannot be built, url keeps its previous value and the
                            // task still runs with it.
                            e.printStackTrace();
                        }
                        new FetchAllEventTask(this).execute();
                } else if (eventEntityArrayList.size() == 0) {
                    try {
                        url = new URL(allEventCalendarUrl);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    new FetchAllEventTask(this).execute();
                }
            } else {
                swipeRefreshLayout.setRefreshing(false);
                if (!isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                            getResources().getString(R.string.no_internet_title),
                            getResources().getString(R.string.no_internet_message),
                            this);
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_calendar);
        instantiateView();
        addListenerToView();
        // AsyncTask runs onPreExecute synchronously inside execute(). As a result, fetchingEvents
        // is usually already true here and this call does nothing.
        fetchAllEventIfAvailable(null);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        fetchAllEventIfAvailable(direction);
    }

    /**
     * Runs one page request per instance. The activity fields it touches (url, hasNextPage, page,
     * the event list, the dialog flag) are shared with the outer class.
     */
    class FetchAllEventTask extends AsyncTask<Void, Void, Void> {

        private Context contextFromInflator;
        private int requestCount;
        private boolean success;
        private ArrayList<EventEntity> eventResultList;

        public FetchAllEventTask(Context activityContext) {
            contextFromInflator = activityContext;
        }


        @Override
        protected void onPreExecute() {
            success = false;
            requestCount = 0;
            fetchingEvents = true;
//            To show loading icon
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                }
            });
            // Starts from a copy of the current events so the new page is appended after them. The
            // background thread fills this copy, not the live adapter list.
            eventResultList = new ArrayList<>(eventEntityArrayList);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The loop runs while the device is online and a URL is set, but it makes at most one
            // HTTP request, because the second pass returns at once. An HTTP 200 returns after
            // parsing. A non-200 status or an IOException loops back, and the second pass exits
            // without a dialog.
            while (NetworkMonitor.getSharedInstance().isConnectedToInternet(contextFromInflator) && url != null) {
                requestCount += 1;
                log("Request number " + requestCount);

                if (requestCount >= 2) return null;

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
                    e.printStackTrace();
                }

                StringBuilder result = new StringBuilder();
                try {
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));

                        String line;
                        try {
                            while ((line = bufferedReader.readLine()) != null) {
                                result.append(line).append("\n");
                            }
                        } finally {
                            bufferedReader.close();
                        }

                        // An empty body leaves success false and hasNextPage unchanged.
                        if (result.length() > 0) {
                            JSONObject jsonObject = null;
                            JSONArray jsonArrayEvent = null;

                            try {
                                jsonObject = new JSONObject(result.toString());
                                jsonArrayEvent = jsonObject.getJSONArray("events");
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            if (jsonArrayEvent != null) {
                                try {
                                    log("hasNextPage before assign = " + hasNextPage);
                                    // has_next_page is read only when an events array was present.
                                    // If the field is missing, the previous hasNextPage is kept.
                                    hasNextPage = jsonObject.getBoolean("has_next_page");
                                    log("hasNextPage after assign = " + hasNextPage);
                                } catch (JSONException e) {
                                    log("JSONException when parsing json response");
                                    e.printStackTrace();
                                }
                            }
                            try {
                                if (jsonArrayEvent != null && jsonArrayEvent.length() > 0) {
                                    for (int i = 0; i < jsonArrayEvent.length(); i++) {
                                        JSONObject jsonObjectEvent = jsonArrayEvent.getJSONObject(i);
                                        // Skips events that have no schedule_date, or whose
                                        // schedule_date reads as the text "null", which is how
                                        // getString returns a JSON null.
                                        if (jsonObjectEvent.has("schedule_date") && !jsonObjectEvent.getString("schedule_date").equals("null")) {
                                            EventEntity updatedEvent = GeneralHelper.getSharedInstance().createEventEntityFromJsonObject(jsonObjectEvent);
                                            eventResultList.add(updatedEvent);
                                        }
                                    }
                                    // Set for any non-empty array, even if every entry was
                                    // skipped, so page advances in that case too.
                                    success = true;
                                }
                            } catch (JSONException e) {
                                log("JSONException when updating");
                                e.printStackTrace();
                            }
                        }

                        log(urlConnection.getResponseMessage());
                        return null;
                    }
                    log(urlConnection.getResponseMessage());
                } catch (IOException e) {
                    log("IOException while fetching new summaries");
                    e.printStackTrace();
                } finally {
                    urlConnection.disconnect();
                }
            }
            // Reached only when the loop condition fails, meaning the device is offline or url is
            // null. This can happen before the first request, or after a failed request if the
            // connection has since dropped.
            if (!isDisplayNoInternet && !isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title),
                                getResources().getString(R.string.no_internet_message),
                                EventCalendarActivity.this);
                    }
                });
                isDisplayNoInternet = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread whether or not the fetch worked. On failure eventResultList
            // is just the copy made in onPreExecute, so the visible list stays the same.
            eventEntityArrayList.clear();
            eventEntityArrayList.addAll(eventResultList);
            eventCalendarListAdapter.notifyDataSetChanged();
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
            // Cleared here so the next scroll or pull can start another task.
            fetchingEvents = false;
            if (success) {
                page += 1;
            }
            log("headerTextTextView.getTextSize() = " + headerTextTextView.getTextSize());
        }

    }
}
