package com.elbelio.sistacafeapplication.Models.RetrofitModel

/**
 * The body of a reading-history entry.
 * No caller reads or sets a member of it.
 */
class CreateSummaryHistoryResquestModel
