/*
 * Declares two suspending keyword searches, one for products and one for custom hashtags. Each
 * returns the raw Apollo response, so callers read the data and errors themselves.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview

import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.feature_explore.FindCustomTagQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchQuery

/**
 * Calling query to create beauty pick.
 */
interface CreateBeautyRepository {

    suspend fun querySearchProduct(
        keyword : String,
    ): Response<ProductSearchQuery.Data>

    suspend fun querySearchHashTag(
        keyword : String,
    ): Response<FindCustomTagQuery.Data>
}
