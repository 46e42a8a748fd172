/*
 * Holds a Quiz5 ranking response: one user_rank entry and a rank_users list, both of type
 * Quiz5Ranking_UserRank_Model, with pass-through accessors.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz5Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Quiz5Ranking_Model {
    @SerializedName("user_rank")
    @Expose
    private Quiz5Ranking_UserRank_Model userRank;
    /**
     * Stays null until Gson fills it, so a missing rank_users key gives null rather than an empty
     * list.
     */
    @SerializedName("rank_users")
    @Expose
    private List<Quiz5Ranking_UserRank_Model> rankUsers = null;

    public Quiz5Ranking_UserRank_Model getUserRank() {
        return userRank;
    }

    public void setUserRank(Quiz5Ranking_UserRank_Model userRank) {
        this.userRank = userRank;
    }

    public List<Quiz5Ranking_UserRank_Model> getRankUsers() {
        return rankUsers;
    }

    public void setRankUsers(List<Quiz5Ranking_UserRank_Model> rankUsers) {
        this.rankUsers = rankUsers;
    }
}
