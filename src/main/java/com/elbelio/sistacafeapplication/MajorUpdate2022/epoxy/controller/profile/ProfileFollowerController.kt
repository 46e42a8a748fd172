/*
 * Maps each paged FollowerSelfModel to a ProfileFollowerEpoxyModel row. Every row receives the
 * same follow and profile click callbacks.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.profile

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.profile.ProfileFollowerEpoxyModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowerSelfModel

class ProfileFollowerController (
    private val followClick: (Boolean, Int) -> Unit,
    private val profileClick: (Int) -> Unit
): PagingDataEpoxyController<FollowerSelfModel>() {
    /**
     * The row id comes from item.id, and the item is asserted non-null before use.
     */
    override fun buildItemModel(currentPosition: Int, item: FollowerSelfModel?): EpoxyModel<*> =
        ProfileFollowerEpoxyModel(item!!, followClick, profileClick).id(item.id)
}
