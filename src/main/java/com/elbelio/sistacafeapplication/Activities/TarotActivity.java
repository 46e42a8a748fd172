/*
 * Shows a daily tarot card. On the first open of a calendar day it fetches a result from the tarot
 * service on a background task and plays a muted bundled video on a TextureView. When the video
 * completes it reveals the card image and description. Later opens on the same day restore the
 * cached result from SharedPreferences and reveal it at once. Shared flags let the fetch and the
 * media player finish in either order before playback starts. Revealing the card also starts
 * loading an interstitial ad, picked by a per-day failure count, which onDestroy shows if it has
 * loaded. Sharing to Facebook and watching the video to the end each report a coin-reward activity
 * to the server, and a reported success plays a coin animation.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.elbelio.sistacafeapplication.Auth.LoginUtil;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Interfaces.SummaryListActivityInterface;
import com.elbelio.sistacafeapplication.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the listener for the first Facebook interstitial it loads, so the
 * Facebook ad callbacks further down belong to that placement only.
 */
public class TarotActivity extends RootActivity implements SummaryListActivityInterface, com.facebook.ads.AdListener, InterstitialAdListener {
  private ImageView gainCoinImageView;
  private AnimationDrawable gainCoinAnimation;
  private boolean playingGainCoinAnimation = false;
  /**
   * These card fields are filled either by FetchTarotTask on its background thread or from the
   * cached preference values. They are read when the card is revealed and when the share link is
   * built.
   */
  private Integer id;
  private String name;
  private String description;
  private ImageView cardImage;
  private ResizableTextView cardDescription;
  private Toolbar toolbar;
  private RelativeLayout relativeLayout;
  private SharedPreferences sharedPreferences;
  private SharedPreferences.Editor sharedPreferencesEditor;
  private FrameLayout rootFrameLayout;
  private LinearLayout linearLayout;
  private String imageUrl;
  private String shareImageUrl;
  private TextureView textureView;
  private ResizableTextView forthnightlyTextView;
  private ResizableTextView shareHoroTextView;
  /**
   * Set just before FetchTarotTask is executed; the task's doInBackground opens its connection
   * from this field.
   */
  private URL url;
  /**
   * Created lazily by whichever Google ad failure listener fires first, shared by both, and
   * cancelled in onDestroy.
   */
  private Timer timer;
  private Surface surface;
  private Button shareResultButton;
  private com.facebook.ads.InterstitialAd mInterstitialAd;
  private InterstitialAd googleInterstitialAds;
  private CallbackManager callbackManager;
  private MediaPlayer mMediaPlayer;
  /**
   * The JSON returned here must carry id, name, description, image_url and horo_summary_link, or
   * the fetch does not count as a success.
   */
  private String tarotDailyResultUrl = "https://tarot-service.example/api/v2/tarots/daily_result";
  /**
   * Replaced by the fetched horo_summary_link, or by the cached value, which becomes "" if it was
   * never stored.
   */
  private String forthNightlySummaryUrl = "https://tarot-service.example/summaries/21616";
  /**
   * Stays true from onPreExecute to onPostExecute, so a second FetchTarotTask is not started while
   * one is running.
   */
  private boolean fetchingTarot = false;
  private boolean playingVideo = false;
  /**
   * Written on the background thread and read in onPostExecute, which then resets it.
   */
  private boolean fetchTarotSuccess = false;
  /**
   * Set when the video completes. It stops onPrepared from replaying the video and onResume from
   * building a new player.
   */
  private boolean alreadyPlayVideo = false;
  /**
   * videoPrepared and startVideoWhenPrepared form a handshake. Whichever of player preparation or
   * fetch success happens last starts playback.
   */
  private boolean videoPrepared = false;
  private boolean startVideoWhenPrepared = false;
  /**
   * These two guard flags keep each coin-reward request from being sent twice at the same time.
   */
  private boolean sendingShareForCoin = false;
  private boolean sendingSeeTarotForCoin = false;

  /**
   * Runs when the activity object is created, before onCreate, and reads the application-wide
   * preferences directly, so they must already be initialised. When the stored date string differs
   * from today's dd/MM/yyyy string, it stores today and clears the Facebook failure count. The ad
   * choice in setupAndShowAdOnExit then starts from count 0 for the new day.
   */
  public TarotActivity(){
    Calendar cal = Calendar.getInstance();
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    String formattedDate = sdf.format(cal.getTime());

    // With the empty default, a first-ever run counts as a new day.
    Boolean newDay = ! BaseApplication.sharedPreferences.getString("tarotFacebookInterCurrentDate", "").equals(formattedDate);

    if (newDay){
      BaseApplication.sharedPreferencesEditor.putString("tarotFacebookInterCurrentDate", formattedDate);
      BaseApplication.sharedPreferencesEditor.remove("tarotFacebookInterFailCount");
      BaseApplication.sharedPreferencesEditor.apply();
    }
  }

