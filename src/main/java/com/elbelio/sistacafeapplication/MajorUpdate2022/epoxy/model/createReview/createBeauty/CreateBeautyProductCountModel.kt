/*
 * Shows how many products have been added, against a limit of five written into the label.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyAddProductCountModelBinding

class CreateBeautyProductCountModel(
    private val number: Int,
) : ViewBindingKotlinModel<EpoxyAddProductCountModelBinding>(R.layout.epoxy_add_product_count_model) {

    override fun EpoxyAddProductCountModelBinding.bind() {
        // The 5 is literal text and is not checked against number. A number of 3 renders as (3/5),
        // and 6 as (6/5).
        txtProductCount.text = "เพิ่มแล้ว ($number/5)"
    }

}
