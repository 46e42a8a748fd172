/*
 * Groups the Epoxy row models that make up a product detail screen, each bound from the same
 * ProductProductQuery.ProductProduct. They cover the photo and brand logo, the name and rating,
 * the price, size, formulation and usage text, and the review header. The name model builds a
 * nested ProductDetailCategoryController on every bind and feeds it the product. That controller
 * turns it into a main-category chip and a sub-category chip. The review header hands the product
 * back through a callback when the "see all" view is tapped.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.product

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyCategoryItem2022Binding
import com.elbelio.sistacafeapplication.databinding.EpoxyProductDetailHowToBinding
import com.elbelio.sistacafeapplication.databinding.EpoxyProductDetailNameRatingBinding
import com.elbelio.sistacafeapplication.databinding.EpoxyProductDetailPhotoBinding
import com.elbelio.sistacafeapplication.databinding.EpoxyProductDetailReviewHeaderBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery

sealed class ProductDetailModel {

    class ProductDetailImageModel(val item : ProductProductQuery.ProductProduct)  : ViewBindingKotlinModel<EpoxyProductDetailPhotoBinding>(R.layout.epoxy_product_detail_photo)  {
        override fun EpoxyProductDetailPhotoBinding.bind() {
            run {
                // Only the first image is loaded. A null or empty list skips the load and leaves
                // ivProductImage as it is.
                item.images?.firstOrNull()?.let {
                    Glide.with(root).load(it).into(ivProductImage)
                }

                item.productBrand.logo_url?.let {
                    Glide.with(root).load(it).into(ivBrand)
                }
            }
        }
    }

    class ProductDetailNameModel(val item : ProductProductQuery.ProductProduct) : ViewBindingKotlinModel<EpoxyProductDetailNameRatingBinding>(R.layout.epoxy_product_detail_name_rating)  {
        override fun EpoxyProductDetailNameRatingBinding.bind() {
            run {
                txtBrandName.text = item.productBrand.name

                txtNameEn.text = item.name_en

                // Hidden first so a recycled view never keeps a previous product's Thai name; it
                // is shown only when name_th is non-null.
                txtNameTh.visibility = View.GONE
                if(item.name_th != null){
                    txtNameTh.visibility = View.VISIBLE
                    txtNameTh.text = item.name_th
                }

                // Init EpoxyRV Category Tag
                val controller = ProductDetailCategoryController().apply {
                    // Both lists hold the same single product, so buildModels emits exactly one
                    // main-category chip and one sub-category chip. Each assignment requests a
                    // model build.
                    category = listOf(item)
                    subCat = listOf(item)
                }
                // A fresh controller is created and attached on every bind of this row.
                rvCatTag.setController(controller)

                // The rating is read as a Double for the label and narrowed to Float for the bar.
                // A value of 4 shows "4.0" and fills four stars, while a null rating leaves both
                // views unchanged.
                item.rating?.toDouble()?.run {
                    txtReviewNumber.text = this.toString()
                    ratingBarReview.rating = this.toFloat()
                }
            }
        }
    }

    class ProductDetailCategoryController() : EpoxyController() {
        var category: List<ProductProductQuery.ProductProduct> = emptyList()
            set(value) {
                field = value
                requestModelBuild()
            }

        var subCat: List<ProductProductQuery.ProductProduct> = emptyList()
            set(value) {
                field = value
                requestModelBuild()
            }
        override fun buildModels() {
            // Ids come from list position, and the "Category" and "SubCategory" prefixes keep the
            // two lists' ids from colliding.
            category.forEachIndexed { i, category ->
                ProductDetailCategoryModel.ProductMainCategoryEpoxyModel(category)
                    .id("Category $i")
                    .addTo(this)
            }

            subCat.forEachIndexed { i, subCat ->
                ProductDetailCategoryModel.ProductTagEpoxyModel(subCat)
                    .id("SubCategory $i")
                    .addTo(this)
            }
        }


    }

    sealed class ProductDetailCategoryModel {

        /**
         * As a data class, its equals and hashCode depend only on item, so two models for equal
         * products compare equal.
         */
        data class ProductMainCategoryEpoxyModel(private val item : ProductProductQuery.ProductProduct) : ViewBindingKotlinModel<EpoxyCategoryItem2022Binding>(R.layout.epoxy_category_item_2022) {
            override fun EpoxyCategoryItem2022Binding.bind() {
                run {
                    txtCategory.text = item.main_category?.name_th
                }
            }
        }

        data class ProductTagEpoxyModel(private val item : ProductProductQuery.ProductProduct) : ViewBindingKotlinModel<EpoxyCategoryItem2022Binding>(R.layout.epoxy_category_item_2022) {
            override fun EpoxyCategoryItem2022Binding.bind() {
                run {
                    txtCategory.text = item.sub_category_name
                }
            }
        }

    }


    class ProductDetailHowto(val item : ProductProductQuery.ProductProduct)  : ViewBindingKotlinModel<EpoxyProductDetailHowToBinding>(R.layout.epoxy_product_detail_how_to)  {
        @SuppressLint("SetTextI18n")
        override fun EpoxyProductDetailHowToBinding.bind() {
            run {

                // A missing price shows "-"; otherwise the number is followed by the Thai currency
                // word.
                if(item.max_price != null){
                    txtPrice.text = "${item.max_price} บาท"
                }else{
                    txtPrice.text = "-"
                }

                // Size needs both volume and unit; if either is null the field shows "-".
                if(item.volume != null && item.unit != null){
                    txtSize.text = "${item.volume} ${item.unit}"
                }else{
                    txtSize.text = "-"
                }

                // An empty formulation string is treated like null and also shows "-".
                if(item.formulation != null && item.formulation!!.isNotEmpty()){
                    txtFormulation.text = item.formulation
                }else{
                    txtFormulation.text = "-"
                }

                // Description, usage and ingredients are joined with no separator, so any spacing
                // must already be in the source text.
                txtHowto.text = item.description.text + item.how_to_use.text+ item.ingredients.text
            }
        }
    }


    class ProductDetailReviewHeader(val item : ProductProductQuery.ProductProduct,val allCommentClick : (ProductProductQuery.ProductProduct) -> Unit)  : ViewBindingKotlinModel<EpoxyProductDetailReviewHeaderBinding>(R.layout.epoxy_product_detail_review_header)  {
        @SuppressLint("SetTextI18n")
        override fun EpoxyProductDetailReviewHeaderBinding.bind() {
            run {
                // The count is widened to Long for formatPrettyNumber. When comment_count is null
                // the label keeps its layout or recycled text.
                item.comment_count?.let {
                    txtReviewNumber.text = "รีวิวจากผู้ใช้จริง (${MajorUpdateConst.formatPrettyNumber(it.toLong())})"
                }

                // The whole product, not just its id, is passed to the callback.
                txtLookupAll.setOnClickListener {
                    allCommentClick(item)
                }
            }
        }
    }
}
