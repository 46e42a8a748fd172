/*
 * Runs a three-reel slot machine screen that spends and awards coins through HTTP calls and
 * unlocks free spins through rewarded video ads. On creation it fetches the player's coins and
 * current play style, and updateViewWithData then shows a free-spin button, a coin button or a
 * video button, loading interstitial or rewarded ads along the way. A spin starts three 10 ms
 * timers that keep the reels scrolling while SlotMachineForCoinTask asks the server for the
 * outcome; the reply fixes the round at which each reel stops, and the third reel's stop animates
 * the coin total and refreshes the view. Ad loading falls back from a Facebook CPM placement to a
 * fill placement to Google ads, with daily failure counts kept in shared preferences, and boolean
 * flags keep each request type from running twice at once.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elbelio.sistacafeapplication.Adapters.SlotMachineListAdapter;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the listener for the Facebook CPM rewarded video created in
 * loadRewardedVideoAd, so the onError, onAdLoaded and onRewardedVideoCompleted methods near the
 * end of the class serve that first ad only; the fill ad and the Google ads get anonymous
 * listeners of their own.
 */
public class SlotMachineActivity extends RootActivity implements ActivityInterface, RewardedVideoAdListener {

    /**
     * One ListView per reel; each is given the same six prize images in the same order and is
     * disabled, so only the reel timers move it.
     */
    private ListView firstListView, secondListView, thirdListView;
    private SlotMachineListAdapter firstListAdapter, secondListAdapter, thirdListAdapter;
    private ArrayList<Integer> firstDataList, secondDataList, thirdDataList;
    private com.facebook.ads.InterstitialAd mInterstitialAd;
    private com.facebook.ads.RewardedVideoAd mAd;
    private RewardedVideoAd googleAd;
    private InterstitialAd googleInterstitialAds;
    /**
     * coin holds the player's coin count as plain digits and is parsed back both for the
     * affordability check and for the end-of-spin animation; remainTime and useCoin are shown only
     * in the pay style.
     */
    private ResizableTextView coin, spinText, remainTime, useCoin;
    /**
     * style is the main button whose image and click action are swapped between spin and video by
     * updateViewWithData and the ad callbacks; notifyJackpotReward opens jackpotPopup over
     * backgroundHover.
     */
    private ImageView style, notifyJackpotReward, jackpotPopup;
    private Button close;
    /**
     * timer serves only the delayed retries of the Google interstitial; the three reel timers
     * exist only while a spin runs and are nulled whenever they are cancelled, so a null check
     * tells whether a reel is still being driven.
     */
    private Timer timer, firstTimer, secondTimer, thirdTimer;
    /**
     * round is the shared scroll target that only the third reel's tick advances, by 1000 per
     * tick; each showXResultAtRound is -1 until the spin result arrives and then holds the round
     * at which that reel stops.
     */
    private int round, showFirstResultAtRound, showSecondResultAtRound, showThirdResultAtRound;
    /**
     * The sending and fetching flags are set in each task's onPreExecute and cleared in its
     * onPostExecute, so a second request of the same kind is not started while one is in flight;
     * usingSlotMachine covers a whole spin, from the click until the third reel stops or the
     * request fails.
     */
    private boolean firstScrollEnable, secondScrollEnable, thirdScrollEnable, usingSlotMachine = false, sendingSlotMachineForCoin = false, fetchingData = false, sendingFreeSlot = false;
    private String styleValue = "";
    /**
     * Values copied from server replies on the background thread and read on the main thread once
     * a task or spin finishes; coinsUseValue is the price sent with the current spin,
     * coinsGetValue the prize it returned, and the three slot results are list positions passed to
     * setSelection.
     */
    private int coinValue = 0, coinsGetValue = 0, remainVideoTimeValue = 0, nextUseCoinsValue = 0, coinsUseValue = 0, firstSlotResult = 0, secondSlotResult = 0, thirdSlotResult = 0;
    private LinearLayout backgroundHover;
    private int listViewHeight = 0, childViewHeight = 0;


    /**
     * Runs before onCreate and reads the static preferences held by BaseApplication. Each ad fail
     * counter is paired with a dd/MM/yyyy date string: when the stored string differs from
     * today's, the date is rewritten and the count removed, so later reads give 0 and the Facebook
     * placements are tried again on the new day.
     */
    public SlotMachineActivity() {
        Calendar cal = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate = sdf.format(cal.getTime());
        if (!BaseApplication.sharedPreferences.getString("slotMachineFacebookVideoCurrentDate", "").equals(currentDate)) {
            BaseApplication.sharedPreferencesEditor.putString("slotMachineFacebookVideoCurrentDate", currentDate);
            BaseApplication.sharedPreferencesEditor.remove("slotMachineFacebookVideoFailCount");
            BaseApplication.sharedPreferencesEditor.apply();
        }
        // The interstitial counter follows the same daily rule under its own pair of keys.
        if (!BaseApplication.sharedPreferences.getString("slotMachineFacebookInterCurrentDate", "").equals(currentDate)) {
            BaseApplication.sharedPreferencesEditor.putString("slotMachineFacebookInterCurrentDate", currentDate);
            BaseApplication.sharedPreferencesEditor.remove("slotMachineFacebookInterFailCount");
            BaseApplication.sharedPreferencesEditor.apply();
        }
    }

