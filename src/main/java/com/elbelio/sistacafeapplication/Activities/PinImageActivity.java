/*
 * Shows the images returned by the SQLite helper's getAllPinSummaryImages full-screen in a
 * swipeable pager, lets the user share or pin/unpin the visible image, and posts a record of each
 * new pin to a web endpoint. onCreate configures the image loader, binds views and reads the
 * starting image from the intent extras, then stores the pin list in the shared SummaryModel list
 * that the pager adapter, page listener and load callbacks all index into. With more than one
 * entry the list is padded with a copy of the last and first entries so swiping wraps around, and
 * the pager jumps back onto the real entries when scrolling stops. Bitmaps load asynchronously,
 * are cached on each list entry and are pushed into that entry's view on the main thread. Leaving
 * by back or home returns whether any pin was toggled.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.PinSummaryImageEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.MySqliteHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.TouchImageView;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.Models.SummaryModel;
import com.elbelio.sistacafeapplication.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that keeps the "current" image fields in step with the selected pager page, so the
 * share, pin and stat-sending code always act on the page on screen.
 */
public class PinImageActivity extends RootActivity implements ActivityInterface {
    /**
     * Shared singleton loader, configured once in setupImageLoader and used by every page load.
     */
    private ImageLoader imageLoader;
    private ImageLoaderConfiguration imageLoaderConfiguration;
    private DisplayImageOptions displayImageOptions;
    private GalleryPagerAdapter galleryPagerAdapter;
    private ViewPager galleryViewPager;
    private Intent intent;
    /**
     * Stays -1 only until instantiateView reads the gallery_id extra; onPageSelected later
     * overwrites it with the selected entry's content image id.
     */
    private int currentGalleryId = -1;
    private int currentSummaryId;
    private String currentSummaryTitle;
    private String currentContentImageUrl;
    private Button shareButton;
    private ResizableTextView currentPositionTextView;
    private ResizableTextView maxPositionTextView;
    private ResizableTextView ofTextView;
    private Button pinButton;
    /**
     * Local mirror of whether the current image is pinned in the database; it decides which icon
     * the pin button shows and whether a tap logs Pin or UnPin.
     */
    private boolean alreadyPin = false;
    private AVLoadingIndicatorView aVLoadingIndicatorView;
    /**
     * Becomes true after the first pin toggle and is returned to the caller in the result intent
     * from onBackPressed and the home menu item.
     */
    private boolean needToRefreshList = false;

    private Button closeButton;

    /**
     * Clears the static RootActivity.isDisplayNoInternet flag on each construction;
     * handleBitmapImageLoadingFailedOrCancelled sets it true again when a load fails while
     * offline.
     */
    public PinImageActivity() {
        RootActivity.isDisplayNoInternet = false;
    }

    @Override
    protected void log(String string) {
        Log.d("PinImageActivity", string);
    }

    /**
     * Must run before fillGalleryInfo, because instantiating pager pages starts image loads
     * through imageLoader.
     */
    private void setupImageLoader() {

        imageLoader = ImageLoader.getInstance();
        // Caps the in-memory cache at 2 MB and the disk cache at 70 MB, with three download
        // threads.
        imageLoaderConfiguration = new ImageLoaderConfiguration.Builder(
                PinImageActivity.this)
                .memoryCacheSize(2 * 1024 * 1024)
                .diskCacheSize(70 * 1024 * 1024)
                .threadPoolSize(3)
                .build();
        displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        imageLoader.init(imageLoaderConfiguration);
    }

