/*
 * Shows a full-screen promotional popup whose image and tap action are chosen from the launching
 * intent's extras, then sends the user to a feature screen, a URL handler or a remote event-status
 * check. onCreate inflates the layout and calls instantiateView, which walks an if/else chain in a
 * fixed order: numbered popup_id branches first, then a bundled drawable id, then a generic image
 * URL, then a plain fallback. Several tap handlers start a status check. The AsyncTask subclasses
 * fetch JSON over HttpURLConnection, store its "status" field in the app's SharedPreferences and
 * read it back on the UI thread, while the vote check uses a Retrofit call. Per-check boolean
 * flags stop a second tap from starting a parallel check, and onDestroy cancels whichever task or
 * call fields are set.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.elbelio.sistacafeapplication.Auth.LoginUtil;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.CheckEventStatusApi;
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.HamburgerApi;
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CheckEventStatusResultModel;
import com.elbelio.sistacafeapplication.Models.RetrofitModel.HamburgerEventModel;
import com.elbelio.sistacafeapplication.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * isDisplayNoInternet, which several methods below read and set, is not declared in this class, so
 * it is an inherited field. It makes the pre-request no-internet dialog appear at most once per
 * activity instance.
 */
public class FeaturePopupActivity extends RootActivity implements ActivityInterface {

    /**
     * These are busy flags, one per AsyncTask check. Each is set in its task's onPreExecute, which
     * runs synchronously inside execute() on the UI thread, and cleared at the end of
     * onPostExecute. While a flag is true, the matching ...IfAvailable method ignores further
     * taps. checkingContestAug2019Status guards CheckContestOctober2019StatusTask despite the
     * differing suffix.
     */
    private boolean checkingQuiz4thStatus = false;
    private boolean checkingQuizGameStatus = false;
    private boolean checkingContestAug2019Status = false;
    private boolean checkingQuiz2020Status = false;

    /**
     * These hold the in-flight work only so onDestroy can cancel it. Each field is overwritten
     * when a new check starts, so only the most recent task or call stays reachable.
     */
    CheckQuiz4thStatusTask checkQuiz4thStatusTask;
    CheckQuizGameStatusTask checkQuizGameStatusTask;
    CheckContestOctober2019StatusTask checkContestOctober2019StatusTask;
    Call<CheckEventStatusResultModel> callCheckVote2019Status;
    CheckQuiz2020StatusTask checkQuiz2020StatusTask;
    /**
     * Holds the launching intent, read once in instantiateView. Click handlers read extras from it
     * again later, when tapped.
     */
    private Intent intent;
    private Button closeButton;
    private ImageView imageImageView;

    @Override
    public void log(String text) {
        // All log output from this screen, including the inner tasks' log calls, goes to debug
        // level under the class-name tag.
        Log.d("FeaturePopupActivity", text);
    }

