/*
 * Epoxy model that shows one hashtag's name in txtHashTag; it shares its binding class with
 * TagGreyEpoxyModel but inflates the epoxy_tag_item_2022 layout instead of the grey one.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyTagItemGrey2022Binding

class HashTagEpoxyModel(
    private val item : MainCatSubCatTag.HashTag,
) : ViewBindingKotlinModel<EpoxyTagItemGrey2022Binding>(R.layout.epoxy_tag_item_2022) {

    override fun EpoxyTagItemGrey2022Binding.bind() {
        txtHashTag.text = item.name
    }

}
