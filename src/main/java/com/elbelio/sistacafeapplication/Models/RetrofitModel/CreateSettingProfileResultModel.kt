package com.elbelio.sistacafeapplication.Models.RetrofitModel

/**
 * The server's answer to create_setting_profile.
 * No caller reads or sets a member of it.
 */
class CreateSettingProfileResultModel
