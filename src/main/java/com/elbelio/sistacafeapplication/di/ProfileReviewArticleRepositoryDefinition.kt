/*
 * Supplies the profile review article repository under its interface type by building the
 * implementation with the named Apollo client; Koin fails the lookup if no client is registered
 * under that exact name.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile.ProfileReviewArticleRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile.ProfileReviewArticleRepositoryImpl

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val ProfileReviewArticleRepositoryDefinition: Definition<ProfileReviewArticleRepository> = { parameterHolder ->
        ProfileReviewArticleRepositoryImpl(get<ApolloClient>(named("DI_NAME_ApolloClient")))
}
