/*
 * Binds one product review into a recycled Epoxy view, covering the reviewer's profile, date,
 * rating, text, up to three photos, tags, the like toggle and an optional article link. Each bind
 * builds a fresh nested tag controller from the review's hashtags and attaches it to the tag list.
 * Clicks go to callbacks from the caller, but the like click also changes the item's isLike and
 * like_count in place. Because the view may be reused, each visibility is set on every bind.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.product

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.product.ProductCommentItem
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures.TagGreyEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxyProductDetailReviewItemBinding
import java.text.SimpleDateFormat
import java.util.Date

class ProductDetailReviewItemModel(
    val item: ProductCommentItem,
    private val likeClick: (ProductCommentItem) -> Unit,
    private val moreClick: (ProductCommentItem) -> Unit,
    private val profileClick: (Int) -> Unit,
    private val photoClick : (ArrayList<String>, Int) -> Unit,
    private val toArticleClick: (String) -> Unit
) :
    ViewBindingKotlinModel<EpoxyProductDetailReviewItemBinding>(R.layout.epoxy_product_detail_review_item) {

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun EpoxyProductDetailReviewItemBinding.bind() {

        // A new controller is made on each bind, so tags from a previous review on a reused view
        // are not kept.
        val productDetailTagController = ProductDetailTagController()

        item.tag?.let {
            productDetailTagController.tag = it.map { hashTag ->
                MainCatSubCatTag.HashTag(
                    hashTag.__typename,
                    hashTag._id,
                    hashTag.name
                )
            }
        }

        llProfile.setOnClickListener {
            profileClick(item.curator.id)
        }

        rvCatTag.setController(productDetailTagController)

        //load image
        if (item.curator.image == "default.png"){
            Glide.with(root)
                .load(R.drawable.login_default_profile_image)
                .into(ivProfilePhoto)
        }else{
            Glide.with(root)
                .load(item.curator.image)
                .into(ivProfilePhoto)
        }


        txtUserName.text = item.curator.name
        val format = SimpleDateFormat(" d MMM yyyy HH:mm")
        // createdAt must be a numeric string of epoch milliseconds. If it is null or not a number,
        // bind throws.
        val date = format.format(Date(item.createdAt!!.toLong()))
        txtTimeStamp.text = date
        ratingBarReview.rating = item.rating.toFloat()
        txtRatingPoint.text = item.rating.toDouble().toString()
        txtComment.text = item.text

        val ivPhotos = listOf(
            ivPhoto1,
            ivPhoto2,
            ivPhoto3
        )

        // load photos and collect their urls for the click handlers
        val photoUrls = arrayListOf<String>()
        // Photo i goes into ivPhotos[i], so index 0 fills ivPhoto1.
        item.images?.forEachIndexed { index, s ->
            Glide.with(root)
                .load(s)
                .into(ivPhotos[index])

            photoUrls.add(s)
        }

        // All three views get listeners, even hidden ones. The handler gets the whole URL list and
        // the tapped index, so tapping ivPhoto2 sends (urls, 1).
        ivPhotos.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                photoClick(photoUrls, index)
            }
        }

        if (item.images.isNullOrEmpty()) llPhoto.visibility = View.GONE
        else llPhoto.visibility = View.VISIBLE
        // Only sizes 1 to 3 are handled. For any other size, including null, the three photo views
        // keep their previous visibility.
        when (item.images?.size) {
            1 -> {
                ivPhoto1.visibility = View.VISIBLE
                ivPhoto2.visibility = View.GONE
                ivPhoto3.visibility = View.GONE
            }
            2 -> {
                ivPhoto1.visibility = View.VISIBLE
                ivPhoto2.visibility = View.VISIBLE
                ivPhoto3.visibility = View.GONE
            }
            3 -> {
                ivPhoto1.visibility = View.VISIBLE
                ivPhoto2.visibility = View.VISIBLE
                ivPhoto3.visibility = View.VISIBLE
            }
        }

        ivLike.isSelected = item.isLike

        // The closures below capture this variable, so it holds the running count across repeated
        // taps. If like_count is null it stays 0 and the label is not set.
        var likeCountFormat = 0
        item.like_count?.let {
            likeCountFormat = it.toInt()
            txtLikeNumber.text = MajorUpdateConst.formatPrettyNumber(likeCountFormat.toLong())
        }

        llLike.setOnClickListener {
            // The callback always runs, even for users who are not signed in. For them, no local
            // change follows.
            likeClick(item)
            // the like state is only toggled locally for signed-in users
            if (BaseApplication.sharedPreferences?.getString(
                    "SISTA_SIGNUP_STATUS",
                    "not_login"
                ) == "Success") {
                // For example, with like_count 12 and isLike true, a tap shows 11 and sets isLike
                // false. Another tap goes back to 12. The new text is plain digits, not the pretty
                // format used at bind.
                if (item.isLike) {
                    ivLike.isSelected = !ivLike.isSelected
                    txtLikeNumber.text = (--likeCountFormat).toString()
                    item.like_count = likeCountFormat
                    item.isLike = !item.isLike
                } else {
                    ivLike.isSelected = !ivLike.isSelected
                    txtLikeNumber.text = (++likeCountFormat).toString()
                    item.like_count = likeCountFormat
                    item.isLike = !item.isLike
                }
            }
        }

        ivMoreThreeDots.setOnClickListener {
            moreClick(item)
        }

        // The link is hidden first so a reused view does not show a stale link when article is
        // null.
        textToArticle.visibility = View.GONE
        item.article?.let { article ->
            textToArticle.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    toArticleClick(article._id)
                }
            }
        }
    }



    /**
     * Shows the review's hashtags as grey tag models.
     */
    class ProductDetailTagController : EpoxyController() {
        var tag = listOf<MainCatSubCatTag.HashTag>()
            set(value) {
                // Setting the list queues a model rebuild, so assigning tag is enough to refresh
                // the list.
                field = value
                requestModelBuild()
            }

        override fun buildModels() {
            tag.forEach { item ->
                TagGreyEpoxyModel(item).id(item._id).addTo(this)
            }
        }

    }

}
