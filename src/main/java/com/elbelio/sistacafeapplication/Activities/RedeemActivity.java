/*
 * Collects a recipient name, phone number and address (province, amphur, district, zipcode) for
 * redeeming a coin reward, pre-filling every field from shared preferences and saving them back
 * when confirm is tapped. The province, amphur and district boxes autocomplete: each edit cancels
 * that field's pending timer and schedules a new one for 200 ms later, which on the UI thread
 * starts an AsyncTask that queries a search endpoint and replaces the field's suggestion list.
 * Confirm starts ProcessRedeemTask, which posts the form as JSON with an id from the launching
 * intent and a stored facebook_id, then reports the outcome in a dialog. The processingRedeem flag
 * blocks a second submit while one is in flight, and the inherited isDisplayNoInternet flag keeps
 * the offline dialog from being shown again once it has appeared.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinRedeemEntity;
import com.elbelio.sistacafeapplication.Helpers.ClearableAutoCompleteTextView;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.R;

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
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the redeem form. onCreate calls the two ActivityInterface methods in a fixed order:
 * instantiateView assigns every view and adapter field, and only then does addListenerToView
 * attach listeners to those fields.
 */
public class RedeemActivity extends RootActivity implements ActivityInterface {

    /**
     * True from ProcessRedeemTask.onPreExecute until its onPostExecute, so a confirm tap during
     * that window does nothing. Both reads and writes happen on the UI thread.
     */
    private boolean processingRedeem = false;

    private ResizableTextView headerText, addressText, provinceText, amphurText, districtText, zipcodeText, confirm;
    private EditText nameInput, phoneInput, addressInput, zipcodeInput;
    /**
     * Found in the layout as ClearableAutoCompleteTextView and cast to it, but kept here only as
     * AutoCompleteTextView.
     */
    private AutoCompleteTextView provinceInput, amphurInput, districtInput;

    /**
     * Backing lists for the three adapters. Each adapter is built directly on its list, so the
     * adapter's clear and addAll in the tasks' onPostExecute change these lists too.
     */
    private ArrayList<String> provinceList, amphurList, districtList;
    private ArrayAdapter<String> provinceArrayAdapter, amphurArrayAdapter, districtArrayAdapter;

    /**
     * One debounce timer per autocomplete field. Each stays null until the field's first edit and
     * is replaced by a fresh Timer on every later edit.
     */
    private Timer timerProvince = null;
    private Timer timerAmphur = null;
    private Timer timerDistrict = null;

    /**
     * Writes debug output under the "RedeemActivity" tag. The nested tasks also use it for request
     * URLs and parse errors.
     */
    @Override
    public void log(String message){
        Log.d("RedeemActivity", message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);

        // Must come before addListenerToView, because the listeners are attached to fields that
        // this call assigns.
        instantiateView();
        addListenerToView();
    }

    @Override
    public void instantiateView() {

        headerText = (ResizableTextView) findViewById(R.id.header_text);
        // Every size is the rounded global text size plus an offset in dip. For example, a global
        // size of 14.4 rounds to 14, which gives 22 for this header, 16 for labels and inputs, and
        // 24 for the confirm button.
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+8);
        headerText.setTypeface(headerText.getTypeface(), Typeface.BOLD);

