package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The [ViewModelStore] of the produced [ViewModelStoreOwner].
 */
@PublishedApi
@Suppress("FunctionName")
internal inline fun SuggestDetailOwnerStoreProducer(
    ownerProducer: () -> ViewModelStoreOwner
): ViewModelStore = ownerProducer().viewModelStore
