/*
 * Shows the coin mission screen as a short, fixed list of sections inside a RecyclerView.
 * getItemViewType maps each position to a section type, onCreateViewHolder inflates the matching
 * view binding, and onBindViewHolder hands that holder its slice of the shared data wrapper. The
 * daily card builds its read and like icon rows at bind time and then recolours the first few
 * icons, so each add step must run before its progress step. The nested sections get a fresh child
 * adapter and layout manager on each bind. A check-in tap logs an analytics event and opens a
 * dialog through the fragment manager passed in.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.annotation.SuppressLint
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

import com.elbelio.sistacafeapplication.feature_coin.CoinMissionOnetimeQuery
import com.elbelio.sistacafeapplication.feature_coin.MyActivitySummaryInfoQuery
import com.elbelio.sistacafeapplication.feature_coin.MyAdsSummaryListsQuery
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.ViewModel.Coin_v2_Main_Mission_ViewModel
import com.elbelio.sistacafeapplication.Fragments.Coin_V2_Main_Daily_Login_DialogFragment
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionTypeDailyBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionTypeOneTimelMissionBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionTypeReadAndLikeBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainMissionTypeSpecialMissionBinding
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The wrapper and fragment manager are held for the adapter's lifetime and read again on every
 * bind. Changes to the data reach the screen only when this adapter is rebound.
 */
