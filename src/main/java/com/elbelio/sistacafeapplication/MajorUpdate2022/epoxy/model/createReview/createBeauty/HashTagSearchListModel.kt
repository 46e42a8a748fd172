/*
 * Shows one custom tag search result with its name and post count. A tap sends only the tag's name
 * string to customTagClick, not the whole result.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.HashTagSearchListModelBinding
import com.elbelio.sistacafeapplication.feature_explore.FindCustomTagQuery

class HashTagSearchListModel(
    val hashTag: FindCustomTagQuery.ProductFindCustomTag,
    val customTagClick: (String) -> Unit
) : ViewBindingKotlinModel<HashTagSearchListModelBinding>(R.layout.hash_tag_search_list_model){
    override fun HashTagSearchListModelBinding.bind() {
        txtHashtagName.text = hashTag.name

        // The count comes before a fixed label. For example, a count of 12 gives "12 " followed by
        // that label.
        txtPostCount.text = "${hashTag.count} โพสต์"

        root.setOnClickListener {
            customTagClick(hashTag.name)
        }
    }


}
