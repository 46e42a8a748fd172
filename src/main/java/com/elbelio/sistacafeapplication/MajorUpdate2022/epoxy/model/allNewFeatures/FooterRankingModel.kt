/*
 * Epoxy footer model that shows the detail text in txtCaution and, only when background is set,
 * applies it as the root view's background resource.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.FooterRankingModelBinding

class FooterRankingModel(
    val detail: String
) : ViewBindingKotlinModel<FooterRankingModelBinding>(R.layout.footer_ranking_model) {

    /**
     * Left null, bind skips setting any background.
     */
    var background: Int? = null

    override fun FooterRankingModelBinding.bind() {
        txtCaution.text = detail
        background?.let {
            root.setBackgroundResource(it)
        }
    }
}
