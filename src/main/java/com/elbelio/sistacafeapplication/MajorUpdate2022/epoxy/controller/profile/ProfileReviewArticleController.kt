package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.profile

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.profile.ProfileReviewArticleEpoxyModel

class ProfileReviewArticleController (
    private val context: Context,
    private val onReviewClick: (ArticleDataModel) -> Unit,
    private val optionClick: (ArticleDataModel) -> Unit,
    private val floatingLikeButtonClick: (ArticleDataModel, Boolean) -> Unit,
) : PagingDataEpoxyController<ArticleDataModel>(){
    /**
     * Unlike the other profile controllers, a null item becomes a placeholder row instead of
     * throwing. Each unloaded slot gets an id keyed on its position.
     */
    override fun buildItemModel(currentPosition: Int, item: ArticleDataModel?): EpoxyModel<*> =
        if (item != null) {
            // A loaded row uses _id as its Epoxy id. Context and all three callbacks pass straight
            // to the model.
            ProfileReviewArticleEpoxyModel(context, item, onReviewClick, optionClick, floatingLikeButtonClick).id(item._id)
        } else {
            // Placeholder model with no-op callbacks for items not yet loaded
            ProfileReviewArticleEpoxyModel(context, ArticleDataModel(), {}, {}, { _, _->}).id("placeholder", currentPosition.toLong())
        }

}
