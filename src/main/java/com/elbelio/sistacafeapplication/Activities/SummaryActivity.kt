/*
 * Loads one summary and builds its screen, then attaches the like, follow, favourite, share and
 * comment features. onCreate wires the views and hands the scroll view this activity and the id,
 * then callSummaryShowApi fetches the summary. Only after that succeeds are the like state, the
 * follow state and the review result requested; the follow request needs the curator id that
 * showSummary sets. The review result decides the lower panel: product summaries get rating bars
 * and a paged review list, others a paged comment list. Both panels share currentCommentPage,
 * totalCommentPage, tv_page and isLoadingComment. Like and follow change local state only after
 * the server accepts, and returning from the writer rebuilds the lower panel.
 */
package com.elbelio.sistacafeapplication.Activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Adapters.CommentAdapter
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.DetectableScrollView
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.CommentApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.CommentReviewApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.SummaryApi.SummaryApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.SummaryApi.SummaryShowNativeApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentGetResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReviewGetReviewResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateLikeRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateLikeResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.DeleteLikeResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.IsFollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryContentsInsideSummaryShowNativeResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryLikeResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryShowNativeResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.LayoutCommentBinding
import com.elbelio.sistacafeapplication.databinding.LayoutCommentReviewBinding
import com.elbelio.sistacafeapplication.databinding.LayoutReviewResultBinding
import com.elbelio.sistacafeapplication.databinding.RelatedSummaryBinding
import com.elbelio.sistacafeapplication.databinding.SummaryActivityBinding
import com.elbelio.sistacafeapplication.databinding.SummaryContentHeadlineBinding
import com.elbelio.sistacafeapplication.databinding.SummaryContentImageBinding
import com.elbelio.sistacafeapplication.databinding.SummaryContentLinkBinding
import com.elbelio.sistacafeapplication.databinding.SummaryContentLocationBinding
import com.elbelio.sistacafeapplication.databinding.SummaryContentQuotationBinding
import com.elbelio.sistacafeapplication.databinding.SummaryContentTextBinding
import com.elbelio.sistacafeapplication.Fragments.MapFragment
import com.google.android.gms.maps.model.LatLng
import com.twitter.sdk.android.tweetui.TweetUtils
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads one summary (article): its header, its content blocks and related summaries; like it,
 * follow its curator, share it; read its comments, or for a product summary its review result and
 * reviews, a page at a time; open the writers for a comment, a review or an interest comment.
 * The summary is given by the Int extra "summary_id".
 */
class SummaryActivity : RootActivity() {

    companion object {
        /**
         * The "from" extra of the last summary closed, so the list that opened it can restore its
         * position; RootSummaryFragment clears it after use.
         */
        var destroyFrom: String? = ""
        /**
         * List position to restore for destroyFrom; -1 when none.
         */
        var currentPosition: Int = -1
        /**
         * Seconds since the reader last scrolled; DetectableScrollView resets it on each scroll.
         */
        var timeSinceLastActive: Int = 0
    }

    /**
     * The binding is built lazily, on first use in onCreate after super.onCreate, when
     * layoutInflater is ready.
     */
    private val binding by lazy { SummaryActivityBinding.inflate(layoutInflater) }

    /**
     * Stays 0 if the extra is missing; every request and the scroll view use this value.
     */
    var mSummaryId: Int = 0
    /**
     * This is public, like updateAllFollowButton, which draws the button from it.
     */
    var mIsFollowing: Boolean = false
    private var mIsLiked: Boolean = false
    /**
     * Kept locally so a like or unlike can adjust the count shown without reloading the summary.
     */
    private var mLikeCount: Int = 0
    /**
     * 0 means no curator is known; callIsFollowApi and openCuratorProfile then do nothing.
     */
    private var mCuratorId: Int = 0
    /**
     * Null until the summary loads. Until then, share sends empty text and a writer result is
     * ignored.
     */
    private var mSummary: SummaryShowNativeResultModel? = null

