/*
 * Shows a swipeable, wrap-around gallery of images for one summary, lets the user pin the current
 * image locally, and shares its link through the Facebook share dialog. onCreate sets up the image
 * loader and binds views and listeners. fetchGalleryInfo then downloads the image list on a
 * background thread into the shared SummaryModel list and pads it with copies of the last and
 * first entries. Back on the main thread it builds the ViewPager, whose adapter reads that same
 * list. Pages load their bitmaps lazily through the image loader, and each page change refreshes
 * the pin icon, share target, position counter and caption. A successful share may request a coin
 * reward, and leaving the screen tells the caller whether any pin was pressed.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.ContentImageEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.MySqliteHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.TouchImageView;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.Models.SummaryModel;
import com.elbelio.sistacafeapplication.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on the shared SummaryModel content list as the single source of pages. The fetch fills
 * it, the adapter counts and indexes it, and page callbacks read entries by pager position. Any
 * change to the list must keep its padded layout.
 */
public class GalleryActivity extends RootActivity implements ActivityInterface 
{
	private ViewPager galleryViewPager;
	private Intent intent;
	private ResizableTextView contentImageText, currentPositionTextView, maxPositionTextView;
	private ImageView gainCoinImageView;
	private FrameLayout rootFrameLayout;
	private Button pinButton, shareButton, closeButton;
	/**
	 * Image URL of the page on screen. It starts from the intent extra and is what gets stored
	 * when the pin button is pressed.
	 */
	private String currentContentImageUrl;
	private CallbackManager callbackManager;
	private AVLoadingIndicatorView aVLoadingIndicatorView;
	private DisplayImageOptions displayImageOptions;
	private ImageLoaderConfiguration imageLoaderConfiguration;
	private ImageLoader imageLoader;
	private GalleryPagerAdapter galleryPagerAdapter;
	private AnimationDrawable gainCoinAnimation;
	private boolean playingGainCoinAnimation = false;
	/**
	 * Base endpoint for the image list; the gallery id is appended directly to this string to form
	 * the request address.
	 */
	private String baseGalleryUrl = "https://app.example/api/v2/gallery/";
	/**
	 * Set on the main thread when a fetch starts and cleared on the main thread when it ends, so
	 * onResume cannot start a second fetch while one is running.
	 */
	private boolean fetchingContentImage = false;
	/**
	 * Set when a failed image load finds the device offline.
	 */
	private boolean isDisplayNoInternet = false;
	/**
	 * Id of the image shown. It starts as the intent's gallery_id, chooses the initial page after
	 * the fetch, and is replaced by onPageSelected.
	 */
	private int currentGalleryId = -1;
	/**
	 * Whether the current image is pinned. It is read from the database on start and on each page
	 * change, and flipped by the pin button so the icon can switch without querying again.
	 */
	private boolean alreadyPin = false;
	/**
	 * Becomes true after any pin press and is sent back to the caller in the result extra.
	 */
	private boolean needToRefreshList = false;
	/**
	 * Guards ShareForCoinTask: it is true from the task's onPreExecute to its onPostExecute, so a
	 * second successful share in between sends no reward request.
	 */
	private boolean sendingShareForCoin = false;
	
	@Override
	protected void log(String message)
	{
		Log.d("GalleryActivity", message);
	}
	
	/**
	 * Configures the process-wide image loader singleton with a 2 MiB memory cache, a 70 MiB disk
	 * cache and three loading threads; 1048576 bytes is one MiB. It must run before any page asks
	 * loadImageBitmapAtPosition for a load, which is why onCreate calls it first.
	 */
	private void setupImageLoader()
	{
		imageLoader = ImageLoader.getInstance();
		imageLoaderConfiguration = new ImageLoaderConfiguration.Builder(this).memoryCacheSize(2 * 1048576).diskCacheSize(70 * 1048576).threadPoolSize(3).build();
		// Each load is cached both in memory and on disk, so swiping back to a page or reopening
		// the gallery can reuse the download.
		displayImageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
		imageLoader.init(imageLoaderConfiguration);
	}
	
