/*
 * Binds one profile review card for an ArticleDataModel: the first image content as the photo, a
 * multiple-image marker, view, like and comment counts, and a category and hashtag tag row. The
 * like state and like count live in the model's own fields, seeded from the item. Those fields are
 * updated on each floating like tap, so the icon and number change at once without a rebind. The
 * caller's callbacks get the item for the card, options and like taps.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.profile

import android.annotation.SuppressLint
import android.content.Context
import android.os.Vibrator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import coil.Coil
import coil.load
import coil.request.ImageRequest
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore.SisSuggestModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ProfileReviewItemEpoxyModelBinding
import com.elbelio.sistacafeapplication.type.ArticleContentType

class ProfileReviewArticleEpoxyModel(
    private val context: Context,
    private val item: ArticleDataModel,
    private val onReviewClick: (ArticleDataModel) -> Unit,
    private val optionClick: (ArticleDataModel) -> Unit,
    private val floatingLikeButtonClick : (ArticleDataModel,Boolean) -> Unit
) :
    ViewBindingKotlinModel<ProfileReviewItemEpoxyModelBinding>(R.layout.profile_review_item_epoxy_model) {


    /**
     * Mutable model state read by bind and flipped by handleLikeBtnClicked, so it lasts across
     * binds for as long as this model instance lives.
     */
    private var isLiked : Boolean = item.isLike

    /**
     * A null like_count starts at zero.
     */
    private var currentLikeCount : Long = item.like_count?.toLong() ?: 0L

    override fun ProfileReviewItemEpoxyModelBinding.bind() {


        ivMore.setOnClickListener {
            optionClick(item)
        }

        parentView.setOnClickListener {
            onReviewClick(item)
        }

        // Only IMAGE contents are collected. With three images the first loads into ivPhoto and
        // the multiple-image icon shows; with one image the icon hides.
        val imgUrls = mutableListOf<Any>()
        item.contents?.forEach {
            when(it.type) {
                ArticleContentType.IMAGE -> {
                    imgUrls.add(it.data)
                }
                else -> {}
            }
        }

        if(imgUrls.isNotEmpty()) {
            val request = ImageRequest.Builder(ivPhoto.context)
                .data(imgUrls.first())
                .target(ivPhoto)
                .build()
            Coil.imageLoader(ivPhoto.context).enqueue(request)
        } else {
            // Loads a null source so the photo view does not keep an image from an earlier bind.
            ivPhoto.load(null as String?)
        }

        ivMultipleImageIcon.isVisible = imgUrls.size > 1

        // Shows the larger of reach and view. For example, reach 1200 and view 900 displays the
        // formatted 1200; if either is null the text is "0".
        if (item.reach_count != null && item.view_count != null ) {
            if (item.reach_count!! >= item.view_count!!) {
                txtViewNumber.text = MajorUpdateConst.formatPrettyNumber(item.reach_count!!.toLong())
            } else {
                txtViewNumber.text = MajorUpdateConst.formatPrettyNumber(item.view_count!!.toLong())
            }
        } else {
            txtViewNumber.text = "0"
        }


        txtContentSubject.text = item.title
        txtLikeNumber.text =
            item.like_count?.let { MajorUpdateConst.formatPrettyNumber(it.toLong()) }
        txtCommentNumber.text =
            item.comment_count?.let { MajorUpdateConst.formatPrettyNumber(it.toLong()) }


        // A fresh controller is built on each bind, and a null main_category or tag list leaves
        // that part at its default.
        val categoryTagController = SisSuggestModel.CategoryFilterTagController()
        item.main_category?.let { mainCategories ->
            categoryTagController.category = mainCategories.map {
                MainCatSubCatTag.MainCategory(
                    it.__typename,
                    it._id,
                    it.name_en,
                    it.name_th,
                    it.image
                )
            }
        }
        item.tag?.let { tags ->
            categoryTagController.hashTag = tags.map {
                MainCatSubCatTag.HashTag(it.__typename, it._id, it.name)
            }
        }
        rvCategoryFilter.setController(categoryTagController)

        root.setOnClickListener {

        }

        val localTexTLikeCount = txtLikeNumber
        val localLikeBtn = ivFloatingLikeBtn

        // The callback gets isLiked before it is toggled, so true means this tap is an unlike.
        localLikeBtn.setOnClickListener {
            floatingLikeButtonClick(item,isLiked)
            handleLikeBtnClicked(localLikeBtn,localTexTLikeCount)
        }


        // Restores the icon from the model's current state, which a rebind after taps keeps.
        if(isLiked) {
            localLikeBtn.setImageResource(R.drawable.is_liked_btn)
        } else {
            localLikeBtn.setImageResource(R.drawable.is_not_liked_btn)
        }

        if(isLiked) {
            ivFloatingLikeBtn.setImageResource(R.drawable.is_liked_btn)
        }

    }

    /**
     * Toggles the like. A liked item drops the count by one, while an unliked item vibrates and
     * adds one. A count of 5 becomes 6 on like and goes back to 5 on unlike, written as a plain
     * number rather than through formatPrettyNumber.
     */
    private fun handleLikeBtnClicked(likeBtn : ImageView, textLikeCount : TextView) {

        // The count is kept locally, starting from the server's like count.
        var likeCount = currentLikeCount
        if(isLiked) {
            likeBtn.setImageResource(R.drawable.is_not_liked_btn)
            likeCount = likeCount - 1
            textLikeCount.text = likeCount.toString()
        } else {
            vibrateDevice()
            likeBtn.setImageResource(R.drawable.is_liked_btn)
            likeCount = likeCount + 1
            textLikeCount.text = likeCount.toString()

        }

        isLiked = !isLiked
        currentLikeCount = likeCount

    }


    @SuppressLint("ServiceCast")
    private fun vibrateDevice() {
        // Vibrates for one millisecond as tap feedback.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(1L)
    }

}
