package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A reference to an android [Fragment]'s [Activity]'s [ViewModelProvider.Factory].
 */
@PublishedApi
@Suppress("FunctionName")
internal inline fun ActivityViewModelFactoryProducer(fragment: Fragment): ViewModelProvider.Factory =
    fragment.requireActivity().defaultViewModelProviderFactory
