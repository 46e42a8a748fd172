/*
 * Turns each paged article into a suggestion row that forwards taps and like-button presses to the
 * given callbacks; the paging base class calls buildItemModel for each position.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.search

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.SisSuggestModel

class ArticleSearchController(
    private val context: Context,
    private val suggestClick: (ArticleDataModel) -> Unit,
    private val floatingLikeButtonClick: (ArticleDataModel,Boolean) -> Unit
    ) : PagingDataEpoxyController<ArticleDataModel>(){
    override fun buildItemModel(currentPosition: Int, item: ArticleDataModel?): EpoxyModel<*> {
        // The article's _id is the model id, keeping rows stable across page loads.
        return SisSuggestModel(context, item!!, suggestClick, floatingLikeButtonClick).id(item._id)
    }
}
