/*
 * Runs the coin-reward screen: a header with the user's picture, name, rank and coin total, a
 * three-page pager that changes only through its tab bar, a Facebook login prompt, an invite-code
 * dialog and an optional banner ad. Server data comes from AsyncTask subclasses. Each one builds a
 * GET URL in onPreExecute, reads and parses JSON in doInBackground, and applies the result in
 * onPostExecute. The fetch, store, invite-check and invite-use requests start only while their own
 * boolean flag is false; onPreExecute sets that flag and onPostExecute clears it. A successful
 * login chains these steps: the Graph profile request, the invite-code check, the optional code
 * dialog, then the active-app and credential-store requests. State is shared through the app's
 * SharedPreferences, and instantiateView must run before addListenerToView because the listeners
 * attach to the views it looks up.
 */
package com.elbelio.sistacafeapplication.feature.coin.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.viewpager.widget.ViewPager;

import com.elbelio.sistacafeapplication.Activities.RootActivity;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinRankingEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.RoundedImageView;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.feature.coin.adapter.CoinFragmentPagerAdapter;
import com.facebook.AccessToken;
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
 * Activity that handle main screen of coin feature with controller
 */
public class CoinActivity extends RootActivity implements ActivityInterface {

    /**
     * Tapping this finishes the activity.
     */
    private ImageView back;
    /**
     * The header views are filled by updateViewWithData once a fetch or store request returns an
     * entity.
     */
    private RoundedImageView myPic;
    private ResizableTextView myName;
    private ResizableTextView myRank;
    private ResizableTextView myCoin;

    /**
     * Page 0 is the activity page, 1 the ranking page and 2 the redeem page, matching the
     * analytics names, the tab click handlers and modifyTab.
     */
    private ViewPager viewPager;
    /**
     * Holds the Facebook login layout and the profile picture; code below calls showNext only when
     * the wanted child is not already showing.
     */
    private ViewSwitcher viewSwitcher;

    /**
     * Receives login results forwarded from onActivityResult and routes them to the callback
     * registered on loginButton.
     */
    private CallbackManager callbackManager;

    /**
     * Set to the X position of each ACTION_DOWN that reaches onTouchEvent.
     */
    private float x1;
    private float x2;
    private final int MIN_DISTANCE = 200;

    /**
     * Gets a numbered badge drawable from updateRemainActivity.
     */
    private ResizableTextView activityCountTextView;
    private ResizableTextView rankingText;
    private ResizableTextView redeemText;
    private ResizableTextView activityText;
    private ImageView rankingIcon;
    private ImageView redeemIcon;
    private ImageView activityIcon;
    private LinearLayout rankingLayout;
    private LinearLayout redeemLayout;
    private LinearLayout activityLayout;
    /**
     * A comma-separated list of coin counts, one per month starting with the current one.
     * FetchDataTask writes it on its background thread and the coinExpire click handler reads it;
     * an empty value means there is nothing to report.
     */
    private String expire = "";
    private View activityUnderline;
    private View rankingUnderline;
    private View redeemUnderline;
    private LinearLayout facebookLayout;
    /**
     * Static, so it outlives this instance; onDestroy clears it only if it still points at this
     * activity's own view.
     */
    public static LoginButton loginButton;
    private CoinFragmentPagerAdapter coinFragmentPagerAdapter;
    /**
     * Set while a FetchDataTask is in progress, so fetchDataFromServerIfAvailable does not start a
     * second one.
     */
    private boolean fetchingData = false;
    /**
     * Set while a StoreDataTask is in progress; guards storeFacebookCredentialOnServerIfAvailable.
     */
    private boolean storingData = false;
    /**
     * Set while a CheckUseCodeTask is in progress; guards showUseInviteCodeDialogIfAvailable.
     */
    private boolean checkingAlreadyUseInviteCode = false;
    /**
     * Set while a UseCodeTask is in progress; guards useInviteCodeIfAvailable.
     */
    private boolean usingInviteCode = false;
    private boolean sendingActiveApp = false;
    /**
     * Tapping this opens the coin-expiry report built from expire.
     */
    private ImageView coinExpire;
    /**
     * This overlay, the hover button, the arrow and the text form the login prompt shown to users
     * who are not logged in. Each login outcome, or a tap on the overlay, hides all four together.
     */
    private LinearLayout backgroundHover;
    public static LoginButton signinHoverButton;
    private ImageView arrowHover;
    private ResizableTextView signinText;
    private LinearLayout rootLayout;
    /**
     * Moved up and back down by playGainCoinAnimation after a coin is awarded.
     */
    private ImageView gainCoinImageView;
    /**
     * The CPM placement is tried first and is replaced by the fill placement if it fails;
     * onDestroy destroys whichever one is current.
     */
    private AdView banner;
    private LinearLayout adViewContainer;
    /**
     * Becomes true when the first banner is added to adViewContainer, so a later load callback
     * cannot add a banner a second time.
     */
    private boolean alreadyLoadBanner = false;
    /**
     * Created on the first fill-banner error and reused for each retry; onDestroy cancels it.
     */
    private Timer timer;

