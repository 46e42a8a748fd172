/*
 * Shows the user's coin balance, rank and picture above a three-page pager of activity, ranking
 * and redeem tabs, and runs the coin reward server calls that feed it. Each server call is an
 * AsyncTask inner class: it builds a GET URL in onPreExecute, reads and parses a JSON reply in
 * doInBackground, and acts on the result in onPostExecute. Most calls have a boolean busy flag so
 * that a second request of the same kind is not started while one is running. A Facebook login
 * success saves the profile to BaseApplication.sharedPreferences and then chains CheckUseCodeTask,
 * an optional invite-code dialog backed by UseCodeTask, and
 * storeFacebookCredentialOnServerIfAvailable, which queues ActiveAppForCoinTask and StoreDataTask.
 * Shared preferences carry identity, coin totals and daily markers between these steps, and the
 * expire field carries the last fetched expiry list to the expiry dialog.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.viewpager.widget.ViewPager;

import com.elbelio.sistacafeapplication.Adapters.CoinFragmentPagerAdapter;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinRankingEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.RoundedImageView;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ActivityInterface's instantiateView and addListenerToView, which onCreate calls in
 * that order. The listeners attach to the views that instantiateView looks up, so swapping the two
 * calls would leave the listener code working on null fields.
 */
public class CoinActivity extends RootActivity implements ActivityInterface {

    //MARK: - Private Member Variable
    //MARK: View
    private ImageView back;
    /**
     * This is one of the two views held by viewSwitcher, next to facebookLayout. Code below
     * compares the switcher's current view against this reference to decide whether to call
     * showNext, so the field must keep pointing at the view inside the switcher.
     */
    private RoundedImageView myPic;
    private ResizableTextView myName;
    private ResizableTextView myRank;
    private ResizableTextView myCoin;

    private ImageView rankingIcon;
    private ImageView redeemIcon;
    private ImageView activityIcon;

    /**
     * Gets a numbered badge drawable on its right side from updateRemainActivity when the stored
     * remain_activity count is above zero.
     */
    private ResizableTextView activityCountTextView;

    private ResizableTextView rankingText;
    private ResizableTextView redeemText;
    private ResizableTextView activityText;

    private View rankingUnderline;
    private View redeemUnderline;
    private View activityUnderline;

    /**
     * Supplies the pages of viewPager. Page indices 0, 1 and 2 are treated throughout as the
     * activity, ranking and redeem tabs, in the click handlers, in modifyTab and in the analytics
     * switches.
     */
    private CoinFragmentPagerAdapter coinFragmentPagerAdapter;

    private LinearLayout rankingLayout;
    private LinearLayout redeemLayout;
    private LinearLayout activityLayout;

    private ViewPager viewPager;

    /**
     * Toggles between facebookLayout for users who are not logged in and myPic for users logged in
     * with Facebook. It is flipped in instantiateView and again after StoreDataTask finishes.
     */
    private ViewSwitcher viewSwitcher;
    private LinearLayout facebookLayout;
    /**
     * Static, so it outlives this activity instance. onDestroy clears it only when it still refers
     * to this activity's own button.
     */
    public static LoginButton loginButton;

    /**
     * Tapping it opens a dialog that lists the amounts in the expire field, each paired with the
     * date on which it expires.
     */
    private ImageView coinExpire;

    private LinearLayout rootLayout;
    /**
     * Static like loginButton and cleared the same way in onDestroy. It sits on the sign-in
     * overlay, which is made of backgroundHover, arrowHover and signinText.
     */
    public static LoginButton signinHoverButton;
    /**
     * Overlay shown in onCreate to users who are not logged in with Facebook. Every login outcome
     * and a tap on the overlay itself hide it along with the button, arrow and text.
     */
    private LinearLayout backgroundHover;
    private ImageView arrowHover;
    private ResizableTextView signinText;

    /**
     * Target view of playGainCoinAnimation, which runs after a reward call reports status Ok.
     */
    private ImageView gainCoinImageView;

    /**
     * Receives the banner AdView once it has loaded. Nothing is added to it before that.
     */
    private LinearLayout adViewContainer;

    // Banner Ad Facebook
    private AdView banner;
    /**
     * Set to true by whichever banner first reports a load, before it is added to adViewContainer.
     * Later load callbacks and the fallback path check it so that a second banner is never
     * attached.
     */
    private boolean alreadyLoadBanner;
    /**
     * Created lazily for retrying the fallback banner after a load error. It is cancelled and
     * cleared in onDestroy so that no scheduled retry runs after the activity is gone.
     */
    private Timer timer;

    //MARK: ViewSwipping
    private float x1;
    private float x2;
    private final int MIN_DISTANCE = 200;

    //MARK: Facebook callbackManager
    private CallbackManager callbackManager;

    //MARK: Coin expire
    private String expire = "";
    //MARK: Fetch data
    private boolean fetchingData = false;
    /**
     * True from StoreDataTask.onPreExecute until its onPostExecute.
     * storeFacebookCredentialOnServerIfAvailable starts no new tasks while it is set.
     */
    private boolean storingData = false;
    /**
     * True while CheckUseCodeTask runs. showUseInviteCodeDialogIfAvailable does nothing while it
     * is set, so repeated login callbacks do not stack checks.
     */
    private boolean checkingAlreadyUseInviteCode = false;
    /**
     * True while UseCodeTask runs. useInviteCodeIfAvailable skips while it is set, so a double tap
     * on the dialog's confirm button sends one request.
     */
    private boolean usingInviteCode = false;
    /**
     * True from ActiveAppForCoinTask.onPreExecute until its onPostExecute.
     */
    private boolean sendingActiveApp = false;

