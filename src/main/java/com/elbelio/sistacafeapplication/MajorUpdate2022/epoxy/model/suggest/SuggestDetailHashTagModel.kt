/*
 * Shows an article's tags inside a nested Epoxy list. On every bind it creates a fresh
 * SuggestDetailHashtagController, converts the item's tag entries into MainCatSubCatTag.HashTag
 * values and attaches the controller to rvSuggestDetailHashtag. Assigning the tag list is what
 * triggers the controller's model build.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures.HashTagEpoxyModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxySuggestDetailHashtagItem2022Binding
import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery

class SuggestDetailHashTagModel(private val item: ArticleByIdQuery.Item): ViewBindingKotlinModel<EpoxySuggestDetailHashtagItem2022Binding>(R.layout.epoxy_suggest_detail_hashtag_item_2022) {
    override fun EpoxySuggestDetailHashtagItem2022Binding.bind() {
        val controller = SuggestDetailHashtagController()
        // When the item has no tags, the controller keeps its empty default list.
        item.tag?.let { tags ->
            controller.tag = tags.map { MainCatSubCatTag.HashTag(it.__typename, it._id, it.name) }
        }
        rvSuggestDetailHashtag.setController(controller)
    }

    class SuggestDetailHashtagController:EpoxyController() {
        // Rebuilds the models whenever a new tag list is assigned
        var tag:List<MainCatSubCatTag.HashTag> = emptyList()
            set(value) {
                field = value
                requestModelBuild()
            }
        override fun buildModels() {
            // Each model's id is its list position, so two equal tags still get distinct ids.
            tag.forEachIndexed { index, hashTag ->
                HashTagEpoxyModel(hashTag).id(index).addTo(this)
            }
        }

    }
}
