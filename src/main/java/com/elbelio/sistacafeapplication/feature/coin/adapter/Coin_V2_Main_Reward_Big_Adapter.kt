/*
 * Shows campaigns as large reward cards in a RecyclerView, each with a cover image, product name
 * and coin cost. onCreateViewHolder inflates one binding per card, and onBindViewHolder fills it
 * through BigRewardViewHolder.binding, which picks the cover image by whether the campaign has
 * ended. Taps on the whole card and on the product image both go to the same
 * RewardBigClickListener, along with the product ImageView that carries a transition name.
 */
package com.elbelio.sistacafeapplication.feature.coin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainRewardTypeBigRewardChildBinding
import com.elbelio.sistacafeapplication.feature_coin.ListCampaignsQuery
import com.elbelio.sistacafeapplication.type.ProductImagePlacement

class Coin_V2_Main_Reward_Big_Adapter(
    private val mContext: Context,
    private val itemList: List<ListCampaignsQuery.ListCampaign>,
    private val fragmentManager: FragmentManager,
    val clickListener: RewardBigClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from the adapter's context and reused for every row inflation.
     */
    private var inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bind = ItemListCoinV2MainRewardTypeBigRewardChildBinding.inflate(inflater,parent, false)
        return BigRewardViewHolder(bind)
    }

    /**
     * Binds the row, then adds a second tap target on the image only; it reports the same item and
     * view as the card-wide listener set inside binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BigRewardViewHolder).binding(itemList[position],fragmentManager,clickListener)
        holder.imageView_ivProduct.setOnClickListener {
            clickListener.onRewardBigItemClick(
                itemList[position],
                holder.imageView_ivProduct
            )
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class BigRewardViewHolder(containerView: ItemListCoinV2MainRewardTypeBigRewardChildBinding): RecyclerView.ViewHolder(containerView.root){

        private val containerView:ItemListCoinV2MainRewardTypeBigRewardChildBinding =  containerView
        val imageView_ivProduct = containerView.ivProduct

         /**
          * Compares the current clock with endDate on the same millisecond scale as
          * System.currentTimeMillis. For example, endDate 1000 with now 1001 counts as ended,
          * while now equal to 1000 still counts as running. The fragmentManager argument is not
          * read here.
          */
         fun binding(model:ListCampaignsQuery.ListCampaign, fragmentManager: FragmentManager,clickListener: RewardBigClickListener){
            var currentTime = System.currentTimeMillis()
            var endCacmpaignTime = model.endDate.toLong()
            // Only COVER images are candidates; when there are several, their order in the list
            // decides which one is shown.
            val cover = model.images.filter { it.placement == ProductImagePlacement.COVER }
            // A recycled holder may still carry a Glide load from an earlier item, so it is
            // cleared before the gray fill; neither branch below loads anything when the list is
            // empty.
            if (cover.isEmpty()) {
                GlideApp.with(containerView.root.context).clear(containerView.ivProduct)
                containerView.ivProduct.setImageResource(R.color.colorGray600)
            }
            // An ended campaign shows its last cover image, a running one its first
            if (currentTime > endCacmpaignTime){
                cover.also {
                    if (it.isNotEmpty()){
                        GlideApp.with(containerView.root.context).load(it.last().image).placeholder(R.color.colorGray600).error(R.color.colorBlack).into(containerView.root.findViewById<ImageView>(R.id.iv_product))
                    }
                }
            } else {
                cover.also {
                    if (it.isNotEmpty()){
                        GlideApp.with(containerView.root.context).load(it.first().image).placeholder(R.color.colorGray600).error(R.color.colorBlack).into(containerView.root.findViewById<ImageView>(R.id.iv_product))
                    }
                }
            }

            // Every card gets this same transition name, whatever its position.
            ViewCompat.setTransitionName(containerView.ivProduct,"BigRewardViewHolder_Transition")
            containerView.tvProductName.text = model.productName
            // The price is followed by a fixed Thai suffix.
            containerView.tvCoinCost.text = model.price.toString() + " / 1 สิทธิ์"
            // Set on every bind, replacing the listener left by the item this holder showed
            // before.
            containerView.rootLinearLayout.setOnClickListener { clickListener.onRewardBigItemClick(model, containerView.ivProduct) }
        }
    }

    /**
     * Implemented by the owner of the list; it receives the tapped campaign and its product
     * ImageView.
     */
    interface RewardBigClickListener {
        fun onRewardBigItemClick(item: ListCampaignsQuery.ListCampaign, imageView: ImageView)
    }


}
