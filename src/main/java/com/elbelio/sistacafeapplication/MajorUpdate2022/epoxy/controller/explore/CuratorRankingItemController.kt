/*
 * Shows at most the first five curators of the assigned list as clickable rows, rebuilding
 * whenever the list is replaced.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.explore

import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.CuratorRankingItemModel
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorQuery

class CuratorRankingItemController(
    private val rankingCuratorClick: (Int) -> Unit
) : EpoxyController() {

    var curator: List<RankingCuratorQuery.Curator> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    override fun buildModels() {
        curator.forEachIndexed { index, curator ->
            if (index < 5) {
                // The index check caps output: a list of eight curators yields rows for indices 0
                // to 4, while shorter lists show every entry.
                CuratorRankingItemModel(curator, rankingCuratorClick)
                    .id(curator.curator_id)
                    .addTo(this)
            }
        }
    }
}
