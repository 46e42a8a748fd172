/*
 * Shows a reward screen as a fixed list of three rows: row 0 is a vertical nested list of
 * big-reward campaigns, row 1 is a header with a sorting spinner, and row 2 is a two-column nested
 * grid of small rewards. The host passes both lists in the constructor and can replace them
 * through the setters, each of which refreshes only its own row. Each bind builds a fresh inner
 * adapter from the current list. Picking a sort option calls SortingSpinnerListener with a sort
 * key and the spinner index, and the header reselects the index stored through
 * setSortingAdaperPosition whenever it is bound. Clicks on a campaign or a terms link add
 * fragments to the activity container and put them on the back stack.
 */
package com.elbelio.sistacafeapplication.Adapters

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

import com.elbelio.sistacafeapplication.Fragments.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment
import com.elbelio.sistacafeapplication.Fragments.Coin_V2_TermAndCoinditionFragmentCopy
import com.elbelio.sistacafeapplication.Helpers.NotBugGridLayoutManager
import com.elbelio.sistacafeapplication.feature_coin.ListCampaignsQuery
import com.elbelio.sistacafeapplication.feature_coin.ListRedeemQuery
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainRewardTypeBigRewardBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainRewardTypeSmallRewardBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainRewardTypeSmallRewardHeaderBinding
import com.elbelio.sistacafeapplication.type.ProductSortBy

/**
 * The listener receives the sort choices made in the header row, and fragmentManager is handed to
 * every row so that clicks can open detail or terms fragments.
 */
