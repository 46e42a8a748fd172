/*
 * Shows a paged list of coin transactions below one extra header row that displays the user's coin
 * amount. Adapter position 0 is the header, and position n from 1 up shows paged item n-1, so
 * getItemCount, getItemViewType and onBindViewHolder all shift by one together. The coin amount
 * goes in through setMyCoinAmount into a LiveData that the header holder observes with the
 * lifecycle passed to the constructor. Each transaction row gets a date, a coloured coin value and
 * a description chosen from the kind of activity behind it.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.feature_coin.MyTransactionQuery
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MyCoinTypeHeaderBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MyCoinTypeHistoryBinding
import com.elbelio.sistacafeapplication.type.CheckInDay
import com.elbelio.sistacafeapplication.type.ProductCategory
import com.elbelio.sistacafeapplication.type.TransactionType

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The lifecycle owner is used only to observe the coin amount in the header, and
 * MyTransactionsComparator lets the paging differ match rows across pages and refreshes.
 */
class Coin_V2_My_Coin_PagingDataAdapter(private val mContext : Context, private val lifecycle: LifecycleOwner) : PagingDataAdapter<MyTransactionQuery.Item, RecyclerView.ViewHolder>(MyTransactionsComparator){

    /**
     * Declared nullable, but both inflate calls in onCreateViewHolder unwrap it with !!.
     */
    private val inflater : LayoutInflater? = LayoutInflater.from(mContext)
    /**
     * Set on every getItemCount call to the paged index of the last transaction. For 5
     * transactions it becomes 4, or -1 when the list is empty.
     */
    private var lastPosition = 0
    private val TYPE_HEADER = 1
    private val TYPE_DATA = 2
    private val myCoinAmountLiveData = MutableLiveData<Int>()
    /**
     * The adapter position of the first transaction row, just below the header. onBindViewHolder
     * compares against it to pick the rounded top background.
     */
    private var firstPosition = 1

    /**
     * postValue can be called from any thread, and the header observer sees the value later on the
     * main thread. If several posts arrive before delivery, only the last value is shown.
     */
    fun setMyCoinAmount(coin : Int){
        myCoinAmountLiveData.postValue(coin)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder : RecyclerView.ViewHolder
        // The view type from getItemViewType picks the layout. Every type other than TYPE_HEADER
        // is inflated as a history row.
        viewHolder = if(viewType == TYPE_HEADER){
            ItemListCoinV2MyCoinTypeHeaderBinding.inflate(inflater!!,parent,false).run {
                HeaderViewHolder(this)
            }
        }else{
            ItemListCoinV2MyCoinTypeHistoryBinding.inflate(inflater!!,parent,false).run {
                HistoryViewHolder(this)
            }
        }
        return viewHolder
    }

    /**
     * Every non-header position is shifted down by one before getItem. For example, position 1
     * reads paged item 0 and is the row bound as first. Only the isFirstPosition flag changes what
     * binding does.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType == TYPE_HEADER){
            val headerVH = holder as HeaderViewHolder
            headerVH.binding(myCoinAmountLiveData,lifecycle)
        } else {
            if (position == firstPosition){
                val historyVH = holder as HistoryViewHolder
                val model = getItem(position-1)
                historyVH.binding(model!!,false,true)
            } else {
                val historyVH = holder as HistoryViewHolder
                val model = getItem(position-1)
                historyVH.binding(model!!,true,false)
            }
        }
    }

    /**
     * The extra one is the header, so an empty paged list still shows the header alone (count 1).
     */
    override fun getItemCount(): Int {
        this.lastPosition = super.getItemCount() - 1
        return super.getItemCount() + 1
    }

    // The paging differ counts positions among the transactions alone; each list observer hears them past the
    // header row, so a page added or a row changed later is told at the rows that show it.
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        super.registerAdapterDataObserver(PastTheHeader(observer))

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        super.unregisterAdapterDataObserver(PastTheHeader(observer))

