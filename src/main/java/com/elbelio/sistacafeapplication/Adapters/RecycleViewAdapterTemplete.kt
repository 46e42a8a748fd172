/*
 * Shows a list of strings as RecyclerView rows built with view binding, and the list's size sets
 * the row count. Each holder keeps its binding and caches the user name view once. swapData
 * replaces the list and redraws every row.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.databinding.ItemListCoinV2TopCoinSpenderTypeDataBinding

class RecycleViewAdapterTemplete(

    private var data: List<String> = ArrayList()
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding =
            ItemListCoinV2TopCoinSpenderTypeDataBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The cast holds because onCreateViewHolder only returns this ViewHolder, and a second view
     * type would need a check here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind("")
    }

    class ViewHolder(private val binding: ItemListCoinV2TopCoinSpenderTypeDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The view is read from the binding once per holder, so bind does no lookup.
         */
        private val tv_userName = binding.tvUserName
        fun bind(item: String) {
            tv_userName.text = "this is view binding"


        }

    }

    /**
     * notifyDataSetChanged marks every item as changed, so all visible rows rebind with no
     * per-item animation.
     */
    fun swapData(data: List<String>) {
        this.data = data
        notifyDataSetChanged()
    }

}
