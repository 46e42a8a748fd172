/*
 * Epoxy model for one lifestyle main-category row. It shows the category's Thai name and optional
 * description, and passes the whole MainCategory to mainCatClick when the row is tapped.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createLifestyle

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag.MainCategory
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.LifeStyleMainCatItemBinding

class LifeStyleMainCatEpoxyModel(
    val mainCat : MainCategory,
    val mainCatClick: (MainCategory) -> Unit
) : ViewBindingKotlinModel<LifeStyleMainCatItemBinding>(R.layout.life_style_main_cat_item) {

    override fun LifeStyleMainCatItemBinding.bind() {

        txtMainCategory.text = mainCat.name_th
        // The description is written only when non-null. A null clears txtDescription so a
        // recycled row shows no stale text.
        if (mainCat.description != null) {
            txtDescription.text = mainCat.description
        } else {
            txtDescription.text = ""
        }


        // The listener is reset on each bind, so a recycled row reports the category it now shows,
        // not an earlier one.
        root.setOnClickListener {


            mainCatClick(mainCat)
        }
    }
}
