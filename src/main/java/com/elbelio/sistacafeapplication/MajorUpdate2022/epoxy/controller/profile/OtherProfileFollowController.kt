/*
 * Turns each paged FollowingOtherAndFollowerOtherResultModel into one OtherProfileFollowEpoxyModel
 * row. The paging base class calls the builder for each position as pages arrive.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.profile

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.profile.OtherProfileFollowEpoxyModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel

/**
 * Both callbacks are only held so they can be handed unchanged to every row model built.
 */
class OtherProfileFollowController (
    private val followClick: (Boolean, Int) -> Unit,
    private val profileClick: (Int) -> Unit
) : PagingDataEpoxyController<FollowingOtherAndFollowerOtherResultModel>() {
    /**
     * The row id is item.id, so Epoxy matches rows across page loads by that value. The item is
     * asserted non-null here.
     */
    override fun buildItemModel(
        currentPosition: Int,
        item: FollowingOtherAndFollowerOtherResultModel?
    ): EpoxyModel<*> =
        OtherProfileFollowEpoxyModel(item!!, followClick, profileClick).id(item.id)
}
