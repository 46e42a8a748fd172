/*
 * Builds a combined search result page of three sections in fixed order: articles, products and
 * summaries. Each section is made of a header, its item rows and a look-up-all tab. A section
 * appears only when its list is non-empty, and assigning any of the public list properties
 * requests a rebuild. Headers, tabs and summary rows share the width set in spanSize, while
 * article and product rows keep the default span.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.search

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.HeaderSis
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.Summary
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.HeaderSisModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.LookUpAllTabModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.SisSuggestModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.search.OriginalContentEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.search.ProductSearchModel
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchByPaginationQuery

class AllContentSearchController(
    private val context: Context,
    private val reviewArticleClick: (ArticleDataModel) -> Unit,
    private val itemClick: (ProductSearchByPaginationQuery.Item) -> Unit,
    private val summaryItemClick: (Summary) -> Unit,
    private val productReviewButtonClick: (ProductSearchByPaginationQuery.Item)->Unit,
    private val lookUpClick: (Int)->Unit,
    private val floatingLikeButtonClick: (ArticleDataModel, Boolean) -> Unit
) : EpoxyController(){

    /**
     * buildModels reads indices 0, 2 and 4, so the list needs at least five entries even when
     * every section is hidden, because each header model is built before addIf decides whether to
     * add it.
     */
    var headerList: List<HeaderSis> = listOf()
        set(value) {
            field =value
            requestModelBuild()
        }

    /**
     * Supplies the values 1, 2 and 3 to the three look-up-all tabs, in section order.
     */
    private var numberOfLookUpAll: List<Int> = listOf(1,2,3)
        set(value) {
            field = value
            requestModelBuild()
        }

    var reviewArticleList: List<ArticleDataModel> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var productList: List<ProductSearchByPaginationQuery.Item> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var summaryList: List<Summary> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Column span for headers, tabs and summary rows. It has no setter that requests a build, so a
     * change takes effect only at the next build. With a grid of two columns and spanSize 2,
     * headers fill a row while products, at the default span of 1, sit two per row.
     */
    var spanSize: Int = 0

    override fun buildModels() {
	    HeaderSisModel(headerList[0])
		    .spanSizeOverride { totalSpanCount, position, itemCount -> spanSize}
		    .id("header_Explore")
		    .addIf(reviewArticleList.isNotEmpty(), this)

	    reviewArticleList.forEach { reviewArticleModel ->
		    SisSuggestModel(context, reviewArticleModel, reviewArticleClick, floatingLikeButtonClick)
			    .id(reviewArticleModel._id)
			    .addIf(reviewArticleList.isNotEmpty(), this)
	    }

	    // Tabs use the numeric ids 1, 2 and 3, while headers use strings and rows use their item
	    // ids, so none of these ids collide.
	    LookUpAllTabModel(numberOfLookUpAll[0], lookUpClick)
		    .spanSizeOverride { totalSpanCount, position, itemCount -> spanSize }
		    .id(1)
		    .addIf(reviewArticleList.isNotEmpty(), this)


	    HeaderSisModel(headerList[2])
		    .id("header_Products")
		    .spanSizeOverride { totalSpanCount, position, itemCount -> spanSize }
		    .addIf(productList.isNotEmpty(), this)

        productList.forEach { productModel ->
	        ProductSearchModel(productModel, itemClick, productReviewButtonClick)
		    .id(productModel._id)
		    .addIf(productList.isNotEmpty(), this)
        }

	    LookUpAllTabModel(numberOfLookUpAll[1], lookUpClick)
		    .spanSizeOverride { totalSpanCount, position, itemCount -> spanSize }
		    .id(2)
		    .addIf(productList.isNotEmpty(), this)

	    HeaderSisModel(headerList[4]).id("header_Article")
		    .spanSizeOverride { totalSpanCount, position, itemCount -> spanSize }
		    .addIf(summaryList.isNotEmpty(), this)

        // Unlike article and product rows, summary rows also take spanSize.
        summaryList.forEach {
	        OriginalContentEpoxyModel(context, it, summaryItemClick)
		    .spanSizeOverride { totalSpanCount, position, itemCount -> spanSize }
		    .id(it.id)
		    .addIf(summaryList.isNotEmpty(), this)
        }

	    LookUpAllTabModel(numberOfLookUpAll[2], lookUpClick)
		    .spanSizeOverride { totalSpanCount, position, itemCount -> spanSize }
		    .id(3)
		    .addIf(summaryList.isNotEmpty(), this)
    }
}
