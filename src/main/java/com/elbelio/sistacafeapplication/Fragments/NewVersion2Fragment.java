/*
 * Shows summaries from a timeline endpoint in a two-column grid, one page at a time. Pulling at
 * the top fetches newer entries, and scrolling near the end loads the next page. Both paths go
 * through fetchSummariesIfAvailable, which checks the static fetchingSummaries flag and
 * connectivity before it starts an UpdateSummaryTask. On the main thread the task builds the URL
 * from page and latestDirection. On a worker thread it parses the JSON into a copy of dataList,
 * skipping ids already present. Back on the main thread it swaps the copy into the adapter's list,
 * advances page and clears the flag. When offline, a no-internet dialog is shown and
 * isDisplayNoInternet is set.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.elbelio.sistacafeapplication.Activities.SummaryActivity;
import com.elbelio.sistacafeapplication.Adapters.SummaryMixVersion2Adapter;
import com.elbelio.sistacafeapplication.Entities.SummaryEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.NotBugGridLayoutManager;
import com.elbelio.sistacafeapplication.Interfaces.SummaryFragmentInterface;
import com.elbelio.sistacafeapplication.R;
import com.google.firebase.analytics.FirebaseAnalytics;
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

/**
 * Acts as the refresh listener for the swipe layout and as the fragment contract used by the
 * surrounding screens.
 */
public class NewVersion2Fragment  extends RootSummaryFragment implements SwipyRefreshLayout.OnRefreshListener, SummaryFragmentInterface {
    private View viewFromInflator;
    /**
     * Base endpoint; onPreExecute appends a page query to it, so a bottom load on page 3 requests
     * base plus "?page=3".
     */
    private String getTimelineUrl = "https://cafe.example/api/v2/summaries/timeline_with_feature";
    /**
     * Static, so it is shared by every instance and is replaced each time a view is inflated; the
     * task and the scroll path reach the spinner through it.
     */
    public static SwipyRefreshLayout swipeRefreshLayout;
    /**
     * Guard against overlapping loads, set in onPreExecute and cleared in onPostExecute; the
     * constructor resets it, as it does isDisplayNoInternet.
     */
    public static boolean fetchingSummaries;
    public static boolean isDisplayNoInternet;
    private RecyclerView recyclerView;
    private List<SummaryEntity> dataList;
    private NotBugGridLayoutManager layoutManager;
    private SummaryMixVersion2Adapter adapter;
    private DividerItemDecoration dividerItemDecoration;
    private URL url;
    /**
     * Next page to request for bottom loads; it starts at 1, grows only after a successful non-top
     * load, and goes back to 1 on view creation and onDestroy.
     */
    private Integer page = 1;
    /**
     * Counts successful loads for the "New Screen page N" analytics events; it is never reset in
     * this class.
     */
    private Integer analyticPage = 0;
    private Activity fragmentActivity;
    /**
     * Direction of the load in progress; null means the first load made when the view is built,
     * which is handled like a bottom load.
     */
    private SwipyRefreshLayoutDirection latestDirection;
    private Integer last_summary_id;
    private Integer first_summary_id;

    public NewVersion2Fragment() {
        fetchingSummaries = false;
        isDisplayNoInternet = false;
    }

