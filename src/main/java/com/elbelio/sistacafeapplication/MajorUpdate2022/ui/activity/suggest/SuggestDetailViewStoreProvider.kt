/*
 * Supplies the given activity's ViewModelStore on demand, so view models resolved through it are
 * kept in, and cleared with, that activity's store.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SuggestDetailViewStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
