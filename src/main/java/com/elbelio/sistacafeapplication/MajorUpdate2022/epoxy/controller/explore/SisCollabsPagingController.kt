/*
 * Feeds paged collab items into a grid, placing a header model ahead of the paged models.
 * buildItemModel turns each loaded item into a row with fixed margins, and addModels prepends the
 * header before handing the list to the paging base class. spanSize and headerList do not trigger
 * rebuilds, so they must be set before models are built.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.explore

import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.HeaderSis
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.SisCollabsModelItem
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.HeaderSisModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.SisCollabsItemModel

class SisCollabsPagingController(
    private val collabsItemClick: (SisCollabsModelItem) -> Unit
) : PagingDataEpoxyController<SisCollabsModelItem>() {

    var spanSize = 0
    var headerList:List<HeaderSis> = listOf()

    override fun buildItemModel(currentPosition: Int, item: SisCollabsModelItem?): EpoxyModel<*> {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(15,15,15,15)

        val collabs = SisCollabsItemModel(item!!,collabsItemClick)
        collabs.params = params
        return collabs.id(item.id)
    }

    /**
     * Reads headerList[3], so the list needs at least four entries or this throws.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {

        // Header spans the full width of the grid
        HeaderSisModel(headerList[3])
            .spanSizeOverride { totalSpanCount, position, itemCount -> spanSize}
            .id("header_SisCollabs")
            .addTo(this)

        super.addModels(models)

    }
}
