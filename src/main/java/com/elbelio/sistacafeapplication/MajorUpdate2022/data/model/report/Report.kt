/*
 * Holds a list of product reports and the index of the selected one, where -1 means nothing is
 * selected.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.report

import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery

data class Report(private val data: List<ProductReportsQuery.ProductReport>) {
    var selectedPosition = -1
    val reportsList: List<ProductReportsQuery.ProductReport> = data

    fun selectReport(item: ProductReportsQuery.ProductReport) {
        // indexOf returns the first equal entry's position, or -1 if the item is absent.
        selectedPosition = reportsList.indexOf(item)
    }
}
