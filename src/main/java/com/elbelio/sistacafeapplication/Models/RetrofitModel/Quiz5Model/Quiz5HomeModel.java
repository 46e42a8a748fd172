/*
 * Carries the fields Gson reads for the Quiz5 home response: already_played, quota, and three
 * strings under rule_img, home_bgcl and popup_img. The getters and setters only store and return
 * values; nothing is checked or converted.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz5Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Quiz5HomeModel {

    /**
     * Boolean and Integer are boxed, so either stays null when its key is absent, and unboxing
     * getAlreadyPlayed or getQuota into a primitive then throws a NullPointerException.
     */
    @SerializedName("already_played")
    @Expose
    private Boolean alreadyPlayed;
    @SerializedName("quota")
    @Expose
    private Integer quota;
    @SerializedName("rule_img")
    @Expose
    private String ruleImg;
    @SerializedName("home_bgcl")
    @Expose
    private String homeBgcl;
    @SerializedName("popup_img")
    @Expose
    private String popupImg;

    public Boolean getAlreadyPlayed() {
        return alreadyPlayed;
    }

    public void setAlreadyPlayed(Boolean alreadyPlayed) {
        this.alreadyPlayed = alreadyPlayed;
    }

    public Integer getQuota() {
        return quota;
    }

    public void setQuota(Integer quota) {
        this.quota = quota;
    }

    public String getRuleImg() {
        return ruleImg;
    }

    public void setRuleImg(String ruleImg) {
        this.ruleImg = ruleImg;
    }

    public String getHomeBgcl() {
        return homeBgcl;
    }

    public void setHomeBgcl(String homeBgcl) {
        this.homeBgcl = homeBgcl;
    }

    public String getPopupImg() {
        return popupImg;
    }

    public void setPopupImg(String popupImg) {
        this.popupImg = popupImg;
    }

}
