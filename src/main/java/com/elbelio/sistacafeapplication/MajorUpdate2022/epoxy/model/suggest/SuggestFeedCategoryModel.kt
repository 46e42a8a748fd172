/*
 * Binds one main-category tile with its image and Thai name, and reports the tapped Item to
 * categoryClick. The nested header model inflates its own layout and binds no data.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest

import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyMainCategoryFeedBinding
import com.elbelio.sistacafeapplication.databinding.HeaderCategoryFeedBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductMainCategoriesFilterQuery.Item

class SuggestFeedCategoryModel(
    private val item : Item,
    private val categoryClick : (Item) -> Unit
):ViewBindingKotlinModel<EpoxyMainCategoryFeedBinding>(R.layout.epoxy_main_category_feed) {
    override fun EpoxyMainCategoryFeedBinding.bind() {
        // Without an image no load starts, so the ImageView keeps whatever it showed before.
        item.image?.let {
            Glide.with(root).load(it).into(ivCategory)
        }
        txtMainCategory.text = item.name_th

        // The whole tile is clickable, and the callback receives the full Item rather than just an
        // id.
        root.setOnClickListener {
            categoryClick(item)
        }
    }
    class SuggestFeedHeaderCategory(
        private val number:Int
    ):ViewBindingKotlinModel<HeaderCategoryFeedBinding>(R.layout.header_category_feed){
        // Static header layout; nothing to bind.
        override fun HeaderCategoryFeedBinding.bind() {

        }

    }
}
