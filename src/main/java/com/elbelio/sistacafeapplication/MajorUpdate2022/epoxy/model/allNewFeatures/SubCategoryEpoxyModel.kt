/*
 * Epoxy model that puts a sub category's name_th into txtCategory, sharing layout and binding with
 * MainCategoryEpoxyModel; unlike that model, its item stays private, so callers cannot read it
 * back from the model.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyCategoryItem2022Binding

class SubCategoryEpoxyModel(
    private val item : MainCatSubCatTag.SubCategory,
) : ViewBindingKotlinModel<EpoxyCategoryItem2022Binding>(R.layout.epoxy_category_item_2022) {

    override fun EpoxyCategoryItem2022Binding.bind() {
        txtCategory.text = item.name_th
    }
}
