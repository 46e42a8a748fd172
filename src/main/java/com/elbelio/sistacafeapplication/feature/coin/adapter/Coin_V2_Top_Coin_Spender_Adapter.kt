/*
 * Shows a ranking of coin spenders in a RecyclerView: one header row first, then one row per
 * SpendingRank from the list given at construction. getItemViewType marks position 0 as the
 * header, onCreateViewHolder inflates the matching layout, and onBindViewHolder passes each data
 * row the list entry one index lower. HistoryViewHolder.binding then styles the row by rank: ranks
 * 1 to 3 use a bordered card layout with crown and decorator images, and rank 4 and all others use
 * a second, plainer layout in the same item. Every data row loads the curator's picture with
 * Glide, fills in name and spend, and opens OtherProfileActivity with the curator id when tapped.
 * The list is only read here, so item count and positions follow it as passed in.
 */
package com.elbelio.sistacafeapplication.feature.coin.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Activities.OtherProfileActivity
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2TopCoinSpenderTypeDataBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2TopCoinSpenderTypeHeaderBinding
import com.elbelio.sistacafeapplication.feature_shop.SpendingRanksQuery

/**
 * itemList is nullable in type, but getItemCount and onBindViewHolder both unwrap it with !!, so
 * the adapter expects a non-null list. A null one throws NullPointerException as soon as
 * RecyclerView asks for the count.
 */
