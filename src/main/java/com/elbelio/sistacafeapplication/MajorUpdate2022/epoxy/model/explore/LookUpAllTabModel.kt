/*
 * Epoxy row holding a single "look up all" tab. Tapping it passes this model's number to
 * lookUpClick, so one lambda can serve several such rows and still tell them apart.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.LookupButton2022Binding

class LookUpAllTabModel(
    val number: Int,
    private val lookUpClick:(lookUpNumber:Int)->Unit
) : ViewBindingKotlinModel<LookupButton2022Binding>(R.layout.lookup_button_2022) {
    override fun LookupButton2022Binding.bind() {
        tabLookupAll.setOnClickListener {
            lookUpClick(number)
        }
    }
}