    /**
     * Paging of the comment (or review) list on screen: the label and both counters are read by the
     * page callbacks.
     */
    var currentCommentPage: Int = 1
    /**
     * Set to at least 1 once the first comment page arrives; the Next arrows compare against it.
     */
    var totalCommentPage: Int = 1
    /**
     * Set by showCommentLayout or showCommentReviewLayout, whichever ran last. Reading it before
     * either has run throws.
     */
    lateinit var tv_page: TextView
    lateinit var commentRecycleView: RecyclerView
    lateinit var commentReviewRecyclerView: RecyclerView
    var detectableScrollView: DetectableScrollView? = null
    /**
     * A BooleanRef is one mutable object, so the same flag can be handed to the page callbacks.
     * Arrow clicks are ignored while it is true.
     */
    private val isLoadingComment = Ref.BooleanRef()

    /**
     * Every log call from this activity and its callbacks gets the class name as a prefix.
     */
    public override fun log(message: String?) {
        super.log("SummaryActivity $message")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back_grey)

        mSummaryId = intent.getIntExtra("summary_id", 0)
        // The title passed by the opening screen shows at once, before the full summary arrives.
        intent.getStringExtra("summary_title")?.let { binding.summaryTitle.text = it }

        // The scroll view gets the activity, the id and the content container before any content
        // is added.
        detectableScrollView = binding.scrollView
        detectableScrollView?.setSummaryActivity(this)
        detectableScrollView?.setSummaryId(mSummaryId)
        detectableScrollView?.setSummaryShowLayout(binding.summaryContents)

