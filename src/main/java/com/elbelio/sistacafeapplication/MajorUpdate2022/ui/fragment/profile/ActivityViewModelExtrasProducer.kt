package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A reference to an android [Fragment]'s [Activity]'s [CreationExtras].
 */
@PublishedApi
@Suppress("FunctionName")
internal inline fun ActivityViewModelExtrasProducer(
    noinline producer: (() -> CreationExtras?)?,
    fragment: Fragment,
): CreationExtras = producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
