/*
 * Mutable holder for one event: six String fields, each with a getter and setter, and no logic.
 */
package com.elbelio.sistacafeapplication.Entities;

/**
 * One event of the event calendar; the dates are the server's strings.
 */
public class EventEntity {
    private String title;
    private String text;
    /**
     * Kept as given; not validated as a link.
     */
    private String url;
    private String imageUrl;
    /**
     * Dates are not parsed or compared here, so a start after the end, or an unexpected format,
     * passes through unchanged. Each reads null until set.
     */
    private String startDate;
    private String endDate;

    public String getTitle () {
        return title;
    }

    public void setTitle (String title) {
        this.title = title;
    }

    public String getText () {
        return text;
    }

    public void setText (String text) {
        this.text = text;
    }

    public String getUrl () {
        return url;
    }

    public void setUrl (String url) {
        this.url = url;
    }

    public String getImageUrl () {
        return imageUrl;
    }

    public void setImageUrl (String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStartDate () {
        return startDate;
    }

    public void setStartDate (String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate () {
        return endDate;
    }

    public void setEndDate (String endDate) {
        this.endDate = endDate;
    }
}
