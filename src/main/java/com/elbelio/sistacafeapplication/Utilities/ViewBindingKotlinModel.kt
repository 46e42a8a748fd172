package com.elbelio.sistacafeapplication.Utilities

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * Base of the Epoxy models that fill a view binding: the model inflates [layoutRes], binds the
 * view with the binding class named as T (its static bind(View)) and hands it to [bind].
 */
abstract class ViewBindingKotlinModel<T : ViewBinding>(
    @LayoutRes private val layoutRes: Int
) : EpoxyModel<View>() {

    /** Fills the binding's views from the model; runs on every bind. */
    abstract fun T.bind()

    override fun bind(view: View) {
        @Suppress("UNCHECKED_CAST")
        val binding = bindMethod(javaClass).invoke(null, view) as T
        binding.bind()
    }

    override fun getDefaultLayout(): Int = layoutRes

    private companion object {
        private val methods = HashMap<Class<*>, Method>()

        /** The bind(View) of the binding class given as T by the first subclass that names it. */
        fun bindMethod(type: Class<*>): Method = synchronized(methods) {
            methods.getOrPut(type) {
                var c: Class<*> = type
                while (c.genericSuperclass !is ParameterizedType ||
                    (c.genericSuperclass as ParameterizedType).rawType != ViewBindingKotlinModel::class.java) {
                    c = c.superclass
                }
                val binding = (c.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
                binding.getDeclaredMethod("bind", View::class.java)
            }
        }
    }
}
