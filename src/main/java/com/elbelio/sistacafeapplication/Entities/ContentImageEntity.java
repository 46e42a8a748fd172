/*
 * Mutable holder pairing one content image's server fields with gallery state, so a page can keep
 * its zoomable view and decoded bitmap alongside the data. There is no logic beyond getters and
 * setters.
 */
package com.elbelio.sistacafeapplication.Entities;

import android.graphics.Bitmap;
import com.elbelio.sistacafeapplication.Helpers.TouchImageView;

/**
 * One image of a summary's content, with its caption and where it comes from; the gallery keeps the
 * page's zoomable view and the loaded bitmap with it (isLoadedBitmap starts false).
 */
public class ContentImageEntity {
    private Integer id;
    private String imageUrl;
    private String text;
    /**
     * source and displaySource are kept separately; neither is derived from the other here.
     */
    private String source;
    private String displaySource;
    /**
     * Null until setTouchImageView runs; this class does not create the view.
     */
    private TouchImageView touchImageView;
    /**
     * Holds the decoded bitmap by reference; this class never recycles or clears it.
     */
    private Bitmap imageBitmap;
    /**
     * Boxed Boolean, so setIsLoadedBitmap(null) is accepted, and using the getter in an if would
     * then throw on unboxing.
     */
    private Boolean isLoadedBitmap = false;

    public Integer getId () {
        return id;
    }

    public void setId (Integer id) {
        this.id = id;
    }

    public String getImageUrl () {
        return imageUrl;
    }

    public void setImageUrl (String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getText () {
        return text;
    }

    public void setText (String text) {
        this.text = text;
    }

    public String getSource () {
        return source;
    }

    public void setSource (String source) {
        this.source = source;
    }

    public String getDisplaySource () {
        return displaySource;
    }

    public void setDisplaySource (String displaySource) {
        this.displaySource = displaySource;
    }

    public TouchImageView getTouchImageView () {
        return touchImageView;
    }

    public void setTouchImageView (TouchImageView touchImageView) {
        this.touchImageView = touchImageView;
    }

    public Bitmap getImageBitmap () {
        return imageBitmap;
    }

    public void setImageBitmap (Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public Boolean getIsLoadedBitmap () {
        return isLoadedBitmap;
    }

    public void setIsLoadedBitmap (Boolean isLoadedBitmap) {
        this.isLoadedBitmap = isLoadedBitmap;
    }
}
