/*
 * Builds the product detail repository directly as a concrete class with no separate interface,
 * and passes it the Apollo client bound under "DI_NAME_ApolloClient".
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.product.ProductDetailRepository

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val ProductDetailRepositoryDefinition: Definition<ProductDetailRepository> = { parameterHolder ->
    ProductDetailRepository(get<ApolloClient>(named("DI_NAME_ApolloClient")))
}
