/*
 * Carries one image of a summary: the summary id and title, the image id and URL, and a creation
 * time, all given at construction. It also has mutable slots for a TouchImageView and a decoded
 * Bitmap. The isLoadedBitmap flag starts false and changes only through its setter, so callers
 * must track loading state themselves. Nothing here loads the bitmap or attaches it to the view.
 */
package com.elbelio.sistacafeapplication.Entities;

import android.graphics.Bitmap;

import com.elbelio.sistacafeapplication.Helpers.TouchImageView;

public class PinSummaryImageEntity {
    private Integer summaryId, contentImageId;
    private String summaryTitle, createdAt, contentImageUrl;
    private TouchImageView touchImageView;
    private Bitmap imageBitmap;
    /**
     * Boxed Boolean: getIsLoadedBitmap returns false after construction, but returns null if
     * setIsLoadedBitmap(null) was called, and that null throws when unboxed.
     */
    private Boolean isLoadedBitmap;

    public PinSummaryImageEntity (Integer summaryId, String summaryTitle, Integer contentImageId, String contentImageUrl, String createdAt) {
        this.summaryId = summaryId;
        this.summaryTitle = summaryTitle;
        this.contentImageId = contentImageId;
        this.contentImageUrl = contentImageUrl;
        this.createdAt = createdAt;
        // imageBitmap is left null here, so a new entry reports nothing loaded and has neither a
        // view nor a bitmap until the setters run.
        isLoadedBitmap = false;
        touchImageView = null;
    }

    public Integer getSummaryId () {
        return summaryId;
    }

    public void setSummaryId (Integer summaryId) {
        this.summaryId = summaryId;
    }


    public Integer getContentImageId () {
        return contentImageId;
    }

    public void setContentImageId (Integer contentImageId) {
        this.contentImageId = contentImageId;
    }

    public String getSummaryTitle () {
        return summaryTitle;
    }

    public void setSummaryTitle (String summaryTitle) {
        this.summaryTitle = summaryTitle;
    }

    public String getCreatedAt () {
        return createdAt;
    }

    public void setCreatedAt (String createdAt) {
        this.createdAt = createdAt;
    }

    public String getContentImageUrl () {
        return contentImageUrl;
    }

    public void setContentImageUrl (String contentImageUrl) {
        this.contentImageUrl = contentImageUrl;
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
