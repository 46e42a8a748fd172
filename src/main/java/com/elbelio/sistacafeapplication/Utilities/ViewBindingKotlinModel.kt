package com.elbelio.sistacafeapplication.Utilities

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import java.lang.reflect.ParameterizedType

/**
 * An Epoxy model drawn from the layout layoutRes through its view binding T. Subclasses fill the
 * views in T.bind(). The binding is made once per view, with T's static bind(View), and kept in the
 * view's tag.
 */
abstract class ViewBindingKotlinModel<T : ViewBinding>(@LayoutRes private val layoutRes: Int) : EpoxyModel<View>() {

    abstract fun T.bind()

    override fun bind(view: View) {
        @Suppress("UNCHECKED_CAST")
        val binding = (view.getTag(layoutRes) as? T) ?: bindingOf(javaClass, view).also { view.setTag(layoutRes, it) } as T
        binding.bind()
    }

    override fun getDefaultLayout(): Int = layoutRes
}

/**
 * The view binding type that the Epoxy model class (or one of its superclasses) names as its type
 * argument, bound to view through its generated static bind(View).
 */
internal fun bindingOf(modelClass: Class<*>, view: View): ViewBinding {
    var type: Class<*>? = modelClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            val bindingClass = superType.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) return (bindingClass as Class<*>).getMethod("bind", View::class.java).invoke(null, view) as ViewBinding
        }
        type = type.superclass
    }
    throw IllegalStateException("${modelClass.name} names no ViewBinding type")
}
