/*
 * Holds one product, built from a ProductBrand, a ProductMainCategory and a nullable ProductTag
 * list.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.product

/**
 * Brand and main category are required, while both names, images, rating, comment_count and tag
 * may be null.
 */
data class ProductModel(
    val __typename: String = "Product",
    val _id : String,
    val name_en : String?,
    val name_th : String?,
    val images: List<String>?,
    val rating : Double?,
    val comment_count : Int?,
    val productBrand: ProductBrand,
    val main_category: ProductMainCategory,
    val tag: List<ProductTag>?,
)
