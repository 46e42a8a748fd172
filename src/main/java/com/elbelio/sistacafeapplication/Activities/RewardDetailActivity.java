/*
 * Shows one coin reward. onCreate binds the views, wires the listeners, then calls
 * fetchDataFromServerIfAvailable, which starts FetchDataTask when the device is online and the
 * "id" extra is nonzero. The task shows a loading dialog and dim overlay, downloads the reward
 * JSON on a background thread, and stores the parsed CoinRedeemEntity in the entity field.
 * onPostExecute passes that entity to updateViewWithData, which fills in the image, texts, coin
 * cost and color spinner. When the saved coin balance covers the cost, it also swaps the redeem
 * button's warning listener for one that opens RedeemActivity.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinRedeemEntity;
import com.elbelio.sistacafeapplication.Entities.RewardColorEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardDetailActivity extends RootActivity implements ActivityInterface {

    private ImageView back;
    private ImageView image;
    private ResizableTextView name;
    private ResizableTextView colorText;
    private ResizableTextView coins;
    private ResizableTextView descriptionText;
    private ResizableTextView description;
    private LinearLayout colorLayout;
    private MaterialSpinner color;
    private ResizableTextView redeem;
    private LinearLayout dimLayout;
    private ImageView iconCoin;

    /**
     * Written by FetchDataTask on its background thread and read later by
     * navigateToRedeemActivity; it stays null until a response parses into an entity.
     */
    private CoinRedeemEntity entity = null;
    /**
     * Set in onPreExecute and cleared in onPostExecute, so fetchDataFromServerIfAvailable will not
     * start a second task while one is running.
     */
    private boolean fetchingData = false;

    @Override
    public void log(String message)
    {
        Log.d("RewardDetailActivity", message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_detail);

        // Views must be bound before the fetch starts, because FetchDataTask.onPreExecute
        // immediately touches dimLayout.
        instantiateView();
        addListenerToView();

        fetchDataFromServerIfAvailable();
    }

    @Override
    public void instantiateView()
    {
        back = (ImageView) findViewById(R.id.back);
        image = (ImageView) findViewById(com.facebook.R.id.image);
        name = (ResizableTextView) findViewById(R.id.name);
        // Sizes are offsets from the rounded global text size; for example, a global size of 14.6
        // rounds to 15, giving 19 dip here and 17 dip for the +2 views.
        name.setTextSize(TypedValue.COMPLEX_UNIT_DIP,Math.round(ResizableTextView.getGlobalTextSize()) + 4);
        colorText = (ResizableTextView) findViewById(R.id.color_text);
        // The bold Kanit typeface is skipped when the model starts with "i-mobile" or the
        // manufacturer starts with "zte", "dtac" or "symphony"; those devices keep the default
        // font.
        if (!(Build.MODEL.toLowerCase().startsWith("i-mobile") || Build.MANUFACTURER.toLowerCase().startsWith("zte") || Build.MANUFACTURER.toLowerCase().startsWith("dtac") || Build.MANUFACTURER.toLowerCase().startsWith("symphony")))
        {
            colorText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-Light.ttf"), Typeface.BOLD);
        }
        colorText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,Math.round(ResizableTextView.getGlobalTextSize()) + 4);
        coins = (ResizableTextView) findViewById(R.id.coins);
        coins.setTextSize(TypedValue.COMPLEX_UNIT_DIP,Math.round(ResizableTextView.getGlobalTextSize()) + 2);
        descriptionText = (ResizableTextView) findViewById(R.id.description_text);
        descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,Math.round(ResizableTextView.getGlobalTextSize()) + 4);
        description = (ResizableTextView) findViewById(R.id.description);
        description.setTextSize(TypedValue.COMPLEX_UNIT_DIP,Math.round(ResizableTextView.getGlobalTextSize()) + 2);
        colorLayout = (LinearLayout) findViewById(R.id.color_layout);
        color = (MaterialSpinner) findViewById(R.id.color);
        redeem = (ResizableTextView) findViewById(R.id.redeem);
        redeem.setTextSize(TypedValue.COMPLEX_UNIT_DIP,Math.round(ResizableTextView.getGlobalTextSize()) + 4);
        dimLayout = (LinearLayout) findViewById(R.id.dim_background_layout);
        iconCoin = (ImageView) findViewById(R.id.icon_coin);
    }

    @Override
    public void addListenerToView()
    {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This default listener only shows a warning dialog; updateViewWithData replaces it once
        // the reward is loaded and the coin balance is high enough.
        redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext("คุณมีเหรียญไม่เพียงพอ", "โปรดสะสมเหรียญให้เพียงพอก่อนแลกของรางวัล", RewardDetailActivity.this);
            }
        });
    }

    /**
     * Does nothing while a fetch is running; offline, it shows the no-internet dialog at most
     * once, guarded by isDisplayNoInternet.
     */
    public void fetchDataFromServerIfAvailable()
    {
        if (!fetchingData)
        {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(RewardDetailActivity.this))
            {
                if (getIntent() != null)
                {
                    if (getIntent().getExtras() != null)
                    {
                        // getInt falls back to 0 when the extra is missing, so an absent or zero
                        // id never triggers a request.
                        if (getIntent().getExtras().getInt("id", 0) != 0)
                        {
                            new FetchDataTask(RewardDetailActivity.this).execute();
                        }
                    }
                }
            }
            else
            {
                if (!isDisplayNoInternet)
                {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), RewardDetailActivity.this);
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    /**
     * The parameter shadows the entity field; the method reads only the argument, which may be
     * null when the fetch failed.
     */
    public void updateViewWithData(CoinRedeemEntity entity)
    {
        if (entity != null)
        {
            // Each text field counts as present only when it is non-null, non-empty and not the
            // literal string "null".
            if (entity.getImageUrl() != null && !entity.getImageUrl().equals("") && !entity.getImageUrl().equals("null"))
            {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(entity.getImageUrl(), image, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }
            if (entity.getName() != null && !entity.getName().equals("") && !entity.getName().equals("null"))
            {
                name.setText(entity.getName());
                if (!(Build.MODEL.toLowerCase().startsWith("i-mobile") || Build.MANUFACTURER.toLowerCase().startsWith("zte") || Build.MANUFACTURER.toLowerCase().startsWith("dtac") || Build.MANUFACTURER.toLowerCase().startsWith("symphony")))
                {
                    name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-Light.ttf"), Typeface.BOLD);
                }
            }
            if (entity.getDescription() != null && !entity.getDescription().equals("") && !entity.getDescription().equals("null"))
            {
                descriptionText.setVisibility(View.VISIBLE);
                if (!(Build.MODEL.toLowerCase().startsWith("i-mobile") || Build.MANUFACTURER.toLowerCase().startsWith("zte") || Build.MANUFACTURER.toLowerCase().startsWith("dtac") || Build.MANUFACTURER.toLowerCase().startsWith("symphony")))
                {
                    descriptionText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-Light.ttf"), Typeface.BOLD);
                }
                description.setText(entity.getDescription());
            }

            // The coin icon stays hidden unless a cost is known.
            if (entity.getRequireCoin() != null)
            {
                iconCoin.setVisibility(View.VISIBLE);
                coins.setText(entity.getRequireCoin() + "");
            }
            // The color row appears only when useColor is exactly 1 and the list has at least one
            // entry; the spinner items keep the list's order, which navigateToRedeemActivity
            // relies on.
            if (entity.getUseColor() != null && entity.getUseColor() == 1 && entity.getRewardColorList().size() > 0)
            {
                ArrayList<String> colors = new ArrayList<>();
                for (int i = 0; i < entity.getRewardColorList().size(); i++)
                {
                    colors.add(entity.getRewardColorList().get(i).getColor());
                }
                color.setItems(colors);
                // With a single color there is nothing to choose, so the arrow is made transparent
                // and the spinner stops responding to clicks.
                if (colors.size() <= 1)
                {
                    color.setArrowColor(getResources().getColor(R.color.colorTransparent));
                    color.setClickable(false);
                }
                colorLayout.setVisibility(View.VISIBLE);
            }

            // Check if current coin is enough
            if (entity.getRequireCoin() != null && BaseApplication.sharedPreferences.getInt("my_coin", 0) >= entity.getRequireCoin())
            {
                // The balance comes from the "my_coin" preference, defaulting to 0; for example,
                // 120 coins against a cost of 100 enables redeeming, while 80 keeps the warning
                // listener and default background.
                redeem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigateToRedeemActivity();
                    }
                });
                redeem.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corner_pink_32));
            }
        }
    }

    public void navigateToRedeemActivity()
    {
        // Called from the listener set in updateViewWithData, so entity is already loaded; the
        // spinner's selected index points into getRewardColorList because the items were added in
        // list order.
        Intent intent = new Intent(RewardDetailActivity.this, RedeemActivity.class);
        // Passes the id of the chosen color entry, or the reward id when the reward has no colors.
        // It reads the entity field set by FetchDataTask.
        intent.putExtra("id", entity.getRewardColorList().isEmpty() ? entity.getId() : entity.getRewardColorList().get(color.getSelectedIndex()).getId());
        startActivity(intent);
    }

    /**
     * Runs one GET for the reward id. It shows the progress UI before the request, parses the
     * reply off the UI thread, and hands the result back to the activity on the UI thread.
     */
    class FetchDataTask extends AsyncTask<Void, Void, CoinRedeemEntity>
    {
        private Context context;
        private SweetAlertDialog progressDialog;
        private URL url;

        public FetchDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute()
        {
            // Marks the fetch as running before any network work so that repeated calls to
            // fetchDataFromServerIfAvailable are ignored.
            fetchingData = true;
            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(RewardDetailActivity.this);
            progressDialog.show();
            dimLayout.setVisibility(View.VISIBLE);

            // Set up URL for fetching the reward detail
            try
            {
                // Reads the "reward_version" preference, defaulting to 1, to pick the endpoint;
                // the id is the same "id" extra that fetchDataFromServerIfAvailable already
                // checked as nonzero.
                if (BaseApplication.sharedPreferences.getInt("reward_version", 1) == 2)
                {
                    url = new URL("https://rewards.example/api/v2/coin_rewards/reward_v2?id=" + getIntent().getExtras().getInt("id"));
                }
                else
                {
                    url = new URL("https://rewards.example/api/v2/coin_rewards/reward_v2?id=" + getIntent().getExtras().getInt("id"));
                }
                log("url = " + url);
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
            }
        }

        @Override
        protected CoinRedeemEntity doInBackground(Void... voids)
        {
            // Connectivity is checked again because the state may have changed since
            // fetchDataFromServerIfAvailable ran.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context))
            {
                HttpURLConnection connection = null;
                try
                {
                    connection = (HttpURLConnection) url.openConnection();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
                try {
                    connection.setRequestMethod("GET");
                    connection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e)
                {
                    e.printStackTrace();
                }

                StringBuilder builder = new StringBuilder();
                try
                {
                    // Only a 200 response is read; any other status shows the slow-fetch warning
                    // and leaves entity as it was.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)
                    {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(),"utf-8"));
                        try
                        {
                            String line;
                            while ((line = reader.readLine()) != null)
                            {
                                // Line breaks removed by readLine are added back so the JSON text
                                // keeps its original structure.
                                builder.append(line).append("\n");
                            }
                        }
                        finally
                        {
                            reader.close();
                        }

                        if (builder.length() > 0)
                        {
                            JSONObject jsonObject = null;
                            try
                            {
                                jsonObject =  new JSONObject(builder.toString());
                            }
                            catch (JSONException e)
                            {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if (jsonObject != null)
                            {
                                // Assigns the activity's field, not a local variable, so
                                // navigateToRedeemActivity can use this entity later.
                                entity = GeneralHelper.getSharedInstance().createCoinRedeemEntityFromJsonObject(jsonObject);
                            }
                        }
                    }
                    else
                    {
                        // Dialogs are posted to the UI thread from here, and only while the
                        // activity is not finishing, so they are never attached to a closing
                        // window.
                        if (!isFinishing())
                        {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(context.getResources().getString(R.string.slow_fetch_title), context.getResources().getString(R.string.slow_fetch_message), context);
                                }
                            });
                        }
                        // Setting this flag on a failed fetch also stops
                        // fetchDataFromServerIfAvailable from showing its own no-internet dialog
                        // later.
                        isDisplayNoInternet = true;
                    }
                }
                catch (IOException e)
                {
                    if (!isFinishing())
                    {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(context.getResources().getString(R.string.slow_fetch_title), context.getResources().getString(R.string.slow_fetch_message), context);
                            }
                        });
                    }
                    e.printStackTrace();
                }
                finally
                {
                    if (connection != null)
                    {
                        connection.disconnect();
                    }
                }
            }
            else
            {
                if (!isFinishing())
                {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(context.getResources().getString(R.string.no_internet_title), context.getResources().getString(R.string.no_internet_message), context);
                        }
                    });
                }
                isDisplayNoInternet = true;
            }
            // Returns the shared field, so on failure the result is null or whatever an earlier
            // fetch stored.
            return entity;
        }

        @Override
        protected void onPostExecute(CoinRedeemEntity entity)
        {
            // When the activity is finishing, the views are left untouched and fetchingData stays
            // true.
            if (!isFinishing())
            {
                updateViewWithData(entity);
                fetchingData = false;
                if (progressDialog != null)
                {
                    progressDialog.dismiss();
                }
                dimLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

}
