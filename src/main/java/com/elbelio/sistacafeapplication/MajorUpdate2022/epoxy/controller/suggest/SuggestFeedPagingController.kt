/*
 * Shows a paged feed of suggested articles below a fixed top area. That area holds a category
 * header, a horizontal carousel of categories and a header taken from the first headerList entry.
 * addModels puts those three models first on every build and then appends the paged items. Items
 * that have not loaded get inert placeholder models, so the list length follows paging. The three
 * top models span spanSize columns, read each time the layout asks for a span.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.suggest

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.HeaderSis
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.HeaderSisModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.SisSuggestModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest.SuggestFeedCategoryModel
import com.elbelio.sistacafeapplication.feature_explore.ProductMainCategoriesFilterQuery

class SuggestFeedPagingController(
    private val context: Context,
    private val suggestClick: (item: ArticleDataModel) -> Unit,
    private val categoryClick: (item: ProductMainCategoriesFilterQuery.Item) -> Unit,
    private val floatingLikeButtonClick: (item: ArticleDataModel, isSaved: Boolean) -> Unit
) : PagingDataEpoxyController<ArticleDataModel>() {
    /**
     * Span width of the top models; it starts at 0 and the override lambdas read the current value
     * each time they run.
     */
    var spanSize = 0
    /**
     * Has no setter, so replacing it does not rebuild; it must hold at least one entry before
     * models are added.
     */
    var headerList: List<HeaderSis> = emptyList()
    var categoryList: List<ProductMainCategoriesFilterQuery.Item> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Loaded items get real click callbacks; unloaded positions get an empty article with no-op
     * callbacks.
     */
    override fun buildItemModel(currentPosition: Int, item: ArticleDataModel?): EpoxyModel<*> {
        return if (item!=null){
            SisSuggestModel(context, item, suggestClick, floatingLikeButtonClick)
                .id(item._id)
        } else {
            // Empty placeholder for an item that is not loaded yet
            SisSuggestModel(context, ArticleDataModel(), {}, {_, _ -> })
                .id("suggest_placeholder", currentPosition.toLong())
        }

    }

    /**
     * Runs on every build, so the top models always stay ahead of the paged models passed in.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {

        SuggestFeedCategoryModel.SuggestFeedHeaderCategory(
            0
        ).spanSizeOverride { _, _, _ -> spanSize }
            .id(0)
            .addTo(this)

        CarouselModel_()
            .spanSizeOverride { _, _, _ -> spanSize }
            .id("k")
            .models(categoryList.map { item ->
                SuggestFeedCategoryModel(
                    item = item,
                    categoryClick = categoryClick
                ).id(item._id)
            })
            .addTo(this)
        // The snap-helper default is a global Carousel setting, so this turns off default snapping
        // for every carousel, not only this one.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        HeaderSisModel(
            headerList[0]
        ).spanSizeOverride { _, _, _ -> spanSize }
            .id("header_SisSuggest")
            .addTo(this)

        super.addModels(models)
    }
}
