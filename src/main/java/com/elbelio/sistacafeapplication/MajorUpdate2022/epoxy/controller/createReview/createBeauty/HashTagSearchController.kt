/*
 * Shows custom hashtag search results, one row per tag, each reporting a String through
 * customTagClick. Setting hashTagList triggers a rebuild.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview.createBeauty

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty.HashTagSearchListModel
import com.elbelio.sistacafeapplication.feature_explore.FindCustomTagQuery

class HashTagSearchController(
    private val customTagClick: (String) -> Unit
): EpoxyController(){

    /**
     * Ids come from list positions, so a new result list reuses ids "SearchList 0", "SearchList 1"
     * and so on. Epoxy then treats those as the same rows and updates them.
     */
    var hashTagList: List<FindCustomTagQuery.ProductFindCustomTag> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Each model needs its own id, so the position is part of it
        hashTagList.forEachIndexed { index, tag ->
            HashTagSearchListModel(
                tag,
                customTagClick = customTagClick,
            ).id("SearchList $index").addTo(this)
        }
    }
}