    @Override
    public void log(@NonNull String message) {
        Log.d("SlotMachineActivity", message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes null rather than savedInstanceState, so the superclass restores no saved instance
        // state.
        super.onCreate(null);
        setContentView(R.layout.activity_slot_machine);
        Intent intent = getIntent();
        // A missing status key counts as open here, unlike the request methods below, which
        // default it to close. When the status is close, only a launch whose intent carries
        // from_popup=true goes on to the fetch; any other launch shows a dialog whose dismissal
        // finishes the activity.
        if (BaseApplication.sharedPreferences.getString("slot_machine_status", "open").equals("close")) {
            if (intent != null && intent.hasExtra("from_popup") && intent.getBooleanExtra("from_popup", false)) {
                fetchDataFromServerIfAvailable();
            } else {
                SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
                alertDialog.setTitleText("หมดเวลากิจกรรมแล้วค่ะ");
                alertDialog.setContentText("ไว้พบกันใหม่โอกาสหน้านะจ๊ะ");
                alertDialog.show();
                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        finish();
                    }
                });
            }
        } else {
            fetchDataFromServerIfAvailable();
        }
        // Views are bound after the fetch has started; this works because the task touches no view
        // until onPostExecute, which is delivered on the main thread and so runs after onCreate
        // returns.
        instantiateView();
        addListenerToView();
    }

    /**
     * Loads the rewarded video that unlocks a free spin. While today's Facebook video fail count
     * is 0 to 3, the Facebook CPM placement is used with this activity as listener; from the
     * fourth recorded failure on, a Google rewarded ad is loaded instead. In both paths a loaded
     * ad turns the style button into the video button, and a finished video leads to
     * freeSlotIfAvailable.
     */
    @SuppressLint("LongLogTag")
    public void loadRewardedVideoAd() {
        if (BaseApplication.sharedPreferences.getInt("slotMachineFacebookVideoFailCount", 0) <= 3) {
            this.mAd = new com.facebook.ads.RewardedVideoAd(this, "YOUR_FB_REWARDED_CPM_PLACEMENT_ID");
            this.mAd.setAdListener(this);
            // Load the ad
            this.mAd.loadAd();
        } else {
            // setRewardedVideoAdListener replaces any listener set on this instance before, such
            // as the one attached on the fill-error path in onError.
            googleAd = MobileAds.getRewardedVideoAdInstance(this);
            googleAd.setRewardedVideoAdListener(new com.google.android.gms.ads.reward.RewardedVideoAdListener() {
                @SuppressLint("LongLogTag")
                @Override
                public void onRewardedVideoAdLoaded() {
                    log("Google video loaded");
                    if (!isFinishing()) {
                        spinText.setText("คลิกชมVDO!");
                        style.setImageDrawable(ContextCompat.getDrawable(SlotMachineActivity.this, R.drawable.slot_vdo));
                        // The click prefers a loaded Facebook ad and falls back to a loaded Google
                        // ad; if neither is loaded, the click does nothing.
                        style.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mAd != null && mAd.isAdLoaded()) {
                                    mAd.show();
                                } else if (googleAd != null && googleAd.isLoaded()) {
                                    googleAd.show();
                                }
                            }
                        });
                        style.setVisibility(View.VISIBLE);
                        remainTime.setVisibility(View.GONE);
                        useCoin.setVisibility(View.GONE);
                        // Once the video is ready, an interstitial is also preloaded so that
                        // onDestroy has one to show.
                        loadInterstitialAdIfNotAlready();
                    }
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onRewarded(RewardItem reward) {
                    // On the Google path the free spin is granted from onRewarded only;
                    // onRewardedVideoCompleted below does nothing.
                    freeSlotIfAvailable();
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onRewardedVideoAdLeftApplication() {

                }

                @SuppressLint("LongLogTag")
                @Override
                public void onRewardedVideoAdClosed() {
                    // After a video closes, the buttons are hidden behind the loading text and the
                    // same instance reloads, so another video can follow without rebuilding the
                    // listener.
                    if (!isFinishing() && googleAd != null) {
                        spinText.setText("กำลังโหลด ...");
                        style.setVisibility(View.GONE);
                        remainTime.setVisibility(View.GONE);
                        useCoin.setVisibility(View.GONE);
                        googleAd.loadAd("YOUR_ADMOB_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
                    }
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onRewardedVideoAdFailedToLoad(int errorCode) {
                    log("Google video error " + errorCode);
                    // Retries the Google load 4000 ms later through a Handler on the calling
                    // thread's looper; the isFinishing and null checks drop the retry once the
                    // activity is closing or onDestroy has cleared googleAd.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing() && googleAd != null) {
                                googleAd.loadAd("YOUR_ADMOB_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
                            }
                        }
                    }, 4000);
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onRewardedVideoCompleted() {

                }

                @SuppressLint("LongLogTag")
                @Override
                public void onRewardedVideoAdOpened() {

                }

                @SuppressLint("LongLogTag")
                @Override
                public void onRewardedVideoStarted() {

                }
            });
            googleAd.loadAd("YOUR_ADMOB_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
        }
    }

    /**
     * Chains the interstitial sources: the Facebook CPM placement, then on its error the Facebook
     * fill placement, then on that error a Google interstitial that retries 4000 ms after each
     * failure. Only the fill error raises the daily inter fail count, so once four fills have
     * failed in a day (count 4), later calls skip Facebook and go straight to Google.
     */
    @SuppressLint("LongLogTag")
    public void loadInterstitialAdIfNotAlready() {
        if (BaseApplication.sharedPreferences.getInt("slotMachineFacebookInterFailCount", 0) <= 3) {
            // Nothing new is built while either a Facebook or a Google interstitial is already
            // loaded, so the repeated calls from updateViewWithData and the ad callbacks keep the
            // ad that is ready.
            if (mInterstitialAd == null || !mInterstitialAd.isAdLoaded()) {
                if (googleInterstitialAds == null || !googleInterstitialAds.isLoaded()) {
                    mInterstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FB_INTERSTITIAL_CPM_PLACEMENT_ID");
                    // Set listeners for the Interstitial Ad
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            log("Facebook inter CPM error");
                            if (!isFinishing()) {
                                // The CPM ad object is replaced by the fill ad here, so onDestroy
                                // later checks and shows the fill ad.
                                mInterstitialAd = new com.facebook.ads.InterstitialAd(SlotMachineActivity.this, "YOUR_FB_INTERSTITIAL_FILL_PLACEMENT_ID");
                                // Set listeners for the Interstitial Ad
                                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                                    @SuppressLint("LongLogTag")
                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {
                                    }

                                    @SuppressLint("LongLogTag")
                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {
                                    }

                                    @SuppressLint("LongLogTag")
                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        log("Facebook inter fill error");
                                        // Counted only when both Facebook placements have failed
                                        // in turn; the constructor resets the count each new day.
                                        BaseApplication.sharedPreferencesEditor.putInt("slotMachineFacebookInterFailCount", BaseApplication.sharedPreferences.getInt("slotMachineFacebookInterFailCount", 0) + 1);
                                        BaseApplication.sharedPreferencesEditor.apply();
                                        if (!isFinishing()) {
                                            googleInterstitialAds = new InterstitialAd(SlotMachineActivity.this);
                                            googleInterstitialAds.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
                                            googleInterstitialAds.setAdListener(new AdListener() {
                                                @SuppressLint("LongLogTag")
                                                @Override
                                                public void onAdLoaded() {
                                                    log("Google inter loaded");
                                                }

                                                @SuppressLint("LongLogTag")
                                                @Override
                                                public void onAdOpened() {
                                                }

                                                @SuppressLint("LongLogTag")
                                                @Override
                                                public void onAdClosed() {
                                                }

                                                @SuppressLint("LongLogTag")
                                                @Override
                                                public void onAdLeftApplication() {
                                                }

                                                @SuppressLint("LongLogTag")
                                                @Override
                                                public void onAdFailedToLoad(int errorCode) {
                                                    log("Google inter error");
                                                    if (!isFinishing()) {
                                                        // Uses the activity-wide timer and creates it if it
                                                        // is null. Timer tasks run on the timer's own
                                                        // thread, so the load is posted back to the main
                                                        // looper, and isFinishing is checked on each hop
                                                        // because the activity may close during the 4000 ms
                                                        // wait.
                                                        if (timer == null) {
                                                            timer = new Timer();
                                                        }
                                                        timer.schedule(new TimerTask() {
                                                            @Override
                                                            public void run() {
                                                                if (!isFinishing()) {
                                                                    Handler h = new Handler(SlotMachineActivity.this.getMainLooper());
                                                                    h.post(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            if (!isFinishing() && googleInterstitialAds != null) {
                                                                                googleInterstitialAds.loadAd(new AdRequest.Builder().build());
                                                                            }
                                                                        }
                                                                    });
                                                                }
                                                            }
                                                        }, 4000);
                                                    }
                                                }
                                            });
                                            googleInterstitialAds.loadAd(new AdRequest.Builder().build());
                                        }
                                    }

                                    @SuppressLint("LongLogTag")
                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        // Interstitial ad is loaded and ready to be displayed
                                        log("Facebook inter fill loaded");
                                    }

                                    @SuppressLint("LongLogTag")
                                    @Override
                                    public void onAdClicked(Ad ad) {
                                    }

                                    @SuppressLint("LongLogTag")
                                    @Override
                                    public void onLoggingImpression(Ad ad) {
                                    }
                                };
                                mInterstitialAd.setAdListener(interstitialAdListener);

                                mInterstitialAd.loadAd();
                            }
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            log("Facebook inter CPM loaded");
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };
                    mInterstitialAd.setAdListener(interstitialAdListener);

                    mInterstitialAd.loadAd();
                }
            }
        } else {
            // Once today's inter fail count is above 3, the Google interstitial is used directly,
            // with the same 4000 ms retry on failure as in the fallback chain above.
            googleInterstitialAds = new InterstitialAd(this);
            googleInterstitialAds.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
            googleInterstitialAds.setAdListener(new AdListener() {
                @SuppressLint("LongLogTag")
                @Override
                public void onAdLoaded() {
                    log("Google inter loaded");
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onAdOpened() {
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onAdClosed() {
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onAdLeftApplication() {
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    log("Google inter error");
                    if (!isFinishing()) {
                        if (timer == null) {
                            timer = new Timer();
                        }
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    Handler h = new Handler(SlotMachineActivity.this.getMainLooper());
                                    h.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!isFinishing() && googleInterstitialAds != null) {
                                                googleInterstitialAds.loadAd(new AdRequest.Builder().build());
                                            }
                                        }
                                    });
                                }
                            }
                        }, 4000);
                    }
                }
            });
            googleInterstitialAds.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Builds three reel lists holding the same six prize drawables in the same order, so equal
     * result positions show the same image on every reel, then binds the views. The reels are
     * disabled so that touches do not scroll them.
     */
    @Override
    public void instantiateView() {
        firstDataList = new ArrayList<>();
        secondDataList = new ArrayList<>();
        thirdDataList = new ArrayList<>();
        firstDataList.add(R.drawable.slot_box_10);
        firstDataList.add(R.drawable.slot_box_50);
        firstDataList.add(R.drawable.slot_box_100);
        firstDataList.add(R.drawable.slot_box_150);
        firstDataList.add(R.drawable.slot_box_500);
        firstDataList.add(R.drawable.slot_box_1000);
        secondDataList.add(R.drawable.slot_box_10);
        secondDataList.add(R.drawable.slot_box_50);
        secondDataList.add(R.drawable.slot_box_100);
        secondDataList.add(R.drawable.slot_box_150);
        secondDataList.add(R.drawable.slot_box_500);
        secondDataList.add(R.drawable.slot_box_1000);
        thirdDataList.add(R.drawable.slot_box_10);
        thirdDataList.add(R.drawable.slot_box_50);
        thirdDataList.add(R.drawable.slot_box_100);
        thirdDataList.add(R.drawable.slot_box_150);
        thirdDataList.add(R.drawable.slot_box_500);
        thirdDataList.add(R.drawable.slot_box_1000);
        firstListAdapter = new SlotMachineListAdapter(this, firstDataList);
        secondListAdapter = new SlotMachineListAdapter(this, secondDataList);
        thirdListAdapter = new SlotMachineListAdapter(this, thirdDataList);
        firstListView = findViewById(R.id.first_list_view);
        firstListView.setAdapter(firstListAdapter);
        firstListView.setEnabled(false);
        secondListView = findViewById(R.id.second_list_view);
        secondListView.setAdapter(secondListAdapter);
        secondListView.setEnabled(false);
        thirdListView = findViewById(R.id.third_list_view);
        thirdListView.setAdapter(thirdListAdapter);
        thirdListView.setEnabled(false);
        coin = findViewById(R.id.coin);
        spinText = findViewById(R.id.spin_text);
        remainTime = findViewById(R.id.remain_time);
        useCoin = findViewById(R.id.use_coin);
        style = findViewById(R.id.style);
        close = findViewById(R.id.close);
        // Created here for the interstitial retries; onDestroy cancels it.
        timer = new Timer();
        notifyJackpotReward = findViewById(R.id.notify_jackpot_reward);
        backgroundHover = findViewById(R.id.background_hover);
        jackpotPopup = findViewById(R.id.jackpot_popup);
    }

    /**
     * Wires the close button and the jackpot popup. The reward notice shows the backdrop and the
     * popup and hides close; a tap on either the backdrop or the popup hides both and brings close
     * back.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void addListenerToView() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        backgroundHover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundHover.setVisibility(View.GONE);
                jackpotPopup.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
            }
        });

        jackpotPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundHover.setVisibility(View.GONE);
                jackpotPopup.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
            }
        });

        notifyJackpotReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundHover.setVisibility(View.VISIBLE);
                jackpotPopup.setVisibility(View.VISIBLE);
                close.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Cancels and nulls each reel timer that exists; it is called from the failed-spin path and
     * from onDestroy and does nothing when no timer is running.
     */
    private void cancelReelTimers() {
        if (firstTimer != null) {
            firstTimer.cancel();
            firstTimer = null;
        }
        if (secondTimer != null) {
            secondTimer.cancel();
            secondTimer = null;
        }
        if (thirdTimer != null) {
            thirdTimer.cancel();
            thirdTimer = null;
        }
    }

    /**
     * Starts a spin. The result request and the three reel timers start together, so the reels
     * turn while the server answers; each reel's stop round stays -1, meaning keep spinning, until
     * SlotMachineForCoinTask sets it. Clicks during a spin are ignored through usingSlotMachine.
     */
    private void useSlotMachine() {
        if (!usingSlotMachine) {
            // The coin text is parsed as an integer and compared with the stored price. Example:
            // with 120 shown and next_use_coins 100 the spin proceeds; with 80 shown a warning
            // appears quoting 100. A free spin stores a price of 0, so any count passes.
            if (Integer.parseInt(coin.getText().toString()) >= BaseApplication.sharedPreferences.getInt("next_use_coins", 0)) {
                if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                    usingSlotMachine = true;
                    // Per-spin reset: round restarts at 0, every reel scrolls again and no stop
                    // round is known yet.
                    round = 0;
                    firstScrollEnable = true;
                    secondScrollEnable = true;
                    thirdScrollEnable = true;
                    showFirstResultAtRound = -1;
                    showSecondResultAtRound = -1;
                    showThirdResultAtRound = -1;
                    // Sent before the timers start; execute runs onPreExecute at once, and that is
                    // where next_use_coins is read as this spin's price.
                    slotMachineForCoinIfAvailable();
                    if (firstTimer == null) {
                        firstTimer = new Timer();
                    }
                    // Each tick fires every 10 ms on the timer thread and posts its work to the
                    // main looper, so round and the reel flags are only read and written on the
                    // main thread.
                    firstTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            Handler h = new Handler(Looper.getMainLooper());
                            h.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (firstScrollEnable) {
                                        firstListView.smoothScrollToPosition(round);
                                    }
                                    // Once a stop round is known and round reaches it, the reel
                                    // stops scrolling, its timer is cancelled and nulled, and
                                    // setSelection jumps straight to the server's result position.
                                    // The first and second reels only read round and depend on the
                                    // third reel's tick to advance it.
                                    if (showFirstResultAtRound > -1 && round >= showFirstResultAtRound) {
                                        firstScrollEnable = false;
                                        if (firstTimer != null) {
                                            firstTimer.cancel();
                                            firstTimer = null;
                                        }
                                        firstListView.setSelection(firstSlotResult);
                                    } else if (round > 2000000000 && firstScrollEnable) {
                                        firstListView.smoothScrollToPosition(10000);
                                    }
                                }
                            });
                        }
                    }, 0, 10);
                    if (secondTimer == null) {
                        secondTimer = new Timer();
                    }
                    secondTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            Handler h = new Handler(Looper.getMainLooper());
                            h.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (secondScrollEnable) {
                                        secondListView.smoothScrollToPosition(round);
                                    }
                                    if (showSecondResultAtRound > -1 && round >= showSecondResultAtRound) {
                                        secondScrollEnable = false;
                                        if (secondTimer != null) {
                                            secondTimer.cancel();
                                            secondTimer = null;
                                        }
                                        secondListView.setSelection(secondSlotResult);
                                    } else if (round > 2000000000 && secondScrollEnable) {
                                        secondListView.smoothScrollToPosition(10000);
                                    }
                                }
                            });
                        }
                    }, 0, 10);
                    if (thirdTimer == null) {
                        thirdTimer = new Timer();
                    }
                    thirdTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            Handler h = new Handler(Looper.getMainLooper());
                            h.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (thirdScrollEnable) {
                                        thirdListView.smoothScrollToPosition(round);
                                    }
                                    // Only this reel advances round, by 1000 per 10 ms tick, so an
                                    // offset of 100000 is 100 ticks, about one second if ticks
                                    // keep pace. The increment comes before the stop check, so
                                    // this reel stops on the first tick at or past its stop round.
                                    round = round + 1000;
                                    if (showThirdResultAtRound > -1 && round >= showThirdResultAtRound) {
                                        thirdScrollEnable = false;
                                        if (thirdTimer != null) {
                                            thirdTimer.cancel();
                                            thirdTimer = null;
                                        }
                                        // Three equal results, for example slot_images "3,3,3",
                                        // flash the reel backgrounds; any other mix skips the
                                        // flash.
                                        if (firstSlotResult == secondSlotResult && secondSlotResult == thirdSlotResult) {
                                            animateSlotBg();
                                        }
                                        // The coin text moves from its shown value to shown minus
                                        // price plus prize. Example: 500 shown, coinsUseValue 100
                                        // and coinsGetValue 150 animate from 500 to 550 over 1500
                                        // ms.
                                        animateInteger(Integer.parseInt(coin.getText().toString()), Integer.parseInt(coin.getText().toString()) - coinsUseValue + coinsGetValue, coin);
                                        // The style, free time and next price from the spin reply
                                        // reach the view only here, after the last reel stops, so
                                        // the buttons do not change mid-spin.
                                        updateViewWithData(styleValue, remainVideoTimeValue, nextUseCoinsValue);
                                        thirdListView.setSelection(thirdSlotResult);
                                        // The lock is released only after the last reel has
                                        // stopped and the view has been refreshed.
                                        usingSlotMachine = false;
                                    } else if (round > 2000000000) {
                                        round = 1000;
                                        if (thirdScrollEnable) {
                                            thirdListView.smoothScrollToPosition(10000);
                                        }
                                    }
                                }
                            });
                        }
                    }, 0, 10);
                } else {
                    if (!isDisplayNoInternet) {
                        GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
                        isDisplayNoInternet = true;
                    }
                }
            } else {
                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext("คุณมี coin ไม่เพียงพอ", "กรุณาสะสม coin จนถึง " + BaseApplication.sharedPreferences.getInt("next_use_coins", 0) + " ก่อนนะจ๊ะ", this);
            }
        }
    }

    /**
     * Sends the spin request only when the stored status is exactly "open" (a missing key counts
     * as close), no spin request is in flight and the device is online. On the first spin of a new
     * dd/MM/yyyy day, daily_use_slot_count is reset to 0 before the request, and
     * SlotMachineForCoinTask raises it on success.
     */
    public void slotMachineForCoinIfAvailable() {
        if (BaseApplication.sharedPreferences.getString("slot_machine_status", "close").equals("open")) {
            if (!sendingSlotMachineForCoin) {
                if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                    Calendar cal = Calendar.getInstance();
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    String currentDate = sdf.format(cal.getTime());
                    if (!BaseApplication.sharedPreferences.getString("alreadyUseSlotMachineToday", "").equals(currentDate)) {
                        BaseApplication.sharedPreferencesEditor.putInt("daily_use_slot_count", 0);
                        BaseApplication.sharedPreferencesEditor.putString("alreadyUseSlotMachineToday", currentDate);
                        BaseApplication.sharedPreferencesEditor.apply();
                    }
                    new SlotMachineForCoinTask(this).execute();
                }
            }
        }
    }

    /**
     * Runs FetchDataTask under the same status and in-flight rules. When offline it shows the
     * no-internet dialog unless the isDisplayNoInternet flag inherited from RootActivity is
     * already set. With no status key stored, nothing is sent, because the default here is close.
     */
    public void fetchDataFromServerIfAvailable() {
        if (BaseApplication.sharedPreferences.getString("slot_machine_status", "close").equals("open")) {
            if (!fetchingData) {
                if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                    new FetchDataTask(this).execute();
                } else {
                    if (!isDisplayNoInternet) {
                        GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
                        isDisplayNoInternet = true;
                    }
                }
            }
        }
    }

    /**
     * Asks the server to grant a free spin after a watched video, under the same status, in-flight
     * and online conditions; when offline nothing is sent and no dialog is shown.
     */
    public void freeSlotIfAvailable() {
        if (BaseApplication.sharedPreferences.getString("slot_machine_status", "close").equals("open")) {
            if (!sendingFreeSlot) {
                if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                    new FreeSlotTask(this).execute();
                }
            }
        }
    }

    /**
     * Applies a style from the server. "free" makes the style button start a spin, "video" hides
     * the buttons and loads a rewarded ad whose load callback later shows the video button, and
     * "pay" hides the style button and shows the time label and coin button. Any other string,
     * such as the empty default, leaves the buttons as they are. While the activity is finishing
     * the view part is skipped, but the price is still stored.
     */
    public void updateViewWithData(String styleValue, int remainVideoTimeValue, int nextUseCoinsValue) {
        if (!isFinishing()) {
            if (styleValue.equals("free")) {
                spinText.setText("คลิกเล่นฟรี!");
                style.setImageDrawable(ContextCompat.getDrawable(SlotMachineActivity.this, R.drawable.slot_spin));
                style.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        useSlotMachine();
                    }
                });
                style.setVisibility(View.VISIBLE);
                remainTime.setVisibility(View.GONE);
                useCoin.setVisibility(View.GONE);
                loadInterstitialAdIfNotAlready();
            } else if (styleValue.equals("video")) {
                spinText.setText("กำลังโหลด ...");
                style.setVisibility(View.GONE);
                remainTime.setVisibility(View.GONE);
                useCoin.setVisibility(View.GONE);
                loadRewardedVideoAd();
            } else if (styleValue.equals("pay")) {
                spinText.setText("หมุนอีกครั้ง!");
                style.setVisibility(View.GONE);
                remainTime.setVisibility(View.VISIBLE);
                useCoin.setVisibility(View.VISIBLE);
                loadInterstitialAdIfNotAlready();
            }
            // The free-time label reads 00:NN with remainVideoTimeValue padded to two digits (7
            // gives 00:07), and its colored spans are parsed by Html.fromHtml.
            String remainTimeString = "<font color=#000000>FREE </font> <font color=#FF4081>00</font><font color=#000000>:</font><font color=#FF4081>" + String.format("%02d", remainVideoTimeValue) + "</font>";
            remainTime.setText(Html.fromHtml(remainTimeString));
        }
        // This stored price is what useSlotMachine compares with the shown coins and what the next
        // spin request sends as use_coins.
        BaseApplication.sharedPreferencesEditor.putInt("next_use_coins", nextUseCoinsValue);
        BaseApplication.sharedPreferencesEditor.apply();
        // A price up to 640 makes the coin button start a spin; above that it shows "-" and its
        // click listener is removed. Example: 640 is still playable, 641 is not.
        if (nextUseCoinsValue <= 640) {
            String useCoinString = "<font color=#000000>ใช้ </font> <font color=#FF4081>" + nextUseCoinsValue + "</font> <font color=#000000> coin</font>";
            useCoin.setText(Html.fromHtml(useCoinString));
            useCoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    useSlotMachine();
                }
            });
        } else {
            useCoin.setText("-");
            useCoin.setOnClickListener(null);
        }
    }

    /**
     * Counts the text view from one integer to another over 1500 ms; each frame writes the plain
     * integer string that useSlotMachine and the reel callback later parse back.
     */
    public void animateInteger(int from, int to, final ResizableTextView textview) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                textview.setText(valueAnimator.getAnimatedValue().toString());
            }
        });
        animator.start();
    }

    /**
     * Flashes all three reels from red to white. With 5 repeats the animation runs 6 times at 200
     * ms each, about 1200 ms, and at the end each reel gets its rounded gradient background back.
     */
    public void animateSlotBg() {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.colorRed), getResources().getColor(R.color.colorWhite));
        valueAnimator.setRepeatCount(5);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                firstListView.setBackgroundColor((int) animator.getAnimatedValue());
                secondListView.setBackgroundColor((int) animator.getAnimatedValue());
                thirdListView.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                firstListView.setBackgroundDrawable(ContextCompat.getDrawable(SlotMachineActivity.this, R.drawable.rounded_gradient_pink_16));
                secondListView.setBackgroundDrawable(ContextCompat.getDrawable(SlotMachineActivity.this, R.drawable.rounded_gradient_green_16));
                thirdListView.setBackgroundDrawable(ContextCompat.getDrawable(SlotMachineActivity.this, R.drawable.rounded_gradient_pink_16));
            }
        });
        valueAnimator.start();
    }

    /**
     * Rewarded Ad callbacks
     */
    @Override
    public void onRewardedVideoCompleted() {
        // The Facebook CPM video finished, so the free spin is requested from the server.
        freeSlotIfAvailable();
    }

    /**
     * Called when the Facebook CPM rewarded video fails. The daily video fail count is raised here
     * only, so after four CPM failures in a day (count 4) loadRewardedVideoAd goes straight to
     * Google. A fill placement is tried next, and if it also fails, a Google rewarded ad is loaded
     * whose callbacks match those in loadRewardedVideoAd.
     */
    @SuppressLint({"LongLogTag", "LongLogTag"})
    @Override
    public void onError(Ad ad, AdError adError) {
        log("Facebook video CPM error " + adError.getErrorMessage());
        BaseApplication.sharedPreferencesEditor.putInt("slotMachineFacebookVideoFailCount", BaseApplication.sharedPreferences.getInt("slotMachineFacebookVideoFailCount", 0) + 1);
        BaseApplication.sharedPreferencesEditor.apply();
        if (!isFinishing()) {
            // mAd now refers to the fill ad, so the shared click handler and onDestroy act on it.
            mAd = new com.facebook.ads.RewardedVideoAd(this, "YOUR_FB_REWARDED_FILL_PLACEMENT_ID");
            mAd.setAdListener(new RewardedVideoAdListener() {
                @SuppressLint("LongLogTag")
                @Override
                public void onRewardedVideoCompleted() {
                    freeSlotIfAvailable();
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onError(Ad ad, AdError adError) {
                    log("Facebook video fill error " + adError.getErrorMessage());
                    if (!isFinishing()) {
                        googleAd = MobileAds.getRewardedVideoAdInstance(SlotMachineActivity.this);
                        googleAd.setRewardedVideoAdListener(new com.google.android.gms.ads.reward.RewardedVideoAdListener() {
                            @SuppressLint("LongLogTag")
                            @Override
                            public void onRewardedVideoAdLoaded() {
                                log("Google video loaded");
                                if (!isFinishing()) {
                                    spinText.setText("คลิกชมVDO!");
                                    style.setImageDrawable(ContextCompat.getDrawable(SlotMachineActivity.this, R.drawable.slot_vdo));
                                    style.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (mAd != null && mAd.isAdLoaded()) {
                                                mAd.show();
                                            } else if (googleAd != null && googleAd.isLoaded()) {
                                                googleAd.show();
                                            }
                                        }
                                    });
                                    style.setVisibility(View.VISIBLE);
                                    remainTime.setVisibility(View.GONE);
                                    useCoin.setVisibility(View.GONE);
                                    loadInterstitialAdIfNotAlready();
                                }
                            }

                            @SuppressLint("LongLogTag")
                            @Override
                            public void onRewarded(RewardItem reward) {
                                freeSlotIfAvailable();
                            }

                            @SuppressLint("LongLogTag")
                            @Override
                            public void onRewardedVideoAdLeftApplication() {

                            }

                            @SuppressLint("LongLogTag")
                            @Override
                            public void onRewardedVideoAdClosed() {
                                if (!isFinishing() && googleAd != null) {
                                    spinText.setText("กำลังโหลด ...");
                                    style.setVisibility(View.GONE);
                                    remainTime.setVisibility(View.GONE);
                                    useCoin.setVisibility(View.GONE);
                                    googleAd.loadAd("YOUR_ADMOB_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
                                }
                            }

                            @SuppressLint("LongLogTag")
                            @Override
                            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                                log("Google video error " + errorCode);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isFinishing() && googleAd != null) {
                                            googleAd.loadAd("YOUR_ADMOB_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
                                        }
                                    }
                                }, 4000);
                            }

                            @SuppressLint("LongLogTag")
                            @Override
                            public void onRewardedVideoCompleted() {

                            }

                            @SuppressLint("LongLogTag")
                            @Override
                            public void onRewardedVideoAdOpened() {

                            }

                            @SuppressLint("LongLogTag")
                            @Override
                            public void onRewardedVideoStarted() {

                            }
                        });
                        googleAd.loadAd("YOUR_ADMOB_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
                    }
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onAdLoaded(Ad ad) {
                    log("Facebook video fill loaded");
                    // A loaded fill video swaps in the video button just as a CPM load does in
                    // onAdLoaded below, and it also preloads an interstitial.
                    if (!isFinishing()) {
                        spinText.setText("คลิกชมVDO!");
                        style.setImageDrawable(ContextCompat.getDrawable(SlotMachineActivity.this, R.drawable.slot_vdo));
                        style.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mAd != null && mAd.isAdLoaded()) {
                                    mAd.show();
                                } else if (googleAd != null && googleAd.isLoaded()) {
                                    googleAd.show();
                                }
                            }
                        });
                        style.setVisibility(View.VISIBLE);
                        remainTime.setVisibility(View.GONE);
                        useCoin.setVisibility(View.GONE);
                        loadInterstitialAdIfNotAlready();
                    }
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onAdClicked(Ad ad) {

                }

                @SuppressLint("LongLogTag")
                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @SuppressLint("LongLogTag")
                @Override
                public void onRewardedVideoClosed() {

                }
            });
            mAd.loadAd();
        }
    }

    /**
     * The Facebook CPM video has loaded: the style button becomes the video button, the time label
     * and coin button are hidden, and an interstitial is preloaded.
     */
    @SuppressLint({"LongLogTag", "LongLogTag"})
    @Override
    public void onAdLoaded(Ad ad) {
        log("Facebook video CPM loaded");
        if (!isFinishing()) {
            spinText.setText("คลิกชมVDO!");
            style.setImageDrawable(ContextCompat.getDrawable(SlotMachineActivity.this, R.drawable.slot_vdo));
            style.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAd != null && mAd.isAdLoaded()) {
                        mAd.show();
                    } else if (googleAd != null && googleAd.isLoaded()) {
                        googleAd.show();
                    }
                }
            });
            style.setVisibility(View.VISIBLE);
            remainTime.setVisibility(View.GONE);
            useCoin.setVisibility(View.GONE);
            loadInterstitialAdIfNotAlready();
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onAdClicked(Ad ad) {
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onRewardedVideoClosed() {

    }

    /**
     * When the screen closes, a loaded interstitial is shown, Facebook first, before the ad
     * objects are destroyed and nulled. The retry callbacks check these fields for null, so they
     * stop once the fields are cleared. The retry timer and the reel timers are then cancelled
     * before the superclass call.
     */
    @SuppressLint("LongLogTag")
    @Override
    protected void onDestroy() {
        if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();
        } else if (googleInterstitialAds != null && googleInterstitialAds.isLoaded()) {
            googleInterstitialAds.show();
        }
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }
        if (googleInterstitialAds != null) {
            googleInterstitialAds = null;
        }
        if (mAd != null) {
            mAd.destroy();
            mAd = null;
        }
        if (googleAd != null) {
            googleAd.destroy(this);
            googleAd = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        cancelReelTimers();
        super.onDestroy();
    }

    /**
     * Loads the player's state with a GET that carries the stored facebook_id. On a 200 reply
     * whose status is "Ok", coins, style, remain_video_time and next_use_coins are copied into the
     * activity fields, each only if present, and onPostExecute then counts the coin view up from 0
     * and applies the style. The URL is built only when GeneralHelper reports a Facebook login.
     */
    class FetchDataTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private URL url;

        public FetchDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            fetchingData = true;
            try {
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                    url = new URL("https://rewards.example/api/v2/coin_rewards/slot_main?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", ""));
                    log("url = " + url);
                }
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
                    // The read timeout comes from the read_timeout integer resource; no connect
                    // timeout is set.
                    urlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder sb = new StringBuilder();

                try {
                    int statusCode = urlConnection.getResponseCode();
                    // 200 == successful
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        try {
                            String line = "";
                            // readLine drops line endings, so a newline is added back after each
                            // line; the JSON parser ignores the extra whitespace.
                            while ((line = br.readLine()) != null) {
                                sb.append(line);
                                sb.append("\n");
                            }
                        } finally {
                            br.close();
                        }
                        // An empty body skips parsing and leaves every field unchanged.
                        if (sb.length() > 0) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(sb.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            try {
                                if (jsonObject != null) {
                                    // Fields absent from the reply keep their previous values, and
                                    // a reply whose status is not "Ok" changes nothing.
                                    if (jsonObject.has("status") && jsonObject.getString("status").equals("Ok")) {
                                        if (jsonObject.has("coins")) {
                                            coinValue = jsonObject.getInt("coins");
                                        }
                                        if (jsonObject.has("style")) {
                                            styleValue = jsonObject.getString("style");
                                        }
                                        if (jsonObject.has("remain_video_time")) {
                                            remainVideoTimeValue = jsonObject.getInt("remain_video_time");
                                        }
                                        if (jsonObject.has("next_use_coins")) {
                                            nextUseCoinsValue = jsonObject.getInt("next_use_coins");
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A non-200 status shows the slow-fetch dialog on the UI thread and sets
                        // the inherited isDisplayNoInternet flag.
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(context.getResources().getString(R.string.slow_fetch_title), context.getResources().getString(R.string.slow_fetch_message), context);
                                }
                            });
                        }
                        isDisplayNoInternet = true;
                    }
                } catch (IOException e) {
                    // A connection or read failure shows the slow-fetch warning dialog instead;
                    // the finally block still disconnects.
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
                    urlConnection.disconnect();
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
         * Runs even after a failed fetch. On a first fetch coinValue is then still 0, so the coin
         * view counts from 0 to 0, the empty style leaves the buttons unchanged, and a price of 0
         * is stored and shown on the coin button.
         */
        @Override
        protected void onPostExecute(Void v) {
            animateInteger(0, coinValue, coin);
            updateViewWithData(styleValue, remainVideoTimeValue, nextUseCoinsValue);
            fetchingData = false;
        }
    }

    /**
     * Reports a watched video with a GET on the free_slot endpoint; success means a 200 reply with
     * status "Ok". A reply without a status makes getString throw JSONException inside the guarded
     * block, which counts as failure.
     */
    private class FreeSlotTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private URL url;
        private boolean success = false;

        public FreeSlotTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            sendingFreeSlot = true;
            try {
                String sendUrlString = "https://rewards.example/api/v2/coin_rewards/free_slot?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "");
                url = new URL(sendUrlString);
                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        /**
         * When offline, nothing is sent and success stays false, so onPostExecute only clears the
         * in-flight flag.
         */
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

                StringBuilder sb = new StringBuilder();

                try {
                    int statusCode = urlConnection.getResponseCode();
                    // 200 == successful
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        try {
                            String line = "";
                            while ((line = br.readLine()) != null) {
                                sb.append(line);
                                sb.append("\n");
                            }
                        } finally {
                            br.close();
                        }
                        if (sb.length() > 0) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(sb.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("status").equals("Ok")) {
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
                    urlConnection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            sendingFreeSlot = false;
            if (success) {
                // Order matters here: updateViewWithData stores nextUseCoinsValue as
                // next_use_coins, and the write of 0 right after overrides it, so the free spin
                // passes the coin check for any count and is sent with use_coins=0.
                updateViewWithData("free", remainVideoTimeValue, nextUseCoinsValue);
                BaseApplication.sharedPreferencesEditor.putInt("next_use_coins", 0);
                BaseApplication.sharedPreferencesEditor.apply();
            }
        }
    }

    /**
     * Requests one spin's outcome with a GET on complete_activity that sends the facebook_id, the
     * fixed activity_id and the stored price as use_coins. A 200 reply with status "Ok" sets the
     * prize, the next style, free time and price, and the three reel positions; onPostExecute then
     * schedules when each reel stops, or stops the reels if the request failed.
     */
    private class SlotMachineForCoinTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private URL url;
        private boolean success = false;

        public SlotMachineForCoinTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            sendingSlotMachineForCoin = true;
            try {
                String sendUrlString = "https://rewards.example/api/v2/coin_rewards/complete_activity?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "") + "&activity_id=12&use_coins=" + BaseApplication.sharedPreferences.getInt("next_use_coins", 0);
                // The price is read from the same preference as the URL, before any reply can
                // overwrite it, and is later subtracted in the end-of-spin coin animation.
                coinsUseValue = BaseApplication.sharedPreferences.getInt("next_use_coins", 0);
                url = new URL(sendUrlString);
                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Offline at this point means no request and success stays false, which onPostExecute
            // handles as a failed spin.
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

                StringBuilder sb = new StringBuilder();

                try {
                    int statusCode = urlConnection.getResponseCode();
                    // 200 == successful
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        try {
                            String line = "";
                            while ((line = br.readLine()) != null) {
                                sb.append(line);
                                sb.append("\n");
                            }
                        } finally {
                            br.close();
                        }
                        if (sb.length() > 0) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(sb.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.has("status") && jsonObject.getString("status").equals("Ok")) {
                                        if (jsonObject.has("coins_get")) {
                                            coinsGetValue = jsonObject.getInt("coins_get");
                                        }
                                        if (jsonObject.has("style")) {
                                            styleValue = jsonObject.getString("style");
                                        }
                                        if (jsonObject.has("remain_video_time")) {
                                            remainVideoTimeValue = jsonObject.getInt("remain_video_time");
                                        }
                                        if (jsonObject.has("next_use_coins")) {
                                            nextUseCoinsValue = jsonObject.getInt("next_use_coins");
                                        }
                                        // The next price is stored at once so that a later spin
                                        // request reads it, while nextUseCoinsValue waits to be
                                        // applied to the view until the reels stop.
                                        if (jsonObject.has("next_use_coins")) {
                                            BaseApplication.sharedPreferencesEditor.putInt("next_use_coins", jsonObject.getInt("next_use_coins"));
                                            BaseApplication.sharedPreferencesEditor.apply();
                                        }
                                        // slot_images must be a comma list of exactly three
                                        // integers; for example "1,4,1" sets the positions 1, 4
                                        // and 1. Any other count leaves the previous results in
                                        // place, and success is set even when the key is absent.
                                        if (jsonObject.has("slot_images")) {
                                            String slot_images = jsonObject.getString("slot_images");
                                            String[] numbers = slot_images.split(",");
                                            if (numbers.length == 3) {
                                                firstSlotResult = Integer.parseInt(numbers[0]);
                                                secondSlotResult = Integer.parseInt(numbers[1]);
                                                thirdSlotResult = Integer.parseInt(numbers[2]);
                                            }
                                        }
                                        // Set after the optional fields, so a JSONException thrown
                                        // while reading them, such as a non-integer coins_get,
                                        // leaves success false.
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
                    urlConnection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            if (success) {
                // daily_use_slot_count counts successful spins since the daily reset in
                // slotMachineForCoinIfAvailable.
                BaseApplication.sharedPreferencesEditor.putInt("daily_use_slot_count", BaseApplication.sharedPreferences.getInt("daily_use_slot_count", 0) + 1);
                BaseApplication.sharedPreferencesEditor.apply();
                Random r = new Random();
                // Random.nextInt(1) always returns 0, so the stops fall at fixed offsets: the
                // first at round + 100000, the second 200000 after it and the third 200000 after
                // that. Example: if round is 40000 when the reply lands, the reels stop at 140000,
                // 340000 and 540000, about 1, 3 and 5 seconds later at 1000 per 10 ms tick.
                showFirstResultAtRound = round + ((r.nextInt(1) + 1) * 100000);
                showSecondResultAtRound = showFirstResultAtRound + ((r.nextInt(1) + 2) * 100000);
                showThirdResultAtRound = showSecondResultAtRound + ((r.nextInt(1) + 2) * 100000);
            } else {
                // On failure every reel stops where it is and the lock is released with no message
                // to the player; the coin view and the daily count stay unchanged.
                firstScrollEnable = false;
                secondScrollEnable = false;
                thirdScrollEnable = false;
                cancelReelTimers();
                usingSlotMachine = false;
            }
            // Cleared in both outcomes so that the next spin can send its request.
            sendingSlotMachineForCoin = false;
        }
    }
}
