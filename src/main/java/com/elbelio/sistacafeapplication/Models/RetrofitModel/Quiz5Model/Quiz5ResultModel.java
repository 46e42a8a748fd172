/*
 * Holds the Gson-parsed Quiz5 result response: three integer scores under old_score, new_score and
 * total_score, and three strings under logo_img, scr_bgcl and scr_img. The class only stores these
 * values and does not derive total_score from the other scores or check that they agree.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz5Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Quiz5ResultModel {

    /**
     * All three scores are boxed Integer, so each is null when the response leaves out its key,
     * and callers have to check for null before unboxing.
     */
    @SerializedName("old_score")
    @Expose
    private Integer oldScore;
    @SerializedName("new_score")
    @Expose
    private Integer newScore;
    @SerializedName("total_score")
    @Expose
    private Integer totalScore;
    @SerializedName("logo_img")
    @Expose
    private String logoImg;
    @SerializedName("scr_bgcl")
    @Expose
    private String scrBgcl;
    @SerializedName("scr_img")
    @Expose
    private String scrImg;

    public Integer getOldScore() {
        return oldScore;
    }

    public void setOldScore(Integer oldScore) {
        this.oldScore = oldScore;
    }

    public Integer getNewScore() {
        return newScore;
    }

    public void setNewScore(Integer newScore) {
        this.newScore = newScore;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getScrBgcl() {
        return scrBgcl;
    }

    public void setScrBgcl(String scrBgcl) {
        this.scrBgcl = scrBgcl;
    }

    public String getScrImg() {
        return scrImg;
    }

    public void setScrImg(String scrImg) {
        this.scrImg = scrImg;
    }



}
