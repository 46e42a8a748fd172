/*
 * Shows a paged list of the user's coin product transactions, drawing one row per transaction and
 * opening a detail screen when certain rows are tapped. A PagingDataAdapter takes items from the
 * paging source, uses the comparator to tell which rows changed, and hands each item to
 * NormalViewHolder.binding. That method first clears every view the last bind may have set, then
 * fills the row by product category (redeem or campaign) and by the item's address, tracking id
 * and redeem status. Taps add a detail fragment on top of the main activity's container through
 * the FragmentManager given at construction, with a back-stack entry so Back returns to the list.
 */
package com.elbelio.sistacafeapplication.feature.coin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.convertTimeStampToDateString
import com.elbelio.sistacafeapplication.Utilities.getDateFromUTCTimestamp
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainHistoryTypeNormalBinding
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment
import com.elbelio.sistacafeapplication.feature_coin.MyTransactionProductHistoryQuery
import com.elbelio.sistacafeapplication.type.ProductCategory
import com.elbelio.sistacafeapplication.type.ProductImagePlacement
import com.elbelio.sistacafeapplication.type.RedeemStatus
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Every row uses the same view type, so the layout in onCreateViewHolder is the only one this
 * adapter creates.
 */
class Coin_V2_Main_History_PagingDataAdapter(private val mContext: Context, private val fragmentManager: FragmentManager) :
        PagingDataAdapter<MyTransactionProductHistoryQuery.Item, RecyclerView.ViewHolder>(MyTransactionsComparator) {


    /**
     * DiffUtil uses these two checks to decide whether a row stays in place and whether it must be
     * bound again after a new page of data arrives.
     */
    object MyTransactionsComparator : DiffUtil.ItemCallback<MyTransactionProductHistoryQuery.Item>() {
        /**
         * Two items are treated as the same row when their ids match, even if other fields have
         * changed.
         */
        override fun areItemsTheSame(
                oldItem: MyTransactionProductHistoryQuery.Item,
                newItem: MyTransactionProductHistoryQuery.Item
        ): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Uses equals on the whole item, so a change in any field, such as status, address or
         * tracking id, makes DiffUtil rebind the row.
         */
        override fun areContentsTheSame(
                oldItem: MyTransactionProductHistoryQuery.Item,
                newItem: MyTransactionProductHistoryQuery.Item
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Inflates with attachToParent set to false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NormalViewHolder(
                ItemListCoinV2MainHistoryTypeNormalBinding.inflate(
                        LayoutInflater.from(parent.context),
                parent,
                false))
    }

    /**
     * getItem may return null while a page is still loading, and binding accepts a null item; with
     * null, every category check falls through to its empty else branch and the row shows only
     * cleared views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NormalViewHolder).binding(getItem(position), fragmentManager)
    }


    /**
     * Holds the view binding for one recycled row and also implements ViewBinding, so getRoot
     * exposes the same root view.
     */
    inner class NormalViewHolder(private val binding: ItemListCoinV2MainHistoryTypeNormalBinding) :
            RecyclerView.ViewHolder(binding.root), ViewBinding {
        /**
         * Captures the layout's original status colour once, when the holder is built, so each
         * bind can undo the red colour that some states apply.
         */
        private val defaultStatusColor = binding.tvProductStatusDesc.textColors

        /**
         * Rows are reused, so this method first undoes any earlier state and then sets only what
         * the current item needs.
         */
        fun binding(
                data: MyTransactionProductHistoryQuery.Item?,
                fragmentManager: FragmentManager
        ) {
            // Cancels any pending image load and clears the image, so a recycled row never keeps
            // the previous product's picture when the new item has no cover image.
            GlideApp.with(binding.root.context).clear(binding.ivProduct)
            // The safe-call chain yields null when any link is missing, and comparing with false
            // treats null the same as an empty list.
            if (data?.transaction?.activity?.data?.asProduct?.images.isNullOrEmpty() == false) {
                val imagesCover =
                        data?.transaction?.activity?.data?.asProduct?.images?.filter { it.placement == ProductImagePlacement.COVER }
                if (!imagesCover.isNullOrEmpty()) {
                    // first() cannot throw here, because the list was checked to be non-empty just
                    // above.
                    val imageCover = imagesCover.first()
                    GlideApp.with(binding.root.context).load(imageCover.image).error(R.color.colorBlack)
                            .placeholder(R.color.colorPink250).into(binding.ivProduct)
                }
            }

            binding.tvProductName.text = data?.transaction?.activity?.data?.asProduct?.productName
            binding.tvTransactionDate.text =
                    (data?.transaction?.timestamp?.toLong() ?: 0L).convertTimeStampToDateString()

            binding.tvCoinCost.text = data?.transaction?.activity?.data?.asProduct?.price.toString()

            // Resets type label, background, status visibility, text, colour and click listener;
            // without this, a recycled row would keep the old item's badge, red text or tap
            // action.
            binding.tvProductHistoryType.text = null
            binding.tvProductHistoryType.setBackgroundResource(0)
            binding.tvProductStatus.visibility = View.GONE
            binding.tvProductStatusDesc.visibility = View.GONE
            binding.tvProductStatusDesc.text = null
            binding.tvProductStatusDesc.setTextColor(defaultStatusColor)
            binding.root.setOnClickListener(null)

            // campaign //redeem
            when (data?.transaction?.activity?.data?.asProduct?.type) {
                // Redeem rows pick one of three states: no usable address, shipped (a tracking id
                // is present), or waiting to ship.
                ProductCategory.REDEEM -> {
                    binding.tvProductHistoryType.text = "แลกของรางวัล"
                    binding.tvProductHistoryType.setBackgroundResource(R.drawable.rounded_corner_category_horoscope)
                    // trim() means an address made only of spaces counts as missing, just as a
                    // null or empty one does.
                    if (data.address?.trim().isNullOrEmpty()) {
                        binding.tvProductStatus.visibility = android.view.View.VISIBLE
                        binding.tvProductStatusDesc.visibility = android.view.View.VISIBLE
                        binding.tvProductStatusDesc.text =
                                "กรุณากรอกข้อมูลการจัดส่ง ในหน้าโปรไฟล์ -> การตั้งค่า"
                        binding.tvProductStatusDesc.setTextColor(
                                itemView.resources.getColor(
                                        R.color.colorRed
                                )
                        )

                        // The lambda uses non-null access along the product chain; this branch
                        // runs only when the product type matched REDEEM, so every link in that
                        // chain was non-null.
                        binding.root.setOnClickListener {
                            // add keeps the list fragment underneath rather than replacing it, and
                            // addToBackStack lets Back pop the detail screen off again.
                            fragmentManager.beginTransaction().add(
                                    R.id.fragment_container_in_new_main_activity,
                                    Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                            product_id = data.transaction.activity.data.asProduct.id,
                                            error_reason = null,
                                            is_redeem_success = true,
                                            tracking_number = null,
                                            product_coin_cost = data.transaction.activity.data.asProduct.price,
                                            is_from_main_page = true,
                                    )
                            )
                                    .addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment").commit()
                        }

                    } else {
                        // Copied into a local val so the click lambda below gets a stable non-null
                        // value after the null-or-empty check.
                        val trackingId = data.trackingId
                        if (!trackingId.isNullOrEmpty()) {
                            binding.tvProductStatus.visibility = android.view.View.VISIBLE
                            binding.tvProductStatusDesc.visibility = android.view.View.VISIBLE
                            binding.tvProductStatusDesc.text = "จัดส่งเรียบร้อย"
                            binding.root.setOnClickListener {
                                fragmentManager.beginTransaction().add(
                                        R.id.fragment_container_in_new_main_activity,
                                        Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                                product_id = data.transaction.activity.data.asProduct.id,
                                                error_reason = null,
                                                is_redeem_success = true,
                                                tracking_number = trackingId,
                                                product_coin_cost = data.transaction.activity.data.asProduct.price,
                                                is_from_main_page = true
                                        )
                                ).addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                                        .commit()
                            }
                        } else {
                            binding.tvProductStatus.visibility = android.view.View.VISIBLE
                            binding.tvProductStatusDesc.visibility = android.view.View.VISIBLE
                            binding.tvProductStatusDesc.text = "เตรียมการจัดส่ง"
                            binding.root.setOnClickListener {
                                fragmentManager.beginTransaction().add(
                                        R.id.fragment_container_in_new_main_activity,
                                        Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                                product_id = data.transaction.activity.data.asProduct.id,
                                                error_reason = null,
                                                is_redeem_success = true,
                                                tracking_number = null,
                                                product_coin_cost = data.transaction.activity.data.asProduct.price,
                                                is_from_main_page = true,
                                        )
                                ).addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                                        .commit()
                            }
                        }
                    }
                }

                ProductCategory.CAMPAIGN -> {
                    binding.tvProductHistoryType.text = "ลุ้นรางวัลใหญ่"
                    binding.tvProductHistoryType.setBackgroundResource(R.drawable.rounded_corner_category_japan_zone)
                    // A null status, or any value other than these three, falls to the empty else,
                    // so the row shows no status and gets no tap action.
                    when (data?.redeemStatus) {
                        RedeemStatus.PENDING -> {
                            binding.tvProductStatus.visibility = android.view.View.VISIBLE
                            binding.tvProductStatusDesc.visibility = android.view.View.VISIBLE
                            binding.tvProductStatusDesc.text = "ยังไม่ประกาศผลรางวัล"
                        }
                        // Only VALID campaign rows get a click listener; PENDING and INVALID rows
                        // keep the null listener set during the reset.
                        RedeemStatus.VALID -> {
                            binding.tvProductStatus.visibility = android.view.View.VISIBLE
                            binding.tvProductStatusDesc.visibility = android.view.View.VISIBLE
                            // Unlike the redeem branch, there is no trim here, so an address that
                            // is only whitespace counts as present.
                            if (data?.address?.isNullOrEmpty() == false) {
                                binding.tvProductStatusDesc.text =
                                        "คุณคือผู้โชคดี ของรางวัลกำลังจัดส่ง"
                            } else {
                                // Works out a shipping deadline: the product end date plus 15
                                // days. For example, the 20th of a 30-day month plus 15 gives the
                                // 5th of the following month.
                                val sdf = SimpleDateFormat("dd-MM-yyyy")
                                val currentDate = java.lang.Long.parseLong(data.transaction?.activity?.data?.asProduct?.endDate).convertTimeStampToDateString()
                                val c: Calendar = Calendar.getInstance()
                                // If the end-date string does not parse with the dd-MM-yyyy
                                // pattern, the calendar keeps its Calendar.getInstance() value, so
                                // the 15 days are counted from now.
                                try {
                                    c.time = sdf.parse(currentDate)
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                c.add(
                                        Calendar.DATE,
                                        15
                                )
                                // This formatted deadline is the value written into the status
                                // text below.
                                val resultExpireDate: String = sdf.format(c.getTime())
                                // Turns the deadline into epoch seconds and back through
                                // getDateFromUTCTimestamp, then reloads the calendar from that
                                // string.
                                val df: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                                val expireDateUTF: Date = df.parse(resultExpireDate)
                                val expireTimeStampDate: Long = expireDateUTF.getTime() / 1000L
                                val expireConvertTimStampToStringDate =
                                        getDateFromUTCTimestamp(expireTimeStampDate, "dd-MM-yyyy")
                                try {
                                    c.time = sdf.parse(expireConvertTimStampToStringDate)
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                val currentUTF: String = sdf.format(c.getTime())
                                val expireStampPlus: Date = df.parse(currentUTF)
                                val expireTimeStamp: Long =
                                        expireStampPlus.getTime().div(1000L)
                                val timeStampCurrent = System.currentTimeMillis() / 1000L
                                // Missing-address text with the deadline built in, shown in red to
                                // prompt the user to enter an address.
                                binding.tvProductStatusDesc.text =
                                        "กรุณากรอกที่อยู่สำหรับจัดส่ง ก่อนวันที่ $resultExpireDate มิฉะนั่นจะถูกตัดสิทธิ์"
                                binding.tvProductStatusDesc.setTextColor(
                                        itemView.resources.getColor(
                                                R.color.colorRed
                                        )
                                )
                            }
                            // Runs after the address check, so a non-empty tracking id replaces
                            // whichever description was just set, both the in-transit text and the
                            // deadline prompt.
                            val trackingId = data?.trackingId
                            if (!trackingId.isNullOrEmpty()) {
                                binding.tvProductStatus.visibility = android.view.View.VISIBLE
                                binding.tvProductStatusDesc.visibility = android.view.View.VISIBLE
                                binding.tvProductStatusDesc.text = "คุณคือผู้โชคดี  ของรางวัลจัดส่งเรียบร้อย"
                            }
                            // Opens the big-reward detail screen in announcement mode for the
                            // campaign product; the back-stack entry has no name, while redeem
                            // rows use a named entry.
                            binding.root.setOnClickListener {
                                fragmentManager.beginTransaction().add(
                                        R.id.fragment_container_in_new_main_activity,
                                        Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment.newInstance(
                                                productId = data.transaction.activity.data.asProduct.id,
                                                is_Announcement = true
                                        )
                                ).addToBackStack(null)
                                        .commit()
                            }
                        }
                        // Sets the not-a-winner text with the default colour and no tap action.
                        RedeemStatus.INVALID -> {
                            binding.tvProductStatus.visibility = android.view.View.VISIBLE
                            binding.tvProductStatusDesc.visibility = android.view.View.VISIBLE
                            binding.tvProductStatusDesc.text =
                                    "ประกาศผลแล้ว แต่คุณไม่ใช่ผู้โชคดี"
                        }
                        else -> {
                        }
                    }
                }

                else -> {
                }
            }
        }

        /**
         * Meets the ViewBinding contract by returning the same root view that the
         * RecyclerView.ViewHolder wraps.
         */
        override fun getRoot(): View {
            return binding.root
        }
    }

}
