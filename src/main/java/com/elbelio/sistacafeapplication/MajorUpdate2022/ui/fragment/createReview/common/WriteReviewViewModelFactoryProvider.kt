/*
 * Builds the Koin view model factory for WriteReviewViewModel on demand. Each invoke first
 * produces the store owner, then asks Koin's getViewModelFactory for a factory. That factory uses
 * the given qualifier and parameters and resolves from the fragment's Koin scope. The file-level
 * opt-in covers any calls here that are marked KoinInternalApi.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.WriteReviewViewModel
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class WriteReviewViewModelFactoryProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(
            ownerProducer.invoke(),
            WriteReviewViewModel::class,
            qualifier,
            parameters,
            null,
            fragment.getKoinScope()
        )
    }
}
