/*
 * Shows one subcategory as a text row. bind writes name_th into txtSubCat, and a tap hands the
 * bound item to subCatClick.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.CustomProductSelectSubCatBinding

class ChooseSubCatModel(
    val item: MainCatSubCatTag.SubCategory,
    val subCatClick : (MainCatSubCatTag.SubCategory)-> Unit
) : ViewBindingKotlinModel<CustomProductSelectSubCatBinding>(R.layout.custom_product_select_sub_cat){

    override fun CustomProductSelectSubCatBinding.bind() {
        txtSubCat.text = item.name_th

        // Only the root has a listener, so a tap anywhere on the row chooses the item.
        root.setOnClickListener {
            subCatClick(item)
        }
    }
}
