/*
 * Shows the list of coin-earning activities as rows and turns some of those rows into actions that
 * call a coin-reward endpoint. getView picks what each row does from the entity id. Id 2 shares an
 * invite code, id 8 opens the tarot screen, id 9 plays a rewarded video, and ids 10 and 13 send a
 * completion request; the other ids stay inert. Each server call runs in its own AsyncTask. That
 * task sets a shared busy flag on the UI thread, sends a GET in the background, then clears the
 * flag and, on success, asks the owning fragment to refetch the list. Daily counters and the video
 * limit live in BaseApplication's shared preferences, so they outlast the adapter.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elbelio.sistacafeapplication.Activities.PigCoinActivity;
import com.elbelio.sistacafeapplication.Activities.TarotActivity;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinActivityEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.feature.coin.view.CoinActivity;
import com.elbelio.sistacafeapplication.feature.coin.view.CoinActivityFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Context passed in must be a CoinActivity, because the ad callbacks and two of the tasks cast
 * it to check isFinishing before touching the UI.
 */
public class CoinActivityListAdapter extends ArrayAdapter<CoinActivityEntity> {

    /**
     * All debug output from the adapter goes under one log tag, so it can be filtered in a single
     * place.
     */
    private void log(String log) {
        Log.d("CoinAcListAd",log);
    }

