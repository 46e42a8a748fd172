package com.elbelio.sistacafeapplication.Utilities

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder

/**
 * The holder of a ViewBindingEpoxyModelWithHolder: binds the item view through the view binding
 * type that the model class epoxyModelClass names.
 */
class ViewBindingHolder(private val epoxyModelClass: Class<*>) : EpoxyHolder() {

    lateinit var viewBinding: ViewBinding

    override fun bindView(itemView: View) {
        viewBinding = bindingOf(epoxyModelClass, itemView)
    }
}
