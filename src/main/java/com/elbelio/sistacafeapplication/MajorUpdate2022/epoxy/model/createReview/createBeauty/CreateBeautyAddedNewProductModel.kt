/*
 * Renders a product the user entered by hand: brand and name as plain strings, both categories, a
 * delete icon, and a star rating whose edits are written straight back into the passed-in
 * AddedNewProduct.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty

import coil.Coil
import coil.request.ImageRequest
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedNewProduct
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyAddedProductItemModelBinding

class CreateBeautyAddedNewProductModel(
    val product: AddedNewProduct,
    val onNewDeleteClick: (AddedNewProduct)-> Unit
) : ViewBindingKotlinModel<EpoxyAddedProductItemModelBinding>(R.layout.epoxy_added_product_item_model) {
    override fun EpoxyAddedProductItemModelBinding.bind() {
        // One Coil request is enqueued per image, each into the same ivPImage. A null list loads
        // nothing.
        product.images?.forEach {
            Coil.imageLoader(ivPImage.context).enqueue(
                ImageRequest.Builder(ivPImage.context).data(it).target(ivPImage).build()
            )
        }
        txtProductBrand.text = product.productBrand

        txtProductName.text = product.name_en

        txtMainCategory.text = product.mainCategory.name_th

        txtSubCategory.text = product.subCategory.name_th

        ivDelete.setOnClickListener {
            onNewDeleteClick(product)
        }

        ratingBarReview.rating = product.rating.toFloat()

        // The listener is attached after the rating is set, so the initial value does not go
        // through it. A change to 3.5 stars is stored as 3, because toInt truncates.
        ratingBarReview.setOnRatingBarChangeListener { ratingBar, fl, b ->
            product.rating = fl.toInt()
        }

    }
}
