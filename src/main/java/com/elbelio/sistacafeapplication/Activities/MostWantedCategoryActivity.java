/*
 * Shows a single-column list of vote-product categories from the sistacafe server, but only after
 * the user has logged in with Facebook and the server has been asked whether they already have a
 * vote-product profile. onCreate builds the views and either starts the profile check, when a
 * Facebook id is stored, or shows the login overlay. A successful login saves the token, then runs
 * a Graph request that saves id, name and picture URL. It then calls StoreDataTask, which sends
 * them to the server and hands over to CheckAlreadyHaveProfileTask. That task either loads the
 * list through FetchDataTask or shows a profile form, whose send button runs
 * CreateUserVoteProductProfileTask. Each task sets its own boolean flag in onPreExecute and clears
 * it in onPostExecute, and the matching ...IfAvailable method refuses to start a second copy while
 * the flag is set. All of them read the Facebook values from BaseApplication.sharedPreferences.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.Adapters.MostWantedCategoryAdapter;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinRankingEntity;
import com.elbelio.sistacafeapplication.Entities.VoteProductEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.NotBugGridLayoutManager;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the refresh listener for the swipe layout; onRefresh ignores the swipe direction and
 * always reloads the whole list.
 */
public class MostWantedCategoryActivity extends RootActivity implements ActivityInterface, SwipyRefreshLayout.OnRefreshListener {
    private Toolbar toolbar;
    /**
     * The adapter holds this same list object, so FetchDataTask refills it in place with clear and
     * addAll instead of assigning a new list; a new reference would leave the adapter showing the
     * old rows.
     */
    private List<VoteProductEntity> dataList;
    private GridLayoutManager layoutManager;
    private MostWantedCategoryAdapter adapter;
    private RecyclerView recyclerView;
    private SwipyRefreshLayout swipeRefreshLayout;
    /**
     * These four flags are only read and written from AsyncTask callbacks and UI-thread methods,
     * so they need no locking; each one is true between the onPreExecute and onPostExecute of one
     * task kind.
     */
    private boolean fetchingData = false;
    private boolean creatingUser = false;
    private boolean checkingAlreadyHaveProfile = false;
    private boolean storingData = false;
    private LinearLayout backgroundHover;
    private LoginButton loginButton;
    /**
     * Receives the Facebook login activity result forwarded by onActivityResult and passes it to
     * the callback registered on loginButton.
     */
    private CallbackManager callbackManager;
    private ImageView send;
    private EditText fullNameInput;
    private EditText phoneInput;
    private EditText addressInput;
    private RelativeLayout createUserVoteProductProfileForm;
    private LinearLayout backgroundHoverFillData;
    private ResizableTextView infoSecretText;
    private LinearLayout rootLayout;

    @Override
    public void log(String logText) {
        Log.d("MWCAc",logText);
    }