        addressText = (ResizableTextView) findViewById(R.id.address_text);
        addressText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+2);
        addressText.setTypeface(addressText.getTypeface(), Typeface.BOLD);

        provinceText = (ResizableTextView) findViewById(R.id.province_text);
        provinceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+2);
        provinceText.setTypeface(provinceText.getTypeface(), Typeface.BOLD);

        amphurText = (ResizableTextView) findViewById(R.id.amphur_text);
        amphurText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+2);
        amphurText.setTypeface(amphurText.getTypeface(), Typeface.BOLD);

        districtText = (ResizableTextView) findViewById(R.id.district_text);
        districtText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+2);
        districtText.setTypeface(districtText.getTypeface(), Typeface.BOLD);

        zipcodeText = (ResizableTextView) findViewById(R.id.zipcode_text);
        zipcodeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+2);
        zipcodeText.setTypeface(zipcodeText.getTypeface(), Typeface.BOLD);

        // The font is loaded once from assets and shared by all the input fields.
        Typeface inputFont = Typeface.createFromAsset(getAssets(), "fonts/Kanit-Light.ttf");

        nameInput = (EditText) findViewById(R.id.name_input);
        nameInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+2);
        nameInput.setTypeface(inputFont);
        // Restores the last submitted name, or leaves the field empty when nothing is stored. This
        // key is "redeem_name", unlike the others, which use the bare field name.
        nameInput.setText(BaseApplication.sharedPreferences.getString("redeem_name", ""));

        phoneInput = (EditText) findViewById(R.id.phone_input);
        phoneInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+2);
        phoneInput.setTypeface(inputFont);
        phoneInput.setText(BaseApplication.sharedPreferences.getString("phone", ""));

        addressInput = (EditText) findViewById(R.id.address_input);
        addressInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+2);
        addressInput.setTypeface(inputFont);
        addressInput.setText(BaseApplication.sharedPreferences.getString("address", ""));

        provinceInput = (ClearableAutoCompleteTextView) findViewById(R.id.province_input);
        // A threshold of 1 lets the dropdown open after a single typed character, so that results
        // from even a one-letter search can be shown.
        provinceInput.setThreshold(1);
        provinceInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+2);
        provinceInput.setTypeface(inputFont);
        provinceList = new ArrayList<>();
        // A raw ArrayAdapter over the shared provinceList. Each suggestion row uses the
        // left-aligned autocomplete row layout.
        provinceArrayAdapter = new ArrayAdapter(this, R.layout.row_search_autocomplete_left_layout, provinceList);
        provinceInput.setAdapter(provinceArrayAdapter);
        // The text watchers are added later, in addListenerToView, so this pre-fill does not start
        // a search. The same holds for the amphur and district fields below.
        provinceInput.setText(BaseApplication.sharedPreferences.getString("province", ""));

        amphurInput = (ClearableAutoCompleteTextView) findViewById(R.id.amphur_input);
        amphurInput.setThreshold(1);
        amphurInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+2);
        amphurInput.setTypeface(inputFont);
        amphurList = new ArrayList<>();
        amphurArrayAdapter = new ArrayAdapter(this, R.layout.row_search_autocomplete_left_layout, amphurList);
        amphurInput.setAdapter(amphurArrayAdapter);
        amphurInput.setText(BaseApplication.sharedPreferences.getString("amphur", ""));

        districtInput = (ClearableAutoCompleteTextView) findViewById(R.id.district_input);
        districtInput.setThreshold(1);
        districtInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+2);
        districtInput.setTypeface(inputFont);
        districtList = new ArrayList<>();
        districtArrayAdapter = new ArrayAdapter(this, R.layout.row_search_autocomplete_left_layout, districtList);
        districtInput.setAdapter(districtArrayAdapter);
        districtInput.setText(BaseApplication.sharedPreferences.getString("district", ""));

        zipcodeInput = (EditText) findViewById(R.id.zipcode_input);
        zipcodeInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+2);
        zipcodeInput.setTypeface(inputFont);
        zipcodeInput.setText(BaseApplication.sharedPreferences.getString("zipcode", ""));

        confirm = (ResizableTextView) findViewById(R.id.confirm);
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize())+10);
        confirm.setTypeface(zipcodeText.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void addListenerToView() {
        // Confirm first tries to start the redeem request and then saves the form. The save
        // happens even when no request starts, for example while offline or while a redeem is
        // already running.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processRedeemIfAvailable();
                recordFormInput();
            }
        });

        provinceInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos,long id) {
                // Putting the picked suggestion back into the field counts as a text change. It
                // runs the text watcher, which schedules a new search for the full selected name.
                String selectedProvince = (String) parent.getItemAtPosition(pos);
                provinceInput.setText(selectedProvince);
            }
        });

        provinceInput.addTextChangedListener(new TextWatcher() {

            // Called on every change before afterTextChanged. Cancelling here drops the search
            // scheduled by the previous keystroke, so only the last edit within a 200 ms gap runs
            // a query. For example, typing "a" and then "ab" 100 ms later cancels the "a" timer,
            // and only the "ab" search fires.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timerProvince != null){
                    timerProvince.cancel();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new Timer is needed because a cancelled Timer cannot schedule more tasks. Each
                // Timer runs its task on its own background thread.
                timerProvince = new Timer();
                timerProvince.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The timer thread is not the UI thread. The search is posted to the UI
                        // thread because the task's constructor and onPreExecute read the input's
                        // text, and AsyncTask.execute is called from there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                modifyAutoCompleteProvinceFromCurrentInput();
                            }
                        });
                    }
                }, 200);
            }
        });

        amphurInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos,long id) {
                String selectedAmphur = (String) parent.getItemAtPosition(pos);
                amphurInput.setText(selectedAmphur);
            }
        });

        // The same debounce as the province field: cancel in onTextChanged, then reschedule 200 ms
        // later in afterTextChanged.
        amphurInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timerAmphur != null){
                    timerAmphur.cancel();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                timerAmphur = new Timer();
                timerAmphur.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                modifyAutoCompleteAmphurFromCurrentInput();
                            }
                        });
                    }
                }, 200);
            }
        });


        districtInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos,long id) {
                String selectedDistrict = (String) parent.getItemAtPosition(pos);
                districtInput.setText(selectedDistrict);
            }
        });

        // The same debounce as the province field, here for the district input and timerDistrict.
        districtInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timerDistrict != null){
                    timerDistrict.cancel();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                timerDistrict = new Timer();
                timerDistrict.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                modifyAutoCompleteDistrictFromCurrentInput();
                            }
                        });
                    }
                }, 200);
            }
        });
    }

    /**
     * Runs on the UI thread from the province debounce timer. When offline, the no-internet dialog
     * appears only if the shared flag is still false. The flag is then set and is not cleared
     * anywhere in this class.
     */
    public void modifyAutoCompleteProvinceFromCurrentInput(){
        if(NetworkMonitor.getSharedInstance().isConnectedToInternet(this)){
            new AutoCompleteProvinceTask(this).execute();
        }else{
            if(!isDisplayNoInternet){
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(this.getResources().getString(R.string.no_internet_title), this.getResources().getString(R.string.no_internet_message), this);
                this.isDisplayNoInternet = true;
            }
        }
    }

    /**
     * Called from the amphur debounce timer. It follows the same connectivity and dialog rules as
     * the province version.
     */
    public void modifyAutoCompleteAmphurFromCurrentInput(){
        if(NetworkMonitor.getSharedInstance().isConnectedToInternet(this)){
            new AutoCompleteAmphurTask(this).execute();
        }else{
            if(!isDisplayNoInternet){
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(this.getResources().getString(R.string.no_internet_title), this.getResources().getString(R.string.no_internet_message), this);
                this.isDisplayNoInternet = true;
            }
        }
    }

    /**
     * Called from the district debounce timer. It follows the same connectivity and dialog rules
     * as the province version.
     */
    public void modifyAutoCompleteDistrictFromCurrentInput(){
        if(NetworkMonitor.getSharedInstance().isConnectedToInternet(this)){
            new AutoCompleteDistrictTask(this).execute();
        }else{
            if(!isDisplayNoInternet){
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(this.getResources().getString(R.string.no_internet_title), this.getResources().getString(R.string.no_internet_message), this);
                this.isDisplayNoInternet = true;
            }
        }
    }


    /**
     * Saves all seven fields under the same keys that instantiateView reads, so the next visit to
     * the form shows the last entries. commit writes to storage synchronously before returning.
     */
    public void recordFormInput(){
        BaseApplication.sharedPreferencesEditor.putString("redeem_name", nameInput.getText().toString());
        BaseApplication.sharedPreferencesEditor.putString("phone", phoneInput.getText().toString());
        BaseApplication.sharedPreferencesEditor.putString("address", addressInput.getText().toString());
        BaseApplication.sharedPreferencesEditor.putString("province", provinceInput.getText().toString());
        BaseApplication.sharedPreferencesEditor.putString("amphur", amphurInput.getText().toString());
        BaseApplication.sharedPreferencesEditor.putString("district", districtInput.getText().toString());
        BaseApplication.sharedPreferencesEditor.putString("zipcode", zipcodeInput.getText().toString());
        // The shared editor collects the seven puts above, and this one commit stores them
        // together.
        BaseApplication.sharedPreferencesEditor.commit();
    }

    /**
     * Starts a redeem request only when none is running and the device is online. While offline,
     * it shows the no-internet dialog once, as the autocomplete paths do.
     */
    public void processRedeemIfAvailable(){

        if(!this.processingRedeem){
            if(NetworkMonitor.getSharedInstance().isConnectedToInternet(this)){
                new ProcessRedeemTask(this).execute();
            }else{
                if(!isDisplayNoInternet){
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(this.getResources().getString(R.string.no_internet_title), this.getResources().getString(R.string.no_internet_message), this);
                    this.isDisplayNoInternet = true;
                }
            }
        }
    }

    /**
     * Fetches district names that match the current district text and swaps them into
     * districtArrayAdapter. Its life cycle is the same as the amphur and province tasks. The
     * constructor and onPreExecute run on the UI thread, doInBackground on a worker thread, and
     * onPostExecute on the UI thread again.
     */
    class AutoCompleteDistrictTask extends AsyncTask<Void, Void, Void> {

        private URL url;

        /**
         * Chooses which JSON field supplies each suggestion: "name_eng" when true, otherwise
         * "name".
         */
        private boolean isEng = false;

        /**
         * Filled only on the worker thread and read only in onPostExecute, so the adapter is never
         * touched off the UI thread.
         */
        private ArrayList<String> tmpResult;

        private Context context;

        public AutoCompleteDistrictTask(Context context){
            this.context = context;
            this.tmpResult = new ArrayList<String>();
            // The regex must match the whole text, so it needs at least one character and only
            // ASCII letters, spaces or hyphens. "Bang Rak" sets isEng to true. Thai text, text
            // with digits, and an empty field leave it false.
            if(districtInput.getText().toString().matches("[A-Za-z -]+")){
                this.isEng = true;
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                // The current text is URL-encoded as UTF-8, so spaces and non-ASCII characters are
                // safe in the query string.
                String urlText = "https://app-backend.example/api/v2/resources/district?search=" + URLEncoder.encode(districtInput.getText().toString(), "UTF-8");
                this.url = new URL(urlText);
                log("url = " + this.url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Connectivity is checked again on the worker thread, because the network may have
            // dropped between scheduling and execution.
            if(NetworkMonitor.getSharedInstance().isConnectedToInternet(context)){

                HttpURLConnection httpUrlConnection = null;

                try {
                    httpUrlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                try {
                    httpUrlConnection.setRequestMethod("GET");
                    // The read timeout in milliseconds comes from an integer resource that all
                    // four tasks share.
                    httpUrlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder result = new StringBuilder();

                try {
                    // Only HTTP 200 is parsed. Any other status leaves tmpResult empty, so
                    // onPostExecute clears the suggestions.
                    if(httpUrlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpUrlConnection
                                .getInputStream(), "utf-8"));
                        String line = null;
                        while((line = bufferedReader.readLine()) != null){
                            result.append(line);
                            result.append("\n");
                        }
                        bufferedReader.close();

                        if(result.length() > 0){
                            JSONArray responseJsonArray = null;
                            try {
                                // Expects a top-level JSON object holding a "districts" array. If
                                // it is missing or the body is not JSON, the array stays null and
                                // nothing is added.
                                responseJsonArray = (new JSONObject(result.toString())).getJSONArray("districts");
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if(responseJsonArray != null){
                                if(responseJsonArray.length() > 0){
                                    try {
                                        // A JSONException partway through stops the loop but keeps
                                        // the names already added. For example, with five entries
                                        // and the third lacking the chosen key, only the first two
                                        // become suggestions.
                                        for(int i = 0; i < responseJsonArray.length(); i++){
                                            if(this.isEng){
                                                tmpResult.add(responseJsonArray.getJSONObject(i).getString("name_eng"));
                                            }else{
                                                tmpResult.add(responseJsonArray.getJSONObject(i).getString("name"));
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }else{
                // This branch runs on the worker thread, so the dialog is posted to the UI thread.
                // It is skipped if the activity is already finishing.
                if(!isFinishing()){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(context.getResources().getString(R.string.no_internet_title), context.getResources().getString(R.string.no_internet_message), context);
                        }
                    });
                }
                // The flag is set even when the dialog was skipped because the activity was
                // finishing.
                isDisplayNoInternet = true;
            }
            return null;

        }

        /**
         * Replaces the old suggestions with this search's results, which may be an empty list.
         * Results from an older search can still land after a newer one if the two tasks finish
         * out of order.
         */
        protected void onPostExecute(Void v){
            districtArrayAdapter.clear();
            districtArrayAdapter.addAll(tmpResult);
        }
    }

    /**
     * Fetches amphur names that match the amphur text and swaps them into amphurArrayAdapter,
     * using the same flow as the district task.
     */
    class AutoCompleteAmphurTask extends AsyncTask<Void, Void, Void> {

        private URL url;

        private boolean isEng = false;

        private ArrayList<String> tmpResult;

        private Context context;

        public AutoCompleteAmphurTask(Context context){
            this.context = context;
            this.tmpResult = new ArrayList<String>();
            // Same rule as the district task. Only a non-empty text of ASCII letters, spaces and
            // hyphens selects the English names.
            if(amphurInput.getText().toString().matches("[A-Za-z -]+")){
                this.isEng = true;
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                // Encodes the amphur text into the search query of the amphur endpoint.
                String urlText = "https://app-backend.example/api/v2/resources/amphur?search=" + URLEncoder.encode(amphurInput.getText().toString(), "UTF-8");
                this.url = new URL(urlText);
                log("url = " + this.url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Connectivity is checked again on the worker thread before any connection is opened.
            if(NetworkMonitor.getSharedInstance().isConnectedToInternet(context)){

                HttpURLConnection httpUrlConnection = null;

                try {
                    httpUrlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                try {
                    httpUrlConnection.setRequestMethod("GET");
                    httpUrlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder result = new StringBuilder();

                try {
                    // Only HTTP 200 is parsed. Any other status leads to an empty list.
                    if(httpUrlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpUrlConnection
                                .getInputStream(), "utf-8"));
                        String line = null;
                        while((line = bufferedReader.readLine()) != null){
                            result.append(line);
                            result.append("\n");
                        }
                        bufferedReader.close();

                        if(result.length() > 0){
                            JSONArray responseJsonArray = null;
                            try {
                                // The response array sits under the "amphurs" key.
                                responseJsonArray = (new JSONObject(result.toString())).getJSONArray("amphurs");
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if(responseJsonArray != null){
                                if(responseJsonArray.length() > 0){
                                    try {
                                        for(int i = 0; i < responseJsonArray.length(); i++){
                                            // Logs each index as it is read, which shows how far
                                            // parsing got before any JSONException.
                                            log("i = " + i);
                                            if(this.isEng){
                                                tmpResult.add(responseJsonArray.getJSONObject(i).getString("name_eng"));
                                            }else{
                                                tmpResult.add(responseJsonArray.getJSONObject(i).getString("name"));
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }else{
                // Posts the offline dialog to the UI thread unless the activity is finishing, then
                // sets the flag in either case.
                if(!isFinishing()){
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
         * Clears the amphur suggestions and adds the new ones, which may be none.
         */
        protected void onPostExecute(Void v){
            amphurArrayAdapter.clear();
            amphurArrayAdapter.addAll(tmpResult);
        }
    }

    /**
     * Fetches province names that match the province text and swaps them into
     * provinceArrayAdapter, using the same flow as the district task.
     */
    class AutoCompleteProvinceTask extends AsyncTask<Void, Void, Void> {

        private URL url;

        private boolean success = false;

        private boolean isEng = false;

        private ArrayList<String> tmpResult;

        private Context context;

        public AutoCompleteProvinceTask(Context context){
            this.context = context;
            tmpResult = new ArrayList<String>();
            // Decides between "name_eng" and "name" from the text present when the task is built.
            // An empty field picks "name".
            if(provinceInput.getText().toString().matches("[A-Za-z -]+")){
                this.isEng = true;
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                // Encodes the province text into the search query of the province endpoint.
                String urlText = "https://app-backend.example/api/v2/resources/province?search=" + URLEncoder.encode(provinceInput.getText().toString(), "UTF-8");
                this.url = new URL(urlText);
                log("url = " + this.url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Connectivity is checked again on the worker thread before any connection is opened.
            if(NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {

                HttpURLConnection httpUrlConnection = null;

                try {
                    httpUrlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                try {
                    httpUrlConnection.setRequestMethod("GET");
                    httpUrlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder result = new StringBuilder();

                try {
                    // Only HTTP 200 is parsed. Any other status leaves tmpResult empty.
                    if (httpUrlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpUrlConnection
                                .getInputStream(), "utf-8"));
                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            result.append(line);
                            result.append("\n");
                        }
                        bufferedReader.close();

                        if (result.length() > 0) {
                            JSONArray responseJsonArray = null;
                            try {
                                // The response array sits under the "provinces" key.
                                responseJsonArray = (new JSONObject(result.toString())).getJSONArray("provinces");
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if (responseJsonArray != null) {
                                if (responseJsonArray.length() > 0) {
                                    try {
                                        // A JSONException here ends the loop but keeps the names
                                        // already added.
                                        for (int i = 0; i < responseJsonArray.length(); i++) {
                                            if (this.isEng) {
                                                tmpResult.add(responseJsonArray.getJSONObject(i).getString("name_eng"));
                                            } else {
                                                tmpResult.add(responseJsonArray.getJSONObject(i).getString("name"));
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }else{
                // Posts the offline dialog to the UI thread unless the activity is finishing, then
                // sets the flag in either case.
                if(!isFinishing()){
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
         * Replaces the province suggestions on the UI thread.
         */
        protected void onPostExecute(Void v){
            provinceArrayAdapter.clear();
            provinceArrayAdapter.addAll(tmpResult);
        }
    }


    /**
     * Posts the redeem form and reports the result. The return type is CoinRedeemEntity, but every
     * path through doInBackground returns null, so onPostExecute decides what to show from the
     * success field.
     */
    class ProcessRedeemTask extends AsyncTask<Void, Void, CoinRedeemEntity> {

        private URL url;

        private JSONObject jsonPostData;

        /**
         * Set to false in onPreExecute and to true only when the server answers HTTP 200 with
         * status "Ok".
         */
        private boolean success;

        private Context context;

        private ProgressDialog progressDialog;

        public ProcessRedeemTask(Context context){
            this.context = context;
        }

        @Override
        protected void onPreExecute() {

            // The guard is raised before any other work, so processRedeemIfAvailable ignores
            // further taps until onPostExecute lowers it.
            processingRedeem = true;
            success = false;

            // Shows an indeterminate progress dialog with a fixed title and message. onPostExecute
            // dismisses it.
            progressDialog = ProgressDialog.show(RedeemActivity.this, "กำลังประมวลผล", "กรุณารอสักครู่", true);

            try {
                this.url = new URL("https://app-backend.example/api/v2/coin_rewards/redeem");
                log("url = " + this.url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            // The body is built on the UI thread because it reads the input views and the
            // launching intent, which the worker thread must not touch.
            jsonPostData = new JSONObject();
            try {
                // Uses the reward id from the intent extras, or 0 if the key is absent. Extras
                // must be present, since getExtras is dereferenced directly.
                jsonPostData.put("id", getIntent().getExtras().getInt("id", 0));
                // Uses the stored facebook_id, or an empty string when none is stored.
                jsonPostData.put("facebook_id", BaseApplication.sharedPreferences.getString("facebook_id", ""));
                jsonPostData.put("name", nameInput.getText().toString());
                jsonPostData.put("phone", phoneInput.getText().toString());
                jsonPostData.put("address", addressInput.getText().toString());
                jsonPostData.put("province", provinceInput.getText().toString());
                jsonPostData.put("amphur", amphurInput.getText().toString());
                jsonPostData.put("district", districtInput.getText().toString());
                jsonPostData.put("zipcode", zipcodeInput.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected CoinRedeemEntity doInBackground(Void... params) {

            if(NetworkMonitor.getSharedInstance().isConnectedToInternet(context)){
                HttpURLConnection httpUrlConnection = null;
                try {
                    httpUrlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

                try {
                    // Output is enabled and the JSON headers and POST method are set before
                    // connect, because an HttpURLConnection rejects these changes once it is
                    // connected.
                    httpUrlConnection.setDoOutput(true);
                    httpUrlConnection.addRequestProperty("Accept", "application/json");
                    httpUrlConnection.addRequestProperty("Content-Type", "application/json");
                    httpUrlConnection.setRequestMethod("POST");
                    httpUrlConnection.connect();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    // Sends the serialized JSON as the UTF-8 body. Closing the writer ends the
                    // request body before the response code is read.
                    OutputStream outputStream = httpUrlConnection.getOutputStream();
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                    bufferedWriter.write(jsonPostData.toString());
                    bufferedWriter.flush();
                    bufferedWriter.close();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                StringBuilder result = new StringBuilder();

                try {
                    // Only HTTP 200 is examined. Any other code leaves success false, and the
                    // failure dialog follows.
                    if(httpUrlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpUrlConnection
                                .getInputStream(), "utf-8"));
                        String line = null;
                        while((line = bufferedReader.readLine()) != null){
                            result.append(line);
                            result.append("\n");
                        }
                        bufferedReader.close();

                        if(result.length() > 0){
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(result.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if(responseJsonObject != null){
                                try {
                                    log("responseJsonObject.getString(\"status\") = " + responseJsonObject.getString("status"));
                                    // The match is exact and case-sensitive: "Ok" succeeds, while
                                    // "ok", "OK" or a missing status key leave success false.
                                    if(responseJsonObject.getString("status").equals("Ok")){
                                        success = true;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // A read failure shows a slow-fetch warning from the worker thread via
                    // runOnUiThread. success stays false, so onPostExecute also shows its own
                    // failure dialog afterwards.
                    if(!isFinishing()){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(context.getResources().getString(R.string.slow_fetch_title), context.getResources().getString(R.string.slow_fetch_message), context);
                            }
                        });
                    }
                    e.printStackTrace();
                }
            }else{
                // Offline at send time: shows the no-internet dialog unless the activity is
                // finishing, and sets the flag.
                if(!isFinishing()){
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
         * Runs on the UI thread after every attempt. It clears the guard so confirm works again,
         * dismisses the progress dialog, and shows either a success dialog or a warning dialog,
         * each with fixed text.
         */
        protected void onPostExecute(CoinRedeemEntity coinRedeemEntity){

            processingRedeem = false;
            if(progressDialog != null){
                progressDialog.dismiss();
            }

            log("success = " + success);

            if(success){
                GeneralHelper.getSharedInstance().createSuccessDialogWithTitleMessageAndContext("สำเร็จ", "ของรางวัลจะถูกจัดส่งทุกวันที่ 1 และ 16 ของเดือน", RedeemActivity.this);
            }else{
                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext("เกิดข้อผิดพลาด", "โปรดลองอีกครั้งในภายหลัง", RedeemActivity.this);
            }
        }
    }
}
