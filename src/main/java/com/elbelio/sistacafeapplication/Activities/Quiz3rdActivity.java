/*
 * Runs the entry screen for the third quiz: a four-page how-to pager whose last page unlocks a
 * start button, a Facebook login gate, and a profile form shown only when needed. On create, a
 * stored Facebook login leads straight to a profile check. Otherwise the login button is shown,
 * and a successful login saves the account fields, uploads them and then runs the same profile
 * check. A missing profile opens the form, whose successful submission leads to a play check; an
 * existing profile goes straight to the play check, which either jumps to the result screen or
 * removes the login overlay. Each of the four AsyncTask inner classes sets its own boolean flag on
 * the activity in onPreExecute, so its starter method skips a second request while one runs. Login
 * and profile state pass between steps through the shared preferences held by BaseApplication.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinRankingEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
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
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class Quiz3rdActivity extends RootActivity implements ActivityInterface {
    private Toolbar toolbar;
    private ImageView start;
    private ViewPager howtoViewPager;
    private HowToPagerAdapter howtoPagerAdapter;
    private DotsIndicator dotsIndicator;
    private Intent intent;
    private RelativeLayout backgroundHover;
    private ImageView popupConfirmPlay;
    private ImageView popupNotifyGolden;
    private ImageView playNow;
    private ImageView waitGolden;
    private ImageView ok;
    private ResizableTextView goldenText;
    private RelativeLayout facebookBackgroundHover;
    private LoginButton loginButton;
    private EditText fullNameInput;
    private EditText phoneInput;
    private EditText addressInput;
    private ResizableTextView infoSecretText;
    private ImageView send;
    private CallbackManager callbackManager;
    private LinearLayout backgroundHoverFillData;
    private RelativeLayout createUserVoteProductProfileForm;
    /**
     * Drawables for the how-to pages, indexed by pager position; the adapter's fixed count of 4
     * and the listener's check for position 3 both depend on there being exactly four entries
     * here.
     */
    private ArrayList<Integer> howtoDrawableIdList = new ArrayList<Integer>();
    /**
     * Copied from the "new_round" extra when present, otherwise left at 0; the play check tests
     * whether the extra exists on intent and does not read this value.
     */
    private int newRound;
    /**
     * Hour of day in Bangkok time from the "kk" pattern, which runs from 1 to 24, so half past
     * midnight reads as 24; the initial 20 is replaced in the constructor.
     */
    private int currentHour = 20;
    /**
     * This flag and the checking and storing flags after it are set in a task's onPreExecute and
     * cleared in its onPostExecute; while one is true, the matching starter method does nothing,
     * so repeated taps or callbacks cannot start the same request twice.
     */
    private boolean creatingUser = false;
    private boolean checkingAlreadyHaveProfile = false;
    private boolean storingData = false;
    /**
     * Set from the play-check response; once true, checkAlreadyPlayIfAvailable makes no further
     * requests.
     */
    private boolean alreadyPlay = false;
    private boolean checkingAlreadyPlay = false;
    /**
     * Filled from the "is_golden" field of the play-check response.
     */
    private boolean isGolden = false;
    /**
     * Formats only the hour in the Bangkok zone; the pager listener reuses it, so the golden-hour
     * test follows that zone and not the device's zone.
     */
    private SimpleDateFormat simpleDateFormat;

    /**
     * Runs when the activity object is created, before onCreate, so this is only a first value
     * that the pager listener refreshes on every page change. For example, 13:45 in Bangkok
     * formats as "13" and parses to 13.
     */
    public Quiz3rdActivity() {
        howtoDrawableIdList.add(R.drawable.howto_quiz3rd_0);
        howtoDrawableIdList.add(R.drawable.howto_quiz3rd_1);
        howtoDrawableIdList.add(R.drawable.howto_quiz3rd_2);
        howtoDrawableIdList.add(R.drawable.howto_quiz3rd_3);

        simpleDateFormat = new SimpleDateFormat("kk", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Bangkok"));
        currentHour = Integer.parseInt(simpleDateFormat.format(new Date()));
        log("currentHour = " + currentHour);

    }

    /**
     * Debug output under one fixed tag; the tasks pass request addresses and form values through
     * here.
     */
    public void log(String message) {
        Log.d("Q3rdAc", message);
    }

    /**
     * The order matters: the extras and views must exist before listeners are attached, and the
     * Facebook callback must be registered before the login check can show the login button or
     * start a server task. The superclass receives null instead of the saved state bundle.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(null);
        setContentView(R.layout.activity_quiz3rd);
        processExtraFromIntent();
        instantiateView();
        addListenerToView();
        loginWithFacebookIfNotAlready();

    }

    /**
     * Keeps the launch intent in a field because CheckAlreadyPlayTask later tests it for the
     * "new_round" extra.
     */
    public void processExtraFromIntent() {
        intent = getIntent();
        if (intent.hasExtra("new_round")) {
            newRound = intent.getIntExtra("new_round", 0);
        }
    }

    /**
     * Binds every view used by the listeners and tasks and applies the shared font sizing; it must
     * run before addListenerToView, which dereferences these fields.
     */
    public void instantiateView() {
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        start = (ImageView) findViewById(R.id.start);

        howtoPagerAdapter = new HowToPagerAdapter();

        howtoViewPager = (ViewPager) findViewById(R.id.howto);
        howtoViewPager.setAdapter(howtoPagerAdapter);
        dotsIndicator = (DotsIndicator) findViewById(R.id.dots_indicator);
        dotsIndicator.setViewPager(howtoViewPager);

        backgroundHover = (RelativeLayout) findViewById(R.id.background_hover);
        popupConfirmPlay = (ImageView) findViewById(R.id.popup_confirm_play);
        popupNotifyGolden = (ImageView) findViewById(R.id.popup_notify_golden);
        playNow = (ImageView) findViewById(R.id.play_now);
        waitGolden = (ImageView) findViewById(R.id.wait_golden);
        ok = (ImageView) findViewById(R.id.ok);
        goldenText = (ResizableTextView) findViewById(R.id.golden_text);

        facebookBackgroundHover = (RelativeLayout) findViewById(R.id.facebook_background_hover);
        loginButton = (LoginButton) findViewById(R.id.login_button);
        // Must exist before addListenerToView registers the login callback and before
        // onActivityResult forwards login results to it.
        callbackManager = CallbackManager.Factory.create();

        // Loaded once from assets and shared by the three input fields.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Kanit-Light.ttf");

        fullNameInput = (EditText) findViewById(R.id.fullname_input);
        // Input text uses the global size rounded, minus 2 dip; for example, a global size of 18.4
        // rounds to 18 and gives 16.
        fullNameInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) - 2);
        fullNameInput.setTypeface(typeface);

        phoneInput = (EditText) findViewById(R.id.phone_input);
        phoneInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) - 2);
        phoneInput.setTypeface(typeface);

        addressInput = (EditText) findViewById(R.id.address_input);
        addressInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) - 2);
        addressInput.setTypeface(typeface);

        infoSecretText = (ResizableTextView) findViewById(R.id.info_secret_text);
        // The note uses half the global size, rounded, plus 1; for example, 18.4 halves to 9.2,
        // rounds to 9 and gives 10.
        infoSecretText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize() / 2.0F) + 1);

        send = (ImageView) findViewById(R.id.send);

        backgroundHoverFillData = (LinearLayout) findViewById(R.id.background_hover_fill_data);
        createUserVoteProductProfileForm = (RelativeLayout) findViewById(R.id.create_user_vote_product_profile_form);
    }

    /**
     * Wires every page and click listener. The start button begins with a warning-only listener,
     * set at the end of this method. Only selecting the pager's last page swaps in the listener
     * that opens the confirm popup.
     */
    public void addListenerToView() {
        howtoViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // The hour is read again at every page selection, so both the button image and the
                // start listener use the hour from the moment the last page was reached, not the
                // moment of the click.
                currentHour = Integer.parseInt(simpleDateFormat.format(new Date()));
                log("currentHour = " + currentHour);

                // the last how-to page enables the start button; golden hours are 11-13 and 19-21
                if (position == 3) {
                    // Inclusive hour values cover 11:00 to 13:59 and 19:00 to 21:59; for example,
                    // 13:59 gives 13 and shows the gold image with its note, while 14:00 gives 14
                    // and shows the pink image with the note hidden.
                    if ((currentHour >= 11 && currentHour <= 13) || (currentHour >= 19 && currentHour <= 21)) {
                        start.setImageResource(R.drawable.start_gold_quiz3rd);
                        goldenText.setVisibility(View.VISIBLE);
                    } else {
                        start.setImageResource(R.drawable.start_pink_quiz3rd);
                        goldenText.setVisibility(View.GONE);
                    }
                    // A click always shows the backdrop, the confirm popup and the play button;
                    // the wait-for-golden button is added only outside the golden hours, using the
                    // hour captured when this page was selected.
                    start.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            backgroundHover.setVisibility(View.VISIBLE);
                            popupConfirmPlay.setVisibility(View.VISIBLE);
                            playNow.setVisibility(View.VISIBLE);
                            if(!((currentHour >= 11 && currentHour <= 13) || (currentHour >= 19 && currentHour <= 21))) {
                                waitGolden.setVisibility(View.VISIBLE);
                            }

                        }
                    });
                } else {
                    // Any page other than the last resets the gray image and the warning listener,
                    // so swiping back from the last page locks the button again.
                    start.setImageResource(R.drawable.start_gray_quiz3rd);
                    start.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                                    "แจ้งเตือน",
                                    "คุณต้องดูวิธีใช้งานให้ครบก่อนกดเริ่มนะคะ",
                                    Quiz3rdActivity.this
                            );
                        }
                    });
                    goldenText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tapping the dimmed backdrop closes every popup element; the ok listener below hides the
        // same set, so both lists must change together when a popup view is added.
        backgroundHover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupConfirmPlay.setVisibility(View.GONE);
                popupNotifyGolden.setVisibility(View.GONE);
                playNow.setVisibility(View.GONE);
                waitGolden.setVisibility(View.GONE);
                ok.setVisibility(View.GONE);
                backgroundHover.setVisibility(View.GONE);
            }
        });

        // Passes new_round 1 to the play screen and finishes this screen, so going back does not
        // return to the how-to pages.
        playNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent playQuizIntent = new Intent(Quiz3rdActivity.this, Quiz3rdPlayActivity.class);
                playQuizIntent.putExtra("new_round", 1);

                startActivity(playQuizIntent);
                finish();
            }
        });

        waitGolden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes the flag synchronously on the UI thread before the popups change.
                BaseApplication.sharedPreferencesEditor.putBoolean("should_notify_golden", true);
                BaseApplication.sharedPreferencesEditor.commit();

                // Swaps the confirm popup for the notice popup and its ok button while the
                // backdrop stays visible.
                popupConfirmPlay.setVisibility(View.GONE);
                playNow.setVisibility(View.GONE);
                waitGolden.setVisibility(View.GONE);
                popupNotifyGolden.setVisibility(View.VISIBLE);
                ok.setVisibility(View.VISIBLE);
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupConfirmPlay.setVisibility(View.GONE);
                popupNotifyGolden.setVisibility(View.GONE);
                playNow.setVisibility(View.GONE);
                waitGolden.setVisibility(View.GONE);
                ok.setVisibility(View.GONE);
                backgroundHover.setVisibility(View.GONE);
            }
        });

        // On success the overlay is hidden at once and the token is stored. The Graph API is then
        // asked for the user's fields. Profile fields are saved and the upload starts only when
        // that request returns a non-null object.
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                facebookBackgroundHover.setVisibility(View.GONE);
                loginButton.setVisibility(View.GONE);

                String accessToken = loginResult.getAccessToken().getToken();
                // Stored with commit, so it is written before the Graph request is sent;
                // StoreDataTask later puts it in its query string.
                BaseApplication.sharedPreferencesEditor.putString("facebook_access_token", accessToken);
                BaseApplication.sharedPreferencesEditor.commit();

                GraphRequest graphRequest = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                // A null object ends the flow here: the overlay is already hidden,
                                // and no fields are saved or sent.
                                if (object != null) {
                                    try {
                                        // getString throws JSONException when id or name is
                                        // absent, which skips all saves and the upload.
                                        String facebookId = object.getString("id");
                                        String facebookName =  object.getString("name");
                                        // Email is optional: when it is absent the value is "",
                                        // and any stored email is left as it was.
                                        String email =  object.has("email") ? object.getString("email") : "";
                                        // StoreDataTask escapes any "&" in this address before
                                        // putting it inside its own query.
                                        String facebookImage = "http://graph.facebook.com/" + facebookId + "/picture?type=large";

                                        BaseApplication.sharedPreferencesEditor.putString("facebook_id", facebookId);
                                        BaseApplication.sharedPreferencesEditor.putString("facebook_name", facebookName);
                                        BaseApplication.sharedPreferencesEditor.putString("facebook_image", facebookImage);
                                        if(!email.equals("")) {
                                            BaseApplication.sharedPreferencesEditor.putString("email", email);
                                        }
                                        // apply writes to disk asynchronously, but the in-memory
                                        // preferences already hold the values when StoreDataTask
                                        // reads them next.
                                        BaseApplication.sharedPreferencesEditor.apply();

                                        storeFacebookCredentialOnServerIfAvailable();
                                    }
                                    catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                );
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,picture.type(large)");
                graphRequest.setParameters(parameters);
                graphRequest.executeAsync();
            }

            @Override
            public void onCancel() {
                log("onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                log("onError " + error.getCause());
            }
        });
        // Starts login through LoginManager with only the public_profile permission; the result
        // reaches the callback above through onActivityResult and callbackManager.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().logInWithReadPermissions(Quiz3rdActivity.this, Arrays.asList("public_profile"));
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createUserVoteProductProfileIfAvailable();
            }
        });

        // Initial start behavior: only a warning, until the pager's last page is selected.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                        "แจ้งเตือน",
                        "คุณต้องดูวิธีใช้งานให้ครบก่อนกดเริ่มนะคะ",
                        Quiz3rdActivity.this
                );
            }
        });
    }

    /**
     * The toolbar up arrow finishes the screen; every item still goes to the superclass
     * afterwards.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the create-profile task unless one is already in flight; without connectivity it shows
     * the no-internet dialog and sends nothing.
     */
    public void createUserVoteProductProfileIfAvailable() {
        if(!creatingUser) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new CreateUserVoteProductProfileTask(this).execute();
            } else {
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                        getResources().getString(R.string.no_internet_title),
                        getResources().getString(R.string.no_internet_message),
                        this
                );
            }
        }
    }

    /**
     * Counts as logged in only when the helper reports a login and a Facebook id is stored; a
     * login whose Graph fields were never saved shows the login button again.
     */
    public void loginWithFacebookIfNotAlready() {
        log("in loginWithFacebookIfNotAlready");
        if(GeneralHelper.getSharedInstance().isLoggedInWithFacebook()
                && !BaseApplication.sharedPreferences.getString("facebook_id", "").equals("")) {
            log("in already login");
            checkIfAlreadyHaveProfileIfAvailable();
        } else {
            log("in not already login");
            facebookBackgroundHover.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Entry point of the profile check, reached from onCreate when already logged in and after
     * every StoreDataTask run.
     */
    public void checkIfAlreadyHaveProfileIfAvailable() {
        log("in checkIfAlreadyHaveProfileIfAvailable");
        if(!checkingAlreadyHaveProfile) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new CheckAlreadyHaveProfileTask(this).execute();
            } else {
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                        getResources().getString(R.string.no_internet_title),
                        getResources().getString(R.string.no_internet_message),
                        this
                );
            }
        }
    }

    /**
     * Skips the request when a previous check already returned alreadyPlay true or when a check is
     * still running.
     */
    public void checkAlreadyPlayIfAvailable() {
        log("in checkAlreadyPlayIfAvailable");
        if(!alreadyPlay) {
            if (!checkingAlreadyPlay) {
                if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                    new CheckAlreadyPlayTask(this).execute();
                } else {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                            getResources().getString(R.string.no_internet_title),
                            getResources().getString(R.string.no_internet_message),
                            this
                    );
                }
            }
        }
    }

    /**
     * The form stays visible until CreateUserVoteProductProfileTask hides it in onPostExecute,
     * whatever the outcome.
     */
    private void displayUserVoteProductProfileForm() {
        log("in displayUserVoteProductProfileForm");
        backgroundHoverFillData.setVisibility(View.VISIBLE);
        createUserVoteProductProfileForm.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the credential upload unless one is already running. Without connectivity the dialog
     * appears only while the inherited isDisplayNoInternet flag is false, and the flag is then
     * set, so repeated calls show it once.
     */
    public void storeFacebookCredentialOnServerIfAvailable() {
        if(!storingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new StoreDataTask(this).execute();
            } else {
                if(!(isDisplayNoInternet)) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                            getResources().getString(R.string.no_internet_title),
                            getResources().getString(R.string.no_internet_message),
                            this
                    );
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    /**
     * Forwards activity results to the Facebook callback manager; the login callback registered in
     * addListenerToView is reached only through this path.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Creates one ImageView per page on demand and removes it when the pager drops that page;
     * isViewFromObject can compare by identity because the page object is the view itself.
     */
    public class HowToPagerAdapter extends PagerAdapter {
        public Object instantiateItem(final ViewGroup container, int position) {
            ImageView imageView = new ImageView(Quiz3rdActivity.this);
            imageView.setImageResource(howtoDrawableIdList.get(position));

            container.addView(imageView);
            return imageView;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }

        /**
         * Fixed at 4 to match howtoDrawableIdList; a larger count would make get(position) throw
         * for the extra pages.
         */
        public int getCount() {
            return 4;
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Sends the profile form as a JSON POST. success becomes true only for an HTTP 200 reply whose
     * "status" field equals "Ok" exactly, case included.
     */
    class CreateUserVoteProductProfileTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private URL url;
        private JSONObject jsonPostData;
        private boolean success;
        private ProgressDialog progressDialog;

        public CreateUserVoteProductProfileTask(Context context) {
            this.context = context;
        }

        /**
         * Runs on the UI thread, so the form text is read here before the worker step starts; the
         * modal progress dialog blocks further input until onPostExecute.
         */
        protected void onPreExecute() {
            creatingUser = true;
            success = false;

            progressDialog = ProgressDialog.show(
                    Quiz3rdActivity.this,
                    "กำลังประมวลผล",
                    "กรุณารอสักครู่",
                    true
            );

            try {
                // A MalformedURLException would leave url null for the worker step.
                url = new URL("https://app.example/api/v2/vote_products/create_user_profile");
                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            // The body holds the stored Facebook id and the three form fields exactly as typed;
            // empty fields are sent as empty strings.
            jsonPostData = new JSONObject();
            try {
                jsonPostData.put("facebook_id", BaseApplication.sharedPreferences.getString("facebook_id", ""));
                log("BaseApplication.sharedPreferences.getString(\"facebook_id\", \"\") = " + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                jsonPostData.put("fullname", fullNameInput.getText().toString());
                log("nameInput.getText().toString() = " + fullNameInput.getText().toString());
                jsonPostData.put("phone", phoneInput.getText().toString());
                log("phoneInput.getText().toString() = " + phoneInput.getText().toString());
                jsonPostData.put("address", addressInput.getText().toString());
                log("addressInput.getText().toString() = " + addressInput.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        protected Void doInBackground(Void... params) {
            // Connectivity is checked again on the worker thread because it can drop between the
            // tap and this point.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {

                HttpURLConnection httpURLConnection = null;
                try {
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // Output mode, headers and method must all be set before connect, and connect
                    // happens before the body is written.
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
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    // The body is written as UTF-8; closing the writer ends the request body
                    // before the response code is read.
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                    writer.write(jsonPostData.toString());
                    writer.flush();
                    writer.close();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                StringBuilder responseStringBuilder = new StringBuilder();


                try {
                    // Only HTTP 200 is read, and any other code leaves success false. For example,
                    // a body of {"status":"Ok"} sets success, while {"status":"ok"} does not.
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader responseBufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "utf-8"));
                        String line = null;
                        while ((line = responseBufferedReader.readLine()) != null) {
                            responseStringBuilder.append(line).append("\n");
                        }

                        responseBufferedReader.close();
                        if (responseStringBuilder.length() > 0) {
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(responseStringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            if (responseJsonObject != null) {
                                try {
                                    log("responseJsonObject.getString(\"status\") = " + responseJsonObject.getString("status"));
                                    if(responseJsonObject.getString("status").equals("Ok")) {
                                        success = true;
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // An IOException while reading the reply posts the slow-fetch dialog to the UI
                    // thread unless the screen is closing; success stays false.
                    if (!isFinishing()) {
                        runOnUiThread(new Runnable() {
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
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            } else {
                // doInBackground runs off the UI thread, so the no-internet dialog is posted
                // through runOnUiThread.
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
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
                isDisplayNoInternet = true;
            }

            return null;
        }

        protected void onPostExecute(Void result) {
            // Cleared before the finishing check, so the flag resets even when the screen is
            // closing.
            creatingUser = false;

            if(!isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                log("success = " + success);
                // On success it records an event, shows a success dialog and moves on to the play
                // check. On failure it records the event and shows a warning whose dismissal
                // finishes the activity.
                if(success) {
                    sendEvent(Quiz3rdActivity.this, "Quiz3rd create profile", "Success", BaseApplication.sharedPreferences.getString("facebook_id", ""));

                    GeneralHelper.getSharedInstance().createSuccessDialogWithTitleMessageAndContext(
                            "สำเร็จ",
                            "เพิ่มข้อมูลเรียบร้อยแล้วค่ะ",
                            Quiz3rdActivity.this
                    );

                    checkAlreadyPlayIfAvailable();
                } else {
                    sendEvent(Quiz3rdActivity.this, "Quiz3rd create profile", "Fail", BaseApplication.sharedPreferences.getString("facebook_id", ""));

                    if (BaseApplication.sharedPreferences != null) {
                        SweetAlertDialog pDialog = new SweetAlertDialog(Quiz3rdActivity.this, SweetAlertDialog.WARNING_TYPE);
                        pDialog.getProgressHelper().setBarColor(Color.parseColor("#F8BBD0"));
                        pDialog.setTitleText("เกิดข้อผิดพลาด");
                        pDialog.setContentText("โปรดลองอีกครั้งในภายหลัง");
                        pDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });

                        pDialog.show();
                    }
                }

                // Form and backdrop are hidden in both outcomes; after a failure the screen closes
                // once the warning is dismissed.
                backgroundHoverFillData.setVisibility(View.GONE);
                createUserVoteProductProfileForm.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks the server whether the stored Facebook id has a profile and keeps the answer in shared
     * preferences under "already_have_profile" instead of in a task field.
     */
    class CheckAlreadyHaveProfileTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private URL url;
        private SweetAlertDialog progressDialog;

        public CheckAlreadyHaveProfileTask(Context context) {
            this.context = context;
        }

        protected void onPreExecute() {
            checkingAlreadyHaveProfile = true;

            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(Quiz3rdActivity.this);
            progressDialog.show();

            try {
                url = new URL("https://app.example/api/v2/vote_products/check_already_have_profile?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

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
                    // The read timeout comes from an integer resource and is given in
                    // milliseconds, as setReadTimeout expects.
                    httpURLConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }
                StringBuilder responseStringBuilder = new StringBuilder();


                try {
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader responseBufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "utf-8"));
                        String line = null;
                        while ((line = responseBufferedReader.readLine()) != null) {
                            responseStringBuilder.append(line).append("\n");
                        }

                        responseBufferedReader.close();
                        if (responseStringBuilder.length() > 0) {
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(responseStringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            if (responseJsonObject != null) {
                                try {
                                    // getBoolean throws when the key is missing or not a boolean,
                                    // which leaves the previously stored answer unchanged.
                                    BaseApplication.sharedPreferencesEditor.putBoolean("already_have_profile", responseJsonObject.getBoolean("already_have_profile"));
                                    BaseApplication.sharedPreferencesEditor.apply();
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
                                    context.getResources().getString(R.string.no_internet_message),
                                    context
                            );
                        }
                    });
                }
                isDisplayNoInternet = true;
            }

            return null;
        }

        /**
         * Reads the stored answer rather than the reply itself, so after a failed request it
         * relies on the last saved value, or on false, which opens the form. The flag is cleared
         * last, even when closing.
         */
        protected void onPostExecute(Void result) {
            if(!isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                if (!BaseApplication.sharedPreferences.getBoolean("already_have_profile", false)) {
                    log("result not have profile");
                    displayUserVoteProductProfileForm();
                } else {
                    log("result have profile");
                    checkAlreadyPlayIfAvailable();
                }
            }
            checkingAlreadyHaveProfile = false;
        }
    }

    /**
     * Uploads the Facebook id, name, picture address and token as a GET query. Although typed to
     * return CoinRankingEntity, every path returns null.
     */
    class StoreDataTask extends AsyncTask<Void, Void, CoinRankingEntity> {
        private Context context;
        private URL url;

        public StoreDataTask(Context context) {
            this.context = context;
        }

        protected void onPreExecute() {
            storingData = true;

            // The address is built only when the helper reports a login; otherwise url stays null.
            if(GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                String facebookName = BaseApplication.sharedPreferences.getString("facebook_name", "");

                String urlString = "";

                try {
                    // The name is URL-encoded as UTF-8. The picture address only has "&" replaced
                    // by %26, so its own separators do not split the outer query. For example, an
                    // address ending in "picture?type=large" contains no "&" and passes unchanged.
                    urlString = "https://app.example/api/v2/coin_rewards/store_facebook_credential?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "")
                            + "&facebook_name=" + URLEncoder.encode(facebookName, "utf-8")
                            + "&facebook_image=" + BaseApplication.sharedPreferences.getString("facebook_image", "").replace("&", "%26")
                            + "&token=" + BaseApplication.sharedPreferences.getString("facebook_access_token", "");
                } catch (UnsupportedEncodingException e) {
                }

                try {
                    url = new URL(urlString);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // the query carries the access token, so only the path is logged
                log("url = " + (url != null ? url.getPath() : null));
            }
        }

        protected CoinRankingEntity doInBackground(Void... params) {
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
                StringBuilder responseStringBuilder = new StringBuilder();


                try {
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader responseBufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "utf-8"));
                        String line = null;
                        while ((line = responseBufferedReader.readLine()) != null) {
                            responseStringBuilder.append(line).append("\n");
                        }

                        responseBufferedReader.close();
                        // The reply is parsed only to confirm it is JSON; a parse failure is
                        // logged and nothing from the reply is kept.
                        if (responseStringBuilder.length() > 0) {
                            try {
                                new JSONObject(responseStringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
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
                                    context.getResources().getString(R.string.no_internet_message),
                                    context
                            );
                        }
                    });
                }
                isDisplayNoInternet = true;
            }

            return null;
        }

        /**
         * Moves on to the profile check whether or not the upload worked; storingData is cleared
         * only after that call.
         */
        protected void onPostExecute(CoinRankingEntity coinRankingEntity) {
            checkIfAlreadyHaveProfileIfAvailable();
            storingData = false;
        }
    }

    /**
     * Asks the server whether the stored Facebook id has already played and writes alreadyPlay and
     * isGolden on the activity from the worker thread; onPostExecute reads them after the worker
     * step ends.
     */
    class CheckAlreadyPlayTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private URL url;
        private SweetAlertDialog progressDialog;

        public CheckAlreadyPlayTask(Context context) {
            this.context = context;
        }

        protected void onPreExecute() {
            checkingAlreadyPlay = true;

            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(Quiz3rdActivity.this);
            progressDialog.show();

            try {
                url = new URL("https://app.example/api/v2/quiz_3rds/check_already_play?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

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
                StringBuilder responseStringBuilder = new StringBuilder();


                try {
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader responseBufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "utf-8"));
                        String line = null;
                        while ((line = responseBufferedReader.readLine()) != null) {
                            responseStringBuilder.append(line).append("\n");
                        }

                        responseBufferedReader.close();
                        if (responseStringBuilder.length() > 0) {
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(responseStringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            if (responseJsonObject != null) {
                                try {
                                    // Read in order: a missing "already_play" changes neither
                                    // field, while a missing "is_golden" still leaves alreadyPlay
                                    // set.
                                    alreadyPlay = responseJsonObject.getBoolean("already_play");
                                    isGolden = responseJsonObject.getBoolean("is_golden");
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
                                    context.getResources().getString(R.string.no_internet_message),
                                    context
                            );
                        }
                    });
                }
                isDisplayNoInternet = true;
            }

            return null;
        }

        protected void onPostExecute(Void result) {
            // The dialog is dismissed before the finishing check, unlike in the other tasks.
            if(progressDialog != null) {
                progressDialog.dismiss();
            }

            if(!isFinishing()) {
                // Redirects to the result screen only when the server reports a play and the
                // screen was opened without a "new_round" extra; any new_round extra, whatever its
                // value, keeps the user here and only removes the login overlay.
                if (alreadyPlay && !(intent.hasExtra("new_round"))) {
                    // finish and startActivity both take effect after this callback returns, so
                    // the result screen replaces this one.
                    finish();
                    Intent quizResultIntent = new Intent(Quiz3rdActivity.this, Quiz3rdResultActivity.class);
                    startActivity(quizResultIntent);
                } else {
                    facebookBackgroundHover.setVisibility(View.GONE);
                }
            }
            // Cleared after the result handling, even when the screen is closing.
            checkingAlreadyPlay = false;
        }
    }
}
