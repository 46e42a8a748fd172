/*
 * Shows report reasons as rows: setting reportsList wraps it in a new Report shared by every row
 * model and requests a rebuild.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.report

import android.util.Log
import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.report.Report
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.report.ReportDialogEpoxyModel
import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery

class ReportDialogEpoxyController(private val onReportReasonClick: (ProductReportsQuery.ProductReport) -> Unit) :EpoxyController(){
	var reportsList: List<ProductReportsQuery.ProductReport> = listOf()
		set(value) {
			field =value
			reportDataClass = Report(value)
			requestModelBuild()
		}

	private lateinit var reportDataClass: Report

	override fun buildModels() {
		Log.d("ReportUser", reportDataClass.reportsList.toString())
		// The id joins each _id with the shared selectedPosition, so after that position changes,
		// a rebuild gives all rows new ids and rebinds them.
		reportDataClass.reportsList.forEachIndexed { index, productReport ->
			ReportDialogEpoxyModel(mapOf(productReport to index), onReportReasonClick, reportDataClass)
				.id("${productReport._id}_${reportDataClass.selectedPosition}")
				.addTo(this)
		}
	}
}
