/*
 * Main category record with a required name_th and nullable name_en and image.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.product

data class ProductMainCategory(
    val __typename: String = "ProductMainCategory",
    val _id: String,
    val name_th: String,
    val name_en: String?,
    val image: String?,
)
