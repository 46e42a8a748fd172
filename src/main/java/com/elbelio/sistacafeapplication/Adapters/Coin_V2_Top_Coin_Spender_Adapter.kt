/*
 * Shows a leaderboard of coin spenders as a list with one header row followed by one row per
 * SpendingRank entry. The RecyclerView asks getItemCount and getItemViewType first, then calls
 * onCreateViewHolder to inflate either the header layout or the data layout, then calls
 * onBindViewHolder to fill data rows. List position p (from 1 up) shows itemList[p - 1], so the
 * list order decides row order. The styling of each row is chosen from the entry's own rank value,
 * not from its position. Tapping a data row opens OtherProfileActivity for that entry's curator.
 */
package com.elbelio.sistacafeapplication.Adapters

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
import com.elbelio.sistacafeapplication.feature_shop.SpendingRanksQuery
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2TopCoinSpenderTypeDataBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2TopCoinSpenderTypeHeaderBinding
import com.github.siyamed.shapeimageview.CircularImageView

/**
 * The adapter reads itemList but never changes it. It keeps no other per-row state, so everything
 * shown comes from the list and each entry's rank at bind time.
 */
class Coin_V2_Top_Coin_Spender_Adapter (
    private val mContext: Context,
    private val itemList: List<SpendingRanksQuery.SpendingRank>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once in init from mContext and reused for every row the adapter creates.
     */
    private val inflater: LayoutInflater
    /**
     * Position 0 returns this value from getItemViewType, and onCreateViewHolder compares the
     * incoming viewType against it.
     */
    private val TYPE_HEADER = 1
    /**
     * Only the header check in onCreateViewHolder and onBindViewHolder looks at these constants,
     * so any value other than TYPE_HEADER leads to a data row.
     */
    private val TYPE_DATA = 2

    init {
        this.inflater = LayoutInflater.from(mContext)
    }

    /**
     * The returned holder type must match getItemViewType, because onBindViewHolder casts every
     * non-header holder to HistoryViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):  RecyclerView.ViewHolder {
        val view: RecyclerView.ViewHolder
        if (viewType == TYPE_HEADER) {
            // Passing attachToParent = false leaves adding the view to the parent to the
            // RecyclerView, while parent still supplies the layout params.
            val binding = ItemListCoinV2TopCoinSpenderTypeHeaderBinding.inflate(inflater, parent, false)
            view = HeaderViewHolder(binding)
        } else {
            // Any viewType other than TYPE_HEADER falls here, so the data layout is the default.
            val binding = ItemListCoinV2TopCoinSpenderTypeDataBinding.inflate(inflater,parent, false)
            view = HistoryViewHolder(binding)
        }
        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows get no bind call. Each other position is shifted down by one to skip the
        // header: for example, position 3 binds itemList[2].
        if (holder.itemViewType != TYPE_HEADER) {
            (holder as HistoryViewHolder).binding(this.itemList?.get(position-1)!!)
        }
    }

    /**
     * Only position 0 is the header, so with an empty list the adapter shows a single header row
     * and no data rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_DATA
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 makes room for the header, so 5 entries give 6 rows. The list must not be
        // null by the time the RecyclerView asks for the count.
        return this.itemList!!.size + 1
    }

    /**
     * Inside binding(), itemView is the ViewHolder's root view, not the constructor's binding
     * object, so every child is found by id with findViewById.
     */
    inner class HistoryViewHolder(itemView: ItemListCoinV2TopCoinSpenderTypeDataBinding) : RecyclerView.ViewHolder(itemView.root) {
        /**
         * The layout holds two alternative row designs, root_layout and root_layout_2. Each branch
         * sets the visibility of both, so a recycled holder never keeps the design from the rank
         * it showed before. Ranks 1 to 3 use the first design and every other rank, including 0 or
         * negative values, uses the second.
         */
        fun binding(data: SpendingRanksQuery.SpendingRank) {
            // Each rank branch sets its own backgrounds and images. This overwrites whatever a
            // recycled holder showed for an earlier rank.
            when (data.rank) {
                1 -> {
                    // The first design also carries the crown, the decorator and the rank badge
                    // used for the top three places.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).visibility = View.GONE

                    // Rank 1 uses the yellow border, crown and badge set. Ranks 2 and 3 swap in
                    // the grey and pink sets of the same three views.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).background = itemView.context.resources
                        .getDrawable(R.drawable.rounded_background_white_border_yellow_16dp)
                    itemView.findViewById<ImageView>(R.id.iv_crown).background = itemView.context.resources
                        .getDrawable(R.drawable.icon_coin_v2_crown_yellow)
                    itemView.findViewById<TextView>(R.id.tv_number).background = itemView.context.resources
                        .getDrawable(R.drawable.circle_yellow_ffbf29)

                    // The rank number comes straight from the entry, so duplicate or out-of-order
                    // ranks are shown exactly as they arrive.
                    itemView.findViewById<TextView>(R.id.tv_number).text = data.rank.toString()

                    // An image value equal to "default.png" is replaced by the bundled default
                    // avatar. Any other value is handed to Glide unchanged as the image source.
                    if (data.curator.image == "default.png") {
                        GlideApp.with(itemView.context)
                            .load(R.drawable.login_default_profile_image)
                            .placeholder(R.color.colorPink250)
                            .error(R.color.colorGray200)
                            .into(itemView.findViewById<CircularImageView>(R.id.iv_user_profile))
                    } else {
                        // While the remote avatar loads, the pink placeholder shows. If loading
                        // fails, the grey color is shown instead.
                        GlideApp.with(itemView.context)
                            .load(data.curator.image)
                            .placeholder(R.color.colorPink250)
                            .error(R.color.colorGray200)
                            .into(itemView.findViewById<CircularImageView>(R.id.iv_user_profile))
                    }
                    // Each top-three rank gets its own decorator drawable: 2, 3 and 4 for ranks 1,
                    // 2 and 3.
                    GlideApp.with(itemView.context)
                        .load(R.drawable.icon_coin_v2_decorator_2)
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into(itemView.findViewById<ImageView>(R.id.iv_decorator))

                    itemView.findViewById<TextView>(R.id.tv_user_name).text = data.curator.name
                    // The spent amount is shown as its plain toString form, with no grouping or
                    // unit.
                    itemView.findViewById<TextView>(R.id.tv_number_of_coin).text = data.spend.toString()
                    // The listener is set again on every bind, so the lambda always captures the
                    // current entry and never a stale one from an earlier bind of this holder.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
                        //Navigate to Other profile
                        val intent = Intent(itemView.findViewById<ConstraintLayout>(R.id.root_layout).context, OtherProfileActivity:: class.java)
                        // OtherProfileActivity reads the curator id under this extra key, so the
                        // key must stay in step with that activity.
                        intent.putExtra("curatorIdForOtherProfileActivity",data.curator.id)
                        itemView.findViewById<ConstraintLayout>(R.id.root_layout).context.startActivity(intent)
                    }
                }
                // Same steps as rank 1 but with the grey border, crown and badge. The decorator is
                // loaded before the rank text here, and the order of these independent view
                // updates does not change the result.
                2 -> {
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).visibility = View.GONE

                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).background = itemView.context.resources
                        .getDrawable(R.drawable.rounded_background_white_border_grey_16dp)
                    itemView.findViewById<ImageView>(R.id.iv_crown).background = itemView.context.resources
                        .getDrawable(R.drawable.icon_coin_v2_crown_grey)
                    itemView.findViewById<TextView>(R.id.tv_number).background = itemView.context.resources
                        .getDrawable(R.drawable.circle_grey)

                    GlideApp.with(itemView.context)
                        .load(R.drawable.icon_coin_v2_decorator_3)
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into(itemView.findViewById<ImageView>(R.id.iv_decorator))
                    itemView.findViewById<TextView>(R.id.tv_number).text = data.rank.toString()

                    if (data.curator.image == "default.png") {
                        GlideApp.with(itemView.context)
                            .load(R.drawable.login_default_profile_image)
                            .placeholder(R.color.colorPink250)
                            .error(R.color.colorGray200)
                            .into(itemView.findViewById<CircularImageView>(R.id.iv_user_profile))
                    } else {
                        GlideApp.with(itemView.context)
                            .load(data.curator.image)
                            .placeholder(R.color.colorPink250)
                            .error(R.color.colorGray200)
                            .into(itemView.findViewById<CircularImageView>(R.id.iv_user_profile))
                    }

                    itemView.findViewById<TextView>(R.id.tv_user_name).text = data.curator.name
                    itemView.findViewById<TextView>(R.id.tv_number_of_coin).text = data.spend.toString()

                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
                        //Navigate to Other profile
                        val intent = Intent(itemView.findViewById<ConstraintLayout>(R.id.root_layout).context, OtherProfileActivity:: class.java)
                        intent.putExtra("curatorIdForOtherProfileActivity",data.curator.id)
                        itemView.findViewById<ConstraintLayout>(R.id.root_layout).context.startActivity(intent)
                    }
                }
                // Third place uses the pink set, whose border drawable also has inner padding and
                // an 8dp corner radius.
                3 -> {
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).visibility = View.GONE

                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).background = itemView.context.resources
                        .getDrawable(R.drawable.rounded_background_white_border_pink_with_padding_16dp_corner_radius_8dp)
                    itemView.findViewById<ImageView>(R.id.iv_crown).background = itemView.context.resources
                        .getDrawable(R.drawable.icon_coin_v2_crown_pink)
                    itemView.findViewById<TextView>(R.id.tv_number).background = itemView.context.resources
                        .getDrawable(R.drawable.circle_pink_e5907e)

                    GlideApp.with(itemView.context)
                        .load(R.drawable.icon_coin_v2_decorator_4)
                        .placeholder(R.color.colorPink250)
                        .error(R.color.colorGray200)
                        .into(itemView.findViewById<ImageView>(R.id.iv_decorator))
                    itemView.findViewById<TextView>(R.id.tv_number).text = data.rank.toString()

                    if (data.curator.image == "default.png") {
                        GlideApp.with(itemView.context)
                            .load(R.drawable.login_default_profile_image)
                            .placeholder(R.color.colorPink250)
                            .error(R.color.colorGray200)
                            .into(itemView.findViewById<CircularImageView>(R.id.iv_user_profile))
                    } else {
                        GlideApp.with(itemView.context)
                            .load(data.curator.image)
                            .placeholder(R.color.colorPink250)
                            .error(R.color.colorGray200)
                            .into(itemView.findViewById<CircularImageView>(R.id.iv_user_profile))
                    }

                    itemView.findViewById<TextView>(R.id.tv_user_name).text = data.curator.name
                    itemView.findViewById<TextView>(R.id.tv_number_of_coin).text = data.spend.toString()

                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
                        //Navigate to Other profile
                        val intent = Intent(itemView.findViewById<ConstraintLayout>(R.id.root_layout).context, OtherProfileActivity:: class.java)
                        intent.putExtra("curatorIdForOtherProfileActivity",data.curator.id)
                        itemView.findViewById<ConstraintLayout>(R.id.root_layout).context.startActivity(intent)
                    }
                }
                // Rank 4 switches to the second, plainer design. Its root_layout_2 background has
                // only the top corners rounded, unlike the plain white used for ranks below it.
                4 -> {
                    // Hiding root_layout also hides its click listener and the crown and decorator
                    // views, so those are not reset in this branch.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).visibility = View.VISIBLE

                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).background = itemView.context.resources
                        .getDrawable(R.drawable.rounded_corner_white_top_16dp)
                    // Rank 4 and every later rank share this pink badge, so only the background of
                    // the row container tells rank 4 apart.
                    itemView.findViewById<TextView>(R.id.tv_number_2).background = itemView.context.resources
                        .getDrawable(R.drawable.circle_pink_f177ab)

                    // The second design has its own copies of the badge, avatar, name and amount
                    // views, all ending in _2.
                    itemView.findViewById<TextView>(R.id.tv_number_2).text = data.rank.toString()

                    // Same avatar rule as ranks 1 to 3, but the image goes into the second
                    // design's avatar view.
                    if (data.curator.image == "default.png") {
                        GlideApp.with(itemView.context)
                            .load(R.drawable.login_default_profile_image)
                            .placeholder(R.color.colorPink250)
                            .error(R.color.colorGray200)
                            .into(itemView.findViewById<CircularImageView>(R.id.iv_user_profile_2))
                    } else {
                        GlideApp.with(itemView.context)
                            .load(data.curator.image)
                            .placeholder(R.color.colorPink250)
                            .error(R.color.colorGray200)
                            .into(itemView.findViewById<CircularImageView>(R.id.iv_user_profile_2))
                    }
                    itemView.findViewById<TextView>(R.id.tv_user_name_2).text = data.curator.name
                    itemView.findViewById<TextView>(R.id.tv_number_of_coin_2).text = data.spend.toString()

                    // The click listener sits on root_layout_2, the visible container in this
                    // design. The context comes from root_layout, which belongs to the same item
                    // view and so shares its context.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).setOnClickListener {
                        //Navigate to Other profile
                        val intent = Intent(itemView.findViewById<ConstraintLayout>(R.id.root_layout).context, OtherProfileActivity:: class.java)
                        intent.putExtra("curatorIdForOtherProfileActivity",data.curator.id)
                        itemView.findViewById<ConstraintLayout>(R.id.root_layout).context.startActivity(intent)
                    }
                }
                else -> {
                    // Reached for any rank not matched above: 5 and up, and also 0 or negative
                    // values. These rows have a plain white background.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).visibility = View.VISIBLE

                    // The background comes from a color resource, which getDrawable returns as a
                    // flat color drawable with no rounded corners.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).background = itemView.context.resources
                        .getDrawable(R.color.colorWhite)
                    itemView.findViewById<TextView>(R.id.tv_number_2).background = itemView.context.resources
                        .getDrawable(R.drawable.circle_pink_f177ab)

                    itemView.findViewById<TextView>(R.id.tv_number_2).text = data.rank.toString()

                    if (data.curator.image == "default.png") {
                        GlideApp.with(itemView.context)
                            .load(R.drawable.login_default_profile_image)
                            .placeholder(R.color.colorPink250)
                            .error(R.color.colorGray200)
                            .into(itemView.findViewById<CircularImageView>(R.id.iv_user_profile_2))
                    } else {
                        GlideApp.with(itemView.context)
                            .load(data.curator.image)
                            .placeholder(R.color.colorPink250)
                            .error(R.color.colorGray200)
                            .into(itemView.findViewById<CircularImageView>(R.id.iv_user_profile_2))
                    }
                    itemView.findViewById<TextView>(R.id.tv_user_name_2).text = data.curator.name
                    itemView.findViewById<TextView>(R.id.tv_number_of_coin_2).text = data.spend.toString()

                    // As with rank 4, the listener goes on the visible second design and opens the
                    // same profile screen with the curator id.
                    itemView.findViewById<ConstraintLayout>(R.id.root_layout_2).setOnClickListener {
                         //Navigate to Other profile
                        val intent = Intent(itemView.findViewById<ConstraintLayout>(R.id.root_layout).context, OtherProfileActivity:: class.java)
                        intent.putExtra("curatorIdForOtherProfileActivity",data.curator.id)
                        itemView.findViewById<ConstraintLayout>(R.id.root_layout).context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Wraps the inflated header layout. onBindViewHolder skips header rows, so the header shows
     * only what its layout defines.
     */
    inner class HeaderViewHolder(itemView: ItemListCoinV2TopCoinSpenderTypeHeaderBinding) : RecyclerView.ViewHolder(itemView.root) {
        fun binding(data: SpendingRanksQuery.SpendingRank) {
        }
    }
}
