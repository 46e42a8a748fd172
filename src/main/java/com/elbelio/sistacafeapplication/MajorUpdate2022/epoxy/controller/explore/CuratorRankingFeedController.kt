/*
 * Builds the curator ranking feed from three properties, each of which schedules a rebuild when
 * assigned: ranking groups become feed models that also receive the viewer's own rank, then the
 * remaining curators follow as single rows. Both row kinds share one click callback taking an Int.
 * Feed models are added before item rows, so they appear first.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.explore

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.CuratorRankingFeedModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.CuratorRankingItemModel
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorBySingleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorQuery

class CuratorRankingFeedController(
    private val rankingCuratorClick: (Int) -> Unit
): EpoxyController() {

    /**
     * Null until assigned, and passed unchanged to each feed model.
     */
    var myCuratorRank: RankingCuratorBySingleIdQuery.RankingCuratorBySingleId? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var curatorRanking: List<RankingCuratorQuery.RankingCurator> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var curatorRankingItem: List<RankingCuratorQuery.Curator> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        curatorRanking.forEachIndexed { _, rankingCurator ->
                CuratorRankingFeedModel(rankingCurator, myCuratorRank, rankingCuratorClick)
                    .id(rankingCurator._id)
                    .addTo(this)
        }

        // The first three curators are already shown by the feed models above
        curatorRankingItem.forEachIndexed { indexOuter, curator ->
            if (indexOuter > 2) {
                    // With indices 0 to 2 skipped, a list of five curators yields rows for indices
                    // 3 and 4 only.
                    CuratorRankingItemModel(curator, rankingCuratorClick)
                        .id(curator.curator_id)
                        .addTo(this)
            }
        }
    }
}
