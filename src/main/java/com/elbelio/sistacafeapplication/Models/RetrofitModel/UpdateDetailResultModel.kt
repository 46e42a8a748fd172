package com.elbelio.sistacafeapplication.Models.RetrofitModel

/**
 * The server's answer to update_detail.
 * No caller reads or sets a member of it.
 */
class UpdateDetailResultModel
