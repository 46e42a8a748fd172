/*
 * Assembles the explore screen as an Epoxy list: a banner, a menu bar, then sections that each
 * pair a header model with items and a "look up all" tab. Data arrives through observable
 * properties, and every assignment calls requestModelBuild. buildModels then reads the current
 * value of each property in a fixed order, and that order is the order on screen. The click
 * callbacks given to the constructor are passed unchanged into the models. headerList must hold at
 * least five entries before a build runs, because buildModels reads entries 0 to 4 by index.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.explore

import android.app.Activity
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.ArticleNewFeedModelItem
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.HeaderSis
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.SisCollabsModelItem
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.ArticleItemModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.BannerHeaderModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.ContestProductListModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.CuratorRankingModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.ExploreMenuBar
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.HeaderSisModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.LookUpAllTabModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.ProductItemModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.SisCollabsItemModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.SisSuggestModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.SuggestRankingItemModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.PickupSummaryChildModel
import com.elbelio.sistacafeapplication.feature_explore.ProductByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductContestQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingArticleQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorBySingleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorQuery
import kotlin.properties.Delegates

/**
 * The activity goes to the banner and article models as is, and its baseContext goes to the
 * suggest models.
 */
class ExploreEpoxyController(

    val activity: Activity,
    private val menuSuggestClick: () -> Unit,
    private val menuArticleClick: () -> Unit,
    private val menuProductClick: () -> Unit,
    private val menuCollabsClick: () -> Unit,
    private val lookUpClick: (Int) -> Unit,
    private val suggestItemClick: (ArticleDataModel) -> Unit,
    private val productItemClick: (ProductByFiltersQuery.Item) -> Unit,
    private val productReviewButtonClick: (ProductByFiltersQuery.Item)->Unit,
    private val contestProductItemClick: (ProductContestQuery.ProductCampaignProduct) -> Unit,
    private val reviewButtonClick: (productCampaign: ProductContestQuery.ProductCampaignProduct)->Unit,
    private val articleItemClick: (ArticleNewFeedModelItem) -> Unit,
    private val collabsItemClick: (SisCollabsModelItem) -> Unit,
    private val rankingSuggestClick: (article: String) -> Unit,
    private val rankingCuratorClick: (user_id: Int) -> Unit,
    private val floatingLikeButtonClick: (data: ArticleDataModel, isLiked: Boolean) -> Unit

) : EpoxyController() {

    /**
     * Most models return this value from spanSizeOverride, and the lambdas read it each time they
     * are called. Unlike the list properties, setting it does not request a build.
     */
    var spanSize: Int = 0
    /**
     * Each observable delegate requests a build on every assignment, even when the new list equals
     * the old one, so setting several lists in a row queues several requests.
     */
    var pickupList: List<PickupSummaryChildModel> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        requestModelBuild()
    }

    var headerList: List<HeaderSis> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        requestModelBuild()
    }

    var suggestList: List<ArticleDataModel> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        requestModelBuild()
    }

    /**
     * The entry at index k holds k+1, and each tab is built with the same number as its id. For
     * example, numberOfLookUpAll[5] gives 6, and that tab uses id(6).
     */
    private var numberOfLookUpAll: List<Int> by Delegates.observable(listOf(1,2,3,4,5,6,7)) {property, oldValue, newValue ->
        requestModelBuild()
    }

    var productList: List<ProductByFiltersQuery.Item> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        requestModelBuild()
    }

    var articleList: List<ArticleNewFeedModelItem> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        requestModelBuild()
    }

    var collabsList: List<SisCollabsModelItem> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        requestModelBuild()
    }

    var suggestRank: List<RankingArticleQuery.Article> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        requestModelBuild()
    }

    var curatorRank: List<RankingCuratorQuery.RankingCurator>by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        requestModelBuild()
    }

    /**
     * This may be null. The same value is passed to every curator ranking model rather than being
     * added as its own row.
     */
    var myCuratorRank: RankingCuratorBySingleIdQuery.RankingCuratorBySingleId? by Delegates.observable(null) { property, oldValue, newValue ->
        requestModelBuild()
    }

    var contestProducts: List<ProductContestQuery.ProductCampaignProduct> by Delegates.observable(emptyList()){property, oldValue, newValue ->
        requestModelBuild()
    }



    /**
     * Headers are read out of list order (4, 1, 2, 3, 0), so each header's section depends on the
     * position of that entry in headerList.
     */
    override fun buildModels() {

        BannerHeaderModel(pickupList, activity)
            .spanSizeOverride { _, _, _ -> spanSize }
            .id("largeAds_1")
            .addTo(this)

        ExploreMenuBar(
            menuSuggestClick,
            menuArticleClick,
            menuProductClick,
            menuCollabsClick
        )
            .spanSizeOverride { _, _, _ -> spanSize }
            .id("Menu_bar")
            .addTo(this)

        HeaderSisModel(headerList[4])
            .spanSizeOverride { _, _, _ -> spanSize }
            .id("header_Article")
            .addTo(this)

        // Only the first five articles become models; with three articles all three are shown.
        // Each article is keyed by its own id so Epoxy can diff it across rebuilds.
        articleList.forEachIndexed { index, articleNewFeedModelItem ->
            if( index < 5) {
                ArticleItemModel(
                    activity,
                    articleNewFeedModelItem,
                    articleItemClick
                )
                    .spanSizeOverride { _, _, _ -> spanSize }
                    .id(articleNewFeedModelItem.id)
                    .addTo(this)
            }
        }

        // The tab ids are plain numbers 1 to 7, while the other fixed models use string ids.
        LookUpAllTabModel(numberOfLookUpAll[5],lookUpClick)
            .spanSizeOverride { _, _, _ -> spanSize }
            .id(6)
            .addTo(this)

        // The contest section and its tab appear only when the list has items. The list is not
        // nullable, so this check behaves like isEmpty.
        if (!contestProducts.isNullOrEmpty()){
            // minOf caps the slice at six items. With 10 products it passes items 0 to 5; with 4
            // products it passes all 4, so subList never runs past the end.
            ContestProductListModel(
                contestProducts.subList(0, minOf(6, contestProducts.size)),
                contestProductItemClick,
                reviewButtonClick
            ).spanSizeOverride { _, _, _ -> spanSize }
                .id("")
                .addTo(this)

            LookUpAllTabModel(numberOfLookUpAll[6],lookUpClick)
                .spanSizeOverride { _, _, _ -> spanSize }
                .id(7)
                .addTo(this)
        }

        // Every curator entry is added with no cap, keyed by its position in the list.
        curatorRank.forEachIndexed{index, ranking ->

            CuratorRankingModel(
                ranking,
                myCuratorRank,
                rankingCuratorClick = rankingCuratorClick
            )
                .spanSizeOverride { _, _, _ -> spanSize }
                .id(index)
                .addTo(this)
        }

        LookUpAllTabModel(numberOfLookUpAll[1],lookUpClick)
            .spanSizeOverride { _, _, _ -> spanSize }
            .id(2)
            .addTo(this)

        // This header always spans 2, regardless of spanSize.
        HeaderSisModel(headerList[1])
            .spanSizeOverride { _, _, _ -> 2 }
            .id("header_suggest_ranking")
            .addTo(this)

        // Only the top three articles are shown. The id joins "Suggest Rank" with the index, so
        // these ids stay apart from the curator models, which are keyed by the bare index.
        suggestRank.forEachIndexed { index, article ->
            if (index < 3){
                // The index is passed as well, so the model receives each item's rank position (0,
                // 1 or 2).
                SuggestRankingItemModel(
                    article.article,
                    index,
                    rankingSuggestClick = rankingSuggestClick
                )
                    .spanSizeOverride { _, _, _ -> spanSize }
                    .id("Suggest Rank", index.toLong())
                    .addTo(this)
            }


        }

        LookUpAllTabModel(numberOfLookUpAll[2],lookUpClick)
            .spanSizeOverride { _, _, _ -> spanSize }
            .id(3)
            .addTo(this)

        HeaderSisModel(headerList[2])
            .id("header_Products")
            .spanSizeOverride { _, _, _ -> spanSize }
            .addTo(this)

        // All products go into one carousel that fills a single row of the list. Each product is
        // keyed by its _id.
        CarouselModel_()
            .models(productList.map { ProductItemModel(
                it,
                productItemClick,
                productReviewButtonClick
            )
                .id(it._id)
            })
            .spanSizeOverride { _, _, _ -> spanSize }
            .id("ProductList")
            .addTo(this)

        LookUpAllTabModel(numberOfLookUpAll[3],lookUpClick)
            .spanSizeOverride { _, _, _ -> spanSize }
            .id(4)
            .addTo(this)

        HeaderSisModel(headerList[3])
            .spanSizeOverride { _, _, _ -> spanSize }
            .id("header_Collabs")
            .addTo(this)

        // This is a static Carousel setting, so it affects carousels in general, not just the
        // collabs one below. It is applied again on every build.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        CarouselModel_()
            .models(collabsList.map {
                // Collab items are keyed by their id. The carousel itself takes the fixed id
                // "CollabsList".
                SisCollabsItemModel(
                    it,
                    collabsItemClick = collabsItemClick
                )
                    .id(it.id)
            })
            .spanSizeOverride { _, _, _ -> spanSize }
            .id("CollabsList")
            .addTo(this)

        LookUpAllTabModel(numberOfLookUpAll[4],lookUpClick)
            .spanSizeOverride { _, _, _ -> spanSize }
            .id(5)
            .addTo(this)

        HeaderSisModel(headerList[0])
            .spanSizeOverride { _, _, _ -> spanSize }
            .id("header_Explore")
            .addTo(this)

        // Every suggested article is added with no cap. These models set no spanSizeOverride, so
        // their span comes from the model itself, not from spanSize.
        suggestList.forEachIndexed { index, articleDataModel ->

            SisSuggestModel(
                activity.baseContext,
                articleDataModel,
                suggestItemClick,
                floatingLikeButtonClick
            )
                .id(articleDataModel._id)
                .addTo(this)

        }

        // The last tab reads index 0, which holds 1, and uses id(1), so it closes the explore
        // section.
        LookUpAllTabModel(numberOfLookUpAll[0],lookUpClick)
            .spanSizeOverride { _, _, _ -> spanSize }
            .id(1)
            .addTo(this)

    }
}
