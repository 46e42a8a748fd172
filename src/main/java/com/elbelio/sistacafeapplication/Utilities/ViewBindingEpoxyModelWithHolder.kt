/*
 * Base Epoxy model for ViewBinding layouts. createNewHolder builds a ViewBindingHolder from the
 * model class. bind casts the holder's binding to T and calls the subclass's T.bind().
 */
package com.elbelio.sistacafeapplication.Utilities

import android.view.ViewParent

import androidx.viewbinding.ViewBinding

import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class ViewBindingEpoxyModelWithHolder<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {
    override fun bind(holder: ViewBindingHolder) {
        // The cast is unchecked, so the holder's binding must really be a T, or a
        // ClassCastException follows at runtime.
        @Suppress("UNCHECKED_CAST")
        (holder.viewBinding as T).bind()
    }

    override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
        return ViewBindingHolder(javaClass)
    }

    abstract fun T.bind()
}
