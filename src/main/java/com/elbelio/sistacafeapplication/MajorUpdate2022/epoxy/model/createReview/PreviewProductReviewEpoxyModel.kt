/*
 * Previews the products attached to a review that is being written. bind makes a fresh controller
 * and hands it the ownProduct list and, if present, the newProduct list. Each controller setter
 * requests a model rebuild, so the rows appear in a fixed order: existing products first, then
 * user-added ones. Both row models fill the same item layout. Rows for added products disable the
 * three action buttons and show no rating text or review count.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview

import android.annotation.SuppressLint
import android.util.Log
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedNewProduct
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedOwnProduct
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.WriteReviewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.SuggestDetailProductReivewItemList2022Binding
import com.elbelio.sistacafeapplication.databinding.SuggestDetailProductReview2022Binding

class PreviewProductReviewEpoxyModel(val product : WriteReviewModel) : ViewBindingKotlinModel<SuggestDetailProductReview2022Binding>(R.layout.suggest_detail_product_review_2022){

    override fun SuggestDetailProductReview2022Binding.bind() {
        val controller = PreviewProductReviewEpoxyController()
        Log.d("PPPP", "bind: ${product}")
        controller.product = product.ownProduct
        // When newProduct is null, customProduct stays empty and only existing products are
        // listed.
        product.newProduct?.let { controller.customProduct = it }
        rvProductReview.setControllerAndBuildModels(controller)
        // Sets a white background on the whole section, and the row models do the same for each
        // card.
        root.setBackgroundResource(R.color.colorWhite)
    }
    class PreviewProductReviewEpoxyController : EpoxyController(){
        var product : List<AddedOwnProduct> = listOf()
            set(value) {
                field = value
                requestModelBuild()
            }
        var customProduct : List<AddedNewProduct> = emptyList()
            set(value) {
                field = value
                requestModelBuild()
            }
        override fun buildModels() {
            product.forEach {
                // Existing products are keyed by their _id.
                PreviewProductModel(it).id(it._id).addTo(this)
            }
            // Added products are keyed by name_en and their position, so each keeps its own id.
            customProduct.forEachIndexed { index, it ->
                PreviewCustomModel(it).id(it.name_en, index.toLong()).addTo(this)
            }
        }
    }
    data class PreviewProductModel(private val item : AddedOwnProduct)  : ViewBindingKotlinModel<SuggestDetailProductReivewItemList2022Binding>(R.layout.suggest_detail_product_reivew_item_list_2022){
        @SuppressLint("SetTextI18n")
        override fun SuggestDetailProductReivewItemList2022Binding.bind() {
            clCardView.setBackgroundResource(R.color.colorWhite)
            val imageItem = item.images
            // Every URL in images is requested into the same ivProductReview. A null list leaves
            // the image view as it was.
            imageItem?.forEach {
                ivProductReview.apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(it)
                            .target(this)
                            .build()
                    )
                }
            }
            // productBrand here is an object whose name is shown, while an added product stores
            // the brand as plain text.
            txtBrandName.text = item.productBrand.name
            txtProductName.text = item.name_en
            txtProductCategory.text = item.main_category.name_th
            txtProductSubCategory.text = item.sub_category.name_th
            // The rating fills both the text label and the bar. comment_count goes into the
            // bracketed review-count label.
            txtRatingPoint.text = item.rating.toString()
            ratingBarReview.rating = item.rating.toFloat()
            txtReviewNumber.text = "( ${item.comment_count} รีวิว )"

        }
    }
    data class PreviewCustomModel(private val item : AddedNewProduct) : ViewBindingKotlinModel<SuggestDetailProductReivewItemList2022Binding>(R.layout.suggest_detail_product_reivew_item_list_2022){
        override fun SuggestDetailProductReivewItemList2022Binding.bind() {
            clCardView.setBackgroundResource(R.color.colorWhite)
            val imageItem = item.images
            imageItem?.forEach {
                ivProductReview.apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(it)
                            .target(this)
                            .build()
                    )
                }
            }
            // An added product has no brand object, so its brand string is shown as is.
            txtBrandName.text = item.productBrand
            txtProductName.text = item.name_en
            txtProductCategory.text = item.mainCategory.name_th
            txtProductSubCategory.text = item.subCategory.name_th
            ratingBarReview.rating = item.rating.toFloat()
            // The official-web, watch-review and buy buttons are turned off for added products. No
            // rating text or review count is set for these rows.
            btnOfficialWeb.isEnabled = false
            btnWatchReview.isEnabled = false
            btnBuy.isEnabled = false

        }

    }
}
