/*
 * Holds one curator object parsed from JSON by Gson, where each constructor property is filled
 * from the snake_case key named in its @SerializedName annotation, including a nested Image value.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.deleteAndRestoreAccount

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode and copy compare or clone every property listed here. Gson
 * fills the fields by reflection rather than through this constructor, so a key absent from the
 * JSON can leave a non-null-typed String or Image property null at runtime. The Any? properties
 * keep whatever JSON type arrives: a JSON number becomes a Double, an object becomes a map, and
 * null stays null. Callers must therefore check types before casting.
 */
data class Curator(
    @SerializedName("address")
    var address: String,
    @SerializedName("apple_name")
    var appleName: Any?,
    @SerializedName("apple_uuid")
    var appleUuid: Any?,
    @SerializedName("authority")
    var authority: String,
    @SerializedName("banner_account_status")
    var bannerAccountStatus: Int,
    @SerializedName("birth_date")
    var birthDate: String,
    @SerializedName("blog")
    var blog: String,
    @SerializedName("choco")
    var choco: Int,
    @SerializedName("confirmation_email")
    var confirmationEmail: Int,
    @SerializedName("confirmation_email_token")
    var confirmationEmailToken: Any?,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("facebook")
    var facebook: String,
    @SerializedName("facebook_name")
    var facebookName: String,
    @SerializedName("facebook_uuid")
    var facebookUuid: String,
    @SerializedName("firstname")
    var firstname: String,
    @SerializedName("google_name")
    var googleName: String,
    @SerializedName("google_uuid")
    var googleUuid: String,
    @SerializedName("huawei_name")
    var huaweiName: Any?,
    @SerializedName("huawei_uuid")
    var huaweiUuid: Any?,
    @SerializedName("id")
    var id: Int,
    @SerializedName("image")
    var image: Image,
    @SerializedName("instagram")
    var instagram: String,
    @SerializedName("introduction")
    var introduction: String,
    @SerializedName("is_shop")
    var isShop: Int,
    @SerializedName("lastname")
    var lastname: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("provider")
    var provider: String,
    @SerializedName("rank")
    var rank: Int,
    @SerializedName("tel")
    var tel: String,
    @SerializedName("twitter")
    var twitter: String,
    @SerializedName("twitter_name")
    var twitterName: Any?,
    @SerializedName("twitter_uuid")
    var twitterUuid: Any?,
    @SerializedName("uid")
    var uid: String,
    @SerializedName("updated_at")
    var updatedAt: String
)
