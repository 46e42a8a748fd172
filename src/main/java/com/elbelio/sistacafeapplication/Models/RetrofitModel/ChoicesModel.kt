/*
 * Pairs a choice name with an image string; neither may be null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

data class ChoicesModel(
    val name: String,
    val image: String
)
