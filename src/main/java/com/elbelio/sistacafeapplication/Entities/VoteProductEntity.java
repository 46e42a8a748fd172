/*
 * Mutable holder for one vote entry, with getter and setter pairs and no logic; every field reads
 * null until set.
 */
package com.elbelio.sistacafeapplication.Entities;

/**
 * A product or product category of the most-wanted vote; status 1 means it is open.
 */
public class VoteProductEntity {
    private Integer id;
    /**
     * Stored next to id; nothing here checks that the two refer to matching records.
     */
    private Integer categoryId;
    private String name;
    private String imageUrl;
    private String bgImageUrl;
    /**
     * Boxed: Integer.valueOf(1).equals(status) treats an unset status as not open, whereas status
     * == 1 on a null status throws on unboxing.
     */
    private Integer status;

    public Integer getId () {
        return id;
    }

    public void setId (Integer id) {
        this.id = id;
    }

    public Integer getCategoryId () {
        return categoryId;
    }

    public void setCategoryId (Integer categoryId) {
        this.categoryId = categoryId;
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

    public String getBgImageUrl () {
        return bgImageUrl;
    }

    public void setBgImageUrl (String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public Integer getStatus () {
        return status;
    }

    public void setStatus (Integer status) {
        this.status = status;
    }
}
