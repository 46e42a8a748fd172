/*
 * Declares the Epoxy model for a review item in the profile bookmarks, tied to the
 * profile_review_item_epoxy_model layout through ViewBindingKotlinModel.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.profile

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ProfileReviewItemEpoxyModelBinding

/**
 * Takes no constructor arguments, so it carries no data of its own.
 */
class ProfileBookmarkReviewArticleEpoxyModel(

): ViewBindingKotlinModel<ProfileReviewItemEpoxyModelBinding>(R.layout.profile_review_item_epoxy_model) {
    override fun ProfileReviewItemEpoxyModelBinding.bind() {

        TODO("Not yet implemented")
    }
}
