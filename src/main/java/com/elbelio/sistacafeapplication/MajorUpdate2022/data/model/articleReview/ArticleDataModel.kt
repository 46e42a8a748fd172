/*
 * Holds one article record whose fields follow keys such as __typename and snake_case counts. It
 * groups content blocks, category and hashtag models, and a Curator.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.ArticleContent

/**
 * Every property has a default, so ArticleDataModel() with no arguments gives an empty record.
 * Only isLike and like_count are var, so they can change after construction. Most list and count
 * fields are nullable even though their defaults are empty or zero.
 */
data class ArticleDataModel(
        val __typename: String = "ArticleArticle",
        val _id: String = "",
        val title: String = "",
        var isLike: Boolean = false,
        val contents: List<ArticleContent>? = emptyList(),
        val view_count: Int? = 0,
        val reach_count: Int? = 0,
        var like_count: Int? = 0,
        val comment_count: Int? = 0,
        val main_category: List<MainCatSubCatTag.MainCategory>? = emptyList(),
        val sub_category: List<MainCatSubCatTag.SubCategory>? = emptyList(),
        val og_image: String? = "",
        val tag: List<MainCatSubCatTag.HashTag>? = emptyList(),
        val published_at: String? = "",
        val createdAt: String? = "",
        val curator: Curator = Curator("Curator", "", "")
)
