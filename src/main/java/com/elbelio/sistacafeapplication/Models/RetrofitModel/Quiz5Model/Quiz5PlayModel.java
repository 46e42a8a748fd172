/*
 * Holds the three strings Gson reads for a Quiz5 play response, under the keys logo_img,
 * plyng_bgcl and btm_img, with pass-through getters and setters.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz5Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Quiz5PlayModel {

    @SerializedName("logo_img")
    @Expose
    private String logoImg;
    @SerializedName("plyng_bgcl")
    @Expose
    private String plyngBgcl;
    @SerializedName("btm_img")
    @Expose
    private String btmImg;

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getPlyngBgcl() {
        return plyngBgcl;
    }

    public void setPlyngBgcl(String plyngBgcl) {
        this.plyngBgcl = plyngBgcl;
    }

    public String getBtmImg() {
        return btmImg;
    }

    public void setBtmImg(String btmImg) {
        this.btmImg = btmImg;
    }

}