class Coin_V2_Main_Mission_Adapter (private val mContext: Context,private val dataList: Coin_v2_Main_Mission_ViewModel.MainMissionAllDataWrapper,
                                    private val fragmentManager: FragmentManager) :RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * The inflater is created once from the given context and reused for every section binding.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * These are the adapter's own view-type codes. getItemViewType returns them and both the
     * create and bind steps switch on them, so a code changed in one place must change in all
     * three.
     */
    private val TYPE_DAILY = 1
    private val TYPE_READ_AND_LIKE = 2
    private val TYPE_SPECAIL_MISSION = 3
    private val TYPE_ONE_TIME_MISSION = 4

    /**
     * Types 1 to 3 get their own binding. Any other code falls through to the one-time mission
     * layout.
     */
    override fun onCreateViewHolder( parent: ViewGroup,  viewType: Int) : RecyclerView.ViewHolder {

         if(viewType == TYPE_DAILY)
         {
             val binding = ItemListCoinV2MainMissionTypeDailyBinding.inflate(inflater, parent, false)
             return DailyCoinViewHolder(binding)
         }
         else if (viewType == TYPE_READ_AND_LIKE)
         {
             val binding =ItemListCoinV2MainMissionTypeReadAndLikeBinding.inflate(inflater, parent, false)
             return DailyReadAndLikeForCoinViewHolder(binding)
         }
         else if (viewType == TYPE_SPECAIL_MISSION)
         {
             val binding = ItemListCoinV2MainMissionTypeSpecialMissionBinding.inflate(inflater, parent, false)
             return SpecialMissionForCoinViewHolder(binding)
         }

        val binding = ItemListCoinV2MainMissionTypeOneTimelMissionBinding.inflate(inflater, parent, false)
        return  OneTimeMissionForCoinViewHolder(binding)

    }

    /**
     * The count is fixed rather than taken from the data, so positions 0 to 2 are the only ones
     * requested.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Position 0 maps to the daily card, 1 to read-and-like and 2 to special missions. Every
     * higher position maps to the one-time mission type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                TYPE_DAILY
            }
            1 -> {
                TYPE_READ_AND_LIKE
            }
            2 -> {
                TYPE_SPECAIL_MISSION
            }
            else -> {
                TYPE_ONE_TIME_MISSION
            }
        }
    }

    override fun onBindViewHolder( holder: RecyclerView.ViewHolder,  position: Int) {

        // The holder's own view type is used rather than the position, so the cast below always
        // matches the class built in onCreateViewHolder.
        val viewType = holder.itemViewType
        when (viewType) {
            TYPE_DAILY -> {
                (holder as DailyCoinViewHolder).binding(dataList.myActivitySummaryInfoRead,dataList.myActivitySummaryInfoLike,fragmentManager)
            }
            TYPE_READ_AND_LIKE -> {
                (holder as DailyReadAndLikeForCoinViewHolder).binding(dataList.adsSummaryLists)
            }
            TYPE_SPECAIL_MISSION -> {
                (holder as SpecialMissionForCoinViewHolder).binding(dataList.coinMissionOnetimeQuery)
            }
            TYPE_ONE_TIME_MISSION -> {
                (holder as OneTimeMissionForCoinViewHolder).binding(1)
            }
        }
    }

    inner class DailyCoinViewHolder(itemView: ItemListCoinV2MainMissionTypeDailyBinding) :
            RecyclerView.ViewHolder(itemView.root) {
        /**
         * Read and like rows are built the same way. Each add call fills an id list with one
         * generated id per icon, and the progress call then indexes into that list.
         */
        fun binding(readList:MyActivitySummaryInfoQuery.MyActivitySummaryInfo, likeList:MyActivitySummaryInfoQuery.MyActivitySummaryInfo, fragmentManager: FragmentManager) {

            // A new click listener replaces the old one on each bind, so repeated binds do not
            // stack listeners.
            itemView.findViewById<TextView>(R.id.btn_check_in).setOnClickListener {

                val bundle = Bundle()
                bundle.putString("Click","click")
                // The event name and bundle key are fixed strings, so every check-in tap is logged
                // the same way.
                FirebaseAnalytics.getInstance(itemView.context).logEvent("coin_check_in",bundle)
                val coinV2MainDailyLoginDialogFragment =
                    Coin_V2_Main_Daily_Login_DialogFragment()
                // A new dialog instance is shown on each tap with a null tag.
                coinV2MainDailyLoginDialogFragment.show(fragmentManager, null)
            }


            itemView.findViewById<TextView>(R.id.tv_coin_read).text = readList.coin.toString()
            itemView.findViewById<TextView>(R.id.tv_coin_like).text = likeList.coin.toString()

            // Separate lists keep the read ids and like ids apart, because the progress loops
            // index them from zero.
            val addedReadImages: MutableList<Int> = mutableListOf()
            val addedLikeImages: MutableList<Int> = mutableListOf()
            addReadImage(readList, addedReadImages)
            addProgressReadImage(readList, addedReadImages)
            addLikeImage(likeList, addedLikeImages)
            addProgressLikeImage(likeList, addedLikeImages)

        }

        // Highlights the first `progress` like icons
        private fun addProgressLikeImage(likeList: MyActivitySummaryInfoQuery.MyActivitySummaryInfo, addedLikeImages: MutableList<Int>) {

            // With progress 0 the range is 0..-1, which is empty, so nothing is highlighted. The
            // loop expects progress to be no larger than the number of ids added. For example,
            // total 5 and progress 2 recolour the icons at indices 0 and 1.
            for (i in 0 .. likeList.progress-1) {
                val imageViewRead = itemView.findViewById<ImageView>(addedLikeImages[i])
                imageViewRead.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.icon_heart_pink))

            }
        }

        /**
         * Builds one small heart icon per unit of total. A total of 0 or less leaves the row
         * empty.
         */
        private fun addLikeImage(likeList: MyActivitySummaryInfoQuery.MyActivitySummaryInfo,addedReadImages: MutableList<Int>) {
            // Clearing the container first stops icons from piling up when a recycled holder is
            // bound again.
            itemView.findViewById<LinearLayout>(R.id.layout_image_like).removeAllViews()
            for (i in 1..likeList.total) {
                val imageView = ImageView(itemView.context).apply {
                    setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.icon_heart_small))
                    // generateViewId gives each icon an id that findViewById can resolve later.
                    // The id is recorded in the list for the progress step.
                    id = View.generateViewId()
                    layoutParams = LinearLayout.LayoutParams(ScreenUtil.dpToPx(25), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply {
                            setMargins(0, 0, ScreenUtil.dpToPx(4), 0)
                        }
                    adjustViewBounds = true
                }

                addedReadImages.add(imageView.id)
                itemView.findViewById<LinearLayout>(R.id.layout_image_like).addView(imageView)
            }
        }

        // Highlights the first `progress` read icons
        private fun addProgressReadImage(readList: MyActivitySummaryInfoQuery.MyActivitySummaryInfo, addedReadImages: MutableList<Int>) {

            // This works the same way as the like version, switching the first progress document
            // icons to the pink drawable.
            for (i in 0 .. readList.progress-1) {
                val imageViewRead = itemView.findViewById<ImageView>(addedReadImages[i])
                imageViewRead.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.icon_document_pink))

            }
        }

        private fun addReadImage(readList: MyActivitySummaryInfoQuery.MyActivitySummaryInfo, addedReadImages: MutableList<Int>) {

            // Old icons are removed so that a rebind shows exactly total icons.
            itemView.findViewById<LinearLayout>(R.id.layout_image_document).removeAllViews()
            for (i in 1 .. readList.total) {
                val imageView = ImageView(itemView.context).apply {
                    setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.icon_document_black))
                        val imageLayoutParams = LinearLayout.LayoutParams(ScreenUtil.dpToPx(25), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            setMargins(0, 0, ScreenUtil.dpToPx(4), 0)
                        }

                    id = View.generateViewId()
                    // The id is recorded inside apply, right after it is assigned, so the list
                    // order matches the order the icons are added.
                    addedReadImages.add(id)
                    adjustViewBounds = true
                    layoutParams = imageLayoutParams
                }
                itemView.findViewById<LinearLayout>(R.id.layout_image_document).addView(imageView)
            }
        }
    }

    inner class DailyReadAndLikeForCoinViewHolder(itemView: ItemListCoinV2MainMissionTypeReadAndLikeBinding) : RecyclerView.ViewHolder(itemView.root) {
        @SuppressLint("SetTextI18n")
        fun binding(adsSummaryLists : List<MyAdsSummaryListsQuery.MyAdsSummaryList>?) {

            // A GridLayoutManager is a subclass of LinearLayoutManager, which lets it be stored
            // under that type. The list shows two columns.
            val layoutManager: LinearLayoutManager = GridLayoutManager(itemView.context, 2)
            val adapter =
                Coin_V2_Main_Mission_DailyReadAndLike_Adapter(itemView.context, adsSummaryLists)
            // The prefetch hint uses the list size and falls back to 1 when the list is null.
            layoutManager.initialPrefetchItemCount = adsSummaryLists?.size ?: 1

            val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter

            // Set Coin Text
            if (adsSummaryLists != null && adsSummaryLists.isNotEmpty()) {
                // The coin label is taken from the first entry only, and it is left unchanged when
                // the list is null or empty.
                itemView.findViewById<TextView>(R.id.tv_coin).text =
                    adsSummaryLists[0].coin.toString()
            }

            // The rule text is a fixed string set in code rather than a string resource, which the
            // SuppressLint annotation above allows.
            itemView.findViewById<TextView>(R.id.tv_additional_rule).text = "บทความที่อ่าน \"สำเร็จแล้ว\" จะไม่สามารถอ่านและกดถูกใจเพื่อรับเหรียญได้อีกครั้ง"
        }
    }

    inner class SpecialMissionForCoinViewHolder(itemView: ItemListCoinV2MainMissionTypeSpecialMissionBinding) : RecyclerView.ViewHolder(itemView.root) {
        fun binding(data: List<CoinMissionOnetimeQuery.CoinMission>?) {

            // The list is laid out vertically and not reversed, using the context of the item's
            // root view.
            val layoutManager: LinearLayoutManager = LinearLayoutManager(itemView.rootView.context,LinearLayoutManager.VERTICAL, false)
            val adapter =
                Coin_V2_Main_Mission_SpecialMissionAdapter(data)
            // A null list gives a prefetch hint of 0, and the null list is still passed to the
            // child adapter.
            layoutManager.initialPrefetchItemCount = data?.size ?: 0

            val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
    }

    inner class OneTimeMissionForCoinViewHolder(itemView: ItemListCoinV2MainMissionTypeOneTimelMissionBinding) : RecyclerView.ViewHolder(itemView.root) {
        /**
         * The argument is not read, and binding this holder changes nothing in its views.
         */
        fun binding(data: Int) {
        }
    }
}