class Coin_V2_Top_Coin_Spender_Adapter(
    private val mContext: Context,
    private val itemList: List<SpendingRanksQuery.SpendingRank>?
): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Built once from mContext and reused for every view holder the adapter inflates.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * The two view-type codes only need to differ from each other: getItemViewType hands them out
     * and onCreateViewHolder reads them back.
     */
    private val TYPE_HEADER = 1
    private val TYPE_DATA = 2

    /**
     * Any type other than TYPE_HEADER gets a HistoryViewHolder, so a data row is the fallback.
     * Views are inflated with attachToParent false because RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // Declared lateinit but assigned on both branches below, so it is always set before the
        // return.
        lateinit var holder: RecyclerView.ViewHolder
        if (viewType == TYPE_HEADER) {
            val binding = ItemListCoinV2TopCoinSpenderTypeHeaderBinding.inflate(inflater,parent,false)
            holder = HeaderViewHolder(binding)
        } else {
            val binding = ItemListCoinV2TopCoinSpenderTypeDataBinding.inflate(inflater,parent,false)
            holder = HistoryViewHolder(binding)
        }
        return holder
    }

    /**
     * The header holder gets no binding call; only data rows read from itemList. With three ranks,
     * positions 1, 2 and 3 bind itemList entries 0, 1 and 2.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // Position 0 is the header; data rows are shifted by one
        if (holder.itemViewType != TYPE_HEADER)
        {
            // The cast matches onCreateViewHolder, which builds a HistoryViewHolder for every type
            // that is not TYPE_HEADER. The local name shadows the parameter.
            val holder = holder as HistoryViewHolder
            // position - 1 stays in range because getItemCount adds exactly one row for the
            // header. If itemList is null, get is skipped and !! throws.
            holder.binding(itemList?.get(position - 1)!!)
        }
    }

    /**
     * Only the very first position is the header, so the header appears once and scrolls away with
     * the list.
     */
    override fun getItemViewType(position: Int): Int
    {
        if (position == 0) {
            return TYPE_HEADER
        }
        return TYPE_DATA
    }

    /**
     * One row per rank plus the header. An empty list gives 1, so only the header shows; 10 ranks
     * give 11.
     */
    override fun getItemCount(): Int = itemList?.size!! + 1

    /**
     * The header row takes no data from the list; its content comes from the inflated header
     * layout alone.
     */
    inner class HeaderViewHolder(itemView: ItemListCoinV2TopCoinSpenderTypeHeaderBinding): RecyclerView.ViewHolder(itemView.root)
    {

        fun binding(data: SpendingRanksQuery.SpendingRank)
        {
        }

    }

    /**
     * Holds one ranking row. Its layout carries two alternative sets of views: root_layout with
     * the crown and decorator, and root_layout_2 with the _2 suffixed views. binding shows one set
     * per row.
     */
    inner class HistoryViewHolder(itemView: ItemListCoinV2TopCoinSpenderTypeDataBinding): RecyclerView.ViewHolder(itemView.root)
    {
        fun binding(data: SpendingRanksQuery.SpendingRank)
        {
            // Rank picks the style. Each branch sets the visibility of both layouts and the
            // background it uses, because RecyclerView reuses holders. Without this, a holder last
            // bound to rank 1 and now bound to rank 7 would keep the card visible. Any rank not
            // matched here falls to else.
            when(data.rank)
            {
                //pink
                3 ->
                {
                    // Ranks 1 to 3 show the card layout and hide the plain one.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).visibility = View.GONE
                    // Border, crown and number circle differ per rank. Apart from them and the
                    // decorator image, this branch matches those for ranks 1 and 2.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).background =
                        itemView.context.resources.getDrawable(R.drawable.rounded_background_white_border_pink_with_padding_16dp_corner_radius_8dp)

                    itemView.findViewById<ImageView>(R.id.iv_crown).background =
                        itemView.context.resources.getDrawable(R.drawable.icon_coin_v2_crown_pink)

                    itemView.findViewById<TextView>(R.id.tv_number).background =
                        itemView.context.resources.getDrawable(R.drawable.circle_pink_e5907e)

                    // The decorator is a bundled drawable loaded through Glide. colorPink250 shows
                    // until it is ready and colorGray200 if loading fails.
                    GlideApp.with(itemView.context)
                        .load(R.drawable.icon_coin_v2_decorator_4)
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into(itemView.findViewById(R.id.iv_decorator))

                    // The rank number is written as text over the coloured circle set above.
                    itemView.findViewById<TextView>(R.id.tv_number).text =
                        data.rank.toString()

                    // The string default.png marks the default picture. For it, the bundled
                    // login_default_profile_image is shown instead of handing the string to Glide
                    // as an image source.
                    if (data.curator.image == "default.png") {
                        com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp.with(
                            itemView.context
                        )
                            .load(com.elbelio.sistacafeapplication.R.drawable.login_default_profile_image)
                            .placeholder(com.elbelio.sistacafeapplication.R.color.colorPink250)
                            .error(com.elbelio.sistacafeapplication.R.color.colorGray200)
                            .into(itemView.findViewById(com.elbelio.sistacafeapplication.R.id.iv_user_profile))
                    }
                    else {
                        // Any other value is passed to Glide as the image source, with the same
                        // placeholder and error colours as the decorator.
                        com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp.with(
                            itemView.context
                        )
                            .load(data.curator.image)
                            .placeholder(com.elbelio.sistacafeapplication.R.color.colorPink250)
                            .error(com.elbelio.sistacafeapplication.R.color.colorGray200)
                            .into(itemView.findViewById(com.elbelio.sistacafeapplication.R.id.iv_user_profile))
                    }

                    // Name and total spend come straight from the rank entry. Spend is shown with
                    // toString, with no number formatting.
                    itemView.findViewById<TextView>(R.id.tv_user_name).text =
                        data.curator.name
                    itemView.findViewById<TextView>(R.id.tv_number_of_coin).text =
                        data.spend.toString()

                    // Tapping the card opens the curator's profile. setOnClickListener replaces
                    // the listener from the holder's previous row, so a tap always uses this row's
                    // curator id.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
                        val intent = Intent(
                            itemView.findViewById<ConstraintLayout>(R.id.root_layout).context,
                            OtherProfileActivity::class.java
                        )
                        // The curator id travels under this extra key; the receiving screen has to
                        // read the same key string to get it.
                        intent.putExtra("curatorIdForOtherProfileActivity", data.curator.id)
                        itemView.findViewById<ConstraintLayout>(R.id.root_layout).context.startActivity(intent)
                    }
                }
                //grey
                2 ->
                {
                    // Rank 2 follows the same steps as rank 3, with grey border, crown and number
                    // circle and decorator_3.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).background =
                        itemView.context.resources.getDrawable(R.drawable.rounded_background_white_border_grey_16dp)

                    itemView.findViewById<ImageView>(R.id.iv_crown).background =
                        itemView.context.resources.getDrawable(R.drawable.icon_coin_v2_crown_grey)

                    itemView.findViewById<TextView>(R.id.tv_number).background =
                        itemView.context.resources.getDrawable(R.drawable.circle_grey)

                    GlideApp.with(itemView.context)
                        .load(R.drawable.icon_coin_v2_decorator_3)
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into(itemView.findViewById(R.id.iv_decorator))

                    itemView.findViewById<TextView>(R.id.tv_number).text =
                        data.rank.toString()

                    // Same default.png check as rank 3, loading into iv_user_profile.
                    if (data.curator.image == "default.png") {
                        GlideApp.with(
                            itemView.context
                        )
                            .load(com.elbelio.sistacafeapplication.R.drawable.login_default_profile_image)
                            .placeholder(com.elbelio.sistacafeapplication.R.color.colorPink250)
                            .error(com.elbelio.sistacafeapplication.R.color.colorGray200)
                            .into(itemView.findViewById(com.elbelio.sistacafeapplication.R.id.iv_user_profile))
                    }
                    else {
                        GlideApp.with(
                            itemView.context
                        )
                            .load(data.curator.image)
                            .placeholder(com.elbelio.sistacafeapplication.R.color.colorPink250)
                            .error(com.elbelio.sistacafeapplication.R.color.colorGray200)
                            .into(itemView.findViewById(com.elbelio.sistacafeapplication.R.id.iv_user_profile))
                    }

                    itemView.findViewById<TextView>(R.id.tv_user_name).text =
                        data.curator.name
                    itemView.findViewById<TextView>(R.id.tv_number_of_coin).text =
                        data.spend.toString()

                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
                        val intent = Intent(
                            itemView.findViewById<ConstraintLayout>(R.id.root_layout).context,
                            OtherProfileActivity::class.java
                        )
                        intent.putExtra("curatorIdForOtherProfileActivity", data.curator.id)
                        itemView.findViewById<ConstraintLayout>(R.id.root_layout).context.startActivity(intent)
                    }
                }
                //yellow
                1 ->
                {
                    // Rank 1 uses a yellow border, crown and number circle.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).background =
                        itemView.context.resources.getDrawable(R.drawable.rounded_background_white_border_yellow_16dp)

                    itemView.findViewById<ImageView>(R.id.iv_crown).background =
                        itemView.context.resources.getDrawable(R.drawable.icon_coin_v2_crown_yellow)

                    itemView.findViewById<TextView>(R.id.tv_number).background =
                        itemView.context.resources.getDrawable(R.drawable.circle_yellow_ffbf29)

                    // The number is set before the pictures here, unlike ranks 2 and 3. Order does
                    // not matter because each step writes to a different view.
                    itemView.findViewById<TextView>(R.id.tv_number).text =
                        data.rank.toString()

                    if (data.curator.image == "default.png") {
                        GlideApp.with(
                            itemView.context
                        )
                            .load(com.elbelio.sistacafeapplication.R.drawable.login_default_profile_image)
                            .placeholder(com.elbelio.sistacafeapplication.R.color.colorPink250)
                            .error(com.elbelio.sistacafeapplication.R.color.colorGray200)
                            .into(itemView.findViewById(com.elbelio.sistacafeapplication.R.id.iv_user_profile))
                    }
                    else {
                        GlideApp.with(
                            itemView.context
                        )
                            .load(data.curator.image)
                            .placeholder(com.elbelio.sistacafeapplication.R.color.colorPink250)
                            .error(com.elbelio.sistacafeapplication.R.color.colorGray200)
                            .into(itemView.findViewById(com.elbelio.sistacafeapplication.R.id.iv_user_profile))
                    }

                    // Rank 1 uses decorator_2. It loads after the profile picture, which is
                    // independent of it.
                    GlideApp.with(itemView.context)
                        .load(R.drawable.icon_coin_v2_decorator_2)
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into(itemView.findViewById(R.id.iv_decorator))

                    itemView.findViewById<TextView>(R.id.tv_user_name).text =
                        data.curator.name
                    itemView.findViewById<TextView>(R.id.tv_number_of_coin).text =
                        data.spend.toString()

                    // Same tap handling as ranks 2 and 3, with the listener on the visible
                    // root_layout.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
                        val intent = Intent(
                            itemView.findViewById<ConstraintLayout>(R.id.root_layout).context,
                            OtherProfileActivity::class.java
                        )
                        intent.putExtra("curatorIdForOtherProfileActivity", data.curator.id)
                        itemView.findViewById<ConstraintLayout>(R.id.root_layout).context.startActivity(intent)
                    }
                }
                //white, rounded top
                4 ->
                {
                    // Rank 4 switches to the plain layout and gives it a background with rounded
                    // top corners. Ranks handled by else get the same layout with a flat white
                    // background.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).background =
                        itemView.context.resources.getDrawable(R.drawable.rounded_corner_white_top_16dp)

                    // The plain layout has its own number, picture, name and coin views, all with
                    // the _2 suffix. The card views keep whatever an earlier bind set, but they
                    // stay hidden.
                    itemView.findViewById<TextView>(R.id.tv_number_2).background =
                        itemView.context.resources.getDrawable(R.drawable.circle_pink_f177ab)

                    itemView.findViewById<TextView>(R.id.tv_number_2).text =
                        data.rank.toString()

                    // Same default.png check as the card branches, but the picture goes into
                    // iv_user_profile_2.
                    if (data.curator.image == "default.png") {
                        GlideApp.with(
                            itemView.context
                        )
                            .load(com.elbelio.sistacafeapplication.R.drawable.login_default_profile_image)
                            .placeholder(com.elbelio.sistacafeapplication.R.color.colorPink250)
                            .error(com.elbelio.sistacafeapplication.R.color.colorGray200)
                            .into(itemView.findViewById(com.elbelio.sistacafeapplication.R.id.iv_user_profile_2))
                    }
                    else {
                        GlideApp.with(
                            itemView.context
                        )
                            .load(data.curator.image)
                            .placeholder(com.elbelio.sistacafeapplication.R.color.colorPink250)
                            .error(com.elbelio.sistacafeapplication.R.color.colorGray200)
                            .into(itemView.findViewById(com.elbelio.sistacafeapplication.R.id.iv_user_profile_2))
                    }

                    // Name and spend go into the _2 views so they appear in the visible layout.
                    itemView.findViewById<TextView>(R.id.tv_user_name_2).text =
                        data.curator.name
                    itemView.findViewById<TextView>(R.id.tv_number_of_coin_2).text =
                        data.spend.toString()

                    // The listener goes on root_layout_2, the visible layout. The intent still
                    // takes root_layout's context; both layouts sit in the same row, so this is
                    // the row's context even while root_layout is GONE.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).setOnClickListener {
                        val intent = Intent(
                            itemView.findViewById<ConstraintLayout>(R.id.root_layout).context,
                            OtherProfileActivity::class.java
                        )
                        intent.putExtra("curatorIdForOtherProfileActivity", data.curator.id)
                        itemView.findViewById<ConstraintLayout>(R.id.root_layout).context.startActivity(intent)
                    }
                }
                //white
                else ->
                {
                    // Every rank not matched above, for example 0 or anything above 4, uses the
                    // plain layout.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).visibility = View.VISIBLE
                    // A colour resource is passed to getDrawable here. This gives a flat white
                    // background with no rounded corners, unlike rank 4.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).background =
                        itemView.context.resources.getDrawable(R.color.colorWhite)

                    itemView.findViewById<TextView>(R.id.tv_number_2).background =
                        itemView.context.resources.getDrawable(R.drawable.circle_pink_f177ab)

                    // The number circle and its text match rank 4, so plain rows differ from it
                    // only in background.
                    itemView.findViewById<TextView>(R.id.tv_number_2).text =
                        data.rank.toString()

                    // Same default.png rule as every other branch, loading into iv_user_profile_2.
                    if (data.curator.image == "default.png") {
                        GlideApp.with(
                            itemView.context
                        )
                            .load(com.elbelio.sistacafeapplication.R.drawable.login_default_profile_image)
                            .placeholder(com.elbelio.sistacafeapplication.R.color.colorPink250)
                            .error(com.elbelio.sistacafeapplication.R.color.colorGray200)
                            .into(itemView.findViewById(com.elbelio.sistacafeapplication.R.id.iv_user_profile_2))
                    }
                    else {
                        GlideApp.with(
                            itemView.context
                        )
                            .load(data.curator.image)
                            .placeholder(com.elbelio.sistacafeapplication.R.color.colorPink250)
                            .error(com.elbelio.sistacafeapplication.R.color.colorGray200)
                            .into(itemView.findViewById(com.elbelio.sistacafeapplication.R.id.iv_user_profile_2))
                    }

                    // Written to the _2 views, since root_layout with tv_user_name is hidden for
                    // these ranks.
                    itemView.findViewById<TextView>(R.id.tv_user_name_2).text =
                       data.curator.name
                    itemView.findViewById<TextView>(R.id.tv_number_of_coin_2).text =
                        data.spend.toString()

                    // Same tap handling as rank 4: the listener is on root_layout_2, and the
                    // context comes from root_layout in the same row.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).setOnClickListener {
                        val intent = Intent(
                            itemView.findViewById<ConstraintLayout>(R.id.root_layout).context,
                            OtherProfileActivity::class.java
                        )
                        intent.putExtra("curatorIdForOtherProfileActivity", data.curator.id)
                        itemView.findViewById<ConstraintLayout>(R.id.root_layout).context.startActivity(intent)
                    }
                }
            }
        }
    }
}
