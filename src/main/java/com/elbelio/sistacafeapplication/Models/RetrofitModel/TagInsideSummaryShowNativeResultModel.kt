package com.elbelio.sistacafeapplication.Models.RetrofitModel

/**
 * A tag inside a summary's detail.
 * No caller reads or sets a member of it.
 */
class TagInsideSummaryShowNativeResultModel