class Coin_V2_Main_Reward_Adapter(
    val listener: SortingSpinnerListener,
    private val mContext: Context,
    private var smallRewardList: List<ListRedeemQuery.ListRedeem>,
    private val fragmentManager: FragmentManager,
    private var bigRewardList: List<ListCampaignsQuery.ListCampaign>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * This is the spinner index the header reselects on each bind. Index 0 is the hint entry, so
     * the default leaves no sort chosen.
     */
    private var sortingAdaperPosition = 0
    private val inflater: LayoutInflater
    /**
     * These view types follow row order: adapter position equals type minus one. So the big
     * rewards are at 0, the header at 1 and the small rewards at 2.
     */
    private val TYPE_BIG_REWARD = 1
    private val TYPE_SMALL_REWARD_HEADER = 2
    private val TYPE_SMALL_REWARD = 3

    private val viewPool = RecyclerView.RecycledViewPool()

    fun getViewPool(): RecyclerView.RecycledViewPool {
        return viewPool
    }

    /**
     * This only stores the index; nothing is notified. The header picks it up on its next bind.
     */
    fun setSortingAdaperPosition(sortingAdaperPosition: Int) {
        this.sortingAdaperPosition = sortingAdaperPosition
    }

    /**
     * TYPE_SMALL_REWARD-1 is 2, the grid row, so only that row is rebound. Its nested adapter is
     * then rebuilt from the new list.
     */
    fun setSmallRewardList(smallList: List<ListRedeemQuery.ListRedeem>) {
        this.smallRewardList = smallList
        notifyItemChanged(TYPE_SMALL_REWARD-1)
    }

    /**
     * TYPE_BIG_REWARD-1 is 0, so only the campaign row is rebound with the new list.
     */
    fun setBigRewardList(bigList: List<ListCampaignsQuery.ListCampaign>) {
        this.bigRewardList = bigList
        notifyItemChanged(TYPE_BIG_REWARD-1)
    }

    /**
     * Any view type other than 1 or 2 falls through to the small-reward grid holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_BIG_REWARD) {
            val binding = ItemListCoinV2MainRewardTypeBigRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
     * Each holder reads the adapter's current list fields at bind time, so a rebind after a setter
     * shows the replaced data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.getItemViewType()
        if (viewType == TYPE_BIG_REWARD) {
            (holder as BigRewardViewHolder).binding(bigRewardList, fragmentManager)
        } else if (viewType == TYPE_SMALL_REWARD_HEADER) {
            (holder as SmallRewardHeaderViewHolder).binding()
        } else if (viewType == TYPE_SMALL_REWARD) {
            (holder as SmallRewardViewHolder).binding(smallRewardList, fragmentManager)
        }
    }

    /**
     * The view type depends only on position. Positions 2 and up all map to the small-reward row,
     * but getItemCount limits the list to three rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_BIG_REWARD
        } else if (position == 1) {
            TYPE_SMALL_REWARD_HEADER
        } else {
            TYPE_SMALL_REWARD
        }
    }


    /**
     * This holder implements the big adapter's click callback itself, so a campaign tap is handled
     * here rather than passed back to the host.
     */
    inner class BigRewardViewHolder(private val containerView: ItemListCoinV2MainRewardTypeBigRewardBinding, private val fragmentManager: FragmentManager) : RecyclerView.ViewHolder(containerView.root), Coin_V2_Main_Reward_Big_Adapter.RewardBigClickListener{

        /**
         * Each call creates a new layout manager and adapter for the nested RecyclerView.
         * initialPrefetchItemCount is set to the list size so every campaign can be prefetched
         * when the row scrolls in.
         */
        fun binding(bigRewardList: List<ListCampaignsQuery.ListCampaign>, fragmentManager: FragmentManager) {

            val layoutManager = LinearLayoutManager(containerView.root.context, RecyclerView.VERTICAL, false)
            val adapter = Coin_V2_Main_Reward_Big_Adapter(containerView.root.context!!, bigRewardList, fragmentManager, this)
            layoutManager.initialPrefetchItemCount = bigRewardList.size
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = layoutManager

            recyclerView.adapter = adapter

            // This adds the terms fragment on top instead of replacing the current one. Because it
            // goes on the back stack, pressing back returns to this screen.
            containerView.tvTermsIfUse.setOnClickListener{
                fragmentManager
                    .beginTransaction()
                    .add(
                        R.id.fragment_container_in_new_main_activity,
                        Coin_V2_TermAndCoinditionFragmentCopy.newInstance(),
                    ).addToBackStack(null)
                    .commit()
            }
        }

        /**
         * The shared-element transition needs the image's transition name. If the image has none,
         * the tap does nothing.
         */
        override fun onRewardBigItemClick(item: ListCampaignsQuery.ListCampaign, imageView: ImageView) {
            val transitionName = ViewCompat.getTransitionName(imageView)
            if (transitionName != null) {
                // endDate is compared with System.currentTimeMillis, so it is treated as epoch
                // milliseconds. For example, an end of 1000 with a current time of 2000 opens the
                // detail fragment with true.
                val campaignEndDate = item.endDate
                val longDate = campaignEndDate.toLong()
                val nowDate = System.currentTimeMillis()
                // The detail fragment is told whether the campaign has already ended
                if (nowDate > longDate) {
                    fragmentManager
                        .beginTransaction()
                        .addSharedElement(imageView, transitionName)
                        .add(
                            R.id.fragment_container_in_new_main_activity,
                            Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment.newInstance(item.id, true)
                        )
                        .addToBackStack("Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment")
                        .commit()
                } else {
                    fragmentManager
                        .beginTransaction()
                        .addSharedElement(imageView, transitionName)
                        .add(
                            R.id.fragment_container_in_new_main_activity,
                            Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment.newInstance(item.id, false)
                        )
                        .addToBackStack("Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment")
                        .commit()
                }
            }
        }
    }

    inner class SmallRewardHeaderViewHolder(private val containerView: ItemListCoinV2MainRewardTypeSmallRewardHeaderBinding) : RecyclerView.ViewHolder(containerView.root) {
        /**
         * The spinner adapter and listener are set up again on every bind, and then the stored
         * index is reselected.
         */
        fun binding(){
            initSortingSpinner()
            setSortingAdapterPosition(sortingAdaperPosition)
        }

        fun setSortingAdapterPosition(position: Int){
            containerView.spinnerSorting.setSelection(position)
        }

        /**
         * There are five entries: index 0 is the hint, and indices 1 to 4 map to the sort keys in
         * onItemSelected.
         */
        private fun initSortingSpinner(){
            val spinnerItem = arrayOf("เรียงตาม", "ล่าสุด", "จำนวนคงเหลือ", "จำนวนเหรียญ", "สถานะรางวัล")
            val adapter: ArrayAdapter<String> =
                object : ArrayAdapter<String>(containerView.root.context, R.layout.spinner_item, spinnerItem) {
                    // The first entry is a hint and cannot be picked
                    override fun isEnabled(position: Int): Boolean {
                        return position != 0
                    }

                    // The hint row is grey and the other rows are black, so the disabled entry
                    // looks different in the dropdown.
                    override fun getDropDownView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup
                    ): View {
                        val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
                        if (position == 0) {
                            view.setTextColor(Color.GRAY)
                        } else {
                            view.setTextColor(Color.BLACK)
                        }
                        return view
                    }
                }
            containerView.spinnerSorting.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The spinner position is passed back as the second argument, so the host
                    // receives the same index it can later store through setSortingAdaperPosition.
                    // Position 0, the hint, has no branch and triggers no fetch.
                    when (position) {
                        1 -> {
                            listener.fetchSmallReward(ProductSortBy.LATEST, 1)
                        }
                        2 -> {
                            listener.fetchSmallReward(ProductSortBy.REMAINING, 2)
                        }
                        3 -> {
                            listener.fetchSmallReward(ProductSortBy.COIN, 3)
                        }
                        4 -> {
                            listener.fetchSmallReward(ProductSortBy.STATUS, 4)
                        }
                    }
                }

                // Clearing the selection has no effect; the last fetched order stays as it is.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            // The same spinner_item layout is used for both the closed spinner and its dropdown
            // rows.
            adapter.setDropDownViewResource(R.layout.spinner_item)

            containerView.spinnerSorting.adapter = adapter
        }
    }

    inner class SmallRewardViewHolder(private val containerView: ItemListCoinV2MainRewardTypeSmallRewardBinding) : RecyclerView.ViewHolder(containerView.root) {
        fun binding(smallRewardList: List<ListRedeemQuery.ListRedeem>, fragmentManager: FragmentManager) {
            // The grid has a fixed span count of 2, so small rewards always appear two per row.
            val layoutManager = NotBugGridLayoutManager(containerView.root.context, 2)
            val adapter = Coin_V2_Main_Reward_Small_Adapter(containerView.root.context!!, smallRewardList, fragmentManager)
            layoutManager.initialPrefetchItemCount = smallRewardList.size
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter

            // The grid row has its own terms link with the same behaviour as the campaign row.
            // Both add the terms fragment with an unnamed back-stack entry.
            containerView.tvTermsIfUse.setOnClickListener{
                fragmentManager
                    .beginTransaction()
                    .add(
                        R.id.fragment_container_in_new_main_activity,
                        Coin_V2_TermAndCoinditionFragmentCopy.newInstance(),
                    ).addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * The count is fixed at 3 whatever the list sizes, so the header and both reward rows are
     * shown even when a list is empty.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * sortingAdaperPosition is the spinner index (1 to 4) that matches the chosen ProductSortBy
     * value.
     */
    interface SortingSpinnerListener{
        fun fetchSmallReward(status: ProductSortBy, sortingAdaperPosition: Int)
    }

    /**
     * The inflater is built from the constructor context. onCreateViewHolder instead inflates from
     * each parent's context.
     */
    init {
        inflater = LayoutInflater.from(mContext)
    }
}
