/*
 * Builds the category picker list. While subCatList is empty it shows the main categories, and
 * once it holds any items the sub categories replace them entirely. Each setter stores its list
 * and asks Epoxy for a rebuild. Taps go back through mainCatClick or subCatClick.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview.createBeauty

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty.ChooseMainCatModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty.ChooseSubCatModel

class ChooseCatController(
    private val mainCatClick : (MainCatSubCatTag.MainCategory) -> Unit,
    private val subCatClick : (MainCatSubCatTag.SubCategory) -> Unit
): EpoxyController(){

    /**
     * Setting only this list does not bring the main rows back while subCatList still holds items,
     * so the caller must clear subCatList first.
     */
    var mainCatList: List<MainCatSubCatTag.MainCategory> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var subCatList: List<MainCatSubCatTag.SubCategory> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }


    override fun buildModels() {
        // Main models are built on every pass, but addIf drops them whenever sub categories exist;
        // for example, 5 main and 3 sub categories yield just the 3 sub rows.
        mainCatList.forEach { main ->
            ChooseMainCatModel(
                main,
                mainCatClick = mainCatClick
            ).id(main._id)
                .addIf(subCatList.isEmpty(),this)
        }

        subCatList.forEach { sub ->
            ChooseSubCatModel(
                sub,
                subCatClick = subCatClick
            ).id(sub._id)
                .addIf(subCatList.isNotEmpty(),this)
        }
    }
}
