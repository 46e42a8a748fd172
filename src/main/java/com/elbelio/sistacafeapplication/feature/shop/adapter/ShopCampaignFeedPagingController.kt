/*
 * Builds the Epoxy model list for a paged shop feed, placing a fixed header (a category carousel,
 * a divider and a campaign block) above the paged feed items. Paging 3 data becomes one
 * ShopSuggestingFeedEpoxy per item in buildItemModel, and addModels then puts the header before
 * those models, adding an empty-state model when there are no items. Setting categories,
 * selectedCategoryPosition or campaign schedules a rebuild, so the header follows their latest
 * values. Callers must set context, and should call setOnClickListener, before the first build.
 */
package com.elbelio.sistacafeapplication.feature.shop.adapter

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.feature.shop.model.CampaignEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.CategoryCarouselCampaignFeedEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.LineDividerEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.ShopCampaignFeedEmptyEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.ShopSuggestingFeedEpoxy
import com.elbelio.sistacafeapplication.feature_shop.ShopCampaignsQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestFeedQuery
import kotlin.properties.Delegates

class ShopCampaignFeedPagingController : PagingDataEpoxyController<ShopSuggestFeedQuery.Item>() {

    /**
     * Each assignment, even of an unchanged value, calls requestModelBuild, so the carousel and
     * campaign block are rebuilt from these three properties.
     */
    var categories: List<ShopCategoriesQuery.ShopCategory>? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
    /**
     * Indexes the carousel list after the synthetic first entry is inserted, so 0 highlights that
     * entry and 1 highlights categories[0].
     */
    var selectedCategoryPosition: Int by Delegates.observable(0) { _, _, _ -> requestModelBuild() }
    var campaign: ShopCampaignsQuery.ShopCampaign? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    private val allCategoryImageUrl = "https://images.shop.example/w100/images/uploads/shop/category/All.png"

    private var onShopFeedClickListener: ((id: Int) -> Unit)? = null
    private var onCategoryCarouselCampaignFeedClickListener: ((category: ShopCategoriesQuery.ShopCategory, position: Int) -> Unit)? = null

    lateinit var context: Context

    fun setOnClickListener(
        onShopFeedClickListener: (id: Int) -> Unit,
        onCategoryCarouselCampaignFeedClickListener: (category: ShopCategoriesQuery.ShopCategory, position: Int) -> Unit
    ) {
        this.onShopFeedClickListener = onShopFeedClickListener
        this.onCategoryCarouselCampaignFeedClickListener = onCategoryCarouselCampaignFeedClickListener
    }

    override fun buildItemModel(currentPosition: Int, item: ShopSuggestFeedQuery.Item?): EpoxyModel<*> {
        // Placeholders arrive as null items, and null?.hashCode() is 0 in Kotlin, so every
        // placeholder gets id 0 while loaded items are keyed by the hash of their id.
        return ShopSuggestingFeedEpoxy(item, onShopFeedClickListener, context)
            .id(item?.id.hashCode())
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // An empty list means no feed items are loaded: the header is still shown, followed by an
        // empty-state model, whereas with items the header is followed directly by the feed.
        if (models.isEmpty()) {
            createCategoryCarousel(
                categories ?: emptyList(),
                onCategoryCarouselCampaignFeedClickListener
            ).id("Categories Section").addTo(this)
            LineDividerEpoxy("").id("LineDividerEpoxy Section").addTo(this)
            CampaignEpoxy(campaign, null, false).id("Campaigns").addTo(this)
            ShopCampaignFeedEmptyEpoxy(null).id("Empty").addTo(this)
            super.addModels(models)
        } else {
            createCategoryCarousel(
                categories ?: emptyList(),
                onCategoryCarouselCampaignFeedClickListener
            ).id("Categories Section").addTo(this)
            LineDividerEpoxy("").id("LineDividerEpoxy Section").addTo(this)
            CampaignEpoxy(campaign, null, false).id("Campaigns").addTo(this)
            super.addModels(models)
        }
    }

    private fun createCategoryCarousel(
        categories: List<ShopCategoriesQuery.ShopCategory>,
        onCategoryCarouselCampaignFeedClickListener: ((category: ShopCategoriesQuery.ShopCategory, position: Int) -> Unit)? = null
    ): CarouselModel_ {
        val models = arrayListOf<ShopCategoriesQuery.ShopCategory>()
        models.addAll(categories)
        // A synthetic entry with an empty string, 0, a fixed label and a fixed image is prepended,
        // so carousel indices run one past the category list; three categories yield four carousel
        // items.
        models.add(
            0, ShopCategoriesQuery.ShopCategory(
                "",
                0,
                "ทั้งหมด",
                allCategoryImageUrl
            )
        )
        // Carousel.Padding takes left, top, right, bottom and item spacing in pixels, giving 16dp
        // left, 4dp top and zero for the rest.
        return CarouselModel_().padding(Carousel.Padding(
            ScreenUtil.dpToPx(16), ScreenUtil.dpToPx(4), ScreenUtil.dpToPx(0), 0, 0
        ))
            .models(models.mapIndexed { index, category ->
                CategoryCarouselCampaignFeedEpoxy(category, onCategoryCarouselCampaignFeedClickListener, index == selectedCategoryPosition, index).id("Carousel Categories $index")
            })
    }
}
