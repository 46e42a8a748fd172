/*
 * Shows the summaries that match a search word from the launching intent, as a two-column grid
 * that loads further pages as the user nears the bottom or pulls up from the bottom edge. onCreate
 * reads the word and creates the empty list. instantiateView wires the grid, adapter and refresh
 * layout and asks for the first page, and addListenerToView adds scroll-driven paging. Every load
 * passes through fetchSearchResultSummariesIfAvailable into fetchSearchResult, which requests and
 * parses the JSON on a background thread, then posts the list update, adapter notification,
 * spinner reset and flag changes to the main looper. The static fetchingSummaries flag keeps one
 * request in flight at a time.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.elbelio.sistacafeapplication.Adapters.SummaryCardAdapter;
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
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the pull listener, so that an upward pull at the bottom edge requests the next page,
 * and the list-activity interface whose instantiateView, addListenerToView and log methods are
 * overridden below.
 */
public class SearchResultActivity extends RootSummaryListActivity implements
        SwipyRefreshLayout.OnRefreshListener,
        SummaryListActivityInterface {

    // General Views
    private Toolbar toolbar;
    /**
     * Its spinner is shown while a page loads. It is started by a posted runnable when a request
     * begins and stopped by whichever main-thread callback ends that request.
     */
    public SwipyRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;


    // Fetching Models
    private Integer page = 0;
    /**
     * Base search address. The URL-encoded word, then "&page=" and the current page number, are
     * appended when each request is built.
     */
    private String getSearchResultUrl = "https://app.example/api/v2/summaries/search_with_page?word=";
    private Integer first_summary_id = 0, last_summary_id = 0;
    /**
     * Set when a page comes back with an empty "summaries" array. The main-thread callback reads
     * it to decide whether to show the not-found dialog.
     */
    private boolean notFoundResult = false;
    /**
     * Static, so it is shared by every instance. It is true from the start of a request until a
     * main-thread callback clears it, and both fetch methods do nothing while it is set, so a
     * burst of scroll events during a load starts no duplicate requests.
     */
    public static boolean fetchingSummaries = false;
    /**
     * Starts true and turns false once an empty result arrives while the list is still empty. From
     * then on fetchSearchResultSummariesIfAvailable refuses every further load for this screen.
     */
    private boolean firstNotFoundResult = true;
    /**
     * Reset to false before each request and set from the response's "has_next_page" value when a
     * page parses successfully.
     */
    private boolean hasNextPage = false;
    /**
     * Keeps the no-internet dialog to one showing per screen. It is also set after the not-found
     * dialog case, which suppresses later no-internet dialogs as well.
     */
    private boolean isDisplayNoInternet = false;


    // Data Objects
    private SummaryCardAdapter adapter;
    /**
     * Two-column grid manager. The scroll listener reads its first visible position and its counts
     * to decide when to load.
     */
    private NotBugGridLayoutManager layoutManager;
    /**
     * Created empty in onCreate and handed to the adapter by reference, so items appended here
     * appear once the adapter is notified. The code below changes it only on the main thread.
     */
    private List<SummaryEntity> dataList;


    // Passing Models
    Intent intent;
    /**
     * Read from the "search_word" intent extra. Used in the request query, the analytics screen
     * name and the not-found message.
     */
    private String search_word;
    /**
     * Counts successfully loaded pages, for the analytics log message.
     */
    private Integer analyticPage = 0;

    public SearchResultActivity() {
        // The shared fetching flag is reset for every new instance.
        fetchingSummaries = false;
    }

    /**
     * Needs dataList to exist already, because the adapter is built around it and its size decides
     * whether page 1 is requested; onCreate creates the list before calling this.
     */
    @Override
    public void instantiateView() {
        toolbar = (Toolbar) findViewById(R.id.summarize_summaries_list_activity_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back_grey);

        // If the grid manager constructor throws IndexOutOfBoundsException, the exception is only
        // logged and layoutManager keeps its null value.
        try {
            layoutManager = new NotBugGridLayoutManager(this, 2);
        } catch(IndexOutOfBoundsException e) {
            Log.e("probe", "meet a IOOBE in New RecyclerView");
        }

        adapter = new SummaryCardAdapter(this, dataList, "SearchResultActivity");
        recyclerView = (RecyclerView) findViewById(R.id.summaries_layer_list_container);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Change animations are switched off so that rebinding an existing card does not
        // cross-fade. Only a SimpleItemAnimator offers this switch, hence the type check.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // Pull gestures on this layout are routed to onRefresh.
        swipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.summary_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);

        // When called from onCreate the list is always empty, so the first page is requested
        // straight away.
        if(dataList.size() == 0) {
            fetchSearchResultSummariesIfAvailable(SwipyRefreshLayoutDirection.BOTTOM);
        }
    }

    @Override
    public void addListenerToView() {
        // Infinite scroll: loads the next page as the last visible card gets close to the end of
        // the list.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int pastItemCount;
            int visibleItemCount;
            int totalItemCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls are checked, so scrolling back up never triggers a load.
                if (dy > 0) {
                    pastItemCount = layoutManager.findFirstVisibleItemPosition();
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();

                    // Loads when the visible window reaches within four items of the end. With the
                    // first visible item at 10, 6 children and 20 items, 16 >= 16 triggers a load;
                    // at 9 the sum is 15 and nothing happens. Repeated triggers during a load are
                    // dropped by fetchingSummaries.
                    if (pastItemCount + visibleItemCount >= totalItemCount - 4) {
                        fetchSearchResultSummariesIfAvailable(SwipyRefreshLayoutDirection.BOTTOM);
                    }
                }
            }
        });

        addBannerListener();
    }

    /**
     * Tapping the logo jumps the grid back to the first card.
     */
    private void addBannerListener() {
        ImageView banner = (ImageView) findViewById(R.id.logo_main);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.scrollToPosition(0);
            }
        });
    }

    /**
     * The order matters: the content view must be set before views are looked up, and the word and
     * list must be ready before instantiateView uses them.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.summaries_layer_activity);

        intent = getIntent();
        Bundle bundle = intent.getExtras();

        // The launching intent is expected to carry extras holding a "search_word" string.
        search_word = bundle.getString("search_word");
        dataList = new ArrayList<>();

        instantiateView();
        addListenerToView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs every time the screen returns to the front, with a name such as Search "tea" Result
        // Screen for the word tea.
        sendAnalytics(this, "Search " + "\"" + search_word + "\"" + " Result Screen");
     }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

        // Only pulls from the bottom edge load data. A top pull just stops its spinner at once.
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            fetchSearchResultSummariesIfAvailable(direction);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    // Fetch data from API
    private void fetchSearchResultSummariesIfAvailable(SwipyRefreshLayoutDirection direction) {
        // Gate for every load. It returns while a request is running or after the not-found end
        // state. When online and the direction is BOTTOM it hands off to fetchSearchResult; a null
        // direction does nothing. When offline it stops the spinner and shows the no-internet
        // dialog at most once.
        if (!fetchingSummaries && firstNotFoundResult) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                if (direction != null) {
                    if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                        fetchSearchResult();
                    }
                }
            } else {
                swipeRefreshLayout.setRefreshing(false);
                if(!isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance()
                            .createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title),
                                    getResources().getString(R.string.no_internet_message),
                                    this);
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    /**
     * Runs on the main thread. It sets the busy flag, advances the page and shows the spinner,
     * then moves the network and parsing work to a new thread.
     */
    private void fetchSearchResult() {
        if (!fetchingSummaries) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                fetchingSummaries = true;
                // Cleared here so that a failed or empty request never leaves the previous page's
                // value in place.
                hasNextPage = false;
                // The page number is increased before the request, so the first request asks for
                // page 1. A call that fails steps it back, so the same page is requested again.
                page++;

                String.format("Search Result %s Page %d", search_word, page);

                // Starting the spinner is posted so that it runs after the current layout pass. It
                // is skipped when a pull gesture is already showing it.
                if (!swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(true);
                        }
                    });
                }

                // The worker does only the network and parsing work. Every change to dataList, the
                // adapter, views or flags read by the UI is posted to the main looper through a
                // Handler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Mark the starting index of appending data.
                        final int finalNextIndex = dataList.size();

                        // Connectivity is checked again on the worker, because it can change
                        // between the main-thread check and the thread start.
                        if (NetworkMonitor.getSharedInstance().isConnectedToInternet(SearchResultActivity.this)) {
                            URL url = null;

                            try {
                                // For the word green tea and page 2, the query ends in
                                // word=green+tea&page=2, since URLEncoder turns spaces into plus
                                // signs.
                                url = new URL(getSearchResultUrl + URLEncoder.encode(search_word, "UTF-8") + "&page=" + String.valueOf(page));
                            } catch (MalformedURLException | UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            HttpURLConnection request = null;

                            try {
                                request = (HttpURLConnection) url.openConnection();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            try {
                                request.setRequestMethod("GET");
                                // The read timeout comes from an integer resource and is given in
                                // milliseconds.
                                request.setReadTimeout(getResources().getInteger(R.integer.read_timeout));
                            } catch (ProtocolException e) {
                                e.printStackTrace();
                            }

                            StringBuilder builder = new StringBuilder();

                            try {

                                // Any status other than 200 is thrown as an IOException, so it
                                // takes the same error path: a warning dialog and a step back of
                                // the page number.
                                if (request.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                    BufferedReader reader = new BufferedReader(
                                            new InputStreamReader(request.getInputStream(), "utf-8"));
                                    String line;
                                    try {
                                        // The body is read line by line with a newline after each
                                        // line, and the reader is closed in the finally block even
                                        // if reading throws.
                                        while ((line = reader.readLine()) != null) {
                                            builder.append(line).append("\n");
                                        }
                                    } finally {
                                        reader.close();
                                    }

                                    // Parse outcome: success means at least one item was built and
                                    // has_next_page was read, and emptyPage means the array was
                                    // present but empty. If neither holds, the body was empty, not
                                    // valid JSON, or lacked "summaries".
                                    JSONObject jsonObject = null;
                                    JSONArray newDataList = null;
                                    boolean success = false;
                                    boolean emptyPage = false;
                                    int newItemCount = 0;
                                    final List<SummaryEntity> newEntities = new ArrayList<>();

                                    if (builder.length() > 0) {
                                        try {
                                            jsonObject = new JSONObject(builder.toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        if (jsonObject != null) {
                                            try {
                                                newDataList = jsonObject.getJSONArray("summaries");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                            if (newDataList != null) {
                                                try {
                                                    if (newDataList.length() > 0) {
                                                        for (int i = 0; i < newDataList.length(); i++) {
                                                            JSONObject data = newDataList.getJSONObject(i);
                                                            final SummaryEntity entity = GeneralHelper.getSharedInstance()
                                                                    .createSummaryEntityForListFromJsonObject(data);
                                                            // Items are collected here on the worker thread. They
                                                            // are added to the list, and the adapter is told, in
                                                            // the main-thread runnable below.
                                                            newEntities.add(entity);
                                                            newItemCount++;
                                                        }
                                                        // If has_next_page is missing, the JSONException
                                                        // skips the success flag. The whole page, including
                                                        // items already collected, is then dropped and the
                                                        // same page is asked for again.
                                                        hasNextPage = jsonObject.getBoolean("has_next_page");
                                                        success = true;
                                                    } else {
                                                        // An empty array counts as a result, so the page
                                                        // number is not stepped back; the next request asks
                                                        // for the following page.
                                                        notFoundResult = true;
                                                        emptyPage = true;
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }

                                    // The anonymous runnable can only capture effectively final
                                    // locals, and these three are reassigned above, hence the
                                    // final copies.
                                    final int finalNewItemCount = newItemCount;
                                    final boolean finalSuccess = success;
                                    final boolean finalEmptyPage = emptyPage;

                                    final Handler mainUhandler = new Handler(getApplicationContext().getMainLooper());
                                    mainUhandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (finalSuccess) {
                                                // The list grows only here on the main thread, right
                                                // before the adapter is notified, so the adapter
                                                // never sees a size change it has not been told
                                                // about.
                                                dataList.addAll(newEntities);
                                            } else if (!finalEmptyPage) {
                                                // The page could not be parsed, so it is requested again next time.
                                                page--;
                                            }
                                            if (finalSuccess && finalNewItemCount > 0) {
                                                // finalNextIndex was taken on the worker before
                                                // parsing. With 0 the whole set is refreshed.
                                                // Otherwise the new range is inserted: 20 existing
                                                // cards plus a page of 10 gives
                                                // notifyItemRangeInserted(20, 10).
                                                if (finalNextIndex <= 0) {
                                                    adapter.notifyDataSetChanged();
                                                } else {
                                                    adapter.notifyItemRangeInserted(finalNextIndex, finalNewItemCount);
                                                }
                                            }

                                            if (swipeRefreshLayout.isRefreshing()) {
                                                swipeRefreshLayout.setRefreshing(false);
                                            }

                                            // Cleared only after the list and adapter are updated,
                                            // so the next scroll event can safely start another
                                            // page.
                                            fetchingSummaries = false;
                                            if (finalSuccess) {
                                                // Counts successful pages, so the third loaded page
                                                // logs page = 3 and sends one more screen event.
                                                analyticPage++;
                                                log("send analytics for search result screen page = " + String.valueOf(analyticPage));
                                                sendAnalytics(SearchResultActivity.this, "Search " + "\"" + search_word + "\"" + " Result Screen");
                                            }

                                            // The not-found dialog appears only when an empty page
                                            // arrives while the list is still empty. The flags
                                            // then stop all further loading. If earlier pages
                                            // already filled the list, an empty page shows nothing
                                            // and leaves the flags as they are.
                                            if (firstNotFoundResult) {
                                                if (notFoundResult) {
                                                    int itemCount = dataList.size();
                                                    if (itemCount == 0) {
                                                        if (!isFinishing() && !isDisplayNoInternet) {
                                                            new AlertDialog.Builder(SearchResultActivity.this)
                                                                    .setTitle("Search Result")
                                                                    .setMessage("Sorry, Not found any result with " + "\"" + search_word + "\"")
                                                                    .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {

                                                                        }
                                                                    })
                                                                    .show();
                                                        }
                                                        notFoundResult = false;
                                                        firstNotFoundResult = false;
                                                        // Also keeps any later no-internet dialog from
                                                        // appearing on this screen.
                                                        isDisplayNoInternet = true;
                                                    }
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    throw new IOException("Unexpected response code " + request.getResponseCode());
                                }
                            } catch (IOException e) {
                                // Error callback: it shows a warning, stops the spinner, steps the
                                // page back and clears the busy flag, but does all of this only
                                // while the activity is not finishing.
                                final Handler mainUIHandler = new Handler(getApplicationContext().getMainLooper());
                                mainUIHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isFinishing()) {
                                            // Error connection
                                            GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(getResources().getString(R.string.slow_fetch_title),
                                                    getResources().getString(R.string.slow_fetch_message),
                                                    SearchResultActivity.this);


                                            if (swipeRefreshLayout.isRefreshing()) {
                                                swipeRefreshLayout.setRefreshing(false);
                                            }

                                            // Undoes the increment made before the request. If
                                            // page 3 fails, page returns to 2 and the next attempt
                                            // asks for 3 again.
                                            page--;
                                            fetchingSummaries = false;
                                        }
                                    }
                                });

                                e.printStackTrace();
                            } finally {
                                // The connection is released on every outcome where one was
                                // opened.
                                if (request != null) {
                                    request.disconnect();
                                }
                            }
                        } else {
                            // The device went offline after the request began. The spinner and
                            // flags are reset on the main thread, while page keeps its increased
                            // value on this path.
                            final Handler mainUIHandler = new Handler(getApplicationContext().getMainLooper());
                            mainUIHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (swipeRefreshLayout.isRefreshing()) {
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                    fetchingSummaries = false;
                                    notFoundResult = false;
                                    if (!isFinishing() && !isDisplayNoInternet) {
                                        GeneralHelper.getSharedInstance()
                                                .createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title),
                                                        getResources().getString(R.string.no_internet_message),
                                                        SearchResultActivity.this);
                                        isDisplayNoInternet = true;
                                    }
                                }
                            });
                        }
                    }
                }).start();

            } else {
                // Offline when the call is made: no thread starts, and neither the flag nor the
                // page changes. Only the one-time no-internet dialog is shown.
                if (!isFinishing() && !isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title),
                            getResources().getString(R.string.no_internet_message),
                            this);
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * An empty body, so the log call made after each successful page produces no output.
     */
    @Override
    public void log(String msg) {
    }

}
