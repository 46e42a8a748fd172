/*
 * Holds one shared Universal Image Loader instance together with preset display options for the
 * app's images. initialize must run before getSharedInstance returns anything but null. The first
 * call builds the options and configures the loader's caches and thread pool, and later calls are
 * ignored. If that first call passes a null context, the instance is still created but the loader
 * is never configured. Callers then take the loader and one option set from the shared instance.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.content.Context;

import com.elbelio.sistacafeapplication.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageLoaderManager {

    /**
     * Set once by initialize and never reset.
     */
    private static ImageLoaderManager sharedInstance;

    private ImageLoader imageLoader;

    public DisplayImageOptions getCircleBitmapdisplayImageOptions() {
        return circleBitmapdisplayImageOptions;
    }

    /**
     * Every set caches in memory and on disk; they differ only in the placeholder shown while
     * loading and in the displayer that shapes the bitmap.
     */
    private DisplayImageOptions displayImageOptions, avDisplayImageOptions, tarotdisplayImageOptions, cornerRadiusdisplayImageOptions, circleBitmapdisplayImageOptions;

    private static Context context;
    private ImageLoaderConfiguration imageLoaderConfiguration;

    private ImageLoaderManager(Context context) {
        // ImageLoader is itself a process-wide singleton, so this is the same loader that
        // ImageLoader.getInstance() returns anywhere else.
        imageLoader = ImageLoader.getInstance();

        displayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.pink_bg_small)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        avDisplayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // Corners are rounded with a 28-pixel radius, and a tarot placeholder is shown while
        // loading.
        tarotdisplayImageOptions = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(28))
                .showImageOnLoading(R.drawable.tarot_wait_image)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // Same placeholder as the default set, with 10-pixel rounded corners.
        cornerRadiusdisplayImageOptions = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(10))
                .showImageOnLoading(R.drawable.pink_bg_small)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // Crops each image to a circle and shows no placeholder while loading.
        circleBitmapdisplayImageOptions = new DisplayImageOptions.Builder()
                .displayer(new CircleBitmapDisplayer())
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        if(context != null) {
            // Memory cache 2 * 1024 * 1024 bytes (2 MB), disk cache 70 MB, and a pool of three
            // load threads.
            imageLoaderConfiguration = new ImageLoaderConfiguration.Builder(context)
                    .memoryCacheSize(2 * 1024 * 1024)
                    .diskCacheSize(70 * 1024 * 1024)
                    .threadPoolSize(3)
                    .build();
            imageLoader.init(imageLoaderConfiguration);
        }
    }

    /**
     * Synchronized so that two racing threads cannot both build an instance; the context passed to
     * any later call is discarded.
     */
    public static synchronized void initialize(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new ImageLoaderManager(context);
        }
    }

    /**
     * Not synchronized, and returns null until initialize has run.
     */
    public static ImageLoaderManager getSharedInstance() {
        return sharedInstance;
    }

    public ImageLoader getImageLoaderInstance() {
        return imageLoader;
    }

    public DisplayImageOptions getCornerRadiusdisplayImageOptionsInstance() {
        return cornerRadiusdisplayImageOptions;
    }

    public DisplayImageOptions getDisplayImageOptionsInstance() {
        return displayImageOptions;
    }

    public DisplayImageOptions getTarotDisplayImageOptionsInstance() {
        return tarotdisplayImageOptions;
    }
}
