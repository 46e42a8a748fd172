package com.elbelio.sistacafeapplication.Models.RetrofitModel;

/**
 * One summary of a curator-and-summaries answer. No caller reads a member of it.
 */
public class OnlySummaryModel {
}
