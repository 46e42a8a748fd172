@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileReviewFeedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * A Koin [ViewModelProvider.Factory] for [ProfileReviewFeedViewModel], scoped to the [Fragment].
 */
@PublishedApi
@Suppress("FunctionName")
internal inline fun ProfileReviewFeedViewModelFactoryProducer(
    ownerProducer: () -> ViewModelStoreOwner,
    qualifier: Qualifier?,
    noinline parameters: ParametersDefinition?,
    fragment: Fragment,
): ViewModelProvider.Factory = getViewModelFactory(
    ownerProducer(),
    ProfileReviewFeedViewModel::class,
    qualifier,
    parameters,
    null,
    fragment.getKoinScope(),
)
