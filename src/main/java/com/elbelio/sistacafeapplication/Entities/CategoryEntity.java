/*
 * Plain getter and setter holder for one category, with no logic. Every field is a boxed type or a
 * String, so each reads null until its setter runs.
 */
package com.elbelio.sistacafeapplication.Entities;

/**
 * A summary category the user can show as a home tab; select is 1 when it is chosen.
 */
public class CategoryEntity {
    private Integer id;
    private String name;
    private String iconUrl;
    private String imageUrl;
    /**
     * Ordering value kept as given; nothing here sorts by it.
     */
    private Integer displayOrder;
    /**
     * An Integer flag rather than a Boolean. Compare it with 1 only after a null check, since
     * unboxing a null throws NullPointerException.
     */
    private Integer select;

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

    public String getIconUrl () {
        return iconUrl;
    }

    public void setIconUrl (String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImageUrl () {
        return imageUrl;
    }

    public void setImageUrl (String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getDisplayOrder () {
        return displayOrder;
    }

    public void setDisplayOrder (Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getSelect () {
        return select;
    }

    public void setSelect (Integer select) {
        this.select = select;
    }
}
