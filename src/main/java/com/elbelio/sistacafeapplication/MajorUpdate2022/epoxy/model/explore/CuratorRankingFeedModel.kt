/*
 * Binds a ranking feed card from one ranking period. The first three entries of the curator list
 * fill three fixed slots, each with a photo, name, score and click target. The period's year and
 * month become a month header. A separate row shows the viewer's own ranking when myRank is set,
 * or placeholder text when it is null. Every click, in the slots and in that row, passes a curator
 * id to rankingCuratorClick. myRank is a var, so it can be replaced before the next bind.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.CuratorRankingFeedTopModelBinding
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorBySingleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorQuery
import com.elbelio.sistacafeapplication.type.RankingIndicator
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CuratorRankingFeedModel(
    val item: RankingCuratorQuery.RankingCurator,
    var myRank: RankingCuratorBySingleIdQuery.RankingCuratorBySingleId?,
    val rankingCuratorClick: (Int) -> Unit,
) : ViewBindingKotlinModel<CuratorRankingFeedTopModelBinding>(R.layout.curator_ranking_feed_top_model) {
    @SuppressLint("SetTextI18n")
    override fun CuratorRankingFeedTopModelBinding.bind() { val binding = this
        // The four slot lists share one order, so image[i], rank[i], name[i] and score[i] always
        // describe the same curator, with index 0 as the first slot.
        val image = listOf(binding.ivRank1, binding.ivRank2, binding.ivRank3)
        val rank = listOf(binding.clRank1, binding.clRank2, binding.clRank3)
        val name = listOf(binding.txtCuratorRank1Name, binding.txtCuratorRank2Name, binding.txtCuratorRank3Name)
        val score = listOf(
            binding.txtCuratorRank1Score,
            binding.txtCuratorRank2Score,
            binding.txtCuratorRank3Score
        )
        // Slots are filled by position in item.curators, not by a rank field. Entries past the
        // third are ignored, and with fewer than three curators the unused slots are not touched
        // here.
        for ((index, topCurator) in item.curators.withIndex()) {
            if (index < 3) {
                // The stored name "default.png" selects the bundled default profile drawable. Any
                // other value, including null, is passed to Glide as given.
                if (topCurator.curator?.image == "default.png"){
                    Glide.with(binding.root).load(R.drawable.login_default_profile_image).into(image[index])
                }else{
                    Glide.with(binding.root).load(topCurator.curator?.image).into(image[index])
                }
                name[index].text = topCurator.curator?.name
                // The score gets a trailing " P", so 120 is shown as "120 P".
                score[index].text = "${topCurator.score} P"
                rank[index].setOnClickListener { rankingCuratorClick(topCurator.curator_id) }
            }
        }
        // This only writes txtMonth, so its order relative to the own-ranking section does not
        // matter.
        convertDate(binding)

        myRank?.let { itsRank ->
            binding.clMyRanking.setOnClickListener { rankingCuratorClick(itsRank.curator.id) }
            // rank and score go through toInt() so they are printed as whole numbers.
            binding.txtYourRankingNumber.text = "${itsRank.rank.toInt()}"
            if (itsRank.curator.image == "default.png"){
                Glide.with(binding.root).load(R.drawable.login_default_profile_image)
                    .into(binding.ivRankingCuratorPhoto)
            }else{
                Glide.with(binding.root).load(itsRank.curator.image).into(binding.ivRankingCuratorPhoto)
            }
            binding.txtRankingCuratorName.text = itsRank.curator.name
            binding.txtRankPoint.text = "${itsRank.score.toInt()}"
            binding.txtRankPoint.visibility = View.VISIBLE
            // Each branch sets the visibility of the arrow, the new-entry badge and the difference
            // text itself, so a rebound view keeps nothing from an earlier state. UP and DOWN
            // differ only in icon and text colour.
            when (itsRank.indicator) {
                RankingIndicator.UP -> {
                    Glide.with(binding.root).load(R.drawable.rank_up_icon)
                        .into(binding.ivRankingIndicator)
                    binding.ivRankingIndicator.visibility = View.VISIBLE
                    binding.ivNewRanking.visibility = View.GONE
                    binding.txtRankDiff.visibility = View.VISIBLE
                    binding.txtRankDiff.text = itsRank.diff.toString()
                    binding.txtRankDiff.setTextColor(Color.parseColor("#13C135"))
                }
                RankingIndicator.EQUAL -> {
                    binding.ivNewRanking.visibility = View.GONE
                    binding.ivRankingIndicator.visibility = View.GONE
                    binding.txtRankDiff.visibility = View.GONE
                }
                RankingIndicator.DOWN -> {
                    Glide.with(binding.root).load(R.drawable.rank_down_icon)
                        .into(binding.ivRankingIndicator)
                    binding.ivRankingIndicator.visibility = View.VISIBLE
                    binding.ivNewRanking.visibility = View.GONE
                    binding.txtRankDiff.visibility = View.VISIBLE
                    binding.txtRankDiff.text = itsRank.diff.toString()
                    binding.txtRankDiff.setTextColor(Color.parseColor("#F43030"))
                }
                else -> {
                    // Any indicator other than UP, EQUAL or DOWN shows the new-entry badge and
                    // hides the arrow and difference.
                    binding.ivNewRanking.visibility = View.VISIBLE
                    binding.ivRankingIndicator.visibility = View.GONE
                    binding.txtRankDiff.visibility = View.GONE
                }
            }
        } ?: run {
            // Without myRank the row shows dashes and a fixed label and hides points, arrow and
            // badge. No click listener is set in this case.
            binding.txtYourRankingNumber.text = "-"
            binding.txtRankingCuratorName.text = "My Ranking"
            binding.txtRankPoint.text = "-"
            binding.ivRankingIndicator.visibility = View.GONE
            binding.txtRankPoint.visibility = View.GONE
            binding.ivNewRanking.visibility = View.GONE
        }


    }

    /**
     * Joins item.year and item.month into a string such as "2023 4" and parses it as the first day
     * of that month. It then formats the date as abbreviated month plus year using the Thai
     * locale. If parsing fails, txtMonth is left unchanged and only the stack trace is printed.
     */
    private fun convertDate(binding: CuratorRankingFeedTopModelBinding) {
        val text = "${item.year} ${item.month}"
        try {
            // Locale.ROOT keeps the numeric parse independent of the device locale.
            val inputFormat = SimpleDateFormat("yyyy MM", Locale.ROOT)
            val thaiLocale = Locale("th", "TH")
            val date = inputFormat.parse(text) as Date
            val outputFormat = SimpleDateFormat("MMM yyyy", thaiLocale)
            binding.txtMonth.text = outputFormat.format(date)
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
    }
}
