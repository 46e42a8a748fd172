/*
 * Shows a horizontal-or-grid list of redeemable rewards, one row per item in the given list, and
 * opens a detail fragment when a row is tapped. onCreateViewHolder inflates every row with the
 * same binding and ignores viewType. onBindViewHolder hands each item to the holder's binding
 * method, which sets the cover image, name and price. That method then picks one of four looks
 * from the item's exchanged flag and quantity. The fragment that a tap opens depends on which look
 * was chosen, and it is added on top of a container in the host activity's layout.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Fragments.Coin_V2_Product_Small_Out_Of_Stock_Fragment
import com.elbelio.sistacafeapplication.Fragments.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment
import com.elbelio.sistacafeapplication.Fragments.Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.feature_coin.ListRedeemQuery
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainRewardTypeBigRewardChildBinding
import com.elbelio.sistacafeapplication.type.ProductImagePlacement

class Coin_V2_Main_Reward_Small_Adapter(private val mContext: Context,
                                        private val smallRewardList: List<ListRedeemQuery.ListRedeem>,
                                        private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from the adapter's context and reused for every row inflation.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemListCoinV2MainRewardTypeBigRewardChildBinding.inflate(inflater, parent, false)
        return SmallRewardViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns SmallRewardViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SmallRewardViewHolder).binding(smallRewardList[position], fragmentManager)
    }

    override fun getItemCount(): Int {
        return smallRewardList.size
    }

    inner class SmallRewardViewHolder(private val containerView: ItemListCoinV2MainRewardTypeBigRewardChildBinding) : RecyclerView.ViewHolder(containerView.root) {
        /**
         * Captured once when the holder is created, before any bind changes it. The out-of-stock
         * branch overwrites this text and background, so a recycled row that later shows an
         * exchanged item needs these originals to restore its look.
         */
        private val defaultRedeemText = containerView.tvIsAlreadyRedeem.text
        /**
         * constantState is kept instead of the drawable so each restore gets its own fresh
         * drawable via newDrawable(). It is null if the layout gives the label no background.
         */
        private val defaultRedeemBackground = containerView.tvIsAlreadyRedeem.background?.constantState

        fun binding(smallReward: ListRedeemQuery.ListRedeem, fragmentManager: FragmentManager) {
            // pic
            try {
                // single() throws when there is no COVER image or more than one. The catch then
                // loads the black colour into the image view.
                val image = smallReward.images.filter { it.placement == ProductImagePlacement.COVER }.single()
                GlideApp.with(containerView.root.context)
                    .load(image.image)
                    .placeholder(R.color.colorGray600)
                    .error(R.color.colorBlack)
                    .into(containerView.ivProduct)
            } catch (e: Exception) {
                GlideApp.with(containerView.root.context)
                    .load(R.color.colorBlack)
                    .placeholder(R.color.colorGray600)
                    .error(R.color.colorBlack)
                    .into(containerView.ivProduct)
            }

            // name
            containerView.tvProductName.text = smallReward.productName
            // Price is shown as its plain numeric string, with no formatting.
            containerView.tvCoinCost.text = smallReward.price.toString()

            // Check -- redeem small condition
            containerView.tvProductQuantityRemaining.text = ""
            // The exchanged flag is checked before quantity, so an exchanged item shows the
            // exchanged look even when its quantity is zero.
            if (smallReward.isExchanged) {
                containerView.tvIsAlreadyRedeem.visibility = View.VISIBLE
                containerView.tvIsAlreadyRedeem.text = defaultRedeemText
                // The original background is restored here because the out-of-stock branch
                // replaces it with a flat colour.
                containerView.tvIsAlreadyRedeem.background = defaultRedeemBackground?.newDrawable()
                containerView.ivProduct.background = ContextCompat.getDrawable(containerView.root.context, R.drawable.coin_v2_product_background_blue)

                // Every branch sets a new listener, which replaces any listener left from a
                // previous bind of this recycled row. Tapping adds the confirm-result fragment
                // over the container and records a back-stack entry, so Back removes it.
                containerView.rootLinearLayout.setOnClickListener {
                    fragmentManager.beginTransaction()
                        .add(
                            R.id.fragment_container_in_new_main_activity,
                            Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(smallReward.id, null, true, null, 0, true)
                        ).addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                        .commit()
                }
            } else {
                containerView.tvIsAlreadyRedeem.visibility = View.GONE
                // Zero and any negative quantity both count as out of stock.
                if (smallReward.quantity <= 0) {
                    containerView.ivProduct.background = ContextCompat.getDrawable(containerView.root.context, R.drawable.coin_v2_product_background_black)

                    containerView.tvIsAlreadyRedeem.visibility = View.VISIBLE
                    containerView.tvIsAlreadyRedeem.text = "ของรางวัลหมด"
                    // setBackgroundColor swaps the label's background drawable for a plain colour.
                    containerView.tvIsAlreadyRedeem.setBackgroundColor(itemView.context.resources.getColor(R.color.colorBlackAndStillBlackInDarkMode))

                    // The out-of-stock fragment is pushed with a null back-stack name, unlike the
                    // other branches, which use a named entry.
                    containerView.rootLinearLayout.setOnClickListener {
                        fragmentManager.beginTransaction()
                            .add(
                                R.id.fragment_container_in_new_main_activity,
                                Coin_V2_Product_Small_Out_Of_Stock_Fragment.newInstance(smallReward.id)
                            ).addToBackStack(null)
                            .commit()
                    }
                } else {
                    // Quantity 1 and quantity above 1 use the same pink background and the same
                    // detail fragment. They differ only in the remaining-quantity label.
                    if (smallReward.quantity == 1) {
                        containerView.ivProduct.background = ContextCompat.getDrawable(containerView.root.context, R.drawable.coin_v2_product_background_pink)

                        containerView.tvProductQuantityRemaining.text = "ชิ้นสุดท้าย"

                        containerView.rootLinearLayout.setOnClickListener {
                            fragmentManager.beginTransaction()
                                .add(
                                    R.id.fragment_container_in_new_main_activity,
                                    Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.newInstance(smallReward.id)
                                ).addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                                .commit()
                        }
                    } else if (smallReward.quantity > 1) {
                        containerView.ivProduct.background =
                            ContextCompat.getDrawable(containerView.root.context, R.drawable.coin_v2_product_background_pink)

                        val amount = smallReward.quantity
                        // For example, a quantity of 5 shows the fixed prefix followed by 5.
                        containerView.tvProductQuantityRemaining.text = "เหลือ $amount"

                        containerView.rootLinearLayout.setOnClickListener {
                            fragmentManager.beginTransaction()
                                .add(
                                    R.id.fragment_container_in_new_main_activity,
                                    Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.newInstance(
                                        smallReward.id
                                    )
                                ).addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                                .commit()
                        }
                    }

                }
            }
        }
    }
}
