/*
 * Shows a one-column list of vote products for the category passed in the launching intent, and
 * lets the user cast a vote with a written reason. onCreate reads the intent extras, binds the
 * views, may open the overlay straight in its thank-you state, wires the click handlers and starts
 * FetchDataTask. That task downloads the items and the logo and thank-you image URLs, then refills
 * dataList on the UI thread. displayVoteProductForm opens the overlay and records the chosen
 * product, and the vote button then runs VoteProductTask, which posts the vote and switches the
 * form to the thank-you state on success. The fetchingData and votingProduct flags stop a second
 * task of either kind from starting while one is running.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.Adapters.MostWantedAdapter;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.VoteProductEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.NotBugGridLayoutManager;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.RoundedCornerImageView;
import com.elbelio.sistacafeapplication.Helpers.VoteProductItemDecoration;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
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
 * Implements ActivityInterface for the instantiateView, addListenerToView and log hooks, and
 * SwipyRefreshLayout.OnRefreshListener so a swipe reloads the list.
 */
public class MostWantedActivity extends RootActivity implements ActivityInterface,SwipyRefreshLayout.OnRefreshListener {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private MostWantedAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * The list instance given to the adapter in instantiateView; FetchDataTask clears and refills
     * this same instance and never assigns a new list.
     */
    private List<VoteProductEntity> dataList;
    /**
     * Category from the "category_id" extra, or 0 when the extra is absent; it is sent as the
     * category_id query parameter and used in the analytics screen name.
     */
    private int categoryId;
    private SwipyRefreshLayout swipeRefreshLayout;
    private VoteProductItemDecoration itemDecoration;
    /**
     * Written during FetchDataTask's background parse and read in its onPostExecute, where an
     * empty string means no image to load. logoUrl is reset before each fetch but thankYouUrl is
     * not, so an earlier thank-you URL stays if a later response omits it.
     */
    private String logoUrl = "";
    private String thankYouUrl = "";
    private ImageView logo;
    private ImageView line;
    private FrameLayout voteProductForm;
    private LinearLayout backgroundHoverForm;
    private ImageView close;
    private RoundedCornerImageView voteProductBg;
    private RoundedCornerImageView thankYouForVote;
    private ImageView backToHome;
    /**
     * Product that the vote is sent for; 0 means none is chosen, and voteProductIfAvailable
     * refuses to vote until it is positive. It is set by displayVoteProductForm or defaulted by
     * FetchDataTask.
     */
    private int voteProductId;
    /**
     * Value of the "from" extra, or null when absent; the equals checks are written on the literal
     * so a null value falls into the default branch.
     */
    private String from;
    private EditText reasonInput;
    private ImageView vote;
    /**
     * From the "is_completed" extra; when true the overlay opens already showing the thank-you
     * state.
     */
    private boolean isCompleted = false;

    /**
     * Busy flags, each set in its task's onPreExecute and cleared in its onPostExecute; the start
     * methods check them so a swipe or repeated tap does not launch a second task while one runs.
     */
    private boolean fetchingData = false;
    private boolean votingProduct = false;

