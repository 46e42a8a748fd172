/*
 * Shows one hashtag as a chip with its close icon hidden.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.WriteReviewHashtagChipBinding

class ReviewArticleHashtagEpoxyModel(val hashTag : String):ViewBindingKotlinModel<WriteReviewHashtagChipBinding>(R.layout.write_review_hashtag_chip){
    override fun WriteReviewHashtagChipBinding.bind() {
        // With the icon hidden, the chip only displays the tag and offers no remove action.
        chipTagText.setCloseIconVisible(false)
        chipTagText.text = hashTag
    }


}
