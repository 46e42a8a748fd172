/*
 * Shows an article item's products as a horizontal carousel of review cards. The outer model
 * builds a nested Epoxy controller on each bind and fills it with the item's products and custom
 * products. Each list assignment makes the controller rebuild, producing one card per Product
 * followed by one card per CustomProduct, all on the same item layout. Product cards show ratings
 * and categories, and wire three buttons to the caller's callbacks. Custom cards hide the rating
 * and sub-category and disable every button.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.SuggestDetailProductReivewItemList2022Binding
import com.elbelio.sistacafeapplication.databinding.SuggestDetailProductReview2022Binding
import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery.CustomProduct
import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery.Item
import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery.Product
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class SuggestDetailProductReviewModel(
    private val item : Item,
    private val officialClick : (Product) -> Unit,
    private val articleClick : (Product) -> Unit,
    private val purchaseClick : (Product) -> Unit
): ViewBindingKotlinModel<SuggestDetailProductReview2022Binding>(R.layout.suggest_detail_product_review_2022) {
    /**
     * Holds the three callbacks only so that it can pass them to every product card it builds.
     */
    class SuggestDetailProductReviewController(private val officialClick : (Product) -> Unit,private val articleClick : (Product) -> Unit,private val purchaseClick : (Product) -> Unit) : EpoxyController(){

        var product : List<Product> = emptyList()
            set(value) {
                field = value
                // Assigning either list requests a new model build, so the carousel follows
                // whichever list was set last.
                requestModelBuild()
            }
        var customProduct: List<CustomProduct> = emptyList()
            set(value) {
                field = value
                requestModelBuild()
            }
        override fun buildModels() {
            // Ids combine a prefix with the list index, so the two lists never share an id. For 2
            // products and 1 custom product the cards are "Product 0", "Product 1" and "Custom 0",
            // in that order.
            product.forEachIndexed{ number,item ->
                SuggestDetailProductModel(item,officialClick,articleClick,purchaseClick).id("Product $number").addTo(this)
            }
            customProduct.forEachIndexed{number,item ->
                SuggestDetailCustomModel(item).id("Custom $number").addTo(this)
            }
        }
    }
    override fun SuggestDetailProductReview2022Binding.bind() {
        // A fresh controller is created on every bind, so the carousel's models come only from
        // this item's lists.
        SuggestDetailProductReviewController(officialClick, articleClick, purchaseClick).also {
            it.product = item.products
            it.customProduct = item.customProducts
            // START gravity makes a fling settle with a card aligned to the start edge of
            // rvProductReview.
            GravitySnapHelper(Gravity.START).also { gravitySnapHelper ->
                gravitySnapHelper.attachToRecyclerView(rvProductReview)
            }
            rvProductReview.setController(it)
        }
    }

    data class SuggestDetailProductModel (
        private val item : Product,
        val officialClick : (Product) -> Unit,
        val articleClick : (Product) -> Unit,
        val purchaseClick : (Product) -> Unit
    ) : ViewBindingKotlinModel<SuggestDetailProductReivewItemList2022Binding>(R.layout.suggest_detail_product_reivew_item_list_2022) {
        @SuppressLint("SetTextI18n")
        override fun SuggestDetailProductReivewItemList2022Binding.bind() {
            // Each load targets the same ImageView, and a new Glide request on a view replaces the
            // earlier one. The last URL in the list is the one that stays displayed, and a null
            // list leaves the view unchanged.
            item.images?.forEach {
                Glide.with(root).asBitmap().load(it).into(ivProductReview)
            }
            txtBrandName.text = item.brand_name
            txtProductName.text = item.name_th
            txtProductCategory.text = item.main_category?.name_th
            txtProductSubCategory.text = item.sub_category?.name_th
            txtProductSubCategory.isVisible = true
            llRatingBar.isVisible = true
            txtRatingPoint.text = "${item.rating}"
            // The bar is only updated when a rating exists; a null rating leaves its previous
            // value.
            item.rating?.let {
                ratingBarReview.rating = it.toFloat()
            }
            txtReviewNumber.text = "( ${item.comment_count} รีวิว )"
            item.link_official_brand?.let{
                // The button is enabled only for a non-empty link. A null link leaves the enabled
                // state as it was, while the click listener below is still attached.
                btnOfficialWeb.isEnabled = it.length > 0
            }
            btnOfficialWeb.setOnClickListener {
                officialClick(item)
            }
            // Watching the review does not depend on any link, so this button is always enabled.
            btnWatchReview.isEnabled = true
            btnWatchReview.setOnClickListener {
                articleClick(item)
            }
            item.link_affiliate?.let{
                btnBuy.isEnabled = it.length > 0
            }
            btnBuy.setOnClickListener {
                purchaseClick(item)
            }

        }

    }
    /**
     * Custom products share the product card layout but have no rating, sub-category or links, and
     * get no click listeners.
     */
    data class SuggestDetailCustomModel(
        private val item : CustomProduct
    ) : ViewBindingKotlinModel<SuggestDetailProductReivewItemList2022Binding>(R.layout.suggest_detail_product_reivew_item_list_2022) {
        override fun SuggestDetailProductReivewItemList2022Binding.bind() {
            item.images?.forEach {
                    Glide.with(root).asBitmap().load(it).into(ivProductReview)
            }
            txtBrandName.text = item.brand_name
            txtProductName.text = item.product_name
            txtProductCategory.text = item.mainCategory.name_th
            // Product cards set these views visible, so custom cards must hide them explicitly.
            txtProductSubCategory.isVisible = false
            llRatingBar.isVisible = false
            btnOfficialWeb.isEnabled = false
            btnWatchReview.isEnabled = false
            btnBuy.isEnabled = false

        }

    }
}
