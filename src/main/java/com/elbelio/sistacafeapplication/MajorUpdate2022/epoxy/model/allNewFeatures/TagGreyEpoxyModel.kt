/*
 * Epoxy model that shows a hashtag's name in txtHashTag using the grey tag layout, whose generated
 * binding class it matches; HashTagEpoxyModel binds the same class against a different layout.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyTagItemGrey2022Binding

class TagGreyEpoxyModel(
    private val item : MainCatSubCatTag.HashTag,
) : ViewBindingKotlinModel<EpoxyTagItemGrey2022Binding>(R.layout.epoxy_tag_item_grey_2022) {

    override fun EpoxyTagItemGrey2022Binding.bind() {
        txtHashTag.text = item.name
    }

}
