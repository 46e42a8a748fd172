/*
 * Shows the products attached to a beauty review: a count header, then catalog products, then
 * custom products the user entered. Either setter triggers a rebuild. Each row's delete tap is
 * passed to onDeleteClick or onNewDeleteClick with that row's item, and the caller must then set
 * the changed list for the row to disappear.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview.createBeauty

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedNewProduct
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedOwnProduct
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty.CreateBeautyAddedNewProductModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty.CreateBeautyAddedProductModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty.CreateBeautyProductCountModel

class CreateBeautyItemAddedController(
    private val onDeleteClick: (AddedOwnProduct) -> Unit,
    private val onNewDeleteClick: (AddedNewProduct) -> Unit,
): EpoxyController(){
    /**
     * Holds catalog products, which are identified by _id, unlike the custom list below.
     */
    var productAddedList: List<AddedOwnProduct> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var customProductAddedList: List<AddedNewProduct> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }


    override fun buildModels() {

        // The header shows the total across both lists and uses that same total as its id. For
        // example, 2 catalog and 1 custom product show 3 with id 3, so the id changes whenever the
        // total does.
        CreateBeautyProductCountModel(
            productAddedList.size + customProductAddedList.size
        ).id(productAddedList.size + customProductAddedList.size)
            .addTo(this)

        // Catalog rows take their Epoxy id from the product's _id.
        productAddedList.forEach { product ->
            CreateBeautyAddedProductModel(
                product,
                onDeleteClick = onDeleteClick
            ).id(product._id)
                .addTo(this)
        }

        // The id joins name_en and productBrand with no separator, combined with the row's
        // position so that each row's id stays distinct.
        customProductAddedList.forEachIndexed { index, product ->
            CreateBeautyAddedNewProductModel(
                product,
                onNewDeleteClick
            ).id(product.name_en + product.productBrand, index.toLong())
                .addTo(this)
        }
    }
}
