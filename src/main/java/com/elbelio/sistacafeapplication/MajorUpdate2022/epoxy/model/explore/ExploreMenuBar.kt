/*
 * Epoxy row for the explore screen's menu bar, with four tappable layouts: suggest, article,
 * product and collabs. Each layout's click listener calls the matching lambda passed into the
 * constructor, so the screen that builds this row decides what each tab does.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ExploreMenuBar2022Binding

data class ExploreMenuBar(
    private val suggestClick: () -> Unit,
    private val articleClick: () -> Unit,
    private val productClick: () -> Unit,
    private val collabsClick: () -> Unit
) :
    ViewBindingKotlinModel<ExploreMenuBar2022Binding>(R.layout.explore_menu_bar_2022) {
    override fun ExploreMenuBar2022Binding.bind() {
        llArticle.setOnClickListener {
            articleClick()
        }
        llSuggest.setOnClickListener {
            suggestClick()
        }
        llProduct.setOnClickListener {
            productClick()
        }
        llCollabs.setOnClickListener {
            collabsClick()
        }
    }
}
