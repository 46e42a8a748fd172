/*
 * Shows a one-column list of vote products for one category and lets the user vote for one of them
 * with a typed reason. onCreate reads the category id from the launching Intent, builds the views,
 * wires the click listeners and then starts FetchDataTask. That task sends a GET for the
 * category's items on a background thread, turns the JSON array into VoteProductEntity objects and
 * swaps them into the list the adapter shows. displayVoteProductForm records the chosen product id
 * and reveals an overlay form, whose vote button runs VoteProductTask to POST the vote and, on an
 * "Ok" status, switch the form to a thank-you state. The fetchingData and votingProduct flags are
 * set in each task's onPreExecute and cleared in its onPostExecute, so a second task of the same
 * kind cannot start while one is running.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.Adapters.VoteProductAdapter;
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
 * Also acts as the pull-to-refresh listener for the SwipyRefreshLayout, so a pull gesture lands in
 * onRefresh and re-runs the guarded fetch.
 */
public class VoteProductActivity extends RootActivity implements ActivityInterface, SwipyRefreshLayout.OnRefreshListener {
    /**
     * Both ids use 0 to mean "not set": a categoryId of 0 blocks every fetch, and a voteProductId
     * of 0 blocks voting until displayVoteProductForm stores a product.
     */
    private int categoryId, voteProductId;
    // data
    private List<VoteProductEntity> dataList;
    /**
     * Busy flags checked by the two IfAvailable methods. They are written only in onPreExecute and
     * onPostExecute, which run on the main thread, so no locking is needed.
     */
    private boolean fetchingData = false, votingProduct = false;

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    // The LayoutManager for the RecyclerView
    private GridLayoutManager layoutManager;
    /**
     * The adapter receives the same dataList instance, so FetchDataTask refreshes the screen by
     * changing that list in place and then notifying the adapter.
     */
    private VoteProductAdapter adapter;
    private VoteProductItemDecoration itemDecoration;
    private SwipyRefreshLayout swipeRefreshLayout;
    /**
     * Dimmed backdrop behind the vote form. Tapping it closes the activity.
     */
    private LinearLayout backgroundHoverForm;
    private FrameLayout voteProductForm;
    /**
     * voteProductBg shows the chosen product's image. thankYouForVote stays hidden until a vote
     * succeeds.
     */
    private RoundedCornerImageView voteProductBg, thankYouForVote;
    private EditText reasonInput;
    private ImageView close, vote, backToHome;

