/*
 * Builds the Epoxy list for a review preview. It shows the author profile, an image slider, the
 * beauty or lifestyle content, a hashtag carousel and the product section, in that order. Each
 * property setter stores its value and asks for a rebuild, so the screen rebuilds whenever any
 * input is assigned.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.LifeStyleWriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.WriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.PreviewImageSliderEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.PreviewProductReviewEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.ReviewArticleHashtagEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.ReviewArticleProfileEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createBeauty.ReviewArticleContentEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.createLifestyle.ReviewArticleLifeStyleContentEpoxyModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.MyProfileResultModel

/**
 * photoClick is passed into the image slider and is called with the image list and an index.
 */
class PreviewReviewArticleController(
    private val photoClick: (List<String>, Int) -> Unit,
) : EpoxyController() {
    /**
     * Assigning null removes both the content model and the product section on the next build.
     */
    var content: WriteReviewModel? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var lifeStyle: LifeStyleWriteReviewModel? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var myProfile: MyProfileResultModel? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var imageList: List<String>? = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var hashtagList: List<String>? = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }


    /**
     * Every section is skipped while its input is null. Setting both content and lifestyle shows
     * both content models.
     */
    override fun buildModels() {

        myProfile?.let {
            ReviewArticleProfileEpoxyModel(it)
                .id(it.name)
                .addTo(this)
        }

        // The id is the list's string form, so a changed list gives the slider a new id. An empty
        // list adds no slider.
        imageList?.let {
            PreviewImageSliderEpoxyModel(it, photoClick)
                .id(it.toString())
                .addIf(it.isNotEmpty(), this)
        }

        content?.let {
            ReviewArticleContentEpoxyModel(it)
                .id(it.id)
                .addTo(this)

        }
        lifeStyle?.let {
            ReviewArticleLifeStyleContentEpoxyModel(it)
                .id(it.id)
                .addTo(this)

        }
        // A non-null list always adds the carousel, even when it is empty. Each hashtag text
        // serves as its own model id, so duplicate tags share an id.
        hashtagList?.map { hashTagItem ->
            ReviewArticleHashtagEpoxyModel(hashTagItem).id(hashTagItem)
        }?.let {
            // The snap helper setting is a static default on Carousel, so it applies to every
            // Carousel created after this build, not only this one.
            CarouselModel_()
                .id("hashTag")
                .models(it)
                .addTo(this)
            // Carousels scroll freely without snapping
            Carousel.setDefaultGlobalSnapHelperFactory(null)
        }

        // When ownProduct is empty, newProduct is read with !!, so it must not be null then. For
        // example, if ownProduct is empty and newProduct is empty, the section is skipped.
        content?.let {
            PreviewProductReviewEpoxyModel(it)
                .id(it.toString())
                .addIf(it.ownProduct.isNotEmpty() || it.newProduct!!.isNotEmpty(), this)
        }
    }
}