    /**
     * This is kept apart from ArrayAdapter's own context so the inner tasks and listeners can
     * start activities and build dialogs from it.
     */
    private Context context;
    /**
     * This holds the same list the super constructor gets. Rows are still read through getItem, so
     * this field only keeps a reference to it.
     */
    private List<CoinActivityEntity> dataList;
    /**
     * Each of the three sending flags is set in onPreExecute and cleared in onPostExecute of its
     * task. The matching IfAvailable method skips a new request while one is in flight, so
     * repeated taps or rewards don't send the same completion twice.
     */
    private boolean sendingWatchVideo = false;
    private boolean sendingCompleteAll = false;
    private boolean sendingCompleteSlotMachine = false;
    /**
     * This is set when an ad finishes loading and read by incrementLoadButNotPlayIfAvailable.
     * Together with videoAdsPlayed it tells whether a loaded video went unwatched.
     */
    private boolean videoAdsLoaded = false;
    /**
     * This turns true once the ad is opened. After that, incrementLoadButNotPlayIfAvailable no
     * longer counts this load as wasted.
     */
    private boolean videoAdsPlayed = false;
    private CoinActivityFragment coinActivityFragment;
    /**
     * This stays null until loadRewardVideoIfAvailable runs with video allowed. It goes back to
     * null in clearGoogleAd, and the reload callbacks check for null so they stop after clearing.
     */
    private RewardedVideoAd googleAd;
    public RewardedVideoAd getGoogleAd() {
        return googleAd;
    }
    private boolean alreadyAnimated = false;
    /**
     * Call this only after an ad instance exists, since it calls destroy on the field before
     * nulling it. The null it leaves behind stops any pending retry or reload from loading again.
     */
    public void clearGoogleAd() {
        googleAd.destroy(context);
        googleAd = null;
    }
    /**
     * This adds one to the stored load-but-not-play count, but only when a video loaded and was
     * never opened. For example, a count of 2 becomes 3, and from then on getView shows the
     * limited-loading row for id 9.
     */
    public void incrementLoadButNotPlayIfAvailable() {
        if (videoAdsLoaded && !videoAdsPlayed) {
            BaseApplication.sharedPreferencesEditor.putInt("coinActivityVideoLoadButNotPlay", BaseApplication.sharedPreferences.getInt("coinActivityVideoLoadButNotPlay", 0) + 1);
            BaseApplication.sharedPreferencesEditor.apply();
        }
    }
    /**
     * This loads a rewarded video only when the stored flag allows video and the unwatched-load
     * count is at most 3. Once loaded, the row refreshes so id 9 becomes tappable, and watching it
     * to the reward fires the activity-9 request.
     */
    public void loadRewardVideoIfAvailable() {

        // The fail count logged below is only read here and reset each day in the constructor;
        // nothing in this adapter increases it.
        if (BaseApplication.sharedPreferences.getBoolean("coinActivityCanLoadVideo", false) && BaseApplication.sharedPreferences.getInt("coinActivityVideoLoadButNotPlay", 0) <= 3) {

            log("coinActivityFacebookVideoFailCount = " + BaseApplication.sharedPreferences.getInt("coinActivityFacebookVideoFailCount", 0));

            // The listener is attached before loadAd is called, so the load callbacks at the end
            // of this method have somewhere to go.
            googleAd = MobileAds.getRewardedVideoAdInstance(context);
            googleAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    log("google video loaded");
                    videoAdsLoaded = true;
                    // Refreshing rows only while the activity is still alive avoids touching views
                    // of a screen that is closing. notifyDataSetChanged makes getView rebuild row
                    // 9 as tappable now that the ad reports loaded.
                    if (!((CoinActivity) context).isFinishing()) {
                        notifyDataSetChanged();
                        ((CoinActivity) context).loadBannerAndShow();
                    }
                }

                @Override
                public void onRewardedVideoAdOpened() {
                    videoAdsPlayed = true;
                }

                @Override
                public void onRewardedVideoStarted() {

                }

                @Override
                public void onRewardedVideoAdClosed() {
                    // Once a video has been shown and closed, the next ad starts loading straight
                    // away so the row can be used again. The null check skips this if
                    // clearGoogleAd has already run.
                    if (!((CoinActivity) context).isFinishing() && googleAd != null) {
                        googleAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
                    }

                }

                @Override
                public void onRewarded(RewardItem rewardItem) {
                    // The coin is only requested from the server once the ad reports that a reward
                    // was earned. Closing the video early gives nothing.
                    watchVideoForCoinIfAvailable();
                }

                @Override
                public void onRewardedVideoAdLeftApplication() {

                }

                @Override
                public void onRewardedVideoAdFailedToLoad(int i) {

                    log("google ad onRewardedVideoAdFailedToLoad " + i);

                    // retry loading after a short delay
                    if (!((CoinActivity) context).isFinishing()) {
                        // A failed load is retried after 4000 ms. Because each retry can fail and
                        // schedule another, this keeps going until a load succeeds, the activity
                        // finishes, or clearGoogleAd nulls the ad.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (!((CoinActivity) context).isFinishing() && googleAd != null) {
                                    googleAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
                                }
                            }
                        }, 4000);
                    }
                }

                @Override
                public void onRewardedVideoCompleted() {

                }

            });
            // This is the first load request. Later loads come only from the close and failure
            // callbacks above.
            googleAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
        }
    }

    /**
     * The resource id goes to ArrayAdapter, but getView always inflates row_coin_activity itself.
     * The fragment is kept so finished tasks can ask it to refetch coin data.
     */
    public CoinActivityListAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<CoinActivityEntity> objects, CoinActivityFragment coinActivityFragment) {
        super(context, resource, objects);
        this.context = context;
        this.coinActivityFragment = coinActivityFragment;
        dataList = objects;

        // Dates are compared as dd/MM/yyyy strings. A stored date that differs from today counts
        // as a new day, including the first run when nothing is stored yet.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String today = dateFormat.format(calendar.getTime());

        // reset the video fail count once per day
        if (!BaseApplication.sharedPreferences.getString("coinActivityFacebookVideoCurrentDate", "").equals(today)) {
            // The date is stored together with the removal of the fail count, so the reset happens
            // at most once per calendar day on this device.
            BaseApplication.sharedPreferencesEditor.putString("coinActivityFacebookVideoCurrentDate", today);
            BaseApplication.sharedPreferencesEditor.remove("coinActivityFacebookVideoFailCount");
            BaseApplication.sharedPreferencesEditor.apply();
        }

    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Recycled row views are reused as they are. Only inflate when the list has no view to
        // recycle.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_coin_activity, parent, false);
        }

        // The row's behaviour depends only on this entity's id, while its coin figures come from
        // getDailyCoin and getMaxCoin.
        final CoinActivityEntity entity = getItem(position);

        LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.linear_layout);
        TextView textName = (ResizableTextView) convertView.findViewById(R.id.name);

        // Every row starts disabled because a recycled view may still be enabled from an earlier
        // row. Only the branches below that attach an action turn it back on.
        linearLayout.setEnabled(false);

        // Id 2 is the invite row. It can be tapped only when an invite code is stored; with an
        // empty code it shows a prompt to log in and stays disabled.
        if (entity.getId()==2) {
            if (!BaseApplication.sharedPreferences.getString("invite_code","").equals("")) {
                textName.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                linearLayout.setEnabled(true);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This opens the system share chooser with plain text that includes the
                        // stored invite code. The code is read again at tap time, not when the row
                        // was drawn.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "แจก! กระหน่ำจุกตา โหลด GlowApp เลยจ้า! ฉลองครบ 1 ล้านฟอลโล่ว์ พร้อมส่งรหัสเชิญชวนนี้ '" + BaseApplication.sharedPreferences.getString("invite_code","") + "' บอกต่อเพื่อนๆ รับฟรีไปเลย 20 Coin! https://app.example/download_application");
                        sendIntent.setType("text/plain");
                        context.startActivity(Intent.createChooser(sendIntent, "Share with ..."));
                    }
                });
                textName.setText(entity.getName() + " รหัสเชิญชวนของคุณคือ : " + BaseApplication.sharedPreferences.getString("invite_code","") + "  >>> คลิ๊ก!! เพื่อ Share <<<");
            } else {
                textName.setText(entity.getName() + " (โปรดเข้าสู่ระบบเพื่อรับรหัสเชิญชวน)");
            }
        } else {
            textName.setText(entity.getName());
            // Ids 10 and 13 do not claim coins directly. Tapping them runs the matching
            // IfAvailable method, which checks reward status, busy flag and network before
            // starting a task.
            if (entity.getId()==10) {
                linearLayout.setEnabled(true);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        completeAllForCoinIfAvailable();
                    }
                });
                textName.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
            } else if (entity.getId()==13) {
                linearLayout.setEnabled(true);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        completeSlotMachineForCoinIfAvailable();
                    }
                });
                textName.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
            } else if (entity.getId()==9) {
                // Row 9 has three states once video is allowed: limited (count of 3 or more) with
                // a dialog to lift the limit, ready (ad loaded) showing the video, or gray and
                // disabled while nothing is loaded.
                if (BaseApplication.sharedPreferences.getBoolean("coinActivityCanLoadVideo", false)) {
                    if (BaseApplication.sharedPreferences.getInt("coinActivityVideoLoadButNotPlay", 0) >= 3) {
                        textName.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                        textName.setText("1. ถูกจำกัดการโหลดวิดีโอ ถ้าหากต้องการโหลด คลิ๊ก !");
                        linearLayout.setEnabled(true);
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog explains why loading is limited. Confirming lifts the
                                // limit and starts a new load.
                                final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                                pDialog.setTitleText("แจ้งเตือน");
                                pDialog.setContentText("เนื่องจากมีการโหลดวิดีโอแต่ไม่ได้รับชมเป็นจำนวนมาก ทำให้มีการจำกัดการโหลดเกิดขึ้น");
                                pDialog.setConfirmText("ต้องการรับชมวิดีโอ");
                                pDialog.setCancelText("ยกเลิก");
                                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    public void onClick(SweetAlertDialog sDialog) {
                                        // The counter goes back to 0 before
                                        // loadRewardVideoIfAvailable runs, because that method
                                        // refuses to load while the count is above 3.
                                        BaseApplication.sharedPreferencesEditor.putInt("coinActivityVideoLoadButNotPlay", 0);
                                        BaseApplication.sharedPreferencesEditor.apply();
                                        pDialog.dismiss();
                                        loadRewardVideoIfAvailable();
                                        notifyDataSetChanged();
                                    }
                                });
                                pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    public void onClick(SweetAlertDialog sDialog) {
                                        pDialog.dismiss();
                                    }
                                });
                                pDialog.show();
                            }
                        });

                    } else if (googleAd != null && googleAd.isLoaded()) {
                        // This branch is reached only when the count is below 3 and an ad reports
                        // loaded, so the row turns accent-coloured and tappable.
                        textName.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                        linearLayout.setEnabled(true);
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The ad is checked again at tap time because it may have been
                                // shown or cleared since the row was drawn.
                                if (googleAd != null && googleAd.isLoaded()) {
                                    googleAd.show();
                                }
                            }
                        });
                    } else {
                        // While no ad is loaded, row 9 stays gray and disabled.
                        // onRewardedVideoAdLoaded calls notifyDataSetChanged, which redraws it
                        // once loading finishes.
                        textName.setTextColor(ContextCompat.getColor(context,R.color.colorGray600));
                    }
                } else {
                    // When the stored flag does not allow video, row 9 is never actionable,
                    // whatever the ad state.
                    textName.setTextColor(ContextCompat.getColor(context,R.color.colorGray600));
                }

            } else if (entity.getId()==8) {
                // Row 8 needs no server call; it just opens TarotActivity.
                linearLayout.setEnabled(true);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TarotActivity.class);
                        context.startActivity(intent);
                    }
                });
                textName.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
            }
            else {
                // Any other id gets gray text and no click listener, so it shows progress only.
                linearLayout.setOnClickListener(null);
                textName.setTextColor(ContextCompat.getColor(context,R.color.colorGray600));
            }
        }

        ImageView imageCoin = (ImageView) convertView.findViewById(R.id.icon_coin);
        // A faded icon means nothing has been earned today. Any daily coin count above 0 shows it
        // fully opaque.
        if (entity.getDailyCoin()>0) {
            imageCoin.setAlpha(1f);
        } else {
            imageCoin.setAlpha(0.3f);
        }
        imageCoin.requestLayout();

        TextView textCoin = (ResizableTextView) convertView.findViewById(R.id.coins_view);
        ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
        // The invite row has no daily cap, so it shows only the earned count and hides the
        // progress bar.
        if (entity.getId()==2) {
            textCoin.setText(entity.getDailyCoin()+"");
            progressBar.setVisibility(View.GONE);
        } else {
            textCoin.setText(entity.getDailyCoin()+"/"+entity.getMaxCoin());
            // Both values are multiplied by 500, which keeps the same ratio. For example,
            // dailyCoin 3 and maxCoin 5 give progress 1500 out of max 2500, so the bar is 60%
            // full.
            progressBar.setMax(entity.getMaxCoin() * 500);
            progressBar.setProgress(entity.getDailyCoin() * 500);
            progressBar.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * This runs from the ad reward callback. It sends the activity-9 request only when the stored
     * reward status is "open", no watch request is pending and the device is online.
     */
    private void watchVideoForCoinIfAvailable() {
        if (BaseApplication.sharedPreferences.getString("coin_reward_status", "close").equals("open")) {
            if (!sendingWatchVideo) {
                if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                    WatchVideoForCoinTask watchVideoForCoinTask = new WatchVideoForCoinTask(context);
                    watchVideoForCoinTask.execute();
                }
            }
        }
    }

    /**
     * This reports the rewarded-video activity (id 9). It shows no dialog, and on success it only
     * refetches through the fragment.
     */
    private class WatchVideoForCoinTask extends AsyncTask<Void, Void, Void> {

        private Context context;
        private URL url;
        private boolean success = false;

        public WatchVideoForCoinTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {

            // The flag is set on the UI thread before any background work. A second reward that
            // arrives meanwhile is dropped by watchVideoForCoinIfAvailable.
            sendingWatchVideo = true;

            try {
                String urlString = "https://app.example/api/v2/coin_rewards/complete_activity?";

                // A Facebook id is used only when the user is logged in with Facebook and a
                // non-empty id is stored. Otherwise the stored token, possibly empty, identifies
                // the user.
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook() && !BaseApplication.sharedPreferences.getString("facebook_id", "").equals("")) {
                    urlString += "facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "");
                } else {
                    urlString += "token=" + BaseApplication.sharedPreferences.getString("token", "");
                }

                // The activity id sent here matches the row id that triggers this task.
                urlString += "&activity_id=9";

                url = new URL(urlString);
                Log.d("CALA", "url = " + url.getPath());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Connectivity is checked again in the background because it may have changed since
            // the task was queued. When offline, success stays false.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {

                HttpURLConnection conn = null;

                try {
                    conn = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    conn.setRequestMethod("GET");
                    conn.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder result = new StringBuilder();

                try {
                    // Success needs all of these: HTTP 200, a non-empty body, JSON that parses,
                    // and a status field equal to "Ok". Any exception leaves success false.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            result.append(line);
                            result.append("\n");
                        }
                        reader.close();

                        if (result.length() > 0) {

                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            try {
                                // getString throws when "status" is missing, and that is caught
                                // below. So a body without a status counts as a failure.
                                if (jsonObject != null && jsonObject.getString("status").equals("Ok")) {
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
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // The flag is cleared before checking the result, so a failed request does not block
            // later rewards.
            sendingWatchVideo = false;

            // On failure nothing is shown to the user; only a successful claim refreshes the coin
            // data.
            if (success) {
                coinActivityFragment.fetchDataFromServerIfAvailable();
            }

        }
    }

    /**
     * This is the same guard as the watch-video path, but for the complete-all activity, and it is
     * triggered by tapping row 10.
     */
    private void completeAllForCoinIfAvailable() {
        if (BaseApplication.sharedPreferences.getString("coin_reward_status", "close").equals("open")) {
            if (!sendingCompleteAll) {
                if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                    ComplateAllForCoinTask completeAllForCoinTask = new ComplateAllForCoinTask(context);
                    completeAllForCoinTask.execute();
                }
            }
        }
    }

    /**
     * This claims the complete-all activity (id 10). It shows a loading dialog while running, then
     * either opens PigCoinActivity or shows an info dialog.
     */
    private class ComplateAllForCoinTask extends AsyncTask<Void, Void, Void> {

        private SweetAlertDialog progressDialog;
        private Context context;
        private URL url;
        private boolean success = false;

        public ComplateAllForCoinTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {

            sendingCompleteAll = true;

            // The loading dialog is created and shown on the UI thread here, and dismissed in
            // onPostExecute whatever the result.
            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(context);
            progressDialog.show();

            try {
                String urlString = "https://app.example/api/v2/coin_rewards/complete_activity?";

                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook() && !BaseApplication.sharedPreferences.getString("facebook_id", "").equals("")) {
                    urlString += "facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "");
                } else {
                    urlString += "token=" + BaseApplication.sharedPreferences.getString("token", "");
                }

                // Apart from this activity id and the dialog, the URL is built exactly as in the
                // watch-video task.
                urlString += "&activity_id=10";

                url = new URL(urlString);
                Log.d("CALA", "url = " + url.getPath());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

        }

        @Override
        protected Void doInBackground(Void... params) {

            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {

                HttpURLConnection conn = null;

                try {
                    conn = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    conn.setRequestMethod("GET");
                    conn.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder result = new StringBuilder();

                try {
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            result.append(line);
                            result.append("\n");
                        }
                        reader.close();

                        if (result.length() > 0) {

                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            try {
                                // A reply whose status is not "Ok" still counts as success when
                                // its message is "Already complete". Because getString("status")
                                // is evaluated first, a missing status throws before message is
                                // checked.
                                if (jsonObject != null && (jsonObject.getString("status").equals("Ok") || jsonObject.getString("message").equals("Already complete"))) {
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
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Dismissing and clearing happen before the isFinishing check, so the flag is reset
            // even when the screen is closing.
            sendingCompleteAll = false;

            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // Starting activities or showing dialogs is skipped when the activity is finishing.
            // The dialog has already been dismissed above.
            if (!((CoinActivity) context).isFinishing()) {

                if (success) {
                    // Success, including "Already complete", refetches the list and opens the
                    // PigCoinActivity screen. Failure shows a dialog asking the user to collect
                    // enough coins first.
                    coinActivityFragment.fetchDataFromServerIfAvailable();
                    Intent intent = new Intent(context, PigCoinActivity.class);
                    context.startActivity(intent);
                } else {
                    GeneralHelper.getSharedInstance().createInfoDialogWithTitleMessageAndContext("ผลลัพธ์","กรุณาสะสม coin จนครบตามเงื่อนไขก่อนนะจ๊ะ",context);
                }

            }

        }

    }

    /**
     * This runs from tapping row 13. The claim request is sent only after the slot machine has
     * been used at least 5 times today; otherwise an info dialog explains the condition.
     */
    private void completeSlotMachineForCoinIfAvailable() {
        if (BaseApplication.sharedPreferences.getString("coin_reward_status", "close").equals("open")) {
            if (!sendingCompleteSlotMachine) {
                if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                    // The date format here must match the one stored under
                    // alreadyUseSlotMachineToday, or every call would look like a new day and
                    // reset the count.
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    String today = dateFormat.format(calendar.getTime());

                    // reset the slot machine count on a new day
                    if (!BaseApplication.sharedPreferences.getString("alreadyUseSlotMachineToday", "").equals(today)) {
                        // On the first call of a new day, the count is zeroed and today is stored.
                        // So if yesterday ended at 7 uses, today starts at 0 and the claim is
                        // refused until 5 plays are recorded.
                        BaseApplication.sharedPreferencesEditor.putInt("daily_use_slot_count", 0);
                        BaseApplication.sharedPreferencesEditor.putString("alreadyUseSlotMachineToday", today);
                        BaseApplication.sharedPreferencesEditor.apply();
                    }

                    // This adapter only reads daily_use_slot_count and sets it to 0. With a count
                    // of 5 or more the claim task runs.
                    if (BaseApplication.sharedPreferences.getInt("daily_use_slot_count", 0)>=5) {
                        CompleteSlotMachineForCoinTask completeSlotMachineForCoinTask = new CompleteSlotMachineForCoinTask(context);
                        completeSlotMachineForCoinTask.execute();
                    } else {
                        // The refusal dialog is skipped if the activity is closing, since the
                        // context is cast to CoinActivity to check this.
                        if (!((CoinActivity) context).isFinishing()) {
                            GeneralHelper.getSharedInstance().createInfoDialogWithTitleMessageAndContext("ผลลัพธ์","กรุณาเล่น Slot Machine จนครบตามเงื่อนไขก่อนนะจ๊ะ",context);
                        }
                    }


                }
            }
        }
    }

    /**
     * This claims the slot-machine activity (id 13). It shows a loading dialog and then a result
     * dialog for either success or failure.
     */
    private class CompleteSlotMachineForCoinTask extends AsyncTask<Void, Void, Void> {

        private SweetAlertDialog progressDialog;
        private Context context;
        private URL url;
        private boolean success = false;

        public CompleteSlotMachineForCoinTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {

            // The busy flag is set before the dialog is shown, so a second tap cannot start
            // another task while the first is still preparing.
            sendingCompleteSlotMachine = true;

            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(context);
            progressDialog.show();

            try {
                String urlString = "https://app.example/api/v2/coin_rewards/complete_activity?";

                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook() && !BaseApplication.sharedPreferences.getString("facebook_id", "").equals("")) {
                    urlString += "facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "");
                } else {
                    urlString += "token=" + BaseApplication.sharedPreferences.getString("token", "");
                }

                // This is activity id 13, matching the row that triggers the task.
                urlString += "&activity_id=13";

                url = new URL(urlString);
                Log.d("CALA", "url = " + url.getPath());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

        }

        @Override
        protected Void doInBackground(Void... params) {

            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {

                HttpURLConnection conn = null;

                try {
                    conn = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    conn.setRequestMethod("GET");
                    conn.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder result = new StringBuilder();

                try {
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            result.append(line);
                            result.append("\n");
                        }
                        reader.close();

                        if (result.length() > 0) {

                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            try {
                                // Unlike complete-all, an "Already complete" message is not
                                // accepted here. Any status other than "Ok" counts as failure.
                                if (jsonObject != null && jsonObject.getString("status").equals("Ok")) {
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
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // The flag is cleared first so the row can be tapped again even if the activity is
            // finishing.
            sendingCompleteSlotMachine = false;

            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // Success refetches and shows a completion dialog. Failure shows one message that
            // covers both an earlier claim and an error, because the task does not tell them
            // apart.
            if (!((CoinActivity) context).isFinishing()) {
                if (success) {
                    coinActivityFragment.fetchDataFromServerIfAvailable();
                    GeneralHelper.getSharedInstance().createInfoDialogWithTitleMessageAndContext("ผลลัพธ์","เสร็จสมบูรณ์",context);
                } else {
                    GeneralHelper.getSharedInstance().createInfoDialogWithTitleMessageAndContext("ผลลัพธ์","คุณเคยได้รับเหรียญแล้ว หรือเกิดข้อผิดพลาด",context);
                }
            }



        }

    }

}