    @Override
    public void log(String string) {
        // Every request trace in this class goes through this tag.
        Log.d("CoinActivity", string);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before instantiateView, because every findViewById there searches
        // it.
        setContentView(R.layout.activity_coin);

        this.instantiateView();
        this.addListenerToView();

        // Show hover login on first enter screen
        if (!GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
            // The overlay starts hidden in the layout and is shown here only for users not logged
            // in with Facebook.
            backgroundHover.setVisibility(View.VISIBLE);
            signinHoverButton.setVisibility(View.VISIBLE);
            arrowHover.setVisibility(View.VISIBLE);
            signinText.setVisibility(View.VISIBLE);
        }

        // A missing key defaults to "open", so the feature counts as active unless the stored
        // value is exactly "close".
        if (!BaseApplication.sharedPreferences.getString("coin_reward_status", "open").equals("close")) {
            // onResume fetches as well, but execute runs onPreExecute at once on this thread, so
            // fetchingData is already true and the second call is skipped while this task runs.
            this.fetchDataFromServerIfAvailable();

            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from zero, so a value of at most 1 limits the warning popup to
            // the first two months of that one year.
            if (calendar.get(Calendar.YEAR) == 2018 && calendar.get(Calendar.MONTH) <= 1) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                // Today's date as dd/MM/yyyy serves as a once-per-day key.
                String todayString = dateFormat.format(calendar.getTime());

                // The popup appears only when the stored key differs from today, so opening the
                // screen twice on the same day shows it once.
                if (!BaseApplication.sharedPreferences.getString("lastDateToDisplayCoinRewardS3Popup", "").equals(todayString)) {
                    BaseApplication.sharedPreferencesEditor.putString("lastDateToDisplayCoinRewardS3Popup", todayString);
                    // commit writes synchronously, so the key is saved before the dialog is shown.
                    BaseApplication.sharedPreferencesEditor.commit();

                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(CoinActivity.this, SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setTitleText("Warning POP UP to season 3");
                    sweetAlertDialog.setContentText("อย่าช้านะคร้าาสาว ๆ Coin จะถูกรีเซ็ตในวันที่ 28 ก.พ. เวลาตีหนึ่ง รีบแลกของรางวัลก่อนหมดเวลานะคร้าา");
                    sweetAlertDialog.show();
                }
            }
        }
        else {
            // When the feature is closed, no fetch is started here and the user only sees a
            // closing message.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog.setTitleText("หมดเวลากิจกรรมแล้วค่ะ");
            sweetAlertDialog.setContentText("ไว้พบกันใหม่โอกาสหน้านะจ๊ะ");
            sweetAlertDialog.show();

            // Any way of dismissing the dialog finishes the activity, so the closed screen cannot
            // stay open.
            sweetAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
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

        // Refreshes on every return to the screen; the fetchingData flag skips this while an
        // earlier fetch is still running.
        this.fetchDataFromServerIfAvailable();

        this.log("onResume position = " + viewPager.getCurrentItem());
        // The screen name follows the page index; indexes other than 0, 1 or 2 send nothing.
        switch (viewPager.getCurrentItem()) {
            case 0:
                this.sendAnalyticForScreenName("Coin Activity Fragment");
                break;
            case 1:
                this.sendAnalyticForScreenName("Coin Ranking Fragment");
                break;
            case 2:
                this.sendAnalyticForScreenName("Coin Redeem Fragment");
                break;
        }
    }

    @Override
    public void instantiateView() {
        this.back = (ImageView) this.findViewById(R.id.back);

        this.myPic = (RoundedImageView) this.findViewById(R.id.my_pic);
        this.myName = (ResizableTextView) this.findViewById(R.id.my_name);
        this.myRank = (ResizableTextView) this.findViewById(R.id.my_rank);
        this.myCoin = (ResizableTextView) this.findViewById(R.id.my_coin);

        this.rankingLayout = (LinearLayout) this.findViewById(R.id.ranking_layout);
        this.redeemLayout = (LinearLayout) this.findViewById(R.id.redeem_layout);
        this.activityLayout = (LinearLayout) this.findViewById(R.id.activity_layout);

        this.rankingIcon = (ImageView) this.findViewById(R.id.ranking_icon);
        this.redeemIcon = (ImageView) this.findViewById(R.id.redeem_icon);
        this.activityIcon = (ImageView) this.findViewById(R.id.activity_icon);
        this.activityCountTextView = (ResizableTextView) this.findViewById(R.id.activity_count_text_view);

        this.rankingText = (ResizableTextView) this.findViewById(R.id.ranking_text);
        this.redeemText = (ResizableTextView) this.findViewById(R.id.redeem_text);
        this.activityText = (ResizableTextView) this.findViewById(R.id.activity_text);

        this.rankingUnderline = this.findViewById(R.id.ranking_underline);
        this.redeemUnderline = this.findViewById(R.id.redeem_underline);
        this.activityUnderline = this.findViewById(R.id.activity_underline);

        // The adapter gets this activity as well as the fragment manager.
        coinFragmentPagerAdapter = new CoinFragmentPagerAdapter(getSupportFragmentManager(), this);

        this.viewPager = (ViewPager) this.findViewById(R.id.view_pager);
        this.viewPager.setAdapter(coinFragmentPagerAdapter);
        // Disabling the pager does not stop touch paging by itself; the touch listener added in
        // addListenerToView swallows the touches.
        this.viewPager.setEnabled(false);
        this.viewSwitcher = (ViewSwitcher) this.findViewById(R.id.view_switcher);
        this.facebookLayout = (LinearLayout) this.findViewById(R.id.facebook_layout);
        // This writes the static field, so another CoinActivity instance may overwrite it later.
        this.loginButton = (LoginButton) this.findViewById(R.id.login_button);
        // The manager must exist before addListenerToView registers the login callback with it.
        this.callbackManager = CallbackManager.Factory.create();

        // showNext moves to the next child, so it runs only when the child that matches the login
        // state is not already visible.
        if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
            if (this.viewSwitcher.getCurrentView() != this.myPic) {
                this.viewSwitcher.showNext();
            }
        } else {
            if (viewSwitcher.getCurrentView() != this.facebookLayout) {
                viewSwitcher.showNext();
            }
        }

        coinExpire = (ImageView) this.findViewById(R.id.coin_expire);

        rootLayout = (LinearLayout) findViewById(R.id.linear_layout);
        backgroundHover = (LinearLayout) findViewById(R.id.background_hover);
        signinHoverButton = (LoginButton) findViewById(R.id.signin_hover);
        arrowHover = (ImageView) findViewById(R.id.arrow_hover);
        signinText = (ResizableTextView) findViewById(R.id.signin_text);

        // The prompt text is the global size rounded, plus 6 dip; for example, a global size of
        // 14.4 becomes 14 + 6 = 20 dip.
        signinText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) + 6);

        gainCoinImageView = (ImageView) findViewById(R.id.gain_coin_animation);
        adViewContainer = (LinearLayout) findViewById(R.id.ad_banner_container);
    }

    @Override
    public void addListenerToView() {
        // Back leaves the screen without any other cleanup; onDestroy handles the banner and
        // timer.
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Keeps the tab bar and analytics in step with the page, and jumps between the first and
        // last pages when a scroll ends idle.
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // previousTabPosition and currentTabPosition both take the selected index;
            // mScrollState keeps the state before the latest change.
            int previousTabPosition;
            int currentTabPosition;
            int mScrollState;

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(final int position) {
                // The tab bar is restyled first, so the highlight matches the page before
                // analytics run.
                modifyTab(position);

                previousTabPosition = position;
                currentTabPosition = position;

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
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                // handleScrollState runs before mScrollState is updated, so it compares the new
                // state with the previous one. SETTLING then IDLE does nothing, while DRAGGING
                // then IDLE calls handleSetNextItem.
                this.handleScrollState(state);
                this.mScrollState = state;
            }

            private void handleScrollState(final int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    this.setNextItemIfNeeded();
                }
            }

            private void setNextItemIfNeeded() {
                if (!this.isScrollStateSettling()) {
                    this.handleSetNextItem();
                }
            }

            private boolean isScrollStateSettling() {
                // This reads the state from before the current callback, not the new one.
                return this.mScrollState == ViewPager.SCROLL_STATE_SETTLING;
            }

            // Wraps around from the first tab to the last and back
            private void handleSetNextItem() {
                // With three pages lastPosition is 2: a previous position of 0 jumps to page 2, a
                // previous position of 2 jumps to page 0, and page 1 stays put. false means the
                // jump is not animated.
                final int lastPosition = viewPager.getAdapter().getCount() - 1;
                if (this.previousTabPosition == 0) {
                    viewPager.setCurrentItem(lastPosition, false);
                } else if (this.previousTabPosition == lastPosition) {
                    viewPager.setCurrentItem(0, false);
                }
            }
        });

        // Returning true consumes every touch on the pager, so pages change only through the tab
        // layouts below or code.
        this.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        // Each tab layout selects its page index with animation; onPageSelected then restyles the
        // tabs and sends analytics.
        this.activityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });

        this.rankingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });

        this.redeemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2);
            }
        });

        // Every outcome hides the login prompt. Only onSuccess goes on: it stores the token,
        // requests the profile, and starts the invite and credential chain.
        this.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                backgroundHover.setVisibility(View.GONE);
                signinHoverButton.setVisibility(View.GONE);
                arrowHover.setVisibility(View.GONE);
                signinText.setVisibility(View.GONE);

                // The token string is stored under facebook_access_token; StoreDataTask sends it
                // as the token parameter.
                AccessToken accessToken = loginResult.getAccessToken();
                String accessTokenString = accessToken.getToken();

                BaseApplication.sharedPreferencesEditor.putString("facebook_access_token", accessTokenString);
                BaseApplication.sharedPreferencesEditor.commit();

                // The profile request runs asynchronously, so the invite-code check starts only
                // from its callback, after the id is known.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(
                                    JSONObject object,
                                    GraphResponse response) {
                                // With a null object nothing is stored and the invite check is
                                // never started, so the credential-store step does not run for
                                // this login.
                                if(object != null) {
                                    try {
                                        String id = object.getString("id");
                                        String name = object.getString("name");

                                        // The picture URL is built from the id alone, and
                                        // StoreDataTask later sends it as facebook_image.
                                        String profilePic = "http://graph.facebook.com/" + id + "/picture?type=large";
                                        log("profilePic = " + profilePic);

                                        BaseApplication.sharedPreferencesEditor.putString("facebook_id", id);
                                        BaseApplication.sharedPreferencesEditor.putString("facebook_name", name);
                                        BaseApplication.sharedPreferencesEditor.putString("facebook_image", profilePic);
                                        // commit writes synchronously, so CheckUseCodeTask and
                                        // StoreDataTask read the new id and name from preferences
                                        // in their onPreExecute.
                                        BaseApplication.sharedPreferencesEditor.commit();

                                        showUseInviteCodeDialogIfAvailable();
                                    } catch (JSONException e) {
                                        // A missing id or name lands here: nothing is stored and
                                        // the chain stops.
                                        e.printStackTrace();;
                                    }
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // Limits the Graph response to the id, name and large picture fields.
                parameters.putString("fields", "id,name,picture.type(large)");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // Cancelling only hides the prompt; the view switcher keeps showing the login
                // layout.
                backgroundHover.setVisibility(View.GONE);
                signinHoverButton.setVisibility(View.GONE);
                arrowHover.setVisibility(View.GONE);
                signinText.setVisibility(View.GONE);

                log("onCancel");
            }

            @Override
            public void onError(FacebookException exception) {
                backgroundHover.setVisibility(View.GONE);
                signinHoverButton.setVisibility(View.GONE);
                arrowHover.setVisibility(View.GONE);
                signinText.setVisibility(View.GONE);

                log("onError " + exception.getCause());
            }
        });

        // This click listener starts the login through LoginManager with only the public_profile
        // permission; the result comes back through onActivityResult and callbackManager.
        this.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().logInWithReadPermissions(
                        CoinActivity.this,
                        Arrays.asList("public_profile"));
            }
        });

        this.signinHoverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached to signinHoverButton itself, so the check compares the
                // clicked view with the current value of the static field.
                if (v == signinHoverButton) {
                    LoginManager.getInstance().logInWithReadPermissions(
                            CoinActivity.this,
                            Arrays.asList("public_profile"));
                }
            }
        });

        this.coinExpire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null expire value shows the no-expiry message instead of a list.
                if (expire == null || expire.equals("")) {
                    String title = "รายงานการหมดอายุของเหรียญ";
                    String message = "ยังไม่มีรายการหมดอายุของเหรียญ";
                    GeneralHelper.getSharedInstance().createInfoDialogWithTitleMessageAndContext(title, message, CoinActivity.this);
                }
                else if (!expire.equals("")) {
                    // Entry i is paired with the last day of the month i months from now. For
                    // example, "5,10" gives 5 coins at the end of this month and 10 at the end of
                    // next month.
                    String[] expireDatesArray = expire.split(",");

                    String expireMessage = "";
                    // An input of only commas, such as ",", splits into zero entries, so the
                    // dialog opens with an empty message.
                    if (expireDatesArray.length > 0) {
                        for (int i = 0; i < expireDatesArray.length; i++) {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                            Calendar calender = Calendar.getInstance();
                            // add clamps the day when the target month is shorter, and setting
                            // DAY_OF_MONTH to the actual maximum then moves it to that month's
                            // last day either way.
                            calender.add(Calendar.MONTH, i);
                            calender.set(Calendar.DAY_OF_MONTH, calender.getActualMaximum(Calendar.DAY_OF_MONTH));

                            // Lines are joined with the platform line separator, so the last line
                            // ends with one too.
                            expireMessage += "จำนวนเหรียญที่จะหมดอายุในวันที่ " + sdf.format(calender.getTime()) + " : " + expireDatesArray[i] + System.getProperty("line.separator");
                        }
                    }

                    String title = "รายงานการหมดอายุของเหรียญ";
                    String message = expireMessage;
                    GeneralHelper.getSharedInstance().createInfoDialogWithTitleMessageAndContext(title, message, CoinActivity.this);
                }
            }
        });

        // A tap anywhere on the dim overlay dismisses the login prompt without logging in.
        this.backgroundHover.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public boolean onTouchEvent(MotionEvent touchEvent) {
        // Only the press X is kept, and the event still goes to the superclass, so default
        // handling is unchanged.
        if (touchEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.x1 = touchEvent.getX();
        }

        return super.onTouchEvent(touchEvent);
    }

    /**
     * Handle tab bar selection state
     * @param position the index of current selection tab of view pager
     */
    public void modifyTab(int position) {
        // The selected tab gets a pink icon, pink text and a visible underline, and the other two
        // get gray icons, gray text and hidden underlines. A position outside 0 to 2 leaves the
        // tab bar unchanged.
        switch (position) {
            case 0:
                this.rankingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ranking_gray));
                this.rankingText.setTextColor(getResources().getColor(R.color.colorGray600));
                this.rankingUnderline.setVisibility(View.GONE);

                this.redeemIcon.setImageDrawable(getResources().getDrawable(R.drawable.redeem_gray));
                this.redeemText.setTextColor(getResources().getColor(R.color.colorGray600));
                this.redeemUnderline.setVisibility(View.GONE);

                this.activityIcon.setImageDrawable(getResources().getDrawable(R.drawable.activity_pink));
                this.activityText.setTextColor(getResources().getColor(R.color.colorPink250));
                this.activityUnderline.setVisibility(View.VISIBLE);
                break;
            case 1:
                this.rankingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ranking_pink));
                this.rankingText.setTextColor(getResources().getColor(R.color.colorPink250));
                this.rankingUnderline.setVisibility(View.VISIBLE);

                this.redeemIcon.setImageDrawable(getResources().getDrawable(R.drawable.redeem_gray));
                this.redeemText.setTextColor(getResources().getColor(R.color.colorGray600));
                this.redeemUnderline.setVisibility(View.GONE);

                this.activityIcon.setImageDrawable(getResources().getDrawable(R.drawable.activity_gray));
                this.activityText.setTextColor(getResources().getColor(R.color.colorGray600));
                this.activityUnderline.setVisibility(View.GONE);
                break;
            case 2:
                this.rankingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ranking_gray));
                this.rankingText.setTextColor(getResources().getColor(R.color.colorGray600));
                this.rankingUnderline.setVisibility(View.GONE);

                this.redeemIcon.setImageDrawable(getResources().getDrawable(R.drawable.redeem_pink));
                this.redeemText.setTextColor(getResources().getColor(R.color.colorPink250));
                this.redeemUnderline.setVisibility(View.VISIBLE);

                this.activityIcon.setImageDrawable(getResources().getDrawable(R.drawable.activity_gray));
                this.activityText.setTextColor(getResources().getColor(R.color.colorGray600));
                this.activityUnderline.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Starts a FetchDataTask when none is running and the device is online. Offline, it shows the
     * no-internet dialog only while the inherited isDisplayNoInternet flag is false.
     */
    public void fetchDataFromServerIfAvailable() {
        if (!this.fetchingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new FetchDataTask(this).execute();
            }
            else {
                if(!isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                            getResources().getString(R.string.no_internet_title),
                            getResources().getString(R.string.no_internet_message),
                            this);
                    // Nothing in this class sets the flag back to false, so later offline calls
                    // from here stay silent.
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    /**
     * AsyncTask to request and parse GET http user info from server
     */
    class FetchDataTask extends AsyncTask<Void, Void, CoinRankingEntity> {

        /**
         * Null when URL construction fails in onPreExecute.
         */
        private URL url;
        /**
         * Reset to false in onPreExecute.
         */
        private boolean success;
        private Context context;

        /**
         * The context passed in is this activity; the task uses it for resources and dialogs.
         */
        public FetchDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the calling thread inside execute, so the flag is set before
            // execute returns.
            fetchingData = true;
            success = false;

            try {
                // A Facebook user is looked up by facebook_id and anyone else by the app token;
                // either value defaults to empty when missing.
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                    this.url = new URL("https://app.example/api/v2/coin_rewards/main?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                    log("url = " + this.url);
                }
                else {
                    this.url = new URL("https://app.example/api/v2/coin_rewards/main?token=" + BaseApplication.sharedPreferences.getString("token", ""));
                    // Only the path is logged here, so the token in the query does not reach the
                    // log.
                    log("url = " + this.url.getPath());
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected CoinRankingEntity doInBackground(Void... params) {
            // Stays null unless a 200 response parses as JSON, so onPostExecute then gets null and
            // updateViewWithData changes nothing.
            CoinRankingEntity coinRankingEntity = null;

            // Connectivity is checked again on the worker thread, since it may have changed after
            // the task was queued.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this.context)) {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) this.url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    urlConnection.setRequestMethod("GET");
                    // The read timeout comes from an integer resource, so it is set in one place
                    // for all of these requests.
                    urlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder stringBuilder = new StringBuilder();
                try {
                    int responseCode = urlConnection.getResponseCode();
                    // Only HTTP 200 is parsed. Any other code shows the slow-fetch dialog and sets
                    // the shared no-internet flag.
                    if(responseCode == HttpURLConnection.HTTP_OK){
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Each line is joined back with "\n"; JSON parsing ignores the added
                            // newlines.
                            stringBuilder.append(line + "\n");
                        }
                        bufferedReader.close();

                        if (stringBuilder.length() > 0) {
                            // Convert JSONObject from String
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(stringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            if (responseJsonObject != null) {
                                // The entity is built before expire is read, so a response without
                                // an expire field still returns the entity.
                                coinRankingEntity = GeneralHelper.getSharedInstance().createCoinRankingEntityFromJsonObject(responseJsonObject);

                                try {
                                    // A missing expire throws here and skips the reward_version
                                    // step, but the entity is kept. expire is written from this
                                    // worker thread.
                                    expire = responseJsonObject.getString("expire");

                                    if (responseJsonObject.has("reward_version")) {
                                        // apply saves in the background; reward_version is stored
                                        // only when the key is present.
                                        BaseApplication.sharedPreferencesEditor.putInt("reward_version", responseJsonObject.getInt("reward_version"));
                                        BaseApplication.sharedPreferencesEditor.apply();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    else {
                        // The dialog is posted to the UI thread because doInBackground cannot
                        // touch views, and only while the activity is not finishing.
                        if (!CoinActivity.this.isFinishing()) {
                            CoinActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                            FetchDataTask.this.context.getResources().getString(R.string.slow_fetch_title),
                                            FetchDataTask.this.context.getResources().getString(R.string.slow_fetch_message),
                                            FetchDataTask.this.context);
                                }
                            });
                        }
                        // The flag is set even when the activity is finishing and no dialog was
                        // shown.
                        RootActivity.isDisplayNoInternet = true;
                    }
                } catch (IOException e) {
                    // IOException covers connect and read failures, including the read timeout;
                    // the warning dialog differs from the non-200 one.
                    if (!CoinActivity.this.isFinishing()) {
                        CoinActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                                        FetchDataTask.this.context.getResources().getString(R.string.slow_fetch_title),
                                        FetchDataTask.this.context.getResources().getString(R.string.slow_fetch_message),
                                        FetchDataTask.this.context);
                            }
                        });
                    }
                    e.printStackTrace();
                } finally {
                    // The connection is released on success and on failure alike.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
            else {
                if (!CoinActivity.this.isFinishing()) {
                    CoinActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    FetchDataTask.this.context.getResources().getString(R.string.no_internet_title),
                                    FetchDataTask.this.context.getResources().getString(R.string.no_internet_message),
                                    FetchDataTask.this.context);
                        }
                    });
                }
                RootActivity.isDisplayNoInternet = true;
            }

            return coinRankingEntity;
        }

        @Override
        protected void onPostExecute(CoinRankingEntity userInfoEntity) {
            // A finishing activity gets no view updates, but the flag is cleared either way so a
            // later fetch can run.
            if (!CoinActivity.this.isFinishing()) {
                updateViewWithData(userInfoEntity);
            }

            fetchingData = false;
        }
    }

    /**
     * Update Coin Ranking Activity with data
     * @param coinRankingEntity the data as entity of server response
     */
    public void updateViewWithData(CoinRankingEntity coinRankingEntity) {
        // A null entity, as returned after any failed request, leaves the header unchanged.
        if (coinRankingEntity != null) {
            // The literal string "null" is rejected as well as null and empty, so a text "null"
            // from the JSON never reaches the header.
            if (coinRankingEntity.getIconUrl() != null && !coinRankingEntity.getIconUrl().equals("") && !coinRankingEntity.getIconUrl().equals("null")) {
                // The view is looked up again before it is used.
                this.myPic = (RoundedImageView) findViewById(R.id.my_pic);
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(coinRankingEntity.getIconUrl(), this.myPic, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }
            if (coinRankingEntity.getName() != null && !coinRankingEntity.getName().equals("") && !coinRankingEntity.getName().equals("null")) {
                this.myName = (ResizableTextView) findViewById(R.id.my_name);
                this.myName.setText(coinRankingEntity.getName());
            }
            // The rank is shown only for Facebook users, formatted like "Rank : 5 |".
            if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook() && coinRankingEntity.getRank() != null) {
                this.myRank = (ResizableTextView) findViewById(R.id.my_rank);
                this.myRank.setText("Rank : " + coinRankingEntity.getRank() + " |");
            }
            if (coinRankingEntity.getCoin() != null) {
                this.myCoin = (ResizableTextView) findViewById(R.id.my_coin);
                // The coin line reads current over full, for example ": 120/300".
                this.myCoin.setText(": " + coinRankingEntity.getCoin() + "/" + coinRankingEntity.getFullCoin());

                // Both totals are saved only when the coin value is present, using apply, so the
                // write does not block the UI thread.
                BaseApplication.sharedPreferencesEditor.putInt("my_coin", coinRankingEntity.getCoin());
                BaseApplication.sharedPreferencesEditor.putInt("my_full_coin", coinRankingEntity.getFullCoin());
                BaseApplication.sharedPreferencesEditor.apply();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This forward is needed for the Facebook login result to reach the callback registered on
        // loginButton.
        if (this.callbackManager != null) {
            this.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Store Facebook credential on server if available
     */
    public void storeFacebookCredentialOnServerIfAvailable() {
        // Reached from CheckUseCodeTask.onPostExecute after a Facebook login; storingData blocks a
        // second store while one is running.
        if (!this.storingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                // The default AsyncTask executor is serial, so the active-app request runs before
                // the credential-store request.
                new ActiveAppForCoinTask(this).execute();
                new StoreDataTask(this).execute();
            }
            else {
                if(!isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                            getResources().getString(R.string.no_internet_title),
                            getResources().getString(R.string.no_internet_message),
                            this);
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    /**
     * Sends the stored Facebook id, name, image and access token, then shows the returned coin
     * data and switches the header to the profile picture.
     */
    class StoreDataTask extends AsyncTask<Void, Void, CoinRankingEntity> {

        private URL url;
        private Context context;

        public StoreDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // The flag is set even when the user is not logged in with Facebook and no URL gets
            // built.
            storingData = true;

            if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {

                // The name is URL-encoded as UTF-8. In the image URL only "&" is escaped as %26,
                // so its own query string stays inside the facebook_image value.
                String facebookName = BaseApplication.sharedPreferences.getString("facebook_name", "");
                String url = "";

                try {
                    // UTF-8 is a charset every Java platform must support, so the empty catch
                    // below is not expected to run.
                    url = "https://app.example/api/v2/coin_rewards/store_facebook_credential"
                            + "?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "")
                            + "&facebook_name=" + URLEncoder.encode(facebookName, "utf-8")
                            + "&facebook_image=" + BaseApplication.sharedPreferences.getString("facebook_image", "").replace("&", "%26")
                            + "&token=" + BaseApplication.sharedPreferences.getString("facebook_access_token", "");
                } catch (UnsupportedEncodingException e) {

                }

                try {
                    // If the user is not logged in, url is still null here.
                    this.url = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The query carries the access token, so only the path is logged
                log("url = " + (this.url != null ? this.url.getPath() : null));
            }
        }

        @Override
        protected CoinRankingEntity doInBackground(Void... params) {
            CoinRankingEntity coinRankingEntity = null;

            // Failures here are silent apart from the offline dialog: a non-200 code, bad JSON or
            // an IOException just return null.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this.context)) {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) this.url.openConnection();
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
                try {
                    int responseCode = urlConnection.getResponseCode();
                    if(responseCode == HttpURLConnection.HTTP_OK){
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line + "\n");
                        }
                        bufferedReader.close();

                        if (stringBuilder.length() > 0) {
                            // Convert JSONObject from String
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(stringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            if (responseJsonObject != null) {
                                // Built from the same JSON shape as in FetchDataTask, so
                                // updateViewWithData can use either response.
                                coinRankingEntity = GeneralHelper.getSharedInstance().createCoinRankingEntityFromJsonObject(responseJsonObject);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
            else {
                // The no-internet dialog is posted to the UI thread only while the activity is
                // still alive.
                if (!CoinActivity.this.isFinishing()) {
                    CoinActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    StoreDataTask.this.context.getResources().getString(R.string.no_internet_title),
                                    StoreDataTask.this.context.getResources().getString(R.string.no_internet_message),
                                    StoreDataTask.this.context);
                        }
                    });
                }
                RootActivity.isDisplayNoInternet = true;
            }

            return coinRankingEntity;
        }

        @Override
        protected void onPostExecute(CoinRankingEntity userInfoEntity) {
            // This runs even with a null entity, which leaves the header as it was.
            updateViewWithData(userInfoEntity);

            // After a login the header switches to the profile picture, even when the store
            // request failed.
            if (viewSwitcher.getCurrentView() != myPic) {
                viewSwitcher.showNext();
            }

            // The once-per-day markers are cleared, so checks that read them find empty values
            // after a login.
            resetSendCoinSharedPreference();

            // Cleared last, after the view and preferences are updated.
            storingData = false;
        }
    }

    /**
     * Show use invite code dialog if the server allows this user to use an invite code
     */
    public void showUseInviteCodeDialogIfAvailable() {
        // The invite check runs once at a time; offline, the chain stops here and no credential
        // store follows.
        if (!this.checkingAlreadyUseInviteCode) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new CheckUseCodeTask(this).execute();
            }
            else {
                if(!isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                            getResources().getString(R.string.no_internet_title),
                            getResources().getString(R.string.no_internet_message),
                            this);
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    /**
     * Asks the server whether this Facebook user may still enter an invite code, then moves on to
     * the credential store.
     */
    class CheckUseCodeTask extends AsyncTask<Void, Void, Void> {

        private URL url;
        private Context context;
        /**
         * Defaults to true, so a failed request, a non-200 code or a missing field still leads to
         * the invite dialog.
         */
        private boolean canUseInviteCode = true;

        public CheckUseCodeTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Set before the URL is built; onPostExecute clears it.
            checkingAlreadyUseInviteCode = true;

            try {
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                    this.url = new URL("https://app.example/api/v2/coin_rewards/check_use_invite_code?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                    URI uri = null;
                    try {
                        // The multi-argument URI constructor quotes characters that are illegal in
                        // each component, and toURL then gives a properly escaped URL.
                        uri = new URI(this.url.getProtocol(), this.url.getUserInfo(), this.url.getHost(), this.url.getPort(), this.url.getPath(), this.url.getQuery(), this.url.getRef());
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    this.url = uri.toURL();
                    log("url = " + this.url);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {

            // The server's answer changes canUseInviteCode only when a 200 response has the
            // can_use_invite_code field.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this.context)) {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) this.url.openConnection();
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
                try {
                    int responseCode = urlConnection.getResponseCode();
                    if(responseCode == HttpURLConnection.HTTP_OK){
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line + "\n");
                        }
                        bufferedReader.close();

                        if (stringBuilder.length() > 0) {
                            // Convert JSONObject from String
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(stringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            if (responseJsonObject != null) {
                                try {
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
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
            else {
                if (!CoinActivity.this.isFinishing()) {
                    CoinActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    CheckUseCodeTask.this.context.getResources().getString(R.string.no_internet_title),
                                    CheckUseCodeTask.this.context.getResources().getString(R.string.no_internet_message),
                                    CheckUseCodeTask.this.context);
                        }
                    });
                }
                RootActivity.isDisplayNoInternet = true;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void value) {
            // The dialog is skipped only on an explicit false from the server, or when the
            // activity is finishing.
            if (canUseInviteCode) {
                if (!CoinActivity.this.isFinishing()) {
                    showUseInviteCodeDialog();
                }
            }

            // The flag is cleared before the store step, so the invite check can run again after
            // the chain ends.
            checkingAlreadyUseInviteCode = false;

            // The credential store starts right away and does not wait for the user to answer the
            // invite dialog.
            storeFacebookCredentialOnServerIfAvailable();
        }
    }

    /**
     * Show use invite code dialog
     */
    public void showUseInviteCodeDialog() {

        // The dialog is built from a custom layout holding one EditText for the code.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.invite_code_edit_text, null);
        alert.setView(view);
        alert.setTitle("กรอกโค๊ดของผู้ที่เชิญคุณ ( รับ 20 coins )");

        final EditText input = (EditText) view.findViewById(R.id.edit_text);
        // The input uses the Kanit Light font from assets and the global text size, rounded, to
        // match the rest of the screen.
        input.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-Light.ttf"));
        input.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()));

        // Cancel only closes the dialog; no code is stored or sent.
        alert.setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });

        alert.setPositiveButton("ใช้งาน", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Blank or whitespace-only input closes the dialog and sends nothing; otherwise
                // the untrimmed text is saved.
                if (!input.getText().toString().trim().equals("")) {
                    BaseApplication.sharedPreferencesEditor.putString("invite_code", input.getText().toString());
                    // commit writes synchronously, so UseCodeTask.onPreExecute reads the new code.
                    BaseApplication.sharedPreferencesEditor.commit();

                    useInviteCodeIfAvailable();
                }
            }
        });

        // Skipped when the activity is finishing, since a dialog cannot be shown for a closing
        // window.
        if (!isFinishing()) {
            alert.show();
        }
    }

    /**
     * Handle use invite code
     */
    public void useInviteCodeIfAvailable() {
        // Only one code is submitted at a time; offline, the no-internet dialog follows the same
        // once-only flag as the other entry points.
        if (!this.usingInviteCode) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                new UseCodeTask(this).execute();
            }
            else {
                if(!isDisplayNoInternet) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                            getResources().getString(R.string.no_internet_title),
                            getResources().getString(R.string.no_internet_message),
                            this);
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    /**
     * Submits the stored invite code as activity 3 for the Facebook user. On success it shows a
     * dialog and plays the coin animation; on failure it shows a warning and reopens the code
     * dialog.
     */
    class UseCodeTask extends AsyncTask<Void, Void, Void> {

        private URL url;
        private Context context;
        /**
         * True only when the server answers status "Ok", case-sensitive.
         */
        private boolean success = false;
        /**
         * True only after an IOException; it picks the slow-network wording over the wrong-code
         * wording in the failure dialog.
         */
        private boolean networkError = false;

        public UseCodeTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Cleared first thing in onPostExecute, before any dialog, so a retry from the
            // reopened dialog can start a new task.
            usingInviteCode = true;

            try {
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                    // The code is URL-encoded as UTF-8 so spaces and symbols reach the server as
                    // one parameter value.
                    this.url = new URL("https://app.example/api/v2/coin_rewards/complete_activity"
                            + "?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "")
                            + "&activity_id=3"
                            + "&code=" + URLEncoder.encode(BaseApplication.sharedPreferences.getString("invite_code", ""), "utf-8"));
                    log("url = " + this.url);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {

            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this.context)) {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) this.url.openConnection();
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
                try {
                    int responseCode = urlConnection.getResponseCode();
                    if(responseCode == HttpURLConnection.HTTP_OK){
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line + "\n");
                        }
                        bufferedReader.close();

                        if (stringBuilder.length() > 0) {
                            // Convert JSONObject from String
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(stringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            if (responseJsonObject != null) {
                                try {
                                    log("responseJsonObject.getString(\"status\") = " + responseJsonObject.getString("status"));
                                    // Any other status, including a different case such as "OK",
                                    // leaves success false.
                                    if (responseJsonObject.getString("status").equals("Ok")) {
                                        success = true;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    else {
                        // A non-200 code shows this warning, and onPostExecute then shows the
                        // wrong-code dialog as well, since networkError stays false.
                        if (!CoinActivity.this.isFinishing()) {
                            CoinActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                                            UseCodeTask.this.context.getResources().getString(R.string.slow_fetch_title),
                                            UseCodeTask.this.context.getResources().getString(R.string.slow_fetch_message),
                                            UseCodeTask.this.context);
                                }
                            });
                        }
                        RootActivity.isDisplayNoInternet = true;
                    }
                } catch (IOException e) {
                    networkError = true;
                    e.printStackTrace();
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
            else {
                if (!CoinActivity.this.isFinishing()) {
                    CoinActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    UseCodeTask.this.context.getResources().getString(R.string.no_internet_title),
                                    UseCodeTask.this.context.getResources().getString(R.string.no_internet_message),
                                    UseCodeTask.this.context);
                        }
                    });
                }
                RootActivity.isDisplayNoInternet = true;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void value) {
            usingInviteCode = false;

            // A successful code gives a success dialog and the coin animation at the same time.
            if (success) {
                GeneralHelper.getSharedInstance().createSuccessDialogWithTitleMessageAndContext("ผลลัพธ์", "ใช้งานโค๊ดเสร็จสมบูรณ์", CoinActivity.this);
                if (success) {
                    playGainCoinAnimation();
                }
            }
            else {
                // The title and text depend on networkError: a network failure gets the slow-fetch
                // strings, and anything else gets the wrong-code text.
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#F8BBD0"));
                sweetAlertDialog.setTitleText(networkError ? context.getResources().getString(R.string.slow_fetch_title) : "ผลลัพธ์");
                sweetAlertDialog.setContentText(networkError ? context.getResources().getString(R.string.slow_fetch_message) : "โค๊ดผิดพลาด");
                sweetAlertDialog.show();
                // Dismissing the warning reopens the code dialog, so the user can try again or
                // leave by pressing cancel there.
                sweetAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        showUseInviteCodeDialog();
                    }
                });
            }
        }
    }

    /**
     * Only checks the connection; no analytics are sent
     * @param screenName the name of the current screen
     */
    public void sendAnalyticForScreenName(String screenName) {
        // The boolean result is discarded.
        NetworkMonitor.getSharedInstance().isConnectedToInternet(this);
    }

    /**
     * Play use invite code or complete activity animation
     */
    public void playGainCoinAnimation() {
        // true shares one interpolator across both translations, and fill keeps the end position
        // after each step.
        AnimationSet animation = new AnimationSet(true);
        animation.setFillEnabled(true);

        // Moves the image up by 180 dp over 450 ms, starting after 200 ms.
        TranslateAnimation translateAnimation1 = new TranslateAnimation(0, 0, 0, -GeneralHelper.getSharedInstance().dpToPx(180));
        translateAnimation1.setStartOffset(200);
        translateAnimation1.setDuration(450);
        translateAnimation1.setFillAfter(true);
        animation.addAnimation(translateAnimation1);

        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, 0, 0, GeneralHelper.getSharedInstance().dpToPx(180));
        translateAnimation2.setDuration(450);
        translateAnimation2.setFillAfter(true);
        // The second step starts at 650 ms, which is 200 + 450, just as the first ends, so the
        // image rises and then falls back to where it started.
        translateAnimation2.setStartOffset(650);
        animation.addAnimation(translateAnimation2);

        gainCoinImageView.startAnimation(animation);
    }

    /**
     * Reports activity 1 for the user and plays the coin animation when the server answers "Ok";
     * any failure is only logged.
     */
    private class ActiveAppForCoinTask extends AsyncTask<Void, Void, Void> {

        private URL url;
        private Context context;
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
                // The Facebook id is used only when logged in and a non-empty id is stored;
                // otherwise the app token identifies the user.
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook() && !BaseApplication.sharedPreferences.getString("facebook_id", "").equals("")) {
                    urlString = "https://app.example/api/v2/coin_rewards/complete_activity"
                            + "?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "")
                            + "&activity_id=1";
                }
                else {
                    urlString = "https://app.example/api/v2/coin_rewards/complete_activity"
                            + "?token=" + BaseApplication.sharedPreferences.getString("token", "")
                            + "&activity_id=1";
                }

                // Only the path is logged, since the query carries the id or token.
                this.url = new URL(urlString);
                // The query may carry the user token, so only the path is logged
                log("url = " + this.url.getPath());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Unlike the other tasks, this one shows no dialog when offline and returns at once.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this.context)) {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) this.url.openConnection();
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
                try {
                    int responseCode = urlConnection.getResponseCode();
                    if(responseCode == HttpURLConnection.HTTP_OK){
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line + "\n");
                        }
                        bufferedReader.close();

                        if (stringBuilder.length() > 0) {
                            // Convert JSONObject from String
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(stringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            try {
                                // The null check guards against a body that failed to parse; a
                                // missing status key throws and leaves success false.
                                if (responseJsonObject != null && responseJsonObject.getString("status").equals("Ok")) {
                                    success = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void value) {
            sendingActiveApp = false;

            // The animation is the only visible sign that the active-app report succeeded.
            if (success) {
                playGainCoinAnimation();
            }

            log("Finish sending active app for coin with " + (success? "success" : "fail"));
        }
    }


    /**
     * Empties the four once-per-day markers with apply; StoreDataTask calls this after each
     * credential store.
     */
    public void resetSendCoinSharedPreference() {
        BaseApplication.sharedPreferencesEditor.putString("alreadyRecordSeeTarotOncePerDay", "");
        BaseApplication.sharedPreferencesEditor.putString("alreadyRecordActiveAppOncePerDay", "");
        BaseApplication.sharedPreferencesEditor.putString("alreadyRecordNotificationHistoryOncePerDay", "");
        BaseApplication.sharedPreferencesEditor.putString("alreadyWatchVideoForCoinOncePerDay", "");
        BaseApplication.sharedPreferencesEditor.apply();
    }

    public void updateRemainActivity() {
        // Nothing changes when the count is zero or unset, so an existing badge stays.
        if (BaseApplication.sharedPreferences.getInt("remain_activity", 0) > 0) {
            // The count is drawn onto the notification icon and set as the right-hand compound
            // drawable. The default of 1 is never used, since the count was just checked to be
            // above zero.
            this.activityCountTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, GeneralHelper.getSharedInstance().writeOnDrawable(R.drawable.icon_notification, "" + BaseApplication.sharedPreferences.getInt("remain_activity", 1), this), null);
        }
    }

    /**
     * Loads the CPM banner first and falls back to the fill banner on error. A failed fill banner
     * retries every 4 seconds until it loads or the activity finishes. The first banner to load is
     * added to the container.
     */
    public void loadBannerAndShow() {

        log("loadBannerAndShow");
        if (!this.isFinishing()) {
            // Once a banner is showing, later calls do nothing.
            if (!this.alreadyLoadBanner) {
                // An existing banner is reused, and its listener below is replaced on each call.
                if (this.banner == null) {
                    this.banner = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID_CPM", AdSize.BANNER_HEIGHT_50);
                }
                this.banner.setAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        log("facebook banner CPM  error " + adError.getErrorMessage());

                        // Fall back to the fill placement when the CPM banner fails
                        if (!CoinActivity.this.isFinishing() && !alreadyLoadBanner) {
                            // The failed CPM view is destroyed before the field points at the new
                            // fill view, so only one view is kept.
                            if (banner != null) {
                                banner.destroy();
                            }
                            banner = new AdView(CoinActivity.this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID_FILL", AdSize.BANNER_HEIGHT_50);
                            banner.setAdListener(new AdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    log("facebook banner fill  error " + adError.getErrorMessage());

                                    // Each fill error schedules one more attempt, so retries go on
                                    // until a load succeeds or the activity finishes.
                                    if (!isFinishing()) {
                                        // The timer is created once and shared by all retries, so
                                        // onDestroy can cancel any pending ones.
                                        if (timer == null) {
                                            timer = new Timer();
                                        }
                                        timer.schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                if (!isFinishing()) {
                                                    // TimerTask runs on the timer's own thread, so
                                                    // loadAd is posted to the main looper.
                                                    new Handler(getMainLooper()).post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Checked again on the main thread, since the
                                                            // activity may have been destroyed and banner set to
                                                            // null during the delay.
                                                            if (!isFinishing() && banner != null) {
                                                                banner.loadAd();
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        }, 4 * 1000);
                                    }
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    log("facebook banner fill loaded");

                                    // Guards against a late callback after the activity is
                                    // finishing or a banner is already shown.
                                    if (!isFinishing() && !alreadyLoadBanner && banner != null) {
                                        alreadyLoadBanner = true;

                                        LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                        // The 50 dp bottom margin matches the 50-tall banner size,
                                        // so the pager is not covered by the ad.
                                        adParams.setMargins(0, 0, 0, GeneralHelper.getSharedInstance().dpToPx(50));
                                        viewPager.setLayoutParams(adParams);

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
                            banner.loadAd();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        log("facebook banner CPM loaded");

                        // The same guard and layout steps as the fill banner, so whichever
                        // placement loads first is the one shown.
                        if (!isFinishing() && !alreadyLoadBanner && banner != null) {
                            alreadyLoadBanner = true;

                            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            adParams.setMargins(0, 0, 0, GeneralHelper.getSharedInstance().dpToPx(50));
                            viewPager.setLayoutParams(adParams);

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
                // The first load request; later loads happen only through the error listeners.
                banner.loadAd();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared before destroy, so no ad callback touches the views after this
        // point.
        if (this.banner != null) {
            this.banner.setAdListener(null);
            this.banner.destroy();
            this.banner = null;
        }

        // Cancelling drops any pending fill-banner retry.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }

        // The static buttons are cleared only if they still hold this activity's views, so another
        // instance's buttons are left alone.
        if (loginButton == findViewById(R.id.login_button)) {
            loginButton = null;
        }
        if (signinHoverButton == findViewById(R.id.signin_hover)) {
            signinHoverButton = null;
        }
        super.onDestroy();
    }
}
