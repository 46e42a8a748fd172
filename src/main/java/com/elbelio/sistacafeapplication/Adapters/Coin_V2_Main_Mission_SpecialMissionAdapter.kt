/*
 * Lists one-time coin missions, showing each one's image, coin reward and a gold coin icon, all
 * loaded with Glide. A completed mission gets a completed overlay and coin text in the accent
 * colour, and an incomplete one gets gray text. Only an incomplete mission with id 1 gets a tap
 * handler, which opens ItemInMyHeartActivity. A null list yields zero rows.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Activities.ItemInMyHeartActivity
import com.elbelio.sistacafeapplication.feature_coin.CoinMissionOnetimeQuery
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionSpecialBinding

class Coin_V2_Main_Mission_SpecialMissionAdapter (
    private var data: List<CoinMissionOnetimeQuery.CoinMission>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemListCoinV2MainMissionSpecialBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CoinMissionOnetimeQuery.CoinMission?) {
            // A null entry skips all binding, so the row keeps whatever it last showed.
            item?.let {
                GlideApp.with(binding.root.context)
                    .load(it.image)
                    .placeholder(R.color.colorPink250)
                    .error(R.color.colorBlack)
                    .into(binding.iv)

                binding.tvCoin.text = it.coin.toString()
                // Clearing the listener first stops a recycled row from keeping the id-1 handler
                // once it shows another mission.
                binding.iv.setOnClickListener(null)

                GlideApp.with(binding.root.context)
                    .load(R.drawable.icon_coin_gold_no_shadow)
                    .placeholder(R.color.colorPink250)
                    .error(R.color.colorBlack)
                    .into(binding.ivCoin)

                if (it.completed) {
                    // The overlay marks a finished mission over its image.
                    binding.ivHover.visibility = View.VISIBLE
                    GlideApp.with(binding.root.context)
                        .load(R.drawable.coin_v2_mission_completed)
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorBlack)
                        .into(binding.ivHover)
                    binding.tvCoin.setTextColor(binding.root.context.resources.getColor(R.color.colorAccent))
                } else {
                    // Hidden so that a recycled row from a completed mission does not keep the
                    // overlay.
                    binding.ivHover.visibility = View.GONE
                    binding.tvCoin.setTextColor(binding.root.context.resources.getColor(R.color.colorGray700))
                    // Only this one mission id links anywhere, and only while it is incomplete.
                    if (it.id == 1) {
                        binding.iv.setOnClickListener {  
                            binding.root.context.startActivity(Intent(binding.root.context, ItemInMyHeartActivity::class.java))
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemListCoinV2MainMissionSpecialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // For example, null gives 0 rows and 4 missions give 4 rows.
        return data?.size ?: 0
    }

    /**
     * The cast matches because onCreateViewHolder only creates ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(data?.get(position))
    }
    
}
