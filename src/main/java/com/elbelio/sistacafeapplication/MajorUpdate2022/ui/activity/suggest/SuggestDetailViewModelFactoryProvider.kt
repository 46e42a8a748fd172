/*
 * Builds a new Koin view-model factory for SuggestDetailViewModel on each invoke. It uses the
 * stored owner, the optional qualifier, the lazily supplied parameters and the activity's Koin
 * scope. This lets it be passed wherever a function producing a ViewModelProvider.Factory is
 * expected. The file-level opt-in acknowledges use of Koin's internal API in these calls.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.suggest.SuggestDetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SuggestDetailViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(owner, SuggestDetailViewModel::class, qualifier, parameters, null, activity.getKoinScope())
    }
}