    //MARK: - Override Function
    @Override
    public void log(String message) {
        // Called from both the UI thread and task background threads. Log.d can be used from any
        // thread.
        Log.d("CoinActivity", message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin);

        instantiateView();
        addListenerToView();

        // Users not logged in with Facebook see the full sign-in overlay on top of the screen. It
        // stays until a login result arrives or the background is tapped.
        if (!GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
            backgroundHover.setVisibility(View.VISIBLE);
            signinHoverButton.setVisibility(View.VISIBLE);
            arrowHover.setVisibility(View.VISIBLE);
            signinText.setVisibility(View.VISIBLE);
        }

        // Only the exact stored value close ends the reward screen. A missing key defaults to
        // open, so a fresh install fetches data as usual.
        if (!BaseApplication.sharedPreferences.getString("coin_reward_status", "open").equals("close")) {

            // onResume calls this as well, right after onCreate. execute runs onPreExecute at once
            // on the UI thread and sets fetchingData there, so the second call finds the flag set
            // and starts no duplicate request while the first is in flight.
            fetchDataFromServerIfAvailable();

            //MARK: For season3 Warning popup
            Calendar calendar = Calendar.getInstance();
            // The season warning is limited to a fixed year and its opening months. Outside that
            // window the block is skipped entirely.
            if (calendar.get(Calendar.YEAR) == 2018 && calendar.get(Calendar.MONTH) <= Calendar.FEBRUARY) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                String todayDate = sdf.format(calendar.getTime());

                // The key stores the last day the popup appeared, formatted as dd/MM/yyyy. A match
                // with today's formatted date means it was already shown today, so it appears at
                // most once per calendar day.
                if (!BaseApplication.sharedPreferences.getString("lastDateToDisplayCoinRewardS3Popup", "").equals(todayDate)) {

                    // The date is written with commit, which saves synchronously, before the
                    // dialog is shown. Reopening the screen later the same day therefore finds the
                    // stored date and skips the popup.
                    BaseApplication.sharedPreferencesEditor.putString("lastDateToDisplayCoinRewardS3Popup", todayDate);
                    BaseApplication.sharedPreferencesEditor.commit();

                    SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    pDialog.setTitleText("Warning POP UP to season 3");
                    pDialog.setContentText("อย่าช้านะคร้าาสาว ๆ Coin จะถูกรีเซ็ตในวันที่ 28 ก.พ. เวลาตีหนึ่ง รีบแลกของรางวัลก่อนหมดเวลานะคร้าา");
                    pDialog.show();
                }
            }
        } else {
            // When the reward period is closed, the screen shows only this notice and no data
            // fetch starts from onCreate.
            SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
            pDialog.setTitleText("หมดเวลากิจกรรมแล้วค่ะ");
            pDialog.setContentText("ไว้พบกันใหม่โอกาสหน้านะจ๊ะ");
            pDialog.show();
            // Dismissing the notice in any way finishes the activity, so a closed reward screen
            // cannot be used past the dialog.
            pDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    finish();
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so balances refresh after the user comes back from
        // other screens. The fetchingData guard prevents overlap with a request still running.
        fetchDataFromServerIfAvailable();

        //Send Screen name analytic
        log("onResume position = " + viewPager.getCurrentItem());
        // Reports the screen name for the page that is currently visible. The mapping is 0 to
        // activity, 1 to ranking and 2 to redeem, the same mapping used by onPageSelected and
        // modifyTab.
        switch (viewPager.getCurrentItem()) {
            case 0:
                sendAnalyticForScreenName("Coin Activity Fragment");
                break;
            case 1:
                sendAnalyticForScreenName("Coin Ranking Fragment");
                break;
            case 2:
                sendAnalyticForScreenName("Coin Redeem Fragment");
                break;
            default:
                break;
        }
    }

    @Override
    public void instantiateView() {
        back = findViewById(R.id.back);

        myPic = findViewById(R.id.my_pic);
        myName = findViewById(R.id.my_name);
        myRank = findViewById(R.id.my_rank);
        myCoin = findViewById(R.id.my_coin);

        rankingLayout = findViewById(R.id.ranking_layout);
        redeemLayout = findViewById(R.id.redeem_layout);
        activityLayout = findViewById(R.id.activity_layout);

        rankingIcon = findViewById(R.id.ranking_icon);
        redeemIcon = findViewById(R.id.redeem_icon);
        activityIcon = findViewById(R.id.activity_icon);

        activityCountTextView = findViewById(R.id.activity_count_text_view);

        rankingText = findViewById(R.id.ranking_text);
        redeemText = findViewById(R.id.redeem_text);
        activityText = findViewById(R.id.activity_text);

        rankingUnderline = findViewById(R.id.ranking_underline);
        redeemUnderline = findViewById(R.id.redeem_underline);
        activityUnderline = findViewById(R.id.activity_underline);

        //View Pager
        coinFragmentPagerAdapter = new CoinFragmentPagerAdapter(getSupportFragmentManager(), this);
        // The adapter is created with the support fragment manager before being set, so the pager
        // can host fragment pages.
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(coinFragmentPagerAdapter);
        // Together with the touch listener that consumes every event, this keeps the pager from
        // being swiped by hand. Pages change only through the tab layouts' clicks.
        viewPager.setEnabled(false);

        //View Switcher
        viewSwitcher = findViewById(R.id.view_switcher);
        facebookLayout = findViewById(R.id.facebook_layout);
        // Written to the static field so that other code can reach this button; onDestroy later
        // clears it only if it is still this view.
        loginButton = findViewById(R.id.login_button);

        //Facebook Callback Manager
        callbackManager = CallbackManager.Factory.create();

        // Chooses the switcher child to match the login state. Each check calls showNext only when
        // the wanted view is not already current, so the flip never moves away from a correct
        // view.
        if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
            if (viewSwitcher.getCurrentView() != myPic) {
                viewSwitcher.showNext();
            }
        } else {
            if (viewSwitcher.getCurrentView() != facebookLayout) {
                viewSwitcher.showNext();
            }
        }

        coinExpire = findViewById(R.id.coin_expire);

