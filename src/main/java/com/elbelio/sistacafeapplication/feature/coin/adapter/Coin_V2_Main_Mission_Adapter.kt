/*
 * Builds the vertical list of coin mission cards from one wrapper of query results. getItemCount
 * and getItemViewType choose the card types, onCreateViewHolder inflates the matching view
 * binding, and onBindViewHolder casts the holder by its view type and passes it the part of the
 * wrapper it needs. While isClose holds, the list is a single close-season card; otherwise
 * positions map to the daily, read-and-like and special-mission cards. The daily card builds its
 * rows of icons at bind time, and the two list cards each set up a nested RecyclerView with its
 * own adapter.
 */
package com.elbelio.sistacafeapplication.feature.coin.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2CloseSeasonBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionTypeDailyBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionTypeOneTimelMissionBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionTypeReadAndLikeBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionTypeSpecialMissionBinding
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Main_Daily_Login_DialogFragment
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_v2_Main_Mission_ViewModel
import com.elbelio.sistacafeapplication.feature_coin.CoinMissionOnetimeQuery
import com.elbelio.sistacafeapplication.feature_coin.MyActivitySummaryInfoQuery
import com.elbelio.sistacafeapplication.feature_coin.MyAdsSummaryListsQuery
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The wrapper is read field by field at every bind, so each card shows what the wrapper holds at
 * that moment. The fragment manager is used only to show the daily login dialog.
 */
