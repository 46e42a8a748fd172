/*
 * Fetches main categories for lifestyle reviews. It puts the given type into the query's key and
 * sends it through the injected ApolloClient and the shared query extension.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler
import com.elbelio.sistacafeapplication.feature_explore.ProductMainCategoriesFilterQuery
import com.elbelio.sistacafeapplication.type.MainCategoryType

class CreateLifeStyleRepositoryImpl(
    private val apolloClient: ApolloClient
) : CreateLifeStyleRepository {
    override suspend fun queryMainCategoryItem(type: Input<MainCategoryType>): Response<ProductMainCategoriesFilterQuery.Data> {
        // The Input is forwarded unchanged, so an absent type stays absent in the request
        // variables instead of being sent as null.
        return apolloClient.query(ProductMainCategoriesFilterQuery(key = type))
            .apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient)
    }

}
