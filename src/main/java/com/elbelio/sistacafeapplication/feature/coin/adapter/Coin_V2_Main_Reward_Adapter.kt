/*
 * Builds a reward screen as a RecyclerView whose rows are chosen by position: a close-season
 * notice, a row of big-reward campaigns, a sort header, and a row of small rewards. The big and
 * small rows each hold their own nested RecyclerView, which gets a new adapter every time the row
 * is bound. Choosing a sort order in the header's spinner calls SortingSpinnerListener. The host
 * can then pass new lists through setSmallRewardList and setBigRewardList, which store them and
 * refresh the matching row. While isClose is true, getItemCount returns 1, so only the
 * close-season row exists.
 */
package com.elbelio.sistacafeapplication.feature.coin.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Helpers.NotBugGridLayoutManager
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2CloseSeasonBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainRewardTypeBigRewardBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainRewardTypeSmallRewardBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainRewardTypeSmallRewardHeaderBinding
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_TermAndCoinditionFragmentCopy
import com.elbelio.sistacafeapplication.feature_coin.ListCampaignsQuery
import com.elbelio.sistacafeapplication.feature_coin.ListRedeemQuery
import com.elbelio.sistacafeapplication.type.ProductSortBy

class Coin_V2_Main_Reward_Adapter(val listener: SortingSpinnerListener,
                                  private val mContext: Context,
                                  private var smallRewardList: List<ListRedeemQuery.ListRedeem>,
                                  private val fragmentManager: FragmentManager,
                                  private var bigRewardList: List<ListCampaignsQuery.ListCampaign>
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from the adapter's context and used only for the close-season row; the other rows
     * inflate from the parent's context.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Each view-type code minus one gives the row index the setters refresh: big reward is row 0
     * and small reward is row 2.
     */
    private val TYPE_BIG_REWARD = 1
    private val TYPE_SMALL_REWARD_HEADER = 2
    private val TYPE_SMALL_REWARD = 3
    private val TYPE_CLOSE_SEASON = 4
    val viewPool = RecyclerView.RecycledViewPool()
    private val isClose = true

    /**
     * Replaces the list and refreshes index TYPE_SMALL_REWARD - 1 = 2, the small-reward row, whose
     * next bind builds a new nested adapter from this list.
     */
    fun setSmallRewardList(smallList: List<ListRedeemQuery.ListRedeem>) {
        smallRewardList = smallList
        notifyItemChanged(TYPE_SMALL_REWARD - 1)
    }

    /**
     * Replaces the list and refreshes index TYPE_BIG_REWARD - 1 = 0, the big-reward row.
     */
    fun setBigRewardList(bigList: List<ListCampaignsQuery.ListCampaign>) {
        bigRewardList = bigList
        notifyItemChanged(TYPE_BIG_REWARD-1)
    }

    /**
     * Any view type other than 4, 1 or 2 falls through to the small-reward layout, so type 3 uses
     * the last branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_CLOSE_SEASON) {
            val binding = ItemListCoinV2CloseSeasonBinding.inflate(inflater, parent, false)
            return ItemListCoinV2CloseSeasonViewHolder(binding)
        } else if (viewType == TYPE_BIG_REWARD) {
            val binding = ItemListCoinV2MainRewardTypeBigRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The holder keeps the fragment manager so campaign clicks can open the detail screen.
            return BigRewardViewHolder(binding, fragmentManager)
        } else if (viewType == TYPE_SMALL_REWARD_HEADER) {
            val binding = ItemListCoinV2MainRewardTypeSmallRewardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SmallRewardHeaderViewHolder(binding)
        } else {
            val binding = ItemListCoinV2MainRewardTypeSmallRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SmallRewardViewHolder(binding)
        }


    }

    /**
     * Branches on the holder's view type rather than the position, so each cast matches the holder
     * that onCreateViewHolder built for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = holder.itemViewType
        if (type == TYPE_CLOSE_SEASON) {
            (holder as ItemListCoinV2CloseSeasonViewHolder).apply {

            }
        } else if (type == TYPE_BIG_REWARD) {
            (holder as BigRewardViewHolder).binding(bigRewardList,fragmentManager)
        } else if (type == TYPE_SMALL_REWARD_HEADER) {
            (holder as SmallRewardHeaderViewHolder).binding()
        } else if (type == TYPE_SMALL_REWARD) {
            (holder as SmallRewardViewHolder).binding(smallRewardList,fragmentManager)
        }
    }

    /**
     * The isClose check comes first, so position 0 gives the big-reward row only when the season
     * is open. Every position from 2 upward maps to the small-reward type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && isClose) {
            TYPE_CLOSE_SEASON
        } else if (position == 0) {
            TYPE_BIG_REWARD
        } else if (position == 1) {
            TYPE_SMALL_REWARD_HEADER
        } else {
            TYPE_SMALL_REWARD
        }
    }

    // While the season is closed only the close-season item is shown
    override fun getItemCount(): Int {
        return if (isClose) 1 else 3
    }

//    ======================================================ViewHolder=========================================================================================================================================================================================
    inner class SmallRewardHeaderViewHolder(private val containerView: ItemListCoinV2MainRewardTypeSmallRewardHeaderBinding) : RecyclerView.ViewHolder(containerView.root) {

        /**
         * Sets up a new spinner adapter and selection listener on each bind.
         */
        fun binding() {
            initSortingSpinner()
        }

        /**
         * Moves the spinner to the given entry. Entries 1 to 4 are the sort orders that the
         * selection listener reports.
         */
        fun setSortingAdapterPosition(position: Int) {
            containerView.spinnerSorting.setSelection(position,)
        }

        private fun initSortingSpinner() {
            // Entry 0 is the prompt and entries 1 to 4 are the sort orders. Their order must match
            // the position-to-sort mapping in onItemSelected.
            val items: MutableList<String?> = mutableListOf(
                    "เรียงตาม",
                    "ล่าสุด",
                    "จำนวนคงเหลือ",
                    "จำนวนเหรียญ",
                    "สถานะรางวัล"
            )
            // Uses R.layout.spinner_item for both the closed view and the drop-down rows.
            val sortingAdapter = object : ArrayAdapter<String?>(containerView.root.context, R.layout.spinner_item, items) {
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val mView = super.getDropDownView(position, convertView, parent)
                    // The cast holds only while R.layout.spinner_item inflates to a TextView,
                    // since ArrayAdapter returns that view directly.
                    val mTextView = mView as TextView
                    if (position == 0) {
                        // Greys out the prompt row so it looks disabled next to the selectable
                        // black rows.
                        mTextView.setTextColor(Color.GRAY)
                    } else {
                        mTextView.setTextColor(Color.BLACK)
                    }
                    return mView
                }

                // The first entry is only a hint and cannot be selected
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }
            }
            containerView.spinnerSorting.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // A Spinner reports its first selection when the adapter is attached, which is
                    // position 0. That prompt is skipped here, so no fetch runs until the user
                    // picks an order.
                    if (position > 0) {
                        when (position) {
                            1 -> {
                                // Passes the spinner position along with the sort key so the
                                // listener knows which entry was chosen. For example, picking the
                                // third entry sends COIN with 3.
                                listener.fetchSmallReward(ProductSortBy.LATEST,1)
                            }
                            2 -> {
                                listener.fetchSmallReward(ProductSortBy.REMAINING,2)
                            }
                            3 -> {
                                listener.fetchSmallReward(ProductSortBy.COIN,3)
                            }
                            4 -> {
                                listener.fetchSmallReward(ProductSortBy.STATUS,4)
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }


            sortingAdapter.setDropDownViewResource(R.layout.spinner_item)
            containerView.spinnerSorting.adapter = sortingAdapter
        }
    }

    inner class SmallRewardViewHolder(private val containerView: ItemListCoinV2MainRewardTypeSmallRewardBinding) : RecyclerView.ViewHolder(containerView.root) {

        fun binding(smallRewardList: List<ListRedeemQuery.ListRedeem>, fragmentManager: FragmentManager) {
            // The nested layout manager and adapter are recreated on every bind, so a refreshed
            // list shows up only when this row is rebound.
            val mLayoutManager: LinearLayoutManager = NotBugGridLayoutManager(containerView.root.context, 2)
            val smallRewardAdapter = Coin_V2_Main_Reward_Small_Adapter(containerView.root.context, smallRewardList, fragmentManager)

            // Sets the prefetch count for a RecyclerView nested in another to the list size, so
            // all of its items can be prepared at once.
            mLayoutManager.initialPrefetchItemCount = smallRewardList.size
            itemView.findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = mLayoutManager
                adapter = smallRewardAdapter
            }
            // Shows the terms screen over the main container with add rather than replace. Because
            // the transaction is on the back stack, pressing back removes the terms screen and
            // shows the rewards again.
            containerView.tvTermsIfUse.setOnClickListener {
                val transaction = fragmentManager.beginTransaction()
                transaction?.add(R.id.fragment_container_in_new_main_activity, Coin_V2_TermAndCoinditionFragmentCopy.newInstance())
                        ?.addToBackStack(null)
                        ?.commit()
            }
        }
    }

    inner class ItemListCoinV2CloseSeasonViewHolder(itemView: ItemListCoinV2CloseSeasonBinding) : RecyclerView.ViewHolder(itemView.root)

    /**
     * Passes itself to the big-reward adapter as the item-click callback, so campaign clicks end
     * up in onRewardBigItemClick.
     */
    inner class BigRewardViewHolder(private val containerView: ItemListCoinV2MainRewardTypeBigRewardBinding,private val fragmentManager: FragmentManager) : RecyclerView.ViewHolder(containerView.root), Coin_V2_Main_Reward_Big_Adapter.RewardBigClickListener {

        fun binding(bigRewardList: List<ListCampaignsQuery.ListCampaign>, fragmentManager: FragmentManager) {
            // Stacks the campaigns vertically in the nested list. The list gets a new adapter on
            // every bind.
            val mLayoutManager = LinearLayoutManager(containerView.root.context, RecyclerView.VERTICAL, false)
            val bigRewardAdapter = Coin_V2_Main_Reward_Big_Adapter(containerView.root.context, bigRewardList, fragmentManager, this)

            mLayoutManager.initialPrefetchItemCount = bigRewardList.size
            itemView.findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = mLayoutManager
                adapter = bigRewardAdapter
            }
            containerView.tvTermsIfUse.setOnClickListener {
                val transaction = fragmentManager.beginTransaction()
                transaction?.add(R.id.fragment_container_in_new_main_activity, Coin_V2_TermAndCoinditionFragmentCopy.newInstance())
                        ?.addToBackStack(null)
                        ?.commit()
            }
        }

        /**
         * Opens the campaign detail with the clicked image as a shared element. Without a
         * transition name there is no shared element, so the click does nothing.
         */
        override fun onRewardBigItemClick(item: ListCampaignsQuery.ListCampaign, imageView: ImageView) {
            val transitionName = ViewCompat.getTransitionName(imageView)
            if (transitionName != null) {
                // Campaigns past their end date open the detail in ended mode
                if (item.endDate.toLong() < System.currentTimeMillis()) {
                    // The detail fragment is added, not swapped in, and goes on the back stack
                    // under its class name so back returns to the list.
                    fragmentManager.beginTransaction()
                            .addSharedElement(imageView,transitionName)
                            .add(R.id.fragment_container_in_new_main_activity, Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment.newInstance(item.id, true))
                            ?.addToBackStack("Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment")
                            ?.commit()
                } else {
                    fragmentManager.beginTransaction()
                            .addSharedElement(imageView,transitionName)
                            .add(R.id.fragment_container_in_new_main_activity, Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment.newInstance(item.id, false))
                            ?.addToBackStack("Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment")
                            ?.commit()
                }
            }


        }

    }

    /**
     * Lets the host reload small rewards when the user picks a sort order. It receives the sort
     * key and the spinner entry from 1 to 4.
     */
    interface SortingSpinnerListener{
        fun fetchSmallReward(status: ProductSortBy,sortingAdaperPosition : Int)
    }


    var sortingAdaperPosition = 0
}
