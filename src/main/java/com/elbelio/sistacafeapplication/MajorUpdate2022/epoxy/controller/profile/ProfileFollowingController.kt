/*
 * Maps each paged FollowingSelfModel to a ProfileFollowingEpoxyModel row, forwarding the shared
 * follow and profile click callbacks to each one.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.profile

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.profile.ProfileFollowingEpoxyModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingSelfModel

class ProfileFollowingController (
    private val followClick: (Boolean, Int) -> Unit,
    private val profileClick: (Int) -> Unit
) :PagingDataEpoxyController<FollowingSelfModel>(){
    /**
     * Unlike the follower controllers, the row id is item.curator_id, so duplicate curator_id
     * values would give rows the same Epoxy id.
     */
    override fun buildItemModel(currentPosition: Int, item: FollowingSelfModel?): EpoxyModel<*> =
        ProfileFollowingEpoxyModel(item!!, followClick, profileClick).id(item.curator_id)
}
