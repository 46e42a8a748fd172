/*
 * Runs one timed multiple-choice quiz session. Each question is fetched over HTTP and shown with
 * four choice buttons and an optional image, and the player's tapped choice is posted back so the
 * screen can mark it right or wrong. Control cycles through
 * fetchNextQuestionOrShowResultIfAvailable, which clears the screen and starts
 * FetchNextQuestionTask; that task's result wires the choice listeners and starts the countdown. A
 * tap goes through sendAnswerIfAvailable into SendAnswerTask, which colours the choices, plays a
 * sound and schedules the next fetch two seconds later, while a countdown reaching zero or a
 * confirmed skip also leads back to the fetch. The tasks share the activity's fields (the current
 * question, the chosen index and the busy flags), and once a response turns hasNextQuestion false
 * the next fetch opens the result screen and closes this one.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.ChoiceEntity;
import com.elbelio.sistacafeapplication.Entities.QuestionEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.R;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz3rdPlayActivity extends RootActivity implements ActivityInterface {

    private Toolbar toolbar;
    /**
     * Set while FetchNextQuestionTask runs, from onPreExecute until onPostExecute.
     * fetchNextQuestionOrShowResultIfAvailable checks it so a second fetch is not started while
     * one is in flight.
     */
    private boolean fetchingNextQuestion = false;
    /**
     * Set in SendAnswerTask.onPreExecute and cleared at the very end of its onPostExecute;
     * sendAnswerIfAvailable ignores taps while it is true.
     */
    private boolean sendingAnswer = false;
    /**
     * Starts true so the first fetch runs. Each fetch response that carries has_next_question
     * overwrites it, and once it is false the next call to
     * fetchNextQuestionOrShowResultIfAvailable opens the result screen instead of fetching.
     */
    private boolean hasNextQuestion = true;
    /**
     * When true, SendAnswerTask sends -1 in place of a choice id and clears the flag again;
     * sendAnswerIfAvailable lets it through without the four-choice check.
     */
    private boolean skipThisQuestion = false;
    /**
     * When true, question requests carry force=1. It is set by a confirmed skip, by a successful
     * response with no choices and by a failed fetch.
     */
    private boolean forceGetQuestion = false;
    /**
     * Zero-based index into questionEntity's choices for the tapped button: choice1 sets 0 and
     * choice4 sets 3. It is reset to 0 before each fetch.
     */
    private int answer;
    /**
     * Replaced with a fresh entity at the start of each fetch and filled by the background parse;
     * SendAnswerTask reads its id and choices for the question on screen.
     */
    private QuestionEntity questionEntity;
    private ImageView skip;
    /**
     * Holds the remaining seconds as plain digits. onTick parses this text back as its counter, so
     * it must only ever contain an integer.
     */
    private ResizableTextView countDown;
    private ResizableTextView question;
    private ResizableTextView choice1;
    private ResizableTextView choice2;
    private ResizableTextView choice3;
    private ResizableTextView choice4;
    private ImageView image;
    /**
     * Round value from the starting intent. It is sent as new_round with the first question
     * request only, then set to 0.
     */
    private int newRound;

    @Override
    public void log(String message) {

        Log.d("Quiz3rdPlayAc", message);
    }

    // Decrements the displayed seconds each tick; when it reaches zero the next question is fetched
    private CountDownTimer countDownTimer = new CountDownTimer(100000, 1000) {

        // The counter lives in the view text, not in the timer: each tick subtracts one from the
        // shown number, and the 100-second timer length only bounds how long ticks continue.
        // Trace: after a reset to "15", the tick that reads "1" computes 0, shows "0" and
        // schedules the next fetch. Later ticks read "0", compute -1 and keep showing "0" without
        // scheduling again, so one countdown triggers one fetch.
        public void onTick(long millisUntilFinished) {

            int remainInt = Integer.parseInt(countDown.getText().toString());

            log("remainInt = " + remainInt);

            int remain = remainInt - 1;

            if (remain <= 0) {

                countDown.setText("0");

                if (remain == 0) {

                    // The delay leaves the zero on screen for two seconds. isFinishing is checked
                    // when the runnable fires because the activity may have been closed in the
                    // meantime.
                    final Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (!isFinishing()) {

                                fetchNextQuestionOrShowResultIfAvailable();
                            }
                        }
                    }, 2000);
                }

            } else {

                countDown.setText("" + remain);
            }
        }

        // Nothing happens when the full run ends; by then the zero branch above has already fired,
        // and every fetch cancels the timer anyway.
        public void onFinish() {
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class receives null rather than the saved bundle, so it restores nothing from
        // an earlier instance and the screen starts over with a fresh fetch.
        super.onCreate(null);

        setContentView(R.layout.activity_quiz3rd_play);

        // Order matters here. The intent extra must be read before the first fetch builds its URL,
        // and the views must be found before fetchNextQuestionOrShowResultIfAvailable resets them.
        this.processExtraFromIntent();
        this.instantiateView();
        this.addListenerToView();

        this.fetchNextQuestionOrShowResultIfAvailable();
    }

    public void processExtraFromIntent() {

        Intent i = getIntent();

        // Without the extra, newRound keeps its default of 0.
        if (i.hasExtra("new_round")) {

            newRound = i.getIntExtra("new_round", 0);
        }
    }

    @Override
    public void instantiateView() {

        this.toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The up arrow enabled here is handled in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        countDown = (ResizableTextView) findViewById(R.id.count_down);
        // Sizes derive from the global text size, rounded, plus 6 dip for the countdown and plus 2
        // for the question. For example, a global size of 16.4 gives 22 and 18.
        countDown.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) + 6);

        question = (ResizableTextView) findViewById(R.id.question);
        question.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) + 2);

        image = (ImageView) findViewById(R.id.image);

        choice1 = (ResizableTextView) findViewById(R.id.choice1);
        choice2 = (ResizableTextView) findViewById(R.id.choice2);
        choice3 = (ResizableTextView) findViewById(R.id.choice3);
        choice4 = (ResizableTextView) findViewById(R.id.choice4);

        skip = (ImageView) findViewById(R.id.skip);
    }

    @Override
    public void addListenerToView() {

        // Skipping asks for confirmation first. On confirm, the next question is requested with
        // force=1, and no answer is sent for the current one.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new SweetAlertDialog(Quiz3rdPlayActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("คุณยืนยันที่จะข้ามคำถามข้อนี้?")
                        .setCancelText("ยกเลิก")
                        .setConfirmText("ตกลง")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {

                                // Must be set before the fetch, because FetchNextQuestionTask
                                // reads it in onPreExecute when it builds the URL.
                                forceGetQuestion = true;

                                fetchNextQuestionOrShowResultIfAvailable();

                                sDialog.cancel();
                            }
                        })
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Called from onCreate, the skip dialog, the countdown, and the tasks' retries and follow-ups.
     * While the activity is not finishing, the reset strips the choice listeners so stale taps
     * cannot reach sendAnswerIfAvailable, blanks the texts, hides the image, writes "15" back for
     * onTick to count down from, and stops the timer.
     */
    public void fetchNextQuestionOrShowResultIfAvailable() {

        if (!isFinishing()) {

            choice1.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_orange_quiz3rd_choice2));
            choice2.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_orange_quiz3rd_choice2));
            choice3.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_orange_quiz3rd_choice2));
            choice4.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_orange_quiz3rd_choice2));
            choice1.setOnClickListener(null);
            choice2.setOnClickListener(null);
            choice3.setOnClickListener(null);
            choice4.setOnClickListener(null);
            question.setText("");
            choice1.setText("");
            choice2.setText("");
            choice3.setText("");
            choice4.setText("");
            countDown.setText("15");
            image.setImageDrawable(null);
            image.setVisibility(View.GONE);
            countDownTimer.cancel();
        }

        // A false hasNextQuestion from an earlier response leads to the result screen. Otherwise a
        // fetch starts unless one is already running, and nothing is fetched without a connection;
        // the no-internet dialog is shown instead.
        if (hasNextQuestion) {

            if (!fetchingNextQuestion) {

                if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                    new FetchNextQuestionTask(this).execute();
                } else {

                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
                }
            }
        } else {

            // finish after startActivity removes this screen, so going back from the result screen
            // does not return here.
            Intent intent = new Intent(this, Quiz3rdResultActivity.class);

            startActivity(intent);

            this.finish();
        }
    }

    /**
     * Drops taps while an answer is in flight. The four-choice check matches the four buttons
     * wired to indices 0 to 3, so answer indexes an existing choice; a skip needs no choice.
     */
    public void sendAnswerIfAvailable() {

        if (!sendingAnswer) {

            if (skipThisQuestion || questionEntity.getChoices().size() >= 4) {

                if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                    new SendAnswerTask(this).execute();
                } else {

                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
                }
            }
        }
    }

    /**
     * onPreExecute resets shared state and builds the URL on the UI thread, doInBackground
     * performs the GET and fills questionEntity, and onPostExecute shows the question or schedules
     * a retry. success and hasImage are per-task results read in onPostExecute.
     */
    class FetchNextQuestionTask extends AsyncTask<Void, Void, Void> {

        private URL url;
        private boolean success = false;
        private boolean hasImage = false;
        private Context context;
        private SweetAlertDialog progressDialog;

        public FetchNextQuestionTask(Context c) {

            context = c;
        }

        @Override
        protected void onPreExecute() {

            countDownTimer.cancel();

            fetchingNextQuestion = true;
            hasImage = false;
            answer = 0;
            // A fresh entity is needed because choices are appended to its list; reusing the old
            // one would mix in the previous question's choices.
            questionEntity = new QuestionEntity();

            if (!isFinishing()) {

                // The loading dialog is created only while the activity is alive; onPostExecute
                // checks it for null before dismissing.
                progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(Quiz3rdPlayActivity.this);

                progressDialog.show();
            }

            try {
                // force=1 is added only when forceGetQuestion is true. Both forms carry the id
                // stored in shared preferences and the current new_round.
                if (forceGetQuestion) {

                    url = new URL("https://quiz-service.example/api/v2/quiz_3rds/get_question?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "") + "&force=1&new_round=" + newRound);

                } else {

                    url = new URL("https://quiz-service.example/api/v2/quiz_3rds/get_question?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "") + "&new_round=" + newRound);
                }

                // Zeroed right after building the URL, so every later request in this session
                // sends new_round=0.
                newRound = 0;

                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Connectivity is checked again on the worker thread. When offline, no request is
            // made, success stays false, and onPostExecute schedules a forced retry two seconds
            // later; that retry shows the no-internet dialog if the device is still offline.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection connection = null;

                try {
                    connection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    connection.setRequestMethod("GET");
                    // The read timeout comes from the read_timeout integer resource and is applied
                    // in milliseconds.
                    connection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }
                StringBuilder sb = new StringBuilder();
                try {
                    // Only a 200 response is read; any other status leaves success false and leads
                    // to the delayed retry.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                        BufferedReader br = new BufferedReader(
                                new InputStreamReader(connection.getInputStream(), "utf-8"));
                        String line;
                        while ((line = br.readLine()) != null) {
                            // Lines are rejoined with newlines so the whole body is parsed as one
                            // JSON document.
                            sb.append(line).append("\n");
                        }
                        br.close();

                        // An empty body or unparsable JSON skips parsing, and success stays false.
                        if (sb.length() > 0) {
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(sb.toString());
                            } catch (JSONException jsonError) {
                                log("JSONException when parsing json response");
                                jsonError.printStackTrace();
                            }

                            if (responseJsonObject != null) {
                                try {

                                    log("in doInBackground fetch next question");
                                    log("responseJsonObject = " + responseJsonObject.toString());
                                    log("responseJsonObject.has(\"question_id \") = " + responseJsonObject.has("question_id") + "responseJsonObject.has(\"question_text \") = " + responseJsonObject.has("question_text"));

                                    // has_next_question is applied even when the question fields
                                    // are missing. A response that only says false still leads to
                                    // the result screen: the failed-fetch retry finds
                                    // hasNextQuestion false two seconds later.
                                    if (responseJsonObject.has("has_next_question")) {
                                        hasNextQuestion = responseJsonObject.getBoolean("has_next_question");
                                    }

                                    // success requires all three keys. The image URL is optional,
                                    // and a JSON null counts as absent.
                                    if (responseJsonObject.has("question_id") && responseJsonObject.has("question_text") && responseJsonObject.has("question_choices")) {
                                        success = true;
                                        log("in doInBackground success fetch next question");

                                        questionEntity.setId(responseJsonObject.getInt("question_id"));
                                        questionEntity.setText(responseJsonObject.getString("question_text"));

                                        if (responseJsonObject.has("question_image_url") && !responseJsonObject.isNull("question_image_url")) {
                                            log("has image url");
                                            questionEntity.setImageUrl(responseJsonObject.getString("question_image_url"));
                                            hasImage = true;
                                        }

                                        JSONArray choicesArray = responseJsonObject.getJSONArray("question_choices");

                                        for (int i = 0; i < choicesArray.length(); i++) {

                                            JSONObject choiceObject = choicesArray.getJSONObject(i);

                                            // Choices are appended in response order, and that
                                            // order maps them to choice1 through choice4 and to
                                            // the answer index.
                                            questionEntity.getChoices().add(new ChoiceEntity(Integer.valueOf(choiceObject.getInt("id")), choiceObject.getString("text")));
                                        }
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
                    connection.disconnect();
                }
            } else {

                if (!isFinishing()) {

                    // The dialog has to be built on the UI thread, so it is posted there from the
                    // worker thread.
                    Quiz3rdPlayActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(context.getResources().getString(R.string.no_internet_title), context.getResources().getString(R.string.no_internet_message), context);
                        }
                    });
                }

                isDisplayNoInternet = true;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // The loading dialog is dismissed and the busy flag is cleared first, so the retries
            // below can start a new fetch.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            fetchingNextQuestion = false;

            if (!isFinishing()) {

                if (success) {

                    log("in onPostExecute success fetch next question");

                    if (questionEntity != null) {

                        // A successful response with an empty choices array triggers an immediate
                        // forced refetch, without the two-second delay.
                        if (questionEntity.getChoices() != null && questionEntity.getChoices().size() > 0) {

                            question.setText(questionEntity.getText());

                            // Indices 0 to 3 are read directly, so a displayed question needs at
                            // least four choices.
                            choice1.setText(questionEntity.getChoices().get(0).getText());
                            choice2.setText(questionEntity.getChoices().get(1).getText());
                            choice3.setText(questionEntity.getChoices().get(2).getText());
                            choice4.setText(questionEntity.getChoices().get(3).getText());

                            if (hasImage) {

                                // The view is made visible here because the reset left it hidden
                                // and empty.
                                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(questionEntity.getImageUrl(), image, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());

                                image.setVisibility(View.VISIBLE);
                            }

                            // Each button records its own zero-based index before submitting.
                            // Listeners are attached only once the question is on screen, since
                            // the reset left them null.
                            choice1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    answer = 0;

                                    sendAnswerIfAvailable();
                                }
                            });

                            choice2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    answer = 1;

                                    sendAnswerIfAvailable();
                                }
                            });

                            choice3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    answer = 2;

                                    sendAnswerIfAvailable();
                                }
                            });

                            choice4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    answer = 3;

                                    sendAnswerIfAvailable();
                                }
                            });

                            // The countdown starts only after the question and listeners are in
                            // place, counting down from the "15" written by the reset.
                            countDownTimer.start();

                        } else {

                            forceGetQuestion = true;

                            fetchNextQuestionOrShowResultIfAvailable();
                        }
                    }

                } else {

                    // A failed fetch is retried with force=1 after two seconds, or goes to the
                    // result screen if the response turned hasNextQuestion false.
                    final Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (!isFinishing()) {

                                forceGetQuestion = true;

                                fetchNextQuestionOrShowResultIfAvailable();
                            }
                        }
                    }, 2000);
                }
            }

        }
    }

    /**
     * Posts the chosen choice for the current question. correctChoiceId and isTrue come from the
     * response and decide how the buttons are coloured.
     */
    class SendAnswerTask extends AsyncTask<Void, Void, Void> {

        private URL url;
        private boolean isTrue = false;
        private boolean success = false;
        private Context context;
        private int correctChoiceId;
        private SweetAlertDialog progressDialog;

        public SendAnswerTask(Context c) {

            context = c;
        }

        @Override
        protected void onPreExecute() {

            // Set first so that taps arriving while the request runs are ignored by
            // sendAnswerIfAvailable.
            sendingAnswer = true;

            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(Quiz3rdPlayActivity.this);

            progressDialog.show();

            try {
                if (skipThisQuestion) {

                    // A choice id of -1 marks a skipped question
                    url = new URL("https://quiz-service.example/api/v2/quiz_3rds/answer_question?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "") + "&quiz3rd_question_id=" + questionEntity.getId() + "&quiz3rd_choice_id=" + -1);

                    skipThisQuestion = false;
                } else {

                    // answer is a button index. It is turned into the server's choice id through
                    // the same choices list the buttons were filled from.
                    url = new URL("https://quiz-service.example/api/v2/quiz_3rds/answer_question?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "") + "&quiz3rd_question_id=" + questionEntity.getId() + "&quiz3rd_choice_id=" + questionEntity.getChoices().get(answer).getId());
                }

                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Uses the same request pattern as FetchNextQuestionTask: only a 200 response with a
            // non-empty JSON body is parsed.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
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
                StringBuilder sb = new StringBuilder();
                try {
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                        BufferedReader br = new BufferedReader(
                                new InputStreamReader(connection.getInputStream(), "utf-8"));
                        String line;
                        while ((line = br.readLine()) != null) {
                            sb.append(line).append("\n");
                        }
                        br.close();

                        if (sb.length() > 0) {
                            JSONObject responseJsonObject = null;
                            try {
                                responseJsonObject = new JSONObject(sb.toString());
                            } catch (JSONException jsonError) {
                                log("JSONException when parsing json response");
                                jsonError.printStackTrace();
                            }

                            if (responseJsonObject != null) {
                                try {

                                    // success needs both keys. isTrue says whether the chosen
                                    // choice was right, and correctChoiceId names the right one by
                                    // server id, not by index.
                                    if (responseJsonObject.has("is_true") && responseJsonObject.has("correct_choice_id")) {

                                        success = true;
                                        correctChoiceId = responseJsonObject.getInt("correct_choice_id");
                                        isTrue = responseJsonObject.getBoolean("is_true");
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
                    connection.disconnect();
                }
            } else {

                if (!isFinishing()) {

                    Quiz3rdPlayActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(context.getResources().getString(R.string.no_internet_title), context.getResources().getString(R.string.no_internet_message), context);
                        }
                    });
                }

                isDisplayNoInternet = true;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Views are left alone once the activity is finishing, but sendingAnswer is still
            // cleared at the end.
            if (!isFinishing()) {

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // On failure the listeners stay attached and sendingAnswer is cleared below, so
                // the player can tap again; no next fetch is scheduled.
                if (success) {

                    // Listeners are removed so that one question takes one answer. The countdown
                    // keeps running until the next reset cancels it.
                    choice1.setOnClickListener(null);
                    choice2.setOnClickListener(null);
                    choice3.setOnClickListener(null);
                    choice4.setOnClickListener(null);

                    if (isTrue) {

                        // The loop compares ids rather than indexes. For example, with answer 2,
                        // the entry at index 2 matches its own id and choice3 turns green.
                        for (int i = 0; i < questionEntity.getChoices().size(); i++) {

                            if (questionEntity.getChoices().get(i).getId() == questionEntity.getChoices().get(answer).getId()) {

                                switch (i) {
                                    case 0:
                                        choice1.setBackground(ContextCompat.getDrawable(Quiz3rdPlayActivity.this, R.drawable.rounded_corner_green_quiz3rd_correct_choice));
                                        break;
                                    case 1:
                                        choice2.setBackground(ContextCompat.getDrawable(Quiz3rdPlayActivity.this, R.drawable.rounded_corner_green_quiz3rd_correct_choice));
                                        break;
                                    case 2:
                                        choice3.setBackground(ContextCompat.getDrawable(Quiz3rdPlayActivity.this, R.drawable.rounded_corner_green_quiz3rd_correct_choice));
                                        break;
                                    case 3:
                                        choice4.setBackground(ContextCompat.getDrawable(Quiz3rdPlayActivity.this, R.drawable.rounded_corner_green_quiz3rd_correct_choice));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        // The raw sound is read from the package through a descriptor, with the
                        // offset and length marking where it sits in the file.
                        AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.correct_sound);
                        FileDescriptor fd = afd.getFileDescriptor();
                        MediaPlayer mp = new MediaPlayer();

                        try {
                            mp.setDataSource(fd, afd.getStartOffset(), afd.getLength());
                            mp.setLooping(false);
                            // The player releases itself when playback ends, and it is released at
                            // once if preparing fails, so no player is kept in a field.
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer player) {
                                    player.release();
                                }
                            });
                            mp.prepare();
                            mp.start();
                        } catch (IOException e) {
                            log("IOException " + e.getMessage());
                            mp.release();
                        }

                        try {
                            // The descriptor is closed whether or not playback started.
                            afd.close();
                        } catch (IOException e) {
                            log("IOException " + e.getMessage());
                        }

                    } else {

                        // When the answer is wrong, the chosen button turns red and the button
                        // whose id equals correctChoiceId turns green. For example, answer 0 with
                        // correctChoiceId equal to the id at index 2 paints choice1 red and
                        // choice3 green. If no choice matches correctChoiceId, only the red mark
                        // appears.
                        for (int i = 0; i < questionEntity.getChoices().size(); i++) {

                            if (questionEntity.getChoices().get(i).getId() == questionEntity.getChoices().get(answer).getId()) {

                                switch (i) {
                                    case 0:
                                        choice1.setBackground(ContextCompat.getDrawable(Quiz3rdPlayActivity.this, R.drawable.rounded_corner_red_quiz3rd_wrong_choice));
                                        break;
                                    case 1:
                                        choice2.setBackground(ContextCompat.getDrawable(Quiz3rdPlayActivity.this, R.drawable.rounded_corner_red_quiz3rd_wrong_choice));
                                        break;
                                    case 2:
                                        choice3.setBackground(ContextCompat.getDrawable(Quiz3rdPlayActivity.this, R.drawable.rounded_corner_red_quiz3rd_wrong_choice));
                                        break;
                                    case 3:
                                        choice4.setBackground(ContextCompat.getDrawable(Quiz3rdPlayActivity.this, R.drawable.rounded_corner_red_quiz3rd_wrong_choice));
                                        break;
                                    default:
                                        break;
                                }
                            } else if (questionEntity.getChoices().get(i).getId() == correctChoiceId) {

                                switch (i) {
                                    case 0:
                                        choice1.setBackground(ContextCompat.getDrawable(Quiz3rdPlayActivity.this, R.drawable.rounded_corner_green_quiz3rd_correct_choice));
                                        break;
                                    case 1:
                                        choice2.setBackground(ContextCompat.getDrawable(Quiz3rdPlayActivity.this, R.drawable.rounded_corner_green_quiz3rd_correct_choice));
                                        break;
                                    case 2:
                                        choice3.setBackground(ContextCompat.getDrawable(Quiz3rdPlayActivity.this, R.drawable.rounded_corner_green_quiz3rd_correct_choice));
                                        break;
                                    case 3:
                                        choice4.setBackground(ContextCompat.getDrawable(Quiz3rdPlayActivity.this, R.drawable.rounded_corner_green_quiz3rd_correct_choice));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.wrong_sound);
                        FileDescriptor fd = afd.getFileDescriptor();
                        MediaPlayer mp = new MediaPlayer();

                        try {
                            mp.setDataSource(fd, afd.getStartOffset(), afd.getLength());
                            mp.setLooping(false);
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer player) {
                                    player.release();
                                }
                            });
                            mp.prepare();
                            mp.start();
                        } catch (IOException e) {
                            log("IOException " + e.getMessage());
                            mp.release();
                        }

                        try {
                            afd.close();
                        } catch (IOException e) {
                            log("IOException " + e.getMessage());
                        }
                    }

                    // The marked result stays on screen for two seconds before the next question
                    // is fetched, unless the activity is finishing by then.
                    final Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (!isFinishing()) {

                                fetchNextQuestionOrShowResultIfAvailable();
                            }
                        }
                    }, 2000);
                }
            }

            // Cleared on every path, including a failed request and a finishing activity.
            sendingAnswer = false;
        }
    }

    @Override
    protected void onDestroy() {

        // Stops the ticks so that onTick no longer touches the views after destruction.
        countDownTimer.cancel();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow asks for confirmation, and confirming finishes the activity. super's result
        // is returned for every item.
        if (item.getItemId() == android.R.id.home) {

            if (!isFinishing()) {

                new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("คุณยืนยันที่จะออกจากการเล่นควิซ?")
                        .setContentText("เมื่อออกแล้วจะไม่สามารถกลับมาเล่นซ้ำได้นะคะ")
                        .setCancelText("ยกเลิก")
                        .setConfirmText("ตกลง")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {

                                finish();

                                sDialog.cancel();
                            }
                        })
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {

                                sDialog.cancel();
                            }
                        })
                        .show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // super is not called, so back alone never leaves the quiz; leaving happens only through
        // the dialog's confirm button, which calls finish.
        if (!isFinishing()) {

            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("คุณยืนยันที่จะออกจากการเล่นควิซ?")
                    .setContentText("เมื่อออกแล้วจะไม่สามารถกลับมาเล่นซ้ำได้นะคะ")
                    .setCancelText("ยกเลิก")
                    .setConfirmText("ตกลง")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {

                            finish();
                        }
                    })
                    .showCancelButton(true)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {

                            sDialog.cancel();
                        }
                    })
                    .show();
        }
    }
}
