/*
 * Epoxy model that puts a main category's name_th into txtCategory; it uses the same layout and
 * binding as SubCategoryEpoxyModel, so both kinds of category render alike and differ only in item
 * type.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyCategoryItem2022Binding

class MainCategoryEpoxyModel(
    val item: MainCatSubCatTag.MainCategory,
) : ViewBindingKotlinModel<EpoxyCategoryItem2022Binding>(R.layout.epoxy_category_item_2022) {

    override fun EpoxyCategoryItem2022Binding.bind() {
        txtCategory.text = item.name_th
    }
}
