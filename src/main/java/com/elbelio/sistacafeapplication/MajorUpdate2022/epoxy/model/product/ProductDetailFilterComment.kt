/*
 * Binds a row of review filter buttons for a product's comments. It writes the per-star comment
 * counts from the query data onto the star buttons. It also makes all seven buttons act as one
 * single-selection group that reports the chosen position through allClick.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.product

import android.annotation.SuppressLint
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ProductDetailCommentFilterBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery

class ProductDetailFilterComment(val allClick: (Int) -> Unit, val star : ProductCommentWithEnumQuery.Data) : ViewBindingKotlinModel<ProductDetailCommentFilterBinding>(R.layout.product_detail_comment_filter) {
    @SuppressLint("SetTextI18n")
    override fun ProductDetailCommentFilterBinding.bind() {
        run {
            // Order matters: each button's position in this list is the value passed to allClick,
            // so 0 is btnAll, 1 is btnPhoto and 2 to 6 are one to five stars.
            val filterButton = listOf(btnAll,btnPhoto,btnOne,btnTwo,btnThree,btnFour,btnFive)

            // Init Text Review Data

            val tempList = listOf(btnPhoto,btnOne,btnTwo,btnThree,btnFour,btnFive)
            // Entry 0 is skipped, so btnPhoto gets no count. Entry 1 goes to btnOne, so totalStars
            // [7, 12, ...] shows "( 12 )" on btnOne. A null totalStars leaves every label as it
            // was.
            star.productProductCommentWithEnum.totalStars?.forEachIndexed { index, count ->
                if(index > 0)
                    tempList[index].text = "( $count )"
            }

            filterButton.forEachIndexed { index, it ->
                it.setOnClickListener {
                    // Each click walks all buttons: only the tapped one is selected and others are
                    // cleared. allClick fires once, with the tapped position.
                    filterButton.forEachIndexed { i, button ->
                        if(i == index) {
                            button.isSelected = true
                            allClick(i)
                        }else{
                            button.isSelected = false
                        }
                    }
                }
            }
        }
    }


}