    /**
     * Only position 0 is the header, which matches the one-slot shift used in onBindViewHolder and
     * getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position){
            0 -> TYPE_HEADER
            else -> TYPE_DATA
        }
    }


    inner class HeaderViewHolder(itemView : ItemListCoinV2MyCoinTypeHeaderBinding) : RecyclerView.ViewHolder(itemView.root) {
        fun binding(coinLiveData: MutableLiveData<Int>, lifecycleOwner: LifecycleOwner){
            // Removing this owner's observers first keeps a rebound header from piling up
            // observers on the same LiveData.
            coinLiveData.removeObservers(lifecycleOwner)
            coinLiveData.observe(lifecycleOwner, {
                itemView.findViewById<TextView>(R.id.tv_coin).text = coinLiveData.value.toString()
            })
        }
    }

    inner class HistoryViewHolder(itemView : ItemListCoinV2MyCoinTypeHistoryBinding) : RecyclerView.ViewHolder(itemView.root) {
        fun binding(data: MyTransactionQuery.Item, isLastPosition : Boolean, isFirstPosition : Boolean) {
            // The else branch must reset the background, because a recycled view that once held
            // the first row would otherwise keep its rounded top.
            if (isFirstPosition){
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.rounded_corner_white_top_16dp)
            } else {
                itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.colorWhite))
            }
            // Dates are shown in the device's current default time zone.
            val currentCalendar = Calendar.getInstance()
            val timeZone = currentCalendar.timeZone
            Log.d("Time zone: ", timeZone.displayName)
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            sdf.timeZone = timeZone
            // The timestamp is converted with toLong, and Date reads it as milliseconds since the
            // epoch. In UTC, a value of 0 shows as 01/01/1970 00:00:00.
            val getTime = data.timestamp.toLong()
            val date = Date(getTime)
            val convertedTime = sdf.format(date)
            Log.d("Time: ", convertedTime)
            itemView.findViewById<TextView>(R.id.tv_date).text = convertedTime
            itemView.findViewById<TextView>(R.id.tv_coin).text = data.coin.toString()
            itemView.findViewById<TextView>(R.id.tv_coin).setTextColor(ContextCompat.getColor(itemView.context, getTextColorFromCoin(data.coin)))
            // Cleared first so that a recycled row whose activity matches no branch below shows no
            // text instead of the old description.
            itemView.findViewById<TextView>(R.id.tv_description).text = ""
            // Branches are checked in this order: article summary, product, check-in, then the
            // typename. In each branch a VOID transaction gets a prefixed variant of the same
            // text.
            if(data.activity?.data?.asSummary != null){
                if(data.activity?.name == "like") {
                    val id = data.activity?.data?.asSummary!!.id
                    if(data.type == TransactionType.VOID){
                        itemView.findViewById<TextView>(R.id.tv_description).text = "(ยกเลิก)กดถูกใจบทความ (id: $id)"
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_description).text = "กดถูกใจบทความ (id: $id)"
                    }
                } else if (data.activity?.name == "read"){
                    val id = data.activity?.data?.asSummary!!.id
                    if(data.type == TransactionType.VOID){
                        itemView.findViewById<TextView>(R.id.tv_description).text = "(ยกเลิก)อ่านบทความ (id: $id)"
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_description).text = "อ่านบทความ (id: $id)"
                    }
                }
            }else if(data.activity?.data?.asProduct != null){
                // These are two separate checks, so a product type that is neither REDEEM nor
                // CAMPAIGN leaves the description empty.
                if(data.activity?.data?.asProduct!!.type == ProductCategory.REDEEM) {
                    val productName = data.activity?.data?.asProduct!!.productName
                    if(data.type == TransactionType.VOID){
                        itemView.findViewById<TextView>(R.id.tv_description).text = "(ยกเลิก)แลก $productName"
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_description).text = "แลก $productName"
                    }
                }
                if(data.activity?.data?.asProduct!!.type == ProductCategory.CAMPAIGN){
                    val productName = data.activity?.data?.asProduct!!.productName
                    if(data.type == TransactionType.VOID){
                        itemView.findViewById<TextView>(R.id.tv_description).text = "(ยกเลิก)ลุ้น $productName"
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_description).text = "ลุ้น $productName"
                    }
                }

            }else if(data.activity?.data?.asActivityCheckIn != null){
                val day = data.activity?.data?.asActivityCheckIn!!.day
                val dayNameInThai = getDayNameInThai(day)
                if(data.type == TransactionType.VOID){
                    itemView.findViewById<TextView>(R.id.tv_description).text = "(ยกเลิก) เช็คชื่อประจำวัน $dayNameInThai"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_description).text = "เช็คชื่อประจำวัน $dayNameInThai"
                }
            } else if(data.activity?.data?.__typename == "ActivityItemInMyHeart") {
                itemView.findViewById<TextView>(R.id.tv_description).text = "เข้าร่วมกิจกรรม Item in My Heart"
            }
        }

        /**
         * Returns a label for each weekday and a separate label for SPECIAL. Any other value gives
         * an empty string.
         */
        private fun getDayNameInThai(day: CheckInDay): String {
            return when(day){
                CheckInDay.SUNDAY -> "วันอาทิตย์"
                CheckInDay.MONDAY -> "วันจันทร์"
                CheckInDay.TUESDAY -> "วันอังคาร"
                CheckInDay.WEDNESDAY -> "วันพุธ"
                CheckInDay.THURSDAY -> "วันพฤหัสบดี"
                CheckInDay.FRIDAY -> "วันศุกร์"
                CheckInDay.SATURDAY -> "วันเสาร์"
                CheckInDay.SPECIAL -> "ครบ 7 วัน"
                else -> { "" }
            }
        }

        /**
         * Returns a color resource id, which the caller resolves with ContextCompat.getColor. For
         * example, -10 gives colorRed2, 5 gives colorGreen and 0 gives the grey one.
         */
        private fun getTextColorFromCoin(coin: Int?): Int {
            return when {
                coin!! < 0 -> {
                    R.color.colorRed2
                }
                coin > 0 -> {
                    R.color.colorGreen
                }
                else -> {
                    R.color.colorEdittextGreyButDarkGreyInDarkMode
                }
            }
        }
    }

    /**
     * Rows are treated as the same transaction when their ids match. The row is redrawn only when
     * the two items are no longer equal by ==.
     */
    object MyTransactionsComparator : DiffUtil.ItemCallback<MyTransactionQuery.Item>() {
        override fun areItemsTheSame(oldItem: MyTransactionQuery.Item, newItem: MyTransactionQuery.Item): Boolean {
            // Id is unique.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MyTransactionQuery.Item, newItem: MyTransactionQuery.Item): Boolean {
            return oldItem == newItem
        }
    }

}
