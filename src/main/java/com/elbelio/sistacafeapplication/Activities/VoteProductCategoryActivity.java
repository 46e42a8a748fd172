/*
 * Shows a three-column grid of vote-product categories, loaded only for a user signed in with
 * Facebook who, when the server asks, has filled in a contact profile. onCreate starts a chain
 * through loginWithFacebookIfNotAlready. A fresh login saves the token and Graph profile into
 * BaseApplication's shared preferences, StoreDataTask sends them to the server, and its completion
 * starts CheckAlreadyHaveProfileTask. That check either reveals the profile form, whose send
 * button runs CreateUserVoteProductProfileTask, or goes straight to FetchDataTask, which also runs
 * on every resume and pull-to-refresh. The stored facebook_id is the key each step reads. Four
 * boolean flags, each set in a task's onPreExecute and cleared in its onPostExecute, stop a second
 * copy of that task from starting while one runs.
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

import com.elbelio.sistacafeapplication.Adapters.VoteProductCategoryAdapter;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinRankingEntity;
import com.elbelio.sistacafeapplication.Entities.VoteProductEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.NotBugGridLayoutManager;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.VoteProductCategoryItemDecoration;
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
 * Implements ActivityInterface's log, instantiateView and addListenerToView, which onCreate calls
 * in that order, and acts as the refresh listener of the SwipyRefreshLayout for pulls from either
 * edge.
 */
public class VoteProductCategoryActivity extends RootActivity implements ActivityInterface, SwipyRefreshLayout.OnRefreshListener {
    private LinearLayout rootLayout;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    /**
     * Backing list passed to the adapter's constructor. FetchDataTask clears and refills this same
     * object and never reassigns the field, so the list handed to the adapter is the one whose
     * contents change.
     */
    private List<VoteProductEntity> dataList;
    private VoteProductCategoryAdapter adapter;
    private VoteProductCategoryItemDecoration itemDecoration;
    private SwipyRefreshLayout swipeRefreshLayout;
    /**
     * Guard for FetchDataTask. It is set in onPreExecute, which execute() runs synchronously on
     * the main thread, and cleared in onPostExecute, also on the main thread. So a second
     * fetchDataFromServerIfAvailable call made in between sees true and does nothing.
     */
    private boolean fetchingData = false;
    /**
     * backgroundHover covers the screen behind the login button, and backgroundHoverFillData
     * covers it behind the profile form; each is shown and hidden together with its own control.
     */
    private LinearLayout backgroundHover, backgroundHoverFillData;
    private CallbackManager callbackManager;
    private LoginButton loginButton;
    private RelativeLayout createUserVoteProductProfileForm;
    private ImageView send, voteProductBottom;
    private EditText fullNameInput, phoneInput, addressInput;
    private ResizableTextView infoSecretText;
    /**
     * Set for the whole run of a CreateUserVoteProductProfileTask, so extra taps on send while the
     * request is in flight are ignored.
     */
    private boolean creatingUser = false;
    /**
     * Stops a second profile check from starting while one is open, for example when onCreate's
     * check is still running and a StoreDataTask finishes and asks for another.
     */
    private boolean checkingAlreadyHaveProfile = false;
    /**
     * Stops a second credential upload while one is running; cleared only after StoreDataTask has
     * chained to the profile check.
     */
    private boolean storingData = false;

