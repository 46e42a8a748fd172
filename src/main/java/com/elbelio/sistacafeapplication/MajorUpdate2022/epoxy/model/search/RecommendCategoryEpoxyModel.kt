/*
 * Displays one category title string in the recommended-search title layout. The model has no
 * click handling, and each bind only writes the given text.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.search

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.RecommendSearchTitleEpoxyModelBinding

class RecommendCategoryEpoxyModel(val category: String) :
    ViewBindingKotlinModel<RecommendSearchTitleEpoxyModelBinding>(R.layout.recommend_search_title_epoxy_model) {
    override fun RecommendSearchTitleEpoxyModelBinding.bind() { val binding = this
        binding.txtSearchCategory.text = category
    }

}
