/*
 * Product tag record with a required id, nullable name and defaulted type label.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.product

data class ProductTag(
    val __typename: String = "ProductTag",
    val _id: String,
    val name: String?,
)
