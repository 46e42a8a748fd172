/*
 * Shows one category's summaries as a list topped by a header summary that plays a muted, looping
 * video or shows an image, all backed by the shared per-category list in SummaryModel.
 * setCategoryIdImageUrlAndName must run before the view is built, because the list lookup, the
 * request URLs and the header map all key on the category. Swipes, and scrolling near the end, go
 * through fetchCategorySummariesIfAvailable, which picks a query cursor and starts
 * UpdateSummaryTask. That task copies the shared list, downloads and merges a page off the UI
 * thread, then writes the copy back and refreshes the adapter. The header player is released in
 * onPause and rebuilt by addDataForHeaderView at the saved position.
 */
package com.elbelio.sistacafeapplication.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.elbelio.sistacafeapplication.Activities.SummaryActivity;
import com.elbelio.sistacafeapplication.Adapters.SummaryListAdapter;
import com.elbelio.sistacafeapplication.Entities.SummaryEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Interfaces.SummaryFragmentInterface;
import com.elbelio.sistacafeapplication.Models.SummaryModel;
import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.widget.CustomViewGroupStarSmall;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.wang.avi.AVLoadingIndicatorView;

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
 * The fetchingSummaries flag is the single gate against overlapping requests: it is raised in
 * onPreExecute and lowered only in onPostExecute.
 */
public class CategorySummariesVersion2Fragment extends RootSummaryFragment implements SwipyRefreshLayout.OnRefreshListener, SummaryFragmentInterface {

    /**
     * Kept from onAttach for the isFinishing checks and runOnUiThread calls made while the
     * background task runs.
     */
    private Activity fragmentActivity;
    private LayoutInflater inflater;
    private View viewFromInflator, headerViewFromInflator;
    private SummaryListAdapter summaryListAdapter;
    private ListView listView;
    private boolean fetchingSummaries;
    /**
     * Query cursors: only one of firstSummaryId and lastSummaryId is assigned per fetch, and
     * onPostExecute puts both back to 0; firstSummaryId also tells the parser whether the page
     * goes at the top. analyticPage counts parsed pages for analytics screen names.
     */
    private Integer firstSummaryId = 0, lastSummaryId = 0, categoryId = 0, analyticPage = 0;
    /**
     * Base path; the category id and an endpoint with its query string are appended to it to build
     * url.
     */
    private String getCategorySummariesUrl = "https://v1.api.example/api/v2/categories/";
    /**
     * Set just before each UpdateSummaryTask starts, read by its doInBackground and cleared to
     * null afterwards.
     */
    private URL url;
    private String categoryImageUrl = "", categoryName = "";
    private SwipyRefreshLayout swipeRefreshLayout;
    private ImageView categoryImage, summaryImageImageView;
    private int page = 2;
    /**
     * textureView and viewSwitcher are looked up in addDataForHeaderView and compared in the
     * player listener to decide which header view is showing.
     */
    private TextureView textureView;
    private SimpleExoPlayer player;
    private ViewSwitcher viewSwitcher;
    private boolean isDisplayNoInternet = false;
    /**
     * Playback offset in milliseconds, saved when the header scrolls away and in onPause, passed
     * to the adapter and used by seekTo when the header player is rebuilt.
     */
    private long playerPosition = 0;
    private SummaryEntity headerEntity;
    /**
     * Set once the header has been filled, so the post-download callback fills it only the first
     * time; onResume fills it regardless of this flag.
     */
    private boolean alreadyAddDataForHeaderView = false;
    private LinearLayout rootLayout, categoryImageHeaderLayout;
    /**
     * The suffix is chosen by coolFormat's recursion depth: each extra level means the value was
     * divided by another thousand.
     */
    private static char[] numberSuffixes = {'k', 'm', 'b', 't'};
    private AVLoadingIndicatorView avLoadingIndicatorView;

    /**
     * Cleared when a first or older page reports has_next_page false, which stops the scroll
     * listener from asking for more.
     */
    private boolean hasNextPage = true;

