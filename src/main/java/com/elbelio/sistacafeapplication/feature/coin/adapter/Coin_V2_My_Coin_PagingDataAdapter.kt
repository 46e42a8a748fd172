/*
 * Shows the user's coin balance above a paged list of their coin transactions. The list has one
 * extra row at the top, so positions are shifted by one when reading paged items and when telling
 * list observers about changes. The header row watches a balance held in LiveData, which
 * setMyCoinAmount updates. Each transaction row shows a formatted time, a signed coin amount
 * coloured by its sign, and a Thai description built from whichever kind of activity the
 * transaction carries.
 */
package com.elbelio.sistacafeapplication.feature.coin.adapter

import android.annotation.SuppressLint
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
import com.elbelio.sistacafeapplication.Adapters.PastTheHeader
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MyCoinTypeHeaderBinding
import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2MyCoinTypeHistoryBinding
import com.elbelio.sistacafeapplication.feature_coin.MyTransactionQuery
import com.elbelio.sistacafeapplication.type.CheckInDay
import com.elbelio.sistacafeapplication.type.ProductCategory
import com.elbelio.sistacafeapplication.type.TransactionType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class Coin_V2_My_Coin_PagingDataAdapter(
    private val mContext: Context,
    private val lifecycle: LifecycleOwner
) :
    PagingDataAdapter<MyTransactionQuery.Item, RecyclerView.ViewHolder>(
        MyTransactionsComparator
    ) {

    /**
     * Built once from the adapter's context and shared by both view types in onCreateViewHolder.
     */
    private val inflater = LayoutInflater.from(mContext)
    /**
     * View type of the balance row, returned only for adapter position 0.
     */
    private val TYPE_HEADER = 1
    private val TYPE_DATA = 2
    /**
     * Index of the last transaction within the paged items, refreshed on every getItemCount call.
     */
    private var lastPosition = 0
    /**
     * Balance shown by the header; postValue lets callers on any thread set it, and if several
     * values are posted before delivery, only the last one reaches the observer.
     */
    private var myCoinAmountLiveData = MutableLiveData<Int>()
    /**
     * Adapter position of the first transaction, which is directly below the header.
     */
    private var firstPosition = 1

    /**
     * May be called before or after the header is bound, because the header observes this LiveData
     * rather than reading a copy.
     */
    fun setMyCoinAmount(coin:Int){
        myCoinAmountLiveData.postValue(coin)
    }

    /**
     * The view type comes from getItemViewType, so only position 0 inflates the header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_HEADER) {
            val binding = ItemListCoinV2MyCoinTypeHeaderBinding.inflate(inflater, parent, false)
            holder = HeaderViewHolder(binding)
        } else {
            val binding = ItemListCoinV2MyCoinTypeHistoryBinding.inflate(inflater, parent, false)
            holder = HistoryViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.getItemViewType() == TYPE_HEADER) {
            val vh: HeaderViewHolder = holder as HeaderViewHolder
            // Passes the shared LiveData and owner so that the header, not this method, decides
            // when its text changes.
            vh.binding(myCoinAmountLiveData,lifecycle)
        } else {
            // Position 0 is the header, so data items are shifted by one
            if(position == firstPosition){
                val vh: HistoryViewHolder = holder as HistoryViewHolder
                // The paged index is the adapter position minus one. getItem returns null for a
                // placeholder, so this line assumes the item at that index is loaded.
                vh.binding(getItem(position-1)!!, isLastPosition = false, isFirstPosition = true)
            }else {
                val vh: HistoryViewHolder = holder as HistoryViewHolder
                vh.binding(getItem(position - 1)!!, isLastPosition = true, isFirstPosition = false)
            }
        }
    }

    /**
     * With 10 loaded transactions this sets lastPosition to 9 and returns 11. With none it returns
     * 1, so the balance row still shows.
     */
    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        lastPosition = itemCount - 1
        return 1 + itemCount
    }

    // The paging differ counts positions among the transactions alone; each list observer hears them past the
    // header row, so a page added or a row changed later is told at the rows that show it.
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        super.registerAdapterDataObserver(PastTheHeader(observer))

    /**
     * Unregisters the observer after wrapping it the same way registerAdapterDataObserver does.
     */
    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        super.unregisterAdapterDataObserver(PastTheHeader(observer))

    /**
     * Must agree with the one-row shift in getItemCount and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_DATA
    }

    inner class HeaderViewHolder(itemView: ItemListCoinV2MyCoinTypeHeaderBinding) : RecyclerView.ViewHolder(itemView.root) {

        /**
         * Removing this owner's observers before adding a new one stops observers from piling up
         * each time the header is rebound.
         */
        fun binding(coinLiveData: MutableLiveData<Int>, lifecycleOwner: LifecycleOwner) {
            coinLiveData.removeObservers(lifecycleOwner)
            coinLiveData.observe(lifecycleOwner) {
                // Runs on each new balance delivered while the owner is active, and also on the
                // first start if a value was already posted.
                itemView.findViewById<TextView>(R.id.tv_coin).text = coinLiveData.value.toString()
            }
        }
    }

    inner class HistoryViewHolder(itemView: ItemListCoinV2MyCoinTypeHistoryBinding) : RecyclerView.ViewHolder(itemView.root) {

        /**
         * Only the first transaction row gets the rounded top background. Every other row is set
         * back to plain white, because a recycled view may still carry the rounded background.
         */
        @SuppressLint("SetTextI18n")
        fun binding(data: MyTransactionQuery.Item, isLastPosition:Boolean, isFirstPosition: Boolean){
            isFirstPosition.let {
                if(it){
                    itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.rounded_corner_white_top_16dp)
                }else {
                    itemView.setBackgroundColor(itemView.context.getResources().getColor(R.color.colorWhite))
                }
            }

            // The device's default time zone is read on every bind, so the shown times follow the
            // zone in effect when a row is drawn.
            val timezone = Calendar.getInstance().timeZone
            Log.d("Time zone: ",timezone.displayName)
            val fullFormat = "dd/MM/yyyy HH:mm:ss"
            val fullSdf = SimpleDateFormat(fullFormat)
            fullSdf.timeZone = timezone
            // Date takes epoch milliseconds, so with a UTC device zone a timestamp of 0 is shown
            // as 01/01/1970 00:00:00.
            val timeStamp = data.timestamp.toLong()
            val time = Date(timeStamp)
            val formattedStamp = fullSdf.format(time)
            Log.d("Time: ",formattedStamp)

            itemView.findViewById<TextView>(R.id.tv_date).text = formattedStamp
            itemView.findViewById<TextView>(R.id.tv_coin).text = data.coin.toString()
            itemView.findViewById<TextView>(R.id.tv_coin).setTextColor(ContextCompat.getColor(itemView.context,getTextColorFromCoin(data.coin)))
            // Clearing the description first means a recycled row never keeps text from its last
            // item when no branch below matches.
            itemView.findViewById<TextView>(R.id.tv_description).text = ""
            // Kinds are checked in a fixed order: summary, then product, then check-in, then the
            // ActivityItemInMyHeart type name. For a summary, only the activity names "like" and
            // "read" produce text.
            if(data.activity?.data?.asSummary != null){
                if(data.activity?.name == "like"){
                    val summaryId = data.activity?.data?.asSummary!!.id
                    // A VOID transaction gets the "(ยกเลิก)" prefix. All other types get the plain
                    // wording.
                    if(data.type == TransactionType.VOID){
                        itemView.findViewById<TextView>(R.id.tv_description).text = "(ยกเลิก)กดถูกใจบทความ (id: $summaryId)"
                    }else
                    {
                        itemView.findViewById<TextView>(R.id.tv_description).text = "กดถูกใจบทความ (id: $summaryId)"
                    }
                }else if(data.activity?.name == "read"){
                    val summaryId = data.activity?.data?.asSummary!!.id
                    if(data.type == TransactionType.VOID){
                        itemView.findViewById<TextView>(R.id.tv_description).text = "(ยกเลิก)อ่านบทความ (id: $summaryId)"
                    }else
                    {
                        itemView.findViewById<TextView>(R.id.tv_description).text = "อ่านบทความ (id: $summaryId)"
                    }
                }
            }else if(data.activity?.data?.asProduct != null){
                if(data.activity?.data?.asProduct!!.type == ProductCategory.REDEEM){
                    val productName = data.activity?.data?.asProduct!!.productName
                    if(data.type == TransactionType.VOID){
                        itemView.findViewById<TextView>(R.id.tv_description).text = "(ยกเลิก)แลก $productName"
                    }else {
                        itemView.findViewById<TextView>(R.id.tv_description).text = "แลก $productName"
                    }
                }
                // This is a separate if, not an else-if, but a product has one type, so at most
                // one of the two product texts is set.
                if(data.activity?.data?.asProduct!!.type == ProductCategory.CAMPAIGN){
                    val productName = data.activity?.data?.asProduct!!.productName
                    if(data.type == TransactionType.VOID){
                        itemView.findViewById<TextView>(R.id.tv_description).text = "(ยกเลิก)ลุ้น $productName"
                    }else {
                        itemView.findViewById<TextView>(R.id.tv_description).text = "ลุ้น $productName"
                    }
                }
            }else if(data.activity?.data?.asActivityCheckIn != null){
                val day = getDayNameInThai(data.activity?.data?.asActivityCheckIn!!.day)
                if(data.type == TransactionType.VOID){
                    itemView.findViewById<TextView>(R.id.tv_description).text = "(ยกเลิก) เช็คชื่อประจำวัน $day"
                }else{
                    itemView.findViewById<TextView>(R.id.tv_description).text = "เช็คชื่อประจำวัน $day"
                }
            }else if(data.activity?.data?.__typename.equals("ActivityItemInMyHeart")){
                itemView.findViewById<TextView>(R.id.tv_description).text = "เข้าร่วมกิจกรรม Item in My Heart"
            }
        }
        /**
         * Maps each known check-in day to its Thai name, and SPECIAL to a seven-day label. Any
         * other enum value gives an empty string, so null is never returned.
         */
        private fun getDayNameInThai(day: CheckInDay): String? {
            return when (day) {
                CheckInDay.SUNDAY -> return "วันอาทิตย์"
                CheckInDay.MONDAY -> return "วันจันทร์"
                CheckInDay.TUESDAY -> return "วันอังคาร"
                CheckInDay.WEDNESDAY -> return "วันพุธ"
                CheckInDay.THURSDAY -> return "วันพฤหัสบดี"
                CheckInDay.FRIDAY -> return "วันศุกร์"
                CheckInDay.SATURDAY -> return "วันเสาร์"
                CheckInDay.SPECIAL -> return "ครบ 7 วัน"
                else -> ""
            }
        }

        /**
         * The colour follows the sign of the amount: -5 gives colorRed2, 5 gives colorGreen, and 0
         * gives the grey resource.
         */
        private fun getTextColorFromCoin(coin:Int): Int{
            return if(coin<0) R.color.colorRed2 else if(coin>0)R.color.colorGreen else R.color.colorEdittextGreyButDarkGreyInDarkMode
        }

    }

    /**
     * Used by the paging differ to match rows across page loads by id, and to redraw a matched row
     * only when its contents differ.
     */
    object MyTransactionsComparator : DiffUtil.ItemCallback<MyTransactionQuery.Item>() {
        override fun areItemsTheSame(
            oldItem: MyTransactionQuery.Item,
            newItem: MyTransactionQuery.Item
        ): Boolean {
            // Id is unique.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MyTransactionQuery.Item,
            newItem: MyTransactionQuery.Item
        ): Boolean {
            // Compares with equals, so any field difference between the two items counts as
            // changed content.
            return oldItem == newItem
        }
    }
}
