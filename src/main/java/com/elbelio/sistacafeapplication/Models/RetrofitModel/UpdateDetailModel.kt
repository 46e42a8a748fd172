package com.elbelio.sistacafeapplication.Models.RetrofitModel

/**
 * The body of update_detail (profile details to update).
 * No caller reads or sets a member of it.
 */
class UpdateDetailModel