    /**
     * Shortens a count for display by cutting two digits with integer division and keeping one
     * tenth: 1234 gives d = 12/10.0 = 1.2, printed as 1.2k; 15000 gives d = 15.0, which is round
     * and printed as 15k; 12500 gives d = 12.5, which is above 9.99, so the decimal is dropped and
     * it prints 12k.
     */
    private String coolFormat(double n, int iteration) {
        double d = ((long) n / 100) / 10.0;

        if(n < 1000) { // only want if more than 1000
            return String.valueOf((int)n);
        }

        boolean isRound = (d * 10) %10 == 0;//true if the decimal part is equal to 0 (then it's trimmed anyway)
        // When d is still 1000 or more, the method recurses on d with the next suffix: 1500000
        // gives d = 1500.0, and the second pass gives 15/10.0 = 1.5, printed as 1.5m.
        return (d < 1000? //this determines the class, i.e. 'k', 'm' etc
                ((d > 99.9 || isRound || (!isRound && d > 9.99)? //this decides whether to trim the decimals
                        (int) d * 10 / 10 : d + "" // (int) d * 10 / 10 drops the decimal
                ) + "" + numberSuffixes[iteration])
                : coolFormat(d, iteration + 1));

    }

    /**
     * Maps the category names held in categoryName to the English labels used in analytics and
     * compared with the pager's page titles in onResume; any other name is returned unchanged.
     */
    public String getCategoryNameInEnglish() {
        switch (categoryName) {
            case "เอนเตอร์เทนเมนต์":
                return "Entertainment";
            case "ความรัก":
                return "Love";
            case "ความงาม":
                return "Beauty";
            case "อาหาร":
                return "Food";
            case "เล็บ":
                return "Nail";
            case "ท่องเที่ยว/คาเฟ่":
                return "Travel/Cafe";
            case "ดูดวง/ทายใจ":
                return "Horoscope";
            case "การ์ตูน":
                return "Cartoon";
            case "สุขภาพ":
                return "Health";
            case "แฟชั่น":
                return "Fashion";
            case "ผม":
                return "Hairstyle";
            case "อื่น ๆ":
                return "More";
            default:
                return categoryName;
        }
    }

    /**
     * Must run before onCreateView: instantiateView reads categoryName to pick the shared list,
     * and each fetch reads categoryId to build its URL.
     */
    public void setCategoryIdImageUrlAndName(Integer categoryIdToSet, String catgoryImageUrl, String categoryName) {
        this.categoryId = categoryIdToSet;
        this.categoryImageUrl = catgoryImageUrl;
        this.categoryName = categoryName;
    }

