/*
 * Shows one main category as a selectable row. bind loads the category's optional image through
 * Coil, writes name_th, and sends taps to the mainCatClick callback given at construction.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty

import coil.Coil
import coil.request.ImageRequest
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.CustomProductSelectMainCatBinding

class ChooseMainCatModel(
    private val item: MainCatSubCatTag.MainCategory,
    private val mainCatClick: (MainCatSubCatTag.MainCategory) -> Unit,
) : ViewBindingKotlinModel<CustomProductSelectMainCatBinding>(R.layout.custom_product_select_main_cat) {


    override fun CustomProductSelectMainCatBinding.bind() {
        val uri = item.image

        // A null image skips the request. enqueue returns at once, and the image is set on
        // ivMainCategory later.
        uri?.let {
            Coil.imageLoader(ivMainCategory.context).enqueue(
                ImageRequest.Builder(ivMainCategory.context).data(it).target(ivMainCategory).build()
            )
        }

        txtMainCat.text = item.name_th

        root.setOnClickListener {
            mainCatClick(item)
        }

        // The arrow icon and the whole row pass the same item to the same callback, so either tap
        // selects it.
        ivNext.setOnClickListener {
            mainCatClick(item)
        }
    }

}