    @Override
    public void log(String msg) {
        // Every message from this screen and its tasks goes to logcat at debug level under this
        // one tag.
        Log.d("VPCAc", msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means the superclass gets no saved state to
        // restore, so a recreated screen starts from scratch and reruns the login chain below.
        super.onCreate(null);
        setContentView(R.layout.activity_vote_product_category);
        // Views must be looked up before listeners are attached, and both must happen before
        // loginWithFacebookIfNotAlready toggles the visibility of the login button and overlay.
        instantiateView();
        addListenerToView();

        // Starts the sign-in and profile chain. onResume, which runs after onCreate, separately
        // tries a fetch; when no facebook_id is stored yet, that attempt does nothing.
        loginWithFacebookIfNotAlready();
    }

    @Override
    public void instantiateView() {
        toolbar = (Toolbar) findViewById(2131363757);
        // The title is hidden and the up arrow is shown. A tap on the arrow arrives in
        // onOptionsItemSelected as android.R.id.home, and that method closes the screen.
        setSupportActionBar((toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dataList = new ArrayList<>();


        // Three-column grid built from the project's GridLayoutManager subclass; the span lookup
        // decides how many of the three columns each adapter position takes.
        layoutManager = new NotBugGridLayoutManager(this, 3);
        // the item at position 18 spans the full row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Worked example: positions 0 to 17 fill six rows of three, position 18 returns 3
                // and takes the seventh row alone, and positions 19, 20 and 21 form the eighth
                // row. Every other position takes exactly one column.
                if (position == 18) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        // The adapter receives the shared list and a string naming this screen as its caller.
        adapter = new VoteProductCategoryAdapter(this, dataList, "VoteProductCategoryActivity");
        // The gap between cells is GeneralHelper's pixel value for 5dp, computed once here and
        // added before the layout manager and adapter are set.
        itemDecoration = new VoteProductCategoryItemDecoration(GeneralHelper.getSharedInstance().dpToPx(5));
        recyclerView = (RecyclerView) findViewById(2131363332);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        swipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // With this activity as the listener, a pull from either edge calls onRefresh, which runs
        // the same guarded fetch as onResume.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);

        backgroundHover = (LinearLayout) findViewById(R.id.background_hover);

        loginButton = (LoginButton) findViewById(R.id.login_button);
        // This single callback manager is both the one registered on the login button and the one
        // onActivityResult forwards to. Both must use the same instance for the login result to
        // reach the callback.
        callbackManager = CallbackManager.Factory.create();

        // One typeface is loaded from the assets once and shared by the three input fields below.
        Typeface pridiMedium = Typeface.createFromAsset(this.getAssets(), "fonts/Kanit-Light.ttf");

        fullNameInput = (EditText) findViewById(R.id.fullname_input);
        // Each input is two units smaller than the global text size, rounded first. Example: a
        // global size of 18.4 rounds to 18, giving 16sp.
        fullNameInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.round(ResizableTextView.getGlobalTextSize()) - 2);
        fullNameInput.setTypeface(pridiMedium);
        phoneInput = (EditText) findViewById(R.id.phone_input);
        phoneInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.round(ResizableTextView.getGlobalTextSize()) - 2);
        phoneInput.setTypeface(pridiMedium);
        addressInput = (EditText) findViewById(R.id.address_input);
        addressInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.round(ResizableTextView.getGlobalTextSize()) - 2);
        addressInput.setTypeface(pridiMedium);

        infoSecretText = (ResizableTextView) findViewById(R.id.info_secret_text);
        // The secret-info text is half the global size, rounded, plus one. Example: a global size
        // of 17 gives 8.5, which Math.round turns into 9, giving 10sp.
        infoSecretText.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.round(ResizableTextView.getGlobalTextSize() / 2f) + 1);

