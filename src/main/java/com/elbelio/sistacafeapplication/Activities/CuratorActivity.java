/*
 * Shows one curator's profile in a list header above a paged list of that curator's summaries.
 * onCreate reads the curator id from the launching intent, then builds the toolbar, list, header
 * and pull-to-refresh control, and starts the first load. Every load goes through
 * fetchSummariesIfAvailable, which sets the page number, and then fetchSummaries. fetchSummaries
 * requests one page on a worker thread, parses the summaries and the curator object, and posts the
 * list swap and header fill to the main thread. The static fetchingSummaries flag is set before
 * the thread starts and cleared in each posted result, so scrolling, swiping and the first load
 * cannot start a second request while one is running.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.elbelio.sistacafeapplication.Adapters.SummaryListAdapter;
import com.elbelio.sistacafeapplication.Entities.CuratorEntity;
import com.elbelio.sistacafeapplication.Entities.SummaryEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.RoundedImageView;
import com.elbelio.sistacafeapplication.Interfaces.SummaryListActivityInterface;
import com.elbelio.sistacafeapplication.Models.SummaryModel;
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

public class CuratorActivity extends RootSummaryListActivity implements SwipyRefreshLayout.OnRefreshListener, SummaryListActivityInterface {

    /**
     * Base profile endpoint. fetchSummaries appends ?id=<curatorId> and, from page 2 on,
     * &page=<n>; for example, id 7 and page 3 give "...profile?id=7&page=3".
     */
    private String getCuratorUrl = "https://service.example/api/v2/curators/profile";
    /**
     * Replaced on the worker thread whenever a response carries a curator object, and read in the
     * posted main-thread block, which fills the header only when it is non-null.
     */
    private CuratorEntity curatorEntity;
    private LayoutInflater theInflater;
    /**
     * Header layout, inflated once in instantiateView and added to the list. addCuratorHeaderView
     * looks up its child views inside it on every call.
     */
    private View viewFromInflator;
    private RoundedImageView curatorImageImageView;
    private ResizableTextView curatorNameTextView;
    private ResizableTextView curatorIntroductionTextView;
    private ResizableTextView curatorSummariesCountTextView;
    private ResizableTextView curatorKissTextView;
    private ResizableTextView curatorBlogUrlTextView;
    private LinearLayout curatorBlogUrlLinearLayout;
    private ResizableTextView curatorFacebookUrlTextView;
    private LinearLayout curatorFacebookUrlLinearLayout;
    private ResizableTextView curatorInstagramUrlTextView;
    private LinearLayout curatorInstagramUrlLinearLayout;
    private ResizableTextView curatorTwitterUrlTextView;
    private LinearLayout curatorTwitterUrlLinearLayout;
    private Toolbar toolbar;
    private ListView summaryListView;
    /**
     * Static, so the spinner and the adapter belong to the class rather than to one screen; each
     * new screen overwrites both in instantiateView.
     */
    public static SwipyRefreshLayout swipeRefreshLayout;

    public static SummaryListAdapter summaryListAdapter;

    /**
     * Static guard that keeps a second request from starting while one is running. The constructor
     * resets it so a new screen is not blocked by a value left true by an earlier one.
     */
    public static boolean fetchingSummaries = false;

    /**
     * Page to request next. It starts at 1, a bottom pull advances it, a top pull resets it to 1,
     * and a failed request restores it from loadedPage.
     */
    private Integer page = 1;
    // The last page the list was filled up to; a failed load puts page back to it.
    private Integer loadedPage = 1;
    /**
     * True only after a page that held at least one summary reported has_next_page. It is cleared
     * at the start of each fetch, so the scroll listener stops asking for pages until a response
     * allows it again.
     */
    private boolean hasNextPage = false;
    /**
     * Nothing in this class resets this to false. Once it is true, later no-internet dialogs are
     * suppressed for the life of the screen; the slow-fetch dialog sets it but does not check it.
     */
    private boolean isDisplayNoInternet = false;
    private ResizableTextView curatorText;
    /**
     * Counts responses that carried a curator with an id, and is used only in the analytics label;
     * the third such response sends "Curator <id> Screen page 3".
     */
    private Integer analyticPage = 0;
    Intent intent;
    private Integer curatorId = 0;

    public CuratorActivity() {
        fetchingSummaries = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.curator_activity);
        // The summary list is a shared singleton, so items left from an earlier curator screen are
        // removed before this one shows them.
        SummaryModel.getSharedInstance().getCuratorSummaryList().clear();
        intent = getIntent();
        // The launching intent must carry the extras; if the bundle exists but lacks curator_id,
        // Bundle.getInt returns 0.
        curatorId = intent.getExtras().getInt("curator_id");
        // curatorId is read first because instantiateView starts the first load, which builds its
        // URL from curatorId.
        instantiateView();
        addListenerToView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen-level analytics event, sent on every resume, separate from the per-page events
        // sent after each load.
        sendAnalytics(this, "Curator Screen");
    }

    @Override
    public void instantiateView() {
        // The list is emptied here too, so the size check below always passes and a first load
        // always starts.
        SummaryModel.getSharedInstance().getCuratorSummaryList().clear();
        curatorEntity = null;
        theInflater = LayoutInflater.from(this);
        // Inflated without a parent so the list can host it. It is added as a header before
        // setAdapter, which older Android versions require.
        viewFromInflator = theInflater.inflate(R.layout.curator_summaries_header_layout, null, false);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        summaryListView = (ListView) findViewById(R.id.summary_list_view);
        swipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.summary_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);
        // The adapter wraps the shared list object itself, so rows change only when the
        // main-thread block rewrites that list and calls notifyDataSetChanged.
        summaryListAdapter = new SummaryListAdapter(this, SummaryModel.getSharedInstance().getCuratorSummaryList(), "CuratorActivity", "", null);
        summaryListView.addHeaderView(viewFromInflator);
        summaryListView.setAdapter(summaryListAdapter);
        if(SummaryModel.getSharedInstance().getCuratorSummaryList().size() == 0) {
            // A null direction leaves page at 1, so this requests the first page.
            fetchSummariesIfAvailable(null);
        }


    }

    @Override
    public void addListenerToView() {
        this.summaryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position 0 is the curator header view
                if (position > 0) {
                    // The header takes position 0, so every row is offset by one; a tap on
                    // position 3 opens list index 2.
                    final int pos = position - 1;
                    if (pos >= 0) {
                        Intent summaryIntent = new Intent(getApplicationContext(), SummaryActivity.class);

                        summaryIntent.putExtra("from", "CuratorActivity");
                        summaryIntent.putExtra("summary_id", SummaryModel.getSharedInstance().getCuratorSummaryList().get(pos).getId());
                        summaryIntent.putExtra("summary_title", SummaryModel.getSharedInstance().getCuratorSummaryList().get(pos).getTitle());

                        startActivity(summaryIntent);
                    }
                }
            }

        });

        this.summaryListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(final AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Prefetches when the last visible row is within four items of the end.
                // totalItemCount includes the header: with 20 summaries there are 21 items, so a
                // first visible item of 10 with 8 visible rows gives 18 >= 17 and triggers a load.
                // This fires on every scroll callback; repeats are held off because hasNextPage is
                // cleared and fetchingSummaries is set as soon as a fetch starts.
                if (hasNextPage && (firstVisibleItem + visibleItemCount >= totalItemCount - 4)) {

                    fetchSummariesIfAvailable(SwipyRefreshLayoutDirection.BOTTOM);

                }
            }

        });

        // Lets a tap on the toolbar logo scroll the list back to the top.
        addBannerListener();

    }

    private void addBannerListener() {
        final ImageView logo = (ImageView) findViewById(R.id.logo_main);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 is the profile header, so this jumps back to the top of the profile,
                // not just to the first summary.
                summaryListView.setSelection(0);
            }
        });
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // Both pull directions come here. A top pull reloads from page 1 and a bottom pull
        // advances one page; see fetchSummariesIfAvailable.
        fetchSummariesIfAvailable(swipyRefreshLayoutDirection);

    }

    /**
     * Entry point for loads. It ignores calls while a request is running, advances the page on a
     * bottom pull, goes back to the first page on a top pull, and shows the no-internet dialog once
     * when offline.
     */
    public void fetchSummariesIfAvailable(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        if (!fetchingSummaries) {

            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {

                // The page advances only on a bottom pull with items already shown, and a top pull
                // with items shown reloads from page 1. The initial load (null direction) leaves
                // the page number unchanged. A load that fails puts it back to loadedPage.
                if (swipyRefreshLayoutDirection != null && SummaryModel.getSharedInstance().getCuratorSummaryList().size() > 0) {
                    if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.BOTTOM) {
                        page++;
                    } else if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                        page = 1;
                    }
                }

                // With 20 summaries shown on page 1, a bottom pull sets page to 2 and this call
                // requests page 2. If that request fails, the posted failure handler sets page
                // back to loadedPage, which is 1.
                fetchSummaries();
            } else {
                // A pull may already have shown the spinner, so it is stopped here because no
                // request will run.
                swipeRefreshLayout.setRefreshing(false);

                if (!isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title),
                            getResources().getString(R.string.no_internet_message), this);
                    isDisplayNoInternet = true;
                }
            }

        }

    }

    /**
     * Fetches one page on a background thread, then on the main thread fills the header and
     * replaces the shared list with old plus new items (page 1 alone for page 1).
     */
    public void fetchSummaries() {
        if (!fetchingSummaries) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                // Set on the main thread before the worker starts, so any call made before the
                // result is posted sees the flag and returns.
                fetchingSummaries = true;
                // Cleared up front so the scroll listener cannot queue another page while this one
                // is loading; a successful response sets it again.
                hasNextPage = false;
                // Shown for scroll-triggered and first loads too, not only for pulls. Each posted
                // result hides it again.
                swipeRefreshLayout.setRefreshing(true);
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Connectivity is checked again on the worker; if it is lost by now, the
                        // else branch below posts the no-internet cleanup.
                        if (NetworkMonitor.getSharedInstance().isConnectedToInternet(CuratorActivity.this)) {
                            // After page 1 the copy holds every summary loaded so far, and this
                            // page's results are appended to it; page 1 starts from an empty copy.
                            // The shared list is only touched later on the main thread, so the
                            // adapter never sees it change from this worker thread.
                            final ArrayList<SummaryEntity> summaryResultList = new ArrayList<>();
                            if (page > 1) {
                                summaryResultList.addAll(SummaryModel.getSharedInstance().getCuratorSummaryList());
                            }
                            URL url = null;
                            // Page 1 is requested without a page parameter.
                            if (page > 1) {
                                try {
                                    url = new URL(getCuratorUrl + "?id=" + String.valueOf(curatorId) + "&page=" + String.valueOf(page));
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    url = new URL(getCuratorUrl + "?id=" + String.valueOf(curatorId));
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                }
                            }

                            HttpURLConnection connection = null;
                            try {
                                connection = (HttpURLConnection) url.openConnection();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                connection.setRequestMethod("GET");
                                // Only a read timeout is set, taken from an integer resource.
                                connection.setReadTimeout(getResources().getInteger(R.integer.read_timeout));
                            } catch (ProtocolException e) {
                                e.printStackTrace();
                            }

                            StringBuilder builder = new StringBuilder();
                            try {
                                // Any status other than 200 goes to the else branch, which throws
                                // an IOException so it reaches the same failure handler as a read
                                // error.
                                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                    BufferedReader reader = new BufferedReader(
                                            new InputStreamReader(connection.getInputStream(), "utf-8"));
                                    String line;
                                    while ((line = reader.readLine()) != null) {
                                        // Lines are rejoined with newlines; only the whole text
                                        // matters, because it is parsed as one JSON object.
                                        builder.append(line).append("\n");
                                    }
                                    reader.close();
                                    boolean success = false;
                                    // A one-element array, so the posted Runnable can capture a
                                    // final reference while the parsing code sets the flag.
                                    final boolean[] hasCuratorEntity = {false};
                                    // An empty body skips parsing. The main-thread block still
                                    // runs, replacing the list with the copy alone and recording
                                    // this page as loaded.
                                    if (builder.length() > 0) {
                                        JSONObject resultObject = null;
                                        JSONArray summaryArray = null;
                                        JSONObject curatorObject = null;
                                        // All three lookups share one try. If "summaries" is
                                        // missing, getJSONArray throws before "curator" is read,
                                        // so both stay null and no header data is taken from this
                                        // response.
                                        try {
                                            resultObject = new JSONObject(builder.toString());
                                            summaryArray = resultObject.getJSONArray("summaries");
                                            curatorObject = resultObject.getJSONObject("curator");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            if (summaryArray != null) {

                                                // An empty array leaves success false and
                                                // hasNextPage false, so paging stops there.
                                                if (summaryArray.length() > 0) {
                                                    SummaryEntity summaryEntity;
                                                    for (int i = 0; i < summaryArray.length(); i++) {
                                                        JSONObject summaryObject = summaryArray.getJSONObject(i);
                                                        summaryEntity = GeneralHelper.getSharedInstance().createSummaryEntityForListFromJsonObject(summaryObject);
                                                        log("Add summary at position = " + String.valueOf(i));
                                                        summaryResultList.add(summaryEntity);

                                                    }
                                                    success = true;
                                                    // has_next_page is read only for a non-empty page.
                                                    // If the key is absent, getBoolean throws, the catch
                                                    // below takes it, and the curator object is not
                                                    // parsed for this response.
                                                    hasNextPage = resultObject.getBoolean("has_next_page");
                                                }
                                            }
                                            if (curatorObject != null) {
                                                // The entity is replaced on every response that
                                                // carries a curator, so the header is refilled on
                                                // each page, not only on the first.
                                                curatorEntity = GeneralHelper.getSharedInstance().createCuratorEntityFromJsonObject(curatorObject);
                                                hasCuratorEntity[0] = true;
                                                success = true;
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    final boolean finalSuccess = success;
                                    // A handler on the main looper, so the list, adapter and view
                                    // changes run on the UI thread.
                                    new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {

                                        @Override

                                        public void run() {
                                            // If this response had no curator, an entity kept from
                                            // an earlier response still refills the header.
                                            if (curatorEntity != null) {
                                                addCuratorHeaderView();
                                            }
                                            // The copy already holds the earlier items (none on
                                            // page 1) plus this page, so the shared list is
                                            // cleared before addAll.
                                            // Without the clear, every earlier summary would
                                            // appear twice.
                                            SummaryModel.getSharedInstance().getCuratorSummaryList().clear();
                                            SummaryModel.getSharedInstance().getCuratorSummaryList().addAll(summaryResultList);
                                            summaryListAdapter.notifyDataSetChanged();
                                            swipeRefreshLayout.setRefreshing(false);
                                            fetchingSummaries = false;
                                            // Any 200 response lands here, even one with nothing
                                            // parsed, so loadedPage follows page whether or not
                                            // new items arrived.
                                            loadedPage = page;
                                            // An analytics event is sent only when this response
                                            // itself carried a curator object with a non-null id;
                                            // analyticPage numbers these events 1, 2, 3 and so on.
                                            if (finalSuccess && hasCuratorEntity[0] == true) {
                                                if (curatorEntity != null) {
                                                    if (curatorEntity.getId() != null) {
                                                        analyticPage++;
                                                        log("send analytics for curator screen page = " + String.valueOf(analyticPage));
                                                        sendAnalytics(CuratorActivity.this, "Curator " + curatorEntity.getId() + " Screen page " + String.valueOf(analyticPage));
                                                    }
                                                }
                                            }
                                        }

                                    });
                                    log(connection.getResponseMessage());
                                } else {

                                    log(connection.getResponseMessage());
                                    // Caught just below, the same way as a failed read or
                                    // connection.
                                    throw new IOException("Unexpected response code " + connection.getResponseCode());
                                }
                            } catch (IOException e) {
                                //show dialog to tell server issue
                                new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {

                                    @Override

                                    public void run() {
                                        summaryListAdapter.notifyDataSetChanged();
                                        swipeRefreshLayout.setRefreshing(false);
                                        fetchingSummaries = false;
                                        // Rolls back the page that failed. If page 3 fails while
                                        // loadedPage is 2, page becomes 2, so the next bottom pull
                                        // asks for page 3 again.
                                        page = loadedPage;
                                        // The dialog needs a live activity window, so it is
                                        // skipped once the screen is finishing.
                                        if (!isFinishing()) {
                                            GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(getResources().getString(R.string.slow_fetch_title),
                                                    getResources().getString(R.string.slow_fetch_message), CuratorActivity.this);
                                            // Setting this flag also keeps any later no-internet
                                            // dialog from appearing on this screen.
                                            isDisplayNoInternet = true;
                                        }
                                    }

                                });
                                e.printStackTrace();
                            }
                        } else {
                            //show no internet dialog
                            new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {

                                @Override

                                public void run() {
                                    // Same cleanup as the failure path: the spinner stops, the
                                    // guard is cleared, and the page is rolled back.
                                    summaryListAdapter.notifyDataSetChanged();
                                    swipeRefreshLayout.setRefreshing(false);
                                    fetchingSummaries = false;
                                    page = loadedPage;
                                    if (!isFinishing()) {
                                        if (!isDisplayNoInternet) {
                                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title),
                                                    getResources().getString(R.string.no_internet_message), CuratorActivity.this);
                                            isDisplayNoInternet = true;
                                        }
                                    }
                                }

                            });

                        }
                    }
                });
                thread.start();
            } else {
                // Unlike fetchSummariesIfAvailable, this offline branch leaves the spinner, the
                // guard and the page unchanged and only shows the dialog once.
                if (!isFinishing()) {
                    if (!isDisplayNoInternet) {
                        GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title),
                                getResources().getString(R.string.no_internet_message), this);
                        isDisplayNoInternet = true;
                    }
                }
            }
        }
    }

    /**
     * Fills the header from curatorEntity, which must be non-null; the one caller checks this.
     * Text fields are set only when the value is non-null, not the literal "null" and not empty,
     * and otherwise they keep their layout defaults. A link row becomes visible only when its URL
     * passes the same test, and nothing here hides a row again.
     */
    public void addCuratorHeaderView() {

        if (curatorEntity.getName() != null && !curatorEntity.getName().equals("null") && !curatorEntity.getName().equals("")) {
            curatorNameTextView = (ResizableTextView) viewFromInflator.findViewById(R.id.curatorNameTextView);
            curatorNameTextView.setText(curatorEntity.getName());
            // The name is drawn ten units larger than the global text size after rounding; a
            // global size of 16.4 gives 26 dip.
            curatorNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) + 10);
        }
        if (curatorEntity.getImageUrl() != null && !curatorEntity.getImageUrl().equals("null") && !curatorEntity.getImageUrl().equals("")) {
            curatorImageImageView = (RoundedImageView) viewFromInflator.findViewById(R.id.curatorImageImageView);
            ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(curatorEntity.getImageUrl(), curatorImageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
        }
        if (curatorEntity.getIntroduction() != null && !curatorEntity.getIntroduction().equals("null") && !curatorEntity.getIntroduction().equals("")) {
            curatorIntroductionTextView = (ResizableTextView) viewFromInflator.findViewById(R.id.curatorIntroductionTextView);
            curatorIntroductionTextView.setText(curatorEntity.getIntroduction().trim());
            // LinkMovementMethod makes any links in the introduction text respond to taps.
            curatorIntroductionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (curatorEntity.getSummariesCount() != null) {
            curatorSummariesCountTextView = (ResizableTextView) viewFromInflator.findViewById(R.id.curatorSummariesCountTextView);
            // The count is concatenated with "" so setText receives text; an int argument would be
            // taken as a string resource id.
            curatorSummariesCountTextView.setText(curatorEntity.getSummariesCount() + "");
        }
        if (curatorEntity.getKiss() != null) {
            curatorKissTextView = (ResizableTextView) viewFromInflator.findViewById(R.id.curatorKissTextView);
            curatorKissTextView.setText(curatorEntity.getKiss() + "");
        }
        if (curatorEntity.getBlogUrl() != null && !curatorEntity.getBlogUrl().equals("null") && !curatorEntity.getBlogUrl().equals("")) {
            curatorBlogUrlTextView = (ResizableTextView) viewFromInflator.findViewById(R.id.curatorBlogUrlTextView);
            // The URL becomes an anchor whose visible text is the URL itself. Html.fromHtml turns
            // it into a span, and the movement method on the next line makes a tap open it.
            curatorBlogUrlTextView.setText(Html.fromHtml("<a href='" + curatorEntity.getBlogUrl() + "'>" + curatorEntity.getBlogUrl() + "</a>"));
            curatorBlogUrlTextView.setMovementMethod(LinkMovementMethod.getInstance());
            curatorBlogUrlLinearLayout = (LinearLayout) viewFromInflator.findViewById(R.id.curatorBlogUrlLinearLayout);
            // The row is visible only for URLs that passed the check above.
            curatorBlogUrlLinearLayout.setVisibility(View.VISIBLE);
        }
        if (curatorEntity.getFacebookUrl() != null && !curatorEntity.getFacebookUrl().equals("null") && !curatorEntity.getFacebookUrl().equals("")) {
            curatorFacebookUrlTextView = (ResizableTextView) viewFromInflator.findViewById(R.id.curatorFacebookUrlTextView);
            curatorFacebookUrlTextView.setText(Html.fromHtml("<a href='" + curatorEntity.getFacebookUrl() + "'>" + curatorEntity.getFacebookUrl() + "</a>"));
            curatorFacebookUrlTextView.setMovementMethod(LinkMovementMethod.getInstance());
            curatorFacebookUrlLinearLayout = (LinearLayout) viewFromInflator.findViewById(R.id.curatorFacebookUrlLinearLayout);
            curatorFacebookUrlLinearLayout.setVisibility(View.VISIBLE);
        }
        if (curatorEntity.getTwitterUrl() != null && !curatorEntity.getTwitterUrl().equals("null") && !curatorEntity.getTwitterUrl().equals("")) {
            curatorTwitterUrlTextView = (ResizableTextView) viewFromInflator.findViewById(R.id.curatorTwitterUrlTextView);
            curatorTwitterUrlTextView.setText(Html.fromHtml("<a href='" + curatorEntity.getTwitterUrl() + "'>" + curatorEntity.getTwitterUrl() + "</a>"));
            curatorTwitterUrlTextView.setMovementMethod(LinkMovementMethod.getInstance());
            curatorTwitterUrlLinearLayout = (LinearLayout) viewFromInflator.findViewById(R.id.curatorTwitterUrlLinearLayout);
            curatorTwitterUrlLinearLayout.setVisibility(View.VISIBLE);
        }
        if (curatorEntity.getInstagramUrl() != null && !curatorEntity.getInstagramUrl().equals("null") && !curatorEntity.getInstagramUrl().equals("")) {
            curatorInstagramUrlTextView = (ResizableTextView) viewFromInflator.findViewById(R.id.curatorInstagramUrlTextView);
            curatorInstagramUrlTextView.setText(Html.fromHtml("<a href='" + curatorEntity.getInstagramUrl() + "'>" + curatorEntity.getInstagramUrl() + "</a>"));
            curatorInstagramUrlTextView.setMovementMethod(LinkMovementMethod.getInstance());
            curatorInstagramUrlLinearLayout = (LinearLayout) viewFromInflator.findViewById(R.id.curatorInstagramUrlLinearLayout);
            curatorInstagramUrlLinearLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Empty override, so every log call in this class, including the per-item and response-message
     * logs, produces no output.
     */
    @Override
    public void log(String message) {
    }

}
