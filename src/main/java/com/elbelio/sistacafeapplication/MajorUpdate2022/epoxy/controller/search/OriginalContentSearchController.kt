/*
 * Turns each paged Summary into a content row whose taps go to articleItemClick; the paging base
 * class calls buildItemModel for each position.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.search

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.Summary
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.search.OriginalContentEpoxyModel

class OriginalContentSearchController(val context: Context,
                                      private val articleItemClick: (Summary) -> Unit
    ): PagingDataEpoxyController<Summary>(){
    override fun buildItemModel(currentPosition: Int, item: Summary?): EpoxyModel<*> {
        // Each Summary's id becomes the model id, so Epoxy can match rows between pages.
        return OriginalContentEpoxyModel(context, item!!, articleItemClick).id(item.id)
    }
}
