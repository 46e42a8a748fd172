/*
 * Lists one product search result and turns it into an AddedOwnProduct on tap. bind first fills
 * the image and text views from the search result. It then copies the brand and categories into
 * the app's own ProductBrand and MainCatSubCatTag types. The click listener builds the final
 * object from those copies plus the result's id, name, images and comment_count.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty

import coil.Coil
import coil.request.ImageRequest
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedOwnProduct
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.productBrand.ProductBrand
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyChooseProductItemModelBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchQuery

class CreateBeautyProductListModel(
    val product : ProductSearchQuery.ProductSearch,
    val productClick : (AddedOwnProduct)-> Unit
) : ViewBindingKotlinModel<EpoxyChooseProductItemModelBinding>(R.layout.epoxy_choose_product_item_model) {

    override fun EpoxyChooseProductItemModelBinding.bind() {

        // Each image gets its own Coil request into the one ivPImage. A null image list skips
        // loading.
        product.images?.forEach {
            val loader = Coil.imageLoader(ivPImage.context)
            val context = ivPImage.context
            loader.enqueue(ImageRequest.Builder(context).data(it).target(ivPImage).build())
        }
        // productBrand is read without a safe call, unlike the two categories below.
        txtProductBrand.text = product.productBrand.name
        txtProductName.text = product.name_en
        txtMainCategory.text = product.main_category?.name_th
        txtSubCategory.text = product.sub_category?.name_th

        // Brand and categories are built when binding, before any click
        val productBrand = ProductBrand(
            __typename = product.productBrand.__typename,
            _id = product.productBrand._id,
            name = product.productBrand.name
        )

        // main_category and sub_category may be null here, as the text lines above accept.
        val mainCategory = product.main_category?.let { mainCat -> MainCatSubCatTag.MainCategory(
            __typename = mainCat.__typename,
            _id = mainCat._id,
            name_en = mainCat.name_en,
            name_th = mainCat.name_th,
            image = mainCat.image
        ) }

        // Only __typename, _id and name_th go into SubCategory, fewer fields than the main
        // category copies.
        val subCategory = product.sub_category?.let { subCat -> MainCatSubCatTag.SubCategory(
            __typename = subCat.__typename,
            _id = subCat._id,
            name_th = subCat.name_th
        ) }

        // Each tap passes a newly built AddedOwnProduct when both categories exist. Its rating
        // starts from comment_count, and a null count becomes 0.
        root.setOnClickListener {
            // The elvis returns run while the arguments are being built. A null category therefore
            // exits the lambda before productClick is called, and nothing is passed. A null
            // comment_count is sent as 0.
            productClick(AddedOwnProduct(
                _id = product._id,
                name_en = product.name_en,
                productBrand = productBrand,
                images = product.images,
                main_category = mainCategory ?: return@setOnClickListener,
                sub_category = subCategory ?: return@setOnClickListener,
                comment_count = product.comment_count ?: 0,
            ))
        }

    }
}
