/*
 * Builds the Koin ViewModelProvider.Factory for NotificationViewModel as a Function0 that can be
 * passed where a lambda producing a factory is expected. On each invoke, the owner lambda is
 * evaluated anew, the qualifier and optional parameters are forwarded as given, no saved state is
 * passed, and the given fragment's Koin scope resolves the view model's dependencies.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.notification.NotificationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NotificationViewModelFactory(
    private val owner: ()-> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (()-> ParametersHolder)?,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        // The scope is taken from fragment, while owner supplies the store, so they need not
        // be the same object.
        return getViewModelFactory(
            owner = owner(),
            clazz = NotificationViewModel::class,
            qualifier,
            parameters,
            state = null,
            scope = fragment.getKoinScope()
        )
    }

}
