/*
 * Binds a radio button for report reasons, each reason keyed to its list position. Selection is
 * held in the shared Report object, so every model built with the same Report agrees on which
 * position is checked. Tapping a reason records its position there and passes the reason to the
 * caller.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.report

import android.util.Log
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.report.Report
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ReportRadioButtonListItem2022Binding
import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery

class ReportDialogEpoxyModel(
    private val data : Map<ProductReportsQuery.ProductReport, Int>,
    private val onReportReasonClick : (ProductReportsQuery.ProductReport) -> Unit,
    private val reportDataclass : Report
) :
    ViewBindingKotlinModel<ReportRadioButtonListItem2022Binding>(R.layout.report_radio_button_list_item_2022) {
    override fun ReportRadioButtonListItem2022Binding.bind() {

        // The one radio button takes its text, checked state and listener from the map entries in
        // iteration order.
        data.forEach { (data, position) ->
            Log.d("Report","--${data.statement}--$position")
            radioBtnReport.text = data.statement
            // Checked only when the shared selectedPosition equals this entry's position.
            radioBtnReport.isChecked = reportDataclass.selectedPosition == position
            radioBtnReport.setOnClickListener {
                // The shared selection is written before the callback, so anything the callback
                // rebuilds reads the new choice.
                reportDataclass.selectedPosition = position
                onReportReasonClick(data)
            }
        }
    }
}