class Coin_V2_Main_Mission_Adapter(
    private val mContext: Context,
    private val dataList: Coin_v2_Main_Mission_ViewModel.MainMissionAllDataWrapper,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once from the constructor context and shared by every onCreateViewHolder call.
     */
    private val inflater = LayoutInflater.from(mContext)

    /**
     * These values only need to be distinct: getItemViewType returns them, and both
     * onCreateViewHolder and onBindViewHolder compare against them.
     */
    private val TYPE_DAILY = 1
    private val TYPE_READ_AND_LIKE = 2
    private val TYPE_SPECAIL_MISSION = 3
    private val TYPE_ONE_TIME_MISSION = 4
    private val TYPE_CLOSE_SEASON = 5

    // Season is closed: only the close-season item is shown
    private val isClose = true

    /**
     * Checks close-season first, then daily, read-and-like and special mission. Any other view
     * type value, including TYPE_ONE_TIME_MISSION, falls through to the one-time mission layout.
     * Each binding is inflated with attachToRoot false so that RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        //ปิดเทรน
        if(viewType == TYPE_CLOSE_SEASON){
            val binding =
                ItemListCoinV2CloseSeasonBinding.inflate(inflater, parent, false)
            return ItemListCoinV2CloseSeasonViewHolder(binding)
        }else {
            if (viewType == TYPE_DAILY) {
                val binding =
                    ItemListCoinV2MainMissionTypeDailyBinding.inflate(inflater, parent, false)
                return DailyCoinViewHolder(binding)
            } else if (viewType == TYPE_READ_AND_LIKE) {
                val binding =
                    ItemListCoinV2MainMissionTypeReadAndLikeBinding.inflate(inflater, parent, false)
                return DailyReadAndLikeForCoinViewHolder(binding)
            } else if (viewType == TYPE_SPECAIL_MISSION) {
                val binding =
                    ItemListCoinV2MainMissionTypeSpecialMissionBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return SpecialMissionForCoinViewHolder(binding)
            } else {
                //One Time Mission
                val binding =
                    ItemListCoinV2MainMissionTypeOneTimelMissionBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return OneTimeMissionForCoinViewHolder(binding)
            }
        }
    }

    /**
     * The dispatch on holder.itemViewType mirrors onCreateViewHolder, so each cast matches the
     * holder class created for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType == TYPE_CLOSE_SEASON){
            val mHolder = holder as ItemListCoinV2CloseSeasonViewHolder
        }else{
            if (holder.itemViewType == TYPE_DAILY) {
                val mHolder = holder as DailyCoinViewHolder
                // The daily card takes the read and like summaries, plus the fragment manager for
                // the check-in dialog.
                mHolder.binding(
                    dataList.myActivitySummaryInfoRead,
                    dataList.myActivitySummaryInfoLike,
                    fragmentManager
                )
            } else if (holder.itemViewType == TYPE_READ_AND_LIKE) {
                val mHolder = holder as DailyReadAndLikeForCoinViewHolder
                mHolder.binding(dataList.adsSummaryLists)
            } else if (holder.itemViewType == TYPE_SPECAIL_MISSION) {
                val mHolder = holder as SpecialMissionForCoinViewHolder
                mHolder.binding(dataList.coinMissionOnetimeQuery)
            } else if (holder.itemViewType == TYPE_ONE_TIME_MISSION) {
                val mHolder = holder as OneTimeMissionForCoinViewHolder
                mHolder.binding(1)
            }
        }

    }

    /**
     * This count must agree with getItemViewType. When not closed, positions 0 to 2 are the only
     * ones requested.
     */
    override fun getItemCount(): Int {
        if(isClose) return 1
        return 3
    }

    /**
     * Example: with isClose false, position 1 returns TYPE_READ_AND_LIKE, which selects the
     * read-and-like layout and binds adsSummaryLists.
     */
    override fun getItemViewType(position: Int): Int {
        if(isClose)return TYPE_CLOSE_SEASON
        return when (position) {
            0 -> TYPE_DAILY
            1 -> TYPE_READ_AND_LIKE
            2 -> TYPE_SPECAIL_MISSION
            else -> TYPE_ONE_TIME_MISSION
        }
    }

    /**
     * Views are looked up through itemView.findViewById. The binding object only supplies the root
     * view.
     */
    inner class DailyCoinViewHolder(itemView: ItemListCoinV2MainMissionTypeDailyBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        fun binding(
            readList: MyActivitySummaryInfoQuery.MyActivitySummaryInfo,
            likeList: MyActivitySummaryInfoQuery.MyActivitySummaryInfo,
            fragmentManager: FragmentManager
        ) {
            // The click logs the analytics event first and then shows the login dialog with a null
            // fragment tag.
            itemView.findViewById<TextView>(R.id.btn_check_in).setOnClickListener {
                val bundle = Bundle().also {
                    it.putString("Click", "click")
                }
                FirebaseAnalytics.getInstance(itemView.context)
                    .logEvent("coin_check_in", bundle)
                Coin_V2_Main_Daily_Login_DialogFragment().show(fragmentManager, null)
            }

            // Both coin values are shown as plain integer text.
            itemView.findViewById<TextView>(R.id.tv_coin_read).text = readList.coin.toString()
            itemView.findViewById<TextView>(R.id.tv_coin_like).text = likeList.coin.toString()

            //Dynamic image view
            val readImageViewIds = mutableListOf<Int>()
            // These id lists are local to one bind call. They carry the generated ids from each
            // add step to its progress step, so every add call must run before the matching
            // progress call.
            val likeImageViewIds = mutableListOf<Int>()

            //Add the image
            addReadImage(readList, readImageViewIds)

            //Change image if has progress
            addProgressReadImage(readList, readImageViewIds)

            //Add the image
            addLikeImage(likeList, likeImageViewIds)

            //Change image if has progress
            addProgressLikeImage(likeList, likeImageViewIds)
        }

        /**
         * Recolours the first progress icons. For progress = 3 the range is 0..2, so the first
         * three hearts turn pink. For progress = 0 the range 0..-1 is empty, and every heart keeps
         * the small icon.
         */
        private fun addProgressLikeImage(likeList: MyActivitySummaryInfoQuery.MyActivitySummaryInfo, likeImageViewIds: MutableList<Int>) {
            for (progressPosition in 0..(likeList.progress - 1)) {
                itemView.findViewById<ImageView>(likeImageViewIds[progressPosition]).apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.icon_heart_pink
                        )
                    )
                }
            }
        }

        /**
         * Adds total heart icons to layout_image_like. For example, total = 4 adds four
         * ImageViews, each 25dp wide with a 4dp right margin. Their ids are appended in order, so
         * a list index matches the icon's left-to-right position.
         */
        private fun addLikeImage(likeList: MyActivitySummaryInfoQuery.MyActivitySummaryInfo, likeImageViewIds: MutableList<Int>) {
            for (position in 1..likeList.total) {
                val imageView = ImageView(itemView.context).apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.icon_heart_small
                        )
                    )
                    // generateViewId gives an id that does not clash with other generated ids. The
                    // progress step needs this to find exactly this view through findViewById.
                    val id = View.generateViewId()
                    setId(id)
                    layoutParams = LinearLayout.LayoutParams(
                        ScreenUtil.dpToPx(25),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).also {
                        it.setMargins(0, 0, ScreenUtil.dpToPx(4), 0)
                    }
                    // With wrap-content height, adjustViewBounds lets the height follow the
                    // drawable's aspect ratio inside the fixed 25dp width.
                    adjustViewBounds = true
                    likeImageViewIds.add(id)
                }
                val layout =
                    itemView.findViewById<LinearLayout>(R.id.layout_image_like)
                layout.addView(imageView)
            }
        }


        /**
         * Works like the like-progress step, but swaps the first progress document icons to
         * R.drawable.aaaa.
         */
        private fun addProgressReadImage(
            readList: MyActivitySummaryInfoQuery.MyActivitySummaryInfo,
            readImageViewIds: MutableList<Int>
        ) {
            for (progressPosition in 0..(readList.progress - 1)) {
                itemView.findViewById<ImageView>(readImageViewIds[progressPosition]).apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.aaaa
                        )
                    )
                }
            }
        }

        /**
         * Adds total document icons to layout_image_document. The id is set after layoutParams
         * here, which is harmless because it is recorded before the view joins the layout.
         */
        private fun addReadImage(readList: MyActivitySummaryInfoQuery.MyActivitySummaryInfo, readImageViewIds: MutableList<Int>) {
            for (position in 1..readList.total) {
                val imageView = ImageView(itemView.context).apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.icon_document_black
                        )
                    )
                    layoutParams = LinearLayout.LayoutParams(
                        ScreenUtil.dpToPx(25),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).also {
                        it.setMargins(0, 0, ScreenUtil.dpToPx(4), 0)
                    }
                    val id = View.generateViewId()
                    setId(id)
                    readImageViewIds.add(id)
                    adjustViewBounds = true
                }
                val layout =
                    itemView.findViewById<LinearLayout>(R.id.layout_image_document)
                layout.addView(imageView)
            }
        }
    }

    inner class OneTimeMissionForCoinViewHolder(itemView: ItemListCoinV2MainMissionTypeOneTimelMissionBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        fun binding(data: Int) {

        }
    }

    inner class SpecialMissionForCoinViewHolder(itemView: ItemListCoinV2MainMissionTypeSpecialMissionBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        /**
         * Shows the special missions in a vertical nested list. A null list is passed to the
         * adapter as it is, and it gives a prefetch count of 0.
         */
        fun binding(data: List<CoinMissionOnetimeQuery.CoinMission>?) {
            val layoutManager = LinearLayoutManager(itemView.rootView.context, RecyclerView.VERTICAL, false)
            val adapter = Coin_V2_Main_Mission_SpecialMissionAdapter(data)

            layoutManager.initialPrefetchItemCount = data?.size ?: 0

            itemView.findViewById<RecyclerView>(R.id.recyclerView).apply {
                setLayoutManager(layoutManager)
                setAdapter(adapter)
            }
        }

    }

    inner class DailyReadAndLikeForCoinViewHolder(itemView: ItemListCoinV2MainMissionTypeReadAndLikeBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        fun binding(data: List<MyAdsSummaryListsQuery.MyAdsSummaryList>?) {
            // Lays out the read-and-like entries in a two-column grid.
            val layoutManager = GridLayoutManager(itemView.context, 2)
            val adapter =
                Coin_V2_Main_Mission_DailyReadAndLike_Adapter(itemView.context, data)

            // Prefetch count equals the list size. When the list is null it falls back to 1,
            // unlike the special-mission card, which uses 0.
            layoutManager.initialPrefetchItemCount = data?.size ?: 1

            itemView.findViewById<RecyclerView>(R.id.recyclerView).apply {
                setLayoutManager(layoutManager)
                setAdapter(adapter)
            }

            // The header coin value comes only from the first entry. A null or empty list leaves
            // tv_coin as it was.
            if (data != null && data.size > 0) {
                itemView.findViewById<TextView>(R.id.tv_coin).text = data[0].coin.toString()
            }

            // The same fixed rule text is set on every bind.
            itemView.findViewById<TextView>(R.id.tv_additional_rule).text = "บทความที่อ่าน \"สำเร็จแล้ว\" จะไม่สามารถอ่านและกดถูกใจเพื่อรับเหรียญได้อีกครั้ง"

        }

    }

    /**
     * The close-season card has no binding logic, so its layout is shown as inflated.
     */
    inner class ItemListCoinV2CloseSeasonViewHolder(itemView: ItemListCoinV2CloseSeasonBinding) :
        RecyclerView.ViewHolder(itemView.root) {

    }

}
