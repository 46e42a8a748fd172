/*
 * Binds one row of a ranking suggestion list. It shows a rank badge, the curator's avatar and
 * name, the article title, like and comment counts, up to three image thumbnails and a nested list
 * of categories and hashtags. `bind()` reads the constructor's `item` and `position`, plus the
 * optional `background` field, which must be set before binding to take effect. A fresh
 * `CategoryController` is built on each bind and attached to `rvCategoryFilter`. Its list setters
 * trigger the model builds.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.explore

import android.annotation.SuppressLint
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures.HashTagEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.model.allNewFeatures.MainCategoryEpoxyModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.SuggestRankingItemListBinding
import com.elbelio.sistacafeapplication.feature_explore.RankingArticleQuery
import com.elbelio.sistacafeapplication.type.ArticleContentType

class SuggestRankingItemModel(
    private val item: RankingArticleQuery.Article1,
    val position: Int,
    private val rankingSuggestClick: (String) -> Unit
) : ViewBindingKotlinModel<SuggestRankingItemListBinding>(R.layout.suggest_ranking_item_list) {

    /**
     * Drawable resource id applied to the root first; when null the root background is not touched
     * at all.
     */
    var background:Int? = null

    @SuppressLint("SetTextI18n")
    override fun SuggestRankingItemListBinding.bind() {
        val binding = this
        background?.let {
            binding.root.setBackgroundResource(it)
        }
        // `position` is zero-based. Values 0, 1 and 2 load the gold, silver or bronze medal and
        // hide `txtRank`. Any other value hides the medal and shows the one-based rank, e.g.
        // position 4 displays "5".
        when(position) {
            0 -> {
                Glide.with(binding.root).load(R.drawable.medal_ranking_no_1).into(binding.ivRankingMedal)
                binding.clParent.setBackgroundResource(R.drawable.bg_stroke_radius_gold)
                binding.ivRankingMedal.visibility = View.VISIBLE
                binding.txtRank.visibility = View.GONE
            }
            1 -> {
                Glide.with(binding.root).load(R.drawable.medal_ranking_no_2).into(binding.ivRankingMedal)
                binding.clParent.setBackgroundResource(R.drawable.bg_stroke_radius_silver)
                binding.ivRankingMedal.visibility = View.VISIBLE
                binding.txtRank.visibility = View.GONE
            }
            2 -> {
                Glide.with(binding.root).load(R.drawable.medal_ranking_no_3).into(binding.ivRankingMedal)
                binding.clParent.setBackgroundResource(R.drawable.bg_stroke_radius_bronze)
                binding.ivRankingMedal.visibility = View.VISIBLE
                binding.txtRank.visibility = View.GONE
            }
            else -> {
                binding.clParent.setBackgroundResource(R.drawable.bg_stroke_radius_grey)
                binding.ivRankingMedal.visibility = View.GONE
                binding.txtRank.visibility = View.VISIBLE
                binding.txtRank.text = (position+1).toString()
            }
        }

        // Only the article `_id` reaches the callback, so the caller must look up anything else it
        // needs.
        binding.root.setOnClickListener {
            rankingSuggestClick(item._id)
        }

        // The literal `"default.png"` maps to the bundled default profile drawable. Any other
        // value, including an empty one, is handed to Glide unchanged as the load source.
        when(item.curator.image){
            "default.png" ->{
                Glide.with(binding.root).load(R.drawable.login_default_profile_image).into(binding.ivProfilePhoto)
            }
            else -> {
                Glide.with(binding.root).load(item.curator.image).into(binding.ivProfilePhoto)
            }
        }

        binding.txtCuratorName.text = item.curator.name
        binding.txtContentSubject.text = item.title

        // Collects only `IMAGE`-typed contents, in content order. A null `contents` list leaves
        // this empty.
        val contentPhoto = mutableListOf<String>()
        val thumbnails = mutableListOf(binding.ivPhoto1, binding.ivPhoto2, binding.ivPhoto3)

        if(item.contents != null) {
            for (content in item.contents){
                if (content.type == ArticleContentType.IMAGE) {
                    contentPhoto.add(content.data)
                }
            }
        }

        // A null count becomes 0, and the value passes through `toInt()` before widening back to
        // `Long`. For example, a null `like_count` formats 0 and appends " Likes".
        binding.txtLikeNumber.text = "${MajorUpdateConst.formatPrettyNumber((item.like_count?.toInt() ?: 0).toLong())} Likes"
        binding.txtCommentNumber.text = "${MajorUpdateConst.formatPrettyNumber((item.comment_count?.toInt() ?: 0).toLong())} Comments"

        // Only the first three images get a thumbnail
        contentPhoto.forEachIndexed { index, image ->
            if (index < 3) {
                // Index 0 to 2 maps to `ivPhoto1` to `ivPhoto3`, and images past the third are
                // skipped. Each load is enqueued asynchronously on Coil's shared image loader for
                // that view's context.
                val thumb = thumbnails[index]
                Coil.imageLoader(thumb.context).enqueue(
                    ImageRequest.Builder(thumb.context).data(image).target(thumb).build()
                )
            }
        }

        // Visibility follows the image count. One image hides `llPhoto23`. Two show it with
        // `ivPhoto2` only. Three show all. Zero or more than three fall to the `else` branch,
        // which only hides `llPhoto23` and leaves `ivPhoto2` and `ivPhoto3` as they were.
        when (contentPhoto.size) {
            1 -> {
                binding.llPhoto23.visibility = View.GONE
                binding.ivPhoto2.visibility = View.GONE
                binding.ivPhoto3.visibility = View.GONE
            }
            2 -> {
                binding.llPhoto23.visibility = View.VISIBLE
                binding.ivPhoto2.visibility = View.VISIBLE
                binding.ivPhoto3.visibility = View.GONE
            }
            3 -> {
                binding.ivPhoto3.visibility = View.VISIBLE
                binding.llPhoto23.visibility = View.VISIBLE
                binding.ivPhoto2.visibility = View.VISIBLE
                binding.ivPhoto3.visibility = View.VISIBLE
            }
            else -> {
                binding.llPhoto23.visibility = View.GONE
            }
        }

        // Each setter assignment below calls `requestModelBuild()`. A null `main_category` or
        // `tag` skips its assignment, so that list stays empty.
        val categoryController = CategoryController().apply {
            item.main_category?.let { mainCategories ->
                category = mainCategories.map { category ->
                    MainCatSubCatTag.MainCategory(
                        __typename = category.__typename,
                        _id = category._id,
                        name_en = category.name_en,
                        name_th = category.name_th,
                        image = category.image
                    )
                }
            }

            item.tag?.let { tags ->
                hashTag = tags.map { tag ->
                    MainCatSubCatTag.HashTag(
                        __typename = tag.__typename,
                        _id = tag._id,
                        name = tag.name
                    )
                }
            }
        }
        // Attaching here lets the nested RecyclerView render whatever models the controller builds
        // from the two lists.
        binding.rvCategoryFilter.setController(categoryController)
    }

    /**
     * Epoxy controller for the nested list. Its content is driven entirely by the two list
     * properties.
     */
    class CategoryController: EpoxyController() {

        /**
         * Replacing the list stores it and then requests a rebuild, so setting both lists requests
         * two builds.
         */
        var category : List<MainCatSubCatTag.MainCategory> = emptyList()
            set(value) {
                field = value
                requestModelBuild()
            }
        var hashTag : List<MainCatSubCatTag.HashTag> = emptyList()
            set(value) {
                field = value
                requestModelBuild()
            }

        /**
         * Categories are emitted before hashtags, each keyed by its own `_id` as the Epoxy model
         * id.
         */
        override fun buildModels() {
            category.forEach { category ->
                MainCategoryEpoxyModel(category).id(category._id).addTo(this)
            }
            hashTag.forEach { hashTag ->
                HashTagEpoxyModel(hashTag).id(hashTag._id).addTo(this)
            }
        }
    }
}
