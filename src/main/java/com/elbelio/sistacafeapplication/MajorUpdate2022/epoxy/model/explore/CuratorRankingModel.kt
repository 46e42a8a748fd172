/*
 * Binds the full curator ranking section. The ranked list goes to a nested Epoxy controller, and
 * the viewer's own ranking row is filled from myRank as in CuratorRankingFeedModel, but without
 * the top-three slots or the month header. Clicks from list rows and from the own-ranking row
 * reach the same rankingCuratorClick, which receives a curator id.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.explore.CuratorRankingItemController
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyRankingListBinding
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorBySingleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorQuery
import com.elbelio.sistacafeapplication.type.RankingIndicator

class CuratorRankingModel(
    val item: RankingCuratorQuery.RankingCurator,
    var myRank: RankingCuratorBySingleIdQuery.RankingCuratorBySingleId?,
    val rankingCuratorClick: (Int) -> Unit,
) : ViewBindingKotlinModel<EpoxyRankingListBinding>(R.layout.epoxy_ranking_list) {
    @SuppressLint("SetTextI18n")
    override fun EpoxyRankingListBinding.bind() { val binding = this
        // A new CuratorRankingItemController is created on every bind and given item.curators
        // before it is attached to rvCuratorRanking. The click callback is passed through
        // unchanged, so each row's click reaches the same handler.
        val controller = CuratorRankingItemController(rankingCuratorClick)
        controller.curator = item.curators
        binding.rvCuratorRanking.setController(controller)
        
        myRank?.let { itsRank ->
            binding.clMyRanking.setOnClickListener { rankingCuratorClick(itsRank.curator.id) }
            // rank and score go through toInt() so they are printed as whole numbers.
            binding.txtYourRankingNumber.text = "${itsRank.rank.toInt()}"
            // The stored name "default.png" selects the bundled default drawable rather than
            // loading a remote image.
            if (itsRank.curator.image == "default.png"){
                Glide.with(binding.root).load(R.drawable.login_default_profile_image).into(binding.ivRankingCuratorPhoto)
                }else{
            Glide.with(binding.root).load(itsRank.curator.image).into(binding.ivRankingCuratorPhoto)
            }
            binding.txtRankingCuratorName.text = itsRank.curator.name
            binding.txtRankPoint.text = "${itsRank.score.toInt()}"
            binding.txtRankPoint.visibility = View.VISIBLE
            // These defaults come before the when: arrow visible, badge hidden. Only EQUAL and the
            // else branch override them, so UP and DOWN rely on them.
            binding.ivRankingIndicator.visibility = View.VISIBLE
            binding.ivNewRanking.visibility = View.GONE
            when (itsRank.indicator) {
                RankingIndicator.UP -> {
                    Glide.with(binding.root).load(R.drawable.rank_up_icon)
                        .into(binding.ivRankingIndicator)
                    binding.txtRankDiff.visibility = View.VISIBLE
                    binding.txtRankDiff.text = itsRank.diff.toString()
                    binding.txtRankDiff.setTextColor(Color.parseColor("#13C135"))
                }
                RankingIndicator.EQUAL -> {
                    // EQUAL hides the arrow that was made visible just above.
                    binding.ivRankingIndicator.visibility = View.GONE
                    binding.txtRankDiff.visibility = View.GONE
                }
                RankingIndicator.DOWN -> {
                    Glide.with(binding.root).load(R.drawable.rank_down_icon)
                        .into(binding.ivRankingIndicator)
                    binding.txtRankDiff.visibility = View.VISIBLE
                    binding.txtRankDiff.text = itsRank.diff.toString()
                    binding.txtRankDiff.setTextColor(Color.parseColor("#F43030"))
                }
                else -> {
                    // Any other indicator value shows the new-entry badge, reversing the defaults
                    // set before the when.
                    binding.ivNewRanking.visibility = View.VISIBLE
                    binding.ivRankingIndicator.visibility = View.GONE
                    binding.txtRankDiff.visibility = View.GONE
                }
            }
        }?: run{
            // With no myRank, dashes and a fixed label replace the personal values. txtRankPoint
            // is also hidden, so its "-" text does not appear.
            binding.txtYourRankingNumber.text = "-"
            binding.txtRankingCuratorName.text = "My Ranking"
            binding.txtRankPoint.text = "-"
            binding.ivRankingIndicator.visibility = View.GONE
            binding.txtRankPoint.visibility = View.GONE
            binding.ivNewRanking.visibility = View.GONE
        }
    }
}
