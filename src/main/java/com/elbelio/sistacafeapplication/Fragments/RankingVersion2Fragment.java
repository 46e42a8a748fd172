/*
 * Shows a ranked list of summaries in a two-column grid, loaded page by page from a remote
 * endpoint and refreshed by swiping or by scrolling near the end. onCreateView resets the paging
 * state, builds the grid and swipe layout, and triggers the first load. Scrolls and swipes go
 * through fetchSummariesIfAvailable, which picks a URL and starts an UpdateSummaryTask. The task
 * copies the current rows, then fetches and parses JSON off the main thread into that copy and
 * picks a header summary once; when it finishes, it swaps the copy into the adapter's list and
 * announces the change. Static flags such as fetchingSummaries are shared by every instance and
 * keep a second load from starting while one runs; a separate method builds a player that switches
 * a header view to video.
 */
package com.elbelio.sistacafeapplication.Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.elbelio.sistacafeapplication.Adapters.SummaryMixVersion2Adapter;
import com.elbelio.sistacafeapplication.Entities.SummaryEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.NotBugGridLayoutManager;
import com.elbelio.sistacafeapplication.Interfaces.SummaryFragmentInterface;
import com.elbelio.sistacafeapplication.Models.SummaryModel;
import com.elbelio.sistacafeapplication.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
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
 * Acts as its own swipe listener, so onRefresh receives both top and bottom swipes, and fills the
 * summary-fragment contract through instantiateView, addListenerToView, getListView and log.
 */
public class RankingVersion2Fragment extends RootSummaryFragment implements SwipyRefreshLayout.OnRefreshListener, SummaryFragmentInterface{

    private NotBugGridLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private SummaryMixVersion2Adapter adapter;
    /**
     * Direction of the last accepted paged request; the background task reads it to choose between
     * overwriting leading rows on a top refresh and appending on a bottom load. The first load of
     * an empty list leaves it unchanged.
     */
    private SwipyRefreshLayoutDirection direction;
    private SummaryEntity headerEntity;

    /**
     * Base endpoint; a bottom load appends "?page=N", while a top refresh and the first load call
     * it without a page parameter.
     */
    private String getRankingUrl = "https://v1.api.example/api/v2/summaries/ranking_summaries_with_header_video_ads";
    /**
     * Address for the request about to run; it is set just before each task starts and cleared to
     * null in onPostExecute or when offline, and the task skips the network when it is null.
     */
    private URL url;
    /**
     * Rows shown by the adapter; the adapter holds this same instance, so it is only cleared and
     * refilled until the next view creation builds a new one.
     */
    private List<SummaryEntity> dataList;
    private View viewFromInflator;
    private Activity fragmentActivity;
    private DividerItemDecoration dividerItemDecoration;
    /**
     * Counts pages loaded since the view was created; used only to label analytics screens.
     */
    private Integer analyticPage;
    /**
     * Static, so it is shared across instances and survives view recreation; it is true from the
     * moment a load is scheduled until onPostExecute finishes.
     */
    public static boolean fetchingSummaries = false;
    /**
     * Static so the background task can drive the spinner of whichever view is current.
     */
    public static SwipyRefreshLayout swipeRefreshLayout;
    /**
     * Limits the no-internet dialog shown by fetchSummariesIfAvailable to once per view creation.
     */
    public static boolean isDisplayNoInternet;
    /**
     * Last page requested, starting at 1; it is raised before a bottom load and lowered again when
     * that load adds nothing.
     */
    private Integer page;
    public static boolean alreadyAddDataForHeaderView;

    private LayoutInflater inflater;

    private ViewSwitcher viewSwitcher;
    /**
     * Set once a header summary has been chosen, so later pages do not replace it.
     */
    public static boolean alreadyHasHeaderEntity;
    private TextureView textureView;
    private SimpleExoPlayer player;
    private ImageView summaryImageImageView;
    private long playerPosition;
    private RelativeLayout rootLayout;

    /**
     * Clears the shared load flag so a new instance does not inherit a load state from an earlier
     * one.
     */
    public RankingVersion2Fragment() {
        fetchingSummaries = false;
    }

    @Override
    public void log(String message) {
        Log.d("RankingFragment", message);
    }

