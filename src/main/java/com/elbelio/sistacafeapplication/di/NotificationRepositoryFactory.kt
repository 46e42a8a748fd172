/*
 * Supplies Koin with a NotificationRepository whose implementation queries through the
 * ApolloClient held in the current scope.
 */
package com.elbelio.sistacafeapplication.di

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.notification.NotificationRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.notification.NotificationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object NotificationRepositoryFactory : (Scope, ParametersHolder) -> NotificationRepository {
    /**
     * The qualifier string must match exactly the name the ApolloClient was bound under, otherwise
     * Koin's get cannot resolve it and fails when this runs, not at compile time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationRepository =
        NotificationRepositoryImpl(scope.get<ApolloClient>(named("DI_NAME_ApolloClient")))
}
