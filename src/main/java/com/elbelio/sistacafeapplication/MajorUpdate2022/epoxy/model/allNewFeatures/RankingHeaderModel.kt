/*
 * Epoxy model that writes the given dateTime string into txtMonth as is, with no parsing or
 * formatting, so callers must pass display-ready text.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.RankingHeaderEpoxyModelBinding

class RankingHeaderModel(
    val dateTime: String
) : ViewBindingKotlinModel<RankingHeaderEpoxyModelBinding>(R.layout.ranking_header_epoxy_model) {

    override fun RankingHeaderEpoxyModelBinding.bind() {
        txtMonth.text = dateTime
    }
}
