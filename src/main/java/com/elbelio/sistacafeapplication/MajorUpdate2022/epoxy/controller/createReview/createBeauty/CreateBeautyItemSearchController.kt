/*
 * Lists product search results. Each row reports a tap to productClick with an AddedOwnProduct.
 * When the list is empty, a single no-result row appears instead, and its button calls
 * addCustomProductClick. Setting productSearchList triggers a rebuild.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview.createBeauty

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedOwnProduct
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty.CreateBeautyNoProductModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty.CreateBeautyProductListModel
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchQuery

class CreateBeautyItemSearchController(
    private val productClick: (AddedOwnProduct) -> Unit,
    private val addCustomProductClick: () -> Unit
): EpoxyController(){
    var productSearchList: List<ProductSearchQuery.ProductSearch> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }


    override fun buildModels() {
        productSearchList.forEach { product ->
            CreateBeautyProductListModel(
                product,
                productClick = productClick
            ).id(product._id)
                .addTo(this)
        }

        // A fixed id works here because this row is added only when there are zero results, so at
        // most one exists at a time.
        CreateBeautyNoProductModel(
            addCustomProductClick
        ).id("No Item")
            .addIf(productSearchList.isEmpty(),this)
    }
}
