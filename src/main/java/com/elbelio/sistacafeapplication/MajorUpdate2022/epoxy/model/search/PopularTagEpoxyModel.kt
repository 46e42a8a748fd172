/*
 * Shows a SearchPopularTag as one text item holding its name. A click on that item passes only the
 * tag's name string to tagClick, not the whole tag object.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.search

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.search.SearchPopularTag
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.PopularTagItemEpoxyModelBinding

class PopularTagEpoxyModel(val tag: SearchPopularTag,val tagClick: (String) -> Unit) :
    ViewBindingKotlinModel<PopularTagItemEpoxyModelBinding>(R.layout.popular_tag_item_epoxy_model) {
    override fun PopularTagItemEpoxyModelBinding.bind() { val binding = this
        binding.tagItem.text = tag.name
        binding.tagItem.setOnClickListener {
            tagClick(tag.name)
        }
    }

}
