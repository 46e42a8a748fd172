/*
 * Builds a ranking list: one header row per string in headerData, then one row per article across
 * all rankings, each reporting a String through the click callback. Setting either property
 * schedules a rebuild.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.explore

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures.RankingHeaderModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.SuggestRankingItemModel
import com.elbelio.sistacafeapplication.feature_explore.RankingArticleQuery

class SuggestRankingController(
    private val rankingSuggestClick: (String) -> Unit
) : EpoxyController() {

    var suggestRank: List<RankingArticleQuery.RankingArticle> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var headerData: List<String> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        headerData.forEach {
            RankingHeaderModel(it)
                .id("suggest_ranking")
                .addTo(this)
        }

        // The index passed to each item restarts at 0 for every ranking, so two rankings of three
        // articles both yield 0, 1, 2.
        suggestRank.forEach { rankingArticle ->
            rankingArticle.articles.forEachIndexed  { index, articleRank ->
                val model = SuggestRankingItemModel( articleRank.article,index, rankingSuggestClick)
                // Item rows are keyed by article _id.
                model.id(articleRank.article._id)
                    .addTo(this)
                model.background = android.R.color.transparent
            }
        }
    }
}