    /**
     * Safe to call from every finally block: a null reader (non-200 response or failure before
     * reading) or a null connection is skipped, and closing a reader that the success path already
     * closed is allowed by BufferedReader. A failing close is only printed, so it never hides the
     * outcome of the request.
     */
    private static void closeQuietly(BufferedReader reader, HttpURLConnection urlConnection) {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (urlConnection != null) {
            urlConnection.disconnect();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means the superclass restores no saved state,
        // so the screen is always rebuilt from scratch and the login and profile flow starts
        // again.
        super.onCreate(null);
        setContentView(R.layout.activity_most_wanted_category);
        // Order matters: listeners are attached to views looked up in instantiateView, and the
        // login check then toggles backgroundHover and loginButton, which must already be found.
        instantiateView();
        addListenerToView();
        loginWithFacebookIfNotAlready();
    }

    @Override
    public void instantiateView() {
        // toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar is expected
        // to return it here; the home arrow it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dataList = new ArrayList<>();
        // A span count of 1 makes the grid lay out one item per row.
        layoutManager = new NotBugGridLayoutManager(this, 1);
        adapter = new MostWantedCategoryAdapter(this, dataList, "MostWantedCategoryActivity");

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);

        backgroundHover = findViewById(R.id.background_hover);

        loginButton = findViewById(R.id.login_button);

        callbackManager = CallbackManager.Factory.create();

        Typeface sangBleuBambooOneFont = Typeface.createFromAsset(getAssets(), "fonts/Kanit-Light.ttf");

        fullNameInput = findViewById(R.id.fullname_input);
        // Input text is two dip below the global size, rounded first: a global size of 16.4 rounds
        // to 16 and gives 14 dip.
        fullNameInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) - 2);
        fullNameInput.setTypeface(sangBleuBambooOneFont);

        phoneInput = findViewById(R.id.phone_input);
        phoneInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) - 2);
        phoneInput.setTypeface(sangBleuBambooOneFont);

        addressInput = findViewById(R.id.address_input);
        addressInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) - 2);
        addressInput.setTypeface(sangBleuBambooOneFont);

        infoSecretText = findViewById(R.id.info_secret_text);
        // The hint text uses half the global size plus one: 16.4 / 2 = 8.2 rounds to 8, giving 9
        // dip.
        infoSecretText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize() / 2.0F) + 1);

        send = findViewById(R.id.send);

        backgroundHoverFillData = findViewById(R.id.background_hover_fill_data);

        createUserVoteProductProfileForm = findViewById(R.id.create_user_vote_product_profile_form);

        rootLayout = findViewById(R.id.root_layout);
    }

    @Override
    public void addListenerToView() {
        // On success the overlay and button are hidden, the token is committed synchronously, and
        // a Graph "me" request is started; the rest of the chain continues only in that request's
        // callback.
        loginButton.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        backgroundHover.setVisibility(View.GONE);
                        loginButton.setVisibility(View.GONE);
                        final String mToken = loginResult.getAccessToken().getToken();
                        // The token is kept so StoreDataTask can send it with the other Facebook
                        // values.
                        BaseApplication.sharedPreferencesEditor.putString("facebook_access_token", mToken);
                        BaseApplication.sharedPreferencesEditor.commit();
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(
                                            JSONObject object,
                                            GraphResponse response) {
                                        // When the Graph request yields no object, nothing is
                                        // stored and neither the credential upload nor the profile
                                        // check is started by this login.
                                        if (object != null) {
                                            try {
                                                final String userId = object.getString("id");
                                                final String userName = object.getString("name");
                                                // Email is optional; when it is absent or empty the
                                                // previously stored email is left untouched rather
                                                // than overwritten.
                                                String userEmail = "";
                                                if (object.has("email")) {
                                                    userEmail = object.getString("email");
                                                }
                                                // The picture URL is built from the user id instead
                                                // of being read from the returned picture field.
                                                String pictureURL = "http://graph.facebook.com/" + userId + "/picture?type=large";
                                                BaseApplication.sharedPreferencesEditor.putString("facebook_id", userId);
                                                BaseApplication.sharedPreferencesEditor.putString("facebook_name", userName);
                                                BaseApplication.sharedPreferencesEditor.putString("facebook_image", pictureURL);
                                                if (!userEmail.equals("")) {
                                                    BaseApplication.sharedPreferencesEditor.putString("email", userEmail);
                                                }
                                                // apply updates the in-memory preferences at once,
                                                // so storeFacebookCredentialOnServerIfAvailable,
                                                // called next, already sees the new id, name and
                                                // image.
                                                BaseApplication.sharedPreferencesEditor.apply();
                                                storeFacebookCredentialOnServerIfAvailable();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });

                        // Request id, name and large profile picture
                        Bundle parameters = new Bundle();
                        // Only id, name and a large picture are requested from the Graph API.
                        parameters.putString("fields", "id,name,picture.type(large)");
                        request.setParameters(parameters);
                        // Runs off the UI thread; onSuccess returns before onCompleted above is
                        // called.
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        log("onCancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        log("onError " + exception.getCause());
                    }
                });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a read-only login asking for public_profile; its result comes back
                // through onActivityResult and callbackManager to the callback registered above.
                LoginManager.getInstance().logInWithReadPermissions(MostWantedCategoryActivity.this, Arrays.asList("public_profile"));
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createUserVoteProductProfileIfAvailable();
            }
        });
    }

    /**
     * Both an active Facebook login and a stored facebook_id are required. A logged-in session
     * without a stored id, for example after the Graph request produced nothing, shows the login
     * button again.
     */
    public void loginWithFacebookIfNotAlready(){
        if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook() && !BaseApplication.sharedPreferences.getString("facebook_id", "").equals("")) {
            checkIfAlreadyHaveProfileIfAvailable();
        } else {
            backgroundHover.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing without a stored facebook_id or while a check is already running; offline it
     * only shows the no-internet dialog.
     */
    public void checkIfAlreadyHaveProfileIfAvailable(){
        if (!BaseApplication.sharedPreferences.getString("facebook_id", "").equals("")){
            if (!checkingAlreadyHaveProfile){
                if (NetworkMonitor.getSharedInstance().isConnectedToInternet(MostWantedCategoryActivity.this)){
                    new CheckAlreadyHaveProfileTask(MostWantedCategoryActivity.this).execute();
                } else {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), MostWantedCategoryActivity.this);
                }
            }
        }
    }

    /**
     * Shows the profile form over its own overlay; CreateUserVoteProductProfileTask hides both
     * again when it finishes.
     */
    private void displayUserVoteProductProfileForm(){
        backgroundHoverFillData.setVisibility(View.VISIBLE);
        createUserVoteProductProfileForm.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including right after onCreate. Without a stored
        // facebook_id this is a no-op, so a first-time user's list is loaded only after login and
        // the profile check.
        fetchDataFromServerIfAvailable();
        sendAnalytics(this, "Most Wanted Category List Screen");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null){
            // Without this forwarding the Facebook login result would never reach the callback
            // registered in addListenerToView.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        fetchDataFromServerIfAvailable();
    }

    /**
     * Guarded by a stored facebook_id and by fetchingData. If a fetch is already running, a
     * spinner started by a swipe is later stopped by that task's onPostExecute. Offline, the
     * spinner is stopped here because no task will run to stop it.
     */
    private void fetchDataFromServerIfAvailable(){
        if (!BaseApplication.sharedPreferences.getString("facebook_id", "").equals("")){
            if (!fetchingData){
                if (NetworkMonitor.getSharedInstance().isConnectedToInternet(MostWantedCategoryActivity.this)){
                    new FetchDataTask(MostWantedCategoryActivity.this).execute();
                } else {
                    if (swipeRefreshLayout.isRefreshing()){
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), MostWantedCategoryActivity.this);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // The toolbar's up arrow closes the screen; the superclass still sees the event
                // through the return below.
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unlike the other starters, this one does not check for a stored facebook_id; it only guards
     * against a running create and against being offline.
     */
    public void createUserVoteProductProfileIfAvailable(){
        if (!creatingUser){
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(MostWantedCategoryActivity.this)){
                new CreateUserVoteProductProfileTask(this).execute();
            } else {
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), MostWantedCategoryActivity.this);
            }
        }
    }

    public void storeFacebookCredentialOnServerIfAvailable(){
        if (!storingData){
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(MostWantedCategoryActivity.this)){
                new StoreDataTask(MostWantedCategoryActivity.this).execute();
            } else {
                // isDisplayNoInternet is also set by the tasks when they find no connection, so
                // once any of them has shown the dialog this path stays silent.
                if (!isDisplayNoInternet){
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), MostWantedCategoryActivity.this);
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    /**
     * Asks the server whether the stored Facebook id already has a vote-product profile, saves the
     * answer as already_have_profile, and then either loads the list or shows the profile form.
     */
    class CheckAlreadyHaveProfileTask extends AsyncTask<Void, Void, Void> {
        private SweetAlertDialog progressDialog;
        private Context context;
        private URL url;
        /**
         * Set only when a 200 response parsed and contained the boolean; any other outcome leaves
         * it false.
         */
        private boolean checked;

        public CheckAlreadyHaveProfileTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            checkingAlreadyHaveProfile = true;
            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(MostWantedCategoryActivity.this);
            progressDialog.show();
            // The id is appended to the query without URL-encoding.
            String urlString = "https://sistacafe.com/api/v2/vote_products/check_already_have_profile?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "");
            try {
                url = new URL(urlString);
                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }
                StringBuilder stringBuilder = new StringBuilder();
                BufferedReader reader = null;
                try {
                    // Only a 200 response is read; any other status leaves checked false, so
                    // onPostExecute falls back to loading the list.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // Each line gets a trailing newline; the JSON parser ignores that
                            // whitespace.
                            stringBuilder.append(line).append("\n");
                        }
                        reader.close();
                        if (stringBuilder.length() > 0) {
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(stringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if (responseJsonObject != null) {
                                try {
                                    // getBoolean throws when the key is missing or cannot be read
                                    // as a boolean, which skips setting checked.
                                    BaseApplication.sharedPreferencesEditor.putBoolean("already_have_profile", responseJsonObject.getBoolean("already_have_profile"));
                                    BaseApplication.sharedPreferencesEditor.apply();
                                    checked = true;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(reader, urlConnection);
                }
            } else {
                if (!isFinishing()){
                    // doInBackground runs off the UI thread, so the dialog must be posted to the
                    // main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(context.getResources().getString(R.string.no_internet_title), context.getResources().getString(R.string.no_internet_message), context);
                        }
                    });
                }
                isDisplayNoInternet = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void voids) {
            if (!isFinishing()){
                if (progressDialog != null){
                    progressDialog.dismiss();
                }
                // The form appears only when the server clearly said no profile exists: checked
                // false (any failure) loads the list, checked true with true loads the list, and
                // checked true with false shows the form.
                if (!checked || BaseApplication.sharedPreferences.getBoolean("already_have_profile", false)){
                    fetchDataFromServerIfAvailable();
                } else {
                    displayUserVoteProductProfileForm();
                }
            }
            // Cleared outside the isFinishing check so the flag is reset even if the screen is
            // closing.
            checkingAlreadyHaveProfile = false;
        }

    }

    /**
     * POSTs the form fields together with the stored Facebook id as JSON to create a vote-product
     * profile, then reports the result and reloads the list.
     */
    class CreateUserVoteProductProfileTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private URL url;
        private ProgressDialog progressDialog;
        private boolean success;
        private JSONObject jsonPostData;

        public CreateUserVoteProductProfileTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            creatingUser = true;
            success = false;
            progressDialog = ProgressDialog.show(MostWantedCategoryActivity.this, "กำลังประมวลผล", "กรุณารอสักครู่", true);
            String urlString = "https://sistacafe.com/api/v2/vote_products/create_user_profile";
            try {
                url = new URL(urlString);
                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // JSON body sent by POST
            jsonPostData = new JSONObject();
            try {
                // Field values go into the body unvalidated, so empty inputs are sent as empty
                // strings; only their lengths are logged, never the values.
                jsonPostData.put("facebook_id", BaseApplication.sharedPreferences.getString("facebook_id", ""));
                log("facebook_id length = " + BaseApplication.sharedPreferences.getString("facebook_id", "").length());
                jsonPostData.put("fullname", fullNameInput.getText().toString());
                log("fullname length = " + fullNameInput.getText().length());
                jsonPostData.put("phone", phoneInput.getText().toString());
                log("phone length = " + phoneInput.getText().length());
                jsonPostData.put("address", addressInput.getText().toString());
                log("address length = " + addressInput.getText().length());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // setDoOutput(true) is needed before getOutputStream can be used to send the
                    // body.
                    urlConnection.setDoOutput(true);
                    urlConnection.addRequestProperty("Accept", "application/json");
                    urlConnection.addRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestMethod("POST");
                    urlConnection.connect();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    // The body must be written before getResponseCode is called, because reading
                    // the response completes the request.
                    OutputStream os = urlConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                    writer.write(jsonPostData.toString());
                    writer.flush();
                    writer.close();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                StringBuilder stringBuilder = new StringBuilder();
                BufferedReader reader = null;
                try {
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            stringBuilder.append(line).append("\n");
                        }
                        reader.close();
                        if (stringBuilder.length() > 0) {
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(stringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if (responseJsonObject != null) {
                                try {
                                    log("responseJsonObject.getString(\"status\") = "+ responseJsonObject.getString("status"));
                                    // Success needs a status of exactly "Ok"; the comparison is
                                    // case-sensitive, so "ok" or "OK" counts as failure.
                                    if (responseJsonObject.getString("status").equals("Ok")){
                                        success = true;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // An I/O failure while reading the response shows the slow-connection warning
                    // instead of the no-internet dialog.
                    if (!isFinishing()){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(context.getResources().getString(R.string.slow_fetch_title), context.getResources().getString(R.string.slow_fetch_message), context);
                            }
                        });
                    }
                    e.printStackTrace();
                } finally {
                    closeQuietly(reader, urlConnection);
                }
            } else {
                if (!isFinishing()){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(context.getResources().getString(R.string.no_internet_title), context.getResources().getString(R.string.no_internet_message), context);
                        }
                    });
                }
                isDisplayNoInternet = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void voids) {
            // Cleared first, so the send button works again even when the screen is finishing.
            creatingUser = false;
            if (!isFinishing()){
                if (progressDialog != null){
                    progressDialog.dismiss();
                }
                log("success = " + success);
                // Success shows a confirmation and reloads; failure shows a warning whose
                // dismissal closes the whole screen.
                if (success){
                    sendEvent(MostWantedCategoryActivity.this, "Vote Product create profile", "Success", BaseApplication.sharedPreferences.getString("facebook_id", ""));
                    GeneralHelper.getSharedInstance().createSuccessDialogWithTitleMessageAndContext("สำเร็จ", "เพิ่มข้อมูลเรียบร้อยแล้วค่ะ", MostWantedCategoryActivity.this);
                    fetchDataFromServerIfAvailable();
                } else {
                    sendEvent(MostWantedCategoryActivity.this, "Vote Product create profile", "Fail", BaseApplication.sharedPreferences.getString("facebook_id", ""));
                    // show alert dialog
                    if (BaseApplication.sharedPreferences != null){
                        SweetAlertDialog alertDialog = new SweetAlertDialog(MostWantedCategoryActivity.this, SweetAlertDialog.WARNING_TYPE);
                        alertDialog.getProgressHelper().setBarColor(Color.parseColor("#F8BBD0"));
                        alertDialog.setTitleText("เกิดข้อผิดพลาด");
                        alertDialog.setContentText("โปรดลองอีกครั้งในภายหลัง");
                        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                MostWantedCategoryActivity.this.finish();
                            }
                        });
                        alertDialog.show();
                    }
                }
                // Both branches hide the form. On success fetchDataFromServerIfAvailable runs
                // twice in a row, but execute() runs onPreExecute synchronously, which sets
                // fetchingData, so the second call starts no extra task.
                backgroundHoverFillData.setVisibility(View.GONE);
                createUserVoteProductProfileForm.setVisibility(View.GONE);
                fetchDataFromServerIfAvailable();
            }
        }

    }

    /**
     * Sends the stored Facebook id, name, picture URL and access token to the server as GET query
     * parameters. The body is only checked to be JSON, and doInBackground returns null in every
     * path, so onPostExecute ignores its argument.
     */
    class StoreDataTask extends AsyncTask<Void, Void, CoinRankingEntity> {
        private Context context;
        private URL url;

        public StoreDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            storingData = true;
            String urlString = "";
            // Without an active Facebook login urlString stays empty and no URL is built.
            if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                String facebookNameString = BaseApplication.sharedPreferences.getString("facebook_name", "");
                try {
                    urlString = "https://sistacafe.com/api/v2/coin_rewards/store_facebook_credential?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "") + "&facebook_name=" + URLEncoder.encode(facebookNameString, "utf-8") + "&facebook_image=" + BaseApplication.sharedPreferences.getString("facebook_image", "").replace("&", "%26") + "&token=" + BaseApplication.sharedPreferences.getString("facebook_access_token", "");
                } catch (UnsupportedEncodingException e) {
                }
                try {
                    url = new URL(urlString);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // keep the access token out of the log
                log("url = " + urlString.replaceAll("token=[^&]*", "token=***"));
            }
        }

        @Override
        protected CoinRankingEntity doInBackground(Void... voids) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder stringBuilder = new StringBuilder();
                BufferedReader reader = null;
                try {
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            stringBuilder.append(line).append("\n");
                        }
                        reader.close();
                        if (stringBuilder.length() > 0) {
                            // the response is only checked for valid JSON
                            try {
                                new JSONObject(stringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(reader, urlConnection);
                }
            } else {
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(context.getResources().getString(R.string.no_internet_title), context.getResources().getString(R.string.no_internet_message), context);
                        }
                    });
                }
                isDisplayNoInternet = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(CoinRankingEntity resultCoinRankingEntity) {
            // The profile check follows whatever the upload returned, so the login chain moves on
            // even when storing failed.
            checkIfAlreadyHaveProfileIfAvailable();
            storingData = false;
        }
    }

    /**
     * Downloads the category list for the stored Facebook id and replaces the list contents only
     * when the response parsed as a JSON array.
     */
    class FetchDataTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private URL url;
        /**
         * Built when the task object is created, so it uses the facebook_id stored at that moment.
         */
        private String stringUrl = "https://sistacafe.com/api/v2/vote_products/most_wanted_categories?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "");
        private ArrayList<VoteProductEntity> resultList;
        private boolean success;

        public FetchDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Shows the spinner when the fetch was not started by a swipe, for example from
            // onResume or after the profile check; it is posted so it applies after layout.
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
            }
            fetchingData = true;
            // A fresh result list per task, so a failed run never disturbs the rows on screen.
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
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder stringBuilder = new StringBuilder();
                BufferedReader reader = null;
                try {
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            stringBuilder.append(line).append("\n");
                        }
                        reader.close();
                        if (stringBuilder.length() > 0) {
                            JSONArray jsonArray = null;
                            try {
                                jsonArray = new JSONArray(stringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            // Any parsed array counts as success, even an empty one. For example,
                            // [] clears the list, while a parse error or non-200 response keeps
                            // the old rows.
                            success = jsonArray != null;
                            try {
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    // Items are added one by one. If the second of three objects
                                    // throws, the loop stops with only the first added, and
                                    // because success is already true that shorter list is what
                                    // gets shown.
                                    for (int index = 0; index < jsonArray.length(); index++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                                        VoteProductEntity resultVoteProductEntity = GeneralHelper.getSharedInstance().createVoteProductEntityFromCategoryApi(jsonObject);
                                        resultList.add(resultVoteProductEntity);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A non-200 response shows the slow-fetch warning and stops the spinner
                        // from the UI thread.
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(getResources().getString(R.string.slow_fetch_title), getResources().getString(R.string.slow_fetch_message), MostWantedCategoryActivity.this);
                                    swipeRefreshLayout.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                    });
                                }
                            });
                            isDisplayNoInternet = true;
                        }
                    }
                } catch (IOException e) {
                    if (!isFinishing()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An I/O failure reuses the no-internet dialog but fills it with
                                // the slow-fetch title and message.
                                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.slow_fetch_title), getResources().getString(R.string.slow_fetch_message), MostWantedCategoryActivity.this);
                            }
                        });
                        isDisplayNoInternet = true;
                    }
                    e.printStackTrace();
                } finally {
                    closeQuietly(reader, urlConnection);
                }
            } else {
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), MostWantedCategoryActivity.this);
                        }
                    });
                    isDisplayNoInternet = true;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void voids) {
            // The adapter's list is replaced only on success; the spinner is stopped and the flag
            // cleared in every case, so a later refresh can start again.
            if (success) {
                dataList.clear();
                dataList.addAll(resultList);
                adapter.notifyDataSetChanged();
            }
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
            fetchingData = false;
        }

    }
}
