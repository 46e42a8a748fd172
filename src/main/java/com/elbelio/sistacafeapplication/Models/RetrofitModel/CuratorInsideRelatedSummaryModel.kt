package com.elbelio.sistacafeapplication.Models.RetrofitModel

/**
 * The curator inside a related summary.
 * No caller reads or sets a member of it.
 */
class CuratorInsideRelatedSummaryModel
