/*
 * Holds the tag object nested under tag_name in a collab item, with each JSON key mapped to a
 * property through @SerializedName.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore

import com.google.gson.annotations.SerializedName

/**
 * parentId is typed Any?, so a JSON null is kept as null, and with Gson's default handling a
 * numeric id arrives as a Double rather than an Int.
 */
data class TagName(
    @SerializedName("category_id")
    var categoryId: Int,
    @SerializedName("children_count")
    var childrenCount: Int,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("curator_id")
    var curatorId: Int,
    @SerializedName("depth")
    var depth: Int,
    @SerializedName("description")
    var description: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("lft")
    var lft: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("parent_id")
    var parentId: Any?,
    @SerializedName("public_summaries_count")
    var publicSummariesCount: Int,
    @SerializedName("rgt")
    var rgt: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("updated_at")
    var updatedAt: String
)
