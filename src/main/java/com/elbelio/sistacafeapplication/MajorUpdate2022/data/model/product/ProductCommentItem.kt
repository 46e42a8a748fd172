/*
 * Holds one product comment, reusing the Curator, Tag and Article types nested in
 * ProductCommentWithEnumQuery.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.product

import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery

/**
 * Only like_count and isLike are var, so they can change in place after construction while every
 * other property stays fixed.
 */
data class ProductCommentItem(
    val __typename: String = "ProductProductComment",
    val _id: String,
    val text: String,
    val images: List<String>?,
    val curator: ProductCommentWithEnumQuery.Curator,
    val createdAt: String?,
    val rating: Int,
    var like_count: Int?,
    var isLike: Boolean,
    val tag: List<ProductCommentWithEnumQuery.Tag>?,
    val article: ProductCommentWithEnumQuery.Article?,
)
