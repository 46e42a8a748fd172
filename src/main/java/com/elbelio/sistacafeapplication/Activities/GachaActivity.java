/*
 * Plays a bundled lucky-box video on a TextureView and, when a stored preference marks coin
 * rewards as open, asks the backend for a gacha coin reward in a background task. onCreate sets up
 * views and listeners, then starts the reward request; the video only starts once the texture's
 * surface becomes available, and onPause tears the player down. GachaForCoinTask builds its URL on
 * the UI thread in onPreExecute, performs the GET and parses JSON in doInBackground, storing the
 * coin count and the gacha chance preferences, and in onPostExecute clears the in-flight flag and
 * shows the coin animation and message. The share button opens a Facebook share dialog whose
 * result returns through onActivityResult to callbackManager.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class GachaActivity extends RootActivity implements ActivityInterface {
    private FrameLayout videoLayout;
    private Surface surface;
    private TextureView textureView;
    private MediaPlayer mMediaPlayer;
    private ImageView close,share, gainCoinImageView;
    private RewardedVideoAd mAd;
    private CallbackManager callbackManager ;
    private ResizableTextView coinsGetText;

    /**
     * True from onPreExecute until onPostExecute, so gachaForCoinIfAvailable will not start a
     * second request while one is in flight.
     */
    private boolean sendingGachaForCoin = false;
    private boolean sendingWatchVideo = false;

    /**
     * Written on the worker thread in doInBackground and read in onPostExecute on the UI thread;
     * AsyncTask guarantees the background step finishes before the post step runs.
     */
    private int coinsGet = 0;

    @Override
    public void log(String msg){
        Log.d("GachaActivity", msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means no saved view or fragment state is
        // restored; each creation starts fresh.
        super.onCreate(null);
        setContentView(R.layout.activity_gacha);
        instantiateView();
        addListenerToView();

        // Runs on every creation of the activity; the network request proceeds in parallel with
        // the video, which waits for the texture surface.
        gachaForCoinIfAvailable();

    }

    @Override
    public void instantiateView() {
        textureView = findViewById(R.id.video);
        videoLayout = findViewById(R.id.video_layout);
        share = findViewById(R.id.share);
        close = findViewById(R.id.close);
        callbackManager = CallbackManager.Factory.create();
        gainCoinImageView = findViewById(R.id.gain_coin_animation);
        coinsGetText = findViewById(R.id.coins_get);
        // Set fonts
        coinsGetText.setTypeFacePraJadBold();
        // Size is the global text size rounded plus 16 sp, e.g. a global size of 14.4 gives 14 +
        // 16 = 30 sp.
        coinsGetText.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.round(ResizableTextView.getGlobalTextSize()) + 16);

    }

    @Override
    public void addListenerToView(){

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Auto loads video.
                log("onSurfaceTextureAvailable");
                // The Surface is kept in a field so onSurfaceTextureDestroyed can release it
                // later.
                GachaActivity.this.surface = new Surface(surface);


                try {
                    // openFd works only for assets stored uncompressed in the package; otherwise
                    // it throws an IOException, which the catch below logs.
                    AssetFileDescriptor afd = getAssets().openFd("lucky_box_video.mp4");
                    mMediaPlayer = new MediaPlayer();
                    try {
                        // The descriptor points into the whole package file, so the start offset
                        // and length select just the video's byte range; the player keeps its own
                        // reference, which is why closing afd right after is allowed.
                        mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    } finally {
                        afd.close();
                    }

                    mMediaPlayer.setSurface(GachaActivity.this.surface);
                    mMediaPlayer.setLooping(false);
                    // prepare() is synchronous and must finish before start(); it runs on the UI
                    // thread here.
                    mMediaPlayer.prepare();
                    mMediaPlayer.setVolume(5, 5);
                    mMediaPlayer.start();
                    log("start");
                    // Looping is off, so completion fires at most once per playback and the
                    // analytics event is sent once per full view.
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // Report that the video was played to the end.
                            log("onCompletion");
                            sendEvent(GachaActivity.this,"Play gacha video until end", "Result", "1");
                        }
                    });


                }
                catch (IllegalArgumentException | IOException | IllegalStateException | SecurityException e) {
                    log(e.getMessage());

                }


            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The player's Surface is released here; returning true lets the framework
                // release the SurfaceTexture.
                if (GachaActivity.this.surface != null) {
                    GachaActivity.this.surface.release();
                    GachaActivity.this.surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing leads to onPause, which stops and releases the player.
                finish();
            }
        });


        share.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // A new dialog and callback are registered on each tap; the share result is
                // delivered through onActivityResult into callbackManager.
                ShareDialog shareDialog = new ShareDialog(GachaActivity.this);

                shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {

                    }

                    @Override
                    public void onCancel() {

                    }


                    @Override
                    public void onError(FacebookException e) {
                        e.printStackTrace();
                    }
                });

                // If the dialog cannot show link content on this device, the tap does nothing.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    log("ShareDialog.canShow");
                    ShareLinkContent linkContent = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse("https://beautyapp.example/download_app_from_gacha" ))
                            .build();
                    shareDialog.show(linkContent);
                }

            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here means the player is not resumed after the activity returns from the
        // background; a new one is only built in onSurfaceTextureAvailable.
        clearVideo();
    }

    /**
     * The null check plus nulling the field make repeated calls harmless: a second call after
     * release does nothing.
     */
    public void clearVideo(){
        if (mMediaPlayer!=null) {
            mMediaPlayer.stop();

            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * The value under key coin_reward_status defaults to close, so a missing key never triggers a
     * request; only the exact string open does.
     */
    public void gachaForCoinIfAvailable(){

        SharedPreferences sharedPreferences = BaseApplication.sharedPreferences;
        String advertising_id = sharedPreferences.getString("coin_reward_status", "close");

        if (advertising_id.equals("open")) {
            // Send only if network is connected and last sending task has been ended!
            if (!sendingGachaForCoin
                    && NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                // Start async task ;
                new GachaForCoinTask(this).execute();
            }
        }

    }

    /**
     * An inner, non-static class, so it can write the activity's coinsGet and sendingGachaForCoin
     * fields and update its views.
     */
    class GachaForCoinTask extends AsyncTask<Void, Void, Void> {
        HttpURLConnection conn = null;
        private Context context;
        /**
         * Becomes true only when the response contains coins_get as a readable integer;
         * onPostExecute shows the reward only then.
         */
        private boolean success = false;
        private URL url;

        public GachaForCoinTask(Context context){
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            log("Start sending gacha for coin");
            // Set on the UI thread before doInBackground starts, so a repeat call to
            // gachaForCoinIfAvailable during the request is skipped.
            sendingGachaForCoin = true;
            try {
                String url_string = "";
                // The Facebook id is used only when logged in with Facebook and a non-empty id is
                // stored; otherwise the stored token is sent, as an empty string if none is
                // stored.
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook() && !BaseApplication.sharedPreferences.getString("facebook_id","").equals("")) {
                    url_string = "https://beautyapp.example/api/v2/coin_rewards/success_gacha?facebook_id="
                            +BaseApplication.sharedPreferences.getString("facebook_id","")
                            +"&id=11";
                } else {
                    url_string = "https://beautyapp.example/api/v2/coin_rewards/success_gacha?token="
                            +BaseApplication.sharedPreferences.getString("token","")
                            +"&id=11";
                }

                url = new URL(url_string);
                // Log only the path so the user's token or id is not written to the log
                log("url = "+url.getPath());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Connectivity is checked again on the worker thread; when offline nothing is sent and
            // success stays false.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                try {
                    conn = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    conn.setRequestMethod("GET");
                    // Play with the read timout for server slow to respond
                    conn.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                try {
                    // Reject not 200 OK responses
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // Read the response body
                        BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));

                        String inputLine;
                        StringBuilder answer = new StringBuilder();
                        try {
                            while ((inputLine = in.readLine()) != null) {
                                answer.append(inputLine);
                                // Lines are rejoined with newlines; the JSON parser treats them as
                                // whitespace.
                                answer.append("\n");
                            }
                        } finally {
                            in.close();
                        }
                        // An empty body is skipped, so success stays false.
                        if (answer.length() > 0) {
                            JSONObject jObject = null;

                            try {
                                jObject = new JSONObject(answer.toString());

                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if (jObject!=null) {
                                try {
                                    if (jObject.has("coins_get") ){
                                        // If coins_get exists but is not numeric, getInt throws,
                                        // the catch below logs it, success stays false and the
                                        // chance block is skipped.
                                        coinsGet = jObject.getInt("coins_get");
                                        success = true;
                                    }

                                    // Both keys are required; values are read as strings and
                                    // parsed, e.g. "0.25" becomes 0.25f stored under
                                    // gachaAppearChance.
                                    if (jObject.has("initial_chance") && jObject.has("multiply_chance")) {
                                        BaseApplication.sharedPreferencesEditor.putFloat("gachaAppearChance", Float.parseFloat(jObject.getString("initial_chance")));
                                        BaseApplication.sharedPreferencesEditor.putFloat("gachaMultiplyChance", Float.parseFloat(jObject.getString("multiply_chance")));
                                        Calendar cal = Calendar.getInstance();
                                        // The date is stored as two-digit day, two-digit month and
                                        // four-digit year separated by slashes.
                                        SimpleDateFormat sdf = new SimpleDateFormat ("dd/MM/yyyy");
                                        String currentDate = sdf.format(cal.getTime());
                                        BaseApplication.sharedPreferencesEditor.putString("lastUpdateGachaAppearChance", currentDate);

                                        log("Modify gachaAppearChance = " + jObject.getString("initial_chance"));
                                        log("Modify gachaMultiplyChance = " + jObject.getString("multiply_chance"));
                                        log("Modify lastUpdateGachaAppearChance = " + currentDate);

                                        // apply writes the two chances and the date together,
                                        // asynchronously.
                                        BaseApplication.sharedPreferencesEditor.apply();

                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Disconnect runs on every path after the request: non-200 status, empty body,
                    // parse failure or IO error.
                    conn.disconnect();
                }
                return null;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            // The flag is cleared before checking the result, so a later call can send again
            // whether this request succeeded or not.
            sendingGachaForCoin = false;
            if (success) {

                playGainCoinAnimation();
                // The message puts the coin count on a second line, using the platform line
                // separator.
                coinsGetText.setText("ยินดีด้วย คุณได้รับ "+System.getProperty("line.separator")+coinsGet+" Coins !");

            }


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult");

        super.onActivityResult(requestCode, resultCode, data);

        // Forwarding here is what lets the share dialog's registered callback receive its result.
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }


    public void playGainCoinAnimation() {
        // The set shares one interpolator; the first move rises 180 dp from 200 ms to 650 ms, the
        // second falls 180 dp from 650 ms to 1100 ms, so the combined offset is -180 + 180 = 0 and
        // fill-after leaves the image where it started.
        AnimationSet set = new AnimationSet(true);
        set.setFillEnabled(true);

        TranslateAnimation anim = new TranslateAnimation(0,0,0,-GeneralHelper.getSharedInstance().dpToPx(180));
        anim.setStartOffset(200);
        anim.setDuration(450);
        anim.setFillAfter(true);
        set.addAnimation(anim);

        TranslateAnimation anim1 = new TranslateAnimation(0,0,0,GeneralHelper.getSharedInstance().dpToPx(180));
        anim1.setDuration(450);
        anim1.setFillAfter(true);
        anim1.setStartOffset(650);
        set.addAnimation(anim1);

        gainCoinImageView.startAnimation(set);
    }
}
