/*
 * Turns paged articles into Epoxy models: loaded articles become suggestion cards wired to the
 * click callbacks, slots not yet loaded become inert placeholder cards, and one header is put
 * before them on every build.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.suggest

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.HeaderSis
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.HeaderSisModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.SisSuggestModel

class SuggestFeedWithCategoryPagingController(
    private val context: Context,
    private val suggestClick:(ArticleDataModel)->Unit,
    private val floatingLikeButtonClick:(ArticleDataModel,Boolean)->Unit
) : PagingDataEpoxyController<ArticleDataModel>() {


    /**
     * Only index 0 is read, so this must be non-empty before any build or addModels throws.
     */
    var headerList: List<HeaderSis> = listOf()

    /**
     * Returned unchanged by the header's span override; set it before a build.
     */
    var spanSize: Int = 0

    override fun buildItemModel(currentPosition: Int, item: ArticleDataModel?): EpoxyModel<*> {
        // Loaded articles keep their _id as model id, while null slots are keyed by position, so
        // slot 7 and slot 8 get distinct ids.
        return item?.let {
            SisSuggestModel(
                context,
                it,
                suggestClick,
                floatingLikeButtonClick
            ).id(it._id)
        } ?: run {
            // Placeholder while the page item is not loaded yet
            SisSuggestModel(
                context,
                ArticleDataModel(),
                {},
                { _, _ -> },
            ).id("suggest_placeholder", currentPosition.toLong())
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        HeaderSisModel(headerList[0]).spanSizeOverride{ _,_,_ ->  spanSize }
            .id("header_SisSuggest")
            .addTo(this)
        super.addModels(models)
    }

}
