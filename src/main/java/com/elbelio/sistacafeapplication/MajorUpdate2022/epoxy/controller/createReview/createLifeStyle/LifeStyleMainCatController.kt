/*
 * Turns a list of main lifestyle categories into one clickable Epoxy row each, passing every row
 * the shared click callback; assigning mainCatList replaces the list and schedules a rebuild.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview.createLifeStyle

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createLifestyle.LifeStyleMainCatEpoxyModel

class LifeStyleMainCatController(val mainCatClick: (MainCatSubCatTag.MainCategory) -> Unit): EpoxyController() {
    var mainCatList: List<MainCatSubCatTag.MainCategory> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        mainCatList.forEach {
            // Category _id serves as the stable id Epoxy diffs rows by.
            LifeStyleMainCatEpoxyModel(it,mainCatClick)
                .id(it._id)
                .addTo(this)
        }
    }
}
