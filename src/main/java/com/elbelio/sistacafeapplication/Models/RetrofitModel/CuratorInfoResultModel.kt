package com.elbelio.sistacafeapplication.Models.RetrofitModel

/**
 * The curator's own information for the vote 2019 event.
 * No caller reads or sets a member of it.
 */
class CuratorInfoResultModel
