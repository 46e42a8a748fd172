/*
 * Builds one ProfileArticleEpoxyModel row for each paged SummariesModel and passes the single
 * article click callback to every row.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.profile

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.profile.ProfileArticleEpoxyModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummariesModel

class ProfileArticleController (
    private val onArticleClick: (SummariesModel) -> Unit
): PagingDataEpoxyController<SummariesModel>() {
    /**
     * Keying the row on item.id lets Epoxy keep the same row when a reload returns that summary
     * again.
     */
    override fun buildItemModel(
        currentPosition: Int,
        item: SummariesModel?
    ): EpoxyModel<*> = ProfileArticleEpoxyModel(item!!, onArticleClick).id(item.id)
}
