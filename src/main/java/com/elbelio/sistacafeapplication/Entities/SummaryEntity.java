/*
 * Mutable holder for one summary, with a getter and setter per field and no logic of its own.
 * Scalars are boxed types that read null until set. Related summaries and content blocks are kept
 * as raw org.json JSONArray values rather than typed lists, so callers read items by index and
 * key. The snake_case fields carry into their accessor names, as in getContent_type and
 * getTotal_star.
 */
package com.elbelio.sistacafeapplication.Entities;

import org.json.JSONArray;

/**
 * A summary (article) as the lists, the search and the for-you cache show it. Numbers are null
 * until set; content_type tells the list which row to draw (e.g. 10, 20).
 */
public class SummaryEntity {
    private Integer id;
    private String title;
    private String introduction;
    private String body;
    private String type;
    /**
     * Compare with equals, or after intValue. == between two Integer objects compares references
     * and only works by chance for small cached values such as 10 or 20. Unboxing null throws.
     */
    private Integer content_type;
    private String imageUrl;
    private String iconUrl;
    /**
     * Null until set, like the image and icon addresses; no format check is done.
     */
    private String videoUrl;
    /**
     * categoryId and categoryName are set separately, like the curator and tag pairs below.
     * Nothing here keeps an id and its name matching.
     */
    private Integer categoryId;
    private String categoryName;
    private String categoryIconUrl;
    private Integer curatorId;
    private String curatorName;
    private Integer tagId;
    private String tagName;
    /**
     * The counters kiss, like, view and total_star are independent boxed values; no total or
     * average is derived between them here.
     */
    private Integer kiss;
    private Integer like;
    private Integer view;
    private Integer total_star;
    /**
     * source and displaySource are stored side by side; neither is computed from the other.
     */
    private String source;
    private String displaySource;
    /**
     * Timestamps stay raw server strings; no parsing or time-zone handling happens here.
     */
    private String approvedAt;
    private String sentAt;
    /**
     * The getter returns this same mutable JSONArray, so changes made through it alter the entity.
     */
    private JSONArray relatedSummaries;
    /**
     * Element shape is not checked. Reading code must handle missing keys, for example through
     * JSONArray's opt methods, which return a fallback instead of throwing.
     */
    private JSONArray summaryContents;

    public Integer getId () {
        return id;
    }

    public void setId (Integer id) {
        this.id = id;
    }

    public String getTitle () {
        return title;
    }

    public void setTitle (String title) {
        this.title = title;
    }

    public String getIntroduction () {
        return introduction;
    }

    public void setIntroduction (String introduction) {
        this.introduction = introduction;
    }

    public String getBody () {
        return body;
    }

    public void setBody (String body) {
        this.body = body;
    }

    public String getType () {
        return type;
    }

    public void setType (String type) {
        this.type = type;
    }

    public Integer getContent_type () {
        return content_type;
    }

    public void setContent_type (Integer content_type) {
        this.content_type = content_type;
    }

    public String getImageUrl () {
        return imageUrl;
    }

    public void setImageUrl (String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIconUrl () {
        return iconUrl;
    }

    public void setIconUrl (String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getVideoUrl () {
        return videoUrl;
    }

    public void setVideoUrl (String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getCategoryId () {
        return categoryId;
    }

    public void setCategoryId (Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName () {
        return categoryName;
    }

    public void setCategoryName (String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryIconUrl () {
        return categoryIconUrl;
    }

    public void setCategoryIconUrl (String categoryIconUrl) {
        this.categoryIconUrl = categoryIconUrl;
    }

    public Integer getCuratorId () {
        return curatorId;
    }

    public void setCuratorId (Integer curatorId) {
        this.curatorId = curatorId;
    }

    public String getCuratorName () {
        return curatorName;
    }

    public void setCuratorName (String curatorName) {
        this.curatorName = curatorName;
    }

    public Integer getTagId () {
        return tagId;
    }

    public void setTagId (Integer tagId) {
        this.tagId = tagId;
    }

    public String getTagName () {
        return tagName;
    }

    public void setTagName (String tagName) {
        this.tagName = tagName;
    }

    public Integer getKiss () {
        return kiss;
    }

    public void setKiss (Integer kiss) {
        this.kiss = kiss;
    }

    public Integer getLike () {
        return like;
    }

    public void setLike (Integer like) {
        this.like = like;
    }

    public Integer getView () {
        return view;
    }

    public void setView (Integer view) {
        this.view = view;
    }

    public Integer getTotal_star () {
        return total_star;
    }

    public void setTotal_star (Integer total_star) {
        this.total_star = total_star;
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

    public String getApprovedAt () {
        return approvedAt;
    }

    public void setApprovedAt (String approvedAt) {
        this.approvedAt = approvedAt;
    }

    public String getSentAt () {
        return sentAt;
    }

    public void setSentAt (String sentAt) {
        this.sentAt = sentAt;
    }

    public JSONArray getRelatedSummaries () {
        return relatedSummaries;
    }

    public void setRelatedSummaries (JSONArray relatedSummaries) {
        this.relatedSummaries = relatedSummaries;
    }

    public JSONArray getSummaryContents () {
        return summaryContents;
    }

    public void setSummaryContents (JSONArray summaryContents) {
        // Stores the reference as given; a null argument makes getSummaryContents return null.
        this.summaryContents = summaryContents;
    }
}
