/*
 * Shows report statements as a single-choice radio list and passes the statement a user taps to
 * the click callback. ListAdapter diffs each submitted list with the companion's callback. Every
 * row compares the adapter-wide selectedPosition with its own position to decide whether its radio
 * button is checked. A tap updates that position and then rebinds every row, so only one button
 * stays checked.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.suggest

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.databinding.ReportRadioButtonListItem2022Binding
import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery

class ReportRVAdapter(private val itemClick: (ProductReportsQuery.ProductReport) -> Unit) :
    ListAdapter<ProductReportsQuery.ProductReport, ReportRVAdapter.ViewHolder>(REPORT_DIFF_UTIL) {

    /**
     * Holds the adapter position of the checked row. The value -1 matches no row, so nothing is
     * checked until the first tap.
     */
    var selectedPosition: Int = -1

    inner class ViewHolder(val binding: ReportRadioButtonListItem2022Binding)
        : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: ProductReportsQuery.ProductReport) {
                binding.radioBtnReport.text = item.statement
                binding.radioBtnReport.isChecked = (selectedPosition == bindingAdapterPosition)
                binding.radioBtnReport.setOnClickListener {
                    selectedPosition = bindingAdapterPosition
                    itemClick.invoke(item)
                    // A full rebind is needed to clear the button that was checked before. For
                    // example, if row 2 is selected and row 0 is tapped, selectedPosition becomes
                    // 0, and on rebind row 2 compares 0 with 2 and shows unchecked.
                    notifyDataSetChanged()
                }
            }
        }

    companion object {
        val REPORT_DIFF_UTIL = object : DiffUtil.ItemCallback<ProductReportsQuery.ProductReport>() {
            override fun areItemsTheSame(
                oldItem: ProductReportsQuery.ProductReport,
                newItem: ProductReportsQuery.ProductReport
            ): Boolean {
                // Two entries count as the same row when their _id values match, and their
                // contents are then compared with equals to decide whether a rebind is needed.
                return oldItem._id == newItem._id
            }

            override fun areContentsTheSame(
                oldItem: ProductReportsQuery.ProductReport,
                newItem: ProductReportsQuery.ProductReport
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ReportRadioButtonListItem2022Binding.inflate(LayoutInflater.from(parent.context),
        parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
