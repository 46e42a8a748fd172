/*
 * Shows redeemable rewards as cards that reuse the big-reward item layout. It decides from each
 * item's exchange state and remaining quantity how the card looks and which screen a tap opens.
 * SmallRewardViewHolder records the redeem label's original text and background when it is
 * created, because binding may overwrite them and recycled holders must be restored. Taps add a
 * confirm-result, detail or out-of-stock fragment on top of the main container and push it onto
 * the back stack through the FragmentManager passed in.
 */
package com.elbelio.sistacafeapplication.feature.coin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainRewardTypeBigRewardChildBinding
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Small_Out_Of_Stock_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment
import com.elbelio.sistacafeapplication.feature_coin.ListRedeemQuery
import com.elbelio.sistacafeapplication.type.ProductImagePlacement

class Coin_V2_Main_Reward_Small_Adapter(
    private val mContext: Context,
    private val smallRewardList: List<ListRedeemQuery.ListRedeem>,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates the same binding class as the big-reward adapter, so both lists share one card
        // layout.
        val bind = ItemListCoinV2MainRewardTypeBigRewardChildBinding.inflate(inflater, parent, false)
        return SmallRewardViewHolder(bind)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SmallRewardViewHolder).binding(smallRewardList[position],fragmentManager)
    }

    override fun getItemCount(): Int {
        return smallRewardList.size
    }

    inner class SmallRewardViewHolder(containerView: ItemListCoinV2MainRewardTypeBigRewardChildBinding): RecyclerView.ViewHolder(containerView.root){

        private val containerView:ItemListCoinV2MainRewardTypeBigRewardChildBinding =  containerView
        /**
         * Captured once per holder, before any bind changes the label, so that the exchanged case
         * can undo the out-of-stock text and color set for an earlier item.
         */
        private val defaultRedeemText = containerView.tvIsAlreadyRedeem.text
        /**
         * Kept as constant state rather than as the drawable itself, so newDrawable gives each
         * restore a fresh instance. If the layout gives the label no background, this is null and
         * restoring leaves the background null.
         */
        private val defaultRedeemBackground = containerView.tvIsAlreadyRedeem.background?.constantState

        fun binding(smallReward:ListRedeemQuery.ListRedeem, fragmentManager: FragmentManager){
            try {
                // single() throws unless exactly one COVER image exists. Zero covers and two
                // covers both fall to the catch, which loads a plain black fill instead.
                var image = smallReward.images.filter { it -> it.placement == ProductImagePlacement.COVER }.single()
                GlideApp.with(containerView.root.context).load(image.image).placeholder(R.color.colorGray600).error(R.color.colorBlack).into(containerView.ivProduct)
            } catch (e: Exception) {
                GlideApp.with(containerView.root.context).load(R.color.colorBlack).placeholder(R.color.colorGray600).error(R.color.colorBlack).into(containerView.ivProduct)
            }


            containerView.tvProductName.text = smallReward.productName
            containerView.tvCoinCost.text = smallReward.price.toString()
            // Cleared first because only the quantity-one and above-one branches set it; without
            // this, a recycled row would keep another item's count.
            containerView.tvProductQuantityRemaining.text = ""
            // Checked before quantity, so an exchanged item shows the redeemed state even if its
            // quantity is zero or less.
            if (smallReward.isExchanged) {
                containerView.tvIsAlreadyRedeem.visibility = View.VISIBLE
                containerView.tvIsAlreadyRedeem.text = defaultRedeemText
                // The out-of-stock branch replaces the label background with a plain color, so the
                // saved background is restored here.
                containerView.tvIsAlreadyRedeem.background = defaultRedeemBackground?.newDrawable()
                containerView.ivProduct.background = ContextCompat.getDrawable(containerView.root.context,R.drawable.coin_v2_product_background_blue)
                containerView.rootLinearLayout.setOnClickListener {
                    // add keeps the list fragment in the container underneath, and back pops the
                    // result screen. The screen gets the item id plus fixed arguments.
                    fragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity,
                        Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                            smallReward.id,
                            null,
                            true,
                            null,0,true)).addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment").commit()
                }
            } else {
                //ในกรณีผู้ใช้ยังไม่เคยแลกสิทธิ์ร่วมสนุก
                containerView.tvIsAlreadyRedeem.visibility = View.GONE
                //สิทธิ์ร่วมสนุกหมด
                if (smallReward.quantity <= 0){
                    // A quantity of zero or below counts as out of stock and switches the card to
                    // the black background.
                    containerView.ivProduct.background = ContextCompat.getDrawable(containerView.root.context,R.drawable.coin_v2_product_background_black)
                    containerView.tvIsAlreadyRedeem.visibility = View.VISIBLE
                    containerView.tvIsAlreadyRedeem.text = "ของรางวัลหมด"
                    // Replaces the label background with a solid color, which the exchanged branch
                    // undoes when this holder is later reused.
                    containerView.tvIsAlreadyRedeem.setBackgroundColor(itemView.context.resources.getColor(R.color.colorBlackAndStillBlackInDarkMode))
                    containerView.rootLinearLayout.setOnClickListener {
                        // Unlike the detail screens, this entry is pushed onto the back stack with
                        // no name.
                        fragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity,
                            Coin_V2_Product_Small_Out_Of_Stock_Fragment.newInstance(product_id = smallReward.id)
                        ).addToBackStack(null).commit()
                    }
                } else if (smallReward.quantity == 1){
                    //สิทธิ์ร่วมสนุกเหลืออยู่สิทธิ์เดียว
                    containerView.ivProduct.background = ContextCompat.getDrawable(containerView.root.context,R.drawable.coin_v2_product_background_pink)
                    // With exactly one left, a fixed last-item label is shown instead of a count.
                    containerView.tvProductQuantityRemaining.text = "ชิ้นสุดท้าย"
                    containerView.rootLinearLayout.setOnClickListener {
                        fragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity,
                            Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.newInstance(product_id = smallReward.id)
                        ).addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment").commit()
                    }
                } else if (smallReward.quantity > 1){
                    containerView.ivProduct.background = ContextCompat.getDrawable(containerView.root.context,R.drawable.coin_v2_product_background_pink)
                    // Shows the count after a fixed prefix; for example, quantity 5 gives the
                    // prefix, a space and 5.
                    containerView.tvProductQuantityRemaining.text = "เหลือ ${smallReward.quantity}"
                    containerView.rootLinearLayout.setOnClickListener {
                        // Same target screen and back-stack name as the quantity-one case; only
                        // the label and count differ.
                        fragmentManager.beginTransaction().add(R.id.fragment_container_in_new_main_activity,
                            Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.newInstance(product_id = smallReward.id)
                        ).addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment").commit()
                    }
                }
            }
        }
    }


}
