package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * A reference to an android [Fragment]'s [Activity]'s [ViewModelStore].
 */
@PublishedApi
@Suppress("FunctionName")
internal inline fun ActivityViewModelStoreProducer(fragment: Fragment): ViewModelStore =
    fragment.requireActivity().viewModelStore
