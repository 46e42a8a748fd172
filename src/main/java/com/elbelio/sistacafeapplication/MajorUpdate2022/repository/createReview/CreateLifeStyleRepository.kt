/*
 * Declares the lifestyle-review lookup of product main categories, filtered by an Apollo Input of
 * the main category type that may be absent.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.feature_explore.ProductMainCategoriesFilterQuery
import com.elbelio.sistacafeapplication.type.MainCategoryType

interface CreateLifeStyleRepository {

    suspend fun queryMainCategoryItem(
        type : Input<MainCategoryType>
    ) : Response<ProductMainCategoriesFilterQuery.Data>

}