    /**
     * Keeps the activity so the background task can check isFinishing and post dialogs and
     * analytics to its main thread.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentActivity = activity;
        log("onAttach");
    }

    /**
     * Single gate for every load, and it returns at once while a load is in flight. Online, a
     * direction given while rows are present starts a paged load. An empty list always starts an
     * unpaged first load, whatever the direction. A null direction while rows are present does
     * nothing. Offline, the spinner is stopped and a dialog is shown once.
     */
    private void fetchSummariesIfAvailable(SwipyRefreshLayoutDirection currentDirection) {

        if (fetchingSummaries) {
            return;
        }

        if (NetworkMonitor.getSharedInstance().isConnectedToInternet(viewFromInflator.getContext())) {

            if ((currentDirection != null) && (dataList.size() > 0)) {
                fetchingSummaries = true;
                direction = currentDirection;
                // For example, with page at 2 a bottom swipe or scroll sets page to 3 and requests
                // the base URL plus "?page=3"; a top swipe reloads the unpaged base URL.
                if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                    page++;
                    try {
                        url = new URL(getRankingUrl + "?page=" + page);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        url = new URL(getRankingUrl);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }

                new UpdateSummaryTask(viewFromInflator.getContext()).execute();
            } else if (dataList.size() == 0) {

                fetchingSummaries = true;
                try {
                    url = new URL(getRankingUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                new UpdateSummaryTask(viewFromInflator.getContext()).execute();
            }

        } else {
            url = null;
            // Refresh state is changed through post, as everywhere in this class, so the change
            // runs on the view's message queue.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
            if (!isDisplayNoInternet) {
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(viewFromInflator.getContext().getResources().getString(R.string.no_internet_title), viewFromInflator.getContext().getResources().getString(R.string.no_internet_message), viewFromInflator.getContext());
                isDisplayNoInternet = true;
            }
        }
    }

    /**
     * Builds a fresh list and adapter for each inflated view and wires the grid and swipe layout.
     * It then either shows the spinner for a load still running from an earlier view or starts the
     * first load.
     */
    @Override
    public void instantiateView(LayoutInflater inflater, ViewGroup container) {
        viewFromInflator = inflater.inflate(R.layout.ranking_fragment, container, false);
        dataList = new ArrayList<>();
        log("instantiateView page = " + page);

        try {
            layoutManager = new NotBugGridLayoutManager(viewFromInflator.getContext(), 2);
            // Positions 1 and 2 take one column each and every other position spans both, so
            // position 0 is full width, 1 and 2 sit side by side, and 3 onward are full-width
            // rows.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if ((position == 1) || (position == 2)) {
                        return 1;
                    }
                    return 2;
                }
            });
        } catch (IndexOutOfBoundsException e) {
            Log.e("probe", "meet a IOOBE in Ranking RecyclerView");
        }

        // The adapter receives dataList itself, which is why later steps clear and refill that
        // list and then call the notify methods.
        adapter = new SummaryMixVersion2Adapter(viewFromInflator.getContext(), dataList, "RankingFragment");

        recyclerView = viewFromInflator.findViewById(R.id.fragment_ranking_recylerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Change animations are turned off so rows overwritten on a top refresh, announced by
        // notifyItemRangeChanged, redraw in place without a cross-fade.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        swipeRefreshLayout = viewFromInflator.findViewById(R.id.ranking_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);

        // When a task from an earlier view is still running, no second load starts; only the
        // spinner is shown, and that task's onPostExecute fills the new dataList.
        if (fetchingSummaries) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                }
            });
        } else {
            // With dataList just created empty, this takes the unpaged first-load branch.
            fetchSummariesIfAvailable(SwipyRefreshLayoutDirection.BOTTOM);
        }
    }

    @Override
    public void addListenerToView() {
        // Infinite scroll: only downward motion, a positive dy, is checked.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int pastItemCount;
            int visibleItemCount;
            int totalItemCount;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    pastItemCount = layoutManager.findFirstVisibleItemPosition();
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    // Fires when the last visible position comes within four of the end. For
                    // example, first visible 12, 6 children and 20 items gives 18 >= 16, so a
                    // bottom load is requested; repeated calls while scrolling are dropped by the
                    // fetchingSummaries check.
                    if (visibleItemCount + pastItemCount >= totalItemCount - 4) {
                        fetchSummariesIfAvailable(SwipyRefreshLayoutDirection.BOTTOM);
                    }
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * These values are reset on every onCreateView, so a recreated view starts again at page 1
     * with no header and no dialog shown. A task still running keeps its page, as it fills the new
     * list with every page loaded so far.
     */
    private void initializeVariable() {
        if (!fetchingSummaries) {
            page = 1;
        }
        analyticPage = 0;
        isDisplayNoInternet = false;
        playerPosition = 0;
        alreadyHasHeaderEntity = false;
    }

    /**
     * Order matters: initializeVariable must set page before instantiateView, whose first load
     * reads it in onPreExecute, and addListenerToView needs the recyclerView that instantiateView
     * creates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        log("onCreateView");

        initializeVariable();
        instantiateView(inflater, container);
        addListenerToView();
        return viewFromInflator;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Analytics for this screen are sent only when the main pager's current page index is 1.
        if (MainFragment.getMainViewPagerInstance().getCurrentItem() == 1) {
            sendAnalytics(viewFromInflator.getContext(), "Ranking Screen");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Top and bottom swipes both pass through the same gate as scrolling.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        fetchSummariesIfAvailable(direction);
    }

    /**
     * Inner class, so it reads and writes the fragment's page, url, direction and dataList
     * directly. onPreExecute takes a copy of the rows, doInBackground edits only that copy, and
     * onPostExecute copies it back into dataList on the main thread.
     */
    class UpdateSummaryTask extends AsyncTask<Void, Void, Void> {
        private Context contextFromInflator;
        private int newItemCount;
        private int nextIndex;
        private int requestCount;
        private boolean success;
        /**
         * Set in the background when a top refresh overwrites leading rows; onPostExecute uses it
         * to choose the notify call.
         */
        private boolean shouldReplace;
        private List<SummaryEntity> summaryResultList;

        public UpdateSummaryTask(Context context) {
            contextFromInflator = context;
        }

        @Override
        protected void onPreExecute() {
            log("onPreExecute");
            fetchingSummaries = true;
            requestCount = 0;
            newItemCount = 0;
            success = false;
            shouldReplace = false;

            // Starts the spinner for loads that came from scrolling or the first load, where the
            // swipe layout has not already started it.
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
            }

            // Page 1 means a fresh start, so the old rows are dropped and the adapter is told
            // before anything new arrives.
            if (page == 1) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }

            // nextIndex is taken after the page-1 clear above, so it holds the number of rows kept
            // before this request.
            nextIndex = dataList.size();

            // Background work edits only this copy; dataList, which the adapter reads, changes
            // only in onPostExecute.
            summaryResultList = new ArrayList<>(dataList);
        }


        @Override
        protected Void doInBackground(Void... params) {
            log("doInBackground");

            // Connectivity is checked again, because it may have changed since the request was
            // scheduled.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(contextFromInflator) && (url != null)) {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    connection.setRequestMethod("GET");
                    // The read timeout comes from an integer resource; a timeout surfaces as an
                    // IOException and takes the slow-fetch dialog path below.
                    connection.setReadTimeout(contextFromInflator.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder line = new StringBuilder();

                try {
                    int HttpResult = connection.getResponseCode();
                    log("HttpResult = " + HttpResult);
                    // Any status other than 200 leaves the copy as it was, so onPostExecute sees
                    // no new items.
                    if (HttpResult == HttpURLConnection.HTTP_OK) {
                        BufferedReader bufferedReader = new BufferedReader(
                                new InputStreamReader(connection.getInputStream(), "utf-8"));

                        String responseLine;
                        try {
                            while ((responseLine = bufferedReader.readLine()) != null) {
                                // Each line is kept with its newline so the whole body can be
                                // parsed as one JSON text.
                                line.append(responseLine).append("\n");
                            }
                        } finally {
                            bufferedReader.close();
                        }

                        if (line.length() > 0) {
                            JSONArray responseSummaryArray = null;
                            JSONArray responseVideoTopSummaryArray = null;
                            JSONArray responseTopSummaryArray = null;

                            // The body is read as an object holding "summaries", "top_summary" and
                            // "video_top_summary" arrays; a missing key throws, leaving that array
                            // and any read after it null, and the steps below then skip them.
                            try {
                                JSONObject rootObject = new JSONObject(line.toString());
                                responseSummaryArray = rootObject.getJSONArray("summaries");
                                responseTopSummaryArray = rootObject.getJSONArray("top_summary");
                                responseVideoTopSummaryArray = rootObject.getJSONArray("video_top_summary");
                                // only succeeds when the response body is a bare array
                                responseSummaryArray = new JSONArray(line.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            try {
                                if ((responseSummaryArray != null) && (responseSummaryArray.length() > 0)) {
                                    if ((direction != null) && (direction == SwipyRefreshLayoutDirection.TOP)) {
                                        // Replacement happens only on a top refresh when the
                                        // current list is at least as long as the response, so
                                        // summaryResultList.set(i) stays in range. For example, holding 40
                                        // items and receiving 20 overwrites positions 0 to 19.
                                        if (summaryResultList.size() >= responseSummaryArray.length()) {
                                            shouldReplace = true;
                                        }
                                    }

                                    // Entities are built in response order; newItemCount counts
                                    // each one, whether it was appended or written over an earlier
                                    // row.
                                    for (int i = 0; i < responseSummaryArray.length(); i++) {
                                        JSONObject jsonObject = responseSummaryArray.getJSONObject(i);

                                        SummaryEntity entity = GeneralHelper.getSharedInstance().createSummaryEntityForListFromJsonObject(jsonObject);

                                        if (shouldReplace) {
                                            summaryResultList.set(i, entity);
                                        } else {
                                            summaryResultList.add(entity);
                                        }
                                        newItemCount++;
                                    }

                                    // The header is chosen once per view creation: the first item
                                    // of video_top_summary if present, otherwise the first of
                                    // top_summary, and it is published to SummaryModel. This step
                                    // is reached only when the page had summaries.
                                    if ((responseVideoTopSummaryArray != null) && (responseVideoTopSummaryArray.length() > 0) && !alreadyHasHeaderEntity) {
                                        headerEntity = GeneralHelper.getSharedInstance().createSummaryEntityForVideoHeaderFromJsonObject(responseVideoTopSummaryArray.getJSONObject(0));
                                        SummaryModel.getSharedInstance().setRankingHeaderSummary(headerEntity);
                                        alreadyHasHeaderEntity = true;

                                    } else if (responseTopSummaryArray != null && (responseTopSummaryArray.length() > 0) && !alreadyHasHeaderEntity) {
                                        headerEntity = GeneralHelper.getSharedInstance().createSummaryEntityForListFromJsonObject(responseTopSummaryArray.getJSONObject(0));
                                        SummaryModel.getSharedInstance().setRankingHeaderSummary(headerEntity);
                                        alreadyHasHeaderEntity = true;
                                    }

                                    // Analytics and the header step are posted to the main thread
                                    // only while the activity is alive; url is still set here,
                                    // because only onPostExecute clears it.
                                    if (!fragmentActivity.isFinishing() && url != null) {
                                        fragmentActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // For example, a first load followed by two bottom
                                                // loads reports page 1, page 2 and page 3; a top
                                                // refresh still raises the counter but reports page
                                                // 1.
                                                analyticPage++;
                                                if ((direction != null) && (direction == SwipyRefreshLayoutDirection.TOP)) {
                                                    sendAnalytics(viewFromInflator.getContext(), "Ranking Screen page 1");
                                                    log("send analytics for ranking screen page = 1");
                                                } else {
                                                    sendAnalytics(viewFromInflator.getContext(), "Ranking Screen page " + String.valueOf(analyticPage));
                                                    log("send analytics for ranking screen page = " + String.valueOf(analyticPage));
                                                }

                                                if (!alreadyAddDataForHeaderView && summaryResultList != null && summaryResultList.size() > 0) {
                                                    addDataForHeaderView();
                                                }
                                            }
                                        });
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }
                } catch (IOException e) {

                    // An IO failure, including a read timeout, shows the slow-fetch warning; the
                    // rows already held stay, because only the copy was touched.
                    if (!fragmentActivity.isFinishing() && url != null) {
                        fragmentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(viewFromInflator.getContext().getResources().getString(R.string.slow_fetch_title), viewFromInflator.getContext().getResources().getString(R.string.slow_fetch_message), viewFromInflator.getContext());
                            }
                        });
                    }
                    e.printStackTrace();
                } finally {
                    // Disconnect runs after the exchange whether it succeeded or failed.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

            } else {
                // Offline at this stage, the dialog is shown without the isDisplayNoInternet limit
                // that fetchSummariesIfAvailable applies.
                if (!fragmentActivity.isFinishing() && url != null) {
                    fragmentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(viewFromInflator.getContext().getResources().getString(R.string.no_internet_title), viewFromInflator.getContext().getResources().getString(R.string.no_internet_message), viewFromInflator.getContext());
                        }
                    });
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            log("onPostExecute");
            // Rolls back the page raised for a bottom load that brought nothing, so the next
            // scroll asks for the same page again. For example, page 3 raised to 4 with an empty
            // reply returns to 3. It is skipped when there were no earlier rows or page is already
            // 1.
            if ((newItemCount == 0) && (direction == SwipyRefreshLayoutDirection.BOTTOM) && (nextIndex > 0) && (page > 1)) {
                page--;
            }
            // The copy replaces the rows in one step on the main thread; after a failure the copy
            // still equals the rows held when the task started, so nothing visible changes.
            dataList.clear();
            dataList.addAll(summaryResultList);

            log("size = " + dataList.size() + "newItemCount = " + newItemCount + ", nextIndex = " + nextIndex + ", page = " + String.valueOf(page));

            if (newItemCount > 0) {
                // A start index of 0 means there were no earlier rows, so the whole list is
                // redrawn. Otherwise replaced rows are announced as changed, and an appended block
                // as inserted. For example, 20 rows held and 20 appended gives
                // notifyItemRangeInserted(20, 20).
                if (nextIndex <= 0) {
                    adapter.notifyDataSetChanged();
                } else if (shouldReplace) {
                    adapter.notifyItemRangeChanged(0, newItemCount);
                } else {
                    adapter.notifyItemRangeInserted(nextIndex, newItemCount);
                }
            }

            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });

            // Clearing fetchingSummaries reopens the gate in fetchSummariesIfAvailable, and
            // clearing url makes each later load set its own address.
            shouldReplace = false;
            url = null;
            success = false;
            fetchingSummaries = false;
        }


    }


    /**
     * Builds a fresh header-video player, releasing any earlier one first so its resources are
     * freed before the replacement exists; tracks are chosen adaptively from a bandwidth meter
     * with default buffering.
     */
    private void instantiateExoPlayer() {
        if (player != null) {
            player.release();
        }

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = ExoPlayerFactory.newSimpleInstance(viewFromInflator.getContext(), trackSelector, loadControl);

        player.addListener(new Player.EventListener() {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // When ready to play, the switcher flips to the video surface unless it already
                // shows it, and a play event is logged with the header's id when one is known.
                switch (playbackState) {
                    case Player.STATE_READY:
                        if (viewSwitcher.getCurrentView() != textureView) {
                            viewSwitcher.showNext();
                        }
                        if (headerEntity != null) {
                            sendEvent(fragmentActivity.getApplicationContext(), "Play header video", "Ranking", "Summary " + headerEntity.getId());
                        } else {
                            sendEvent(fragmentActivity.getApplicationContext(), "Play header video", "Ranking", "Summary");
                        }
                        break;
                    case Player.STATE_ENDED:
                        // Two seconds after playback ends the player is moved back to the start,
                        // and an end event is logged in the same way as the play event.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                player.seekTo(0);
                            }
                        }, 2000);
                        if (headerEntity != null) {
                            sendEvent(fragmentActivity.getApplicationContext(), "Play header video until end", "Ranking", "Summary " + headerEntity.getId());
                        } else {
                            sendEvent(fragmentActivity.getApplicationContext(), "Play header video until end", "Ranking", "Summary");
                        }
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void addDataForHeaderView() {

    }

    /**
     * No ListView backs this screen; its rows live in the RecyclerView returned by
     * getRecyclerView.
     */
    @Override
    public ListView getListView() {
        return null;
    }

}
