/*
 * Builds the shop suggestion screen as one Epoxy list: a fixed banner, then category, campaign and
 * brand carousel sections, then the paged feed items. The three section lists are observable
 * properties, and every assignment to them calls requestModelBuild. Paged items arrive through the
 * PagingDataEpoxyController base, and buildItemModel turns each one into a row. Listeners stored
 * by setOnClickListener are handed to models at build time, so they and context should be set
 * before the first build.
 */
package com.elbelio.sistacafeapplication.feature.shop.adapter

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.feature.shop.model.BrandCarouselEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.BrandHeaderEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.CampaignCarouselEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.CampaignHeaderEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.CategoryCarouselSuggestingFeedEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.CategoryHeaderEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.ShopSuggestingFeedEpoxy
import com.elbelio.sistacafeapplication.feature.shop.model.StaticBannerEpoxy
import com.elbelio.sistacafeapplication.feature_shop.ShopCampaignsQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestBrandQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestFeedQuery
import kotlin.properties.Delegates

class ShopSuggestingFeedPagingController :
	PagingDataEpoxyController<ShopSuggestFeedQuery.Item>() {

	private var seeAllShopClickListener: (() -> Unit)? = null
	private var onShopFeedClickListener: ((Int) -> Unit)? = null
	private var onBrandClickListener: ((Int) -> Unit)? = null
	private var onCategoryClickListener: ((ShopCategoriesQuery.ShopCategory) -> Unit)? = null
	private var onCampaignClickListener: ((ShopCampaignsQuery.ShopCampaign) -> Unit)? = null
	private var onMoreCategoryClickListener: (() -> Unit)? = null
	private var onMoreBrandClickListener: (() -> Unit)? = null
	private var onMoreCampaignClickListener: (() -> Unit)? = null
	/**
	 * Must be assigned before the first paged item is built, because buildItemModel reads it and
	 * an unset lateinit property throws.
	 */
	lateinit var context: Context

	/**
	 * Replaces all eight listeners at once; models already built keep the listeners they were
	 * given, so a change takes effect only after the next model build.
	 */
	fun setOnClickListener(
		seeAllShopClickListener: () -> Unit,
		onShopFeedClickListener: (Int) -> Unit,
		onBrandClickListener: (Int) -> Unit,
		onCategoryClickListener: (ShopCategoriesQuery.ShopCategory) -> Unit,
		onMoreCategoryClickListener: () -> Unit,
		onMoreBrandClickListener: () -> Unit,
		onMoreCampaignClickListener: () -> Unit,
		onCampaignClickListener: (ShopCampaignsQuery.ShopCampaign) -> Unit

	) {
		this.seeAllShopClickListener = seeAllShopClickListener
		this.onShopFeedClickListener = onShopFeedClickListener
		this.onBrandClickListener = onBrandClickListener
		this.onCategoryClickListener = onCategoryClickListener
		this.onMoreCategoryClickListener = onMoreCategoryClickListener
		this.onMoreBrandClickListener = onMoreBrandClickListener
		this.onMoreCampaignClickListener = onMoreCampaignClickListener
		this.onCampaignClickListener = onCampaignClickListener
	}

	override fun buildItemModel(currentPosition: Int, item: ShopSuggestFeedQuery.Item?): EpoxyModel<*> {
		// The row id is the hash of the item's id; a null item or a null id hashes to 0 through
		// Kotlin's nullable hashCode, so such rows share the id 0.
		return ShopSuggestingFeedEpoxy(
			item,
			onShopFeedClickListener,
			context
		)
			.id(
				item?.id.hashCode()
			)
	}

	/**
	 * Section models are added first and super.addModels appends the paged rows after them, so the
	 * sections always sit above the feed in the order banner, categories, campaigns, brands.
	 */
	override fun addModels(models: List<EpoxyModel<*>>) {
		StaticBannerEpoxy("")
			.id("StaticBannerEpoxy")
			.addTo(this)

		//Category Carousel Section
		CategoryHeaderEpoxy(onMoreCategoryClickListener)
			.id("CategoryHeaderEpoxy")
			.addTo(this)

		// Null categories fall back to an empty list, so the header and an empty carousel are
		// still added.
		createCategoryCarousel(
			categories.orEmpty(),
			onCategoryClickListener
		)
			.id("Categories Suggestion Section")
			.addTo(this)

		//Campaigns Carousel Section
		CampaignHeaderEpoxy(
			onMoreCampaignClickListener
		)
			.id("CampaignHeaderEpoxy")
			.addIf(campaigns?.isNotEmpty() == true, this)

		// The header and the carousel use the same test: both show only when campaigns is non-null
		// and non-empty.
		createCampaignCarousel(
			campaigns.orEmpty(),
			onCampaignClickListener
		)
			.id("Campaigns Suggestion Section")
			.addIf(campaigns?.isNotEmpty() == true, this)

		//Brand Carousel Section
		BrandHeaderEpoxy(onMoreBrandClickListener)
			.id("BrandHeaderEpoxy")
			.addTo(this)

		createBrandCarousel(
			brandSuggestions.orEmpty(),
			onBrandClickListener
		)
			.id("Brands Suggestion Section")
			.addTo(this)

		// Without this call the paged feed rows would never be added.
		super.addModels(models)
	}

	/**
	 * Any assignment triggers a rebuild of all models, even when the new list equals the old one.
	 */
	var brandSuggestions by Delegates.observable<List<ShopSuggestBrandQuery.ShopSuggestBrand>?>(null) { _, _, _ ->
		requestModelBuild()
	}

	var categories by Delegates.observable<List<ShopCategoriesQuery.ShopCategory>?>(null) { _, _, _ ->
		requestModelBuild()
	}

	var campaigns by Delegates.observable<List<ShopCampaignsQuery.ShopCampaign>?>(null) { _, _, _ ->
		requestModelBuild()
	}

	private fun createBrandCarousel(
		data: List<ShopSuggestBrandQuery.ShopSuggestBrand>,
		listener: ((Int) -> Unit)? = null
	): CarouselModel_ {

		// Ids follow position, so "Carousel Brands 0" always labels the first brand, whichever
		// brand that is; Epoxy diffs the carousel by these ids.
		val carouselItem = data.mapIndexed { index, item ->
			BrandCarouselEpoxy(item, listener)
				.id("Carousel Brands $index")
		}

		// Padding is in pixels: 8dp left, no top, 8dp right, 16dp bottom and 8dp between items.
		return CarouselModel_()
			.padding(
				Carousel.Padding(
					ScreenUtil.dpToPx(8),
					0,
					ScreenUtil.dpToPx(8),
					ScreenUtil.dpToPx(16),
					ScreenUtil.dpToPx(8),
				)
			)
			.models(carouselItem)
	}

	private fun createCategoryCarousel(
		data: List<ShopCategoriesQuery.ShopCategory>,
		listener: ((ShopCategoriesQuery.ShopCategory) -> Unit)? = null
	): CarouselModel_ {

		val carouselItem = data.mapIndexed { index, item ->
			CategoryCarouselSuggestingFeedEpoxy(item, listener)
				.id("Carousel Categories $index")
		}

		// Only an 8dp left inset is set; the right, bottom and item spacing are all zero.
		return CarouselModel_()
			.padding(
				Carousel.Padding(
					ScreenUtil.dpToPx(8),
					0,
					ScreenUtil.dpToPx(0),
					0,
					0,
				)
			)
			.models(carouselItem)
	}

	private fun createCampaignCarousel(
		data: List<ShopCampaignsQuery.ShopCampaign>,
		listener: ((ShopCampaignsQuery.ShopCampaign) -> Unit)? = null
	): CarouselModel_ {

		// These ids are positional, like the brand carousel's.
		val carouselItem = data.mapIndexed { index, item ->
			CampaignCarouselEpoxy(item, listener)
				.id("Carousel Campaigns $index")
		}

		// The item spacing of 16dp goes through dpToPx like the other carousels.
		return CarouselModel_()
			.padding(
				Carousel.Padding(
					ScreenUtil.dpToPx(8),
					0,
					0,
					0,
					ScreenUtil.dpToPx(16),
				)
			)
			.models(carouselItem)
	}
}