        rootLayout = findViewById(R.id.linear_layout);
        backgroundHover = findViewById(R.id.background_hover);
        signinHoverButton = findViewById(R.id.signin_hover);
        arrowHover = findViewById(R.id.arrow_hover);
        signinText = findViewById(R.id.signin_text);
        // Sets the sign-in text 6 dip larger than the rounded global text size. For example, a
        // global size of 14.4 rounds to 14, giving 20 dip.
        signinText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) + 6);

        gainCoinImageView = findViewById(R.id.gain_coin_animation);

        adViewContainer = findViewById(R.id.ad_banner_container);
    }

    @Override
    public void addListenerToView() {

        // The back arrow closes the screen without any extra cleanup beyond onDestroy.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //Page change listener
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Page most recently passed to onPageSelected. handleSetNextItem reads it to decide
            // whether the pager rests on an end page.
            int previousTabPosition;
            // Last state seen by onPageScrollStateChanged. It is written after handleScrollState
            // runs, so during that call it still holds the previous state.
            int mScrollState;

            @Override
            public void onPageSelected(int position) {

                // Recolours the tab bar first so that the highlight matches the newly selected
                // page before the analytics call.
                modifyTab(position);

                previousTabPosition = position;

                //Send Screen name analytic
                switch (position) {
                    case 0:
                        sendAnalyticForScreenName("Coin Activity Fragment");
                        break;
                    case 1:
                        sendAnalyticForScreenName("Coin Ranking Fragment");
                        break;
                    case 2:
                        sendAnalyticForScreenName("Coin Redeem Fragment");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageScrollStateChanged(int state) {
                // Because mScrollState is updated after this call, isScrollStateSettling checks
                // the state before the new one. When IDLE follows SETTLING, the wrap is skipped;
                // when IDLE follows any other state, handleSetNextItem runs.
                handleScrollState(state);
                mScrollState = state;
            }

            private void handleScrollState(final int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    setNextItemIfNeeded();
                }
            }

            private void setNextItemIfNeeded() {
                if (!isScrollStateSettling()) {
                    handleSetNextItem();
                }
            }

            private boolean isScrollStateSettling() {
                return mScrollState == ViewPager.SCROLL_STATE_SETTLING;
            }

            // Wraps the pager around when it rests on the first or last page
            private void handleSetNextItem() {
                // With three pages lastPosition is 2. A pager resting on page 0 jumps to 2 and one
                // resting on 2 jumps to 0. Passing false makes the jump instant, and page 1 never
                // moves.
                final int lastPosition = viewPager.getAdapter().getCount() - 1;
                if (previousTabPosition == 0) {
                    viewPager.setCurrentItem(lastPosition, false);
                } else if (previousTabPosition == lastPosition) {
                    viewPager.setCurrentItem(0, false);
                }
            }
        });

        // Returning true consumes every touch, so the pager cannot be dragged. Tabs remain the
        // only way to change pages.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The activity tab is page 0, matching modifyTab's case 0 and the analytics name used for
        // that index.
        activityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });

        // The ranking tab is page 1.
        rankingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });

        // The redeem tab is page 2.
        redeemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2);
            }
        });


        //MARK: Facebook Login
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                // The overlay is hidden on every login outcome (success, cancel or error), so the
                // user is never left behind it after a login attempt.
                backgroundHover.setVisibility(View.GONE);
                signinHoverButton.setVisibility(View.GONE);
                arrowHover.setVisibility(View.GONE);
                signinText.setVisibility(View.GONE);

                // The raw access token is saved with commit before the Graph request.
                // StoreDataTask later sends it as the token parameter.
                BaseApplication.sharedPreferencesEditor.putString("facebook_access_token", loginResult.getAccessToken().getToken());
                BaseApplication.sharedPreferencesEditor.commit();

                // Asks the Graph API for the logged-in user's own profile with the new access
                // token. The callback runs later, after executeAsync completes.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override

                            public void onCompleted(JSONObject responseJSONObject, GraphResponse response) {

                                // A null object means the request produced no usable profile. In
                                // that case nothing is saved and the invite-code and credential
                                // chain does not start.
                                if (responseJSONObject != null) {
                                    try {

                                        String facebookId = responseJSONObject.getString("id");
                                        String facebookName = responseJSONObject.getString("name");
                                        // The picture address is built from the id alone rather
                                        // than read from the picture field requested below, giving
                                        // a large-size image reference.
                                        String profilePic = "http://graph.facebook.com/" + facebookId + "/picture?type=large";

                                        log("profilePic = " + profilePic);

                                        // These three keys are read later: facebook_id by every
                                        // task's URL, and facebook_name and facebook_image by
                                        // StoreDataTask. commit saves them before the next step
                                        // starts.
                                        BaseApplication.sharedPreferencesEditor.putString("facebook_id", facebookId);
                                        BaseApplication.sharedPreferencesEditor.putString("facebook_name", facebookName);
                                        BaseApplication.sharedPreferencesEditor.putString("facebook_image", profilePic);
                                        BaseApplication.sharedPreferencesEditor.commit();

                                        // Starts the post-login chain. CheckUseCodeTask may show
                                        // the invite dialog and always ends by calling
                                        // storeFacebookCredentialOnServerIfAvailable.
                                        showUseInviteCodeDialogIfAvailable();

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // Limits the Graph response to id, name and a large picture. getString on id and
                // name throws JSONException if either is missing, which skips the rest of the
                // block.
                parameters.putString("fields", "id,name,picture.type(large)");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // Cancelling login only hides the overlay. No preferences change, and the switcher
            // keeps showing the Facebook layout.
            @Override
            public void onCancel() {

                backgroundHover.setVisibility(View.GONE);
                signinHoverButton.setVisibility(View.GONE);
                arrowHover.setVisibility(View.GONE);
                signinText.setVisibility(View.GONE);

                log("onCancel");
            }

            // Errors are logged by cause and otherwise handled like a cancel.
            @Override
            public void onError(FacebookException exception) {

                backgroundHover.setVisibility(View.GONE);
                signinHoverButton.setVisibility(View.GONE);
                arrowHover.setVisibility(View.GONE);
                signinText.setVisibility(View.GONE);

                log("onError " + exception.getCause());
            }
        });

        // Starts login with the public_profile read permission through LoginManager. The result
        // comes back through onActivityResult, which hands it to callbackManager.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().logInWithReadPermissions(CoinActivity.this, Arrays.asList("public_profile"));
            }
        });

        // The overlay's own button starts the same login as loginButton, so both entry points
        // reach the same flow.
        signinHoverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == signinHoverButton) {
                    LoginManager.getInstance().logInWithReadPermissions(CoinActivity.this, Arrays.asList("public_profile"));
                }
            }
        });

        // Builds one line per comma-separated amount in expire. Amount i is paired with the last
        // day of the month i months from now. For example, an expire value of 5,10 gives two
        // lines: 5 with the end of the current month and 10 with the end of the next month.
        coinExpire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String expireText = "";
                if (expire != null) {
                    if (!expire.equals("")) {
                        // Each comma separated amount expires at the end of a following month
                        String[] pieces = expire.split(",");
                        if (pieces.length > 0) {
                            for (int i = 0; i < pieces.length; i++) {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                Calendar cal = Calendar.getInstance();
                                // Adding months first and then setting the day to getActualMaximum
                                // gives the true month end, 28 to 31, even when today's day of
                                // month does not exist in the target month.
                                cal.add(Calendar.MONTH, i);
                                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
                                // Dates use dd/MM/yyyy, and each entry ends with the platform line
                                // separator so that every amount appears on its own line in the
                                // dialog.
                                expireText = expireText + "จำนวนเหรียญที่จะหมดอายุในวันที่ " + dateFormat.format(cal.getTime()) + " : " + pieces[i] + System.getProperty("line.separator");
                            }
                        }
                        GeneralHelper.getSharedInstance().createInfoDialogWithTitleMessageAndContext("รายงานการหมดอายุของเหรียญ", expireText, CoinActivity.this);
                        // Returning here keeps the empty-state dialog below from also opening.
                        return;
                    }
                }
                // Reached when expire is null or empty. expire starts empty and only FetchDataTask
                // changes it, so this dialog shows until a fetch has returned a non-empty expire
                // value.
                GeneralHelper.getSharedInstance().createInfoDialogWithTitleMessageAndContext("รายงานการหมดอายุของเหรียญ", "ยังไม่มีรายการหมดอายุของเหรียญ", CoinActivity.this);
            }
        });

        // Tapping outside the sign-in button dismisses the overlay without logging in.
        backgroundHover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundHover.setVisibility(View.GONE);
                signinHoverButton.setVisibility(View.GONE);
                arrowHover.setVisibility(View.GONE);
                signinText.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Records where a press starts on touches that reach the activity. Because the pager's touch
     * listener consumes its own events, presses on the pager do not arrive here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                x1 = event.getX();
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    //MARK: - Private Function
    public void modifyTab(int state) {

        // Highlights the selected tab with a pink icon, pink text and a visible underline, and
        // turns the other two gray with no underline. Any index other than 0, 1 or 2 leaves the
        // tab bar unchanged.
        switch (state) {
            case 0:
                rankingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ranking_gray));
                rankingText.setTextColor(getResources().getColor(R.color.colorGray600));
                rankingUnderline.setVisibility(View.GONE);

                redeemIcon.setImageDrawable(getResources().getDrawable(R.drawable.redeem_gray));
                redeemText.setTextColor(getResources().getColor(R.color.colorGray600));
                redeemUnderline.setVisibility(View.GONE);

                activityIcon.setImageDrawable(getResources().getDrawable(R.drawable.activity_pink));
                activityText.setTextColor(getResources().getColor(R.color.colorPink250));
                activityUnderline.setVisibility(View.VISIBLE);
                break;

            case 1:
                rankingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ranking_pink));
                rankingText.setTextColor(getResources().getColor(R.color.colorPink250));
                rankingUnderline.setVisibility(View.VISIBLE);

                redeemIcon.setImageDrawable(getResources().getDrawable(R.drawable.redeem_gray));
                redeemText.setTextColor(getResources().getColor(R.color.colorGray600));
                redeemUnderline.setVisibility(View.GONE);

                activityIcon.setImageDrawable(getResources().getDrawable(R.drawable.activity_gray));
                activityText.setTextColor(getResources().getColor(R.color.colorGray600));
                activityUnderline.setVisibility(View.GONE);
                break;
            case 2:
                rankingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ranking_gray));
                rankingText.setTextColor(getResources().getColor(R.color.colorGray600));
                rankingUnderline.setVisibility(View.GONE);

                redeemIcon.setImageDrawable(getResources().getDrawable(R.drawable.redeem_pink));
                redeemText.setTextColor(getResources().getColor(R.color.colorPink250));
                redeemUnderline.setVisibility(View.VISIBLE);

                activityIcon.setImageDrawable(getResources().getDrawable(R.drawable.activity_gray));
                activityText.setTextColor(getResources().getColor(R.color.colorGray600));
                activityUnderline.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * Loads the user's coin summary from the main reward endpoint and shows it in the header. It
     * also saves the expiry list and any reward version it receives.
     */
    class FetchDataTask extends AsyncTask<Void, Void, CoinRankingEntity> {

        private URL url;
        private Context context;
        private boolean success;

        /**
         * The context is used for the connectivity check, resource lookups and dialogs. The
         * activity passes itself.
         */
        public FetchDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Set on the UI thread inside execute, before the background work starts, which is
            // what lets fetchDataFromServerIfAvailable reject a second call right away.
            fetchingData = true;
            success = false;
            try {
                // Facebook users are identified by their stored facebook_id. All other users are
                // identified by the stored token, which is why only host and path are logged for
                // that branch.
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                    url = new URL("https://coins.example/api/v2/coin_rewards/main?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                    log("url = " + url);
                } else {
                    url = new URL("https://coins.example/api/v2/coin_rewards/main?token=" + BaseApplication.sharedPreferences.getString("token", ""));
                    // The query carries the token, so only host and path are logged
                    log("url = " + url.getHost() + url.getPath());
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected CoinRankingEntity doInBackground(Void... voids) {

            // Connectivity is checked again here because time can pass between the guard check and
            // the moment this runs.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {

                // A failure to open the connection is only printed here. Setting the method and
                // timeout is skipped when the connection is null.
                HttpURLConnection httpsURLConnection = null;
                try {
                    httpsURLConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (httpsURLConnection != null) {
                    try {
                        httpsURLConnection.setRequestMethod("GET");
                        // The read timeout comes from an integer resource, so every task in this
                        // class shares the same limit.
                        httpsURLConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                    } catch (ProtocolException e) {
                        e.printStackTrace();
                    }
                }

                StringBuilder result = new StringBuilder();
                try {

                    // Anything other than 200 goes to the slow-fetch dialog below and produces no
                    // data.
                    int statusCode = httpsURLConnection.getResponseCode();
                    if (statusCode == HttpURLConnection.HTTP_OK) {

                        // Reads the body as UTF-8, one line at a time, and adds a newline after
                        // each line. The line breaks do not affect JSON parsing.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream(), "utf-8"));

                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            result.append(line).append("\n");
                        }
                        bufferedReader.close();

                        // An empty body skips parsing and falls through to return null.
                        if (result.length() > 0) {


                            JSONObject responseJsonObject = null;

                            try {
                                // A parse failure leaves responseJsonObject null, so the method
                                // falls through to return null and the header is not updated.
                                responseJsonObject = new JSONObject(result.toString());
                            } catch (JSONException exception) {
                                log("JSONException when parsing json response");
                                exception.printStackTrace();
                            }

                            if (responseJsonObject != null) {

                                // The entity is built before the optional fields are read, so a
                                // missing expire key does not stop the header update.
                                CoinRankingEntity coinRankingEntity = GeneralHelper.getSharedInstance().createCoinRankingEntityFromJsonObject(responseJsonObject);

                                try {
                                    // This runs on the background thread. A missing expire key
                                    // throws and keeps the previous value, and it also skips the
                                    // reward_version check that follows in the same try block.
                                    expire = responseJsonObject.getString("expire");

                                    // reward_version is saved only when present, so an older
                                    // response keeps the stored number. apply writes it in the
                                    // background.
                                    if (responseJsonObject.has("reward_version")) {
                                        BaseApplication.sharedPreferencesEditor.putInt("reward_version", responseJsonObject.getInt("reward_version"));
                                        BaseApplication.sharedPreferencesEditor.apply();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                return coinRankingEntity;
                            }
                        }
                    } else {
                        // Dialogs must be created on the UI thread, hence runOnUiThread. The
                        // dialog is skipped when the activity is finishing, because it would need
                        // a live window.
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(context.getResources().getString(R.string.slow_fetch_title), context.getResources().getString(R.string.slow_fetch_message), context);
                                }
                            });
                        }
                        // Records that a connectivity dialog has appeared. The guard methods check
                        // this flag to avoid showing the offline dialog again.
                        isDisplayNoInternet = true;
                    }
                } catch (IOException e) {
                    if (!isFinishing()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(context.getResources().getString(R.string.slow_fetch_title), context.getResources().getString(R.string.slow_fetch_message), context);
                            }
                        });
                    }
                    e.printStackTrace();
                } finally {
                    // The connection is released in every outcome, including after an early return
                    // with the entity.
                    if (httpsURLConnection != null) {
                        httpsURLConnection.disconnect();
                    }
                }
            } else {
                // Offline at run time: the no-internet dialog is shown from the UI thread and the
                // flag is set so that later guard calls stay silent.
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
            // Reached on every failure path. updateViewWithData does nothing with null, so the
            // header keeps its earlier values.
            return null;
        }

        /**
         * The header is left alone once the activity is finishing. The busy flag is cleared either
         * way, so a later onResume can fetch again.
         */
        @Override
        protected void onPostExecute(CoinRankingEntity coinRankingEntity) {
            if (!isFinishing()) {
                updateViewWithData(coinRankingEntity);
            }
            fetchingData = false;
        }
    }

    /**
     * Starts one FetchDataTask unless one is already running. When offline, it shows the
     * no-internet dialog once and then stays silent on later calls while the flag is set.
     */
    public void fetchDataFromServerIfAvailable() {
        if (!fetchingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                FetchDataTask fetchDataTask = new FetchDataTask(this);
                fetchDataTask.execute();
            } else {

                if (!isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    /**
     * Updates each header field only when the entity carries a usable value, so a partial response
     * leaves the other fields as they were. A null entity changes nothing.
     */
    public void updateViewWithData(CoinRankingEntity coinRankingEntity) {
        if (coinRankingEntity != null) {
            // Text fields are rejected when null, empty or the literal text null, which covers
            // JSON nulls that were turned into strings.
            if (coinRankingEntity.getIconUrl() != null && !coinRankingEntity.getIconUrl().equals("") && !coinRankingEntity.getIconUrl().equals("null")) {
                // The view is looked up again before use, so the field matches the current layout
                // even if it was reassigned.
                myPic = findViewById(R.id.my_pic);
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(coinRankingEntity.getIconUrl(), myPic, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            if (coinRankingEntity.getName() != null && !coinRankingEntity.getName().equals("") && !coinRankingEntity.getName().equals("null")) {
                myName = findViewById(R.id.my_name);
                myName.setText(coinRankingEntity.getName());
            }
            // Rank is shown only to Facebook users; token users never see a rank line, even when
            // the entity has one.
            if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook() && coinRankingEntity.getRank() != null) {
                myRank = findViewById(R.id.my_rank);
                myRank.setText("Rank : " + coinRankingEntity.getRank() + " |");
            }
            if (coinRankingEntity.getCoin() != null) {
                myCoin = findViewById(R.id.my_coin);
                // Shows the balance as a colon, the coins, a slash and the full amount. For
                // example, 120 of 500 becomes ": 120/500". Both numbers are also saved as ints
                // under my_coin and my_full_coin for other screens.
                myCoin.setText(": " + coinRankingEntity.getCoin() + "/" + coinRankingEntity.getFullCoin());

                BaseApplication.sharedPreferencesEditor.putInt("my_coin", coinRankingEntity.getCoin());
                BaseApplication.sharedPreferencesEditor.putInt("my_full_coin", coinRankingEntity.getFullCoin());
                BaseApplication.sharedPreferencesEditor.apply();
            }
        }
    }


    /**
     * Forwards activity results to callbackManager. Without this, the Facebook login result never
     * reaches the callback registered on loginButton.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(callbackManager!=null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the stored Facebook id, name, image and access token to the server after login, then
     * shows the returned summary and switches the header to the profile picture.
     */
    class StoreDataTask extends AsyncTask<Void, Void, CoinRankingEntity> {

        private URL url;
        private Context context;

        public StoreDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Set in onPreExecute so that storeFacebookCredentialOnServerIfAvailable refuses
            // overlapping calls from the moment execute is called.
            storingData = true;

            // A URL is built only for Facebook users. In that case url stays null for everyone
            // else.
            if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                String encodedFacebookName = BaseApplication.sharedPreferences.getString("facebook_name", "");
                String urlString = "";

                try {
                    // The name is URL-encoded. The image value only has ampersands replaced with
                    // %26, so that an ampersand inside it does not split the outer query, and the
                    // access token is appended as stored.
                    urlString = "https://coins.example/api/v2/coin_rewards/store_facebook_credential?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "") + "&facebook_name=" + URLEncoder.encode(encodedFacebookName, "utf-8") + "&facebook_image=" + BaseApplication.sharedPreferences.getString("facebook_image", "").replace("&", "%26") + "&token=" + BaseApplication.sharedPreferences.getString("facebook_access_token", "");
                } catch (UnsupportedEncodingException e) {
                }

                try {
                    url = new URL(urlString);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The query carries the access token, so only host and path are logged
                log("url = " + (url != null ? url.getHost() + url.getPath() : null));
            }
        }

        @Override
        protected CoinRankingEntity doInBackground(Void... voids) {

            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection httpsURLConnection = null;
                try {
                    httpsURLConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (httpsURLConnection != null) {
                    try {
                        httpsURLConnection.setRequestMethod("GET");
                        httpsURLConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                    } catch (ProtocolException e) {
                        e.printStackTrace();
                    }
                }

                StringBuilder result = new StringBuilder();
                try {

                    int statusCode = httpsURLConnection.getResponseCode();
                    if (statusCode == HttpURLConnection.HTTP_OK) {

                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream(), "utf-8"));

                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            result.append(line).append("\n");
                        }
                        bufferedReader.close();

                        if (result.length() > 0) {


                            JSONObject responseJsonObject = null;

                            try {
                                responseJsonObject = new JSONObject(result.toString());
                            } catch (JSONException exception) {
                                log("JSONException when parsing json response");
                                exception.printStackTrace();
                            }

                            if (responseJsonObject != null) {

                                // Unlike FetchDataTask, this reads no expire or reward_version. It
                                // only builds the header entity from the reply.
                                CoinRankingEntity coinRankingEntity = GeneralHelper.getSharedInstance().createCoinRankingEntityFromJsonObject(responseJsonObject);
                                return coinRankingEntity;
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (httpsURLConnection != null) {
                        httpsURLConnection.disconnect();
                    }
                }
            } else {
                // Same offline handling as FetchDataTask: a UI-thread dialog and the flag set.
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

        /**
         * After the header update, the switcher moves to the profile picture if it is not already
         * showing. The daily markers are reset, and the busy flag is cleared last.
         */
        @Override
        protected void onPostExecute(CoinRankingEntity coinRankingEntity) {
            updateViewWithData(coinRankingEntity);
            if (viewSwitcher.getCurrentView() != myPic) {
                viewSwitcher.showNext();
            }
            resetSendCoinSharedPreference();
            storingData = false;
        }
    }

    /**
     * Queues ActiveAppForCoinTask and then StoreDataTask. AsyncTask.execute runs tasks one at a
     * time on a shared serial executor, so the active-app report finishes before the credentials
     * are stored. Only storingData guards this method.
     */
    public void storeFacebookCredentialOnServerIfAvailable() {
        if (!storingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {

                ActiveAppForCoinTask activeAppForCoinTask = new ActiveAppForCoinTask(this);
                activeAppForCoinTask.execute();


                StoreDataTask storeDataTask = new StoreDataTask(this);
                storeDataTask.execute();
            } else {
                if (!isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    /**
     * Reports completion of reward activity 1 for the current user. A reply with status Ok plays
     * the coin animation.
     */
    private class ActiveAppForCoinTask extends AsyncTask<Void, Void, Void> {

        private URL url;
        private Context context;
        /**
         * Written on the background thread and read in onPostExecute. AsyncTask makes background
         * results visible to onPostExecute.
         */
        private boolean success = false;

        public ActiveAppForCoinTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {

            log("Start sending active app for coin");
            sendingActiveApp = true;

            try {
                String urlString = "";
                // The Facebook id is used only when the user is logged in with Facebook and a
                // non-empty id is stored. Otherwise the request falls back to the token query.
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook() && !BaseApplication.sharedPreferences.getString("facebook_id", "").equals("")) {
                    urlString = "https://coins.example/api/v2/coin_rewards/complete_activity?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "") + "&activity_id=1";

                } else {
                    urlString = "https://coins.example/api/v2/coin_rewards/complete_activity?token=" + BaseApplication.sharedPreferences.getString("token", "") + "&activity_id=1";
                }
                url = new URL(urlString);
                // The query may carry the token, so only host and path are logged
                log("url = " + url.getHost() + url.getPath());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {

            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {

                HttpURLConnection httpsURLConnection = null;
                try {
                    httpsURLConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (httpsURLConnection != null) {
                    try {
                        httpsURLConnection.setRequestMethod("GET");
                        httpsURLConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                    } catch (ProtocolException e) {
                        e.printStackTrace();
                    }
                }

                StringBuilder result = new StringBuilder();
                try {

                    int statusCode = httpsURLConnection.getResponseCode();
                    if (statusCode == HttpURLConnection.HTTP_OK) {

                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream(), "utf-8"));

                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            result.append(line).append("\n");
                        }
                        bufferedReader.close();

                        if (result.length() > 0) {


                            JSONObject responseJsonObject = null;

                            try {
                                responseJsonObject = new JSONObject(result.toString());
                            } catch (JSONException exception) {
                                log("JSONException when parsing json response");
                                exception.printStackTrace();
                            }

                            try {
                                if (responseJsonObject != null) {
                                    String status = responseJsonObject.getString("status");
                                    // The comparison with Ok is exact and case-sensitive. Any
                                    // other status, or a missing status key, leaves success false
                                    // and plays no animation.
                                    if (status.equals("Ok")) {
                                        success = true;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (httpsURLConnection != null) {
                        httpsURLConnection.disconnect();
                    }
                }
            }
            // When offline, this task fails silently with no dialog. onPostExecute then just logs
            // a failure.
            return null;
        }

        /**
         * Clears the busy flag and plays the animation only on a confirmed success. The log line
         * records the result either way.
         */
        @Override
        protected void onPostExecute(Void aBool) {
            sendingActiveApp = false;
            if (success) {
                playGainCoinAnimation();
            }
            log("Finish sending active app for coin with " + (success ? "success" : "fail"));
        }
    }


    /**
     * Starts CheckUseCodeTask, which decides whether to show the invite dialog and then continues
     * the login chain. The offline branch shows the no-internet dialog at most once while the flag
     * is set.
     */
    public void showUseInviteCodeDialogIfAvailable() {

        if (!checkingAlreadyUseInviteCode) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                CheckUseCodeTask checkUseCodeTask = new CheckUseCodeTask(this);
                checkUseCodeTask.execute();
            } else {

                if (!isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    /**
     * Asks the server whether this Facebook user may still enter an invite code, shows the invite
     * dialog if so, and then always starts the credential upload.
     */
    class CheckUseCodeTask extends AsyncTask<Void, Void, Void> {

        private URL url;
        private Context context;
        /**
         * Starts true, so any failure to get an answer (no network, a bad status or an unparsable
         * reply) still leads to the invite dialog being shown.
         */
        private boolean canUseInviteCode = true;

        public CheckUseCodeTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            checkingAlreadyUseInviteCode = true;

            try {
                // The URL is built only for Facebook users. This task is started from the login
                // success callback, after facebook_id has been saved.
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                    String urlString = "https://coins.example/api/v2/coin_rewards/check_use_invite_code?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "");
                    url = new URL(urlString);

                    URI uri = null;
                    try {
                        // Rebuilding through the multi-argument URI constructor quotes characters
                        // that are not legal in each part, such as spaces, before converting back
                        // to a URL.
                        uri = new URI(url.getProtocol(), url.getUserInfo(),
                                url.getHost(), url.getPort(),
                                url.getPath(), url.getQuery(), url.getRef());
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }

                    url = uri.toURL();

                    log("url = " + url);
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {

            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {

                HttpURLConnection httpsURLConnection = null;
                try {
                    httpsURLConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (httpsURLConnection != null) {
                    try {
                        httpsURLConnection.setRequestMethod("GET");
                        httpsURLConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                    } catch (ProtocolException e) {
                        e.printStackTrace();
                    }
                }

                StringBuilder result = new StringBuilder();
                try {

                    int statusCode = httpsURLConnection.getResponseCode();
                    if (statusCode == HttpURLConnection.HTTP_OK) {

                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream(), "utf-8"));

                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            result.append(line).append("\n");
                        }
                        bufferedReader.close();

                        if (result.length() > 0) {


                            JSONObject responseJsonObject = null;

                            try {
                                responseJsonObject = new JSONObject(result.toString());
                            } catch (JSONException exception) {
                                log("JSONException when parsing json response");
                                exception.printStackTrace();
                            }

                            if (responseJsonObject != null) {
                                try {
                                    // getBoolean also accepts the strings true and false. A
                                    // missing key throws and leaves the default true.
                                    canUseInviteCode = responseJsonObject.getBoolean("can_use_invite_code");
                                    log("can_use_invite_code = " + canUseInviteCode);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (httpsURLConnection != null) {
                        httpsURLConnection.disconnect();
                    }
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

        /**
         * The dialog call returns at once and does not wait for user input, so the credential
         * upload starts right away while the dialog is still open. It runs whether or not the
         * dialog was shown.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            if (canUseInviteCode) {

                if (!isFinishing()) {
                    showUseInviteCodeDialog();
                }
            }
            // The flag is cleared before the next step, so a later login can run the check again.
            checkingAlreadyUseInviteCode = false;
            storeFacebookCredentialOnServerIfAvailable();
        }
    }

    /**
     * Builds the invite-code prompt from an inflated layout holding one EditText. The input uses
     * the Kanit Light asset font at the global text size. Confirming with non-blank text saves it
     * and starts UseCodeTask.
     */
    public void showUseInviteCodeDialog() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.invite_code_edit_text, null);

        alert.setView(layout);

        alert.setTitle("กรอกโค๊ดของผู้ที่เชิญคุณ ( รับ 20 coins )");
        final EditText input = layout.findViewById(R.id.edit_text);
        Typeface kanit = Typeface.createFromAsset(getAssets(), "fonts/Kanit-Light.ttf");
        input.setTypeface(kanit);
        input.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()));

        alert.setNegativeButton("ยกเลิก",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        // Cancelling only closes the dialog. The credential upload started by
                        // CheckUseCodeTask goes on regardless.
                        dialog.cancel();
                    }
                });

        alert.setPositiveButton("ใช้งาน",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        // Input that is empty after trimming is ignored, and the dialog simply
                        // closes. Otherwise the untrimmed text is stored, so surrounding spaces
                        // reach the server and are URL-encoded along with the code.
                        if (!input.getText().toString().trim().equals("")) {
                            BaseApplication.sharedPreferencesEditor.putString("invite_code", input.getText().toString());
                            // commit saves the code synchronously, because UseCodeTask reads it
                            // back from preferences in onPreExecute right after this call.
                            BaseApplication.sharedPreferencesEditor.commit();
                            useInviteCodeIfAvailable();
                        }
                    }
                });

        // Showing a dialog on a finishing activity would fail, so the prompt is skipped in that
        // case.
        if (!isFinishing()) {
            alert.show();
        }
    }

    /**
     * Starts one UseCodeTask at a time. When offline, the shared no-internet dialog appears at
     * most once while the flag is set.
     */
    public void useInviteCodeIfAvailable() {
        if (!usingInviteCode) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                UseCodeTask useCodeTask = new UseCodeTask(this);
                useCodeTask.execute();
            } else {

                if (!isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    /**
     * Redeems the stored invite code as reward activity 3 for the Facebook user. It reports
     * success, a network failure or a rejected code, and reopens the prompt after a failure.
     */
    class UseCodeTask extends AsyncTask<Void, Void, Void> {

        private URL url;
        private Context context;
        private boolean success = false;
        /**
         * Set only by an IOException. onPostExecute uses it to choose the slow-fetch wording
         * instead of the wrong-code wording.
         */
        private boolean networkError = false;

        public UseCodeTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {

            usingInviteCode = true;

            try {

                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                    // The code is read back from the invite_code preference and URL-encoded, so
                    // characters such as & or spaces cannot break the query.
                    String urlString = "https://coins.example/api/v2/coin_rewards/complete_activity?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "") + "&activity_id=3&code=" + URLEncoder.encode(BaseApplication.sharedPreferences.getString("invite_code", ""), "utf-8");
                    url = new URL(urlString);
                    log("url = " + url);
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {

            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {

                HttpURLConnection httpsURLConnection = null;
                try {
                    httpsURLConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (httpsURLConnection != null) {
                    try {
                        httpsURLConnection.setRequestMethod("GET");
                        httpsURLConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                    } catch (ProtocolException e) {
                        e.printStackTrace();
                    }
                }

                StringBuilder result = new StringBuilder();
                try {

                    int statusCode = httpsURLConnection.getResponseCode();
                    if (statusCode == HttpURLConnection.HTTP_OK) {

                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream(), "utf-8"));

                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            result.append(line).append("\n");
                        }
                        bufferedReader.close();

                        if (result.length() > 0) {


                            JSONObject responseJsonObject = null;

                            try {
                                responseJsonObject = new JSONObject(result.toString());
                            } catch (JSONException exception) {
                                log("JSONException when parsing json response");
                                exception.printStackTrace();
                            }

                            if (responseJsonObject != null) {
                                try {
                                    log("responseJsonObject.getString(\"status\") = " + responseJsonObject.getString("status"));
                                    // Only the exact status Ok counts as success. Any other status
                                    // is treated as a rejected code in onPostExecute.
                                    if (responseJsonObject.getString("status").equals("Ok")) {
                                        success = true;

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } else {
                        // A non-200 reply shows the slow-fetch warning and sets the flag.
                        // networkError stays false here, so onPostExecute also treats the outcome
                        // as a rejected code.
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(context.getResources().getString(R.string.slow_fetch_title), context.getResources().getString(R.string.slow_fetch_message), context);
                                }
                            });
                        }
                        isDisplayNoInternet = true;
                    }
                } catch (IOException e) {
                    // Marks the failure as network-related, so the later dialog offers the
                    // slow-fetch wording.
                    networkError = true;
                    e.printStackTrace();
                } finally {
                    if (httpsURLConnection != null) {
                        httpsURLConnection.disconnect();
                    }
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

        /**
         * The busy flag is cleared first, so the retry prompt opened from the failure dialog can
         * start a new UseCodeTask.
         */
        @Override
        protected void onPostExecute(Void aVoid) {

            usingInviteCode = false;
            if (success) {
                // On success, a success dialog is shown and the coin animation plays at the same
                // time.
                GeneralHelper.getSharedInstance().createSuccessDialogWithTitleMessageAndContext("ผลลัพธ์", "ใช้งานโค๊ดเสร็จสมบูรณ์", CoinActivity.this);
                if (success) {
                    playGainCoinAnimation();
                }
            } else {
                SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#F8BBD0"));
                // The title and message depend on networkError: slow-fetch text for I/O failures,
                // and the result and wrong-code text for everything else.
                pDialog.setTitleText(networkError ? context.getResources().getString(R.string.slow_fetch_title) : "ผลลัพธ์");
                pDialog.setContentText(networkError ? context.getResources().getString(R.string.slow_fetch_message) : "โค๊ดผิดพลาด");
                pDialog.show();
                // Dismissing the failure dialog reopens the invite prompt, so the user can retry
                // until the code works or they cancel.
                pDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        showUseInviteCodeDialog();
                    }
                });
            }
        }
    }

    public void sendAnalyticForScreenName(String screeName) {
        NetworkMonitor.getSharedInstance().isConnectedToInternet(this);
    }

    /**
     * Moves the coin image up and back down by the same distance in one AnimationSet. Both
     * translations are combined: the image rises 180 dp between 200 and 650 ms, and the second
     * translation adds back 180 dp between 650 and 1100 ms, ending where it started.
     */
    public void playGainCoinAnimation() {
        TranslateAnimation goUpAnimation = null;
        TranslateAnimation goDownAnimation = null;
        AnimationSet animationSet = null;

        animationSet = new AnimationSet(true);
        animationSet.setFillEnabled(true);

        // dpToPx converts 180 dp into pixels for this screen's density, so the rise covers the
        // same physical height on every device.
        goUpAnimation = new TranslateAnimation(0, 0, 0, -GeneralHelper.getSharedInstance().dpToPx(180));
        goUpAnimation.setStartOffset(200);
        goUpAnimation.setDuration(450);
        goUpAnimation.setFillAfter(true);
        animationSet.addAnimation(goUpAnimation);

        goDownAnimation = new TranslateAnimation(0, 0, 0, GeneralHelper.getSharedInstance().dpToPx(180));
        goDownAnimation.setDuration(450);
        goDownAnimation.setFillAfter(true);
        // Starting at 650 ms, exactly where the 200 ms offset plus the 450 ms rise ends, makes the
        // descent begin as the rise finishes with no pause.
        goDownAnimation.setStartOffset(650);
        animationSet.addAnimation(goDownAnimation);

        gainCoinImageView.startAnimation(animationSet);
    }

    /**
     * Empties four daily marker preferences so that each once-per-day record starts fresh. apply
     * writes them in the background. StoreDataTask calls this after a credential upload.
     */
    public void resetSendCoinSharedPreference() {
        BaseApplication.sharedPreferencesEditor.putString("alreadyRecordSeeTarotOncePerDay", "");
        BaseApplication.sharedPreferencesEditor.putString("alreadyRecordActiveAppOncePerDay", "");
        BaseApplication.sharedPreferencesEditor.putString("alreadyRecordNotificationHistoryOncePerDay", "");
        BaseApplication.sharedPreferencesEditor.putString("alreadyWatchVideoForCoinOncePerDay", "");
        BaseApplication.sharedPreferencesEditor.apply();
    }

    /**
     * Adds the badge only when the stored count is above zero. The count is drawn onto the
     * notification icon, and the result is set as the right compound drawable of
     * activityCountTextView.
     */
    public void updateRemainActivity() {
        if (BaseApplication.sharedPreferences.getInt("remain_activity", 0) > 0) {
            Drawable adImageDrawable = GeneralHelper.getSharedInstance().writeOnDrawable(R.drawable.icon_notification, "" + BaseApplication.sharedPreferences.getInt("remain_activity", 1), CoinActivity.this);
            activityCountTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, adImageDrawable, null);
        }
    }

    /**
     * Loads a banner from a first placement. If that fails, it swaps in a second placement that
     * retries every 4000 ms until it loads. Whichever banner loads first is attached below the
     * pager, and alreadyLoadBanner blocks any further attachment.
     */
    public void loadBannerAndShow() {
        log("loadBannerAndShow");
        if (!isFinishing()) {

            if (!alreadyLoadBanner) {

                // An existing banner is reused, so repeated calls before any load finishes do not
                // create extra first-placement views.
                if (banner == null) {
                    //CPM Ad Facebook
                    banner = new AdView(this, "YOUR_FACEBOOK_BANNER_CPM_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                }

                banner.setAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {

                        log("facebook banner CPM  error " + adError.getErrorMessage());

                        // The fallback replaces the banner field entirely, so later retries and
                        // onDestroy act on the fallback view, not the failed one.
                        if (!isFinishing() && !alreadyLoadBanner) {
                            banner = new AdView(CoinActivity.this, "YOUR_FACEBOOK_BANNER_FILL_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

                            banner.setAdListener(new AdListener() {

                                @Override
                                public void onError(Ad ad, AdError adError) {

                                    log("facebook banner fill  error " + adError.getErrorMessage());

                                    // Retry the fill banner after a short delay
                                    if (!isFinishing()) {
                                        // One timer is shared by all retries, and onDestroy
                                        // cancels it to drop pending retries.
                                        if (timer == null) {
                                            timer = new Timer();
                                        }
                                        // TimerTask runs on the timer's own thread, so loadAd is
                                        // posted to the main looper. The finishing and null checks
                                        // repeat there because the activity may close during the
                                        // 4000 ms wait.
                                        timer.schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                if (!isFinishing()) {
                                                    new Handler(getMainLooper()).post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (!isFinishing() && banner != null) {
                                                                banner.loadAd();
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        }, 4000);
                                    }
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {

                                    log("facebook banner fill loaded");

                                    // Repeated retries can end in several load callbacks. The flag
                                    // ensures only the first one adds the view, since a second
                                    // addView of the same banner would fail.
                                    if (!isFinishing() && !alreadyLoadBanner && banner != null) {

                                        alreadyLoadBanner = true;

                                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                        // The 50 dp bottom margin matches the BANNER_HEIGHT_50 ad
                                        // size, so the pager's last rows are not hidden under the
                                        // banner.
                                        linearParams.setMargins(0, 0, 0, GeneralHelper.getSharedInstance().dpToPx(50));
                                        viewPager.setLayoutParams(linearParams);

                                        adViewContainer.addView(banner);
                                        banner.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            });
                            // Starts the first fallback load. Its error callback then schedules
                            // the timed retries.
                            banner.loadAd();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        log("facebook banner CPM loaded");

                        // Same attach step as in the fallback path. Only the first successful
                        // banner sets the flag and is added.
                        if (!isFinishing() && !alreadyLoadBanner && banner != null) {

                            alreadyLoadBanner = true;
                            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            linearParams.setMargins(0, 0, 0, GeneralHelper.getSharedInstance().dpToPx(50));
                            viewPager.setLayoutParams(linearParams);

                            adViewContainer.addView(banner);
                            banner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                // Kicks off the first-placement request. Everything after this happens in the
                // listener callbacks.
                banner.loadAd();
            }
        }
    }

    /**
     * Releases the banner and its listener, and stops the retry timer, so no callback touches
     * views after destroy. The work happens before super.onDestroy, while findViewById still
     * works.
     */
    @Override
    protected void onDestroy() {
        if (banner != null) {
            banner.setAdListener(null);
            banner.destroy();
            banner = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // The static buttons are cleared only when they still refer to this activity's views. If
        // another instance of this screen has already replaced them, its references are left
        // intact.
        if (loginButton == findViewById(R.id.login_button)) {
            loginButton = null;
        }
        if (signinHoverButton == findViewById(R.id.signin_hover)) {
            signinHoverButton = null;
        }
        super.onDestroy();
    }
}
