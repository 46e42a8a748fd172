/*
 * Builds the notification view model for Koin, wiring in the NotificationRepository that
 * NotificationRepositoryFactory can provide from the same scope.
 */
package com.elbelio.sistacafeapplication.di

import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.notification.NotificationRepository
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.notification.NotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationViewModelFactory : (Scope, ParametersHolder) ->
NotificationViewModel {
    /**
     * The lookup has no qualifier, so it resolves the default NotificationRepository binding in
     * the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationViewModel =
        NotificationViewModel(scope.get<NotificationRepository>())
}
