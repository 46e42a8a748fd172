/*
 * Central helper for the app's screens: it turns server JSON objects and notification bundles into
 * entity objects, copies a list row into an Intent, shows warning, success, info and loading
 * dialogs, and does small bitmap and unit-conversion jobs. Every JSON factory follows one pattern:
 * create an empty entity, copy each key that is present through a setter, and return whatever was
 * filled. A single JSONException stops the remaining keys, but the entity is still returned.
 * Callers reach it through one lazily created shared instance. The dialog helpers share one stored
 * flag, which keeps the no-internet warning from appearing more than once.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;

import com.elbelio.sistacafeapplication.Adapters.SummaryListAdapter;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinRankingEntity;
import com.elbelio.sistacafeapplication.Entities.CoinRedeemEntity;
import com.elbelio.sistacafeapplication.Entities.CuratorEntity;
import com.elbelio.sistacafeapplication.Entities.EventEntity;
import com.elbelio.sistacafeapplication.Entities.RewardColorEntity;
import com.elbelio.sistacafeapplication.Entities.SummaryEntity;
import com.elbelio.sistacafeapplication.Entities.VideoEntity;
import com.elbelio.sistacafeapplication.Entities.VoteProductEntity;
import com.elbelio.sistacafeapplication.R;
import com.facebook.AccessToken;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless apart from the shared instance and the no-internet flag, so one object serves every
 * caller. Methods can be called in any order.
 */
public class GeneralHelper {

    /**
     * Created on the first call to getSharedInstance and reused after that.
     */
    private static GeneralHelper sharedInstance;
    /**
     * Holds only the last value read from the stored preference. It is overwritten on each
     * no-internet call before being tested, so the constructor's false is never what decides
     * whether that dialog shows.
     */
    private static boolean alreadyDisplayNoInternetDialog;

    /**
     * Private so that instances come only from getSharedInstance. Because the shared instance is
     * created once, this reset of the static flag runs once per process.
     */
    private GeneralHelper() {
        alreadyDisplayNoInternetDialog = false;
    }

    /**
     * Writes at debug level under the fixed tag "GeneralHelper", so these messages can be filtered
     * by that tag in logcat.
     */
    public void log(String message) {
        Log.d("GeneralHelper", message);
    }

    /**
     * Lazily builds the instance on first use and returns the same object on every later call.
     */
    public static GeneralHelper getSharedInstance() {

        if (sharedInstance == null) {
            sharedInstance = new GeneralHelper();
        }
        return sharedInstance;
    }