	@Override
	public void instantiateView() 
	{
		// The manager must exist before any share dialog registers its callback, and
		// onActivityResult forwards results into it.
		callbackManager = CallbackManager.Factory.create();
		
		// The list is shared across the app. Clearing it drops images from a previous gallery, so
		// the fetch fills it from empty and the padding logic sees only this gallery's entries.
		SummaryModel.getSharedInstance().getContentImageList().clear();
		
		intent = getIntent();
		// Both extras are read through getExtras, so the activity must be started with a bundle
		// holding gallery_id and content_image_url.
		currentGalleryId = intent.getExtras().getInt("gallery_id");
		currentContentImageUrl = intent.getExtras().getString("content_image_url");
		
		aVLoadingIndicatorView = (AVLoadingIndicatorView)findViewById(R.id.avloadingIndicatorView);		
		
		shareButton = (Button)findViewById(R.id.share_button);
		pinButton = (Button)findViewById(R.id.pin_button);
		
		// Pin state comes from the shared database when the application holds one, otherwise from
		// a temporary helper that is closed right after the query. Only the pinned icon is set
		// here; the unpinned look is the layout's own background.
		if(BaseApplication.db == null)
		{
			MySqliteHelper mySqliteHelper = new MySqliteHelper(this);
			alreadyPin = mySqliteHelper.isPinExist(currentGalleryId);
			
			if(alreadyPin)
			{
				pinButton.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_already_pin_new));
			}
			
			
			mySqliteHelper.close();
		}
		else
		{
			alreadyPin = BaseApplication.db.isPinExist(currentGalleryId);
			if(alreadyPin)
			{
				pinButton.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_already_pin_new));
			}
		}
		
		currentPositionTextView = (ResizableTextView)findViewById(R.id.current_position_text_view);
		// Counter text is drawn at 1.5 times the global size, rounded; a global size of 14 gives
		// 21 dip.
		currentPositionTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize() * 1.5));
		
		ResizableTextView ofTextView = (ResizableTextView)findViewById(R.id.of_text_view);
		ofTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize() * 1.5));
		
		maxPositionTextView = (ResizableTextView)findViewById(R.id.max_position_text_view);
		maxPositionTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize() * 1.5));
		
		closeButton = (Button)findViewById(R.id.close_button);
		contentImageText = (ResizableTextView)findViewById(R.id.content_image_text);
		rootFrameLayout = (FrameLayout)findViewById(R.id.root_frame_layout);
		gainCoinImageView = (ImageView)findViewById(R.id.gain_coin_animation);
	}
	
	/**
	 * Gives press feedback by dimming the view to half opacity on down and restoring full opacity
	 * on up, or when a move leaves the view. The rect is in parent coordinates while the event's x
	 * and y are relative to the view, so the view's left and top are added before the containment
	 * test. For a view at left 100, a touch at x 30 is tested at 130.
	 */
	private void setTouchListenerOpacity(View viewToChange, MotionEvent event, Rect rect)
	{
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			viewToChange.setAlpha(0.5f);
		}
		else if (event.getAction() == MotionEvent.ACTION_UP) 
		{
			viewToChange.setAlpha(1);
		}
		else if(event.getAction() == MotionEvent.ACTION_MOVE)
		{
			if (!rect.contains(viewToChange.getLeft() + (int) event.getX(), viewToChange.getTop() + (int) event.getY())) 
			{
				viewToChange.setAlpha(1);
			}
		}
	}
	
	@Override
	public void addListenerToView() 
	{
		// This listener shares the image the activity opened on; onPageSelected later replaces it
		// with one bound to the selected page.
		shareButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view) 
			{
				ShareDialog shareDialog = new ShareDialog(GalleryActivity.this);
				// These callbacks arrive only because onActivityResult passes results to the same
				// callbackManager.
				shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {

					@Override
					public void onCancel() 
					{
						
					}

					@Override
					public void onError(FacebookException e) 
					{
						e.printStackTrace();
					}

					@Override
					public void onSuccess(Sharer.Result result) 
					{
						// A completed share is what may earn a coin reward; the guards against
						// duplicate or offline requests are inside shareForCoinIfAvailable.
						shareForCoinIfAvailable();
						
						String shareText = intent.getExtras().getString("summary_title") + " | GalleryApp \n";
						shareText += "https://app.example/gallery/" + currentGalleryId;
						
						Bundle bundle = new Bundle();
						bundle.putString("Success_with_share_button", shareText);
						FirebaseAnalytics.getInstance(GalleryActivity.this).logEvent("Share_gallery", bundle);
					}

					
				});
				
				
				// The dialog is shown and the show event logged only when the link dialog is
				// available; otherwise the click does nothing.
				if(ShareDialog.canShow(ShareLinkContent.class))
				{
					log("ShareDialog.canShow");
					
					ShareLinkContent sharePhotoContent = new ShareLinkContent.Builder()
							.setContentUrl(Uri.parse("https://app.example/gallery/" + currentGalleryId)).build();
					
					shareDialog.show(sharePhotoContent);
					
					String shareText = intent.getExtras().getString("summary_title") + " | GalleryApp \n";
					shareText += "https://app.example/gallery/" + currentGalleryId;
					
					Bundle bundle = new Bundle();
					bundle.putString("Show_with_share_button", shareText);
					FirebaseAnalytics.getInstance(GalleryActivity.this).logEvent("Share_gallery", bundle);
				}
			}
		});
		
		closeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view) 
			{
				finish();
			}
		});
		
		// Returns false so the touch is not consumed and the click listener still receives the tap
		// that finishes the activity. The rect is rebuilt on every event so it follows the view's
		// current bounds.
		closeButton.setOnTouchListener(new View.OnTouchListener()
		{
			private Rect rect;
			
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent)
			{
				if (view != null) 
				{
					rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
					setTouchListenerOpacity(view, motionEvent, rect);
				}
				
				return false;
			}
		});
		
		// Both branches make the same pinSummaryImage call with the summary id and title from the
		// intent plus the current image id and URL, then flip alreadyPin and the icon. A stats
		// request is sent only when an unpinned image becomes pinned.
		pinButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view) 
			{
				if(BaseApplication.db == null)
				{
					log("BaseApplication.db == null");
					// Without a shared database, a temporary helper is opened and closed around
					// the single write.
					MySqliteHelper mySqliteHelper = new MySqliteHelper(GalleryActivity.this);
					mySqliteHelper.pinSummaryImage(intent.getExtras().getInt("summary_id"), intent.getExtras().getString("summary_title"), currentGalleryId, currentContentImageUrl);
					mySqliteHelper.close();				
					
					if(alreadyPin)
					{
						pinButton.setBackgroundDrawable(ContextCompat.getDrawable(GalleryActivity.this, R.drawable.icon_pin_new));
						alreadyPin = false;
						
						Bundle bundle = new Bundle();
						bundle.putString("Image", "" + currentGalleryId);
						FirebaseAnalytics.getInstance(GalleryActivity.this).logEvent("UnPin", bundle);
					}
					else
					{
						pinButton.setBackgroundDrawable(ContextCompat.getDrawable(GalleryActivity.this, R.drawable.icon_already_pin_new));
						alreadyPin = true;
						
						Bundle bundle = new Bundle();
						bundle.putString("Image", "" + currentGalleryId);
						FirebaseAnalytics.getInstance(GalleryActivity.this).logEvent("Pin", bundle);
						// The task reads currentGalleryId in onPreExecute on the main thread, so
						// it reports the image that was current at the press.
						new SendPinStatTask(GalleryActivity.this).execute();
					}	
				}
				else
				{
					log("BaseApplication.db != null");
					BaseApplication.db.pinSummaryImage(intent.getExtras().getInt("summary_id"), intent.getExtras().getString("summary_title"), currentGalleryId, currentContentImageUrl);
					if(alreadyPin)
					{
						pinButton.setBackgroundDrawable(ContextCompat.getDrawable(GalleryActivity.this, R.drawable.icon_pin_new));
						alreadyPin = false;
						
						Bundle bundle = new Bundle();
						bundle.putString("Image", "" + currentGalleryId);
						FirebaseAnalytics.getInstance(GalleryActivity.this).logEvent("UnPin", bundle);
					}
					else
					{
						pinButton.setBackgroundDrawable(ContextCompat.getDrawable(GalleryActivity.this, R.drawable.icon_already_pin_new));
						alreadyPin = true;
						
						Bundle bundle = new Bundle();
						bundle.putString("Image", "" + currentGalleryId);
						FirebaseAnalytics.getInstance(GalleryActivity.this).logEvent("Pin", bundle);
						new SendPinStatTask(GalleryActivity.this).execute();
					}
				}
				
				if(!needToRefreshList) 
				{ 
					//just need to refresh list again if the button was pressed
					needToRefreshList = true;
				}
				
			}
		});
	}
	
	/**
	 * Shows a page's image, reusing a bitmap already stored on its entry or starting a download
	 * otherwise; out-of-range positions are ignored. The isLoadedBitmap flag means a load has been
	 * requested. It is set before loadImage so repeated page instantiation does not start
	 * duplicate downloads, and the failure path clears it so a later instantiation can retry.
	 * Entries with a null or empty URL are never loaded.
	 */
	private void loadImageBitmapAtPosition(final int position)
	{
		if (position < SummaryModel.getSharedInstance().getContentImageList().size()) 
		{
			// Both the view and the bitmap are needed. A bitmap without a view cannot be shown
			// yet, and a view without a bitmap needs a download.
			if(SummaryModel.getSharedInstance().getContentImageList().get(position).getTouchImageView() != null && SummaryModel.getSharedInstance().getContentImageList().get(position).getImageBitmap() != null)
			{
				SummaryModel.getSharedInstance().getContentImageList().get(position).getTouchImageView().setImageBitmap(SummaryModel.getSharedInstance().getContentImageList().get(position).getImageBitmap());
			}
			else
			{
				if(!SummaryModel.getSharedInstance().getContentImageList().get(position).getIsLoadedBitmap() && SummaryModel.getSharedInstance().getContentImageList().get(position).getImageUrl() != null && !SummaryModel.getSharedInstance().getContentImageList().get(position).getImageUrl().equals(""))
				{
					SummaryModel.getSharedInstance().getContentImageList().get(position).setIsLoadedBitmap(true);

					// The loader is given only the URL, not a view, so the bitmap comes back
					// through this listener and is placed by handleBitmapImageLoadingComplete.
					imageLoader.loadImage(SummaryModel.getSharedInstance().getContentImageList().get(position).getImageUrl(), new SimpleImageLoadingListener() 
					{
						@Override
						public void onLoadingStarted(String imageUri, View view) 
						{
							// show loading
							aVLoadingIndicatorView.setVisibility(View.VISIBLE);
						}

						@Override
						public void onLoadingComplete(String imageUri, View view,Bitmap loadedImage) 
						{
							// display image
							handleBitmapImageLoadingComplete(position, loadedImage);
						}

						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason reason) 
						{
							super.onLoadingFailed(imageUri, view, reason);
							log("onLoadingFailed for position = " + position + " reason = " + reason);
							handleBitmapImageLoadingFailedOrCancelled(position);
						}

						@Override
						public void onLoadingCancelled(String imageUri, View view) 
						{
							super.onLoadingCancelled(imageUri, view);
							log("onLoadingCancelled for position = " + position);
							handleBitmapImageLoadingFailedOrCancelled(position);
						}
					});
				}
			}
		}
	}
	
	/**
	 * Stores the bitmap on the entry first, so even if the page view is not attached yet, the next
	 * instantiateItem finds it and shows it without downloading. UI work is posted to the main
	 * looper, and the bounds are checked again there because the list may change before the
	 * runnable runs.
	 */
	private void handleBitmapImageLoadingComplete(final int position, final Bitmap bitmap)
	{
		log("handleBitmapImageLoadingComplete position = " + position);
		
		if(position < SummaryModel.getSharedInstance().getContentImageList().size())
		{
			SummaryModel.getSharedInstance().getContentImageList().get(position).setImageBitmap(bitmap);
			Handler handler = new Handler(getApplicationContext().getMainLooper());
			handler.post(new Runnable()
			{
				@Override
				public void run() 
				{
					aVLoadingIndicatorView.setVisibility(View.GONE);
					
					
					if (position < SummaryModel.getSharedInstance().getContentImageList().size()) 
					{
						if(SummaryModel.getSharedInstance().getContentImageList().get(position).getTouchImageView() != null)
						{
							// Because getItemPosition returns POSITION_NONE, the notify that
							// follows makes the pager rebuild its live pages, and each new page
							// picks up its stored bitmap through loadImageBitmapAtPosition.
							SummaryModel.getSharedInstance().getContentImageList().get(position).getTouchImageView().setImageBitmap(bitmap);
							
							/**
							 * Try to notify pager adapter
							 */
							galleryPagerAdapter.notifyDataSetChanged();
						}
					}
				}
			});
		}
	}
	
	/**
	 * Clears the requested flag so the page can try again when next instantiated, then hides the
	 * spinner. If the device is offline, it also shows the no-connection dialog unless the
	 * activity is finishing. Failures while online only hide the spinner.
	 */
	private void handleBitmapImageLoadingFailedOrCancelled(final int position)
	{
		if(position < SummaryModel.getSharedInstance().getContentImageList().size()) 
		{
			SummaryModel.getSharedInstance().getContentImageList().get(position).setIsLoadedBitmap(false);
			Handler handler = new Handler(getApplicationContext().getMainLooper());
			handler.post(new Runnable()
			{
				@Override
				public void run() 
				{
					aVLoadingIndicatorView.setVisibility(View.GONE);
					if(!NetworkMonitor.getSharedInstance().isConnectedToInternet(GalleryActivity.this))
					{
						if (!GalleryActivity.this.isFinishing())
						{
							GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), GalleryActivity.this);
						}

						isDisplayNoInternet = true;
					}
				}
			});
		}
	}
	
	/**
	 * Order matters here. The loader must be configured before any page loads, and views must be
	 * bound before listeners reference them. The fetch comes last because it shows the spinner and
	 * later builds the pager from the bound views.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_activity);
		
		setupImageLoader();
		instantiateView();
		addListenerToView();
		
		fetchGalleryInfo();
	}
	
	/**
	 * Runs on the main thread only after a fetch response has been processed, so the adapter's
	 * count already reflects the filled, padded list. Each call creates a new adapter and replaces
	 * the page listener.
	 */
	private void initializeAdapterAndViewPager()
	{
		galleryPagerAdapter = new GalleryPagerAdapter();
		galleryViewPager = (ViewPager)findViewById(R.id.gallery_view_pager);
		galleryViewPager.setAdapter(galleryPagerAdapter);
		
		galleryViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() 
		{
			
			@Override
			public void onPageScrollStateChanged(int finalEvent) 
			{
				
				// Wrap-around: the list is padded as last, items, first. With three images A, B, C
				// the list is C, A, B, C, A (size 5) and lastPosition is 3. Settling on index 0,
				// the copy of C, jumps to index 3; settling on index 4, the copy of A, jumps to
				// index 1. Passing false skips the scroll animation so the jump is not seen.
				if(finalEvent == ViewPager.SCROLL_STATE_IDLE)
				{
					// A single-image list has no padding, so no jump is made.
					if(SummaryModel.getSharedInstance().getContentImageList().size() > 1)
					{
						int currentPosition = galleryViewPager.getCurrentItem();
						int lastPosition = SummaryModel.getSharedInstance().getContentImageList().size() -2;
						
						if(currentPosition == 0)
						{
							galleryViewPager.setCurrentItem(lastPosition, false);
						}
						else if(currentPosition > lastPosition)
						{
							galleryViewPager.setCurrentItem(1, false);
						}
					}
				}
				
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) 
			{
				
				
			}
			
			@Override
			public void onPageSelected(int finalPosition) 
			{
				// Entries are read by pager position, padded copies included. Those copies are the
				// same objects as the real first and last entries, so they carry the same id and
				// URL.
				currentGalleryId = SummaryModel.getSharedInstance().getContentImageList().get(finalPosition).getId();
				currentContentImageUrl = SummaryModel.getSharedInstance().getContentImageList().get(finalPosition).getImageUrl();
				 
				// Same pin lookup as at start, but here the unpinned icon is also set because the
				// previous page may have been pinned.
				if(BaseApplication.db == null)
				{
					MySqliteHelper mySqliteHelper = new MySqliteHelper(GalleryActivity.this);
					alreadyPin = mySqliteHelper.isPinExist(currentGalleryId);
					
					if(alreadyPin)
					{
						pinButton.setBackgroundDrawable(ContextCompat.getDrawable(GalleryActivity.this, R.drawable.icon_already_pin_new));
						
					}
					else
					{
						pinButton.setBackgroundDrawable(ContextCompat.getDrawable(GalleryActivity.this, R.drawable.icon_pin_new));						
					}
					
					mySqliteHelper.close();
				}
				else
				{
					alreadyPin = BaseApplication.db.isPinExist(currentGalleryId);
					
					if(alreadyPin)
					{
						pinButton.setBackgroundDrawable(ContextCompat.getDrawable(GalleryActivity.this, R.drawable.icon_already_pin_new));
						
					}
					else
					{
						pinButton.setBackgroundDrawable(ContextCompat.getDrawable(GalleryActivity.this, R.drawable.icon_pin_new));
					}
				}
				
				// The share listener is replaced on each selection so the shared link is built
				// from this page's entry id.
				shareButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view) 
					{
						ShareDialog shareDialog = new ShareDialog(GalleryActivity.this);
						shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {

							@Override
							public void onCancel() 
							{
								
							}

							@Override
							public void onError(FacebookException e) 
							{
								e.printStackTrace();
							}

							@Override
							public void onSuccess(Sharer.Result result) 
							{
								shareForCoinIfAvailable();

								String shareText = intent.getExtras().getString("summary_title") + " | GalleryApp \n";
								shareText += "https://app.example/gallery/" + currentGalleryId;

								Bundle bundle = new Bundle();
								bundle.putString("Success_with_share_button", shareText);
								FirebaseAnalytics.getInstance(GalleryActivity.this).logEvent("Share_gallery", bundle);
							}

							
						});
						
						if(ShareDialog.canShow(ShareLinkContent.class))
						{
							log("ShareDialog.canShow");
							
							ShareLinkContent sharePhotoContent = new ShareLinkContent.Builder()
									.setContentUrl(Uri.parse("https://app.example/gallery/" + SummaryModel.getSharedInstance().getContentImageList().get(finalPosition).getId()))
									.build();
							
							shareDialog.show(sharePhotoContent);
							
							String shareText = intent.getExtras().getString("summary_title") + " | GalleryApp \n";
							shareText += "https://app.example/gallery/" + currentGalleryId;
							
							Bundle bundle = new Bundle();
							bundle.putString("Show_with_share_button", shareText);
							FirebaseAnalytics.getInstance(GalleryActivity.this).logEvent("Share_gallery", bundle);
						}
					}
				});
				
				/**
				 * Update gallery position textview
				 */
				int currentPositionValue = 1;
				int maxPositionValue = 1;
				// Maps a padded index to a 1-based image number. With five entries for three
				// images, index 0 shows 3, index 4 shows 1, indexes 1 to 3 show themselves, and
				// the maximum shown is 3. With a single image both values stay 1.
				if (SummaryModel.getSharedInstance().getContentImageList().size() > 1)
				{
					if (finalPosition == 0) 
					{
						currentPositionValue = SummaryModel.getSharedInstance().getContentImageList().size() - 2;
					}
					else if(finalPosition == SummaryModel.getSharedInstance().getContentImageList().size() - 1)
					{
						currentPositionValue = 1;
					}
					else
					{
						currentPositionValue = finalPosition;
					}
					
					maxPositionValue = SummaryModel.getSharedInstance().getContentImageList().size() - 2;
				}
				
				currentPositionTextView.setText(Integer.toString(currentPositionValue));
				maxPositionTextView.setText(Integer.toString(maxPositionValue));
				// The caption comes from the selected entry's text field.
				contentImageText.setText(SummaryModel.getSharedInstance().getContentImageList().get(finalPosition).getText());
				
				//send stat
				if(NetworkMonitor.getSharedInstance().isConnectedToInternet(GalleryActivity.this))
				{
					// The screen name combines the image id and the summary id. An
					// IllegalStateException from the analytics call is caught and logged so it
					// does not end the page-change handling.
					try
					{
						FirebaseAnalytics.getInstance(GalleryActivity.this).setCurrentScreen(GalleryActivity.this, "/gallery/" + SummaryModel.getSharedInstance().getContentImageList().get(finalPosition).getId() + " | /summaries/" + intent.getExtras().getInt("summary_id"), "Gallery Custom");
					}
					catch (java.lang.IllegalStateException e)
					{
						log("Call initialize() before getInstance()");
					}
				}
			}
		});
	}
	
	/**
	 * Does nothing while a fetch is already running. When online, it sets the running flag, shows
	 * the spinner and starts a thread that requests the list for currentGalleryId; when offline,
	 * it only shows the no-connection dialog. The thread clears the flag on the main thread on
	 * success, on giving up after five attempts, and when the connection drops.
	 */
	private void fetchGalleryInfo()
	{
		if(!fetchingContentImage)
		{
			if(NetworkMonitor.getSharedInstance().isConnectedToInternet(this))
			{
				fetchingContentImage = true;
				aVLoadingIndicatorView.setVisibility(View.VISIBLE);
				
				new Thread(new Runnable()
				{
					@Override
					public void run() 
					{
						int numberOfConnectionAttempts = 0;
						boolean requestSuccess = false;
						
						// Retries only while online: attempts 1 to 5 each make one request, and
						// the sixth pass clears the running flag and returns without a dialog. A
						// non-200 response or an IOException moves straight to the next attempt
						// with no pause. If the connection drops, the loop ends and the dialog
						// path below runs.
						while (NetworkMonitor.getSharedInstance().isConnectedToInternet(GalleryActivity.this)) 
						{
							numberOfConnectionAttempts++;
							
							log("Request number " + numberOfConnectionAttempts);
							
							//stop trying to re-connect to server after 5 times
							if(numberOfConnectionAttempts < 6)
							{
								URL url = null;
								try 
								{
									url = new URL(baseGalleryUrl + currentGalleryId);
								} 
								catch (MalformedURLException e) 
								{
									e.printStackTrace();
								}
								
								HttpURLConnection connection = null;
								
								try
								{
									connection = (HttpURLConnection) url.openConnection();
								}
								catch (IOException e)
								{
									e.printStackTrace();
								}
								
								try
								{
									connection.setRequestMethod("GET");
									// The read timeout comes from the read_timeout integer
									// resource.
									connection.setReadTimeout(getResources().getInteger(R.integer.read_timeout));
								}
								catch (ProtocolException e) 
								{
									e.printStackTrace();
								}
		
		
		
						        BufferedReader reader = null;
						        StringBuilder stringBuilder = new StringBuilder();
						        JSONArray contentImageJsonArray = null;
								
								try
								{
									if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)
									{
										reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
			
										String line = "";
				
										// Lines are joined with newlines; the separators do not
										// affect JSON parsing.
										while ((line = reader.readLine()) != null)
										{
											stringBuilder.append(line).append("\n");
										}
				
										reader.close();
		
										if (stringBuilder.length() > 0)
										{
	
											try
											{
												// The body must be a JSON array. If parsing fails,
												// the array stays null, no entries are added, and
												// the pager is still built over the list as it
												// stands.
												contentImageJsonArray = new JSONArray(stringBuilder.toString());
											}
											catch (JSONException e)
											{
												e.printStackTrace();
											}
		
											try
											{
												if(contentImageJsonArray != null && contentImageJsonArray.length() > 0)
												{
													for (int i = 0; i < contentImageJsonArray.length(); i++)
													{
														// getString and getInt throw if a field is missing,
														// in which case that entry is skipped and the rest
														// of the array is still read.
														JSONObject interContentJSONObject = contentImageJsonArray.getJSONObject(i);
														
														ContentImageEntity contentImage = new ContentImageEntity();
														try
														{
															contentImage.setImageUrl(interContentJSONObject.getString("image_url"));
															contentImage.setText(interContentJSONObject.getString("text"));
															contentImage.setId(interContentJSONObject.getInt("id"));
															contentImage.setSource(interContentJSONObject.getString("source"));
															contentImage.setDisplaySource(interContentJSONObject.getString("display_source"));
														}
														catch (JSONException e)
														{
															e.printStackTrace();
															continue;
														}
														
														log("contentImage at i = " + i + " : " + contentImage);
														
														SummaryModel.getSharedInstance().getContentImageList().add(contentImage);
													}
													
													// Padding for wrap-around: after the size is read,
													// the real last entry is inserted at index 0 and the
													// real first entry is appended at the end, so A, B,
													// C becomes C, A, B, C, A. The same objects are
													// added, so a bitmap, view or load flag set through
													// a copy is also set on the original. A list of one
													// entry is left unpadded.
													int contentImageSize = SummaryModel.getSharedInstance().getContentImageList().size();
													
													if (contentImageSize > 1) 
													{
														ContentImageEntity firstEntity = SummaryModel.getSharedInstance().getContentImageList().get(0);
														ContentImageEntity lastEntity = SummaryModel.getSharedInstance().getContentImageList().get(contentImageSize - 1);
														SummaryModel.getSharedInstance().getContentImageList().add(firstEntity);
														SummaryModel.getSharedInstance().getContentImageList().add(0, lastEntity);
													}
												}
											}
											catch (JSONException e)
											{
												e.printStackTrace();
											}
										}
										
										// View work is posted to the main looper because this
										// worker thread must not touch the pager.
										Handler compatHandler = new Handler(getApplicationContext().getMainLooper());
										compatHandler.post(new Runnable()
										{
											@Override
											public void run() 
											{
												initializeAdapterAndViewPager();
												int currentImageIndex = -1;
												int summarySize = SummaryModel.getSharedInstance().getContentImageList().size();
												
												if(summarySize > 1)
												{
													// The search skips the padded copy at each end, so
													// the initial page is the real entry matching the
													// opened id; for C in C, A, B, C, A it returns 3,
													// not 0. If no id matches, the pager stays on index
													// 0.
													for(int i = 1; i< summarySize - 1;i++)
													{
														if(currentGalleryId == SummaryModel.getSharedInstance().getContentImageList().get(i).getId())
														{
															currentImageIndex = i;
															break;
														}
													}
												}
												else if (summarySize == 1)
												{
													if(currentGalleryId == SummaryModel.getSharedInstance().getContentImageList().get(0).getId())
													{
														currentImageIndex = 0;
													}
												}
												
												
												if(currentImageIndex > -1)
												{
													galleryViewPager.setCurrentItem(currentImageIndex);
												}
												
												fetchingContentImage = false;
											}
										});
										
										log(connection.getResponseMessage());
										// Breaking here ends the retry loop, and requestSuccess
										// stops the failure dialog below from also being posted.
										requestSuccess = true;
										break;
									}
									else
									{
										log(connection.getResponseMessage());
									}
								}
								catch (IOException e)
								{
									e.printStackTrace();
								}
							}
							else
							{
								// Attempts exhausted: only the running flag is reset, with no
								// dialog.
								Handler compatHandler = new Handler(getApplicationContext().getMainLooper());
								compatHandler.post(new Runnable()
								{
									@Override
									public void run() 
									{
										fetchingContentImage = false;
									}
								});
								return;
							}
						}
						
						// Reached when the connection dropped before any success. The flag is
						// cleared, and the dialog is shown unless the activity is finishing.
						if(!requestSuccess)
						{
							Handler compatHandler = new Handler(getApplicationContext().getMainLooper());
							compatHandler.post(new Runnable()
							{
								@Override
								public void run() 
								{
									fetchingContentImage = false;
									if(!GalleryActivity.this.isFinishing())
									{
										GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), GalleryActivity.this);
									}
								}
							});
						}
						
					}
				}).start();
			}
			else
			{
				/*
				 * Display no internet dialog when there is no connection
				 */
				if(!isFinishing())
				{
					GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(getResources().getString(R.string.no_internet_title), getResources().getString(R.string.no_internet_message), this);
				}
			}
		}
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
	}

	@Override
	protected void onStop() 
	{
		super.onStop();
	}	
	
	/**
	 * When online, re-enables network downloads in the loader and refetches if the list is still
	 * empty, for example after an earlier fetch found no connection. The fetchingContentImage
	 * guard stops this from overlapping the fetch onCreate just started, since that flag is set
	 * before its thread begins.
	 */
	@Override
	protected void onResume() 
	{
		super.onResume();
		if(NetworkMonitor.getSharedInstance().isConnectedToInternet(this))
		{	
			imageLoader.denyNetworkDownloads(false);
			
			/**
			 * IN CASE, the Summary is init but no content image, we need to fetch again after resume
			 */
			if(SummaryModel.getSharedInstance().getContentImageList().size() == 0)
			{
				fetchGalleryInfo();
			}
		}
	}
	
	/**
	 * The Up button returns needToRefreshList to the caller with RESULT_OK, like onBackPressed.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		    // Respond to the action bar's Up/Home button
		    case android.R.id.home:
		    	Intent intent = new Intent();
				intent.putExtra("needToRefreshList", needToRefreshList);
				setResult(RESULT_OK, intent);
		        finish();
		        break;
	    }
	   
	    return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed()
	{
		// The result is set before finishing so the caller learns whether any pin was pressed.
		Intent intent = new Intent();
		intent.putExtra("needToRefreshList", needToRefreshList);
		setResult(RESULT_OK, intent);
		finish();
		super.onBackPressed();
	}
	
	/**
	 * Reports a pin to the server as a JSON POST. On the main thread, onPreExecute builds the URL
	 * and a body with summary_id and summary_title from the intent and content_image_id from
	 * currentGalleryId. doInBackground then sends it, and onPostExecute drops the URL.
	 */
	class SendPinStatTask extends AsyncTask<Void, Void, Void>
	{
		private String sendStatUrl = "http://app.example/api/v2/pin_summary_images/store";
		private URL url;
		private int requestCount;
		private JSONObject jsonPostData;
		private Context context;
		
		public SendPinStatTask(Context appContext)
		{
			context = appContext;
		}
				
		@Override
		protected void onPreExecute() 
		{
			log("onPreExecute");
			requestCount = 0;			
			
			try
			{
				url = new URL(sendStatUrl);
			}
			catch (MalformedURLException e)
			{
				e.printStackTrace();
			}
			
			jsonPostData = new JSONObject();
			
			try
			{
				jsonPostData.put("summary_id", intent.getExtras().getInt("summary_id"));
				jsonPostData.put("summary_title", intent.getExtras().getString("summary_title"));
				jsonPostData.put("content_image_id", currentGalleryId);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

		@Override
		protected Void doInBackground(Void... params) 
		{
			log("doInBackground");	
			
			while(NetworkMonitor.getSharedInstance().isConnectedToInternet(context))
			{
				requestCount++;
				// requestCount starts at 0, so only the first pass sends and the second pass
				// breaks. At most one request is made per execution, and none if the device is
				// offline at the start.
				if(requestCount < 2)
				{
					HttpURLConnection con = null;
					
					try
					{
						con = (HttpURLConnection) url.openConnection();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
		
					try
					{
						// setDoOutput must be set before connecting so the body can be written;
						// Accept and Content-Type both declare JSON.
						con.setDoOutput(true);
						con.addRequestProperty("Accept", "application/json");
						con.addRequestProperty("Content-Type", "application/json");
						con.setRequestMethod("POST");
		
						con.connect();
					}
					catch (ProtocolException e)
					{
						log("ProtocolException1, message: " + e.getMessage() + ", cause: " + e.getCause());
						e.printStackTrace();
					}
					catch (IOException e)
					{
						log("IO Exception1, message: " + e.getMessage() + ", cause: " + e.getCause());
						e.printStackTrace();
					}
		
					OutputStream outputStream = null;
					BufferedWriter writer = null;	
		
					try
					{
						// The body is written as UTF-8, and closing the writer completes it before
						// the response code is read below.
						outputStream = con.getOutputStream();
		
						writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
		
						writer.write(jsonPostData.toString());
						writer.flush();
		
						writer.close();
						outputStream.close();
		
						log("con after write = " + con);
					}
					catch (IOException e)
					{
						log("IO Exception2, message: " + e.getMessage() + ", cause: " + e.getCause());
						e.printStackTrace();
					}
		
					BufferedReader reader = null;
					StringBuilder stringBuilder = new StringBuilder();
		
					try
					{
						// The response body is read on a 200 response and only logged otherwise;
						// its content changes no state.
						if (con.getResponseCode() == HttpURLConnection.HTTP_OK)
						{
							reader = new BufferedReader(new InputStreamReader(con.getInputStream(), "utf-8"));
		
		
							String line = "";
		
							while ((line = reader.readLine()) != null)
							{
								stringBuilder.append(line).append("\n");
							}
		
							reader.close();
						}
						else
						{
							log("Not200Response " + con.getResponseMessage());
						}
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				else 
				{
					break;
				}
				
			}					
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) 
		{
			log("onPostExecute");	
			url = null;
		}
	}
	
	/**
	 * Forwards results to the Facebook callback manager; without this, the share dialog's
	 * onSuccess, onCancel and onError would not be called.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Handle in-app reward
	 */
	
	public void shareForCoinIfAvailable()
	{
		// A reward request starts only when the stored coin_reward_status preference is open, with
		// a missing value counting as close. No request may already be in flight, and the device
		// must be online.
		if (BaseApplication.sharedPreferences.getString("coin_reward_status", "close").equals("open")) 
		{
			if (!sendingShareForCoin)
			{
				if(NetworkMonitor.getSharedInstance().isConnectedToInternet(this))
				{
					new ShareForCoinTask(this).execute();
				}
			}
		}
	}
	
	/**
	 * Moves the coin image up 180 dp and back. The first leg starts after 200 ms and lasts 450 ms;
	 * the second starts at 650 ms, when the first has ended, and also lasts 450 ms, so the run
	 * ends at 1100 ms. The two offsets cancel, so the image ends where it began, and the fill
	 * settings keep it there.
	 */
	public void playGainCoinAnimation()
	{
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.setFillEnabled(true);
		
		TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -GeneralHelper.getSharedInstance().dpToPx(180));
		translateAnimation.setStartOffset(200);
		translateAnimation.setDuration(450);
		translateAnimation.setFillAfter(true);
		animationSet.addAnimation(translateAnimation);
		
		translateAnimation = new TranslateAnimation(0, 0, 0, GeneralHelper.getSharedInstance().dpToPx(180));
		translateAnimation.setDuration(450);
		translateAnimation.setFillAfter(true);
		translateAnimation.setStartOffset(650);
		animationSet.addAnimation(translateAnimation);
		
		gainCoinImageView.startAnimation(animationSet);
	}
	
	public void setupGainCoinAnimationInBackgroundAndPlay()
	{
	}
	
	/**
	 * Asks the server to mark the share activity as done for the current user, and plays the coin
	 * animation if the server answers with status Ok. The in-flight flag is set in onPreExecute
	 * and cleared in onPostExecute, both on the main thread.
	 */
	class ShareForCoinTask extends AsyncTask<Void, Void, Void> 
	{
		private boolean success = false;
		private Context context;
		private URL url;

		public ShareForCoinTask(Context appContext) 
		{
			context = appContext;
		}

		@Override
		protected void onPreExecute() 
		{
			log("Start sending share for coin");
			sendingShareForCoin = true;
			String urlString = "";
			
			try 
			{

				// The user is identified by the stored Facebook id when logged in with Facebook
				// and that id is non-empty, otherwise by the stored token; activity_id is sent as
				// given.
				if(GeneralHelper.getSharedInstance().isLoggedInWithFacebook() && !BaseApplication.sharedPreferences.getString("facebook_id", "").equals(""))
				{
					urlString = "https://app.example/api/v2/coin_rewards/complete_activity?facebook_id=" + BaseApplication.sharedPreferences.getString("facebook_id", "") + "&activity_id=4";
				}
				else
				{
					urlString = "https://app.example/api/v2/coin_rewards/complete_activity?token=" + BaseApplication.sharedPreferences.getString("token", "") + "&activity_id=4";
				}

				url = new URL(urlString);
				// log without the query, which carries the user's credentials
				log("url = " + url.getProtocol() + "://" + url.getHost() + url.getPath());
			}
			catch (MalformedURLException e) 
			{
				e.printStackTrace();
			}
		}

		@Override
		protected Void doInBackground(Void... params) 
		{
			// Connectivity is checked again on the worker thread; if offline, success stays false
			// and no animation plays.
			if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) 
			{
				HttpURLConnection connection = null;
				try 
				{
					connection = (HttpURLConnection) url.openConnection();
				}
				catch (IOException e) 
				{
					e.printStackTrace();
				}

				try 
				{
					connection.setRequestMethod("GET");
					connection.setReadTimeout(context.getResources().getInteger(	R.integer.read_timeout));
				} 
				catch (ProtocolException e) 
				{
					e.printStackTrace();
				}

				BufferedReader bufferedReader = null;
				StringBuilder stringBuilder = new StringBuilder();

				try 
				{
					if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) 
					{
						bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));

						String line = "";

						while ((line = bufferedReader.readLine()) != null) 
						{
							stringBuilder.append(line).append("\n");
						}

						bufferedReader.close();

						JSONObject jsonObject = null;

						if (stringBuilder.length() > 0) 
						{
							try 
							{
								jsonObject = new JSONObject(stringBuilder.toString());
							}
							catch (JSONException e) 
							{
								log("JSONException when parsing json response");
								e.printStackTrace();
							}

							try 
							{
								// Only the exact status string Ok counts. A missing status field
								// throws, which leaves success false.
								if (jsonObject != null && jsonObject.getString("status").equals("Ok")) 
								{
									success = true;
								}
							} 
							catch (JSONException e) 
							{
								e.printStackTrace(); 
							}
						}
					}
				}
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) 
		{
			// Clearing the flag here lets the next successful share request a reward again.
			sendingShareForCoin = false;
			if (success) 
			{
				playGainCoinAnimation();
			}
			
			log("Finish sending share for coin with " + (success?"success":"fail"));
		}
	}
	
	/************************************************************************************************************************************************
	 ************************************************************************************************************************************************
	 ******************************************************************Pager Adapter*****************************************************************
	 ************************************************************************************************************************************************
	 ************************************************************************************************************************************************
	 */
	private class GalleryPagerAdapter extends PagerAdapter
	{
		/**
		 * Creates a fresh zoomable view on every instantiation, stores it on the entry so loads
		 * can reach it, and adds it to the pager before showing or loading the bitmap. The
		 * returned key is the view itself, which isViewFromObject compares by identity. For a
		 * padded copy, this replaces the view stored on the shared entry object.
		 */
		@Override
		public Object instantiateItem(View collection, int position) 
		{
			TouchImageView imageView = new TouchImageView(GalleryActivity.this);
			SummaryModel.getSharedInstance().getContentImageList().get(position).setTouchImageView(imageView);
			((ViewPager) collection).addView(imageView);
			

			loadImageBitmapAtPosition(position);
			
			return SummaryModel.getSharedInstance().getContentImageList().get(position).getTouchImageView();
		}
	
		@Override
		public int getCount() 
		{
			// Counts the padded list, so three images give five pages.
			return SummaryModel.getSharedInstance().getContentImageList().size();
		}
	
		/**
		 * Removes the view from the pager; the entry still references it and its bitmap.
		 */
		@Override
		public void destroyItem(View collection, int position, Object view) 
		{
			((ViewPager) collection).removeView((TouchImageView) view);
		}
		
		@Override
		public int getItemPosition(Object object) 
		{
		   // POSITION_NONE makes each notifyDataSetChanged destroy and recreate the live pages,
		   // which is how handleBitmapImageLoadingComplete gets finished bitmaps shown.
		   return POSITION_NONE;
		}
	
		/**
		 * Checks whether the page view is the object returned by instantiateItem.
		 */
		@Override
		public boolean isViewFromObject(View currentView, Object nextView) 
		{
			return currentView == nextView;
		}
	}
}
