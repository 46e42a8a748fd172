/*
 * Lists the one-time coin missions in a RecyclerView, one row per mission, with no rows when the
 * list is null. Each row displays the mission image, its coin reward and a gold coin icon.
 * Completed missions get a completed overlay and accent-colored coin text. Incomplete ones use
 * gray text and, for mission id 1 only, open ItemInMyHeartActivity when the image is tapped.
 */
package com.elbelio.sistacafeapplication.feature.coin.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Activities.ItemInMyHeartActivity
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionSpecialBinding
import com.elbelio.sistacafeapplication.feature_coin.CoinMissionOnetimeQuery

class Coin_V2_Main_Mission_SpecialMissionAdapter (private var data:List<CoinMissionOnetimeQuery.CoinMission>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(private val binding : ItemListCoinV2MainMissionSpecialBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: CoinMissionOnetimeQuery.CoinMission?){
            item?.let {
                GlideApp.with(binding.root.context)
                    .load(item.image)
                    .placeholder(R.color.colorPink250)
                    .error(R.color.colorBlack)
                    .into(binding.iv)
                binding.tvCoin.text=item.coin.toString()
                GlideApp.with(binding.root.context)
                    .load(R.drawable.icon_coin_gold_no_shadow)
                    .placeholder(R.color.colorPink250)
                    .error(R.color.colorBlack)
                    .into(binding.ivCoin)

                // Cleared on every bind because holders are recycled; without this, a row reused
                // from an incomplete mission with id 1 would keep its tap action.
                binding.iv.setOnClickListener(null)
                // completed?
                if (item.completed==true){
                    // The overlay is shown only for completed missions and hidden in the else
                    // branch, so recycled rows don't keep it.
                    binding.ivHover.visibility=View.VISIBLE
                    GlideApp.with(binding.root.context)
                        .load(R.drawable.coin_v2_mission_completed)
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorBlack)
                        .into(binding.ivHover)
                    binding.tvCoin.setTextColor(binding.root.context.resources.getColor(R.color.colorAccent))

                }else{
                    binding.ivHover.visibility=View.GONE
                    binding.tvCoin.setTextColor(binding.root.context.resources.getColor(R.color.colorGray700))

                    // Only id 1 has a destination; every other incomplete mission is left without
                    // a click listener.
                    when (item.id){
                        1 -> {
                            binding.iv.setOnClickListener {
                                val intent= Intent(binding.root.context,ItemInMyHeartActivity::class.java)
                                binding.root.context.startActivity(intent)
                            }
                        }
                    }
                }

            }

        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =ViewHolder(ItemListCoinV2MainMissionSpecialBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun getItemCount(): Int  {
        // A null list yields zero rows, so onBindViewHolder is never called with it.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is a single view type, so every holder here is the ViewHolder created in
        // onCreateViewHolder.
        val viewHolder=  holder as ViewHolder
        viewHolder.bind(data?.get(position))
    }
}
