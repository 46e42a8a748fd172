/*
 * Carries a quest's video link and completion flag decoded by Gson; the "done?" key fills isDone.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuestVideoModel (
    @Expose @SerializedName("video_url")
    val video_url: String?,
    @Expose @SerializedName("done?")
    val isDone: Boolean?
)