        send = (ImageView) findViewById(R.id.send);
        backgroundHoverFillData = (LinearLayout) findViewById(R.id.background_hover_fill_data);
        createUserVoteProductProfileForm = (RelativeLayout) findViewById(R.id.create_user_vote_product_profile_form);
        voteProductBottom = (ImageView) findViewById(R.id.vote_product_bottom);
        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
    }

    @Override
    public void addListenerToView() {
        // On success the overlay and button are hidden at once, the token is saved, and a Graph
        // "me" request fetches the profile. The server upload starts only inside that request's
        // callback, because StoreDataTask reads the id, name and image that the callback stores.
        loginButton.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        backgroundHover.setVisibility(View.GONE);
                        loginButton.setVisibility(View.GONE);
                        final String accessToken = loginResult.getAccessToken().getToken();

                        // save access token to the preference
                        BaseApplication.sharedPreferencesEditor.putString("facebook_access_token", accessToken);
                        // commit() writes the token to storage synchronously before the Graph
                        // request is built. The profile values later use apply(), which changes
                        // the in-memory preferences immediately and writes to storage in the
                        // background.
                        BaseApplication.sharedPreferencesEditor.commit();

                        // Create a new request for an Graph API
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        // A null object means the Graph request returned no
                                        // profile. Nothing is saved, no upload or profile check
                                        // follows, and the chain stops here with the login button
                                        // already hidden.
                                        if (object != null) {
                                            try {
                                                // getString throws JSONException when id or name is
                                                // absent. The catch below then skips every
                                                // preference write and the upload, because all of
                                                // them come after these two reads.
                                                final String facebookId = object.getString("id");
                                                final String facebookName = object.getString("name");
                                                // Email stays empty unless the response object
                                                // carries an email key, and an empty value is never
                                                // written to the preferences.
                                                String email = "";

                                                if (object.has("email")) {
                                                     email = object.getString("email");
                                                }

                                                // create url for getting profile image
                                                final String facebookImage = "http://graph.facebook.com/" + facebookId + "/picture?type=large";

                                                // Example: for a Graph id of 123, the stored image
                                                // value is the Graph picture address ending in
                                                // /123/picture?type=large.
                                                BaseApplication.sharedPreferencesEditor.putString("facebook_id", facebookId);
                                                BaseApplication.sharedPreferencesEditor.putString("facebook_name", facebookName);
                                                BaseApplication.sharedPreferencesEditor.putString("facebook_image", facebookImage);

                                                // save email if available
                                                if (!email.equals("")) {
                                                    BaseApplication.sharedPreferencesEditor.putString("email", email);
                                                }
                                                // apply() updates the in-memory preferences right
                                                // away. So StoreDataTask.onPreExecute, which runs
                                                // synchronously inside the next call, already reads
                                                // the new id, name and image.
                                                BaseApplication.sharedPreferencesEditor.apply();

                                                storeFacebookCredentialOnServerIfAvailable();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Restricts the Graph response to these fields; the callback above reads
                        // id and name from it.
                        parameters.putString("fields", "id,name,picture.type(large)");
                        request.setParameters(parameters);
                        // executeAsync returns at once, and onCompleted runs later when the
                        // response arrives, so onSuccess finishes before any profile data is
                        // stored.
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        // Cancel and error only log. Nothing is hidden or saved, so whatever login
                        // controls were visible stay on screen for another attempt.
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
                // Requests only the public_profile read permission for this activity. The outcome
                // returns through onActivityResult into the callback registered above.
                LoginManager
                        .getInstance()
                        .logInWithReadPermissions(
                                VoteProductCategoryActivity.this,
                                Arrays.asList("public_profile"));
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form's contents are read later, in the task's onPreExecute, not at the
                // moment of the tap.
                createUserVoteProductProfileIfAvailable();
            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) is false once the list cannot move any further down, so
                // the bottom banner appears only at the end of the list and hides again when
                // scrolling leaves it. The check runs on scroll state changes, not on every
                // scrolled pixel.
                if (!recyclerView.canScrollVertically(1)) {
                    // scroll to bottom
                    voteProductBottom.setVisibility(View.VISIBLE);
                } else {
                    voteProductBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    public void loginWithFacebookIfNotAlready() {
        // Both the SDK's login state and a stored facebook_id are needed. A user logged in to the
        // SDK but with no saved id, for example because the Graph callback never stored one, is
        // shown the login button again.
        if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook() &&
                !BaseApplication.sharedPreferences.getString("facebook_id", "").equals("")) {
            // Goes through the profile check first; that task then either shows the form or loads
            // the grid.
            checkIfAlreadyHaveProfileIfAvailable();
        } else {
            // not login
            // display login button & background hover
            backgroundHover.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.VISIBLE);
        }


    }

    public void checkIfAlreadyHaveProfileIfAvailable() {
        // Does nothing when no facebook_id is stored or while a check is already running. When
        // offline it only shows the no-internet dialog, and the form and grid stay as they were.
        if (!BaseApplication.sharedPreferences.getString("facebook_id", "").equals("") &&
                !checkingAlreadyHaveProfile) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new CheckAlreadyHaveProfileTask(this).execute();
            } else {
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                        getResources().getString(R.string.no_internet_title),
                        getResources().getString(R.string.no_internet_message), this);
            }
        }
    }

    private void displayUserVoteProductProfileForm() {
        // The overlay and the form appear together. CreateUserVoteProductProfileTask.onPostExecute
        // hides both again after a submission, success or not, unless the screen is finishing.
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
        // Runs on every return to the screen, including right after onCreate. Without a stored
        // facebook_id, or while a fetch is already running, the call returns without doing
        // anything.
        fetchDataFromServerIfAvailable();

        // Reports this screen by name through RootActivity's analytics helper on each resume.
        sendAnalytics(this, "Vote Product Category List Screen");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Facebook callback manager. Without this, the callback
        // registered on the login button would never receive the login outcome.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // SwipyRefreshLayout.OnRefreshListener
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from either edge reloads the whole list; the direction argument is not used.
        fetchDataFromServerIfAvailable();
    }


    private void fetchDataFromServerIfAvailable() {
        // Needs a stored facebook_id and no fetch in progress. A pull during a running fetch
        // therefore does nothing, and that fetch's onPostExecute turns the spinner off.
        if (!BaseApplication.sharedPreferences.getString("facebook_id", "").equals("") &&
                !fetchingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new FetchDataTask(this).execute();
            } else {
                // When offline, no task runs to stop the spinner a pull gesture started, so it is
                // stopped here before the dialog.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                        getResources().getString(R.string.no_internet_title),
                        getResources().getString(R.string.no_internet_message), this);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // handle Back button in toolbar
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the toolbar's up arrow. The screen is closed and the item is still passed on to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }


    public void createUserVoteProductProfileIfAvailable() {
        // Taps while a submission is running are ignored through creatingUser. When offline, only
        // the no-internet dialog appears and the form stays open with its contents.
        if (!creatingUser) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new CreateUserVoteProductProfileTask(this).execute();
            } else {
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                        getResources().getString(R.string.no_internet_title),
                        getResources().getString(R.string.no_internet_message), this);
            }
        }
    }

    public void storeFacebookCredentialOnServerIfAvailable() {
        // Uploads the identity saved by the Graph callback. Offline, the dialog appears only while
        // RootActivity.isDisplayNoInternet is unset, and the flag is then set, so repeated offline
        // calls don't stack dialogs. No profile check follows in that case, because only
        // StoreDataTask.onPostExecute starts one.
        if (!storingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new StoreDataTask(this).execute();
            } else {
                if (!RootActivity.isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                            getResources().getString(R.string.no_internet_title),
                            getResources().getString(R.string.no_internet_message), this);

                    RootActivity.isDisplayNoInternet = true;
                }
            }
        }
    }



    /******************************** AsyncTask ********************************/
    class StoreDataTask extends AsyncTask<Void, Void, CoinRankingEntity> {
        /**
         * StoreDataTask sends the saved Facebook id, name, image and token to the server as a GET
         * query, then hands control to the profile check. context is the activity passed in by the
         * caller, used for the connectivity check and resource lookups.
         */
        private Context context;
        private URL url;

        public StoreDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Raised before anything else so storeFacebookCredentialOnServerIfAvailable cannot
            // start a second upload while this one runs.
            storingData = true;

            // The request address is built only while the SDK still reports a Facebook login.
            if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                String stringUrl = "";
                String facebookName = BaseApplication.sharedPreferences.getString("facebook_name", "");

                try {
                    // The name is URL-encoded as UTF-8, so spaces and non-ASCII letters survive in
                    // the query. For example, a name "A B" is sent as A+B. In the image value only
                    // & is replaced with %26, which keeps an ampersand inside it from starting a
                    // new parameter.
                    stringUrl = "https://app.example/api/v2/coin_rewards/store_facebook_credential" +
                            "?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "") +
                            "&facebook_name=" + URLEncoder.encode(facebookName, "utf-8") +
                            "&facebook_image=" + BaseApplication.sharedPreferences.getString("facebook_image", "").replace("&", "%26") +
                            "&token=" + BaseApplication.sharedPreferences.getString("facebook_access_token", "");
                } catch (UnsupportedEncodingException e) {
                }

                try {
                    url = new URL(stringUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // only the path is logged, the query carries the access token
                log("url = " + (url != null ? url.getPath() : null));
            }

        }

        @Override
        protected CoinRankingEntity doInBackground(Void... params) {
            // Connectivity is checked again on the worker thread, since it may have changed after
            // the caller's check.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection httpURLConnection = null;

                try {
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }


                StringBuilder response = new StringBuilder();
                try {
                    // Only a 200 response body is read, line by line, with a newline appended
                    // after each line. Any other status reads nothing, and the task still finishes
                    // normally into onPostExecute.
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader input = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "utf-8"));
                        String strLine = null;
                        while ((strLine = input.readLine()) != null) {
                            response.append(strLine);
                            response.append("\n");
                        }
                        input.close();

                        if (response.length() > 0) {
                            JSONObject responseJsonObject = null;
                            try {
                                // A parse failure logs and returns early. Every path of this
                                // method returns null and onPostExecute never reads its argument,
                                // so the profile check follows either way.
                                responseJsonObject = new JSONObject(response.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                                return null;
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            } else {
                // The dialog is posted to the UI thread because doInBackground runs on a worker
                // thread, and it is skipped once the activity is finishing.
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    context.getResources().getString(R.string.no_internet_title),
                                    context.getResources().getString(R.string.no_internet_message), context);
                        }
                    });
                }

                // The shared no-internet flag is set even when the activity is finishing and no
                // dialog was posted.
                RootActivity.isDisplayNoInternet = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(CoinRankingEntity coinRankingEntity) {
            // Chains to the profile check whatever the upload's outcome. storingData is cleared
            // after that call, and the check uses its own separate guard.
            checkIfAlreadyHaveProfileIfAvailable();
            storingData = false;
        }
    }


    /**
     * Asks the server whether the stored facebook_id already has a vote-product profile and caches
     * the answer in the already_have_profile preference. Back on the main thread it then shows
     * either the profile form or the loaded grid, with a loading dialog covering the screen
     * meanwhile.
     */
    class CheckAlreadyHaveProfileTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private URL url;
        private SweetAlertDialog progressDialog;
        /**
         * True only when a 200 response parsed as JSON and held a readable already_have_profile
         * boolean. Network, status and parse failures all leave it false.
         */
        private boolean checked;

        public CheckAlreadyHaveProfileTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            checkingAlreadyHaveProfile = true;

            // The loading dialog is created and shown on the main thread before the request
            // starts, and onPostExecute dismisses it.
            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(VoteProductCategoryActivity.this);
            progressDialog.show();

            try {
                url = new URL("https://app.example/api/v2/vote_products/check_already_have_profile"
                        + "?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection httpURLConnection = null;

                try {
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }


                StringBuilder response = new StringBuilder();
                try {
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader input = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "utf-8"));
                        String strLine = null;
                        while ((strLine = input.readLine()) != null) {
                            response.append(strLine);
                            response.append("\n");
                        }
                        input.close();

                        if (response.length() > 0) {
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(response.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            if (responseJsonObject != null) {
                                try {
                                    // org.json's getBoolean also accepts the strings "true" and
                                    // "false". A missing key or any other value throws, leaving
                                    // checked false and the cached preference at its previous
                                    // value.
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
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            } else {
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    context.getResources().getString(R.string.no_internet_title),
                                    context.getResources().getString(R.string.no_internet_message), context);
                        }
                    });
                }

                RootActivity.isDisplayNoInternet = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Dialog and navigation are skipped when the activity is finishing, but the flag below
            // is cleared in every case so later checks are not blocked.
            if (!isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // Example: a reply of already_have_profile false sets checked and shows the form.
                // A reply of true, or any failed request where checked stays false, goes straight
                // to loading the grid, so a failed check never opens the form.
                if (checked && !BaseApplication.sharedPreferences.getBoolean("already_have_profile", false)) {
                    displayUserVoteProductProfileForm();
                } else {
                    fetchDataFromServerIfAvailable();
                }
            }
            checkingAlreadyHaveProfile = false;
        }
    }


    /**
     * Posts the profile form as a JSON body of facebook_id, fullname, phone and address, then
     * reports the outcome with a dialog. Success means an HTTP 200 response whose status is
     * exactly Ok.
     */
    class CreateUserVoteProductProfileTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private URL url;
        private ProgressDialog progressDialog;
        private JSONObject jsonPostData;
        private boolean success;

        public CreateUserVoteProductProfileTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            creatingUser = true;
            success = false;
            // An indeterminate progress dialog that cannot be cancelled, with a fixed title and
            // message; onPostExecute dismisses it unless the screen is finishing.
            progressDialog = ProgressDialog.show(VoteProductCategoryActivity.this,
                    "กำลังประมวลผล", "กรุณารอสักครู่", true);


            try {
                url = new URL("https://app.example/api/v2/vote_products/create_user_profile");
                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            // The EditText contents are read here on the main thread, before doInBackground runs.
            // Only their lengths are logged, not the values.
            jsonPostData = new JSONObject();

            try {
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
        protected Void doInBackground(Void... params) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection httpURLConnection = null;

                try {
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    // setDoOutput(true) allows a request body. Headers and method are set before
                    // connect(), and the body is then written and the response read through the
                    // same connection.
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.addRequestProperty("Accept", "application/json");
                    httpURLConnection.addRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.connect();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    OutputStream os = httpURLConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                    // The JSON body is written as UTF-8, and the writer and stream are closed
                    // before the response code is requested.
                    writer.write(jsonPostData.toString());
                    writer.flush();
                    writer.close();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                StringBuilder response = new StringBuilder();
                try {
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader input = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "utf-8"));
                        String strLine = null;
                        while ((strLine = input.readLine()) != null) {
                            response.append(strLine);
                            response.append("\n");
                        }
                        input.close();

                        if (response.length() > 0) {
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(response.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            if (responseJsonObject != null) {
                                try {
                                    log("responseJsonObject.getString(\"status\") = " + responseJsonObject.getString("status"));
                                    // The comparison is exact and case-sensitive, so "ok" or "OK"
                                    // counts as failure. A missing status key throws, is caught,
                                    // and also leaves success false.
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
                    // A read or connect error shows the slow-fetch warning. success stays false,
                    // so onPostExecute also shows the failure dialog afterwards.
                    if (!isFinishing()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                                        context.getResources().getString(R.string.slow_fetch_title),
                                        context.getResources().getString(R.string.slow_fetch_message), context);
                            }
                        });
                    }

                    e.printStackTrace();
                } finally {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            } else {
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    context.getResources().getString(R.string.no_internet_title),
                                    context.getResources().getString(R.string.no_internet_message), context);
                        }
                    });
                }

                RootActivity.isDisplayNoInternet = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // creatingUser is cleared before the finishing check, so it is reset even when no UI
            // work follows.
            creatingUser = false;
            if (!isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                log("success = " + success);

                // On success an analytics event tagged with the facebook_id is sent and a success
                // dialog is shown; the screen stays open.
                if (success) {
                    sendEvent(VoteProductCategoryActivity.this, "Vote Product create profile",
                            "Success", BaseApplication.sharedPreferences.getString("facebook_id", ""));

                    GeneralHelper.getSharedInstance().createSuccessDialogWithTitleMessageAndContext("สำเร็จ",
                            "เพิ่มข้อมูลเรียบร้อยแล้วค่ะ", VoteProductCategoryActivity.this);

                } else {
                    sendEvent(VoteProductCategoryActivity.this, "Vote Product create profile",
                            "Fail", BaseApplication.sharedPreferences.getString("facebook_id", ""));

                    if (BaseApplication.sharedPreferences != null) {
                        // On failure a "Fail" event is sent, and a warning dialog with a fixed
                        // title and message is shown. Dismissing that dialog closes the whole
                        // screen, so a failed submission ends this visit.
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(VoteProductCategoryActivity.this,
                                SweetAlertDialog.WARNING_TYPE);
                        sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#F8BBD0"));
                        sweetAlertDialog.setTitleText("เกิดข้อผิดพลาด");
                        sweetAlertDialog.setContentText("โปรดลองอีกครั้งในภายหลัง");
                        sweetAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                VoteProductCategoryActivity.this.finish();
                            }
                        });
                        sweetAlertDialog.show();
                    }
                }

                // Both outcomes hide the form and its overlay and start a fetch. After a failure,
                // that fetch runs while the warning dialog is open, and the screen closes once the
                // dialog is dismissed.
                backgroundHoverFillData.setVisibility(View.GONE);
                createUserVoteProductProfileForm.setVisibility(View.GONE);

                fetchDataFromServerIfAvailable();
            }
        }
    }



    /**
     * Loads the category list for the stored facebook_id, swaps it into the grid on success, and
     * turns the refresh spinner on and off around the request.
     */
    class FetchDataTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private URL url;
        /**
         * Field initialisers run when the task is constructed, so the query uses the facebook_id
         * stored at that moment.
         */
        private String stringUrl = "https://app.example/api/v2/vote_products/categories"
                + "?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "");
        private ArrayList<VoteProductEntity> resultList;
        private boolean success;

        public FetchDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // A pull gesture has already turned the spinner on. For fetches started from code, it
            // is turned on here through post, which queues the change on the view's message queue.
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
            }

            fetchingData = true;

            // A fresh list for each task, so the worker thread fills this list and never touches
            // dataList.
            resultList = new ArrayList<>();

            try {
                log("stringUrl = " + stringUrl);
                url = new URL(stringUrl);

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... empty) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection httpURLConnection = null;
                try {
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder response = new StringBuilder();

                try {
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader input = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "utf-8"));
                        String strLine = null;

                        while ((strLine = input.readLine()) != null) {
                            response.append(strLine);
                            response.append("\n");
                        }
                        input.close();

                        if (response.length() > 0) {
                            JSONArray responseJsonArray = null;
                            try {
                                responseJsonArray = new JSONArray(response.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            // success means the body parsed as a JSON array, even an empty one.
                            // Example: a body of [] gives success true and no items, and
                            // onPostExecute then empties the grid. If one element fails to read,
                            // the loop stops, and the items read so far are still shown.
                            success = responseJsonArray != null;
                            try {
                                if (responseJsonArray != null && responseJsonArray.length() > 0) {
                                    for (int i = 0; i < responseJsonArray.length(); i++) {
                                        JSONObject jsonObject = responseJsonArray.getJSONObject(i);
                                        // Each array element is turned into an entity by
                                        // GeneralHelper, in server order, so positions in the grid
                                        // follow the response order.
                                        VoteProductEntity voteProductEntity = GeneralHelper.getSharedInstance().createVoteProductEntityFromCategoryApi(jsonObject);

                                        resultList.add(voteProductEntity);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A non-200 status shows the slow-fetch warning and stops the spinner from
                        // inside the posted runnable. success stays false, so the grid keeps its
                        // previous items.
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                                            getResources().getString(R.string.slow_fetch_title),
                                            getResources().getString(R.string.slow_fetch_message), VoteProductCategoryActivity.this);

                                    swipeRefreshLayout.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                    });

                                }
                            });

                            RootActivity.isDisplayNoInternet = true;
                        }
                    }
                } catch (IOException e) {
                    // On an IOException, the no-internet dialog helper is shown with the
                    // slow-fetch title and message. The spinner is left for onPostExecute to stop.
                    if (!isFinishing()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                        getResources().getString(R.string.slow_fetch_title),
                                        getResources().getString(R.string.slow_fetch_message), VoteProductCategoryActivity.this);
                            }
                        });

                        RootActivity.isDisplayNoInternet = true;
                    }


                    e.printStackTrace();
                } finally {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            } else {
                // When offline at this point, only the no-internet dialog is posted; onPostExecute
                // still runs and stops the spinner.
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    getResources().getString(R.string.no_internet_title),
                                    getResources().getString(R.string.no_internet_message), VoteProductCategoryActivity.this);
                        }
                    });

                    RootActivity.isDisplayNoInternet = true;
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // On failure the previous items stay on screen. On success the list is cleared and
            // refilled in place, and the adapter is then told that its whole data set changed.
            if (success) {
                dataList.clear();
                dataList.addAll(resultList);
                adapter.notifyDataSetChanged();
            }
            // Stops the spinner, whether a pull gesture or onPreExecute turned it on, through a
            // posted runnable like the one that started it.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
            // Cleared last, on the main thread, so the next resume or pull can start a fresh
            // fetch.
            fetchingData = false;
        }
    }

}