    @Override
    public void instantiateView() {
        // This runs after onCreate's setContentView, so the findViewById calls below can resolve
        // the layout's close button and image.
        intent = getIntent();
        closeButton = (Button) findViewById(R.id.close);
        imageImageView = (ImageView) findViewById(R.id.image);
        // This is the default close action. The drawable and generic-URL branches below replace it
        // with listeners that also log analytics, because a view keeps only its last click
        // listener.
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The popup's image and tap action are chosen from the launching intent's extras
        if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_id") && intent.getIntExtra("popup_id", 0) == 13
                && intent.hasExtra("popup_image_url")
        ) {

            // Every numbered popup_id branch also requires popup_image_url. An intent with
            // popup_id 13 but no image URL skips all of them and is judged by the drawable,
            // generic or fallback branch. If the shared image loader is null, no remote image
            // loads, but the click listener below is still installed.
            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(intent.getStringExtra("popup_image_url"), imageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            imageImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        } else if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_id") && intent.getIntExtra("popup_id", 0) == 25
                && intent.hasExtra("popup_image_url")
        ) {

            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(intent.getStringExtra("popup_image_url"), imageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            imageImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A logged-in user just closes the popup. Otherwise a notice dialog appears,
                    // and its confirm button also calls finish(), so both paths end with the popup
                    // closed.
                    if (LoginUtil.INSTANCE.isLogin()) {
                        finish();
                    } else {
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(FeaturePopupActivity.this, SweetAlertDialog.NORMAL_TYPE);
                        sweetAlertDialog.setTitleText("ยังไม่ได้เข้าสู่ระบบ");
                        sweetAlertDialog.setContentText("กรุณา login ก่อนค่ะ");
                        sweetAlertDialog.show();
                        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                finish();
                            }
                        });
                    }


                }
            });

        } else if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_id") && intent.getIntExtra("popup_id", 0) == 24
                && intent.hasExtra("popup_image_url")
        ) {

            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(intent.getStringExtra("popup_image_url"), imageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            imageImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // CovidActivity is started before finish(), so the popup leaves the back stack
                    // and Back from the new screen skips it. The navigating branches below follow
                    // the same start-then-finish order.
                    Intent covidIntent = new Intent(FeaturePopupActivity.this,CovidActivity.class);
                    startActivity(covidIntent);
                    finish();
                }
            });

        } else if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_id") && intent.getIntExtra("popup_id", 0) == 23
                && intent.hasExtra("popup_image_url")
        ) {

            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(intent.getStringExtra("popup_image_url"), imageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            imageImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same start-then-finish pattern, opening GelAnnouncementActivity with no
                    // extras.
                    Intent gelIntent = new Intent(FeaturePopupActivity.this, GelAnnouncementActivity.class);
                    startActivity(gelIntent);
                    finish();

                }
            });

        } else if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_id") && intent.getIntExtra("popup_id", 0) == 22
                && intent.hasExtra("popup_image_url")) {

            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(intent.getStringExtra("popup_image_url"), imageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            imageImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For popup 22 a tap on the image only closes the popup, the same as the close
                    // button.
                    finish();
                }
            });

        } else if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_id") && intent.getIntExtra("popup_id", 0) == 21
                && intent.hasExtra("popup_image_url")) {

            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(intent.getStringExtra("popup_image_url"), imageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            imageImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A tap first logs a Quiz2020_Popup_2020 event, then names the analytics
                    // screen after the popup id. Because this branch runs only for id 21, the
                    // screen name is always "tap_popup popup id 21".
                    Bundle params = new Bundle();
                    params.putString("tap_popup", "tap_popup");
                    FirebaseAnalytics.getInstance(FeaturePopupActivity.this).logEvent("Quiz2020_Popup_2020", params);

                    int popupId = intent.getIntExtra("popup_id", 0);

                    FirebaseAnalytics.getInstance(FeaturePopupActivity.this).setCurrentScreen(FeaturePopupActivity.this, "tap_popup popup id " + popupId, "Popup custom");
                    // Whether anything opens now depends on the remote quiz2020 status and, when
                    // it is open, on login and the latest-event lookup in
                    // callIsLoginAndCheckEventId.
                    checkQuiz2020StatusIfAvailable();
                }
            });

        } else if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_id") && intent.getIntExtra("popup_id", 0) == 20
                && intent.hasExtra("popup_image_url")) {

            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(intent.getStringExtra("popup_image_url"), imageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            imageImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Popups 20 and 19 log the same Contest_Popup_2019 event name. This one then
                    // uses the Retrofit vote check, while popup 19 uses the AsyncTask contest
                    // check.
                    Bundle params = new Bundle();
                    params.putString("tap_popup", "tap_popup");
                    FirebaseAnalytics.getInstance(FeaturePopupActivity.this).logEvent("Contest_Popup_2019", params);

                    checkVote2019StatusIfAvailable();
                }
            });

        } else if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_id") && intent.getIntExtra("popup_id", 0) == 19
                && intent.hasExtra("popup_image_url")) {

            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(intent.getStringExtra("popup_image_url"), imageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            imageImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle params = new Bundle();
                    params.putString("tap_popup", "tap_popup");
                    FirebaseAnalytics.getInstance(FeaturePopupActivity.this).logEvent("Contest_Popup_2019", params);

                    // The result of this check decides between opening WorkShopActivity and
                    // showing an event-over dialog; the popup stays open during the request.
                    checkContestOct2019StatusIfAvailable();
                }
            });

        } else if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_id") && intent.getIntExtra("popup_id", 0) == 18
                && intent.hasExtra("popup_image_url")) {

            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(intent.getStringExtra("popup_image_url"), imageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            imageImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Popup 18 runs the quiz5 status check, handled by CheckQuizGameStatusTask.
                    checkQuizGameStatusIfAvailable();
                }
            });

        } else if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_id") && intent.getIntExtra("popup_id", 0) == 17
                && intent.hasExtra("popup_image_url")) {

            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(intent.getStringExtra("popup_image_url"), imageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            imageImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Popup 17 runs the quiz4 status check, handled by CheckQuiz4thStatusTask.
                    checkQuiz4thStatusIfAvailable();
                }
            });

        } else if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_id") && intent.getIntExtra("popup_id", 0) == 12
                && intent.hasExtra("popup_image_url")) {

            // Each numbered branch tests a distinct popup_id value, so their textual order, with
            // 12 placed between 17 and 16, does not change which branch runs.
            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(intent.getStringExtra("popup_image_url"), imageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            imageImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens MostWantedCategoryActivity with no extras and removes the popup from
                    // the back stack.
                    Intent mostWantedCategoryIntent = new Intent(FeaturePopupActivity.this, MostWantedCategoryActivity.class);
                    startActivity(mostWantedCategoryIntent);
                    finish();
                }
            });

        } else if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_id") && intent.getIntExtra("popup_id", 0) == 16
                && intent.hasExtra("popup_image_url")) {

            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(intent.getStringExtra("popup_image_url"), imageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            imageImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens GiftBoxCategoryActivity with no extras, then closes the popup.
                    Intent giftBoxCategoryIntent = new Intent(FeaturePopupActivity.this, GiftBoxCategoryActivity.class);
                    startActivity(giftBoxCategoryIntent);
                    finish();
                }
            });

        } else if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_drawable_id")) {

            // This branch is reached only when no numbered popup_id branch matched. It is tested
            // before the generic URL branch, so an intent carrying both popup_drawable_id and
            // popup_image_url shows the bundled drawable.
            log("second loop in");

            // The extra holds a drawable resource id, and the case labels are the matching
            // R.drawable constants. An unmatched id, or the default -1 when the value is not an
            // int, sets neither an image nor an image listener. The close listener below is still
            // replaced either way.
            switch (intent.getIntExtra("popup_drawable_id", -1)){
                case R.drawable.popup_vote_product:
                    // Each case sets its own drawable because this branch never goes through the
                    // remote image loader.
                    imageImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.popup_vote_product));
                    imageImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent voteProductCategoryIntent = new Intent(FeaturePopupActivity.this, VoteProductCategoryActivity.class);
                            startActivity(voteProductCategoryIntent);
                            finish();
                        }
                    });
                    break;

                case R.drawable.popup_tarot:
                    imageImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.popup_tarot));
                    imageImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent TarotIntent = new Intent(FeaturePopupActivity.this, TarotActivity.class);
                            startActivity(TarotIntent);
                            finish();
                        }
                    });
                    break;

                case R.drawable.pop_up_luckybox:
                    imageImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pop_up_luckybox));
                    imageImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                    break;

                case R.drawable.popup_quiz3rd:
                    imageImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.popup_quiz3rd));
                    imageImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent quiz3rdIntent = new Intent(FeaturePopupActivity.this, Quiz3rdActivity.class);
                            startActivity(quiz3rdIntent);
                            finish();
                        }
                    });
                    break;

                case R.drawable.pop_up_slot_machine:
                    imageImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pop_up_slot_machine));
                    imageImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only a Facebook login, as reported by GeneralHelper, opens
                            // SlotMachineActivity, with the boolean extra from_popup set to true.
                            if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook())
                            {
                                Intent slotMachineIntent = new Intent(FeaturePopupActivity.this, SlotMachineActivity.class);
                                slotMachineIntent.putExtra("from_popup", true);
                                startActivity(slotMachineIntent);
                                finish();
                            }
                            else
                            {
                                // Without that login a warning dialog with confirm and cancel
                                // buttons is shown. Cancelling dismisses the dialog and closes the
                                // popup.
                                final SweetAlertDialog pDialog = new SweetAlertDialog(FeaturePopupActivity.this, SweetAlertDialog.WARNING_TYPE);
                                pDialog.setTitleText("คุณยังไม่ได้ Login");
                                pDialog.setContentText("คุณต้องการ Login ด้วย Facebook เพื่อดำเนินการต่อหรือไม่");
                                pDialog.setConfirmText("ตกลง");
                                pDialog.setCancelText("ไม่ตกลง");
                                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    }
                                });
                                pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        pDialog.dismiss();
                                        finish();
                                    }
                                });
                                pDialog.show();
                            }
                        }
                    });
                    break;

                case R.drawable.pop_up_coin_reward_blue:
                    imageImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pop_up_coin_reward_blue));
                    imageImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    break;

            }

            // Closing a drawable popup logs a Popup event whose close_on_popup_to_close value is
            // "Version " followed by the installed package's versionName. If the package lookup
            // throws NameNotFoundException, the event is still logged, just without that key, and
            // the popup still closes.
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle popupToClose = new Bundle();

                    try {
                        popupToClose.putString("close_on_popup_to_close",
                                "Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    FirebaseAnalytics.getInstance(FeaturePopupActivity.this).logEvent("Popup", popupToClose);


                    finish();
                }
            });

        }

        else if (intent != null && intent.getExtras() != null &&
                intent.hasExtra("popup_image_url")) {

            if (ImageLoaderManager.getSharedInstance() != null) {
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(intent.getStringExtra("popup_image_url"), imageImageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            imageImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With a popup_url, a tap logs the URL and navigates. Without one, it only
                    // logs which image was tapped. Either way the handler ends with finish()
                    // below.
                    if (intent.hasExtra("popup_url")) {

                        Bundle newFeaturePopUpToUrl = new Bundle();
                        // The logged value is "Url" directly followed by the URL, with no
                        // separator between them.
                        newFeaturePopUpToUrl.putString("new_feature_popup_to_url",
                                "Url" + intent.getStringExtra("popup_url"));

                        FirebaseAnalytics.getInstance(FeaturePopupActivity.this).logEvent("Popup", newFeaturePopUpToUrl);

                        // Only the path of popup_url is matched, so its host and query play no
                        // part in the choice. A null path is replaced by "", which cannot match
                        // the pattern.
                        String urlPath = Uri.parse(intent.getStringExtra("popup_url")).getPath();
                        // The path must match in full: "/summaries/", at least one digit, then
                        // anything. For a popup_url whose path is "/summaries/4521-some-title",
                        // the digits right after "/summaries/" give summary id 4521. A path of
                        // "/summaries/4521" with no "-" also yields 4521. Any path that does not
                        // match opens OtherActivity with the full popup_url.
                        Pattern pattern = Pattern.compile("/summaries/(\\d+).*");
                        Matcher matcher = pattern.matcher(urlPath != null ? urlPath : "");
                        if (matcher.matches()) {
                            // group(1) contains only digits. A digit run above Integer.MAX_VALUE
                            // would make parseInt throw NumberFormatException.
                            int summaryId = Integer.parseInt(matcher.group(1));

                            Intent summaryIntent = new Intent(FeaturePopupActivity.this, SummaryActivity.class);
                            summaryIntent.putExtra("summary_id", summaryId);
                            startActivity(summaryIntent);
                        } else {
                            Intent otherIntent = new Intent(FeaturePopupActivity.this, OtherActivity.class);
                            otherIntent.putExtra("other_url", intent.getStringExtra("popup_url"));
                            startActivity(otherIntent);
                        }

                    }
                    else
                    {
                        Bundle popupToClose = new Bundle();
                        popupToClose.putString("newFeaturePopupToClose",
                                "Image url" + intent.getStringExtra("popup_image_url"));

                        FirebaseAnalytics.getInstance(FeaturePopupActivity.this).logEvent("Popup", popupToClose);

                    }

                    // This runs after both the navigating and the log-only paths, so any tap on a
                    // generic image closes the popup.
                    finish();
                }
            });

            // The generic close logs close_new_feature_popup as "Image url " plus the image URL.
            // Unlike the tap path's key, this value has a space after "url".
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle popupToClose = new Bundle();
                    popupToClose.putString("close_new_feature_popup",
                            "Image url " + intent.getStringExtra("popup_image_url"));

                    FirebaseAnalytics.getInstance(FeaturePopupActivity.this).logEvent("Popup", popupToClose);

                    finish();
                }
            });

        }
        else {

            // This branch is reached when the intent is null or carries none of the recognised
            // extras. Only the close button acts here, closing the popup.
            imageImageView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {

                    BaseApplication.sharedPreferences.getString("coin_reward_status", "close").equals("open");

                }
            });

            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }


    }

    /**
     * Starts the contest task only when none is running and the device reports a connection.
     * Offline, the no-internet dialog appears only while isDisplayNoInternet is false, so later
     * offline taps stay silent.
     */
    private void checkContestOct2019StatusIfAvailable() {
        if (checkingContestAug2019Status == false) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                checkContestOctober2019StatusTask = new CheckContestOctober2019StatusTask(this);
                checkContestOctober2019StatusTask.execute();
            } else {
                if (isDisplayNoInternet == false) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
                    isDisplayNoInternet = true;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before instantiateView, whose findViewById lookups need the
        // inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_popup);
        instantiateView();
        addListenerToView();
    }

    @Override
    protected void onDestroy() {

        // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so no dialog or
        // startActivity runs for a destroyed activity. The busy flags are left as they were.
        if (checkQuiz4thStatusTask != null) {
            checkQuiz4thStatusTask.cancel(true);
        }

        if (checkQuizGameStatusTask != null) {
            checkQuizGameStatusTask.cancel(true);
        }

        if (checkContestOctober2019StatusTask != null) {
            checkContestOctober2019StatusTask.cancel(true);
        }

        // Cancelling a Retrofit call reports an IOException to the callback's onFailure. There,
        // isFinishing() chooses between the toast and the dialog.
        if (callCheckVote2019Status != null) {
            callCheckVote2019Status.cancel();
        }

        if (checkQuiz2020StatusTask != null) {
            checkQuiz2020StatusTask.cancel(true);
        }

        // super.onDestroy runs last, after all pending work has been cancelled.
        super.onDestroy();
    }

    @Override
    public void addListenerToView() {

    }

    /**
     * Follows the same guard as the other ...IfAvailable methods: the busy flag first, then
     * connectivity, then the once-only offline dialog.
     */
    public void checkQuiz2020StatusIfAvailable()
    {
        if (checkingQuiz2020Status == false) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                checkQuiz2020StatusTask = new CheckQuiz2020StatusTask(this);
                checkQuiz2020StatusTask.execute();
            } else {
                if (isDisplayNoInternet == false) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
                    isDisplayNoInternet = true;
                }

            }
        }
    }

    /**
     * Fetches the quiz2020 status into the "quiz2020_status" preference. An open value leads to
     * the login and latest-event lookup; any other value shows a notice dialog. onPreExecute and
     * onPostExecute run on the UI thread, and doInBackground runs on a worker thread.
     */
    class CheckQuiz2020StatusTask extends AsyncTask<Void, Void, Void> {

        /**
         * This is the activity passed by checkQuiz2020StatusIfAvailable. It is used for the
         * worker-side connectivity check, the timeout resource and the offline dialog.
         */
        private Context context;
        private SweetAlertDialog progressDialog;
        private URL url;

        public CheckQuiz2020StatusTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // The flag is set before the request starts and is read by
            // checkQuiz2020StatusIfAvailable to ignore repeat taps.
            checkingQuiz2020Status = true;
            // The loading dialog stays up for the whole request and is dismissed first thing in
            // onPostExecute.
            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(FeaturePopupActivity.this);
            try {
                if (context != null) {
                    progressDialog.show();
                }
                url = new URL("https://api.example/api/v3/check_status/quiz2020?version=0");
                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Connectivity is checked again on the worker thread, because the connection may have
            // dropped between the tap and the start of the task.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    urlConnection.setRequestMethod("GET");
                    // The read timeout comes from the read_timeout integer resource, in
                    // milliseconds as setReadTimeout expects. No connect timeout is set, so
                    // connecting uses the platform default.
                    urlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder responseStringBuilder = new StringBuilder();
                BufferedReader streamReader = null;

                try {
                    int responseCode = urlConnection.getResponseCode();
                    // Only HTTP 200 is read. Any other code stores nothing, so the preference
                    // keeps whatever an earlier check saved, or falls back to the "close" default
                    // if none ever did.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        streamReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String responseStrLine;
                        // Lines are rejoined with "\n". JSONObject treats that as whitespace
                        // between tokens, so the parse is unaffected.
                        while ((responseStrLine = streamReader.readLine()) != null) {
                            responseStringBuilder.append(responseStrLine);
                            responseStringBuilder.append("\n");
                        }
                        streamReader.close();

                        // An empty body skips parsing and leaves the stored status unchanged.
                        if (responseStringBuilder.length() > 0) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(responseStringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if (jsonObject != null) {
                                try {
                                    // Only the "status" string is kept; a body of
                                    // {"status":"open"} stores "open". A missing key throws
                                    // JSONException and stores nothing. commit() writes
                                    // synchronously on this worker thread, so the value is saved
                                    // before onPostExecute reads it.
                                    BaseApplication.sharedPreferencesEditor.putString("quiz2020_status", jsonObject.getString("status"));
                                    BaseApplication.sharedPreferencesEditor.commit();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (streamReader != null) {
                        try {
                            streamReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            } else {
                // Offline, the dialog must be posted to the UI thread because doInBackground
                // cannot touch views, and it is skipped if the activity is finishing. The flag is
                // set in both cases.
                if (isFinishing() == false) {
                    runOnUiThread(new Runnable() {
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

            if (progressDialog != null)
                progressDialog.dismiss();

            // The status is read back from preferences, not returned by doInBackground, so a
            // failed request falls back to the last saved value. A stored "open" calls
            // callIsLoginAndCheckEventId; "close", an unset value or any other string shows the
            // notice dialog.
            if (BaseApplication.sharedPreferences.getString("quiz2020_status", "close").equals("open")) {
                callIsLoginAndCheckEventId();
            } else {
                final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(FeaturePopupActivity.this, SweetAlertDialog.NORMAL_TYPE);
                sweetAlertDialog.setTitleText("อดใจรออีกนิดค่ะซิส ><");
                sweetAlertDialog.setContentText("ติดตามกิจกรรมใหม่ได้ เร็วๆ นี้ ห้ามพลาด!!");
                sweetAlertDialog.show();
            }
            // The flag is cleared last, whatever the outcome, so a later tap can start a fresh
            // check.
            checkingQuiz2020Status = false;
        }

    }

    /**
     * The user must be logged in; otherwise a login toast is shown and no request is made. When
     * logged in, it asks HamburgerApi for the latest events and uses only the first element.
     */
    private void callIsLoginAndCheckEventId() {
        if (LoginUtil.INSTANCE.isLogin()) {
            Call<List<HamburgerEventModel>> getEvent = HamburgerApi.Companion.getHamburgerApi().getLastest_event();
            getEvent.enqueue(new Callback<List<HamburgerEventModel>>() {
                @Override
                public void onResponse(Call<List<HamburgerEventModel>> call, Response<List<HamburgerEventModel>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        List<HamburgerEventModel> event = response.body();

                        // For a body holding two events with ids 7 and 9, the quiz opens with
                        // event_id 7. An empty list, an unsuccessful response or a network failure
                        // leaves the popup open with no message.
                        if (event.size() > 0) {
                            Intent quiz2020Intent = new Intent(FeaturePopupActivity.this, Quiz2020_Page1_Activity.class);
                            quiz2020Intent.putExtra("event_id", event.get(0).getId());
                            startActivity(quiz2020Intent);
                            finish();
                        }
                    }

                }

                @Override
                public void onFailure(Call<List<HamburgerEventModel>> call, Throwable t) {

                }
            });

        } else {
            showToast("กรุณา Login ก่อนค่ะ");
        }
    }

    private void checkVote2019StatusIfAvailable() {
        if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {

            // The loading dialog is a local variable captured by both callbacks, and each callback
            // dismisses it before doing anything else.
            SweetAlertDialog progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(this);
            progressDialog.show();

            Call<CheckEventStatusResultModel> call = CheckEventStatusApi.Companion.getCheckEventStatusApi().getVote2019Status(0);
            // Stored so onDestroy can cancel it. No busy flag guards this check, so each tap sends
            // a new call and the field keeps only the latest one.
            callCheckVote2019Status = call;
            call.enqueue(new Callback<CheckEventStatusResultModel>() {
                @Override
                public void onResponse(Call<CheckEventStatusResultModel> call, Response<CheckEventStatusResultModel> response) {

                    if (progressDialog != null)
                        progressDialog.dismiss();

                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            CheckEventStatusResultModel result = response.body();
                            // Unlike the AsyncTask checks, this comparison ignores case, so "Open"
                            // also counts as open. When the status is open and the user is logged
                            // in, the popup closes.
                            if (result.getStatus().equalsIgnoreCase("open")) {
                                if (!LoginUtil.INSTANCE.isLogin()) {
                                    showToast("ยังไม่ได้เข้าสู่ระบบ กรุณา login ก่อนค่ะ");
                                } else {
                                    finish();
                                }
                            } else {
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(FeaturePopupActivity.this, SweetAlertDialog.NORMAL_TYPE);
                                sweetAlertDialog.setTitleText("หมดเวลากิจกรรมแล้วค่ะ");
                                sweetAlertDialog.setContentText("ขออภัย! ขณะนี้ไม่อยู่ในช่วงกิจกรรม");
                                sweetAlertDialog.show();
                            }
                        } else {
                            // A successful response with no body and a non-2xx response both lead
                            // to the same server-problem toast.
                            showToast("มีปัญหาในการติดต่อกับ Server");
                        }
                    } else {
                        showToast("มีปัญหาในการติดต่อกับ Server");
                    }
                }

                @Override
                public void onFailure(Call<CheckEventStatusResultModel> call, Throwable t) {

                    // Any transport failure, including a cancellation from onDestroy, is treated
                    // as no internet. This dialog ignores isDisplayNoInternet, so it can appear
                    // even after the pre-request one was shown. A finishing activity gets a short
                    // toast instead.
                    if (progressDialog != null)
                        progressDialog.dismiss();

                    if (isFinishing() == false) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), FeaturePopupActivity.this);
                            }
                        });
                    } else {
                        log("finish");
                        Toast.makeText(FeaturePopupActivity.this, getResources().getString(R.string.no_internet_title), Toast.LENGTH_SHORT).show();
                    }
                    isDisplayNoInternet = true;
                }
            });
        } else {
            if (isDisplayNoInternet == false) {
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
                isDisplayNoInternet = true;
            }
        }
    }

    /**
     * Shows a short-duration toast on this activity.
     */
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the same fetch, store and read-back pattern as CheckQuiz2020StatusTask against the
     * contest_oct_2019 endpoint, storing the result under "contestAugust2019_status". An open
     * value opens WorkShopActivity and closes the popup; any other value shows the event-over
     * dialog.
     */
    class CheckContestOctober2019StatusTask extends AsyncTask<Void, Void, Void> {

        private Context context;
        private SweetAlertDialog progressDialog;
        private URL url;

        public CheckContestOctober2019StatusTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Sets the contest busy flag checked by checkContestOct2019StatusIfAvailable. It is
            // cleared at the end of onPostExecute.
            FeaturePopupActivity.this.checkingContestAug2019Status = true;
            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(FeaturePopupActivity.this);
            try {
                if (context != null) {
                    progressDialog.show();
                }
                url = new URL(" https://api.example/api/v3/check_status/contest_oct_2019?version=0");
                log("url = " + url);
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
                    urlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder responseStringBuilder = new StringBuilder();

                try {
                    int responseCode = urlConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        // Here the reader is scoped to the 200 branch and closed by its own
                        // finally, so it is closed even if readLine throws.
                        BufferedReader streamReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String responseStrLine;
                        try {
                            while ((responseStrLine = streamReader.readLine()) != null) {
                                responseStringBuilder.append(responseStrLine);
                                responseStringBuilder.append("\n");
                            }
                        } finally {
                            streamReader.close();
                        }

                        if (responseStringBuilder.length() > 0) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(responseStringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if (jsonObject != null) {
                                try {
                                    BaseApplication.sharedPreferencesEditor.putString("contestAugust2019_status", jsonObject.getString("status"));
                                    BaseApplication.sharedPreferencesEditor.commit();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Disconnects on every path, whether the body was read, the status was not 200
                    // or an IOException was caught.
                    urlConnection.disconnect();
                }
            } else {
                if (isFinishing() == false) {
                    runOnUiThread(new Runnable() {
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

            if (progressDialog != null)
                progressDialog.dismiss();

            // The preference is read back here. For example, if an earlier run saved "open" and
            // this request returned 500, the stale "open" still opens WorkShopActivity.
            if (BaseApplication.sharedPreferences.getString("contestAugust2019_status", "close").equals("open")) {

                Intent workShopIntent = new Intent(FeaturePopupActivity.this, WorkShopActivity.class);
                startActivity(workShopIntent);
                finish();
            } else {
                final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(FeaturePopupActivity.this, SweetAlertDialog.NORMAL_TYPE);
                sweetAlertDialog.setTitleText("หมดเวลากิจกรรมแล้วค่ะ");
                sweetAlertDialog.setContentText("ขออภัย! ขณะนี้ไม่อยู่ในช่วงกิจกรรม Lucky Quiz");
                sweetAlertDialog.show();
            }
            FeaturePopupActivity.this.checkingContestAug2019Status = false;
        }

    }

    /**
     * Starts CheckQuiz4thStatusTask only when no quiz4 check is running and the device reports a
     * connection. Otherwise the same once-only offline dialog rule applies.
     */
    public void checkQuiz4thStatusIfAvailable() {
        if (checkingQuiz4thStatus == false) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                checkQuiz4thStatusTask = new CheckQuiz4thStatusTask(this);
                checkQuiz4thStatusTask.execute();
            } else {
                if (isDisplayNoInternet == false) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
                    isDisplayNoInternet = true;
                }

            }
        }
    }

    /**
     * Fetches the quiz4 status into "quiz4th_status". An open status closes the popup; any
     * other value shows the closed-event dialog.
     */
    class CheckQuiz4thStatusTask extends AsyncTask<Void, Void, Void> {

        private Context context;
        private SweetAlertDialog progressDialog;
        private URL url;

        public CheckQuiz4thStatusTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // The quiz4 busy flag is set synchronously inside execute(), so a second tap handled
            // afterwards sees it as true.
            FeaturePopupActivity.this.checkingQuiz4thStatus = true;
            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(FeaturePopupActivity.this);
            try {
                if (context != null) {
                    progressDialog.show();
                }
                url = new URL("https://api.example/api/v3/quiz4/check_status?version=0");
                log("url = " + url);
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
                    urlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder responseStringBuilder = new StringBuilder();

                try {
                    // As in the other tasks, only HTTP 200 updates "quiz4th_status"; other codes
                    // leave the previously stored value in place.
                    int responseCode = urlConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        BufferedReader streamReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String responseStrLine;
                        try {
                            while ((responseStrLine = streamReader.readLine()) != null) {
                                responseStringBuilder.append(responseStrLine);
                                responseStringBuilder.append("\n");
                            }
                        } finally {
                            streamReader.close();
                        }

                        if (responseStringBuilder.length() > 0) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(responseStringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if (jsonObject != null) {
                                try {
                                    // A body of {"status":"open"} stores "open" under
                                    // quiz4th_status. Any other string is stored as-is and later
                                    // treated as not open.
                                    BaseApplication.sharedPreferencesEditor.putString("quiz4th_status", jsonObject.getString("status"));
                                    BaseApplication.sharedPreferencesEditor.commit();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    urlConnection.disconnect();
                }
            } else {
                if (isFinishing() == false) {
                    runOnUiThread(new Runnable() {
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

            if (progressDialog != null)
                progressDialog.dismiss();

            // The default "close" covers a preference that no run has ever saved. The comparison
            // is exact, so only the lowercase string "open" takes the finish branch.
            if (!BaseApplication.sharedPreferences.getString("quiz4th_status", "close").equals("open")) {
                final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(FeaturePopupActivity.this, SweetAlertDialog.NORMAL_TYPE);
                sweetAlertDialog.setTitleText("หมดเวลากิจกรรมแล้วค่ะ");
                sweetAlertDialog.setContentText("ขออภัย! ขณะนี้ไม่อยู่ในช่วงกิจกรรม Lucky Quiz");
                sweetAlertDialog.show();
            } else {
                finish();
            }
            // Cleared after either outcome, so the image can be tapped again to recheck.
            FeaturePopupActivity.this.checkingQuiz4thStatus = false;
        }

    }

    /**
     * Starts CheckQuizGameStatusTask only when no quiz5 check is running and the device reports a
     * connection. Offline, the dialog shows only while isDisplayNoInternet is still false.
     */
    public void checkQuizGameStatusIfAvailable() {
        if (checkingQuizGameStatus == false) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                checkQuizGameStatusTask = new CheckQuizGameStatusTask(this);
                checkQuizGameStatusTask.execute();
            } else {
                if (isDisplayNoInternet == false) {
                    GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
                    isDisplayNoInternet = true;
                }

            }
        }
    }

    /**
     * Fetches the quiz5 status into "quiz5_status". An open status closes the popup; any
     * other value shows the notice dialog.
     */
    class CheckQuizGameStatusTask extends AsyncTask<Void, Void, Void> {

        private Context context;
        private SweetAlertDialog progressDialog;
        private URL url;

        public CheckQuizGameStatusTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Sets the quiz5 busy flag before the request. onPostExecute clears it at the end.
            FeaturePopupActivity.this.checkingQuizGameStatus = true;
            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(FeaturePopupActivity.this);
            try {
                if (context != null) {
                    progressDialog.show();
                }
                // This endpoint's "status" value is stored under quiz5_status, which onPostExecute
                // reads back.
                url = new URL("https://api.example/api/v3/quiz5/check_status?version=0");
                log("url = " + url);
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
                    urlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }

                StringBuilder responseStringBuilder = new StringBuilder();

                try {
                    int responseCode = urlConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        BufferedReader streamReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String responseStrLine;
                        try {
                            while ((responseStrLine = streamReader.readLine()) != null) {
                                responseStringBuilder.append(responseStrLine);
                                responseStringBuilder.append("\n");
                            }
                        } finally {
                            streamReader.close();
                        }

                        if (responseStringBuilder.length() > 0) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(responseStringBuilder.toString());
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if (jsonObject != null) {
                                try {
                                    // Stores the raw "status" string. A parse failure or a missing
                                    // key leaves the earlier quiz5_status untouched.
                                    BaseApplication.sharedPreferencesEditor.putString("quiz5_status", jsonObject.getString("status"));
                                    BaseApplication.sharedPreferencesEditor.commit();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    urlConnection.disconnect();
                }
            } else {
                if (isFinishing() == false) {
                    runOnUiThread(new Runnable() {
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
            if (progressDialog != null)
                progressDialog.dismiss();

            // Any value other than exactly "open", including the "close" default, shows the notice
            // dialog, and the popup stays open for another tap.
            if (!BaseApplication.sharedPreferences.getString("quiz5_status", "close").equals("open")) {
                final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(FeaturePopupActivity.this, SweetAlertDialog.NORMAL_TYPE);
                sweetAlertDialog.setTitleText("อดใจรออีกนิดค่ะซิส ><");
                sweetAlertDialog.setContentText("ติดตามกิจกรรมใหม่ได้ เร็วๆ นี้ ห้ามพลาด!!");
                sweetAlertDialog.show();
            } else {
                finish();
            }
            FeaturePopupActivity.this.checkingQuizGameStatus = false;
        }

    }

}
