/*
 * Like ViewModelStoreProvider, this calls ownerProducer on every invoke and returns the current
 * owner's viewModelStore.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider2(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
