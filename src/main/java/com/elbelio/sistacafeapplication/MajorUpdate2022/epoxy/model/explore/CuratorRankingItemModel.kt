/*
 * Binds one row of the curator ranking list from a single curator entry: photo, name, score, a
 * medal or rank number, and a movement indicator. The whole row is the click target and passes
 * curator_id to rankingCuratorClick. Every branch of both when blocks sets the visibility of each
 * view it toggles, so a reused row never keeps a medal, number or arrow from the curator it showed
 * before.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyRankingItemListBinding
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorQuery
import com.elbelio.sistacafeapplication.type.RankingIndicator

class CuratorRankingItemModel(
    val item: RankingCuratorQuery.Curator,
    val rankingCuratorClick: (Int) -> Unit,
) : ViewBindingKotlinModel<EpoxyRankingItemListBinding>(R.layout.epoxy_ranking_item_list) {
    override fun EpoxyRankingItemListBinding.bind() { val binding = this
        binding.root.setOnClickListener { rankingCuratorClick(item.curator_id) }
        // The stored name "default.png" selects the bundled default drawable instead of a remote
        // load.
        if (item.curator?.image == "default.png"){
            Glide.with(binding.root).load(R.drawable.login_default_profile_image).into(binding.ivProfilePhoto)
        }else{
            Glide.with(binding.root).load(item.curator?.image).into(binding.ivProfilePhoto)
        }
        binding.txtRankingCuratorName.text = item.curator?.name
        // Unlike the feed card, the score is printed bare, with no suffix.
        binding.txtCuratorRankingScore.text = "${item.score}"
        // Ranks 1 to 3 replace the number with a medal image. For example, rank 2 loads the second
        // medal and hides txtRankingNumber, while rank 7 hides the medal and shows "7".
        when (item.rank) {
            1 -> {
                Glide.with(binding.root).load(R.drawable.medal_ranking_no_1).into(binding.ivRankingMedal)
                binding.ivRankingMedal.visibility = View.VISIBLE
                binding.txtRankingNumber.visibility = View.GONE
            }
            2 -> {
                Glide.with(binding.root).load(R.drawable.medal_ranking_no_2).into(binding.ivRankingMedal)
                binding.ivRankingMedal.visibility = View.VISIBLE
                binding.txtRankingNumber.visibility = View.GONE
            }
            3 -> {
                Glide.with(binding.root).load(R.drawable.medal_ranking_no_3).into(binding.ivRankingMedal)
                binding.ivRankingMedal.visibility = View.VISIBLE
                binding.txtRankingNumber.visibility = View.GONE
            }
            else -> {
                binding.ivRankingMedal.visibility = View.GONE
                binding.txtRankingNumber.visibility = View.VISIBLE
                binding.txtRankingNumber.text = "${item.rank}"
            }
        }
        // UP and DOWN show the arrow and the difference in their own colour, EQUAL hides both, and
        // any other indicator value shows the new-entry badge instead.
        when (item.indicator) {
            RankingIndicator.UP -> {
                Glide.with(binding.root).load(R.drawable.rank_up_icon).into(binding.ivRankingIndicator)
                binding.ivRankingIndicator.visibility = View.VISIBLE
                binding.txtRankDiff.visibility = View.VISIBLE
                // diff is printed with toString() and no sign, so the direction is conveyed only
                // by the arrow and colour.
                binding.txtRankDiff.text = item.diff.toString()
                binding.txtRankDiff.setTextColor(Color.parseColor("#13C135"))
                binding.ivNewRanking.visibility = View.GONE
            }
            RankingIndicator.EQUAL -> {
                binding.ivRankingIndicator.visibility = View.GONE
                binding.txtRankDiff.visibility = View.GONE
                binding.ivNewRanking.visibility = View.GONE
            }
            RankingIndicator.DOWN -> {
                binding.ivRankingIndicator.visibility = View.VISIBLE
                Glide.with(binding.root).load(R.drawable.rank_down_icon).into(binding.ivRankingIndicator)
                binding.txtRankDiff.visibility = View.VISIBLE
                binding.txtRankDiff.text = item.diff.toString()
                binding.txtRankDiff.setTextColor(Color.parseColor("#F43030"))
                binding.ivNewRanking.visibility = View.GONE
            }

            else -> {
                // This branch catches any indicator value not listed above.
                binding.ivNewRanking.visibility = View.VISIBLE
                binding.ivRankingIndicator.visibility = View.GONE
                binding.txtRankDiff.visibility = View.GONE
            }
        }
    }

}