    @Override
    public void log(String message) {
        Log.d("NewFragment", message);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.fragmentActivity = activity;
        log("onAttach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        log("onCreateView");
        instantiateView(inflater, container);
        addListenerToView();
        return viewFromInflator;
    }

    @Override
    public void instantiateView(LayoutInflater inflater, ViewGroup container) {
        viewFromInflator = inflater.inflate(R.layout.new_fragment, container, false);
        dataList = new ArrayList<>();
        try {
            // Grid with two columns, so each item takes either one column or the full row, as the
            // lookup below decides.
            layoutManager = new NotBugGridLayoutManager(viewFromInflator.getContext(),2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The listed positions take one column each and come in adjacent pairs that
                    // share a row, for example 1 and 2 or 11 and 12. Every other position spans
                    // both columns, so positions 0 and 3 each fill a row on their own.
                    switch(position){
                        case 1:
                        case 2:
                        case 128:
                        case 129:
                        case 141:
                        case 142:
                        case 154:
                        case 155:
                        case 11:
                        case 12:
                        case 24:
                        case 25:
                        case 37:
                        case 38:
                        case 50:
                        case 51:
                        case 63:
                        case 64:
                        case 76:
                        case 77:
                        case 89:
                        case 90:
                        case 102:
                        case 103:
                        case 115:
                        case 116:
                            return 1;
                        default:
                            return 2;
                    }
                }
            });
        } catch (IndexOutOfBoundsException e) {
            // Only logs the exception; the layout manager may then lack the span lookup, but setup
            // continues.
            Log.e("probe","meet a IOOBE in New RecyclerView");
        }
        // The adapter keeps dataList, so the task refreshes the screen by changing that same list
        // and notifying, rather than creating a new adapter.
        adapter = new SummaryMixVersion2Adapter(viewFromInflator.getContext(), dataList,  "NewFragment");
        recyclerView = (RecyclerView) viewFromInflator.findViewById(R.id.new_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Turning off change animations means notifyDataSetChanged after each load redraws items
        // without the default cross-fade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        swipeRefreshLayout = (SwipyRefreshLayout) viewFromInflator.findViewById(R.id.new_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);
        // fetchingSummaries is static, so it survives a recreated view. If a task is still
        // running, only the spinner is restored and no second fetch starts: the task fills this
        // new list when it ends. Otherwise paging starts again at page 1, as the list does.
        if (fetchingSummaries) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                }
            });
        } else {
            page = 1;
            fetchSummariesIfAvailable(null);
        }
    }

    /**
     * Does nothing while a load is running, so repeated scroll events and pulls during a fetch
     * start no second task.
     */
    private void fetchSummariesIfAvailable(SwipyRefreshLayoutDirection direction) {
        if (!fetchingSummaries) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(viewFromInflator.getContext())) {
                // A new task is created each time because an AsyncTask can be executed only once.
                // The URL in onPreExecute, the merge order in doInBackground and the paging in
                // onPostExecute read latestDirection, set here only as a task starts, so each load,
                // pulled or scrolled, uses its own direction.
                latestDirection = direction;
                new UpdateSummaryTask(viewFromInflator.getContext()).execute();
            } else {
                // Offline: the spinner a pull may have started is stopped, because no task will
                // run to stop it.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }
                // The dialog shows only once until isDisplayNoInternet is reset, and never while
                // the activity is finishing.
                if (!isDisplayNoInternet && !fragmentActivity.isFinishing()) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                            viewFromInflator.getContext().getResources().getString(R.string.no_internet_title),
                            viewFromInflator.getContext().getResources().getString(R.string.no_internet_message),
                            viewFromInflator.getContext()
                    );
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    @Override
    public void addListenerToView() {
        // Loads the next page when a downward scroll brings the last visible item within four of
        // the end.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            int visibleItemCount, totalItemCount, pastItemCount;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) are checked, so scrolling back up never
                // starts a load.
                if (dy > 0) {
                    pastItemCount  = layoutManager.findFirstVisibleItemPosition();
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    // Example: with 20 items, the first visible at position 10 and 6 on screen, 10
                    // + 6 = 16 reaches 20 - 4 = 16, so a bottom load is requested.
                    if ((visibleItemCount + pastItemCount) >= (totalItemCount - 4)) {
                        fetchSummariesIfAvailable(SwipyRefreshLayoutDirection.BOTTOM);
                    }
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        log("onResume");
        // Analytics fire only when the main view pager shows its first page, so a resume while
        // another tab is visible sends nothing.
        if (MainFragment.getMainViewPagerInstance().getCurrentItem() == 0)
            sendAnalytics(viewFromInflator.getContext(), "New Screen");
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Passes the pull direction on, so a top pull requests page 1 and a bottom pull requests
        // the current page.
        fetchSummariesIfAvailable(direction);
    }

    @Override
    public void sendAnalyticAndScrollToPositionInListView(Context context, String fragmentName, ListView mainListView, String eventName) {
        sendAnalytics(context, eventName);
        SummaryActivity.Companion companion = SummaryActivity.Companion;
        // Only acts when SummaryActivity recorded that it was closed from this fragment and holds
        // a valid position.
        if (companion.getDestroyFrom() != null && !companion.getDestroyFrom().equals("") && companion.getDestroyFrom().equals(fragmentName) && companion.getCurrentPosition() != -1) {
            // The recorded position is one greater than the list index used here, so position 5
            // checks and scrolls to item 4.
            mainListView.setItemChecked(companion.getCurrentPosition() - 1,true);
            mainListView.smoothScrollToPosition(companion.getCurrentPosition() - 1);
            // Clears the record, so later calls do not scroll again until the activity sets it
            // anew.
            companion.setDestroyFrom("");
            companion.setCurrentPosition(-1);
        }
    }

    @Override
    public void onDestroy() {
        page = 1;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public ListView getListView() {
        // Callers get null here; items are shown through the RecyclerView returned by
        // getRecyclerView.
        return null;
    }

    /**
     * One load: setup on the main thread, the HTTP call and parsing on a worker thread, then the
     * merge into the adapter's list back on the main thread.
     */
    class UpdateSummaryTask extends AsyncTask<Void, Void, Void> {
        private Context contextFromInflator;
        private List<SummaryEntity> tmpDataList;
        private int newItemCount;
        /**
         * True only when the response held a non-empty summaries array; onPostExecute uses it to
         * decide whether to advance page.
         */
        private boolean success;
        private int requestCount;
        private boolean haveFeature;
        private int nextIndex;

        public UpdateSummaryTask(Context context) {
            this.contextFromInflator = context;
        }

        @Override
        protected void onPreExecute() {
            try {
               // A top pull always asks for page 1 to pick up the newest entries, whatever page
               // bottom loads have reached.
               if (latestDirection == SwipyRefreshLayoutDirection.TOP) {
                   url = new URL(getTimelineUrl + "?page=1");
               } else {
                   url = new URL(getTimelineUrl + "?page=" + String.valueOf(page));
               }

            } catch (MalformedURLException e) {
                // On a malformed URL, url keeps its previous value; doInBackground skips the
                // request only when it is null.
                e.printStackTrace();
            }

            log("onPreExecute url = " + url);

            // A pull already shows the spinner; for scroll-triggered and first loads it is started
            // here, posted to the layout's queue.
            if (!swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
            fetchingSummaries = true;
            success = false;
            haveFeature = false;
            requestCount = 0;
            newItemCount = 0;
            // tmpDataList is a copy of the list the adapter was given: doInBackground adds to the
            // copy, and onPostExecute puts it into the adapter's list on the main thread.
            tmpDataList = new ArrayList<>(dataList);
        }

        @Override
        protected Void doInBackground(Void... params) {
            log("doInBackground");
            // Connectivity is checked again on the worker thread, since it can change between the
            // check in fetchSummariesIfAvailable and now.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(contextFromInflator) && url != null) {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    urlConnection.setRequestMethod("GET");
                    // The read timeout comes from an integer resource, so it is changed in
                    // resources rather than here.
                    urlConnection.setReadTimeout(contextFromInflator.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                try {
                    StringBuilder result = new StringBuilder();
                    int HttpResult = urlConnection.getResponseCode();
                    log("HttpResult = " + HttpResult);
                    // Only a 200 response is read. Any other code adds nothing, and onPostExecute
                    // then leaves the page where it is.
                    if (HttpResult == HttpURLConnection.HTTP_OK) {
                        // The body is read as UTF-8 one line at a time; each line gets a newline
                        // back, and the reader is closed even if reading fails.
                        BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String line;
                        try {
                            while ((line = in.readLine()) != null) {
                                result.append(line);
                                result.append("\n");
                            }
                        } finally {
                            in.close();
                        }
                        if (result.length() > 0) {
                            // create result json obj
                            JSONArray returnData = null;
                            try {
                                // The response must be a JSON object with a "summaries" array; if
                                // it is not, returnData stays null and nothing is merged.
                                returnData = new JSONObject(result.toString()).getJSONArray("summaries");
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            // update data
                            try {
                                if (returnData != null && returnData.length() > 0) {
                                    success = true;
                                    // Top entries are walked from last to first and each is
                                    // inserted at index 0, so the response order is kept at the
                                    // head. For example, A, B, C insert C, then B, then A, and the
                                    // list starts A, B, C.
                                    if (latestDirection == SwipyRefreshLayoutDirection.TOP) {
                                        int i = returnData.length() - 1;
                                        while(i >= 0) {
                                            JSONObject summary = returnData.getJSONObject(i);
                                            SummaryEntity entity = GeneralHelper.getSharedInstance().createSummaryEntityForListFromJsonObject(summary);
                                            // Entries whose id the list already holds are skipped,
                                            // so newItemCount counts only real additions.
                                            if (!containsSummary(entity)) {
                                                tmpDataList.add(0, entity);
                                                ++newItemCount;
                                            }
                                            i--;
                                        }
                                    } else {
                                        // Bottom and first loads append entries in response order
                                        // after the existing ones.
                                        int i = 0;
                                        while(i < returnData.length()) {
                                            JSONObject summary = returnData.getJSONObject(i);
                                            SummaryEntity entity = GeneralHelper.getSharedInstance().createSummaryEntityForListFromJsonObject(summary);
                                            if (!containsSummary(entity)) {
                                                tmpDataList.add(entity);
                                                ++newItemCount;
                                            }
                                            i++;
                                        }
                                    }
                                    // Analytics and the screen name are updated on the UI thread
                                    // after each successful load, each with the new count, for
                                    // example "New Screen page 2".
                                    if (!fragmentActivity.isFinishing()) {
                                        fragmentActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                analyticPage += 1;
                                                log("send analytics for new screen page = " + String.valueOf(analyticPage));
                                                sendAnalytics(viewFromInflator.getContext(), "New Screen page "  + String.valueOf(analyticPage));
                                                FragmentActivity activity = NewVersion2Fragment.this.getActivity();
                                                if (activity != null) {
                                                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                                    mFirebaseAnalytics.setCurrentScreen(activity, "New Category Page" + String.valueOf(analyticPage), "New Category Custom");
                                                }
                                            }
                                        });
                                    }
                                }
                            } catch (JSONException e) {
                                log("JSONException when updating TimelineSummaryList");
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (IOException e) {
                    log("IOException while fetching new summaries");
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            } else {
                // Reached when offline or when url is null; the no-internet dialog is posted to
                // the UI thread unless the activity is finishing.
                if (!fragmentActivity.isFinishing()) {
                    fragmentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    viewFromInflator.getContext().getResources().getString(R.string.no_internet_title),
                                    viewFromInflator.getContext().getResources().getString(R.string.no_internet_message),
                                    viewFromInflator.getContext()
                            );
                        }
                    });
                    isDisplayNoInternet = true;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            log("onPostExecute");
            // The merged copy replaces the adapter's items, and the notify call redraws them.
            dataList.clear();
            dataList.addAll(tmpDataList);
            adapter.notifyDataSetChanged();
            // Top pulls and failed or empty loads do not advance paging, so the next bottom load
            // continues where the last one stopped.
            if (latestDirection != SwipyRefreshLayoutDirection.TOP && success)
                page += 1;
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
            // Clearing the flag here, on the main thread after the merge, lets the next scroll or
            // pull start a load.
            fetchingSummaries = false;
            success = false;
        }

        /**
         * Whether tmpDataList already holds a summary with the entity's id. SummaryEntity has no
         * equals of its own, so contains would match only the same object.
         */
        private boolean containsSummary(SummaryEntity entity) {
            // Each check walks the whole list. Merging n entries into m therefore costs about n
            // times m comparisons. A held summary with a null id never counts as a match.
            for (SummaryEntity summary : tmpDataList) {
                if (summary.getId() != null && summary.getId().equals(entity.getId())) {
                    return true;
                }
            }
            return false;
        }
    }
}
