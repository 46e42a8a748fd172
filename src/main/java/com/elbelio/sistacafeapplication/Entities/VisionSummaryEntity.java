/*
 * Mutable holder for one image-search result, with getter and setter pairs and no logic; all
 * values read null until set.
 */
package com.elbelio.sistacafeapplication.Entities;

/**
 * A summary found by image search, with its picture's size.
 */
public class VisionSummaryEntity {
    /**
     * Named summaryId here, unlike the plain id field of SummaryEntity.
     */
    private Integer summaryId;
    private String summaryTitle;
    private String curatorName;
    private String pictureUrl;
    private Integer pageView;
    /**
     * An aspect ratio built from width and height needs both values non-null and a width above
     * zero. In int arithmetic a 400-high, 600-wide image gives 400 / 600 = 0, so divide as
     * floating point to get about 0.67.
     */
    private Integer imageWidth;
    private Integer imageHeight;

    public Integer getSummaryId () {
        return summaryId;
    }

    public void setSummaryId (Integer summaryId) {
        this.summaryId = summaryId;
    }

    public String getSummaryTitle () {
        return summaryTitle;
    }

    public void setSummaryTitle (String summaryTitle) {
        this.summaryTitle = summaryTitle;
    }

    public String getCuratorName () {
        return curatorName;
    }

    public void setCuratorName (String curatorName) {
        this.curatorName = curatorName;
    }

    public String getPictureUrl () {
        return pictureUrl;
    }

    public void setPictureUrl (String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Integer getPageView () {
        return pageView;
    }

    public void setPageView (Integer pageView) {
        this.pageView = pageView;
    }

    public Integer getImageWidth () {
        return imageWidth;
    }

    public void setImageWidth (Integer imageWidth) {
        this.imageWidth = imageWidth;
    }

    public Integer getImageHeight () {
        return imageHeight;
    }

    public void setImageHeight (Integer imageHeight) {
        this.imageHeight = imageHeight;
    }
}