    @Override
    public void log(String message) {
        Log.d("VPAc", message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes null instead of savedInstanceState, so the superclass restores no saved view
        // state. The screen is rebuilt from the Intent and a fresh fetch.
        super.onCreate(null);
        setContentView(R.layout.activity_vote_product);
        // The order matters: categoryId must be read before the fetch guard checks it, views must
        // exist before listeners are attached, and the fetch comes last because it drives
        // swipeRefreshLayout.
        this.getDataFromIntent();
        this.instantiateView();
        this.addListenerToView();
        this.fetchDataFromServerIfAvailable();
    }

    private void getDataFromIntent() {
        // Resets both ids first. With a null Intent or no "category_id" extra, categoryId stays 0
        // and fetchDataFromServerIfAvailable does nothing.
        this.categoryId = 0;
        this.voteProductId = 0;
        Intent callerIntent = getIntent();
        if (callerIntent != null) {
            if (callerIntent.hasExtra("category_id")) {
                // Only the category comes from the Intent. voteProductId is filled in later, when
                // a product is picked.
                this.categoryId = callerIntent.getIntExtra("category_id", 0);
            }
        }
    }

    @Override
    public void instantiateView() {
        this.toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(this.toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar was called just
        // before.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // A fresh empty list. The grid shows nothing until FetchDataTask fills it.
        this.dataList = new ArrayList<>();
        // A span count of 1 gives a single column.
        this.layoutManager = new NotBugGridLayoutManager(this, 1);
        this.adapter = new VoteProductAdapter(this, this.dataList, "VoteProductActivity");
        // Spacing between items is 5 dp converted to pixels.
        this.itemDecoration = new VoteProductItemDecoration(GeneralHelper.getSharedInstance().dpToPx(5));
        this.recyclerView = findViewById(R.id.recycler_view);
        this.recyclerView.addItemDecoration(this.itemDecoration); // Include item space for each grid item
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);

        this.swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);

        Typeface kanit = Typeface.createFromAsset(getAssets(), "fonts/Kanit-Light.ttf");

        this.reasonInput = findViewById(R.id.reason_input);
        // Sets the input two dip smaller than the rounded global text size. For example, a global
        // size of 16.4 rounds to 16, giving 14 dip.
        this.reasonInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) - 2);
        this.reasonInput.setTypeface(kanit);

        this.backgroundHoverForm = findViewById(R.id.background_hover_form);
        this.voteProductForm = findViewById(R.id.vote_product_form);
        this.close = findViewById(R.id.close);
        this.vote = findViewById(R.id.vote);
        this.voteProductBg = findViewById(R.id.vote_product_bg);
        this.thankYouForVote = findViewById(R.id.thank_you_for_vote);
        this.backToHome = findViewById(R.id.back_to_home);
    }

    @Override
    public void addListenerToView() {
        // Close, backdrop and back-to-home all end the screen the same way. The isFinishing check
        // stops a second finish() on a repeated tap, but the analytics event is still sent each
        // time.
        this.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!VoteProductActivity.this.isFinishing()) {
                    finish();
                }
                sendEvent(VoteProductActivity.this, "Vote Product vote", "Close button", "Click");
            }
        });

        this.backgroundHoverForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!VoteProductActivity.this.isFinishing()) {
                    finish();
                }
                sendEvent(VoteProductActivity.this, "Vote Product vote", "Background hover", "Click to exit");
            }
        });

        // The vote button does not close the screen; the send is guarded by
        // voteProductIfAvailable.
        this.vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                voteProductIfAvailable();
            }
        });

        this.backToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!VoteProductActivity.this.isFinishing()) {
                    finish();
                }
                sendEvent(VoteProductActivity.this, "Vote Product vote", "Back to home", "Click");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds the screen name by plain concatenation. A categoryId of 7 gives "Vote Product
        // Category 7Screen", with no space before "Screen".
        String screenName = "Vote Product Category " + categoryId + "Screen";
        sendAnalytics(this, screenName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The direction is ignored, so a pull from either edge refetches the whole category.
        this.fetchDataFromServerIfAvailable();
    }

    private void fetchDataFromServerIfAvailable() {
        // Runs only with a real category and no fetch already in flight. A pull during a running
        // fetch is ignored, and that fetch's onPostExecute stops the spinner.
        if (this.categoryId > 0 && !this.fetchingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new FetchDataTask(this).execute();
            } else {
                // When offline, no task starts, so the spinner started by the pull gesture has to
                // be stopped here before the no-internet dialog appears.
                if (this.swipeRefreshLayout.isRefreshing()) {
                    this.swipeRefreshLayout.setRefreshing(false);
                }
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                        getResources().getString(R.string.no_internet_title),
                        getResources().getString(R.string.no_internet_message),
                        this
                );
            }
        }
    }

    private void voteProductIfAvailable() {
        // Needs a product chosen through displayVoteProductForm and no vote in flight, so repeated
        // taps on vote while the request runs are ignored.
        if (this.voteProductId > 0 && !this.votingProduct) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new VoteProductTask(this).execute();
            } else {
                if (this.swipeRefreshLayout.isRefreshing()) {
                    this.swipeRefreshLayout.setRefreshing(false);
                }
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                        getResources().getString(R.string.no_internet_title),
                        getResources().getString(R.string.no_internet_message),
                        this
                );
            }
        }
    }

    /**
     * Loads the product image only when the ImageLoaderManager instance exists; otherwise the form
     * opens without an image. The id stored here is the one VoteProductTask later sends.
     */
    public void displayVoteProductForm(String imageUrl, int productId) {
        if (ImageLoaderManager.getSharedInstance() != null) {
            ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(
                    imageUrl,
                    this.voteProductBg,
                    ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance()
            );
        }

        this.voteProductId = productId;
        this.backgroundHoverForm.setVisibility(View.VISIBLE);
        this.voteProductForm.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen. The superclass handler still runs for every
        // item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An inner class, not a static one, so it reads and updates the activity's fields and views
     * directly.
     */
    class VoteProductTask extends AsyncTask<Void, Void, Void> {
        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask makes background writes
         * visible to onPostExecute.
         */
        private boolean success;
        private URL url;
        private ProgressDialog progressDialog;
        private JSONObject jsonPostData;
        private Context context;

        public VoteProductTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // The flag is set on the main thread before any background work, so a second vote tap
            // is rejected at once.
            votingProduct = true;
            success = false;
            // Indeterminate modal progress dialog with a fixed title and message. It is dismissed
            // in onPostExecute.
            this.progressDialog = ProgressDialog.show(VoteProductActivity.this, "กำลังประมวลผล", "กรุณารอสักครู่", true);

            try {
                // A MalformedURLException here is only printed, which leaves url null.
                this.url = new URL("https://vote-service.example/api/v2/vote_products/vote");
                log("url = " + this.url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            // The body is built on the main thread because the EditText must be read there.
            // doInBackground only sends this prepared JSON. The user id falls back to an empty
            // string when no value is stored in shared preferences.
            this.jsonPostData = new JSONObject();
            try {
                this.jsonPostData.put("facebook_id", BaseApplication.sharedPreferences.getString("facebook_id", ""));
                log("BaseApplication.sharedPreferences.getString(\"facebook_id\", \"\") = " + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                this.jsonPostData.put("reason", reasonInput.getText().toString());
                log("reasonInput.getText().toString() = " + reasonInput.getText().toString());
                this.jsonPostData.put("vote_product_id", voteProductId);
                log("voteProductId = " + voteProductId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Connectivity is checked again on the worker thread, because it may have changed
            // since the tap.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this.context)) {
                // Tries to retrieve an HttpURLConnection
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) this.url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // Output must be enabled to send a body, and the headers and POST method must
                    // be set before connect(), since they cannot change once connected.
                    connection.setDoOutput(true);
                    connection.addRequestProperty("Accept", "application/json");
                    connection.addRequestProperty("Content-Type", "application/json");
                    connection.setRequestMethod("POST");
                    // Then actually connect to the server
                    connection.connect();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Write the JSON body to the connection's OutputStream
                try {
                    // Serialises the JSON as UTF-8 text. Flushing and closing the writer pushes
                    // the whole body to the server before the response is read.
                    OutputStream outputStream = connection.getOutputStream();
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                    bufferedWriter.write(this.jsonPostData.toString());
                    bufferedWriter.flush();
                    bufferedWriter.close();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // StringBuilder to store final data sent from server
                StringBuilder stringBuilder = new StringBuilder();
                BufferedReader bufferedReader = null;
                try {
                    // Only a 200 response is read. Any other code leaves success false, and
                    // onPostExecute then shows the failure dialog.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Each line gets a newline appended. JSON parsing ignores that
                            // whitespace.
                            stringBuilder.append(line).append("\n");
                        }
                        bufferedReader.close();
                        // Then, construct the server response as JSONObject
                        JSONObject responseJsonObject = null;
                        if (stringBuilder.length() > 0) {
                            try {
                                responseJsonObject = new JSONObject(stringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if (responseJsonObject != null) {
                                try {
                                    log("responseJsonObject.getString(\"status\") = " + responseJsonObject.getString("status"));
                                    // Succeeds only when "status" is exactly "Ok" (the match is
                                    // case-sensitive). A missing "status" key throws a
                                    // JSONException, which is caught and leaves success false.
                                    if (responseJsonObject.getString("status").equals("Ok")) {
                                        success = true;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // A read failure shows the slow-connection warning from the worker thread
                    // through runOnUiThread. Because success is still false, onPostExecute also
                    // shows its failure dialog.
                    if (!VoteProductActivity.this.isFinishing()) {
                        VoteProductActivity.this.runOnUiThread(new Runnable() {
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
                    // Runs on every path: closing an already closed BufferedReader does nothing,
                    // and the connection is always released.
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            } else {
                // Offline during the task: shows the no-internet dialog and sets the static
                // RootActivity.isDisplayNoInternet flag.
                if (!VoteProductActivity.this.isFinishing()) {
                    VoteProductActivity.this.runOnUiThread(new Runnable() {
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
                RootActivity.isDisplayNoInternet = true;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Cleared before the isFinishing check, so the flag is reset even if the screen is
            // closing.
            votingProduct = false;
            if (!VoteProductActivity.this.isFinishing()) {
                if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }
                log("success = " + success);
                // On success the image, input and vote button are hidden and the thank-you view
                // and back-to-home button are shown. On failure the form stays as it was, so the
                // user can tap vote again.
                if (this.success) {
                    // voteProductId + "" turns the id into the event label, for example "42".
                    sendEvent(VoteProductActivity.this, "Vote Product vote", "Success", voteProductId + "");
                    voteProductBg.setVisibility(View.GONE);
                    reasonInput.setVisibility(View.GONE);
                    vote.setVisibility(View.GONE);
                    thankYouForVote.setVisibility(View.VISIBLE);
                    backToHome.setVisibility(View.VISIBLE);
                } else {
                    sendEvent(VoteProductActivity.this, "Vote Product vote", "Fail", voteProductId + "");
                    // A fixed title and message instead of string resources.
                    GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                            "เกิดข้อผิดพลาด",
                            "โปรดลองอีกครั้งในภายหลัง",
                            VoteProductActivity.this
                    );
                }
            }
        }
    }


    /**
     * Loads the items of categoryId. The result is kept in resultList until onPostExecute hands it
     * to the main thread.
     */
    class FetchDataTask extends AsyncTask<Void, Void, Void> {
        /**
         * The URL is built when the task is created, so it uses the categoryId at that moment. For
         * example, categoryId 3 gives a URL ending in category_id=3.
         */
        private String stringUrl = "https://vote-service.example/api/v2/vote_products/category_items?category_id=" + categoryId;
        private URL url;

        private ArrayList<VoteProductEntity> resultList;
        private Context context;

        public FetchDataTask(Context context) {
            this.context = context;

        }

        @Override
        protected void onPreExecute() {
            // Turns the spinner on here as well, so the first load started from onCreate shows
            // progress just as a pull does.
            VoteProductActivity.this.swipeRefreshLayout.setRefreshing(true);
            VoteProductActivity.this.fetchingData = true;
            // A new list for each run. On any failure it stays empty.
            this.resultList = new ArrayList<>();

            try {
                log("stringUrl = " + this.stringUrl);
                this.url = new URL(this.stringUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this.context)) {
                // Tries to retrieve an HttpURLConnection
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) this.url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    connection.setRequestMethod("GET");
                    // The read timeout comes from an integer resource. No connect timeout is set
                    // here.
                    connection.setReadTimeout(this.context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }
                // StringBuilder to store final data sent from server
                StringBuilder stringBuilder = new StringBuilder();
                BufferedReader bufferedReader = null;
                try {
                    // Non-200 path: shows the slow-fetch warning, posts a spinner stop, and sets
                    // the shared no-internet flag.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line).append("\n");
                        }
                        bufferedReader.close();

                        // Then, construct the server response as JSONArray
                        JSONArray jsonArray = null;
                        if (stringBuilder.length() > 0) {
                            try {
                                // The response must be a top-level JSON array. A JSON object body
                                // throws here, leaves jsonArray null, and the result is an empty
                                // list.
                                jsonArray = new JSONArray(stringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            try {
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    // Create a VoteProductEntity for each json item and add it to the list
                                    JSONObject jsonObject;
                                    // Each element is converted by GeneralHelper. A JSONException
                                    // on element i stops the loop, keeping the entities already
                                    // added for indices 0 to i-1.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        jsonObject = jsonArray.getJSONObject(i);

                                        VoteProductEntity entity = GeneralHelper.getSharedInstance().createVoteProductEntityFromApi(jsonObject);
                                        this.resultList.add(entity);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (!VoteProductActivity.this.isFinishing()) {
                            VoteProductActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                                            getResources().getString(R.string.slow_fetch_title),
                                            getResources().getString(R.string.slow_fetch_message),
                                            VoteProductActivity.this
                                    );
                                    VoteProductActivity.this.swipeRefreshLayout.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            VoteProductActivity.this.swipeRefreshLayout.setRefreshing(false);
                                        }
                                    });
                                }
                            });
                            RootActivity.isDisplayNoInternet = true;
                        }
                    }
                } catch (IOException e) {
                    // An IOException, such as a read timeout, shows the no-internet style dialog
                    // but with the slow-fetch title and message.
                    if (!VoteProductActivity.this.isFinishing()) {
                        VoteProductActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                        getResources().getString(R.string.slow_fetch_title),
                                        getResources().getString(R.string.slow_fetch_message),
                                        VoteProductActivity.this
                                );
                            }
                        });
                        RootActivity.isDisplayNoInternet = true;
                    }
                    e.printStackTrace();
                } finally {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            } else {
                if (!VoteProductActivity.this.isFinishing()) {
                    VoteProductActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    getResources().getString(R.string.no_internet_title),
                                    getResources().getString(R.string.no_internet_message),
                                    VoteProductActivity.this
                            );
                        }
                    });
                    RootActivity.isDisplayNoInternet = true;
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // remove all data, then reload it
            VoteProductActivity.this.dataList.clear();
            VoteProductActivity.this.dataList.addAll(this.resultList);
            VoteProductActivity.this.adapter.notifyDataSetChanged();
            // Then stop refreshing
            if (!VoteProductActivity.this.isFinishing() && VoteProductActivity.this.swipeRefreshLayout.isRefreshing()) {
                // The spinner stop is posted to the layout's message queue rather than run
                // straight away, and only when the screen is alive and still refreshing.
                VoteProductActivity.this.swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
            // Cleared last and on every path, so the next pull or onCreate-style call can start a
            // new fetch.
            VoteProductActivity.this.fetchingData = false;
        }
    }
}