  @Override
  public void log(String logText){
    Log.d("TarotActivity", logText);
  }

  /**
   * Order matters here. The fetch check at the end reads sharedPreferences and may hide
   * linearLayout, so the preferences and views must be set up first.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tarot);
    initializeSharedPreference();
    showTopBar();
    instantiateView();
    addListenerToView();
    fetchTarotDailyResultIfPassCondition();
  }

  public void setupGainCoinAnimationInBackgroundAndPlay(){
  }

  /**
   * Only loads an ad; showing it is left to onDestroy. A failure count of 0 to 3 selects the
   * Facebook CPM placement, whose errors fall back through onError below. For example, a count of
   * 4 goes straight to the Google interstitial.
   */
  public void setupAndShowAdOnExit(){
    if (BaseApplication.sharedPreferences.getInt("tarotFacebookInterFailCount", 0) <= 3){
      mInterstitialAd = new com.facebook.ads.InterstitialAd(TarotActivity.this, "YOUR_FACEBOOK_INTERSTITIAL_CPM_PLACEMENT_ID");
      mInterstitialAd.setAdListener(this);
      mInterstitialAd.loadAd();
    } else {
      googleInterstitialAds = new InterstitialAd(this);
      googleInterstitialAds.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
      googleInterstitialAds.setAdListener(new com.google.android.gms.ads.AdListener() {

        @Override
        public void onAdLoaded() {
          log("Google inter loaded");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
          log("Google inter error");
          // Each load failure schedules one retry 4 s later. Loading therefore repeats until it
          // succeeds or the activity is finishing.
          if (!isFinishing()) {
            if (timer == null){
              timer = new Timer();
            }
            timer.schedule(new TimerTask() {
              @Override
              public void run() {
                if (isFinishing()){
                  return;
                }
                // TimerTask runs on the timer's own thread, so the load is posted back to the main
                // looper.
                new Handler(getMainLooper()).post(new Runnable() {

                  @Override
                  public void run() {
                    if (! isFinishing()){
                      // onDestroy sets the reference to null, so a retry that fires afterwards
                      // does nothing.
                      if (googleInterstitialAds != null) {
                        googleInterstitialAds.loadAd(new AdRequest.Builder().build());
                      }
                    }
                  }
                });
              }
            }, 4000); //4000 = 4 s
          }
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdClosed() {
        }
      });
      googleInterstitialAds.loadAd(new AdRequest.Builder().build());
    }
  }

  /**
   * These fields point to the same editor and preferences that the rest of the class also reaches
   * through BaseApplication.
   */
  private void initializeSharedPreference(){
    sharedPreferences = BaseApplication.sharedPreferences;
    sharedPreferencesEditor = BaseApplication.sharedPreferencesEditor;
  }

  /**
   * The home-as-up arrow set here is handled in onOptionsItemSelected, which closes the activity.
   */
  public void showTopBar() {
    toolbar = (Toolbar) findViewById(R.id.toolBar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back_grey);
  }

  @Override
  public void instantiateView() {
    relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);

    forthnightlyTextView = (ResizableTextView) findViewById(R.id.forthnightlyTextView);
    // The size is the global text size rounded plus 8 dip. For example, a global size of 15.6
    // gives 16 + 8 = 24 dip.
    forthnightlyTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) + 8);

    cardDescription = (ResizableTextView) findViewById(R.id.cardDescription);
    cardImage = (ImageView) findViewById(R.id.cardImage);

    textureView = (TextureView) findViewById(R.id.tarotVideo);

    shareResultButton = (Button) findViewById(R.id.shareResultButton);
    // The callback manager must exist before onActivityResult forwards to it and before the share
    // button registers a callback on it.
    callbackManager = CallbackManager.Factory.create();

    rootFrameLayout = (FrameLayout) findViewById(R.id.root_frame_layout);

    gainCoinImageView = (ImageView) findViewById(R.id.gain_coin_animation);

    linearLayout = (LinearLayout) findViewById(R.id.tarot_layout);

  }

  @Override
  public void addListenerToView() {

    forthnightlyTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A logged-in user is sent to OtherProfileActivity with curator id 61. Otherwise a
        // SweetAlert dialog with fixed text is shown and nothing is opened.
        if (LoginUtil.INSTANCE.isLogin()){
          Intent intent = new Intent(TarotActivity.this, OtherProfileActivity.class);
          intent.putExtra("curatorIdForOtherProfileActivity", 61);
          startActivity(intent);
        } else {
          SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(TarotActivity.this, SweetAlertDialog.NORMAL_TYPE);
          sweetAlertDialog.setTitleText("ยังไม่ได้เข้าสู่ระบบ");
          sweetAlertDialog.setContentText("กรุณา login ก่อนค่ะ");
          sweetAlertDialog.show();
        }

      }
    });

    // Builds a fresh MediaPlayer over the bundled video each time the surface becomes available.
    // onResume also calls this listener by hand after the player has been released.
    textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
      @Override
      public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        log("onSurfaceTextureAvailable");
        // The Surface wrapper is kept so that onSurfaceTextureDestroyed can release it.
        TarotActivity.this.surface = new Surface(surface);
        try {

          AssetFileDescriptor descriptor = getAssets().openFd("tarot_video.mp4");

          // Cleared before the new player exists, so onPostExecute cannot start a player that is
          // not yet prepared.
          videoPrepared = false;
          mMediaPlayer = new MediaPlayer();
          // The start offset and length are needed because an asset descriptor can point into a
          // larger packaged file.
          mMediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
          descriptor.close();
          mMediaPlayer.setSurface(TarotActivity.this.surface);
          mMediaPlayer.setLooping(false);
          // MediaPlayer delivers its callbacks through the main thread's looper, so they cannot
          // fire before this method returns and the listeners below are in place.
          mMediaPlayer.prepareAsync();
          // Both channel volumes at 0 keep the video silent.
          mMediaPlayer.setVolume(0, 0);

          mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
              videoPrepared = true;
              // Starts playback only if the fetch has already succeeded and the video has not
              // already been shown. If the fetch finishes later, onPostExecute starts the player
              // instead.
              if (startVideoWhenPrepared && ! alreadyPlayVideo){
                mp.start();
              }
            }
          });

          // On the first full playback, this checks the see-tarot reward and logs the completion
          // to both analytics paths. It then reveals the card, hides the tarot_layout container
          // and records that the video has played.
          mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
              log("onCompletion");
              sendingSeeTarotForCoinIfAvailable();
              sendEvent(TarotActivity.this, "Play tarot video until end", "Result", "1");
              Bundle bundle = new Bundle();
              bundle.putString("Result", "1");
              FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(TarotActivity.this);
              firebaseAnalytics.logEvent("Play_tarot_video_until_end", bundle);
              assignValueToNameImageAndDescription();
              modifyForthNightlySummaryUrl();
              linearLayout.setVisibility(View.GONE);
              alreadyPlayVideo = true;
            }
          });


        } catch (IllegalArgumentException | IOException | IllegalStateException | java.lang.SecurityException e) {
          log(e.getMessage());
        }
      }

      @Override
      public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

      }

      // Returning true lets TextureView release the SurfaceTexture itself; only the Surface
      // wrapper made above is released here.
      @Override
      public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (TarotActivity.this.surface != null) {
          TarotActivity.this.surface.release();
          TarotActivity.this.surface = null;
        }
        return true;
      }

      @Override
      public void onSurfaceTextureUpdated(SurfaceTexture surface) {

      }
    });


  }


  public void modifyForthNightlySummaryUrl() {
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarding to the callback manager lets the share dialog's FacebookCallback run, which is
    // how a completed share reaches shareForCoinIfAvailable.
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home arrow finishes the activity, and the item is still passed to the superclass
    // afterwards.
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // getInstance throws IllegalStateException when Firebase has not been initialised. That case
    // is only logged, so resuming still continues.
    try {
      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
      firebaseAnalytics.setCurrentScreen(this, "Tarot", "Tarot Custom");
    } catch (java.lang.IllegalStateException e){
      log("Call initialize() before getInstance()");
    }
    // onPause releases the player, so a video that has not finished is rebuilt here and later
    // plays from the start. This runs only when the texture is already available; otherwise the
    // listener fires on its own once it is.
    if (mMediaPlayer == null && ! alreadyPlayVideo && textureView.isAvailable()){
      textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The player is fully released rather than paused, and videoPrepared is cleared so
    // onPostExecute cannot start a released player.
    if (mMediaPlayer != null){
      mMediaPlayer.stop();
      mMediaPlayer.release();
      mMediaPlayer = null;
      videoPrepared = false;
    }
  }

  @Override
  protected void onDestroy() {
    // The Facebook ad takes precedence. The Google ad is shown only when no Facebook ad has
    // loaded, and only if its own load has finished.
    if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
      mInterstitialAd.show();
    } else if (googleInterstitialAds != null){
      if (googleInterstitialAds.isLoaded()){
        googleInterstitialAds.show();
      }
    }

    if (mInterstitialAd != null){
      mInterstitialAd.destroy();
    }
    // Dropping the Google reference also turns any pending retry runnable into a no-op, because
    // that runnable checks for null.
    if (googleInterstitialAds != null){
      googleInterstitialAds = null;
    }

    // Cancelling the timer stops scheduled ad retries from running after the activity is gone.
    if (timer != null){
      timer.cancel();
      timer = null;
    }

    super.onDestroy();
  }

  /**
   * Decides between a network fetch and the cached result of the day. The check uses the date
   * string that onPostExecute stores after a successful fetch.
   */
  private void fetchTarotDailyResultIfPassCondition(){
    Calendar cal = Calendar.getInstance();
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    String formattedDate = sdf.format(cal.getTime());

    // For example, a stored value equal to today's dd/MM/yyyy string takes the cached branch. An
    // empty or older value leads to a fetch.
    boolean alreadyGetDailyTarotResult = sharedPreferences.getString("alreadyGetDailyTarotResult", "")
        .equals(formattedDate);

    if (! alreadyGetDailyTarotResult){
      // If a fetch is already running, nothing happens.
      if (! fetchingTarot){
        if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)){
          try {
            // The URL goes into the shared field read by FetchTarotTask's doInBackground, so it
            // must be set before execute.
            url = new URL(tarotDailyResultUrl);
            new FetchTarotTask(this).execute();
          } catch (MalformedURLException e) {
            e.printStackTrace();
          }
        } else {
          if (!isFinishing()) {
            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
          }
        }
      }
    } else {
      // The reward method applies its own once-per-day check, so calling it on every same-day open
      // does not report the activity again after a success.
      sendingSeeTarotForCoinIfAvailable();

      // Missing keys fall back to id 0 and empty strings.
      id = sharedPreferences.getInt("id", 0);
      name = sharedPreferences.getString("name", "");
      description = sharedPreferences.getString("description", "");
      imageUrl = sharedPreferences.getString("imageUrl", "");
      shareImageUrl = sharedPreferences.getString("shareImageUrl", "");
      forthNightlySummaryUrl = sharedPreferences.getString("forthNightlySummaryUrl", "");

      // The card is revealed without playback. startVideoWhenPrepared stays false, so onPrepared
      // never starts the player in this case.
      assignValueToNameImageAndDescription();
      modifyForthNightlySummaryUrl();
      linearLayout.setVisibility(View.GONE);

    }
  }

  /**
   * Handles failure of the Facebook CPM placement. Unless the activity is finishing, it loads the
   * Facebook fill placement in its place. If that fails too, it switches to the Google
   * interstitial with the same 4 s retry as setupAndShowAdOnExit.
   */
  @Override
  public void onError(Ad ad, AdError adError) {
    log("Facebook inter CPM error");
    if (! TarotActivity.this.isFinishing()){
      // Replacing mInterstitialAd makes onDestroy show and destroy the fill ad instead of the
      // failed one.
      mInterstitialAd = new com.facebook.ads.InterstitialAd(TarotActivity.this, "YOUR_FACEBOOK_INTERSTITIAL_FILL_PLACEMENT_ID");
      mInterstitialAd.setAdListener(new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
        }

        @Override
        public void onError(Ad ad, AdError adError) {
          log("Facebook inter fill error");
          if (! TarotActivity.this.isFinishing()){
            googleInterstitialAds = new InterstitialAd(TarotActivity.this);
            googleInterstitialAds.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
            googleInterstitialAds.setAdListener(new com.google.android.gms.ads.AdListener() {

              @Override
              public void onAdLoaded() {
                log("Google inter loaded");
              }

              @Override
              public void onAdFailedToLoad(int errorCode) {
                log("Google inter error");
                // Retries share the same timer field as the other Google listener, so onDestroy
                // cancels them all.
                if (!isFinishing()) {
                  if (timer == null){
                    timer = new Timer();
                  }
                  timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                      if (isFinishing()){
                        return;
                      }
                      new Handler(getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                          if (! isFinishing()){
                            if (googleInterstitialAds != null) {
                              googleInterstitialAds.loadAd(new AdRequest.Builder().build());
                            }
                          }
                        }
                      });
                    }
                  }, 4000); //4000 = 4 s
                }
              }

              @Override
              public void onAdOpened() {
              }

              @Override
              public void onAdLeftApplication() {
              }

              @Override
              public void onAdClosed() {
              }
            });
            googleInterstitialAds.loadAd(new AdRequest.Builder().build());
          }
        }

        @Override
        public void onAdLoaded(Ad ad) {
          log("Facebook inter fill loaded");
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
      });
      mInterstitialAd.loadAd();
    }
  }

  @Override
  public void onAdLoaded(Ad ad) {
    // Loading only makes the ad ready; it appears when onDestroy finds isAdLoaded true.
    log("Facebook inter CPM loaded");
  }

  @Override
  public void onAdClicked(Ad ad) {
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
  }

  @Override
  public void onLoggingImpression(Ad ad) {
  }

  /**
   * Performs the daily-result GET off the main thread and writes the parsed values into the
   * activity's fields. onPostExecute then persists them on the main thread and releases the video.
   */
  private class FetchTarotTask extends AsyncTask<Void, Void, Void> {

    private Context contextFromInflator;
    private String statusText;
    private int requestCount;
    public FetchTarotTask(Context context) {
      this.contextFromInflator = context;
    }

    @Override
    protected void onPreExecute() {
      log("onPreExecute");
      // Runs on the main thread before doInBackground, so the guard is already set when
      // fetchTarotDailyResultIfPassCondition could run again.
      fetchingTarot = true;
      fetchTarotSuccess = false;
      statusText = "";
      requestCount = 0;
    }

    @Override
    protected Void doInBackground(Void... params) {
      log("doInBackground");
      // Connectivity is checked again because it can change between scheduling and running. When
      // offline, the no-internet dialog is posted to the main thread.
      if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this.contextFromInflator)){
        HttpURLConnection connection = null;
        try {
          connection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
          e.printStackTrace();
        }

        try {
          connection.setRequestMethod("GET");
          // The read timeout comes from the read_timeout integer resource and is in milliseconds,
          // as HttpURLConnection expects.
          connection.setReadTimeout(this.contextFromInflator.getResources().getInteger(R.integer.read_timeout));
        } catch (ProtocolException e) {
          e.printStackTrace();
        }

        StringBuilder stringBuilder = new StringBuilder();

        try {
          // Only an HTTP 200 response is read. Any other status just logs the response message and
          // leaves fetchTarotSuccess false.
          if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            //Server returned HTTP 200 OK
            BufferedReader responseReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
            try {
              String responseLine = null;
              while ((responseLine = responseReader.readLine()) != null) {
                stringBuilder.append(responseLine);
                // The newlines added between lines are plain whitespace to the JSON parser.
                stringBuilder.append("\n");
              }
            } finally {
              responseReader.close();
            }

            JSONObject responseJsonObject = null;

            if (stringBuilder.length() > 0) {
              //parse the string to JSON Object to get all the value required
              try {
                responseJsonObject = new JSONObject(stringBuilder.toString());
              } catch (JSONException e) {
                log("JSONException when parsing json response");
                e.printStackTrace();
              }

              if (responseJsonObject != null){
                try {
                  log("responseJsonObject.toString() = " + responseJsonObject.toString());
                  // Any missing key throws JSONException before fetchTarotSuccess is set. Fields
                  // read before the missing key can still be overwritten, but the result is not
                  // persisted or shown.
                  id = responseJsonObject.getInt("id");
                  name = responseJsonObject.getString("name");
                  description = responseJsonObject.getString("description");
                  imageUrl = responseJsonObject.getString("image_url");
                  // The share image URL is filled from the same image_url value as the card image.
                  shareImageUrl = responseJsonObject.getString("image_url");
                  forthNightlySummaryUrl = responseJsonObject.getString("horo_summary_link");
                  fetchTarotSuccess = true;
                } catch (JSONException e){
                  log("JSONException when updating FavouriteSummaryList");
                  e.printStackTrace();
                }
              }
            }
            log(connection.getResponseMessage());

          } else {
            log(connection.getResponseMessage());
          }
        } catch (IOException e) {
          log("IOException while fetching new summaries");
          // Dialogs must be created on the main thread, so the slow-fetch warning is posted
          // through the main looper.
          new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              if (! TarotActivity.this.isFinishing()) {
                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(TarotActivity.this.getResources().getString(R.string.slow_fetch_title), TarotActivity.this.getResources().getString(R.string.slow_fetch_message), TarotActivity.this);
              }
            }
          });
          e.printStackTrace();
        } finally {
          connection.disconnect();
        }


      } else {
        new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            if (! TarotActivity.this.isFinishing()) {
              GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(TarotActivity.this.getResources().getString(R.string.no_internet_title), TarotActivity.this.getResources().getString(R.string.no_internet_message), TarotActivity.this);
            }
          }
        });
      }
      return null;
    }


    @Override
    protected void onPostExecute(Void aVoid) {
      log("onPostExecute");
      // On success playback is released: immediately if the player is already prepared, otherwise
      // by onPrepared. The date and card fields are stored so later opens today skip the fetch. On
      // failure nothing is shown, and because the fetch runs only from onCreate, reopening the
      // activity is what retries.
      if (fetchTarotSuccess){
        startVideoWhenPrepared = true;
        if (mMediaPlayer != null && videoPrepared){
          log("before mMediaPlayer start");
          mMediaPlayer.start();
        }

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = sdf.format(cal.getTime());
        sharedPreferencesEditor.putString("alreadyGetDailyTarotResult", formattedDate);

        sharedPreferencesEditor.putInt("id", id);
        sharedPreferencesEditor.putString("name", name);
        sharedPreferencesEditor.putString("description", description);
        sharedPreferencesEditor.putString("imageUrl", imageUrl);
        sharedPreferencesEditor.putString("shareImageUrl", shareImageUrl);
        sharedPreferencesEditor.putString("forthNightlySummaryUrl", forthNightlySummaryUrl);
        sharedPreferencesEditor.apply();
      }
      // Both flags are cleared whatever the outcome, so a later fetch starts clean.
      fetchingTarot = false;
      fetchTarotSuccess = false;
      statusText = "";
    }
  }

  /**
   * Called after the video completes or straight from the cached path. It starts an ad load, shows
   * the card image and description, and enables sharing. Each call starts a separate ad load.
   */
  public void assignValueToNameImageAndDescription(){
    log("in assignValueToNameImageAndDescription");
    setupAndShowAdOnExit();
    ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(imageUrl, cardImage, ImageLoaderManager.getSharedInstance().getTarotDisplayImageOptionsInstance(), new ImageLoadingListener() {
      @Override
      public void onLoadingStarted(String imageUri, View view) {

      }

      @Override
      public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

      }

      @Override
      public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The width is 60% of the layout height. For example, a height of 500 px gives a width of
        // 300 px.
        cardImage.getLayoutParams().width = (int) (cardImage.getLayoutParams().height * 0.6);
        cardImage.requestLayout();
      }

      @Override
      public void onLoadingCancelled(String imageUri, View view) {

      }
    });
    cardDescription.setText(description);

    shareResultButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ShareDialog shareDialog = new ShareDialog(TarotActivity.this);
        // A callback is registered on every click. Only a reported share success leads to the coin
        // reward request.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
          @Override
          public void onSuccess(Sharer.Result result) {
            shareForCoinIfAvailable();
          }

          @Override
          public void onCancel() {
          }

          @Override
          public void onError(FacebookException e) {
            e.printStackTrace();
          }

        });
        // Nothing is shown when the share dialog cannot display link content. The link ends with
        // the card id; for example, id 12 gives ".../tarots/result/12".
        if (ShareDialog.canShow(ShareLinkContent.class)) {
          log("ShareDialog.canShow");
          ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
              .setContentUrl(Uri.parse("https://tarot-service.example/tarots/result/" + String.valueOf(id)))
              .build();
          shareDialog.show(shareLinkContent);
        }
      }

    });
    // The share button becomes visible only once there is a result whose id can be linked.
    shareResultButton.setVisibility(View.VISIBLE);
  }

  /**
   * Starts whatever player the surface listener created, if one exists.
   */
  public void playVideoFromFileName(String fileName){
    log("playVideoFromFileName");
    if (mMediaPlayer != null){
      mMediaPlayer.start();
    }
  }

  public void shareForCoinIfAvailable(){
    // The reward runs only when coin_reward_status is exactly "open"; the default "close" disables
    // it. Unlike the see-tarot reward, there is no once-per-day check here.
    if (BaseApplication.sharedPreferences.getString("coin_reward_status", "close").equals("open")){
      if (! sendingShareForCoin){
        if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)){
          new ShareForCoinTask(this).execute();
        }
      }
    }
  }

  /**
   * Adds a per-day check on top of the open status, in-flight and connectivity checks. The date is
   * stored only after a successful report, so a failed attempt can be repeated later the same day.
   */
  public void sendingSeeTarotForCoinIfAvailable(){

    Calendar cal = Calendar.getInstance();
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    String formattedDate = sdf.format(cal.getTime());

    if (! BaseApplication.sharedPreferences.getString("alreadyRecordSeeTarotOncePerDay", "").equals(formattedDate)){
      if (BaseApplication.sharedPreferences.getString("coin_reward_status", "close").equals("open")){
        if (! sendingSeeTarotForCoin){
          if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)){
            new SeeTarotForCoinTask(this).execute();
          }
        }
      }
    }
  }

  /**
   * Reports a completed share: it builds the request URL on the main thread, sends a GET in the
   * background and plays the coin animation on success.
   */
  private class ShareForCoinTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private URL url;
    private boolean success = false;

    public ShareForCoinTask(Context context) {
      this.context = context;
    }

    @Override
    protected void onPreExecute() {
      log("Start sending share for coin");
      // Set before the background work starts and cleared in onPostExecute whatever the outcome.
      sendingShareForCoin = true;
      try {
        String urlString = null;
        // The Facebook id is used only when the user is logged in with Facebook and a non-empty id
        // is stored; otherwise the stored token identifies the user.
        if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook() && ! BaseApplication.sharedPreferences.getString("facebook_id", "").equals("")){
          urlString = "https://tarot-service.example/api/v2/coin_rewards/complete_activity?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "") + "&activity_id=4";
        } else {
          urlString = "https://tarot-service.example/api/v2/coin_rewards/complete_activity?token=" + BaseApplication.sharedPreferences.getString("token", "") + "&activity_id=4";
        }
        url = new URL(urlString);
        // The query carries the user's credentials, so only the path is logged
        log("url = " + url.getPath());
      } catch (MalformedURLException e) {
        e.printStackTrace();
      }
    }

    @Override
    protected Void doInBackground(Void... params) {
      // When offline, no request is made and success stays false, so onPostExecute only clears the
      // flag.
      if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)){
        HttpURLConnection connection = null;
        try {
          connection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
          e.printStackTrace();
        }

        try {
          connection.setRequestMethod("GET");
          connection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
        } catch (ProtocolException e) {
          e.printStackTrace();
        }

        StringBuilder stringBuilder = new StringBuilder();

        try {
          if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            //Server returned HTTP 200 OK
            BufferedReader responseReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
            try {
              String responseLine = null;
              while ((responseLine = responseReader.readLine()) != null) {
                stringBuilder.append(responseLine);
                stringBuilder.append("\n");
              }
            } finally {
              responseReader.close();
            }

            JSONObject responseJsonObject = null;

            if (stringBuilder.length() > 0) {
              //parse the string to JSON Object to get all the value required
              try {
                responseJsonObject = new JSONObject(stringBuilder.toString());
              } catch (JSONException e) {
                log("JSONException when parsing json response");
                e.printStackTrace();
              }

              if (responseJsonObject != null){
                try {
                  // Only an exact "Ok" status counts; any other value, including a different
                  // letter case, leaves success false.
                  if (responseJsonObject.getString("status").equals("Ok")){
                    success = true;
                  }
                } catch (JSONException e){
                  e.printStackTrace();
                }
              }
            }
          }
        } catch (IOException e) {
          e.printStackTrace();
        } finally {
          connection.disconnect();
        }
      }
      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      // The flag is cleared before the success check, so a failed report can be retried on the
      // next share.
      sendingShareForCoin = false;
      if (success){
        playGainCoinAnimation();
      }
      log("Finish sending share for coin with " + (success ? "success":"fail"));
    }
  }

  /**
   * Same request flow as ShareForCoinTask with activity_id 8. On success it also records the day,
   * so the video reward is reported at most once per day.
   */
  private class SeeTarotForCoinTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private URL url;
    private boolean success = false;

    public SeeTarotForCoinTask(Context context) {
      this.context = context;
    }

    @Override
    protected void onPreExecute() {
      log("Start sending see tarot for coin");
      // Guards against a second concurrent report from the completion listener and the cached
      // path.
      sendingSeeTarotForCoin = true;
      try {
        String urlString = null;
        if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook() && ! BaseApplication.sharedPreferences.getString("facebook_id", "").equals("")){
          urlString = "https://tarot-service.example/api/v2/coin_rewards/complete_activity?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "") + "&activity_id=8";
        } else {
          urlString = "https://tarot-service.example/api/v2/coin_rewards/complete_activity?token=" + BaseApplication.sharedPreferences.getString("token", "") + "&activity_id=8";
        }
        url = new URL(urlString);
        // The query carries the user's credentials, so only the path is logged
        log("url = " + url.getPath());
      } catch (MalformedURLException e) {
        e.printStackTrace();
      }
    }

    @Override
    protected Void doInBackground(Void... params) {
      // When offline, no request is made and success stays false, so the date is not recorded and
      // a later attempt can try again.
      if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)){
        HttpURLConnection connection = null;
        try {
          connection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
          e.printStackTrace();
        }

        try {
          connection.setRequestMethod("GET");
          connection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
        } catch (ProtocolException e) {
          e.printStackTrace();
        }

        StringBuilder stringBuilder = new StringBuilder();

        try {
          if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            //Server returned HTTP 200 OK
            BufferedReader responseReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
            try {
              String responseLine = null;
              while ((responseLine = responseReader.readLine()) != null) {
                stringBuilder.append(responseLine);
                stringBuilder.append("\n");
              }
            } finally {
              responseReader.close();
            }

            JSONObject responseJsonObject = null;

            if (stringBuilder.length() > 0) {
              //parse the string to JSON Object to get all the value required
              try {
                responseJsonObject = new JSONObject(stringBuilder.toString());
              } catch (JSONException e) {
                log("JSONException when parsing json response");
                e.printStackTrace();
              }

              if (responseJsonObject != null){
                try {
                  // Only an exact "Ok" status counts; any other value, including a different
                  // letter case, leaves success false.
                  if (responseJsonObject.getString("status").equals("Ok")){
                    success = true;
                  }
                } catch (JSONException e){
                  e.printStackTrace();
                }
              }
            }
          }
        } catch (IOException e) {
          e.printStackTrace();
        } finally {
          connection.disconnect();
        }
      }
      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      // The flag is cleared first so that a failed attempt can be retried.
      sendingSeeTarotForCoin = false;
      if (success){
        playGainCoinAnimation();

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = sdf.format(cal.getTime());
        // Storing today's date makes sendingSeeTarotForCoinIfAvailable skip every further attempt
        // until the formatted date changes.
        BaseApplication.sharedPreferencesEditor.putString("alreadyRecordSeeTarotOncePerDay", formattedDate);
        BaseApplication.sharedPreferencesEditor.apply();
      }
      log("Finish sending see tarot for coin with " + (success ? "success":"fail"));
    }
  }

  /**
   * Builds one animation set with a shared interpolator. The coin rises 180 dp from 200 to 650 ms
   * and holds there (fillAfter). It then moves 180 dp back down from 650 to 1100 ms. The two
   * offsets add up, so the image ends where it started.
   */
  public void playGainCoinAnimation(){
    AnimationSet animationSet = new AnimationSet(true);
    animationSet.setFillEnabled(true);
    TranslateAnimation upTranslateAnimation = new TranslateAnimation(
        0,   // fromXDelta
        0,   // toXDelta
        0,                         // fromYDelta
        -GeneralHelper.getSharedInstance().dpToPx(180));  // toYDelta
    upTranslateAnimation.setStartOffset(200);
    upTranslateAnimation.setDuration(450);
    upTranslateAnimation.setFillAfter(true);
    animationSet.addAnimation(upTranslateAnimation);

    TranslateAnimation downTranslateAnimation = new TranslateAnimation(
        0,   // fromXDelta
        0,   // toXDelta
        0,                         // fromYDelta
        GeneralHelper.getSharedInstance().dpToPx(180));  // toYDelta
    downTranslateAnimation.setDuration(450);
    downTranslateAnimation.setFillAfter(true);
    downTranslateAnimation.setStartOffset(650);
    animationSet.addAnimation(downTranslateAnimation);

    gainCoinImageView.startAnimation(animationSet);
  }
}
