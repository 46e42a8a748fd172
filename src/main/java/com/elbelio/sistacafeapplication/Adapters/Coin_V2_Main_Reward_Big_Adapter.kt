/*
 * Adapter that shows each campaign as a large reward card with a cover image, product name and
 * coin price. onCreateViewHolder inflates one binding per row, and onBindViewHolder passes the
 * campaign at that position to the holder's binding method. That method picks which cover image to
 * load from the campaign's end date and fills in the text. Clicks on the product image and on the
 * row container both go to the listener, together with the product ImageView.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.feature_coin.ListCampaignsQuery
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainRewardTypeBigRewardChildBinding
import com.elbelio.sistacafeapplication.type.ProductImagePlacement

class Coin_V2_Main_Reward_Big_Adapter(private val mContext: Context,
                                       private val itemList: List<ListCampaignsQuery.ListCampaign>,
                                       private val fragmentManager: FragmentManager,
                                       val clickListener: RewardBigClickListener
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(mContext)

    /**
     * Receives the tapped campaign and its product ImageView, which carries the transition name
     * set during binding.
     */
    interface RewardBigClickListener {
        fun onRewardBigItemClick(item: ListCampaignsQuery.ListCampaign, imageView: ImageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =  ItemListCoinV2MainRewardTypeBigRewardChildBinding.inflate(inflater, parent, false)
        return BigRewardViewHolder(binding)
    }

    /**
     * The holder's binding sets the row-container click, and the image click is set here, so
     * either tap reports the same campaign.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BigRewardViewHolder).binding(itemList[position], fragmentManager, clickListener)
        holder.imageView_ivProduct.setOnClickListener {
            clickListener.onRewardBigItemClick(itemList[position], holder.imageView_ivProduct)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class BigRewardViewHolder(val containerView:ItemListCoinV2MainRewardTypeBigRewardChildBinding) : RecyclerView.ViewHolder(containerView.root) {

        /**
         * Kept as a field so onBindViewHolder can reach the product image without going through
         * the binding.
         */
        val imageView_ivProduct = containerView.ivProduct

        fun binding(model:ListCampaignsQuery.ListCampaign,
                    fragmentManager: FragmentManager,
                    clickListener: RewardBigClickListener) {

            // Keeps only COVER images in their original order; if none exist, nothing is loaded
            // and the view stays cleared.
            val filterImage = model.images.filter {
                it.placement == ProductImagePlacement.COVER
            }

            // Clearing first cancels a pending load from the row's previous campaign, so a
            // recycled view never keeps an old image.
            GlideApp.with(containerView.root.context).clear(containerView.ivProduct)

            // Ended campaigns show the last cover image, running ones the first
            if (System.currentTimeMillis() > model.endDate.toLong()) {
                // endDate must be a numeric millisecond string, or toLong throws; for example, an
                // endDate of 1000 is already past, so the last cover is shown.
                if (filterImage.isNotEmpty()) {
                    GlideApp.with(containerView.root.context)
                        .load(filterImage.last().image)
                        .placeholder(R.color.colorGray600)
                        .error(R.color.colorBlack)
                        .into(containerView.root.findViewById<ImageView>(R.id.iv_product))
                }
            } else {
                if (filterImage.isNotEmpty()) {
                    GlideApp.with(containerView.root.context)
                        .load(filterImage[0].image)
                        .placeholder(R.color.colorGray600)
                        .error(R.color.colorBlack)
                        .into(containerView.root.findViewById<ImageView>(R.id.iv_product))
                }
            }

            // Every row gets the same transition name.
            ViewCompat.setTransitionName(containerView.ivProduct, "BigRewardViewHolder_Transition")

            containerView.tvProductName.text = model.productName
            // The price is followed by a fixed per-entitlement suffix.
            containerView.tvCoinCost.text = model.price.toString() + " / " + "1 สิทธิ์"

            containerView.rootLinearLayout.setOnClickListener {
                clickListener.onRewardBigItemClick(model, containerView.ivProduct)
            }

        }

    }

}
