/*
 * Fills one recommended search entry with an optional image, an optional brand name and a title. A
 * null image or brand hides its view with GONE. A click reports the entry's id together with a
 * kind label through idClick.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.search

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.RecommendTagItemEpoxyModelBinding

class RecommendTagEpoxyModel(private val image: String?, private val productBrand: String?, private val title: String, private val articleId: String?,private val productId: String?,private val summaryId: String?,private val idClick: (String, String) -> Unit) :
    ViewBindingKotlinModel<RecommendTagItemEpoxyModelBinding>(R.layout.recommend_tag_item_epoxy_model) {
    override fun RecommendTagItemEpoxyModelBinding.bind() { val binding = this

        if (image != null) {
            binding.imageView20.visibility = View.VISIBLE
            val imageView = binding.imageView20
            // Coil's enqueue loads the image asynchronously and puts it into imageView20 when the
            // load is done.
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(image).target(imageView).build()
            )
        } else {
            binding.imageView20.visibility = View.GONE
        }
        if (productBrand != null) {
            binding.txtBrandName.visibility = View.VISIBLE
            binding.txtBrandName.text = productBrand
        } else {
            binding.txtBrandName.visibility = View.GONE
        }
        binding.txtTitle.text = title

        // The ids are checked in the order article, product, summary, and idClick is called once
        // for each non-null one with its label. When all three are null, a click does nothing.
        binding.root.setOnClickListener {
            articleId?.let { it1 -> idClick(it1, "article") }
            productId?.let { it1 -> idClick(it1, "product") }
            summaryId?.let { it1 -> idClick(it1, "summary") }
        }

    }

}
