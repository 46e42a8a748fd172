/*
 * Renders a product chosen for the review: brand name, English name, categories, a delete icon,
 * and a star rating whose edits are written back into the same AddedOwnProduct instance that was
 * passed in.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty

import coil.Coil
import coil.request.ImageRequest
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedOwnProduct
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyAddedProductItemModelBinding

class CreateBeautyAddedProductModel(
    val product: AddedOwnProduct,
    val onDeleteClick: (AddedOwnProduct)-> Unit
) : ViewBindingKotlinModel<EpoxyAddedProductItemModelBinding>(R.layout.epoxy_added_product_item_model) {
    override fun EpoxyAddedProductItemModelBinding.bind() {
        product.images?.forEach {
            Coil.imageLoader(ivPImage.context).enqueue(
                ImageRequest.Builder(ivPImage.context).data(it).target(ivPImage).build()
            )
        }
        txtProductBrand.text = product.productBrand.name
        txtProductName.text = product.name_en
        // Categories are nullable here, so a missing one sets the text to null.
        txtMainCategory.text = product.main_category?.name_th

        // The same applies to the subcategory; a null one leaves txtSubCategory without text.
        txtSubCategory.text = product.sub_category?.name_th

        ivDelete.setOnClickListener {
            onDeleteClick(product)
        }

        ratingBarReview.rating = product.rating.toFloat()
        // Each change is truncated to Int, so 4.5 stars become 4 in product.rating. The listener
        // is set after the rating, so the initial value does not pass through it.
        ratingBarReview.setOnRatingBarChangeListener { ratingBar, fl, b ->
            product.rating = fl.toInt()
        }

    }
}
