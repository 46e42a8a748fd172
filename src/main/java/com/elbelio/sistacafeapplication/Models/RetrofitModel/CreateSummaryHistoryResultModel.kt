package com.elbelio.sistacafeapplication.Models.RetrofitModel

/**
 * The server's answer to a reading-history entry.
 * No caller reads or sets a member of it.
 */
class CreateSummaryHistoryResultModel
