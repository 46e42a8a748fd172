/*
 * Turns an owner producer into a ViewModelStore producer. Each call invokes ownerProducer again
 * and returns that owner's viewModelStore.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