    @Override
    public void instantiateView() {
        // Requires the launching intent to carry extras; getExtras() is dereferenced directly, and
        // int keys that are absent read as 0.
        intent = getIntent();
        currentGalleryId = intent.getExtras().getInt("gallery_id");
        currentContentImageUrl = intent.getExtras().getString("content_image_url");
        currentSummaryTitle = intent.getExtras().getString("summary_title");
        currentSummaryId = intent.getExtras().getInt("summary_id");
        shareButton = (Button) findViewById(R.id.share_button);
        aVLoadingIndicatorView = (AVLoadingIndicatorView) findViewById(R.id.avloadingIndicatorView);

        pinButton = (Button) findViewById(R.id.pin_button);
        // Uses the application-wide helper when present; otherwise a temporary helper is opened
        // just for this lookup and closed right after it.
        MySqliteHelper mySqliteHelper = BaseApplication.db;
        if (mySqliteHelper == null) {
            mySqliteHelper = new MySqliteHelper(PinImageActivity.this);
            alreadyPin = mySqliteHelper.isPinExist(currentGalleryId);
            // Only the pinned icon is set here; an unpinned image keeps the button background from
            // the layout.
            if (alreadyPin) {
                pinButton.setBackgroundDrawable(ContextCompat.getDrawable(PinImageActivity.this, R.drawable.icon_already_pin_new));
            }
            mySqliteHelper.close();
        } else {
            alreadyPin = mySqliteHelper.isPinExist(currentGalleryId);
            if (alreadyPin) {
                pinButton.setBackgroundDrawable(ContextCompat.getDrawable(PinImageActivity.this, R.drawable.icon_already_pin_new));
            }
        }

        currentPositionTextView = (ResizableTextView) findViewById(R.id.current_position_text_view);
        // The counter text is 1.5 times the global text size, rounded, e.g. a global size of 14
        // gives 21 sp.
        currentPositionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.round(ResizableTextView.getGlobalTextSize() * 1.5));

