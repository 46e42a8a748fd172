package com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz5Model;

/**
 * One ranked user of the quiz 5 ranking (and the caller's own rank).
 * No caller reads a member of it.
 */
public class Quiz5Ranking_UserRank_Model {
}
