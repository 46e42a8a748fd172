/*
 * Holds one page of curator data read by Gson: the curator, a list of its summaries and a
 * has_next_page flag. Each field maps to the JSON key in its @SerializedName, and getters and
 * setters pass values through unchanged.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CuratorAndSummaryModel {

    @SerializedName("curator")
    @Expose
    private CuratorModel curator;
    @SerializedName("summaries")
    @Expose
    private List<OnlySummaryModel> summaries = null;
    @SerializedName("has_next_page")
    @Expose
    private Boolean hasNextPage;

    public CuratorModel getCurator() {
        return curator;
    }

    public void setCurator(CuratorModel curator) {
        this.curator = curator;
    }

    public List<OnlySummaryModel> getSummaries() {
        return summaries;
    }

    public void setSummaries(List<OnlySummaryModel> summaries) {
        this.summaries = summaries;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

}
