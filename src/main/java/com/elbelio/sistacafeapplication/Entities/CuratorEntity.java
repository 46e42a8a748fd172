/*
 * Mutable holder for one curator's profile, with a getter and setter pair per field and no logic.
 * Every field is an Integer or a String and reads null until set.
 */
package com.elbelio.sistacafeapplication.Entities;

/**
 * A curator's public profile: name, picture, introduction, links and counts.
 */
public class CuratorEntity {
    private Integer id;
    private String name;
    private String imageUrl;
    private String introduction;
    /**
     * Boxed count: a null here unboxes to a NullPointerException, so check it before using it as
     * an int.
     */
    private Integer kiss;
    /**
     * Same null rule as kiss; nothing here keeps it in step with any list of summaries.
     */
    private Integer summariesCount;
    /**
     * The four link fields are independent. Each stays null until its own setter runs, and no
     * format check is done.
     */
    private String blogUrl;
    private String facebookUrl;
    private String twitterUrl;
    private String instagramUrl;

    public Integer getId () {
        return id;
    }

    public void setId (Integer id) {
        this.id = id;
    }

    public String getName () {
        return name;
    }

    public void setName (String name) {
        this.name = name;
    }

    public String getImageUrl () {
        return imageUrl;
    }

    public void setImageUrl (String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIntroduction () {
        return introduction;
    }

    public void setIntroduction (String introduction) {
        this.introduction = introduction;
    }

    public Integer getKiss () {
        return kiss;
    }

    public void setKiss (Integer kiss) {
        this.kiss = kiss;
    }

    public Integer getSummariesCount () {
        return summariesCount;
    }

    public void setSummariesCount (Integer summariesCount) {
        this.summariesCount = summariesCount;
    }

    public String getBlogUrl () {
        return blogUrl;
    }

    public void setBlogUrl (String blogUrl) {
        this.blogUrl = blogUrl;
    }

    public String getFacebookUrl () {
        return facebookUrl;
    }

    public void setFacebookUrl (String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getTwitterUrl () {
        return twitterUrl;
    }

    public void setTwitterUrl (String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getInstagramUrl () {
        return instagramUrl;
    }

    public void setInstagramUrl (String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }
}