    @Override
    public void log(final String message) {
        // All debug output of this screen and its tasks goes to the log under the tag "MWAc".
        Log.d("MWAc", message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means the base classes do not restore any
        // saved state, so the screen always rebuilds from the intent and a fresh fetch.
        super.onCreate(null);
        setContentView(R.layout.activity_most_wanted);

        // Order matters: instantiateView reads from, which getDataFromIntent sets; the thank-you
        // check and the listeners need the bound views; and the fetch uses swipeRefreshLayout.
        getDataFromIntent();
        instantiateView();
        showThankYouDialogIfCompleted();
        addListenerToView();
        fetchDataFromServerIfAvailable();
    }

    private void getDataFromIntent() {
        // Reset first so that missing extras leave no category and no chosen product.
        categoryId = 0;
        voteProductId = 0;
        final Intent intentObject = getIntent();
        if (intentObject != null && intentObject.hasExtra("category_id")) {
            categoryId = intentObject.getIntExtra("category_id", 0);
        }
        if (intentObject != null && intentObject.hasExtra("from")) {
            from = intentObject.getStringExtra("from");
        }
        if (intentObject != null && intentObject.hasExtra("is_completed")) {
            isCompleted = intentObject.getBooleanExtra("is_completed",false);
        }
    }

    /**
     * When isCompleted is true, hides the form background, reason box and vote button and shows
     * the thank-you image, back button, overlay and form; it touches bound views, so it must run
     * after instantiateView.
     */
    private void showThankYouDialogIfCompleted() {

        if(isCompleted){
            voteProductBg.setVisibility(View.GONE);
            reasonInput.setVisibility(View.GONE);
            vote.setVisibility(View.GONE);
            thankYouForVote.setVisibility(View.VISIBLE);
            backToHome.setVisibility(View.VISIBLE);
            backgroundHoverForm.setVisibility(View.VISIBLE);
            voteProductForm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void instantiateView() {

        toolbar = (Toolbar) findViewById(R.id.toolbar_layout);
        setSupportActionBar(toolbar);
        // The title is hidden and the up arrow enabled; tapping that arrow reaches
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dataList = new ArrayList<>();
        // A grid with a span count of 1, so items are laid out in a single column.
        layoutManager = new NotBugGridLayoutManager(MostWantedActivity.this, 1);
        adapter = new MostWantedAdapter(MostWantedActivity.this, dataList, "MostWantedActivity");
        // Adds 5 dp of spacing, converted to pixels for the current screen density.
        itemDecoration = new VoteProductItemDecoration(GeneralHelper.getSharedInstance().dpToPx(5));

        recyclerView = (RecyclerView) findViewById(R.id.vote_product_recycler_view);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);

        Typeface fontLight = Typeface.createFromAsset(getAssets(), "fonts/Kanit-Light.ttf");
        reasonInput = (EditText) findViewById(R.id.reason_input);
        // The reason box follows the app-wide text size minus 2; a global size of 16.4 rounds to
        // 16 and gives 14 dp.
        reasonInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) - 2);
        reasonInput.setTypeface(fontLight);
        backgroundHoverForm = (LinearLayout) findViewById(R.id.background_hover_form);
        voteProductForm = (FrameLayout) findViewById(R.id.vote_product_form);
        close = (ImageView) findViewById(R.id.close);
        vote = (ImageView) findViewById(R.id.vote);
        voteProductBg = (RoundedCornerImageView) findViewById(R.id.vote_product_bg);
        thankYouForVote = (RoundedCornerImageView) findViewById(R.id.thank_you_for_vote);
        backToHome = (ImageView) findViewById(R.id.back_to_home);

        logo = (ImageView) findViewById(R.id.logo);
        line = (ImageView) findViewById(R.id.line);

        // The back button image depends on the launching screen, using the same test as its click
        // handler.
        if("GiftBoxCategoryActivity".equals(from)) {
            backToHome.setImageResource(R.drawable.button_click);
        }else{
            backToHome.setImageResource(R.drawable.button_back_to_home_page);
        }

    }

