/*
 * Creates the write-review repository, combining a DraftDao and the qualified Apollo client, both
 * resolved from the scope.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.DraftDao
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.WriteReviewRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.WriteReviewRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object WriteReviewRepositoryDefinition :
    Function2<Scope, ParametersHolder, WriteReviewRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WriteReviewRepository {
        return WriteReviewRepositoryImpl(
            scope.get(DraftDao::class),
            scope.get(ApolloClient::class, named("DI_NAME_ApolloClient"))
        )
    }
}
