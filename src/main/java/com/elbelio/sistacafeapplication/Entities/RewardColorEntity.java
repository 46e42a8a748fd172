/*
 * Describes one reward color option by id, a color string and a remaining quantity; all three are
 * null until their setters run, so callers that unbox remainQty must check it for null first.
 */
package com.elbelio.sistacafeapplication.Entities;

public class RewardColorEntity {
    private Integer id;
    private Integer remainQty;
    private String color;

    public Integer getId () {
        return id;
    }

    public void setId (Integer id) {
        this.id = id;
    }

    public Integer getRemainQty () {
        return remainQty;
    }

    public void setRemainQty (Integer remainQty) {
        this.remainQty = remainQty;
    }

    public String getColor () {
        return color;
    }

    public void setColor (String color) {
        this.color = color;
    }
}
