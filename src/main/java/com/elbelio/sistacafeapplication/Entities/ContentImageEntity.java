package com.elbelio.sistacafeapplication.Entities;

/**
 * One image of a summary's content, with its caption and where it comes from.
 */
public class ContentImageEntity {
    private Integer id;
    private String imageUrl;
    private String text;
    private String source;
    private String displaySource;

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
}
