/*
 * Renders one suggested-article card in an Epoxy list, binding its curator, first image, title,
 * counts and category/hashtag chips. The chips come from a nested controller that the card builds
 * fresh on each bind. The like button keeps its state in this model, not in item. A click passes
 * the pre-toggle state to the caller's callback, then flips the icon and count on screen.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.view.isGone
import coil.load
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures.HashTagEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures.MainCategoryEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ExploreEpoxySuggestItem2022Binding
import com.elbelio.sistacafeapplication.type.ArticleContentType

/**
 * Only the constructor properties take part in the data class's equals and hashCode; isLiked,
 * likeOnProcess and currentLikeCount do not.
 */
data class SisSuggestModel(
    val context: Context,
    val item: ArticleDataModel,
    private val suggestClick:(ArticleDataModel) -> Unit,
    private val floatingLikeButtonClick:(ArticleDataModel,Boolean)->Unit,
    ):ViewBindingKotlinModel<ExploreEpoxySuggestItem2022Binding>(R.layout.explore_epoxy_suggest_item_2022) {

    private var isLiked = false
    private var likeOnProcess = false
    private var currentLikeCount = 0

    init {
        isLiked = item.isLike
        // A null like_count starts the local counter at 0.
        currentLikeCount = item.like_count?.toInt() ?: 0
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SimpleDateFormat")
    override fun ExploreEpoxySuggestItem2022Binding.bind() {
        txtUserName.text = item.curator.name
        // The literal "default.png" means the curator has no uploaded photo, so the bundled
        // placeholder drawable is shown instead.
        if (item.curator.image.equals("default.png")){
            Glide.with(root)
                .load(R.drawable.login_default_profile_image)
                .into(ivProfilePhoto)
        }else{
            Glide.with(root).load(item.curator.image).into(ivProfilePhoto)
        }
        
        // Collect all the image in each article
        val imageList = arrayListOf<Any?>()
        // A null contents list leaves imageList empty.
        item.contents?.forEach { 
            if (it.type == ArticleContentType.IMAGE){
                imageList.add(it.data)
            }
        }
        // With no image content, ivPhoto is cleared here.
        if (imageList.isNotEmpty())
            // The cast requires image data to be a String or null; any other type throws
            // ClassCastException.
            ivPhoto.load(imageList.first() as String?)
        else
            ivPhoto.load(null as String?)

        // The multi-image icon shows only for two or more images, e.g. three images show it and
        // one hides it.
        ivMultipleImageIcon.isGone = imageList.size <= 1

        //title
        txtContentSubject.text = item.title

        // This text comes from item.like_count, while currentLikeCount is written only by clicks;
        // a null count sets the text to null.
        txtLikeNumber.text = item.like_count?.let { MajorUpdateConst.formatPrettyNumber(it.toInt().toLong()) }
        txtCommentNumber.text = item.comment_count?.let { MajorUpdateConst.formatPrettyNumber(it.toInt().toLong()) }

        val reachNumber = item.reach_count?.toInt()
        val viewNumber = item.view_count?.toInt()
        if (reachNumber!=null && viewNumber!=null){
            // The larger of reach and view is shown, e.g. reach 120 and view 300 show 300.
            if (reachNumber >= viewNumber){
                txtReachViewNumber.text = MajorUpdateConst.formatPrettyNumber(reachNumber.toLong())
            }else{
                txtReachViewNumber.text = MajorUpdateConst.formatPrettyNumber(viewNumber.toLong())
            }
        }else{
            // If either count is null, "0" is shown even when the other is known.
            txtReachViewNumber.text = "0"
        }

        //handling category tag filter view
        val categoryFilterTagController = CategoryFilterTagController()
        item.main_category?.let {
            val category = it.map { newCategory ->
                MainCatSubCatTag.MainCategory(
                    newCategory.__typename,
                    newCategory._id,
                    newCategory.name_en,
                    newCategory.name_th,
                    newCategory.image
                )
            }
            // Each setter assignment calls requestModelBuild, so the chips rebuild once for
            // categories and again for tags.
            categoryFilterTagController.category = category
        }
        
        item.tag?.let {
            val tag = it.map { newTag ->
                MainCatSubCatTag.HashTag(
                    newTag.__typename,
                    newTag._id,
                    newTag.name
                )
            }
        categoryFilterTagController.hashTag = tag
        }

        // A new controller is attached on every bind, replacing the chips from any earlier bind of
        // this view.
        rvCategoryFilter.setController(categoryFilterTagController)

        //suggest holder function
        root.setOnClickListener {
            suggestClick(item)
        }


        ivFloatingLikeBtn.setOnClickListener {
            // The flag is set and cleared around synchronous calls, so it is true only while
            // handleLikeBtnClicked runs.
            if (likeOnProcess) {
                //ignore
            }else{
                likeOnProcess = true
                // The callback receives isLiked before the toggle, so true means the user is
                // un-liking.
                floatingLikeButtonClick(item, isLiked)
                handleLikeBtnClicked(ivFloatingLikeBtn, txtLikeNumber)
                likeOnProcess = false
            }
        }
        // On bind the icon follows the local isLiked toggle.
        if (isLiked){
            ivFloatingLikeBtn.setImageResource(R.drawable.is_liked_btn)
        }else{
            ivFloatingLikeBtn.setImageResource(R.drawable.is_not_liked_btn)
        }
    }

    /**
     * Acts only while likeOnProcess is true, so a call from outside the click listener changes
     * nothing.
     */
    private fun handleLikeBtnClicked(likeBtn:ImageView, textLikeCount:TextView){
        if (likeOnProcess){
            //update like button and like count on screen
            if (isLiked) {
                //handle un like
                likeBtn.setImageResource(R.drawable.is_not_liked_btn)
                // E.g. a liked card at 10 drops to 9 and shows "9" unformatted.
                currentLikeCount-=1
                textLikeCount.text = currentLikeCount.toString()
            }else{
                //handle like
                vibrateDevice()
                likeBtn.setImageResource(R.drawable.is_liked_btn)
                currentLikeCount+=1
                textLikeCount.text = currentLikeCount.toString()
            }
            // The toggle runs after the UI update because each branch reads the old value.
            isLiked = !isLiked
        }else{
            //ignore
        }
    }

    @SuppressLint("ServiceCast", "SuspiciousIndentation")
    private fun vibrateDevice() {
        // Vibrator.vibrate takes milliseconds, so this is a 1 ms pulse.
        val vibratorService = context.getSystemService(Context.VIBRATOR_SERVICE)as Vibrator
        vibratorService.vibrate(1)
    }

    // category and tag filter controller
    class CategoryFilterTagController : EpoxyController(){

        /**
         * Setting either list triggers a rebuild; an empty list produces no chips of that kind.
         */
        var category:List<MainCatSubCatTag.MainCategory> = listOf()
            set(value) {
                field = value
                requestModelBuild()
            }

        var hashTag:List<MainCatSubCatTag.HashTag> = listOf()
            set(value) {
                field = value
                requestModelBuild()
            }

        /**
         * Categories are added before hashtags, and each chip's Epoxy id is its _id.
         */
        override fun buildModels() {
            category.forEach {
                MainCategoryEpoxyModel(it).id(it._id).addTo(this)
            }
            hashTag.forEach {
                HashTagEpoxyModel(it).id(it._id).addTo(this)
            }
        }

    }

}
