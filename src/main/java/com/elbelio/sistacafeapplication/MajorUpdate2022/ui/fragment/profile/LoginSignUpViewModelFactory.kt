/*
 * Builds the Koin ViewModelProvider.Factory that creates LoginSignUpViewModel, wrapped as a
 * Function0 so it can go wherever a factory-producing lambda is expected. Each invoke calls the
 * owner lambda at that moment to get the store owner, passes the qualifier and optional parameters
 * through unchanged, supplies no saved state, and resolves dependencies from the fragment's Koin
 * scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.LoginSignUpViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginSignUpViewModelFactory(
    private val owner: ()-> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (()-> ParametersHolder)?,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // The Koin scope comes from fragment, not from owner, so the two may differ.
        return getViewModelFactory(
            owner = owner(),
            clazz = LoginSignUpViewModel::class,
            qualifier,
            parameters,
            state = null,
            scope = fragment.getKoinScope()
        )
    }
}