    /**
     * Keeps the activity so the background task can post to the UI thread and check whether the
     * activity is finishing.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not retained across activity re-creation, so playerPosition, the cursors
        // and the flags are not carried over by it.
        setRetainInstance(false);
    }

    /**
     * Builds the list with its header row and adapter, then either shows the spinner for a fetch
     * already running or starts the first load.
     */
    public void instantiateView(LayoutInflater inflater, ViewGroup container) {
        this.inflater = inflater;
        viewFromInflator = inflater.inflate(R.layout.category_summaries_fragment, container, false);
        // Inflated without a parent because ListView attaches it itself as a header row.
        headerViewFromInflator = inflater.inflate(R.layout.category_summaries_video_header_layout, null, false);
        listView = viewFromInflator.findViewById(R.id.category_summaries_list_view);

        // The player is created before the adapter because the adapter receives the player and the
        // saved position in its constructor.
        instantiateExoPlayer();
        // The adapter reads the same list object that onPostExecute clears and refills, so
        // notifyDataSetChanged there is enough to show the new rows.
        summaryListAdapter = new SummaryListAdapter(viewFromInflator.getContext(), SummaryModel.getSharedInstance().getCategorySummaryListByName(categoryName), "CategorySummariesFragment", categoryName, player, playerPosition);

        // The header is added before setAdapter, as older Android versions require; it shifts
        // every item position by one, which the click handler undoes.
        listView.addHeaderView(headerViewFromInflator);
        listView.setAdapter(summaryListAdapter);


        // Setup refresh listener which triggers new data loading
        swipeRefreshLayout = (SwipyRefreshLayout) viewFromInflator.findViewById(R.id.category_summaries_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Configure the refreshing colors
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);

        // A fetch can still be running when the view is rebuilt; the spinner is turned back on
        // instead of starting a second request.
        if (fetchingSummaries) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                }
            });
        } else {
            // With a null direction the fetch only runs when the category list is still empty, so
            // returning to a loaded category does not reload it.
            fetchCategorySummariesIfAvailable(null);
        }
    }

    /**
     * Both listeners work with positions that count the header row as position 0.
     */
    public void addListenerToView() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header row opens the header summary and asks for the video only when its URL
                // is neither null, the text null, nor empty.
                if (position == 0 && headerEntity != null) {
                    Intent intent = new Intent(getActivity(), SummaryActivity.class);

                    intent.putExtra("from", "CategorySummariesFragment");
                    intent.putExtra("summary_id", headerEntity.getId());
                    intent.putExtra("summary_title", headerEntity.getTitle());
                    if (headerEntity.getVideoUrl() != null && !headerEntity.getVideoUrl().equals("null") && !headerEntity.getVideoUrl().equals("")) {
                        intent.putExtra("display_video", true);
                    }
                    startActivity(intent);

                }
                if (position > 0) {
                    // Position 3 maps to index 2 of the shared category list, because of the
                    // header row.
                    int summaryEntityPos = position - 1;
                    if (summaryEntityPos >= 0) {
                        Intent intent = new Intent(getActivity(), SummaryActivity.class);
                        intent.putExtra("from", "CategorySummariesFragment");
                        intent.putExtra("category_id", categoryId);
                        intent.putExtra("category_name", categoryName);
                        intent.putExtra("fetchingSummaries", fetchingSummaries);

                        intent.putExtra("summary_id", SummaryModel.getSharedInstance().getCategorySummaryListByName(categoryName).get(summaryEntityPos).getId());
                        intent.putExtra("summary_title", SummaryModel.getSharedInstance().getCategorySummaryListByName(categoryName).get(summaryEntityPos).getTitle());
                        startActivity(intent);
                    }
                }
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Saves the header's playback position once each time the header scrolls out of view,
            // and re-arms when the first row is visible again.
            private boolean needToSetCurrentPlayerPosition = true;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0) {
                    needToSetCurrentPlayerPosition = true;
                }
                if (needToSetCurrentPlayerPosition && firstVisibleItem > 0) {
                    // The position is handed to the adapter, which holds the same player, at the
                    // moment the header leaves the screen.
                    playerPosition = player.getCurrentPosition();
                    summaryListAdapter.setPlayerPosition(playerPosition);
                    needToSetCurrentPlayerPosition = false;
                }

                // load more when close to the end of the list
                if (totalItemCount > 5 && hasNextPage) {
                    // Example: with 20 rows, row 12 first and 5 visible, 17 reaches 16, so older
                    // rows are requested; repeated onScroll calls are absorbed by the
                    // fetchingSummaries check inside the fetch.
                    if (firstVisibleItem + visibleItemCount >= totalItemCount - 4) {
                        fetchCategorySummariesIfAvailable(SwipyRefreshLayoutDirection.BOTTOM);
                    }
                }
            }
        });
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * The view is built before the listeners are added, because they need listView and player to
     * exist.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        log("onCreateView");

        instantiateView(inflater, container);
        addListenerToView();

        return viewFromInflator;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics and the scroll restore run only when the pager shows a page past index 3 whose
        // title equals this category's English name, so only the category on screen reports.
        if (MainFragment.getMainViewPagerInstance().getCurrentItem() > 3 && getCategoryNameInEnglish().equals(MainFragment.getnewMainFragmentPagerAdapterInstance().getPageTitle(MainFragment.getMainViewPagerInstance().getCurrentItem()))) {
            // send analytics for current page when resumed on this category
            sendAnalyticAndScrollToPositionInListView(viewFromInflator.getContext(), "CategorySummariesFragment", listView, "Category " + MainFragment.getnewMainFragmentPagerAdapterInstance().getPageTitle(MainFragment.getMainViewPagerInstance().getCurrentItem()) + " Summaries Screen");
        }
        // Runs on every resume, including the first; when a header with video is stored, it
        // rebuilds the player that onPause released.
        addDataForHeaderView();
    }


    @Override
    public void onPause() {
        // Playback stops and the position is read before release, keeping the offset that
        // addDataForHeaderView seeks to on the next resume.
        if (player != null) {
            player.setPlayWhenReady(false);
            playerPosition = player.getCurrentPosition();
            player.release();
        }
        super.onPause();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        fetchCategorySummariesIfAvailable(direction);
    }

    /**
     * Picks the request URL from the direction and the current list, then starts
     * UpdateSummaryTask; does nothing while a fetch is running, and a null direction with a
     * non-empty list starts nothing.
     */
    private void fetchCategorySummariesIfAvailable(SwipyRefreshLayoutDirection direction) {
        if (!fetchingSummaries) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(viewFromInflator.getContext())) {
                // A swipe with rows present uses the id at the matching end as the cursor: the
                // first row's id for TOP, the last row's id otherwise.
                if (direction != null && SummaryModel.getSharedInstance().getCategorySummaryListByName(categoryName).size() > 0) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        firstSummaryId = SummaryModel.getSharedInstance().getCategorySummaryListByName(categoryName).get(0).getId();
                    } else {
                        lastSummaryId = SummaryModel.getSharedInstance().getCategorySummaryListByName(categoryName).get(SummaryModel.getSharedInstance().getCategorySummaryListByName(categoryName).size() - 1).getId();
                    }
                    try {
                        // firstSummaryId wins if both are set; because onPostExecute zeroes both,
                        // normally only the one just assigned is non-zero, and with neither set
                        // the endpoint is called without a cursor.
                        if (firstSummaryId != 0) {
                            url = new URL(getCategorySummariesUrl + categoryId + "/summaries_with_header_video_ads?first_summary_id=" + firstSummaryId);
                        } else if (lastSummaryId != 0) {
                            url = new URL(getCategorySummariesUrl + categoryId + "/summaries_with_header_video_ads?last_summary_id=" + lastSummaryId);
                        } else {
                            url = new URL(getCategorySummariesUrl + categoryId + "/summaries_with_header_video_ads");
                        }
                        UpdateSummaryTask updateSummaryTask = new UpdateSummaryTask(viewFromInflator.getContext());
                        updateSummaryTask.execute();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                } else if (SummaryModel.getSharedInstance().getCategorySummaryListByName(categoryName).size() == 0) {
                    try {
                        url = new URL(getCategorySummariesUrl + categoryId + "/summaries?last_summary_id=0");
                        UpdateSummaryTask updateSummaryTask = new UpdateSummaryTask(viewFromInflator.getContext());
                        updateSummaryTask.execute();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Offline: the spinner is stopped and the no-internet dialog is shown once for
                // this fragment, since isDisplayNoInternet is never reset here.
                url = null;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }

                if (!isDisplayNoInternet) {
                    // While the activity is finishing nothing is shown and the flag stays false,
                    // so a later call can still show the dialog.
                    if (!fragmentActivity.isFinishing()) {
                        fragmentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(viewFromInflator.getContext().getResources().getString(R.string.no_internet_title),
                                        viewFromInflator.getContext().getResources().getString(R.string.no_internet_message),
                                        viewFromInflator.getContext());
                            }
                        });
                        isDisplayNoInternet = true;
                    }
                }
            }
        }
    }

    /**
     * Releases any previous player and builds a new one; its listener swaps the header to the
     * video surface when ready and loops the video.
     */
    private void instantiateExoPlayer() {
        if (player != null) {
            player.release();
        }

        // 1. Create a default TrackSelector
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        // 2. Create the player
        DefaultLoadControl loadControl = new DefaultLoadControl();

        // Uses viewFromInflator's context, so this can only run after the layout has been
        // inflated.
        player = ExoPlayerFactory.newSimpleInstance(viewFromInflator.getContext(), trackSelector, loadControl);

        player.addListener(new Player.EventListener() {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case Player.STATE_READY:
                        log("ExoPlayer.STATE_READY");
                        // The ViewSwitcher shows the still image until a frame is ready;
                        // viewSwitcher and textureView are set in addDataForHeaderView before
                        // prepare, so they exist when this state arrives.
                        if (viewSwitcher.getCurrentView() != textureView) {
                            viewSwitcher.showNext();
                        }
                        if (headerEntity != null) {
                            sendEvent(fragmentActivity.getApplicationContext(), "Play header video", "Category " + categoryName, "Summary " + headerEntity.getId());
                        } else {
                            sendEvent(fragmentActivity.getApplicationContext(), "Play header video", "Category " + categoryName, "Summary");
                        }
                        break;
                    case Player.STATE_BUFFERING:
                        break;
                    case Player.STATE_ENDED:
                        log("ExoPlayer.STATE_ENDED");
                        // restart the header video after a short pause
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // playWhenReady stays true after STATE_ENDED, so seeking back to 0
                                // after the 2000 ms delay starts playback again.
                                player.seekTo(0);
                                log("ExoPlayer start loop");
                            }
                        }, 2000);
                        if (headerEntity != null) {
                            sendEvent(fragmentActivity.getApplicationContext(), "Play header video until end", "Category " + categoryName, "Summary " + headerEntity.getId());
                        } else {
                            sendEvent(fragmentActivity.getApplicationContext(), "Play header video until end", "Category " + categoryName, "Summary");
                        }
                        break;
                    case Player.STATE_IDLE:
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });

        // On the first call, from instantiateView, the adapter does not exist yet and gets the
        // player through its constructor; later calls hand it the new player.
        if (summaryListAdapter != null) {
            summaryListAdapter.setPlayer(player);
        }
    }

    /**
     * Fills the header row from the header summary stored for this category name; it does nothing
     * until UpdateSummaryTask has stored one.
     */
    public void addDataForHeaderView() {
        if (SummaryModel.getSharedInstance().getCategoryHeaderSummaryHashMap().get(categoryName) != null) {
            headerEntity = SummaryModel.getSharedInstance().getCategoryHeaderSummaryHashMap().get(categoryName);
            ConstraintLayout starLayout = (ConstraintLayout)headerViewFromInflator.findViewById(R.id.category_summary_star_small_layout);
            CustomViewGroupStarSmall customViewGroupStarSmall = (CustomViewGroupStarSmall)headerViewFromInflator.findViewById(R.id.custom_view_group_star_small);

            // A missing content type is stored back as 10, so the star check below treats it as a
            // plain summary.
            if (headerEntity.getContent_type() == null){
                headerEntity.setContent_type(10);
            }
            // content type 20 shows the star rating
            if (headerEntity.getContent_type() == 20){
                starLayout.setVisibility(View.VISIBLE);
                customViewGroupStarSmall.setVisibility(View.VISIBLE);
                customViewGroupStarSmall.setStarEnable(false);
                customViewGroupStarSmall.setStarAndImage(headerEntity.getTotal_star());
            } else {
                starLayout.setVisibility(View.GONE);
                customViewGroupStarSmall.setVisibility(View.GONE);
            }

            log("headerEntity.getVideoUrl() = " + headerEntity.getVideoUrl());
            // The video path is taken only when the URL is neither null, the text null, nor empty.
            if (headerEntity.getVideoUrl() != null && !headerEntity.getVideoUrl().equals("null") && !headerEntity.getVideoUrl().equals("")) {
                viewSwitcher = (ViewSwitcher) headerViewFromInflator.findViewById(R.id.viewSwitcher);
                summaryImageImageView = (ImageView) headerViewFromInflator.findViewById(R.id.category_summary_image_view);
                // Switches back to the image first, so the poster shows until the new player
                // reaches READY and flips to the video again.
                if (viewSwitcher.getCurrentView() == textureView) {
                    viewSwitcher.showPrevious();
                }

                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(headerEntity.getImageUrl(), summaryImageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
                textureView = (TextureView) headerViewFromInflator.findViewById(R.id.summaryVideo);
                // A fresh player replaces the one released in onPause; below it is muted, seeks to
                // the saved playerPosition and starts once prepared.
                instantiateExoPlayer();
                player.setVideoTextureView(textureView);

                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(headerViewFromInflator.getContext(), Util.getUserAgent(headerViewFromInflator.getContext(), "ExampleApp"));
                // This is the MediaSource representing the media to be played.
                DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
                // The event handler and listener arguments are null, so no media source load
                // events are reported.
                ExtractorMediaSource videoSource = new ExtractorMediaSource(Uri.parse(headerEntity.getVideoUrl()), dataSourceFactory, defaultExtractorsFactory, null, null);

                player.prepare(videoSource);

                player.setVolume(0);

                player.seekTo(playerPosition);

                player.setPlayWhenReady(true);

                log("after set play when ready");
            } else if (headerEntity.getImageUrl() != null && !headerEntity.getImageUrl().equals("null") && !headerEntity.getImageUrl().equals("")) {
                ImageView summaryImageImageView = (ImageView) headerViewFromInflator.findViewById(R.id.category_summary_image_view);
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(headerEntity.getImageUrl(), summaryImageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            if (headerEntity.getTitle() != null && !headerEntity.getTitle().equals("null") && !headerEntity.getTitle().equals("")) {
                ((TextView) headerViewFromInflator.findViewById(R.id.category_summary_title_text_view)).setText(headerEntity.getTitle());
            }
            if (headerEntity.getCuratorName() != null && !headerEntity.getCuratorName().equals("null") && !headerEntity.getCuratorName().equals("")) {
                ((TextView) headerViewFromInflator.findViewById(R.id.category_summary_curator_name_text_view)).setText(headerEntity.getCuratorName());
            }

            if (headerEntity.getLike() != null) {
                ((TextView) headerViewFromInflator.findViewById(R.id.category_summary_like_text_view)).setText(headerEntity.getLike().toString());
            }

            if (headerEntity.getView() != null) {
                // The count's text form is parsed to a double for coolFormat: a view count of
                // 15000 is shown as 15k VIEWS.
                Double viewCount = new Double(headerEntity.getView().toString());
                ((TextView) headerViewFromInflator.findViewById(R.id.category_summary_view_text_view)).setText(coolFormat(viewCount, 0) + " VIEWS");
            }

            // Set only when a header existed, so the post-download callback keeps trying until one
            // is stored.
            alreadyAddDataForHeaderView = true;
        }
    }

    /**
     * Runs one request: onPreExecute copies the shared list, doInBackground downloads, parses and
     * merges into the copy, and onPostExecute writes the copy back on the UI thread.
     */
    class UpdateSummaryTask extends AsyncTask<Void, Void, Void> {
        private int requestCount;
        private boolean success;
        private Context contextFromInflator;
        /**
         * Working copy, so the background thread does not change the list the adapter is showing.
         */
        private List<SummaryEntity> summaryResultList;

        public UpdateSummaryTask(Context context) {
            contextFromInflator = context;
        }

        @Override
        protected void onPreExecute() {
            log("onPreExecute");
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
            }


            // Raised on the calling thread during execute(), so a second fetch is refused before
            // the download even starts.
            fetchingSummaries = true;
            requestCount = 0;
            summaryResultList = new ArrayList<>(SummaryModel.getSharedInstance().getCategorySummaryListByName(categoryName));
            success = false;
        }

        protected Void doInBackground(Void... params) {
            log("doInBackground");

            // Connectivity is checked again because it can change between the fetch call and the
            // background run.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(contextFromInflator)) {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setReadTimeout(contextFromInflator.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder result = new StringBuilder();
                try {
                    // 200 OK
                    int httpResult = urlConnection.getResponseCode();

                    log("HttpResult = " + httpResult);

                    // Any status other than 200, or an I/O error while reading, returns early;
                    // onPostExecute then writes back the unchanged copy and clears the fetch flag.
                    if (httpResult == HttpURLConnection.HTTP_OK) {
                        BufferedReader br = new BufferedReader(
                                new InputStreamReader(urlConnection.getInputStream(), "utf-8"));

                        String line = null;

                        try {
                            while ((line = br.readLine()) != null) {
                                result.append(line).append("\n");
                            }
                        } finally {
                            br.close();
                        }
                    } else {
                        return null;
                    }
                } catch (IOException e) {
                    return null;
                } finally {
                    urlConnection.disconnect();
                }

                // A missing or malformed summaries array leaves summariesJSONArray null, so
                // nothing is merged; a missing has_next_page alone still lets the rows through.
                if (result.length() > 0) {
                    JSONArray summariesJSONArray = null;
                    JSONObject category2ndJSONObject;

                    try {
                        category2ndJSONObject = new JSONObject(result.toString());
                        summariesJSONArray = category2ndJSONObject.getJSONArray("summaries");
                        // Only a load of older rows tells whether more pages follow; a top
                        // refresh (first_summary_id) leaves the flag as it was.
                        if (firstSummaryId == 0) hasNextPage =  category2ndJSONObject.getBoolean("has_next_page");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (summariesJSONArray != null) {
                        try {
                            // For first and older pages, element 0 is the header summary and is
                            // skipped; the rest are appended in server order.
                            if (firstSummaryId == 0) {
                                for (int i = 1; i < summariesJSONArray.length(); ++i) {
                                    JSONObject summaryFromArray = summariesJSONArray.getJSONObject(i);
                                    SummaryEntity summaryEntityForSummaryResultList = GeneralHelper.getSharedInstance().createSummaryEntityForListFromJsonObject(summaryFromArray);

                                    summaryResultList.add(summaryEntityForSummaryResultList);
                                }
                            } else {
                                // For a top refresh every element is inserted at index 0, walking
                                // backwards, which keeps server order: [A, B, C] goes in as C,
                                // then B, then A, giving A, B, C ahead of the old rows.
                                for (int i = summariesJSONArray.length() - 1; i >= 0; --i) {
                                    JSONObject summaryFromArray = summariesJSONArray.getJSONObject(i);
                                    SummaryEntity summaryEntityForSummaryResultList = GeneralHelper.getSharedInstance().createSummaryEntityForListFromJsonObject(summaryFromArray);

                                    summaryResultList.add(0, summaryEntityForSummaryResultList);
                                }
                            }

                            // add header video to SummaryModel
                            if (summariesJSONArray.length() > 0) {
                                // The first element becomes the category header only if none is
                                // stored yet, so later pages do not replace it.
                                if (!SummaryModel.getSharedInstance().alreadyHasCategoryHeader(categoryName)) {
                                    headerEntity = GeneralHelper.getSharedInstance().createSummaryEntityForListFromJsonObject(summariesJSONArray.getJSONObject(0));
                                    SummaryModel.getSharedInstance().getCategoryHeaderSummaryHashMap().put(categoryName, headerEntity);
                                }
                            }

                            if (!fragmentActivity.isFinishing()) {
                                fragmentActivity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        // Counts successful pages; each is reported under its own
                                        // number, so the second load reports page 2.
                                        analyticPage = analyticPage + 1;

                                        log("send analytics for category " + getCategoryNameInEnglish() + " screen page = " + String.valueOf(analyticPage));
                                        sendAnalytics(viewFromInflator.getContext(), "Category " + getCategoryNameInEnglish() + " Summaries Screen page " + String.valueOf(analyticPage));

                                        FragmentActivity context = getActivity();
                                        if (context != null) {
                                            String pageString = "";
                                            String screenName = "";

                                            // The Hairstyle category is reported as Hair in the
                                            // Firebase screen names.
                                            if (getCategoryNameInEnglish().equalsIgnoreCase("Hairstyle")) {
                                                pageString = "Hair Category Page " + String.valueOf(analyticPage);
                                                screenName = "Hair Category Custom";
                                            } else {
                                                pageString = getCategoryNameInEnglish() + " Category Page " + String.valueOf(analyticPage);
                                                screenName = getCategoryNameInEnglish()  + " Category Custom";
                                            }

                                            // this is for google analytic
                                            FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(context);
                                            firebaseAnalyticsInstance.setCurrentScreen(context, screenName, pageString);
                                        }

                                        // Fills the header here only if it was not filled before,
                                        // as when the first page arrives after onResume already
                                        // ran.
                                        if (!alreadyAddDataForHeaderView && summaryResultList != null && summaryResultList.size() > 0) {
                                            addDataForHeaderView();
                                        }
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Offline at run time: the dialog is shown without the isDisplayNoInternet check,
                // and onPostExecute still runs and writes back the copy.
                if (!fragmentActivity.isFinishing()) {
                    fragmentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(viewFromInflator.getContext().getResources().getString(R.string.no_internet_title),
                                    viewFromInflator.getContext().getResources().getString(R.string.no_internet_message),
                                    viewFromInflator.getContext());
                        }
                    });
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            log("onPostExecute");

            // Clearing and refilling keeps the same list object the adapter holds; the copy
            // already contains the old rows plus any merged page.
            SummaryModel.getSharedInstance().getCategorySummaryListByName(categoryName).clear();
            SummaryModel.getSharedInstance().getCategorySummaryListByName(categoryName).addAll(summaryResultList);
            summaryListAdapter.notifyDataSetChanged();

            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });

            // The cursors are zeroed so the next fetch starts from the list's current ends, and
            // clearing fetchingSummaries re-enables both swipe and scroll loading.
            firstSummaryId = 0;
            lastSummaryId = 0;

            fetchingSummaries = false;
            url = null;
            success = false;
        }
    }

    /**
     * Discards every message, so the log calls throughout this class produce no output.
     */
    @Override
    public void log(String message) {
    }
}
