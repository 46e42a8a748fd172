/*
 * Immutable brand record with a required id and name and a nullable logo_url.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.product

data class ProductBrand(
    val __typename: String = "ProductBrand",
    val _id: String,
    val name: String,
    val logo_url: String?,
)