        // The indicator shows until the first response. The star row, live and gacha sections are
        // hidden, and nothing in this class shows them again.
        binding.avloadingIndicatorView.visibility = View.VISIBLE
        binding.rootLayoutForCvgStarAtSummaryImage.visibility = View.GONE
        binding.liveLayout.visibility = View.GONE
        binding.gachaContainer.visibility = View.GONE
        // Listeners are attached before the load finishes. An early tap therefore sees mCuratorId
        // 0 or mIsLiked false.
        addListenerToView()
        callSummaryShowApi()
    }

    private fun addListenerToView() {
        // The top icon and the bottom bar item both run the same toggle.
        binding.ivLike.setOnClickListener { toggleLike() }
        binding.layoutBottomLike.setOnClickListener { toggleLike() }
        binding.rtvFollow.setOnClickListener { toggleFollow() }
        binding.layoutBottomShare.setOnClickListener { shareSummary() }
        binding.layoutBottomComment.setOnClickListener {
            // Scrolls to the top of the comment block, whichever panel it currently holds.
            detectableScrollView?.smoothScrollTo(0, binding.linearLayoutCommentLayout.top)
        }
        binding.ivCommentCommentSummaryHeader.setOnClickListener {
            detectableScrollView?.smoothScrollTo(0, binding.linearLayoutCommentLayout.top)
        }
        binding.linearLayoutCuratorInformationLayout.setOnClickListener { openCuratorProfile() }
        binding.summaryActivityCuratorImage.setOnClickListener { openCuratorProfile() }
    }

    private fun callSummaryShowApi() {
        // The request sends the bearer header but is not gated on login, so guests can read
        // summaries too.
        SummaryShowNativeApi.summaryShowNativeApi.showNativeApp(LoginUtil.getHeaderBearerToken("SummaryActivity"), mSummaryId)
            .enqueue(object : Callback<SummaryShowNativeResultModel> {
                override fun onFailure(call: Call<SummaryShowNativeResultModel>, t: Throwable) {
                    log("callSummaryShowApi fail")
                    // The indicator is hidden on both the failure and the response paths.
                    binding.avloadingIndicatorView.visibility = View.GONE
                    ScreenUtil.showToast(this@SummaryActivity, "มีปัญหาในการติดต่อกับ Server")
                }

                override fun onResponse(call: Call<SummaryShowNativeResultModel>, response: Response<SummaryShowNativeResultModel>) {
                    binding.avloadingIndicatorView.visibility = View.GONE
                    val summary = response.body()
                    if (!response.isSuccessful || summary == null) {
                        ScreenUtil.showToast(this@SummaryActivity, "มีปัญหาในการติดต่อกับ Server")
                        return
                    }
                    mSummary = summary
                    // The local database counts this view for the summary, its category and each
                    // tag that has an id; a null db skips all three.
                    BaseApplication.db?.incrementSeenSummary(mSummaryId)
                    summary.category_id?.let { BaseApplication.db?.incrementSeenCategory(it) }
                    summary.tags?.forEach { tag -> tag.id?.let { BaseApplication.db?.incrementSeenTag(it) } }
                    // showSummary must run first: it sets mCuratorId, which callIsFollowApi
                    // checks.
                    showSummary(summary)
                    callLikeApi()
                    callIsFollowApi()
                    callReviewResultApi()
                }
            })
    }

    private fun showSummary(summary: SummaryShowNativeResultModel) {
        binding.summaryTitle.text = summary.title
        binding.summaryIntroduction.text = summary.introduction
        binding.summaryApprovedAt.text = summary.approved_at
        binding.summaryCatagory.text = summary.category_name
        // A missing view count shows as "0 VIEWS".
        binding.numberOfViews.text = "${summary.view ?: 0} VIEWS"
        mLikeCount = summary.like ?: 0
        binding.summaryLike.text = mLikeCount.toString()
        // Tags "a" and "b" give "#a #b"; null tags give an empty label.
        binding.summaryTag.text = summary.tags?.joinToString(" ") { "#${it.name}" } ?: ""
        // The nested curator's id is preferred, then curator_id, else 0.
        mCuratorId = summary.curator?.id ?: summary.curator_id ?: 0
        binding.curatorName.text = summary.curator?.name ?: summary.curator_name
        // Glide loads are skipped once the activity is finishing, because the response can arrive
        // after the reader has left.
        if (!isFinishing) {
            Glide.with(this).load(summary.image_url).into(binding.summaryImage)
            Glide.with(this).load(summary.curator?.image_url ?: summary.curator_image).into(binding.summaryActivityCuratorImage)
        }
        // The follow button is hidden on the reader's own summaries.
        binding.rtvFollow.visibility = if (LoginUtil.isLogin() && mCuratorId == LoginUtil.getCuratorId()) View.GONE else View.VISIBLE

        // The container is cleared first, so a second call does not duplicate the blocks.
        binding.summaryContents.removeAllViews()
        // Blocks are ordered by display_order, with a missing order counted as 0; sortedBy is
        // stable, so ties keep the server's order.
        summary.summary_contents?.sortedBy { it.display_order ?: 0 }?.forEach { addContentView(it) }

        binding.summaryContents2.removeAllViews()
        summary.related_summaries?.forEach { related ->
            val row = RelatedSummaryBinding.inflate(layoutInflater, binding.summaryContents2, true)
            row.summaryTitle.text = related.title
            row.curatorName.text = related.curator?.name
            row.categoryBanner.text = related.category_name
            row.summaryLike.text = (related.like ?: 0).toString()
            row.numberOfViews.text = "${related.view ?: 0} VIEWS"
            row.summaryTag.text = related.tag_name?.let { "#$it" } ?: ""
            if (!isFinishing) Glide.with(this).load(related.image_url).into(row.summaryImage)
            row.rootView.setOnClickListener {
                // Opens another SummaryActivity on top of this one for the related id.
                startActivity(Intent(this, SummaryActivity::class.java).putExtra("summary_id", related.id))
            }
        }
    }

    /**
     * One view per content block, chosen by its content_type. Unknown types add nothing.
     */
    private fun addContentView(content: SummaryContentsInsideSummaryShowNativeResultModel) {
        val parent = binding.summaryContents
        val inflater = LayoutInflater.from(this)
        when (content.content_type) {
            "text" -> {
                val text = SummaryContentTextBinding.inflate(inflater, parent, true)
                // The text falls back to body, then to an empty string, and is rendered as HTML.
                text.root.text = Html.fromHtml(content.text ?: content.body ?: "")
            }
            "headline" -> {
                // The headline uses the title, or the text when there is no title.
                SummaryContentHeadlineBinding.inflate(inflater, parent, true).contentHeadlineText.text = content.title ?: content.text
            }
            "image" -> {
                val image = SummaryContentImageBinding.inflate(inflater, parent, true)
                image.contentImageText.text = content.text
                image.contentImageSource.text = content.display_source
                if (!isFinishing) Glide.with(this).load(content.image_url).into(image.contentImageImage)
                image.contentImageImage.setOnClickListener {
                    val intent = Intent(this, GalleryActivity::class.java)
                    // The gallery is keyed by the block id, 0 if it is absent, and also gets the
                    // image and the summary context.
                    intent.putExtra("gallery_id", content.id ?: 0)
                    intent.putExtra("content_image_url", content.image_url)
                    intent.putExtra("summary_id", mSummaryId)
                    intent.putExtra("summary_title", mSummary?.title)
                    startActivity(intent)
                }
            }
            "link" -> {
                val link = SummaryContentLinkBinding.inflate(inflater, parent, true)
                link.contentLinkTitle.text = content.title
                link.contentLinkText.text = content.text
                if (!isFinishing) Glide.with(this).load(content.image_url).into(link.contentLinkImage)
                link.root.setOnClickListener {
                    // link_url is preferred over url; a link block with neither does nothing when
                    // tapped.
                    val url = content.link_url ?: content.url
                    if (url != null) {
                        startActivity(Intent(this, OtherActivity::class.java).putExtra("other_url", url))
                    }
                }
            }
            "quotation" -> {
                val quotation = SummaryContentQuotationBinding.inflate(inflater, parent, true)
                quotation.contentQuotationText.text = content.text
                // The source line shows display_source, or the raw url when there is none.
                quotation.contentQuotationUrl.text = content.display_source ?: content.url
            }
            "location" -> {
                val location = SummaryContentLocationBinding.inflate(inflater, parent, true)
                location.locationHeader.text = content.name ?: content.title
                // The coordinates arrive as strings; one that does not parse becomes null, and the
                // map button then does nothing.
                val lat = content.lat?.toDoubleOrNull()
                val lng = content.long?.toDoubleOrNull()
                location.mapButton.setOnClickListener {
                    if (lat != null && lng != null) {
                        // The map is added over the whole content view and put on the back stack,
                        // so Back removes the map before it closes the summary.
                        supportFragmentManager.beginTransaction()
                            .add(android.R.id.content, MapFragment.newInstance(LatLng(lat, lng), content.name))
                            .addToBackStack(null)
                            .commit()
                    }
                }
            }
            "twitter" -> {
                // An empty full-width container is added now, so the tweet keeps its place among
                // the blocks even though it loads later.
                val tweetLayout = RelativeLayout(this)
                parent.addView(tweetLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                // A status_id that is not numeric skips the load and leaves the container empty.
                content.status_id?.toLongOrNull()?.let { TweetUtils.loadTweet(it, TweetCallback(this, tweetLayout)) }
            }
        }
    }

    // ---- like ----

    private fun callLikeApi() {
        // Guests skip this request; their like button stays unselected and the count comes from
        // the summary.
        if (!LoginUtil.isLogin()) return
        SummaryApi.summaryApi.getLike(LoginUtil.getHeaderBearerToken("SummaryActivity"), mSummaryId)
            .enqueue(object : Callback<SummaryLikeResultModel> {
                override fun onFailure(call: Call<SummaryLikeResultModel>, t: Throwable) {
                    log("callLikeApi fail")
                }

                override fun onResponse(call: Call<SummaryLikeResultModel>, response: Response<SummaryLikeResultModel>) {
                    response.body()?.let {
                        mIsLiked = it.like
                        // The server count replaces the local one only when present.
                        it.count?.let { count -> mLikeCount = count }
                        updateLikeButton()
                    }
                }
            })
    }

    /**
     * Likes need a login: a guest is sent to the login screen. The button changes only once the
     * server accepted the change.
     */
    private fun toggleLike() {
        if (!LoginUtil.isLogin()) {
            startActivity(Intent(this, LoginAndSignUpAndForgotPasswordActivity::class.java))
            return
        }
        val token = LoginUtil.getHeaderBearerToken("SummaryActivity")
        if (mIsLiked) {
            SummaryApi.summaryApi.deleteLike(token, mSummaryId).enqueue(object : Callback<DeleteLikeResultModel> {
                override fun onFailure(call: Call<DeleteLikeResultModel>, t: Throwable) {
                    ScreenUtil.showToast(this@SummaryActivity, "มีปัญหาในการติดต่อกับ Server")
                }

                override fun onResponse(call: Call<DeleteLikeResultModel>, response: Response<DeleteLikeResultModel>) {
                    if (response.isSuccessful && response.body() != null) {
                        mIsLiked = false
                        // The count never goes below zero, e.g. 0 stays 0 after an unlike.
                        mLikeCount = maxOf(0, mLikeCount - 1)
                        // Favourites are changed only after the server accepts the unlike; the
                        // like branch below does the same.
                        updateFavourite(false)
                        updateLikeButton()
                    } else {
                        ScreenUtil.showToast(this@SummaryActivity, "มีปัญหาในการติดต่อกับ Server")
                    }
                }
            })
        } else {
            SummaryApi.summaryApi.createLike(token, CreateLikeRequestModel(mSummaryId)).enqueue(object : Callback<CreateLikeResultModel> {
                override fun onFailure(call: Call<CreateLikeResultModel>, t: Throwable) {
                    ScreenUtil.showToast(this@SummaryActivity, "มีปัญหาในการติดต่อกับ Server")
                }

                override fun onResponse(call: Call<CreateLikeResultModel>, response: Response<CreateLikeResultModel>) {
                    if (response.isSuccessful && response.body() != null) {
                        mIsLiked = true
                        mLikeCount += 1
                        updateFavourite(true)
                        updateLikeButton()
                    } else {
                        ScreenUtil.showToast(this@SummaryActivity, "มีปัญหาในการติดต่อกับ Server")
                    }
                }
            })
        }
    }

    private fun updateLikeButton() {
        binding.summaryLike.text = mLikeCount.toString()
        binding.ivLike.isSelected = mIsLiked
        binding.ivLikeBottom.isSelected = mIsLiked
    }

    /**
     * Liked summaries are also the favourites FavouriteActivity lists: their ids are kept as a JSON
     * array under "favouriteSummaryIds", and the result tells that screen to reload.
     */
    private fun updateFavourite(liked: Boolean) {
        // A missing key or missing preferences both start from an empty array.
        val ids = JSONArray(BaseApplication.sharedPreferences?.getString("favouriteSummaryIds", "[]") ?: "[]")
        val kept = JSONArray()
        for (i in 0 until ids.length()) {
            // The id is removed first, so [3,7,3] with id 3 becomes [7]; a like then appends it
            // once, giving [7,3].
            if (ids.optInt(i) != mSummaryId) kept.put(ids.optInt(i))
        }
        if (liked) kept.put(mSummaryId)
        // apply writes the preferences in the background; with no editor nothing is stored.
        BaseApplication.sharedPreferencesEditor?.putString("favouriteSummaryIds", kept.toString())?.apply()
        // The result is set on every change, and the last call wins when this screen finishes.
        setResult(Activity.RESULT_OK, Intent().putExtra("summary_id", mSummaryId))
    }

    // ---- follow ----

    private fun callIsFollowApi() {
        // Nothing is requested for guests or while the curator is unknown.
        if (!LoginUtil.isLogin() || mCuratorId == 0) return
        FollowApi.followApi.isFollow(LoginUtil.getHeaderBearerToken("SummaryActivity"), mCuratorId)
            .enqueue(object : Callback<IsFollowResultModel> {
                override fun onFailure(call: Call<IsFollowResultModel>, t: Throwable) {
                    log("callIsFollowApi fail")
                }

                override fun onResponse(call: Call<IsFollowResultModel>, response: Response<IsFollowResultModel>) {
                    response.body()?.let {
                        mIsFollowing = it.follow
                        updateAllFollowButton()
                    }
                }
            })
    }

    private fun toggleFollow() {
        if (!LoginUtil.isLogin()) {
            startActivity(Intent(this, LoginAndSignUpAndForgotPasswordActivity::class.java))
            return
        }
        val token = LoginUtil.getHeaderBearerToken("SummaryActivity")
        if (mIsFollowing) {
            // The follow and unfollow callbacks receive this activity.
            FollowApi.followApi.unFollow(token, mCuratorId).enqueue(UnFollowCallback(this))
        } else {
            FollowApi.followApi.follow(token, FollowRequestModel(mCuratorId)).enqueue(FollowCallback(this))
        }
    }

    fun updateAllFollowButton() {
        binding.rtvFollow.text = if (mIsFollowing) "Following" else "Follow"
        binding.rtvFollow.isSelected = mIsFollowing
    }

    private fun openCuratorProfile() {
        // Without a known curator the tap is ignored.
        if (mCuratorId == 0) return
        val intent = Intent(this, OtherProfileActivity::class.java)
        intent.putExtra("curatorIdForOtherProfileActivity", mCuratorId)
        startActivity(intent)
    }

    // ---- review result, reviews and comments ----

    private lateinit var reviewResultBinding: LayoutReviewResultBinding

    private fun callReviewResultApi() {
        // The panel is rebuilt on every call, including after writing, and stays hidden until
        // setProgressBarResult finds a product.
        binding.linearLayoutReviewResultLayout.removeAllViews()
        reviewResultBinding = LayoutReviewResultBinding.inflate(layoutInflater, binding.linearLayoutReviewResultLayout, true)
        binding.linearLayoutReviewResultLayout.visibility = View.GONE
        // The writer buttons are bound to the fresh binding, opening the review or the interest
        // writer.
        reviewResultBinding.layoutWriteReview.setOnClickListener { openWriter(WriteReviewActivity.TYPE_REVIEW) }
        reviewResultBinding.layoutWriteReviewInterestInProduct.setOnClickListener { openWriter(WriteReviewActivity.TYPE_INTEREST) }
        // This request sends no token. The callback gets the product image, name and star views to
        // fill.
        CommentReviewApi.commentReviewApi.getReviewResult(mSummaryId)
            .enqueue(ReviewResultCallback(this, reviewResultBinding.ivProduct, reviewResultBinding.tvProductName, reviewResultBinding.cvgStar))
    }

    /**
     * Called by ReviewResultCallback. A summary about a product (one with a product name) shows its
     * rating bars and its reviews; any other summary shows plain comments.
     */
    fun setProgressBarResult(result: CommentReviewGetReviewResultModel?) {
        // A null result is handled like a summary without a product name.
        if (result?.product_name == null) {
            binding.rootLayoutForCvgStarAtSummaryImage.visibility = View.GONE
            showCommentLayout()
            return
        }
        binding.linearLayoutReviewResultLayout.visibility = View.VISIBLE
        with(reviewResultBinding) {
            setBar(progressBarBetterUsed, tvProgressBarBetterUsed, result.better_used)
            setBar(progressBarEasyToUsed, tvProgressBarEasyToUsed, result.easy_to_used)
            setBar(progressBarWorthy, tvProgressBarWorthy, result.worthy)
            setBar(progressBarIngredient, tvProgressBarIngredient, result.ingredient)
            setBar(progressBarSizeAndQuantity, tvProgressBarSizeAndQuantity, result.size_and_quantity)
            setBar(progressBarBrand, tvProgressBarBrand, result.brand)
            setBar(progressBarCertificated, tvProgressBarCertificated, result.certificated)
            setBar(progressBarForSensitiveSkin, tvProgressBarForSensitiveSkin, result.for_sensitive_skin)
            // A total_reviewer of 12 puts 12 in the header; null puts 0.
            tvProductReviewHeader.text = "รีวิวจากผู้ใช้ ${result.total_reviewer ?: 0} คน"
        }
        showCommentReviewLayout()
    }

    /**
     * Scores are out of 5; a bar shows them as a percentage, e.g. 4.5 fills 90.
     */
    private fun setBar(bar: android.widget.ProgressBar, label: TextView, score: Float?) {
        val value = score ?: 0f
        bar.max = 100
        // Truncation applies, e.g. 3.26 gives 65.2, shown as 65; a null score gives 0.
        bar.progress = (value * 20).toInt()
        // The label rounds to one decimal in the default locale, e.g. 3.26 shows "3.3".
        label.text = String.format("%.1f", value)
    }

    private fun showCommentReviewLayout() {
        // The old panel is replaced, so tv_page and the recycler are rebound to the new views.
        binding.linearLayoutCommentLayout.removeAllViews()
        val review = LayoutCommentReviewBinding.inflate(layoutInflater, binding.linearLayoutCommentLayout, true)
        tv_page = review.tvPage
        commentReviewRecyclerView = review.recyclerViewCommentReview
        commentReviewRecyclerView.layoutManager = LinearLayoutManager(this)
        // Each rebuild starts again at page 1.
        currentCommentPage = 1
        // The first page is loaded without setting isLoadingComment.
        CommentReviewApi.commentReviewApi.getAllCommentAndInterestReview(mSummaryId, currentCommentPage)
            .enqueue(LoadCommentReviewCallback(this))
        review.ivGotoPreviousPage.setOnClickListener {
            // Only when no page load is running and there is an earlier page. The page number
            // changes before the request, and the callback gets the flag.
            if (!isLoadingComment.element && currentCommentPage > 1) {
                isLoadingComment.element = true
                currentCommentPage -= 1
                CommentReviewApi.commentReviewApi.getAllCommentAndInterestReview(mSummaryId, currentCommentPage)
                    .enqueue(CommentReviewCallbackOne(isLoadingComment, this, binding.linearLayoutCommentLayout))
            }
        }
        review.ivGotoNextPage.setOnClickListener {
            // A Next tap on page 3 of 3 is ignored.
            if (!isLoadingComment.element && currentCommentPage < totalCommentPage) {
                isLoadingComment.element = true
                currentCommentPage += 1
                CommentReviewApi.commentReviewApi.getAllCommentAndInterestReview(mSummaryId, currentCommentPage)
                    .enqueue(CommentReviewCallbackTwo(isLoadingComment, this, binding.linearLayoutCommentLayout))
            }
        }
    }

    private fun showCommentLayout() {
        binding.linearLayoutCommentLayout.removeAllViews()
        val comment = LayoutCommentBinding.inflate(layoutInflater, binding.linearLayoutCommentLayout, true)
        tv_page = comment.tvPage
        commentRecycleView = comment.recycleViewComment
        commentRecycleView.layoutManager = LinearLayoutManager(this)
        // The comment writer is opened from this panel's button.
        comment.btnComment.setOnClickListener { openWriter(WriteReviewActivity.TYPE_COMMENT) }
        currentCommentPage = 1
        // The first page is requested before the arrows are bound, and totalCommentPage is set
        // only when it returns.
        callFirstCommentPage()
        comment.ivGotoPreviousPage.setOnClickListener {
            if (!isLoadingComment.element && currentCommentPage > 1) {
                isLoadingComment.element = true
                currentCommentPage -= 1
                CommentApi.commentApi.getComment(mSummaryId, currentCommentPage)
                    .enqueue(LoadCommentLayoutCallback1(isLoadingComment, this, binding.linearLayoutCommentLayout))
            }
        }
        comment.ivGotoNextPage.setOnClickListener {
            if (!isLoadingComment.element && currentCommentPage < totalCommentPage) {
                isLoadingComment.element = true
                currentCommentPage += 1
                CommentApi.commentApi.getComment(mSummaryId, currentCommentPage)
                    .enqueue(LoadCommentLayoutCallback2(isLoadingComment, this, binding.linearLayoutCommentLayout))
            }
        }
    }

    /**
     * The first page also gives the page count the arrows and the label use; none counts as one.
     */
    private fun callFirstCommentPage() {
        CommentApi.commentApi.getComment(mSummaryId, 1).enqueue(object : Callback<CommentGetResultModel> {
            override fun onFailure(call: Call<CommentGetResultModel>, t: Throwable) {
                ScreenUtil.showToast(this@SummaryActivity, "มีปัญหาในการติดต่อกับ Server")
            }

            override fun onResponse(call: Call<CommentGetResultModel>, response: Response<CommentGetResultModel>) {
                val result = response.body()
                if (!response.isSuccessful || result == null) {
                    ScreenUtil.showToast(this@SummaryActivity, "มีปัญหาในการติดต่อกับ Server")
                    return
                }
                // A null or zero page_count gives 1; 4 gives 4.
                totalCommentPage = maxOf(1, result.page_count ?: 1)
                // The label shows current/total, e.g. 1/4.
                tv_page.text = "หน้า $currentCommentPage/$totalCommentPage"
                // Null comments show an empty list; the adapter also gets the fragment manager and
                // the summary id.
                commentRecycleView.adapter = CommentAdapter(this@SummaryActivity, result.comments ?: emptyList(), supportFragmentManager, mSummaryId)
            }
        })
    }

    /**
     * Writing needs a login; the writer screen closes itself after a successful post, and the
     * list reloads when the reader comes back.
     */
    private fun openWriter(type: Int) {
        if (!LoginUtil.isLogin()) {
            startActivity(Intent(this, LoginAndSignUpAndForgotPasswordActivity::class.java))
            return
        }
        val intent = Intent(this, WriteReviewActivity::class.java)
        intent.putExtra("summary_id", mSummaryId)
        intent.putExtra("type", type)
        // The result comes back to onActivityResult under REQUEST_WRITE.
        startActivityForResult(intent, REQUEST_WRITE)
    }

    private val REQUEST_WRITE = 7

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so even a cancelled writer reloads. Without a loaded
        // summary there is no panel to refresh.
        if (requestCode == REQUEST_WRITE && mSummary != null) callReviewResultApi()
    }

    private fun shareSummary() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        // The share text is the title, a newline, then the url; missing parts become empty.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "${mSummary?.title ?: ""}\n${mSummary?.url ?: ""}")
        startActivity(Intent.createChooser(sendIntent, "Share with ..."))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the screen, and the item is still passed to super.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The opening list reads this back to restore its position.
        destroyFrom = intent.getStringExtra("from") ?: ""
        super.onDestroy()
    }
}
