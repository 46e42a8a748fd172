/*
 * Binds the main body of an article detail screen: author header, timestamp, an image slider, the
 * text body, the title and the article's custom hashtags. The item's contents are split by type
 * into image URLs and text blocks. The images feed a PreviewImageSliderItemController, which
 * receives photoClick, in a snapping RecyclerView with a dot indicator. The text blocks are joined
 * into one body. Profile taps and more-button taps both pass curator.id, through profileClick and
 * moreClick.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.suggest

import android.annotation.SuppressLint
import android.text.method.LinkMovementMethod
import android.view.Gravity
import coil.load
import com.airbnb.epoxy.EpoxyController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.PreviewImageSliderEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.createReview.ReviewArticleHashtagEpoxyModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.EpoxySuggestDetailItem2022Binding
import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery
import com.elbelio.sistacafeapplication.type.ArticleContentType
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.ocpsoft.prettytime.PrettyTime

class SuggestDetailItemEpoxyModel(
    val item: ArticleByIdQuery.Item,
    private val photoClick: (photos:List<String>,position:Int) -> Unit,
    val profileClick:(userId:Int) -> Unit,
    val moreClick:(articledId:Int) -> Unit
) : ViewBindingKotlinModel<EpoxySuggestDetailItem2022Binding>(R.layout.epoxy_suggest_detail_item_2022) {



    @SuppressLint("SimpleDateFormat")
    override fun EpoxySuggestDetailItem2022Binding.bind() {
        txtUserName.text = item.curator.name
        item.createdAt?.let {
            val sdf = SimpleDateFormat("d MMM yyyy HH:mm")
            val dateStr = sdf.format(Date(it.toLong()))
            val currentTimeMillis = System.currentTimeMillis()
            val prettyTime = PrettyTime(Locale.getDefault())
            val timeAgo = prettyTime.format(Date(it.toLong()))
            //time
            if (currentTimeMillis >= it.toLong() + (1000 * 60 * 60 * 24)) {
                txtTimeStamp.text = dateStr.toString()
            } else {
                txtTimeStamp.text = timeAgo
            }
        }

        llProfile.setOnClickListener {
            profileClick(item.curator.id)
        }

        // A curator image of exactly "default.png" is replaced by the bundled placeholder
        // drawable. Any other value is passed to Coil as the load target.
        if (item.curator.image == "default.png") {
            ivProfilePhoto.load(R.drawable.login_default_profile_image)
        } else {
            ivProfilePhoto.load(item.curator.image)
        }

        var listImage = mutableListOf<String>()
        var listText = mutableListOf<String>()

        // Contents of any type other than IMAGE or TEXT are dropped. Each list keeps the order of
        // contents, so the slider and the body follow the server's sequence. A null contents list
        // leaves both lists empty.
        item.contents?.onEach {
            if (it.type == ArticleContentType.IMAGE) {
                listImage.add(it.data)
            } else if (it.type == ArticleContentType.TEXT) {
                listText.add(it.data)
            }
        }

        val snapHelper = GravitySnapHelper(Gravity.START)
        snapHelper.attachToRecyclerView(rvImageSlider)
        val controller =
            PreviewImageSliderEpoxyModel.PreviewImageSliderItemController(photoClick).apply {
                this.listImage = listImage
            }


        // setControllerAndBuildModels builds the slider immediately from listImage, before the dot
        // indicator attaches to the same RecyclerView.
        rvImageSlider.setControllerAndBuildModels(controller)
        dotIndicator.attachToRecyclerView(rvImageSlider)
        txtBody.text = listText.joinToString("\n")
        txtBody.setTextIsSelectable(true)
        txtBody.movementMethod = LinkMovementMethod.getInstance()

        txtSubject.text = item.title

        ivMore.setOnClickListener {
            moreClick(item.curator.id)
        }

        val hashtag = item.custom_tags
        // When custom_tags is null, the hashtag list gets no controller on this bind.
        if (hashtag != null) {
            val controllerHashtagController = SuggestDetailHashtagController(hashtag)
            rvHashtag.setControllerAndBuildModels(controllerHashtagController)
        }

    }

    /**
     * Builds one ReviewArticleHashtagEpoxyModel per tag string and uses the string itself as the
     * model id.
     */
    class SuggestDetailHashtagController(val text: List<String>) : EpoxyController() {
        override fun buildModels() {
            text.forEach {
                ReviewArticleHashtagEpoxyModel(it).id(it)
                    .addTo(this)
            }
        }

    }
}
