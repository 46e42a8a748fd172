/*
 * Shows the user's coin product transactions as a paged RecyclerView list in which every item uses
 * one row layout. Paging hands items to onBindViewHolder, which passes each one to
 * NormalViewHolder.binding. That method first clears everything a reused row may carry over (image
 * request, badge, status text and colour, click listener) and then fills the row from the item's
 * product. The product's category picks the badge, while the redeem status, address and tracking
 * id pick the status line and which detail fragment a tap adds to the fragment manager's back
 * stack. DiffUtil matches rows by id and rebinds them when the items are not equal.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.elbelio.sistacafeapplication.Fragments.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment
import com.elbelio.sistacafeapplication.Fragments.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.feature_coin.MyTransactionProductHistoryQuery
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MainHistoryTypeNormalBinding
import com.elbelio.sistacafeapplication.type.ProductCategory
import com.elbelio.sistacafeapplication.type.ProductImagePlacement
import com.elbelio.sistacafeapplication.type.RedeemStatus

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * fragmentManager is the manager that every row's click listener uses to add a detail fragment
 * into the main activity's container.
 */
class Coin_V2_Main_History_PagingDataAdapter(
    private val mContext: Context,
    private val fragmentManager: FragmentManager
) : PagingDataAdapter<MyTransactionProductHistoryQuery.Item, RecyclerView.ViewHolder>(
    MyTransactionsComparator
) {

    /**
     * Rows count as the same entry when their ids match, so an item whose other fields change is
     * rebound in place rather than removed and reinserted.
     */
    object MyTransactionsComparator :
        DiffUtil.ItemCallback<MyTransactionProductHistoryQuery.Item>() {
        override fun areItemsTheSame(
            oldItem: MyTransactionProductHistoryQuery.Item,
            newItem: MyTransactionProductHistoryQuery.Item

        ): Boolean =
            (oldItem.id == newItem.id)

        /**
         * Decides whether a row already matched by id needs rebinding, using the item type's own
         * equals.
         */
        override fun areContentsTheSame(
            oldItem: MyTransactionProductHistoryQuery.Item,
            newItem: MyTransactionProductHistoryQuery.Item
        ): Boolean {
            return oldItem == newItem
        }

    }


    /**
     * Every position gets the same layout and holder whatever viewType is, and the cast in
     * onBindViewHolder depends on that.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemListCoinV2MainHistoryTypeNormalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return NormalViewHolder(binding)
    }


    /**
     * getItem returns null for a placeholder that Paging has not loaded yet, so binding has to
     * accept a nullable item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NormalViewHolder).binding(getItem(position), fragmentManager)
    }


    /**
     * Also implements ViewBinding by returning the layout's root, and that is what the bare root
     * in the campaign click listener refers to.
     */
    inner class NormalViewHolder(
        private val binding: ItemListCoinV2MainHistoryTypeNormalBinding
    ) : RecyclerView.ViewHolder(binding.root), ViewBinding {
        override fun getRoot(): View {
            return binding.root
        }

        /**
         * Read once when the holder is created, before any bind can turn the text red, so that
         * each bind can restore the layout's own colour.
         */
        private val defaultStatusColor = binding.tvProductStatusDesc.textColors

        /**
         * A branch below only turns on what its case needs and relies on the resets done before
         * the when.
         */
        fun binding(data: MyTransactionProductHistoryQuery.Item?, fragmentManager: FragmentManager) {
            //image
            GlideApp.with(binding.root.context).clear(binding.ivProduct)
            val tempImages =  data?.transaction?.activity?.data?.asProduct?.images
            if(tempImages != null && tempImages.isNotEmpty()){
                // Only images whose placement is COVER are candidates, and the first one in list
                // order is shown; with no images or no cover the view stays cleared.
                val tempCoverImageList = ArrayList<MyTransactionProductHistoryQuery.Image>()
                tempImages.forEach {
                    if(it.placement == ProductImagePlacement.COVER){
                        tempCoverImageList.add(it)
                    }
                }
                if(tempCoverImageList.isNotEmpty()){
                    val image = tempCoverImageList.first()
                    // The placeholder colour shows while the image loads and black shows if the
                    // load fails.
                    GlideApp
                        .with(binding.root.context)
                        .load(image.image)
                        .error(R.color.colorBlack)
                        .placeholder(R.color.colorPink250)
                        .into(binding.ivProduct)
                }
            }

            binding.tvProductName.text = data?.transaction?.activity?.data?.asProduct?.productName
            // A missing timestamp is passed on as 0 instead of null.
            binding.tvTransactionDate.text = Utils.convertTimeStampToDateString(data?.transaction?.timestamp?.toLong()?:0)
            binding.tvCoinCost.text = data?.transaction?.activity?.data?.asProduct?.price.toString()


            // Without these resets a recycled row could keep another item's badge, red status text
            // or a listener that opens another product's detail.
            binding.tvProductHistoryType.text = null
            binding.tvProductHistoryType.setBackgroundResource(0)
            binding.tvProductStatus.visibility = View.GONE
            binding.tvProductStatusDesc.visibility = View.GONE
            binding.tvProductStatusDesc.text = null
            binding.tvProductStatusDesc.setTextColor(defaultStatusColor)
            binding.root.setOnClickListener(null)

            // Any other category, or a missing product, shows only the name, date and cost.
            when(data?.transaction?.activity?.data?.asProduct?.type){
                ProductCategory.CAMPAIGN ->  {
                    binding.tvProductHistoryType.text = "ลุ้นรางวัลใหญ่"
                    binding.tvProductHistoryType.setBackgroundResource(R.drawable.rounded_corner_category_japan_zone)

                    // Campaign rows show a status line only for PENDING, VALID and INVALID, so any
                    // other or null status leaves it hidden, and only VALID rows get a click
                    // listener.
                    when(data?.redeemStatus){
                        RedeemStatus.PENDING -> {
                            binding.tvProductStatus.visibility = View.VISIBLE
                            binding.tvProductStatusDesc.visibility = View.VISIBLE
                            binding.tvProductStatusDesc.text= "ยังไม่ประกาศผลรางวัล"
                        }
                        RedeemStatus.VALID -> {
                            binding.tvProductStatus.visibility = View.VISIBLE
                            binding.tvProductStatusDesc.visibility = View.VISIBLE
                            // Any non-empty address, even one of only spaces, counts as entered
                            // here, unlike the trimmed check in the REDEEM branch.
                            if(!data?.address.isNullOrEmpty()){
                                binding.tvProductStatusDesc.text= "คุณคือผู้โชคดี ของรางวัลกำลังจัดส่ง"
                            }
                            else{
                                // With no address the row shows a deadline: the end date becomes a
                                // day-only string, is parsed back at midnight, moved forward 15
                                // days and printed in the same pattern, so an end on the 20th of a
                                // 30-day month gives the 5th of the next month.
                                val TIME_STAMP_DATE_FORMAT = "dd-MM-yyyy"
                                val sdf = SimpleDateFormat(TIME_STAMP_DATE_FORMAT)

                                val dateConverted = Utils.convertTimeStampToDateString(data?.transaction?.activity?.data?.asProduct?.endDate!!.toLong())

                                val cal = Calendar.getInstance()
                                try {

                                    // The parse expects convertTimeStampToDateString to return
                                    // dd-MM-yyyy text; if it throws ParseException the calendar
                                    // keeps the current time, so the 15 days are counted from now.
                                    cal.setTime(sdf.parse(dateConverted))
                                }
                                catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                // The address has to be entered within 15 days after the end date
                                cal.add(Calendar.DAY_OF_MONTH, 15)

                                // This string is the deadline placed in the message below.
                                val dateAfterEndDate = sdf.format(cal.getTime())
                                val sdfDateFormat: DateFormat = SimpleDateFormat(TIME_STAMP_DATE_FORMAT)
                                val maxDate = sdfDateFormat.parse(dateAfterEndDate) as Date
                                val maxDateMs = maxDate.time / 1_000

                                val drawDate = Utils.getDateFromUTCTimestamp(maxDateMs, TIME_STAMP_DATE_FORMAT)

                                try {
                                    cal.setTime(sdf.parse(drawDate))
                                }
                                catch (e: ParseException) {
                                    e.printStackTrace()
                                }

                                val drawDateConverted = sdf.format(cal.getTime())

                                val drawDateMs = (sdfDateFormat.parse(drawDateConverted) as Date).time / 1_000

                                val cachedTime = System.currentTimeMillis() / 1_000

                                binding.tvProductStatusDesc.text= "กรุณากรอกที่อยู่สำหรับจัดส่ง ก่อนวันที่ ${dateAfterEndDate} มิฉะนั้นจะถูกตัดสิทธิ์"
                                // Red marks an action the user still has to take; the reset at the
                                // start of the next bind restores the default colour.
                                binding.tvProductStatusDesc.setTextColor(itemView.resources.getColor(R.color.colorRed))
                            }
                            // Checked after the address branch, so a tracking id replaces
                            // whichever message was set above.
                            if(!data?.trackingId.isNullOrEmpty()){
                                binding.tvProductStatus.visibility = View.VISIBLE
                                binding.tvProductStatusDesc.visibility = View.VISIBLE
                                binding.tvProductStatusDesc.text= "คุณคือผู้โชคดี  ของรางวัลจัดส่งเรียบร้อย"
                            }

                            // The listener reads data only when tapped, and because it uses add
                            // the detail fragment sits over the list, which Back then returns to.
                            root.setOnClickListener {
                                fragmentManager
                                    .beginTransaction()
                                    .add(
                                        R.id.fragment_container_in_new_main_activity,
                                        Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment.newInstance(
                                            data!!.transaction!!.activity!!.data!!.asProduct!!.id,
                                            true
                                        )
                                    )
                                    .addToBackStack(null)
                                    .commit()
                            }
                        }
                        RedeemStatus.INVALID -> {
                            binding.tvProductStatus.visibility = View.VISIBLE
                            binding.tvProductStatusDesc.visibility = View.VISIBLE
                            binding.tvProductStatusDesc.text="ประกาศผลแล้ว แต่คุณไม่ใช่ผู้โชคดี"
                        }
                        else -> {}
                    }
                }
                ProductCategory.REDEEM -> {
                    binding.tvProductHistoryType.text = "แลกของรางวัล"
                    binding.tvProductHistoryType.setBackgroundResource(R.drawable.rounded_corner_category_horoscope)



                    // A trimmed check, so an address made only of spaces counts as no address
                    // here.
                    val delivery = data?.address?.trim().isNullOrEmpty() == false

                    if(delivery){

                        // Held in a local so the listener passes the same value that the check
                        // below saw.
                        val trackingId = data?.trackingId
                        if(!trackingId.isNullOrEmpty()){
                            binding.tvProductStatus.visibility = View.VISIBLE
                            binding.tvProductStatusDesc.visibility = View.VISIBLE
                            binding.tvProductStatusDesc.text = "จัดส่งเรียบร้อย"
                            // Only this branch passes the tracking id; the other two REDEEM
                            // branches pass null in that slot and the same values in every other.
                            binding.root.setOnClickListener {
                                fragmentManager
                                    .beginTransaction()
                                    .add(
                                        R.id.fragment_container_in_new_main_activity,
                                        Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                            data!!.transaction!!.activity!!.data!!.asProduct!!.id,
                                            null,
                                            true,
                                            trackingId,
                                            data.transaction!!.activity!!.data!!.asProduct!!.price,
                                            true
                                        )
                                    )
                                    .addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                                    .commit()
                            }
                        }
                        else{
                            // An address is present but there is no tracking id yet.
                            binding.tvProductStatus.visibility = View.VISIBLE
                            binding.tvProductStatusDesc.visibility = View.VISIBLE
                            binding.tvProductStatusDesc.text = "เตรียมการจัดส่ง"
                            binding.root.setOnClickListener {
                                fragmentManager
                                    .beginTransaction()
                                    .add(
                                        R.id.fragment_container_in_new_main_activity,
                                        Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                            data!!.transaction!!.activity!!.data!!.asProduct!!.id,
                                            null,
                                            true,
                                            null,
                                            data.transaction!!.activity!!.data!!.asProduct!!.price,
                                            true
                                        )
                                    )
                                    .addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                                    .commit()
                            }
                        }
                    }
                    else{
                        // With no usable address the status turns red, yet a tap still opens the
                        // same detail screen, without a tracking id.
                        binding.tvProductStatus.visibility = View.VISIBLE
                        binding.tvProductStatusDesc.visibility = View.VISIBLE
                        binding.tvProductStatusDesc.text = "กรุณากรอกข้อมูลการจัดส่ง ในหน้าโปรไฟล์ -> การตั้งค่า"
                        binding.tvProductStatusDesc.setTextColor(itemView.resources.getColor(R.color.colorRed))

                        // All three REDEEM listeners push under the same back stack name, so
                        // popping by that name removes whichever of them was added.
                        binding.root.setOnClickListener {
                            fragmentManager
                                .beginTransaction()
                                .add(
                                    R.id.fragment_container_in_new_main_activity,
                                    Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                        data!!.transaction!!.activity!!.data!!.asProduct!!.id,
                                        null,
                                        true,
                                        null,
                                        data.transaction!!.activity!!.data!!.asProduct!!.price,
                                        true
                                    )
                                )
                                .addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                                .commit()
                        }
                    }

                }
                else -> {}

            }


        }
    }



}