        ofTextView = (ResizableTextView) findViewById(R.id.of_text_view);
        ofTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.round(ResizableTextView.getGlobalTextSize() * 1.5));

        maxPositionTextView = (ResizableTextView) findViewById(R.id.max_position_text_view);
        maxPositionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.round(ResizableTextView.getGlobalTextSize() * 1.5));

        closeButton = (Button) findViewById(R.id.close_button);
        // The drawable is loaded with the application context; any context resolves the same
        // resource.
        closeButton.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.close_white));
    }

    /**
     * Gives press feedback: the view dims to half opacity on touch-down and returns to full
     * opacity on release, or as soon as the finger drags outside its bounds.
     */
    private void setTouchListenerOpacity(View view, MotionEvent event, Rect rect) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setAlpha(0.5F);

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            view.setAlpha(1.0F);

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // rect holds the view's bounds in parent coordinates, while the event coordinates are
            // relative to the view, so the view's left and top are added first; e.g. a view at
            // left 100 with width 40 and a touch at local x 45 tests 145, outside the right edge
            // 140, and restores opacity.
            if (!rect.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                view.setAlpha(1.0F);
            }
        }
    }

    @Override
    public void addListenerToView() {

        // The message and analytics event read currentSummaryTitle and currentGalleryId at click
        // time, so they follow whichever page is selected.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = currentSummaryTitle + " | PhotoNook \n";
                shareBody += "http://photonook.example/gallery/" + currentGalleryId;
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share with ..."));
                final Bundle bundle = new Bundle();
                bundle.putString("Gallery", shareBody);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(PinImageActivity.this);
                firebaseAnalytics.logEvent("Share", bundle);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        // The rect is rebuilt from the view's current bounds on every event rather than cached
        // once, so it stays correct if the button is laid out again.
        closeButton.setOnTouchListener(new View.OnTouchListener() {
            private Rect rect;

            public boolean onTouch(View v, MotionEvent event) {
                if (v != null) {
                    rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    setTouchListenerOpacity(v, event, rect);
                }
                // Returning false leaves the event unconsumed, so the click listener above still
                // receives the tap and calls finish().
                return false;
            }
        });

        // Calls pinSummaryImage with the current entry in both states; only the local alreadyPin
        // flag decides which icon is shown next, which analytics event is logged, and whether a
        // stat request is sent.
        pinButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MySqliteHelper mySqliteHelper = BaseApplication.db;
                // With no application-wide helper a temporary one is opened and closed before the
                // button and flag change; otherwise the same steps run on the shared helper.
                if (mySqliteHelper == null) {
                    mySqliteHelper = new MySqliteHelper(PinImageActivity.this);
                    mySqliteHelper.pinSummaryImage(currentSummaryId, currentSummaryTitle, currentGalleryId, currentContentImageUrl);
                    mySqliteHelper.close();
                    if (alreadyPin) {
                        pinButton.setBackgroundDrawable(ContextCompat.getDrawable(PinImageActivity.this, R.drawable.icon_pin_new));
                        alreadyPin = false;
                        final Bundle bundle = new Bundle();
                        bundle.putString("Image", String.valueOf(currentGalleryId));
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(PinImageActivity.this);
                        firebaseAnalytics.logEvent("UnPin", bundle);
                    } else {
                        pinButton.setBackgroundDrawable(ContextCompat.getDrawable(PinImageActivity.this, R.drawable.icon_already_pin_new));
                        alreadyPin = true;
                        final Bundle bundle = new Bundle();
                        bundle.putString("Image", String.valueOf(currentGalleryId));
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(PinImageActivity.this);
                        firebaseAnalytics.logEvent("Pin", bundle);

                        // A stat request is sent only when the image becomes pinned, never on
                        // unpin; the task captures the current ids in onPreExecute, on this
                        // thread, before any later swipe changes them.
                        new SendPinStatTask(PinImageActivity.this).execute();
                    }

                } else {
                    mySqliteHelper.pinSummaryImage(currentSummaryId, currentSummaryTitle, currentGalleryId, currentContentImageUrl);
                    if (alreadyPin) {
                        pinButton.setBackgroundDrawable(ContextCompat.getDrawable(PinImageActivity.this, R.drawable.icon_pin_new));
                        alreadyPin = false;
                        final Bundle bundle = new Bundle();
                        bundle.putString("Image", String.valueOf(currentGalleryId));
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(PinImageActivity.this);
                        firebaseAnalytics.logEvent("UnPin", bundle);
                    } else {
                        pinButton.setBackgroundDrawable(ContextCompat.getDrawable(PinImageActivity.this, R.drawable.icon_already_pin_new));
                        alreadyPin = true;
                        final Bundle bundle = new Bundle();
                        bundle.putString("Image", String.valueOf(currentGalleryId));
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(PinImageActivity.this);
                        firebaseAnalytics.logEvent("Pin", bundle);

                        new SendPinStatTask(PinImageActivity.this).execute();
                    }
                }
                // Any toggle, including pinning and then unpinning the same image, marks the
                // caller's list as needing a refresh.
                if (needToRefreshList == false) {
                    needToRefreshList = true;
                }
            }
        });
    }

    /**
     * Load image, decode it to Bitmap and display Bitmap in ImageView (via handler)
     *
     * @param finalPosition Position of image
     */
    private void loadImageBitmapAtPosition(final int finalPosition) {
        // Guards against positions past the end of the list, which can happen if the shared list
        // was replaced while pages still exist.
        if (finalPosition >= SummaryModel.getSharedInstance().getPinSummaryImageList().size())
            return;

        // Fast path: a page recreated after notifyDataSetChanged finds its bitmap already cached
        // on the entry and shows it without a new request.
        if (SummaryModel.getSharedInstance().getPinSummaryImageList().get(finalPosition).getTouchImageView() != null
                && SummaryModel.getSharedInstance().getPinSummaryImageList().get(finalPosition).getImageBitmap() != null) {
            SummaryModel.getSharedInstance().getPinSummaryImageList().get(finalPosition).getTouchImageView().setImageBitmap(SummaryModel.getSharedInstance().getPinSummaryImageList().get(finalPosition).getImageBitmap());
            return;
        }

        // The flag marks a request that is in flight or already succeeded, so a page instantiated
        // again before completion does not queue a duplicate download.
        if (SummaryModel.getSharedInstance().getPinSummaryImageList().get(finalPosition).getIsLoadedBitmap()) {
            return;
        }
        // Entries with a null or empty URL are skipped and never show a bitmap.
        if (SummaryModel.getSharedInstance().getPinSummaryImageList().get(finalPosition).getContentImageUrl() == null || SummaryModel.getSharedInstance()
                .getPinSummaryImageList().get(finalPosition).getContentImageUrl().equals("")) {
            return;
        }
        // The flag is set before the asynchronous call so that any re-entry for this position
        // during the request returns early; the failure and cancel handlers reset it so a later
        // instantiation retries.
        SummaryModel.getSharedInstance().getPinSummaryImageList().get(finalPosition).setIsLoadedBitmap(true);
        imageLoader.loadImage(SummaryModel.getSharedInstance()
                        .getPinSummaryImageList().get(finalPosition).getContentImageUrl(),
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        // The shared loading indicator is shown for any page that starts loading
                        // and is hidden again by whichever completion handler runs.
                        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        handleBitmapImageLoadingComplete(finalPosition, loadedImage);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        log("onLoadingFailed for position = " + finalPosition + " reason = " + failReason);
                        handleBitmapImageLoadingFailedOrCancelled(finalPosition);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        super.onLoadingCancelled(imageUri, view);
                        log("onLoadingCancelled for position = " + finalPosition);
                        handleBitmapImageLoadingFailedOrCancelled(finalPosition);
                    }
                });

    }

    /**
     * Cache image into PinSummaryImageEntity object
     *
     * @param position Position of image
     * @param bitmap   Image decoded to bitmap
     */
    private void handleBitmapImageLoadingComplete(final int position, final Bitmap bitmap) {
        // Stores the bitmap on the list entry first, then updates the view on the main thread.
        log("handleBitmapImageLoadingComplete position = " + position);
        // The list may have been replaced between the request and this callback, so the position
        // is checked again before indexing.
        if (position >= SummaryModel.getSharedInstance().getPinSummaryImageList().size()) {
            return;
        }
        // Caching the bitmap on the entry lets the fast path in loadImageBitmapAtPosition reuse it
        // when the pager recreates the page.
        SummaryModel.getSharedInstance().getPinSummaryImageList().get(position).setImageBitmap(bitmap);
        // Posting to the main looper guarantees the view and indicator changes happen on the UI
        // thread whatever thread delivered the callback.
        new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                aVLoadingIndicatorView.setVisibility(View.GONE);
                // Checked once more inside the posted runnable because the list can change again
                // before it runs.
                if (position >= SummaryModel.getSharedInstance().getPinSummaryImageList().size()) {
                    return;
                }
                if (SummaryModel.getSharedInstance().getPinSummaryImageList().get(position).getTouchImageView() != null) {
                    SummaryModel.getSharedInstance().getPinSummaryImageList().get(position).getTouchImageView().setImageBitmap(bitmap);
                    // Because getItemPosition returns POSITION_NONE, this makes the pager destroy
                    // and recreate its pages, and the recreated pages pick up cached bitmaps
                    // through the fast path.
                    galleryPagerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Out-of-range positions are ignored completely, including hiding the indicator.
     */
    private void handleBitmapImageLoadingFailedOrCancelled(final int position) {
        if (position < SummaryModel.getSharedInstance().getPinSummaryImageList().size()) {
            // Clearing the flag lets the next instantiation of this page try the download again.
            SummaryModel.getSharedInstance().getPinSummaryImageList().get(position).setIsLoadedBitmap(false);
            new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    aVLoadingIndicatorView.setVisibility(View.GONE);
                    // A no-internet dialog is shown only when the device is offline and the
                    // activity is not finishing; the static flag is set whenever the device is
                    // offline, even if the dialog is skipped.
                    if (!NetworkMonitor.getSharedInstance().isConnectedToInternet(PinImageActivity.this)) { //no internet
                        if (!PinImageActivity.this.isFinishing()) {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), PinImageActivity.this);
                        }
                        isDisplayNoInternet = true;
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the loader must exist before pages load, and the views and listeners
        // must be bound before fillGalleryInfo selects a page and onPageSelected updates them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity);

        setupImageLoader();
        instantiateView();
        addListenerToView();
        fillGalleryInfo();

    }

    /**
     * Replaces the shared list with the pins from the database, pads it for wrap-around paging,
     * and attaches the adapter and page listener.
     */
    private void initializeAdapterAndViewPager() {
        SummaryModel.getSharedInstance().setPinSummaryImageList(BaseApplication.db.getAllPinSummaryImages());
        // With pins A, B, C the list becomes C, A, B, C, A: real entries sit at indices 1 to
        // size-2 and the ends hold copies. The copies are the same objects, so each entry's cached
        // view reference points at whichever of its two pages was instantiated last, while the
        // cached bitmap is shared. A single entry is left unpadded.
        if (SummaryModel.getSharedInstance().getPinSummaryImageList().size() > 1) {
            PinSummaryImageEntity firstImage = SummaryModel.getSharedInstance().getPinSummaryImageList().get(0);
            PinSummaryImageEntity lastImage = SummaryModel.getSharedInstance().getPinSummaryImageList().get(SummaryModel.getSharedInstance().getPinSummaryImageList().size() - 1);
            // Both references are taken before either insertion, so appending the first entry and
            // then inserting at index 0 cannot shift which entries are copied.
            SummaryModel.getSharedInstance().getPinSummaryImageList().add(firstImage);
            SummaryModel.getSharedInstance().getPinSummaryImageList().add(0, lastImage);
        }
        galleryPagerAdapter = new GalleryPagerAdapter();
        galleryViewPager = (ViewPager) findViewById(R.id.gallery_view_pager);
        galleryViewPager.setAdapter(galleryPagerAdapter);
        galleryViewPager.setOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {

                        // Copies the selected entry's ids, title and URL into the current-image
                        // fields used by share, pin and stat sending.
                        currentGalleryId = SummaryModel.getSharedInstance().getPinSummaryImageList().get(position).getContentImageId();
                        currentContentImageUrl = SummaryModel.getSharedInstance().getPinSummaryImageList().get(position).getContentImageUrl();
                        currentSummaryTitle = SummaryModel.getSharedInstance().getPinSummaryImageList().get(position).getSummaryTitle();
                        currentSummaryId = SummaryModel.getSharedInstance().getPinSummaryImageList().get(position).getSummaryId();

                        // Unlike instantiateView, both icons are set here, because the button may
                        // still show the previous page's state.
                        MySqliteHelper mySqliteHelper = BaseApplication.db;
                        if (mySqliteHelper == null) {
                            mySqliteHelper = new MySqliteHelper(PinImageActivity.this);
                            alreadyPin = mySqliteHelper.isPinExist(currentGalleryId);
                            if (alreadyPin) {
                                pinButton.setBackgroundDrawable(ContextCompat.getDrawable(PinImageActivity.this, R.drawable.icon_already_pin_new));
                            } else {
                                pinButton.setBackgroundDrawable(ContextCompat.getDrawable(PinImageActivity.this, R.drawable.icon_pin_new));
                            }

                            mySqliteHelper.close();
                        } else {
                            alreadyPin = mySqliteHelper.isPinExist(currentGalleryId);
                            if (alreadyPin) {
                                pinButton.setBackgroundDrawable(ContextCompat.getDrawable(PinImageActivity.this, R.drawable.icon_already_pin_new));
                            } else {
                                pinButton.setBackgroundDrawable(ContextCompat.getDrawable(PinImageActivity.this, R.drawable.icon_pin_new));
                            }
                        }

                        // Re-registers a share listener equivalent to the one from
                        // addListenerToView; both read the current fields at click time.
                        shareButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                String shareBody = currentSummaryTitle + " | PhotoNook \n";
                                shareBody += "http://photonook.example/gallery/" + currentGalleryId;
                                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                startActivity(Intent.createChooser(shareIntent, "Share with ..."));

                                final Bundle bundle = new Bundle();
                                bundle.putString("Gallery", shareBody);
                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(PinImageActivity.this);
                                firebaseAnalytics.logEvent("Share", bundle);
                            }
                        });

                        // Maps the pager index to a 1-based counter over the real entries. With
                        // list C, A, B, C, A (size 5): index 0 shows 3, index 4 shows 1, index 2
                        // shows 2, and the maximum is 3. With one unpadded entry the counter stays
                        // 1 of 1.
                        int rawPosition = 1;
                        int maxPosition = 1;
                        if (SummaryModel.getSharedInstance().getPinSummaryImageList().size() > 1) {
                            rawPosition = position;
                            if (rawPosition == 0) {
                                rawPosition = SummaryModel.getSharedInstance().getPinSummaryImageList().size() - 2;
                            } else if (rawPosition == (SummaryModel.getSharedInstance().getPinSummaryImageList().size() - 1)) {
                                rawPosition = 1;
                            }
                            maxPosition = SummaryModel.getSharedInstance().getPinSummaryImageList().size() - 2;
                        }
                        currentPositionTextView.setText(Integer.toString(rawPosition));
                        maxPositionTextView.setText(Integer.toString(maxPosition));
                        // Screen tracking is sent only when online; an IllegalStateException from
                        // the analytics instance is caught and logged instead of crashing the page
                        // change.
                        if (NetworkMonitor.getSharedInstance().isConnectedToInternet(PinImageActivity.this)) {
                            try {
                                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(PinImageActivity.this);
                                mFirebaseAnalytics.setCurrentScreen(PinImageActivity.this, "/gallery/" + currentGalleryId + " | /summaries/" + currentSummaryId, "Gallery Custom");
                            } catch (java.lang.IllegalStateException ex) {
                                log("Call initialize() before getInstance()");
                            }

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Waits for the pager to settle before jumping, so an in-progress swipe is
                        // not interrupted.
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            if (SummaryModel.getSharedInstance().getPinSummaryImageList().size() > 1) {
                                int currentItemIndex = galleryViewPager.getCurrentItem();
                                // numOfItem is both the count of real entries and the index of the
                                // last real one; with size 5 it is 3, so idle at index 0 moves to
                                // 3 and idle at index 4 moves to 1.
                                int numOfItem = SummaryModel.getSharedInstance().getPinSummaryImageList().size() - 2;
                                if (currentItemIndex == 0) {
                                    // Jumping without animation onto the real entry is invisible
                                    // because both indices show the same entry.
                                    galleryViewPager.setCurrentItem(numOfItem, false);
                                } else if (currentItemIndex > numOfItem) {
                                    galleryViewPager.setCurrentItem(1, false);
                                }
                            }
                        }
                    }

                });
    }

    public void fillGalleryInfo() {
        initializeAdapterAndViewPager();
        // The position extra is 0-based over the real entries, so 1 is added to skip the leading
        // copy; with a missing extra this selects index 1, the first real entry. With one unpadded
        // entry, index 1 is past the end and ViewPager clamps it to 0.
        galleryViewPager.setCurrentItem(intent.getIntExtra("position", 0) + 1);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Network downloads are re-enabled only when connected. If the list is still empty, the
        // list, adapter and page listener are rebuilt on each resume while online.
        if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
            imageLoader.denyNetworkDownloads(false);
            if (SummaryModel.getSharedInstance().getPinSummaryImageList().size() == 0)
                fillGalleryInfo();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button returns the refresh flag to the caller the same way onBackPressed does.
        if (item.getItemId() == android.R.id.home) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("needToRefreshList", needToRefreshList);
            setResult(Activity.RESULT_OK, returnIntent);
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before finishing for the caller to receive needToRefreshList.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("needToRefreshList", needToRefreshList);
        setResult(Activity.RESULT_OK, returnIntent);
        this.finish();
        super.onBackPressed();
    }

    /**
     * Posts a JSON record of the newly pinned image to the stat endpoint, making at most one
     * request once connectivity is available.
     */
    class SendPinStatTask extends AsyncTask<Void, Void, Void> {

        private String sendStatUrl = "http://photonook.example/api/v2/pin_summary_images/store";
        private JSONObject jsonPostData;
        private URL url;
        /**
         * Counts loop passes that find the device online; see doInBackground for how it ends the
         * loop.
         */
        private int requestCount;
        private Context context;

        public SendPinStatTask(Context context) {
            this.context = context;
        }

        /**
         * Runs on the UI thread, so the payload captures the current image at the moment the task
         * starts; later swipes do not change what is sent.
         */
        @Override
        protected void onPreExecute() {
            log("onPreExecute");
            requestCount = 0;
            try {
                url = new URL(sendStatUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            jsonPostData = new JSONObject();
            try {
                jsonPostData.put("summary_id", currentSummaryId);
                jsonPostData.put("summary_title", currentSummaryTitle);
                jsonPostData.put("content_image_id", currentGalleryId);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            log("doInBackground");
            // While offline the loop keeps re-checking without counting, so the task stays alive
            // until connectivity returns.
            for (; ; ) {
                if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                    // Trace: the first online pass makes the count 1 and sends the request; on a
                    // non-200 reply or a read error, continue starts a second pass, the count
                    // becomes 2, and the task returns.
                    requestCount++;
                    // only a single request is attempted
                    if (requestCount >= 2)
                        return null;
                    // connect to the server
                    HttpURLConnection con = null;
                    // open connection

                    try {
                        con = (HttpURLConnection) url.openConnection();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        con.setDoOutput(true);
                        con.addRequestProperty("Accept", "application/json");
                        con.addRequestProperty("Content-Type", "application/json");
                        con.setRequestMethod("POST");
                        // connect
                        con.connect();
                    } catch (ProtocolException e) {
                        log("ProtocolException1, message: " + e.getMessage() + ", cause: " + e.getCause());
                        e.printStackTrace();
                    } catch (IOException e) {
                        log("IO Exception1, message: " + e.getMessage() + ", cause: " + e.getCause());
                        e.printStackTrace();
                    }

                    // write json object data
                    try {
                        OutputStream os = con.getOutputStream();
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                        writer.write(jsonPostData.toString());
                        writer.flush();
                        writer.close();
                        os.close();
                        log("con after write = " + con);
                    } catch (IOException e) {
                        log("IO Exception2, message: " + e.getMessage() + ", cause: " + e.getCause());
                        e.printStackTrace();
                    }

                    // read response code and drain the response
                    try {
                        // A non-200 response disconnects and loops back, which ends the task on
                        // the next pass.
                        int responseCode = con.getResponseCode();
                        if (responseCode != HttpURLConnection.HTTP_OK) {
                            log("Not200Response " + con.getResponseMessage());
                            con.disconnect();
                            continue;
                        }
                        String server_response = null;
                        BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), "utf-8"));
                        // The response body is read line by line and discarded; only draining it
                        // matters, not its content.
                        for (; ; ) {
                            server_response = br.readLine();
                            if (server_response == null) {
                                break;
                            }
                        }
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        continue;
                    }
                    // A 200 response with a fully read body ends the task after the single
                    // attempt.
                    return null;
                }
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            log("onPostExecute");
            // Drops the URL reference once the request is finished.
            url = null;
        }
    }

    //gallery viewpager adapter
    private class GalleryPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(View collection, int position) {
            // Each page gets a new TouchImageView, recorded on its list entry so the load
            // callbacks can find it later.
            TouchImageView touchImageView = new TouchImageView(PinImageActivity.this);
            SummaryModel.getSharedInstance().getPinSummaryImageList().get(position).setTouchImageView(touchImageView);
            ((ViewPager) collection).addView(touchImageView);
            // Starts the load only after the view is attached and recorded, so the fast path or a
            // later completion can set the bitmap on it.
            loadImageBitmapAtPosition(position);
            // The returned view doubles as the page key, which isViewFromObject compares by
            // identity.
            return SummaryModel.getSharedInstance().getPinSummaryImageList().get(position).getTouchImageView();
        }

        @Override
        public int getCount() {
            // Includes the two wrap-around copies when the list has more than one entry.
            return SummaryModel.getSharedInstance().getPinSummaryImageList().size();
        }

        @Override
        public void destroyItem(View pager, int position, Object view) {
            ((ViewPager) pager).removeView((TouchImageView) view);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as changed makes notifyDataSetChanged recreate all live pages,
            // which is how newly cached bitmaps are redrawn.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
