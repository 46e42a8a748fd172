/*
 * Shows a single button for adding a custom product. The model carries no data and only forwards
 * the tap to onAddCustomProductClick, leaving what follows to the caller.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyAddCustomProductModelBinding

class CreateBeautyNoProductModel(
    val onAddCustomProductClick: ()-> Unit
) : ViewBindingKotlinModel<EpoxyAddCustomProductModelBinding>(R.layout.epoxy_add_custom_product_model) {
    override fun EpoxyAddCustomProductModelBinding.bind() {
        btnAddCustomProduct.setOnClickListener {
            onAddCustomProductClick()
        }
    }
}
