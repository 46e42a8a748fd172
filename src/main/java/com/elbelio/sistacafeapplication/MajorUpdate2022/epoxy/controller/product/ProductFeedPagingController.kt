/*
 * Lays out a paged product feed beneath a fixed top section. That section holds an optional
 * contest product block with a category heading, a horizontal category carousel, and a header
 * taken from headerList. Paging supplies each product row through buildItemModel, and addModels
 * puts the top section before the paged rows on every build. Assigning categoryList or
 * contestProducts triggers a rebuild, while spanSize and headerList do not, so they must be set
 * before the first build.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.product

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.HeaderSis
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.ContestProductListModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.HeaderSisModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.product.ProductFeedItemEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest.SuggestFeedCategoryModel
import com.elbelio.sistacafeapplication.feature_explore.ProductByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductContestQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductMainCategoriesFilterQuery

class ProductFeedPagingController(
    private val onItemClick: (data: ProductByFiltersQuery.Item) -> Unit,
    private val categoryClick : (data : ProductMainCategoriesFilterQuery.Item) -> Unit,
    private val productReviewButtonClick : (data: ProductByFiltersQuery.Item) -> Unit,
    private val contestProductItemClick : (data: ProductContestQuery.ProductCampaignProduct) -> Unit,
    private val contestReviewButtonClick : (data: ProductContestQuery.ProductCampaignProduct) -> Unit,
) : PagingDataEpoxyController<ProductByFiltersQuery.Item>() {

    /**
     * This is the span returned by the override for the contest block and the header; it stays 0
     * until the caller assigns it.
     */
    var spanSize = 0
    var headerList = emptyList<HeaderSis>()

    var categoryList = emptyList<ProductMainCategoriesFilterQuery.Item>()
        set(value){
            field = value
            requestModelBuild()
        }

    var contestProducts = emptyList<ProductContestQuery.ProductCampaignProduct>()
        set(value){
            field = value
            requestModelBuild()
        }

    override fun buildItemModel(
        currentPosition: Int,
        item: ProductByFiltersQuery.Item?
    ): EpoxyModel<*> {
        // A null placeholder from paging would throw on !!.
        return ProductFeedItemEpoxyModel(item!!, onItemClick,productReviewButtonClick).id(item._id)
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Without contest products, both the contest block and its category heading are skipped,
        // so the carousel sits at the top.
        if(contestProducts.isNotEmpty()){
            ContestProductListModel(
                contestProducts,
                contestProductItemClick,
                contestReviewButtonClick
                )
                .spanSizeOverride { _, _, _ ->
                spanSize
            }.id("contestProduct").addTo(this)

            //Category
            SuggestFeedCategoryModel.SuggestFeedHeaderCategory(0).id(0L).addTo(this)
        }

        CarouselModel_().id("k")
            .models(categoryList.map {
                SuggestFeedCategoryModel(it,categoryClick).id(it._id)
            }).addTo(this)
        // This is a static Epoxy setting: null removes the default snap helper for every Carousel,
        // not only this one.
        Carousel.setDefaultGlobalSnapHelperFactory(null)


        // This reads the third header entry, so headerList needs at least three items before any
        // build, or this throws.
        HeaderSisModel(headerList[2]).spanSizeOverride { _, _, _ ->
            spanSize
        }
            .id("header_SisProduct").addTo(this)

        super.addModels(models)
    }
}
