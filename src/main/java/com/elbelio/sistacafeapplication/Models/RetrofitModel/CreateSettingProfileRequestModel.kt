package com.elbelio.sistacafeapplication.Models.RetrofitModel

/**
 * The body of create_setting_profile.
 * No caller reads or sets a member of it.
 */
class CreateSettingProfileRequestModel
