/*
 * Runs the beauty-pick searches. Each method builds a GraphQL query from the keyword, sends it on
 * the injected ApolloClient, and passes the call through the shared query extension, which is also
 * given the client. The response comes back unchanged.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler
import com.elbelio.sistacafeapplication.feature_explore.FindCustomTagQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchQuery

class CreateBeautyRepositoryImpl(
    private val apolloClient: ApolloClient
) : CreateBeautyRepository{

    override suspend fun querySearchProduct(keyword: String): Response<ProductSearchQuery.Data> {
        return apolloClient.query(ProductSearchQuery(keyword = keyword))
            .apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient)
    }
    override suspend fun querySearchHashTag(keyword: String): Response<FindCustomTagQuery.Data> {
        // Here the keyword goes into the query's key parameter, unlike the product search above,
        // which uses a keyword parameter.
        return apolloClient.query(FindCustomTagQuery(key = keyword))
            .apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient)
    }

}