    /**
     * Treats both null and "" as missing. Bundle.getString returns null for an absent key, so one
     * check covers an absent key and an empty value.
     */
    private boolean isStringAvailable(String string) {

        if (string != null && !string.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Caller must pass a position that is valid in the adapter, because getItem is called again
     * for every extra. The keys written here are the ones the detail screen reads back from the
     * Intent.
     */
    public void setIntentFromSummaryListAdapter(Intent intent,  SummaryListAdapter summaryListAdapter, int position) {
        // The id goes in with its getter's type, not as a string, unlike the string ids the
        // notification Bundle carries.
        intent.putExtra("summary_id", summaryListAdapter.getItem(position).getId());
        intent.putExtra("summary_image_url", summaryListAdapter.getItem(position).getImageUrl());
        intent.putExtra("summary_title", summaryListAdapter.getItem(position).getTitle());
        intent.putExtra("summary_curator_name", summaryListAdapter.getItem(position).getCuratorName());
        intent.putExtra("summary_kiss", summaryListAdapter.getItem(position).getKiss());
        intent.putExtra("summary_source", summaryListAdapter.getItem(position).getSource());
        intent.putExtra("summary_display_source", summaryListAdapter.getItem(position).getDisplaySource());
        intent.putExtra("summary_introduction", summaryListAdapter.getItem(position).getIntroduction());
        intent.putExtra("category_name", summaryListAdapter.getItem(position).getCategoryName());
        intent.putExtra("category_icon_url", summaryListAdapter.getItem(position).getCategoryIconUrl());
        intent.putExtra("approved_at", summaryListAdapter.getItem(position).getApprovedAt());
        intent.putExtra("summary_body", summaryListAdapter.getItem(position).getBody());
        // The curator name is written twice, under "summary_curator_name" and "curator_name", so a
        // reader using either key finds the same value.
        intent.putExtra("curator_name", summaryListAdapter.getItem(position).getCuratorName());
        intent.putExtra("summary_icon_url", summaryListAdapter.getItem(position).getIconUrl());
    }

    /**
     * Full detail parser: alongside the list fields it copies source, introduction, body, content
     * arrays, related summaries, video and tag data. Typed getters are used here, so a key present
     * with a non-convertible value throws JSONException and stops all later keys.
     */
    public SummaryEntity createSummaryEntityFromJsonObject(JSONObject jsonObject) {

        SummaryEntity summaryEntity = new SummaryEntity();

        try {

            // optInt with a default of 0 never throws, so a non-numeric "like" or "view" becomes 0
            // instead of aborting the parse.
            if (hasJsonObjectWithKey(jsonObject, "like")) {
                summaryEntity.setLike(jsonObject.optInt("like", 0));
            }

            if (hasJsonObjectWithKey(jsonObject, "view")) {
                summaryEntity.setView(jsonObject.optInt("view", 0));
            }

            if (hasJsonObjectWithKey(jsonObject, "image_url")) {
                summaryEntity.setImageUrl(jsonObject.getString("image_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "title")) {
                summaryEntity.setTitle(jsonObject.getString("title"));
            }

            if (hasJsonObjectWithKey(jsonObject, "curator_name")) {
                summaryEntity.setCuratorName(jsonObject.getString("curator_name"));
            }

            if (hasJsonObjectWithKey(jsonObject, "candy")) {
                summaryEntity.setKiss(jsonObject.getInt("candy"));
            }

            if (hasJsonObjectWithKey(jsonObject, "id")) {
                summaryEntity.setId(jsonObject.getInt("id"));
            }

            if (hasJsonObjectWithKey(jsonObject, "source")) {
                summaryEntity.setSource(jsonObject.getString("source"));
            }

            if (hasJsonObjectWithKey(jsonObject, "display_source")) {
                summaryEntity.setDisplaySource(jsonObject.getString("display_source"));
            }

            if (hasJsonObjectWithKey(jsonObject, "introduction")) {
                summaryEntity.setIntroduction(jsonObject.getString("introduction"));
            }

            if (hasJsonObjectWithKey(jsonObject, "category_id")) {
                summaryEntity.setCategoryId(jsonObject.getInt("category_id"));
            }

            if (hasJsonObjectWithKey(jsonObject, "category_name")) {
                summaryEntity.setCategoryName(jsonObject.getString("category_name"));
            }

            if (hasJsonObjectWithKey(jsonObject, "category_icon_url")) {
                summaryEntity.setCategoryIconUrl(jsonObject.getString("category_icon_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "approved_at")) {
                summaryEntity.setApprovedAt(jsonObject.getString("approved_at"));
            }

            // The formatted body is stored as the entity's body. The raw body is not read by this
            // method.
            if (hasJsonObjectWithKey(jsonObject, "body_after_format")) {
                summaryEntity.setBody(jsonObject.getString("body_after_format"));
            }

            if (hasJsonObjectWithKey(jsonObject, "icon_url")) {
                summaryEntity.setIconUrl(jsonObject.getString("icon_url"));
            }

            // The arrays are stored as they come and are not converted into entities here.
            if (hasJsonObjectWithKey(jsonObject, "summary_contents")) {
                summaryEntity.setSummaryContents(jsonObject.getJSONArray("summary_contents"));
            }

            if (hasJsonObjectWithKey(jsonObject, "related_summaries")) {
                summaryEntity.setRelatedSummaries(jsonObject.getJSONArray("related_summaries"));
            }

            if (hasJsonObjectWithKey(jsonObject, "video_url")) {
                summaryEntity.setVideoUrl(jsonObject.getString("video_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "tag_name")) {
                summaryEntity.setTagName(jsonObject.getString("tag_name"));
            }

            // This runs after "curator_name" was read, so a name inside a nested "curator" object
            // replaces the top-level one. Moving this block earlier would flip which name wins.
            if (hasJsonObjectWithKey(jsonObject, "curator")) {
                JSONObject curatorObject = jsonObject.getJSONObject("curator");

                if (hasJsonObjectWithKey(curatorObject, "id")) {
                    summaryEntity.setCuratorId(curatorObject.getInt("id"));
                }

                if (hasJsonObjectWithKey(curatorObject, "name")) {
                    summaryEntity.setCuratorName(curatorObject.getString("name"));
                }
            }

            if (hasJsonObjectWithKey(jsonObject, "tag_id")) {
                summaryEntity.setTagId(jsonObject.getInt("tag_id"));
            }

        } catch (JSONException e) {
            // Only logs the error. Fields set before the failing key stay on the returned entity
            // and later fields stay at their defaults.
            e.printStackTrace();
        }

        return summaryEntity;
    }

    /**
     * A null object counts as having no keys, so every factory given null returns a freshly
     * constructed, unfilled entity and does not throw.
     */
    public boolean hasJsonObjectWithKey(JSONObject jsonObject, String key) {

        if (jsonObject == null) {
            return false;
        } else {
            return (jsonObject.has(key));
        }
    }

    /**
     * Lighter parser for list rows. For "candy", "id" and "category_id" it reads the value as a
     * string and parses it, so a JSON number such as 12 and a string such as "12" both give 12.
     */
    public SummaryEntity createSummaryEntityForListFromJsonObject(JSONObject jsonObject) {

        SummaryEntity summaryEntity = new SummaryEntity();

        try {

            // content_type and total_star fall back to 0 through optInt when they are not numeric.
            if (hasJsonObjectWithKey(jsonObject, "content_type")) {
                summaryEntity.setContent_type(jsonObject.optInt("content_type",0));
            }

            if (hasJsonObjectWithKey(jsonObject, "total_star")) {
                summaryEntity.setTotal_star(jsonObject.optInt("total_star",0));
            }

            if (hasJsonObjectWithKey(jsonObject, "like")) {
                summaryEntity.setLike(jsonObject.optInt("like", 0));
            }

            if (hasJsonObjectWithKey(jsonObject, "view")) {
                summaryEntity.setView(jsonObject.optInt("view", 0));
            }

            if (hasJsonObjectWithKey(jsonObject, "image_url")) {
                summaryEntity.setImageUrl(jsonObject.getString("image_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "title")) {
                summaryEntity.setTitle(jsonObject.getString("title"));
            }

            if (hasJsonObjectWithKey(jsonObject, "curator_name")) {
                summaryEntity.setCuratorName(jsonObject.getString("curator_name"));
            }

            // Integer.parseInt throws NumberFormatException for text such as "" or "abc". Only
            // JSONException is caught, so that exception leaves this method.
            if (hasJsonObjectWithKey(jsonObject, "candy")) {
                summaryEntity.setKiss(Integer.parseInt(jsonObject.getString("candy")));
            }

            if (hasJsonObjectWithKey(jsonObject, "id")) {
                summaryEntity.setId(Integer.parseInt(jsonObject.getString("id")));
            }

            if (hasJsonObjectWithKey(jsonObject, "category_id")) {
                summaryEntity.setCategoryId(Integer.parseInt(jsonObject.getString("category_id")));
            }

            if (hasJsonObjectWithKey(jsonObject, "icon_url")) {
                summaryEntity.setIconUrl(jsonObject.getString("icon_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "tag_name")) {
                summaryEntity.setTagName(jsonObject.getString("tag_name"));
            }

            if (hasJsonObjectWithKey(jsonObject, "category_name")) {
                summaryEntity.setCategoryName(jsonObject.getString("category_name"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return summaryEntity;
    }

    /**
     * Builds a header row from a feature object. The image comes from "big_image_url", not
     * "image_url", and only the title and type are copied besides it.
     */
    public SummaryEntity createFeatureAsSummaryEntityFromJsonObject(JSONObject jsonObject) {

        SummaryEntity summaryEntity = new SummaryEntity();

        try {

            if (hasJsonObjectWithKey(jsonObject, "big_image_url")) {
                summaryEntity.setImageUrl(jsonObject.getString("big_image_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "title")) {
                summaryEntity.setTitle(jsonObject.getString("title"));
            }

            // The "id" value is only tested for presence and never read. The id set here is a
            // fresh random integer, so two header rows built from the same JSON get different ids.
            if (hasJsonObjectWithKey(jsonObject, "id")) {
                Random random = new Random();
                // nextInt spans the whole int range, so negating it gives a value that may be
                // negative or positive. For example, 1500 becomes -1500 and -42 becomes 42.
                int randomNumber = random.nextInt() * (-1);
                log("randomNumber = " + randomNumber);
                summaryEntity.setId(randomNumber);
            }

            // Set even when no keys matched, so a null input still yields an entity tagged
            // "feature_header".
            summaryEntity.setType("feature_header");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return summaryEntity;
    }

    /**
     * Same field set as the list parser without content_type and total_star, plus the
     * "feature_summary" type tag. The tag is applied after every key is read, so a JSONException
     * earlier in the block skips it.
     */
    public SummaryEntity createFeatureSummaryEntityForListFromJsonObject(JSONObject jsonObject) {

        SummaryEntity summaryEntity = new SummaryEntity();

        try {

            if (hasJsonObjectWithKey(jsonObject, "like")) {
                summaryEntity.setLike(jsonObject.optInt("like", 0));
            }

            if (hasJsonObjectWithKey(jsonObject, "view")) {
                summaryEntity.setView(jsonObject.optInt("view", 0));
            }

            if (hasJsonObjectWithKey(jsonObject, "image_url")) {
                summaryEntity.setImageUrl(jsonObject.getString("image_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "title")) {
                summaryEntity.setTitle(jsonObject.getString("title"));
            }

            if (hasJsonObjectWithKey(jsonObject, "curator_name")) {
                summaryEntity.setCuratorName(jsonObject.getString("curator_name"));
            }

            if (hasJsonObjectWithKey(jsonObject, "candy")) {
                summaryEntity.setKiss(Integer.parseInt(jsonObject.getString("candy")));
            }

            if (hasJsonObjectWithKey(jsonObject, "id")) {
                summaryEntity.setId(Integer.parseInt(jsonObject.getString("id")));
            }

            if (hasJsonObjectWithKey(jsonObject, "category_id")) {
                summaryEntity.setCategoryId(Integer.parseInt(jsonObject.getString("category_id")));
            }

            if (hasJsonObjectWithKey(jsonObject, "icon_url")) {
                summaryEntity.setIconUrl(jsonObject.getString("icon_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "tag_name")) {
                summaryEntity.setTagName(jsonObject.getString("tag_name"));
            }

            if (hasJsonObjectWithKey(jsonObject, "category_name")) {
                summaryEntity.setCategoryName(jsonObject.getString("category_name"));
            }

            summaryEntity.setType("feature_summary");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return summaryEntity;
    }

    /**
     * Header parser for video content. It adds video_url to the list fields and leaves out the
     * category id, icon and tag.
     */
    public SummaryEntity createSummaryEntityForVideoHeaderFromJsonObject(JSONObject jsonObject) {

        SummaryEntity summaryEntity = new SummaryEntity();

        try {

            if (hasJsonObjectWithKey(jsonObject, "like")) {
                summaryEntity.setLike(jsonObject.optInt("like", 0));
            }

            if (hasJsonObjectWithKey(jsonObject, "view")) {
                summaryEntity.setView(jsonObject.optInt("view", 0));
            }

            if (hasJsonObjectWithKey(jsonObject, "image_url")) {
                summaryEntity.setImageUrl(jsonObject.getString("image_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "title")) {
                summaryEntity.setTitle(jsonObject.getString("title"));
            }

            // The string-then-parse pattern accepts numeric strings as well as JSON numbers, but a
            // non-numeric value throws NumberFormatException out of the method.
            if (hasJsonObjectWithKey(jsonObject, "candy")) {
                summaryEntity.setKiss(Integer.parseInt(jsonObject.getString("candy")));
            }

            if (hasJsonObjectWithKey(jsonObject, "id")) {
                summaryEntity.setId(Integer.parseInt(jsonObject.getString("id")));
            }

            if (hasJsonObjectWithKey(jsonObject, "video_url")) {
                summaryEntity.setVideoUrl(jsonObject.getString("video_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "category_name")) {
                summaryEntity.setCategoryName(jsonObject.getString("category_name"));
            }

            if (hasJsonObjectWithKey(jsonObject, "curator_name")) {
                summaryEntity.setCuratorName(jsonObject.getString("curator_name"));
            }

            if (hasJsonObjectWithKey(jsonObject, "category_name")) {
                summaryEntity.setCategoryName(jsonObject.getString("category_name"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return summaryEntity;
    }

    /**
     * Shows the warning at most once across launches while the stored flag stays true. Nothing is
     * shown if the app-wide preferences, the context, the title or the message is null.
     */
    public void createNoInternetDialogWithTitleMessageAndContext(String title, String message, final Context mContext) {
        if (BaseApplication.sharedPreferences != null) {
            if (mContext != null) {
                if (title != null && message != null) {
                    // The stored value is re-read on every call, so a flag written by an earlier
                    // call or an earlier run is honoured here.
                    alreadyDisplayNoInternetDialog = BaseApplication.sharedPreferences.getBoolean("alreadyDisplayNoInternet", false);
                    if (!alreadyDisplayNoInternetDialog) {
                        SweetAlertDialog pDialogResult = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
                        // Sets the bar colour of the dialog's progress helper to the same pink hex
                        // used by every dialog in this class.
                        pDialogResult.getProgressHelper().setBarColor(Color.parseColor("#F8BBD0"));
                        pDialogResult.setTitleText(title);
                        pDialogResult.setContentText(message);
                        pDialogResult.show();

                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so a second call made right after this one already reads
                        // true and shows nothing.
                        BaseApplication.sharedPreferencesEditor.putBoolean("alreadyDisplayNoInternet", true);
                        BaseApplication.sharedPreferencesEditor.apply();
                    }
                }
            }
        }
    }

    /**
     * Shows on every call, with no stored flag. The preferences null-check is kept as a
     * precondition even though no preference is read, so nothing appears before the app-wide
     * preferences exist.
     */
    public void createWarningDialogWithTitleMessageAndContext(String title, String message, final Context mContext) {
        if (BaseApplication.sharedPreferences != null) {
            if (mContext != null) {
                if (title != null && message != null) {
                    SweetAlertDialog pDialogResult = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
                    pDialogResult.getProgressHelper().setBarColor(Color.parseColor("#F8BBD0"));
                    pDialogResult.setTitleText(title);
                    pDialogResult.setContentText(message);
                    pDialogResult.show();
                }
            }
        }
    }

    /**
     * Same guards as the warning dialog, but uses the success style.
     */
    public void createSuccessDialogWithTitleMessageAndContext(String title, String message, final Context mContext) {
        if (BaseApplication.sharedPreferences != null) {
            if (mContext != null) {
                if (title != null && message != null) {
                    SweetAlertDialog pDialogResult = new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE);
                    pDialogResult.getProgressHelper().setBarColor(Color.parseColor("#F8BBD0"));
                    pDialogResult.setTitleText(title);
                    pDialogResult.setContentText(message);
                    pDialogResult.show();
                }
            }
        }
    }

    /**
     * Returns the dialog without showing it, so the caller decides when to call show() and
     * dismiss(). The title is always the fixed text "Loading".
     */
    public SweetAlertDialog createLoadingDialogWithTitleMessageAndContext(final Context mContext) {
        if (BaseApplication.sharedPreferences != null) {
            if (mContext != null) {
                SweetAlertDialog pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#F8BBD0"));
                pDialog.setTitleText("Loading");
                return pDialog;
            }
        }

        // Reached when the preferences or the context is null, so callers must check for null
        // before calling show().
        return null;
    }

    /**
     * Same guards as the warning dialog, but uses the plain style with no icon type.
     */
    public void createInfoDialogWithTitleMessageAndContext(String title, String message, final Context mContext) {
        if (BaseApplication.sharedPreferences != null) {
            if (mContext != null) {
                if (title != null && message != null) {
                    SweetAlertDialog pDialogResult = new SweetAlertDialog(mContext, SweetAlertDialog.NORMAL_TYPE);
                    pDialogResult.getProgressHelper().setBarColor(Color.parseColor("#F8BBD0"));
                    pDialogResult.setTitleText(title);
                    pDialogResult.setContentText(message);
                    pDialogResult.show();
                }
            }
        }
    }

    /**
     * Builds a summary from push-notification extras, where every value arrives as a string. A key
     * that is absent or empty is skipped and leaves the field at the entity's default. The bundle
     * must not be null.
     */
    public SummaryEntity createSummaryEntityFromNotificationData(Bundle bundle) {

        SummaryEntity summaryEntity = new SummaryEntity();

        // Empty strings are filtered before parsing, so "" is skipped, but text such as "12a"
        // still throws NumberFormatException out of this method.
        if (isStringAvailable(bundle.getString("summary_id"))) {
            summaryEntity.setId(Integer.parseInt(bundle.getString("summary_id")));
        }

        if (isStringAvailable(bundle.getString("summary_image_url"))) {
            summaryEntity.setImageUrl(bundle.getString("summary_image_url"));
        }

        if (isStringAvailable(bundle.getString("summary_title"))) {
            summaryEntity.setTitle(bundle.getString("summary_title"));
        }

        if (isStringAvailable(bundle.getString("summary_kiss"))) {
            summaryEntity.setKiss(Integer.parseInt(bundle.getString("summary_kiss")));
        }

        if (isStringAvailable(bundle.getString("summary_source"))) {
            summaryEntity.setSource(bundle.getString("summary_source"));
        }

        if (isStringAvailable(bundle.getString("summary_introduction"))) {
            summaryEntity.setIntroduction(bundle.getString("summary_introduction"));
        }

        if (isStringAvailable(bundle.getString("category_name"))) {
            summaryEntity.setCategoryName(bundle.getString("category_name"));
        }

        if (isStringAvailable(bundle.getString("category_icon_url"))) {
            summaryEntity.setCategoryIconUrl(bundle.getString("category_icon_url"));
        }

        if (isStringAvailable(bundle.getString("approved_at"))) {
            summaryEntity.setApprovedAt(bundle.getString("approved_at"));
        }

        if (isStringAvailable(bundle.getString("curator_name"))) {
            summaryEntity.setCuratorName(bundle.getString("curator_name"));
        }

        // The body is read from "body_after_format", the same name as in the JSON detail parser,
        // not from the "summary_body" key that the Intent helper writes.
        if (isStringAvailable(bundle.getString("body_after_format"))) {
            summaryEntity.setBody(bundle.getString("body_after_format"));
        }

        if (isStringAvailable(bundle.getString("summary_icon_url"))) {
            summaryEntity.setIconUrl(bundle.getString("summary_icon_url"));
        }

        return summaryEntity;
    }

    /**
     * Divides by the system display density and truncates toward zero. For example, 100 px at
     * density 2.75 gives 36.36, which becomes 36 dp.
     */
    public int pxToDp(int px) {
        return (int) (px /  Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Multiplies by the system density and truncates. For example, 9 dp at density 2.75 gives
     * 24.75, which becomes 24 px, so a small loss is possible on fractional densities.
     */
    public int dpToPx(int dp) {
        return (int) (dp *  Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * A present "candy" key fills the curator's kiss count, matching the summary parsers. getInt
     * also accepts a numeric string such as "7".
     */
    public CuratorEntity createCuratorEntityFromJsonObject(JSONObject jsonObject) {

        CuratorEntity curatorEntity = new CuratorEntity();

        try {

            if (hasJsonObjectWithKey(jsonObject, "id")) {
                curatorEntity.setId(jsonObject.getInt("id"));
            }

            if (hasJsonObjectWithKey(jsonObject, "image_url")) {
                curatorEntity.setImageUrl(jsonObject.getString("image_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "name")) {
                curatorEntity.setName(jsonObject.getString("name"));
            }

            if (hasJsonObjectWithKey(jsonObject, "candy")) {
                curatorEntity.setKiss(jsonObject.getInt("candy"));
            }

            if (hasJsonObjectWithKey(jsonObject, "introduction")) {
                curatorEntity.setIntroduction(jsonObject.getString("introduction"));
            }

            if (hasJsonObjectWithKey(jsonObject, "blog_url")) {
                curatorEntity.setBlogUrl(jsonObject.getString("blog_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "facebook_url")) {
                curatorEntity.setFacebookUrl(jsonObject.getString("facebook_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "twitter_url")) {
                curatorEntity.setTwitterUrl(jsonObject.getString("twitter_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "instagram_url")) {
                curatorEntity.setInstagramUrl(jsonObject.getString("instagram_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "summaries_count")) {
                curatorEntity.setSummariesCount(jsonObject.getInt("summaries_count"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return curatorEntity;
    }

    /**
     * "schedule_date" fills the start date. Both dates are kept as the raw strings and are not
     * parsed.
     */
    public EventEntity createEventEntityFromJsonObject(JSONObject jsonObject) {

        EventEntity eventEntity = new EventEntity();

        try {

            if (hasJsonObjectWithKey(jsonObject, "image_url")) {
                eventEntity.setImageUrl(jsonObject.getString("image_url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "text")) {
                eventEntity.setText(jsonObject.getString("text"));
            }

            if (hasJsonObjectWithKey(jsonObject, "title")) {
                eventEntity.setTitle(jsonObject.getString("title"));
            }

            if (hasJsonObjectWithKey(jsonObject, "url")) {
                eventEntity.setUrl(jsonObject.getString("url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "schedule_date")) {
                eventEntity.setStartDate(jsonObject.getString("schedule_date"));
            }

            if (hasJsonObjectWithKey(jsonObject, "end_date")) {
                eventEntity.setEndDate(jsonObject.getString("end_date"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return eventEntity;
    }

    /**
     * True whenever the Facebook SDK holds a current access token, false when it holds none.
     */
    public boolean isLoggedInWithFacebook() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a new bitmap of the same size with its corners cut to the given radius in pixels.
     * The source bitmap is only read and is not changed.
     */
    public Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {

        // ARGB_8888 keeps an alpha channel, so the cut-off corners can be transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels;

        paint.setAntiAlias(true);
        // Clears the canvas to fully transparent, so every pixel outside the rounded shape keeps
        // alpha 0.
        canvas.drawARGB(0, 0, 0, 0);
        // Only the opaque alpha of this colour matters. The rounded rectangle serves as a mask,
        // and its grey never reaches the output.
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);


        // SRC_IN keeps the source bitmap only where the mask is already opaque. Drawing the bitmap
        // before the mask, or without this mode, would leave the corners square.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Parser for rows in the notification history list. On top of the usual fields it reads
     * "sent_at" and stores a shifted time.
     */
    public SummaryEntity createSummaryEntityForNotificationHistoryListFromJsonObject(JSONObject jsonObject) {

        SummaryEntity summaryEntity = new SummaryEntity();

        try {

            if (hasJsonObjectWithKey(jsonObject, "curator_name")) {
                // optString with "" means a present but null-like value gives an empty string and
                // does not throw.
                summaryEntity.setCuratorName(jsonObject.optString("curator_name", ""));
            }

            if (hasJsonObjectWithKey(jsonObject, "category_name")) {
                summaryEntity.setCategoryName(jsonObject.optString("category_name", ""));
            }

            if (hasJsonObjectWithKey(jsonObject, "like")) {
                summaryEntity.setLike(jsonObject.optInt("like", 0));
            }

            if (hasJsonObjectWithKey(jsonObject, "view")) {
                summaryEntity.setView(jsonObject.optInt("view", 0));
            }

            if (hasJsonObjectWithKey(jsonObject, "title")) {
                summaryEntity.setTitle(jsonObject.getString("title"));
            }

            if (hasJsonObjectWithKey(jsonObject, "id")) {
                summaryEntity.setId(Integer.parseInt(jsonObject.getString("id")));
            }

            if (hasJsonObjectWithKey(jsonObject, "category_id")) {
                summaryEntity.setCategoryId(Integer.parseInt(jsonObject.getString("category_id")));
            }

            if (hasJsonObjectWithKey(jsonObject, "icon_url")) {
                summaryEntity.setIconUrl(jsonObject.getString("icon_url"));
            }

            // When "sent_at" cannot be parsed, the error is printed and the sent time is left
            // unset, while the other fields already read are kept.
            if (hasJsonObjectWithKey(jsonObject, "sent_at")) {

                String sentAt = jsonObject.getString("sent_at");
                // Pattern is day/month/year with 24-hour time, in the device's default locale and
                // time zone. The same formatter writes the result, so the output keeps this shape.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");

                Date date = null;

                try {
                    date = simpleDateFormat.parse(sentAt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // A parse failure leaves date null, which skips the shift. Without this check,
                // setTime would be given null.
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Adds 20 minutes through Calendar, so times roll over correctly: 23:50 on one
                    // day becomes 00:10 on the next, and the day, month or year changes as needed.
                    calendar.add(Calendar.MINUTE, 20);

                    summaryEntity.setSentAt(simpleDateFormat.format(calendar.getTime()));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return summaryEntity;
    }

    /**
     * "image" fills the icon URL. rank, coins and full_coins are read as ints, and a non-numeric
     * value stops the parse at that key.
     */
    public CoinRankingEntity createCoinRankingEntityFromJsonObject(JSONObject jsonObject) {

        CoinRankingEntity coinRankingEntity = new CoinRankingEntity();

        try {

            if (hasJsonObjectWithKey(jsonObject, "image")) {
                coinRankingEntity.setIconUrl(jsonObject.getString("image"));
            }

            if (hasJsonObjectWithKey(jsonObject, "name")) {
                coinRankingEntity.setName(jsonObject.getString("name"));
            }

            if (hasJsonObjectWithKey(jsonObject, "coins")) {
                coinRankingEntity.setCoin(jsonObject.getInt("coins"));
            }

            if (hasJsonObjectWithKey(jsonObject, "rank")) {
                coinRankingEntity.setRank(jsonObject.getInt("rank"));
            }

            if (hasJsonObjectWithKey(jsonObject, "full_coins")) {
                coinRankingEntity.setFullCoin(jsonObject.getInt("full_coins"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return coinRankingEntity;
    }

    /**
     * Parses a redeemable reward, including its list of colour variants. The keys after
     * "reward_colors" are read only if every colour element parses.
     */
    public CoinRedeemEntity createCoinRedeemEntityFromJsonObject(JSONObject jsonObject) {

        CoinRedeemEntity coinRedeemEntity = new CoinRedeemEntity();

        try {

            if (hasJsonObjectWithKey(jsonObject, "id")) {
                coinRedeemEntity.setId(jsonObject.getInt("id"));
            }

            if (hasJsonObjectWithKey(jsonObject, "name")) {
                coinRedeemEntity.setName(jsonObject.getString("name"));
            }

            if (hasJsonObjectWithKey(jsonObject, "require_coins")) {
                coinRedeemEntity.setRequireCoin(jsonObject.getInt("require_coins"));
            }

            if (hasJsonObjectWithKey(jsonObject, "order_id")) {
                coinRedeemEntity.setOrderId(jsonObject.getInt("order_id"));
            }

            if (hasJsonObjectWithKey(jsonObject, "description")) {
                coinRedeemEntity.setDescription(jsonObject.getString("description"));
            }

            if (hasJsonObjectWithKey(jsonObject, "use_color")) {
                coinRedeemEntity.setUseColor(jsonObject.getInt("use_color"));
            }

            if (hasJsonObjectWithKey(jsonObject, "image")) {
                coinRedeemEntity.setImageUrl(jsonObject.getString("image"));
            }

            // Each array element must be a JSON object. A non-object element makes getJSONObject
            // throw, which abandons amount_left, expire_at, the discount fields and status.
            if (hasJsonObjectWithKey(jsonObject, "reward_colors")) {

                JSONArray colorList = jsonObject.getJSONArray("reward_colors");

                if (colorList.length() > 0) {

                    for (int i = 0;i<colorList.length();i++) {
                        // Each element goes through the colour factory and is appended in array
                        // order to the list the entity returns, so repeated calls on the same
                        // entity would add the colours again.
                        coinRedeemEntity.getRewardColorList().add(createRewardColorEntityFromJsonObject(colorList.getJSONObject(i)));
                    }
                }
            }

            if (hasJsonObjectWithKey(jsonObject, "amount_left")) {
                coinRedeemEntity.setAmountLeft(jsonObject.getInt("amount_left"));
            }

            if (hasJsonObjectWithKey(jsonObject, "expire_at")) {
                coinRedeemEntity.setExpireAt(jsonObject.getString("expire_at"));
            }

            if (hasJsonObjectWithKey(jsonObject, "discount_percent")) {
                coinRedeemEntity.setDiscountPercent(jsonObject.getDouble("discount_percent"));
            }

            if (hasJsonObjectWithKey(jsonObject, "require_coins_after_discount")) {
                coinRedeemEntity.setCoinAfterDiscount(jsonObject.getInt("require_coins_after_discount"));
            }

            if (hasJsonObjectWithKey(jsonObject, "status")) {
                coinRedeemEntity.setStatus(jsonObject.getInt("status"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return coinRedeemEntity;
    }

    /**
     * Builds one colour variant with its id, colour string and remaining quantity. A missing key
     * leaves that field at the entity's default.
     */
    public RewardColorEntity createRewardColorEntityFromJsonObject(JSONObject jsonObject) {

        RewardColorEntity rewardColorEntity = new RewardColorEntity();

        try {

            if (hasJsonObjectWithKey(jsonObject, "id")) {
                rewardColorEntity.setId(jsonObject.getInt("id"));
            }

            if (hasJsonObjectWithKey(jsonObject, "color")) {
                rewardColorEntity.setColor(jsonObject.getString("color"));
            }

            if (hasJsonObjectWithKey(jsonObject, "remain_qty")) {
                rewardColorEntity.setRemainQty(jsonObject.getInt("remain_qty"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rewardColorEntity;
    }

    /**
     * Views and kiss are read with getInt, so a non-numeric value stops the parse and leaves
     * created_at and thumbnail unset.
     */
    public VideoEntity createVideoEntityFromJsonObject(JSONObject jsonObject) {

        VideoEntity videoEntity = new VideoEntity();

        try {

            if (hasJsonObjectWithKey(jsonObject, "id")) {
                videoEntity.setId(jsonObject.getInt("id"));
            }

            if (hasJsonObjectWithKey(jsonObject, "name")) {
                videoEntity.setName(jsonObject.getString("name"));
            }

            if (hasJsonObjectWithKey(jsonObject, "url")) {
                videoEntity.setUrl(jsonObject.getString("url"));
            }

            if (hasJsonObjectWithKey(jsonObject, "views")) {
                videoEntity.setViews(jsonObject.getInt("views"));
            }

            if (hasJsonObjectWithKey(jsonObject, "kiss")) {
                videoEntity.setKiss(jsonObject.getInt("kiss"));
            }

            if (hasJsonObjectWithKey(jsonObject, "created_at")) {
                videoEntity.setCreatedAt(jsonObject.getString("created_at"));
            }

            if (hasJsonObjectWithKey(jsonObject, "thumbnail")) {
                videoEntity.setThumbnail(jsonObject.getString("thumbnail"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return videoEntity;
    }

    /**
     * Same masking as getRoundedCornerBitmap, but the radius is given in dp. For example, 8 dp at
     * density 2 becomes a 16 px radius.
     */
    public Bitmap getRoundedCornerBitmapDp(Bitmap bitmap, int dp) {

        // Uses the truncating conversion, so fractional results lose their fraction before
        // drawing.
        int pixels = dpToPx(dp);

        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);


        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Masks the size bits out of screenLayout and accepts only the large and xlarge classes.
     * Small, normal and undefined sizes give false.
     */
    public boolean isLargeOrXlarge(Context context) {
        return (((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) || ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE));
    }

    /**
     * Draws the text centred on a copy of a drawable resource and returns the copy as a new
     * drawable. The resource must decode to a bitmap and text must not be null.
     */
    public BitmapDrawable writeOnDrawable(int drawableId, String text, Context context) {

        // The decoded resource is immutable, and Canvas needs a mutable bitmap, so the drawing is
        // done on a mutable ARGB copy.
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), drawableId).copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getResources().getColor(R.color.colorWhite));
        paint.setTextAlign(Paint.Align.LEFT);

        // Text size is 13 dp on large screens and 9 dp otherwise, converted to pixels with the
        // system density.
        if (this.isLargeOrXlarge(context)) {
            paint.setTextSize(this.dpToPx(13));
        } else {
            paint.setTextSize(this.dpToPx(9));
        }

        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        Canvas canvas = new Canvas(bm);

        // The Rect is reused: it first holds the canvas size, which is copied into cHeight and
        // cWidth, and is then overwritten by the text bounds.
        Rect bounds = new Rect();
        canvas.getClipBounds(bounds);
        int cHeight = bounds.height();
        int cWidth = bounds.width();


        // Text bounds are measured relative to the baseline, so top is negative and bottom is the
        // depth below the baseline.
        paint.getTextBounds(text, 0, text.length(), bounds);

        // Centres the measured glyph box, not the advance width. For a 100x60 canvas with text
        // bounds left 1, top -20, right 41, bottom 4, x = 50 - 20 - 1 = 29 and y = 30 + 12 - 4 =
        // 38.
        float x = cWidth / 2f - bounds.width() / 2f - bounds.left;
        float y = cHeight / 2f + bounds.height() / 2f - bounds.bottom;


        // y is the baseline, so the glyphs in that example span 18 to 42 and sit evenly around the
        // middle line at 30.
        canvas.drawText(text, x, y, paint);

        return new BitmapDrawable(context.getResources(), bm);
    }

    /**
     * Parses an object from the category endpoint, where "id" is the category's id. That is why it
     * fills categoryId, while the product parser below fills id.
     */
    public VoteProductEntity createVoteProductEntityFromCategoryApi(JSONObject jsonObject) {

        VoteProductEntity voteProductEntity = new VoteProductEntity();

        try {
            if (hasJsonObjectWithKey(jsonObject, "image_url")) {
                voteProductEntity.setImageUrl(jsonObject.getString("image_url"));
            }

            // Stored as the category id and not the entity id, so entities from this method keep
            // the entity's default id.
            if (hasJsonObjectWithKey(jsonObject, "id")) {
                voteProductEntity.setCategoryId(jsonObject.getInt("id"));
            }

            if (hasJsonObjectWithKey(jsonObject, "status")) {
                voteProductEntity.setStatus(jsonObject.getInt("status"));
            }

            if (hasJsonObjectWithKey(jsonObject, "name")) {
                voteProductEntity.setName(jsonObject.getString("name"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return voteProductEntity;
    }

    /**
     * Parses a product object. It fills the entity id and the background image but no category id
     * or status.
     */
    public VoteProductEntity createVoteProductEntityFromApi(JSONObject jsonObject) {

        VoteProductEntity voteProductEntity = new VoteProductEntity();

        try {

            if (hasJsonObjectWithKey(jsonObject, "image_url")) {
                voteProductEntity.setImageUrl(jsonObject.getString("image_url"));
            }

            // The same "id" key as in the category parser, but here it is stored as the product
            // id.
            if (hasJsonObjectWithKey(jsonObject, "id")) {
                voteProductEntity.setId(jsonObject.getInt("id"));
            }

            if (hasJsonObjectWithKey(jsonObject, "name")) {
                voteProductEntity.setName(jsonObject.getString("name"));
            }

            if (hasJsonObjectWithKey(jsonObject, "bg_image_url")) {
                voteProductEntity.setBgImageUrl(jsonObject.getString("bg_image_url"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return voteProductEntity;
    }
}
