/*
 * Renders the popular tags handed to setData as one row each, with tagClick given to every row.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.search

import com.airbnb.epoxy.TypedEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.search.SearchPopularTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.search.PopularTagEpoxyModel

class PopularTagController(private val tagClick: (String)->Unit): TypedEpoxyController<List<SearchPopularTag>>() {
    override fun buildModels(data: List<SearchPopularTag>?) {
        // Null data builds no rows.
        data?.forEach { tagItem ->
            PopularTagEpoxyModel(tagItem, tagClick)
                .id(tagItem.id)
                .addTo(this)
        }
    }
}
