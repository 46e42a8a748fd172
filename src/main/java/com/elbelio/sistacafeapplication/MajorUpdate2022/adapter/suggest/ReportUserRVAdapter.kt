/*
 * Renders report statements as radio buttons where at most one can be checked, and hands the
 * tapped statement to the click callback. Rows read the shared selectedPosition while binding. A
 * click writes the new position and refreshes every row. Submitted lists are diffed by _id and
 * then by equality of the whole entry.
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

class ReportUserRVAdapter (private val itemClick: (ProductReportsQuery.ProductReport) -> Unit) :
    ListAdapter<ProductReportsQuery.ProductReport, ReportUserRVAdapter.ViewHolder>(REPORT_DIFF_UTIL) {

    /**
     * Stores the position of the chosen row. It starts at -1, which no row can equal, so the list
     * opens with nothing checked.
     */
    var selectedPosition: Int = -1

    inner class ViewHolder(val binding: ReportRadioButtonListItem2022Binding)
        : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: ProductReportsQuery.ProductReport) {
                binding.radioBtnReport.text = item.statement
                binding.radioBtnReport.isChecked = (selectedPosition == bindingAdapterPosition)
                binding.radioBtnReport.setOnClickListener {
                    // The position is stored before the callback and refresh run, so any row that
                    // rebinds afterwards already sees the new choice.
                    selectedPosition = bindingAdapterPosition
                    itemClick.invoke(item)
                    // Refreshing every row, not only the tapped one, is what unchecks the old
                    // choice. For example, moving from row 3 to row 1 leaves only row 1 matching
                    // selectedPosition.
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
                // Matching _id values mean the same report, so ListAdapter can update that row in
                // place instead of removing and re-adding it.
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
