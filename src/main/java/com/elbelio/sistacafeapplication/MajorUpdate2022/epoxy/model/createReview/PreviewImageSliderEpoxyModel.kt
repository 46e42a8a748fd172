/*
 * Shows a review's photos as a horizontal carousel that snaps to the start edge, with a dot
 * indicator. Each bind builds a nested controller over the URL list. That controller makes one
 * item model per URL. Each item loads its picture through Coil and, on tap, passes the whole list
 * and its own position to the same photoClick callback.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview

import android.view.Gravity
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EmReviewArticleImageSliderBinding
import com.elbelio.sistacafeapplication.databinding.EmReviewArticleImageSliderItemBinding
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class PreviewImageSliderEpoxyModel(private val imageList : List<String>?,private val photoClick: (List<String>,Int) -> Unit):ViewBindingKotlinModel<EmReviewArticleImageSliderBinding>(R.layout.em_review_article_image_slider){

    override fun EmReviewArticleImageSliderBinding.bind() {
        // A new snap helper is attached on every bind, so the first visible image lines up with
        // the start edge after a scroll.
        val snapHelper = GravitySnapHelper(Gravity.START)
        snapHelper.attachToRecyclerView(rvImageSlider)
        val controller = PreviewImageSliderItemController(photoClick )
        // A null imageList leaves listImage at its empty default, so the slider builds no items.
        imageList?.let { controller.listImage = it }
        rvImageSlider.setControllerAndBuildModels(controller)
        dotIndicator.attachToRecyclerView(rvImageSlider)
    }
    class PreviewImageSliderItemController(private val photoClick: (List<String>,Int) -> Unit):EpoxyController(){
        var listImage : List<String> = listOf()
            set(value) {
                field = value
                requestModelBuild()
            }
        override fun buildModels() {
            listImage.forEachIndexed { index, s ->
                PreviewImageSliderItemEpoxyModel(s,listImage,index,photoClick).id(s).addTo(this)
            }
        }
    }

    class PreviewImageSliderItemEpoxyModel(private val image : String,private val imageList: List<String>,private val index: Int,val photoClick: (List<String>,Int) -> Unit):ViewBindingKotlinModel<EmReviewArticleImageSliderItemBinding>(R.layout.em_review_article_image_slider_item){
        override fun EmReviewArticleImageSliderItemBinding.bind() {
            ivImage.apply {
                // Coil loads the image asynchronously into ivImage, the request's target.
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(image)
                        .target(this)
                        .build()
                )
            }
            ivImage.setOnClickListener {
                // Tapping the third image calls photoClick(imageList, 2).
                photoClick(imageList,index)
            }
        }
    }
}