    @Override
    public void addListenerToView() {

        // Closing the form finishes the whole activity rather than only hiding the overlay.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The isFinishing check avoids a second finish call, and the analytics event is
               // still sent either way.
               if (!isFinishing()) {
                    finish();
                }

                sendEvent(MostWantedActivity.this, "Most Wanted vote", "Close button", "Click");
            }
        });

        // Tapping the dimmed area outside the form also leaves the screen, with its own event
        // label.
        backgroundHoverForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    finish();
                }

                sendEvent(MostWantedActivity.this, "Most Wanted vote", "Background hover", "Click to exit");
            }
        });

        vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                voteProductIfAvailable();
            }
        });

        // Visible only in the thank-you state; what it does depends on the launching screen.
        backToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Coming from GiftBoxCategoryActivity, the button offers the option dialog and
                // sends no event here; from anywhere else it just finishes.
                if("GiftBoxCategoryActivity".equals(from)) {
                    showOptionDialog();
                }else{
                    if (!isFinishing()) {
                        finish();
                    }

                    sendEvent(MostWantedActivity.this, "Most Wanted vote", "Back to home", "Click");
                }

            }
        });

    }

    /**
     * Shows a list dialog with four entries. The first three each open a link from url by the same
     * index, and every choice, including the last one, finishes this activity.
     */
    private void showOptionDialog() {

        final String[] url = {
                "https://app.adjust.com/TRACKER_TOKEN?campaign=voucher&adgroup=mainapp&creative=browserbanner&deeplink=lazada%3A%2F%2Fth%2Fshop%2Fetude-house-official%2F&idfa={idfa}&gps_adid={gps_adid}&tracker_limit=200000",
                "https://app.adjust.com/TRACKER_TOKEN?campaign=voucher&adgroup=mainapp&creative=browserbanner&deeplink=lazada%3A%2F%2Fth%2Fshop%2Famorepacific-thailandlimited%2F&idfa={idfa}&gps_adid={gps_adid}&tracker_limit=200000",
                "https://app.adjust.com/TRACKER_TOKEN?campaign=voucher&adgroup=mainapp&creative=browserbanner&deeplink=lazada%3A%2F%2Fth%2Fshop%2Fmamonde-official-thailand%2F&idfa={idfa}&gps_adid={gps_adid}&tracker_limit=200000"
        };

        // Entries 0 to 2 line up with the three url entries; entry 3 has no link and only closes.
        final String[] option = {"Etude", "Laneige", "Mamonde", "ปิด"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogTitle = inflater.inflate(R.layout.alert_dialog_title, null, false);

        builder.setCustomTitle(dialogTitle);
        builder.setItems(option, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For example, which = 1 opens url[1], while which = 3 skips the intent.
                if (which >= 0 && which <= 2) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url[which]));
                    startActivity(intent);
                }
                // Runs for every choice, so the screen closes whether or not a link was opened.
                finish();
            }
        });
        builder.show();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The screen name joins the id with no space before "Screen": category 3 gives "Most
        // Wanted Category 3Screen".
        sendAnalytics(MostWantedActivity.this,"Most Wanted Category "+ categoryId +"Screen");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow finishes the activity; the call still falls through to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The direction is ignored: a pull from either edge reloads the whole list, with no
        // paging.
        fetchDataFromServerIfAvailable();
    }

    private void fetchDataFromServerIfAvailable() {

        // A fetch already in flight makes this call do nothing.
        if (!fetchingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new FetchDataTask(this).execute();
            } else {
                // A swipe may have started the spinner before this check, so it is stopped here,
                // because no task will stop it.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                GeneralHelper.getSharedInstance().
                        createNoInternetDialogWithTitleMessageAndContext(
                                getResources().getString(R.string.no_internet_title),
                                getResources().getString(R.string.no_internet_message),
                                MostWantedActivity.this
                        );
            }
        }
    }

    /**
     * Sends a vote only when a product has been chosen and no vote is in progress; without a
     * connection it shows the no-internet dialog instead.
     */
    private void voteProductIfAvailable() {

        if (voteProductId > 0 && !votingProduct) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new VoteProductTask(this).execute();
            } else {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                GeneralHelper.getSharedInstance().
                        createNoInternetDialogWithTitleMessageAndContext(
                                getResources().getString(R.string.no_internet_title),
                                getResources().getString(R.string.no_internet_message),
                                MostWantedActivity.this
                        );
            }
        }
    }

    /**
     * Loads bgImageUrl into the form background when the image loader is available, remembers the
     * product and opens the overlay. Because the form is then visible, a later FetchDataTask
     * leaves this voteProductId alone.
     */
    public void displayVoteProductForm(final String bgImageUrl, final int voteProductId) {
        if (ImageLoaderManager.getSharedInstance() != null) {
            ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(
                    bgImageUrl,
                    voteProductBg,
                    ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance()
            );
        }
        this.voteProductId = voteProductId;
        backgroundHoverForm.setVisibility(View.VISIBLE);
        voteProductForm.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the items of one category from the server. onPreExecute runs on the UI thread before
     * the request, doInBackground does the network call and parsing, and onPostExecute pushes the
     * results into the list and images.
     */
    class FetchDataTask extends AsyncTask<Void, Void, Void> {

        private Context context;
        private URL url;
        /**
         * Built when the task is constructed, so it uses the categoryId current at that moment,
         * e.g. category 7 ends with "?category_id=7".
         */
        private String stringUrl = "https://api.example/api/v2/vote_products/most_wanted_category_items?category_id=" + categoryId;
        private ArrayList<VoteProductEntity> resultList;

        public FetchDataTask(Context context) {
            super();
            this.context = context;
        }

        @Override
        protected void onPreExecute() {

            swipeRefreshLayout.setRefreshing(true);
            // Cleared before each request so the logo is loaded only when this response supplies
            // logo_url.
            logoUrl = "";

            fetchingData = true;
            resultList = new ArrayList<>();
            try {
                log("stringUrl = " + stringUrl);
                url = new URL(stringUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Connectivity is checked again off the UI thread, since it can drop between the start
            // check and this point.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {

                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    connection.setRequestMethod("GET"); // Set request method
                    connection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout)); // Set read timeout for the request
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                // Each line read gets a "\n" appended; the JSON parser treats that as whitespace.
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    // Only HTTP 200 is parsed; any other status goes to the slow-fetch warning
                    // below.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                        String line;
                        while((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line).append("\n");
                        }
                        bufferedReader.close();

                        // An empty body leaves resultList empty, which empties the list in
                        // onPostExecute.
                        if (stringBuilder.length() > 0) {

                            JSONObject jsonObject = null;
                            JSONArray jsonArray = null;

                            try {
                                // If "items" is missing or not an array, jsonObject is still set,
                                // so logo_url and thank_you_url are still read below while no
                                // items are added.
                                jsonObject = new JSONObject(stringBuilder.toString());
                                jsonArray = jsonObject.getJSONArray("items");
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            try {
                                // Parse logo url string value from json response
                                if (jsonObject != null && jsonObject.has("logo_url")) {
                                    logoUrl = jsonObject.getString("logo_url");
                                }

                                if(jsonObject != null && jsonObject.has("thank_you_url")){
                                    thankYouUrl = jsonObject.getString("thank_you_url");
                                }

                                // Parse items array value from json response
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    // A JSONException partway through the loop keeps the entities
                                    // added before the failing item.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        final JSONObject jo = jsonArray.getJSONObject(i);
                                        final VoteProductEntity entity = GeneralHelper.getSharedInstance().createVoteProductEntityFromApi(jo);
                                        resultList.add(entity);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Dialogs must be shown on the UI thread, so they are posted with
                        // runOnUiThread from this background thread.
                        if (!isFinishing()) {
                            MostWantedActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                                            getResources().getString(R.string.slow_fetch_title),
                                            getResources().getString(R.string.slow_fetch_message),
                                            MostWantedActivity.this
                                    );

                                    // The spinner is stopped here too, and again in onPostExecute
                                    // if it is still running.
                                    swipeRefreshLayout.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                    });
                                }
                            });

                            // Set to true whenever this task queues a connection warning.
                            isDisplayNoInternet = true;
                        }
                    }
                } catch (IOException e) {
                    // Timeouts and other read failures show a dialog with the slow-fetch title and
                    // message.
                    if (!isFinishing()) {
                        MostWantedActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                        getResources().getString(R.string.slow_fetch_title),
                                        getResources().getString(R.string.slow_fetch_message),
                                        MostWantedActivity.this
                                );
                            }
                        });

                        isDisplayNoInternet = true;
                    }
                    e.printStackTrace();
                } finally {
                    // Runs after success or failure so the connection is always released once it
                    // was opened.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            } else {
                if (!isFinishing()) {
                    MostWantedActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    getResources().getString(R.string.no_internet_title),
                                    getResources().getString(R.string.no_internet_message),
                                    MostWantedActivity.this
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

            // Every outcome reaches this point; after an error resultList is empty, so the list is
            // cleared.
            dataList.clear();
            dataList.addAll(resultList);
            adapter.notifyDataSetChanged();

            // With the vote form closed, the id defaults to the last item's id; an open form keeps
            // the id of the product it was opened for. With no items the previous value stays.
            if (!resultList.isEmpty() && voteProductForm.getVisibility() != View.VISIBLE) {
                // For example, items with ids 4, 7 and 9 give voteProductId 9.
                voteProductId = resultList.get(resultList.size() - 1).getId();
            }

            // View updates other than the list are skipped while the activity is finishing.
            if (!isFinishing()) {

                if (!logoUrl.equals("")) {
                    if (ImageLoaderManager.getSharedInstance() != null) {
                        ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(
                                logoUrl,
                                logo,
                                ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance()
                        );
                        // The divider line is shown whenever either image URL is present and the
                        // image loader is available.
                        line.setVisibility(View.VISIBLE);
                    }
                }

                if (!thankYouUrl.equals("")) {
                    if (ImageLoaderManager.getSharedInstance() != null) {
                        ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(
                                thankYouUrl,
                                thankYouForVote,
                                ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance()
                        );
                        line.setVisibility(View.VISIBLE);
                    }
                }

                // The spinner is stopped through post so the change runs after any pending layout
                // work on the view.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            }

            // Cleared outside the isFinishing check so the flag resets on every outcome.
            fetchingData = false;
        }
    }

    /**
     * Posts one vote as JSON. onPreExecute builds the body on the UI thread, doInBackground sends
     * it and reads the status, and onPostExecute shows the result.
     */
    class VoteProductTask extends AsyncTask<Void, Void, Void> {

        private Context context;
        private JSONObject jsonPostData;
        private boolean success;
        private ProgressDialog progressDialog;
        private URL url;

        public VoteProductTask(Context context) {
            super();
            this.context = context;
        }

        @Override
        protected void onPreExecute() {

            // success starts false, so any path that does not reach an "Ok" status counts as a
            // failure.
            votingProduct = true;
            success = false;
            // An indeterminate progress dialog with a fixed Thai title and message, dismissed in
            // onPostExecute.
            progressDialog = ProgressDialog.show(MostWantedActivity.this, "กำลังประมวลผล", "กรุณารอสักครู่", true);

            try {
                url = new URL("https://api.example/api/v2/vote_products/vote");
                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            // The body is built here, on the UI thread, because it reads the EditText. It has the
            // shape {"facebook_id": ..., "reason": ..., "vote_product_id": 9}.
            jsonPostData = new JSONObject();
            try {
                // The stored facebook_id is sent, or an empty string when none is stored.
                jsonPostData.put("facebook_id", BaseApplication.sharedPreferences.getString("facebook_id", ""));
                log("BaseApplication.sharedPreferences.getString(\"facebook_id\", \"\") = " + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                jsonPostData.put("reason", reasonInput.getText().toString());
                log("reasonInput.getText().toString() = " + reasonInput.getText().toString());
                jsonPostData.put("vote_product_id", voteProductId);
                log("voteProductId = " + voteProductId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {

            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {

                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // Output must be enabled before connect so the request can carry a body.
                    connection.setDoOutput(true); // will be using the output stream
                    connection.addRequestProperty("Accept", "application/json");
                    connection.addRequestProperty("Content-Type", "application/json");
                    // Set request method
                    connection.setRequestMethod("POST");
                    // Connect to the server first
                    connection.connect();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    // Writes the JSON body as UTF-8 and closes the stream before the response is
                    // read.
                    OutputStream os = connection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                    writer.write(jsonPostData.toString());
                    writer.flush();
                    writer.close();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                StringBuilder stringBuilder = new StringBuilder();
                try {
                    // A non-200 status skips parsing and leaves success false.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                        String line;
                        while((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line).append("\n");
                        }
                        bufferedReader.close();

                        if (stringBuilder.length() > 0) {

                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(stringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            try {
                                if (responseJsonObject != null) {
                                    log("responseJsonObject.getString(\"status\") = " + responseJsonObject.getString("status"));
                                    // The match is exact and case-sensitive: "OK" or "ok" counts
                                    // as a failure.
                                    if (responseJsonObject.getString("status").equals("Ok")) {
                                        success = true;
                                    } else {
                                        success = false;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                } catch (IOException e) {
                    // A failed response read shows the slow-fetch warning through the task's
                    // context.
                    if (!isFinishing()) {
                        MostWantedActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                                        context.getResources().getString(R.string.slow_fetch_title),
                                        context.getResources().getString(R.string.slow_fetch_message),
                                        context
                                );
                            }
                        });
                    }
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            } else {
                if (!isFinishing()) {
                    MostWantedActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    context.getResources().getString(R.string.no_internet_title),
                                    context.getResources().getString(R.string.no_internet_message),
                                    context
                            );
                        }
                    });
                }

                // Set here whether or not the activity is finishing.
                isDisplayNoInternet = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Cleared before the isFinishing check so a later tap can vote again after any
            // outcome.
            votingProduct = false;

            if (!isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                log("success = " + success);

                // On success the analytics label is the product id, e.g. "9".
                if (success) {
                    sendEvent(MostWantedActivity.this, "Most Wanted vote", "Success", voteProductId + "");

                    // Same view changes as showThankYouDialogIfCompleted, except the overlay and
                    // form, which are already visible after displayVoteProductForm.
                    voteProductBg.setVisibility(View.GONE);
                    reasonInput.setVisibility(View.GONE);
                    vote.setVisibility(View.GONE);
                    thankYouForVote.setVisibility(View.VISIBLE);
                    backToHome.setVisibility(View.VISIBLE);

                } else {
                    // Reached after a non-200 status, a parse error, a non-"Ok" status or a
                    // connection problem; it shows a fixed Thai warning and leaves the form open
                    // for another try.
                    sendEvent(MostWantedActivity.this, "Most Wanted vote", "Fail", voteProductId + "");
                    GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                            "เกิดข้อผิดพลาด",
                            "โปรดลองอีกครั้งในภายหลัง",
                            MostWantedActivity.this
                    );

                }
            }
        }
    }
}
