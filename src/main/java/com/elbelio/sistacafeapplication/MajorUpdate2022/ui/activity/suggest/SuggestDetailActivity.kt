/*
 * Shows one review article, chosen by an id passed in the intent, with its comments, like and
 * share buttons, and menus to report or delete. onCreate builds three bottom sheets and two
 * report-reason adapters, starts the first queries through the view model and wires the click
 * listeners. Results come back as ViewState LiveData, and observeLiveData hands each one to an
 * observe* handler that feeds the Epoxy controller or the bottom bar. The "more" buttons in the
 * list call btnMoreOnCommentClick or btnMoreOnArticleClick, which set up the shared menu sheet
 * again on every open before showing it. reportState carries the chosen reason from
 * onReportReasonClick to the send handlers, and fetchData re-queries after each successful change.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Response
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.suggest.ReportRVAdapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.suggest.ReportUserRVAdapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.suggest.SuggestDetailController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product.ProductDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.suggest.SuggestDetailViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.ActivitySuggestDetailBinding
import com.elbelio.sistacafeapplication.feature_explore.ArticleArticleCommentsQuery
import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery
import com.elbelio.sistacafeapplication.feature_explore.ArticleIsLikeByArticleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery
import com.elbelio.sistacafeapplication.type.ReportType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.stfalcon.imageviewer.StfalconImageViewer
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuggestDetailActivity : AppCompatActivity() {

    /**
     * Lazy, so the view tree is inflated when onCreate first passes it to setContentView.
     * onBackPressed later checks binding.root.parent to tell whether this view or the brand
     * WebView is on screen.
     */
    private val binding by lazy {
        ActivitySuggestDetailBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        Log.d("LifeCycle", "SuggestDetailActivity ON START")
        // Logs the screen view on every start, including each return from a screen this activity
        // opened.
        Utils.sendFirebaseAnalyticScreen(this, "PG20_Android", "PG20_Android")
    }

    override fun onResume() {
        super.onResume()
        Log.d("LifeCycle", "SuggestDetailActivity ON RESUME")
        // Re-queries on each resume, so like and comment counts refresh after the user comes back
        // from the comment screen. On first launch this runs right after the same queries that
        // onCreate started.
        fetchData()
    }

    override fun onPause() {
        super.onPause()
        Log.d("LifeCycle", "SuggestDetailActivity ON PAUSE")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("LifeCycle", "SuggestDetailActivity ON DESTROY")
    }

    private val viewModel: SuggestDetailViewModel by viewModel()
    /**
     * Each constructor callback sends a click in the Epoxy list to one method of this activity.
     * photoClick passes the whole photo list and the tapped index.
     */
    private val epoxyController: SuggestDetailController by lazy {
        SuggestDetailController(
            btnMoreClick = { btnMoreOnCommentClick(it) },
            officialClick = { onProductOfficialClick(it) },
            articleClick = { onProductArticleClick(it) },
            purchaseClick = { onProductPurchaseClick(it) },
            allClick = { onAllCommentClick(it) },
            photoClick = { photos, index -> onPhotoClick(photos, index) },
            profileClick = { onProfileClick(it) },
            moreClick = { btnMoreOnArticleClick(it) }
        )
    }

    /**
     * Set once in onCreate from the "suggest_id" extra. Every query, report and deletion for the
     * article uses it.
     */
    private lateinit var articleId: String
    /**
     * Stays 0 until the first successful article load. observeSuggestItem then sets it to the
     * curator id of the loaded item.
     */
    private var curatorId: Int = 0
    /**
     * One menu sheet is shared by the article menu and the comment menu. Each open replaces its
     * button listeners and visibility, so the last opener decides what the buttons do.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var reportRVAdapter: ReportRVAdapter
    private lateinit var reportReviewBottomSheet: BottomSheetDialog
    private lateinit var reportUserBottomSheet: BottomSheetDialog
    private lateinit var reportUserRVAdapter: ReportUserRVAdapter
    /**
     * The reason chosen in a report sheet. Null means nothing was picked, and send shows a toast.
     * The free-text statement or "" makes send read the text field. It is reset to null after each
     * report that is sent.
     */
    private var reportState: String? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("LifeCycle", "SuggestDetailActivity ON CREATE")
        setContentView(binding.root)

        // Calling toString on a missing extra gives the text "null", so articleId always holds a
        // string.
        articleId = intent.getStringExtra("suggest_id").toString()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Both adapters use the same handler, so a choice in either sheet writes the same
        // reportState.
        reportRVAdapter = ReportRVAdapter { onReportReasonClick(it) }
        reportUserRVAdapter = ReportUserRVAdapter { onReportReasonClick(it) }

        // Each sheet inflates its layout once. The `!!` lookups here and in later handlers need
        // these ids to exist in that layout.
        bottomSheetDialog = BottomSheetDialog(this, R.style.SuggestDetailBottomSheetTheme)
        bottomSheetDialog.setContentView(R.layout.suggest_detail_more_bottom_dialog)

        reportReviewBottomSheet = BottomSheetDialog(this, R.style.SuggestDetailBottomSheetTheme)
        reportReviewBottomSheet.setContentView(R.layout.suggest_detail_report_bottom_dialog)
        with(reportReviewBottomSheet) {
            findViewById<RecyclerView>(R.id.rv_report_radio_btn)!!.adapter = reportRVAdapter
            findViewById<ImageView>(R.id.btn_close)!!.setOnClickListener {
                reportReviewBottomSheet.dismiss()
            }
        }

        // Uses the same layout as the review report sheet, with its own adapter and a different
        // header text.
        reportUserBottomSheet = BottomSheetDialog(this, R.style.SuggestDetailBottomSheetTheme)
        reportUserBottomSheet.setContentView(R.layout.suggest_detail_report_bottom_dialog)
        with(reportUserBottomSheet) {
            findViewById<RecyclerView>(R.id.rv_report_radio_btn)!!.adapter = reportUserRVAdapter

            //set report User Layout Text
            val textViewReport = findViewById<TextView>(R.id.textViewReport)!!
            textViewReport.text = getString(R.string.report_user_text_th)
            findViewById<ImageView>(R.id.btn_close)!!.setOnClickListener {
                reportUserBottomSheet.dismiss()
            }
        }

        // First load: the article, a first comment page (arguments 0 and 3), the like status and
        // the report reasons. Report reasons are queried only here, because fetchData leaves them
        // out.
        with(viewModel) {
            queryItems(articleId)
            queryComments(0, 3, id = articleId)
            checkLike(articleId)
            queryReportsList()
        }

        with(binding) {
            llLike.setOnClickListener {
                // Only the stored status "Success" counts as logged in. Missing preferences or any
                // other value send the user to the login screen instead.
                if (BaseApplication.sharedPreferences?.getString(
                        "SISTA_SIGNUP_STATUS",
                        "not_login"
                    ) == "Success"
                ) {

                    val resultIntent = Intent()

                    // Updates the count on screen before the server answers. Example:
                    // fakeLikeNumber 10 while liked: pushUnLike is sent 9, the label shows 9, and
                    // likeState becomes false.
                    if (likeState) {
                        viewModel.pushUnLike(articleId, fakeLikeNumber - 1)
                        findViewById<TextView>(R.id.txt_like_number)!!.text =
                            (--fakeLikeNumber).toString()
                        btnLike.isSelected = false
                        likeState = !likeState
                        resultIntent.putExtra("isLike", false)
                        Utils.firebaseLogEvent(this@SuggestDetailActivity, "PG20_FE6_unlike_Android")
                    } else {
                        viewModel.pushLike(articleId, fakeLikeNumber + 1)
                        findViewById<TextView>(R.id.txt_like_number)!!.text =
                            (++fakeLikeNumber).toString()
                        btnLike.isSelected = true
                        likeState = !likeState
                        resultIntent.putExtra("LikeActionPerformed", true)
                        Utils.firebaseLogEvent(this@SuggestDetailActivity, "PG20_FE6_like_Android")
                    }

                    // Every toggle sets a RESULT_OK result, so the calling screen gets a result
                    // after any like or unlike.
                    resultIntent.putExtra("delete_article", true)
                    setResult(Activity.RESULT_OK, resultIntent)

                } else {
                    MajorUpdateConst.goToLogInActivity(this@SuggestDetailActivity)
                }
            }

            swipeRefreshLayout.setOnRefreshListener {
                // Launched in lifecycleScope, so the refresh coroutine is cancelled if the
                // activity is destroyed.
                lifecycleScope.launch {
                    refreshAfterDelay(swipeRefreshLayout)
                }
            }
        }

        observeLiveData()

        // Kept in a local so the data observer below can scroll the same layout manager.
        val llm = LinearLayoutManager(this)

        with(binding.rvSuggestDetail) {
            layoutManager = llm
            setController(epoxyController)
        }

        binding.llBottomBar.isEnabled = false

        with(epoxyController.adapter) {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // When models are inserted at position 0, for example on the first build, the
                    // list scrolls to the top so the article header is shown.
                    if (positionStart == 0) {
                        llm.scrollToPosition(0)
                    }
                }
            })
        }

        // The lambda captures this local to ignore taps within 1000 ms of the last handled tap.
        // Example: taps at 5000 and 5600 ms elapsed; the second is dropped because 600 < 1000.
        var mLastClickTime: Long = 0

        binding.llComment.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }

            if (BaseApplication.sharedPreferences?.getString("SISTA_SIGNUP_STATUS", "not_login") == "Success") {
                val intent = Intent(this, SuggestAllCommentActivity::class.java)
                intent.putExtra("SUGGEST_DETAIL_ITEM_ID", articleId)
                startActivity(intent)
            } else {
                MajorUpdateConst.goToLogInActivity(this)
            }
            // The time is recorded on both the login and the comment-screen path, so either one
            // blocks a quick second tap.
            mLastClickTime = SystemClock.elapsedRealtime()
            Utils.firebaseLogEvent(this, "PG20_FE6_comment_Android")
        }

        // A separate timestamp, so share and comment taps are debounced independently.
        var mLastClickTime2: Long = 0
        binding.llShare.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime2 < 1000) {
                return@setOnClickListener
            }
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                val sharingReviewArticleURL =  "https://sistacafe.com/reviews/$articleId?utm_review_share=android"
                putExtra(
                    Intent.EXTRA_TEXT,
                    sharingReviewArticleURL
                )
                type = "text/plain"
            }

            // A null title lets the system use its default chooser title.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
            Utils.firebaseLogEvent(this, "PG20_FE6_share_Android")
            mLastClickTime2 = SystemClock.elapsedRealtime()
        }
    }

    internal fun onProfileClick(curatorId: Int) {
        MajorUpdateConst.navigateToProfileActivity(curatorId, this)
    }

    /**
     * Opens a full-screen viewer at the tapped index. Glide loads each URL string into the
     * viewer's image view as the user pages through.
     */
    internal fun onPhotoClick(photo: List<String>, index: Int) {
        StfalconImageViewer.Builder<String>(
            this, photo
        ) { view, image -> Glide.with(this).load(image).into(view) }
            .withStartPosition(index)
            .withBackgroundColorResource(R.color.colorBlackAndStillBlackInDarkMode)
            .withImagesMargin(R.dimen.imageViewDimen)
            .withContainerPadding(R.dimen.imageViewDimen)
            .allowSwipeToDismiss(true)
            .show()
    }

    /**
     * Opens the full comment list for the item's own _id after the same logged-in check as the
     * comment bar button.
     */
    internal fun onAllCommentClick(item: ArticleByIdQuery.Item) {
        if (BaseApplication.sharedPreferences?.getString("SISTA_SIGNUP_STATUS", "not_login") == "Success") {
            val intent = Intent(this, SuggestAllCommentActivity::class.java)
            intent.putExtra("SUGGEST_DETAIL_ITEM_ID", item._id)
            startActivity(intent)
        } else {
            MajorUpdateConst.goToLogInActivity(this)
        }

        Utils.firebaseLogEvent(this, "PG20_FE6_all_comment_Android")
    }

    internal fun onProductPurchaseClick(item: ArticleByIdQuery.Product) {
        // The affiliate link is handed to whatever app handles ACTION_VIEW for that URI.
        val url = item.link_affiliate
        val i = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )

        startActivity(i)

        Utils.firebaseLogEvent(this, "PG20_FE7_affiliate_Android")
    }

    internal fun onProductArticleClick(item: ArticleByIdQuery.Product) {
        val intent = Intent(this, ProductDetailActivity::class.java)
        intent.putExtra("product_id", item._id)
        startActivity(intent)

        Utils.firebaseLogEvent(this, "PG20_FE7_item_Android")
    }

    @SuppressLint("SetJavaScriptEnabled")
    internal fun onProductOfficialClick(item: ArticleByIdQuery.Product) {
        // Replaces the whole activity content with a new WebView, which detaches binding.root.
        // onBackPressed uses that to put the article back.
        val webView = WebView(this)
        setContentView(webView)

        webView.settings.javaScriptEnabled = true
        webView.loadUrl(item.link_official_brand!!)

        Utils.firebaseLogEvent(this, "PG20_FE7_brand_official_Android")
    }

    /**
     * The free-text choice enables and focuses the text field in both sheets and shows the
     * keyboard. Any other choice clears and disables both fields and hides the keyboard, so
     * leftover text is not picked up later.
     */
    private fun onReportReasonClick(item: ProductReportsQuery.ProductReport) {
        reportState = item.statement
        if (item.statement == "อื่น ๆ") {
            reportReviewBottomSheet.findViewById<EditText>(R.id.edt_other)!!.apply {
                isEnabled = true
                requestFocus()
            }

            reportUserBottomSheet.findViewById<EditText>(R.id.edt_other)!!.apply {
                isEnabled = true
                requestFocus()
            }

            val imm: InputMethodManager =
                getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager

            imm.showSoftInput(reportReviewBottomSheet.findViewById<EditText>(R.id.edt_other)!!, 0)
            imm.showSoftInput(reportUserBottomSheet.findViewById<EditText>(R.id.edt_other)!!, 0)
        } else {
            reportReviewBottomSheet.findViewById<EditText>(R.id.edt_other)!!.apply {
                setText("")
                isEnabled = false
            }
            reportUserBottomSheet.findViewById<EditText>(R.id.edt_other)!!.apply {
                setText("")
                isEnabled = false
            }

            val imm: InputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            imm.hideSoftInputFromWindow(reportReviewBottomSheet.findViewById<EditText>(R.id.edt_other)!!.windowToken, 0)
            imm.hideSoftInputFromWindow(reportUserBottomSheet.findViewById<EditText>(R.id.edt_other)!!.windowToken, 0)
        }
    }

    internal fun btnMoreOnCommentClick(comment: ArticleArticleCommentsQuery.Item) {
        if (BaseApplication.sharedPreferences?.getString("SISTA_SIGNUP_STATUS", "not_login") ==
            "Success"
        ) {
            with(bottomSheetDialog) {

                // The listener is replaced each time the menu opens. The send listener set inside
                // captures this comment, so a report always targets the comment whose menu was
                // opened last.
                findViewById<Button>(R.id.btn_report_review)!!.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    reportReviewBottomSheet.show()

                    reportReviewBottomSheet.findViewById<Button>(R.id.btn_send_report)!!.setOnClickListener {
                        // For the free-text or empty choice, the trimmed field text replaces
                        // reportState. If that text is empty, reportState becomes "", nothing is
                        // sent and the sheet stays open.
                        if (reportState == "อื่น ๆ" || reportState == "") {
                            reportReviewBottomSheet.findViewById<EditText>(R.id.edt_other)!!.text?.let { text ->
                                reportState = text.toString().trim()
                            }
                        }
                        // A null reportState means no reason was picked, so a toast asks the user
                        // to choose one.
                        if (reportState != null) {
                            if (reportState!!.isNotEmpty()) {
                                viewModel.reportCommentOnSuggest(
                                    articleId, comment._id,
                                    LoginUtil.getCuratorId(), reportState!!
                                )
                                // Reset after sending, so the next report starts with no reason
                                // chosen.
                                reportState = null
                                reportReviewBottomSheet.dismiss()
                            }
                        } else {
                            Toast.makeText(
                                reportReviewBottomSheet.context,
                                "โปรดเลือกเหตุผลในการรายงาน",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                // if its user comment
                if (LoginUtil.getCuratorId() == comment.curator.id) {
                    with(bottomSheetDialog) {
                        findViewById<Button>(R.id.btn_delete)!!.visibility = View.VISIBLE
                        findViewById<Button>(R.id.btn_delete)!!
                            .setBackgroundResource(R.drawable.suggest_detail_bottom_dialog_shape_2022)
                        findViewById<Button>(R.id.btn_report_review)!!.visibility = View.GONE
                        findViewById<Button>(R.id.btn_report_user)!!.visibility = View.GONE
                    }
                } else {
                    // For another user's comment, only the report option is shown. The report-user
                    // button appears only in the article menu.
                    bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!.visibility = View.GONE
                    bottomSheetDialog.findViewById<Button>(R.id.btn_report_review)!!.visibility =
                        View.VISIBLE
                    bottomSheetDialog.findViewById<Button>(R.id.btn_report_user)!!.visibility =
                        View.GONE
                }

                // The result arrives through the deleteComment LiveData, whose Success state
                // triggers fetchData.
                bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!.setOnClickListener {
                    viewModel.deleteComment(comment._id, articleId)
                    bottomSheetDialog.dismiss()
                }

                bottomSheetDialog.findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
            }

            bottomSheetDialog.show()

        } else {
            MajorUpdateConst.goToLogInActivity(this)
        }
    }

    /**
     * Shared by all calls of the article menu, so taps within 1000 ms of the last one are ignored.
     */
    private var btnArticleMoreLastClick: Long = 0

    internal fun btnMoreOnArticleClick(curatorId: Int) {

        if (SystemClock.elapsedRealtime() - btnArticleMoreLastClick < 1000) {
            return
        }

        if (BaseApplication.sharedPreferences?.getString("SISTA_SIGNUP_STATUS", "not_login") ==
            "Success"
        ) {

            with(bottomSheetDialog) {
                // Article menu: report review uses the review sheet and sendArticleReport. Report
                // user uses the user sheet and sendArticleReportFromUser.
                findViewById<Button>(R.id.btn_report_review)!!.setOnClickListener {

                    bottomSheetDialog.dismiss()
                    reportReviewBottomSheet.findViewById<ImageView>(R.id.btn_close)!!
                        .setOnClickListener {
                            reportReviewBottomSheet.dismiss()
                        }
                    reportReviewBottomSheet.show()

                    reportReviewBottomSheet.findViewById<Button>(R.id.btn_send_report)!!
                        .setOnClickListener {
                            // Re-set on every open, so the send button only ever has one listener.
                            sendArticleReport(reportReviewBottomSheet)
                        }
                }

                findViewById<Button>(R.id.btn_report_user)!!.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    reportUserBottomSheet.show()

                    reportUserBottomSheet.findViewById<ImageView>(R.id.btn_close)!!
                        .setOnClickListener {
                            reportUserBottomSheet.dismiss()
                        }

                    reportUserBottomSheet.findViewById<Button>(R.id.btn_send_report)!!
                        .setOnClickListener {
                            sendArticleReportFromUser(reportUserBottomSheet)
                        }
                }

                //if its user article
                if (LoginUtil.getCuratorId() == curatorId) {
                    with(bottomSheetDialog) {
                        findViewById<Button>(R.id.btn_delete)!!.visibility = View.VISIBLE
                        findViewById<Button>(R.id.btn_delete)!!
                            .setBackgroundResource(R.drawable.suggest_detail_bottom_dialog_shape_2022)
                        findViewById<Button>(R.id.btn_report_review)!!.visibility = View.GONE
                        findViewById<Button>(R.id.btn_report_user)!!.visibility = View.GONE
                    }
                } else {
                    // For someone else's article, both report options are shown and delete is
                    // hidden.
                    bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!.visibility = View.GONE
                    bottomSheetDialog.findViewById<Button>(R.id.btn_report_review)!!.visibility =
                        View.VISIBLE
                    bottomSheetDialog.findViewById<Button>(R.id.btn_report_user)!!.visibility =
                        View.VISIBLE
                }

                bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!.setOnClickListener {
                    // The menu stays open until articleDeletion reports Success.
                    // observeArticleDeletion then dismisses it and leaves the screen.
                    viewModel.deleteArticle(articleId)
                }

                bottomSheetDialog.findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
            }

            bottomSheetDialog.show()

        } else {
            MajorUpdateConst.goToLogInActivity(this)
        }
        // Recorded on both the logged-in and the login path, so either one debounces the next tap.
        btnArticleMoreLastClick = SystemClock.elapsedRealtime()
    }

    /**
     * The parameter hides the field of the same name. The free text is read from the review sheet,
     * while dismissal acts on the sheet passed in.
     */
    private fun sendArticleReport(bottomSheetDialog: BottomSheetDialog) {
        if (reportState == "อื่น ๆ" || reportState == "") {
            reportReviewBottomSheet.findViewById<EditText>(R.id.edt_other)!!.text?.let { text ->
                reportState = text.toString().trim()
            }
        }
        if (reportState != null) {
            if (reportState!!.isNotEmpty()) {
                viewModel.reportArticleOnSuggest(
                    articleId, LoginUtil.getCuratorId(),
                    reportState!!
                )
                reportState = null
                bottomSheetDialog.dismiss()
                bottomSheetDialog.onDetachedFromWindow()
            }
        } else {
            Toast.makeText(
                bottomSheetDialog.context,
                "โปรดเลือกเหตุผลในการรายงาน",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Same flow as sendArticleReport, but reads the free text from the user sheet. Both call
     * reportArticleOnSuggest with the article id, the current curator id and the reason.
     */
    private fun sendArticleReportFromUser(bottomSheetDialog: BottomSheetDialog) {
        if (reportState == "อื่น ๆ" || reportState == "") {
            reportUserBottomSheet.findViewById<EditText>(R.id.edt_other)!!.text?.let { text ->
                reportState = text.toString().trim()
            }
        }
        if (reportState != null) {
            if (reportState!!.isNotEmpty()) {
                viewModel.reportArticleOnSuggest(
                    articleId, LoginUtil.getCuratorId(),
                    reportState!!
                )
                reportState = null
                bottomSheetDialog.dismiss()
                bottomSheetDialog.onDetachedFromWindow()
            }
        } else {
            Toast.makeText(
                bottomSheetDialog.context,
                "โปรดเลือกเหตุผลในการรายงาน",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onBackPressed() {
        // The brand's site (onProductOfficialClick) took the article's place: back shows the article again.
        if (binding.root.parent == null) return setContentView(binding.root)
        // With the article on screen, back runs the normal handling and then finishes the
        // activity.
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow calls AppCompatActivity's back handling directly rather than
            // this class's onBackPressed override.
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every observer is tied to this activity's lifecycle. LiveData sends the latest value when an
     * observer becomes active, so results of queries started before this call still arrive.
     */
    private fun observeLiveData() {
        viewModel.suggestItem.observe(this) {
            observeSuggestItem(it)
        }
        viewModel.suggestComments.observe(this) {
            observeSuggestComments(it)
        }
        // A successful comment deletion triggers a full re-query. Other states are ignored.
        viewModel.deleteComment.observe(this) {
            if (it is ViewState.Success) {
                fetchData()
            }
        }
        viewModel.reportTextList.observe(this) {
            observeReportTextList(it)
        }
        viewModel.reportArticle.observe(this) {
            observeReportArticle(it)
        }
        viewModel.reportComment.observe(this) {
            observeReportComment(it)
        }
        viewModel.isLike.observe(this) {
            observeIsLike(it)
        }
        viewModel.articleDeletion.observe(this) {
            observeArticleDeletion(it)
        }
    }

    /**
     * Sets a RESULT_OK result with "delete_article" so the caller knows, then goes back through
     * onBackPressed.
     */
    private fun observeArticleDeletion(it: ViewState<*>?) {
        if (it is ViewState.Success) {
            bottomSheetDialog.dismiss()

            val resultIntent = Intent()
            resultIntent.putExtra("delete_article", true)
            setResult(Activity.RESULT_OK, resultIntent)

            onBackPressed()
        }
    }

    /**
     * Holds the like count shown on screen. observeSuggestItem sets it from like_count, and the
     * like button changes it locally.
     */
    private var fakeLikeNumber: Int = 0
    /**
     * Whether the user likes the article. observeIsLike sets it, and the like button flips it.
     */
    private var likeState: Boolean = false
    private fun observeIsLike(it: ViewState<Response<ArticleIsLikeByArticleIdQuery.Data>>?) {
        when (it) {
            is ViewState.Success -> {
                // If the list has several items, the last one decides. An empty or missing list
                // leaves the button and likeState unchanged.
                it.value?.data?.articleByFilters?.items?.forEach { item ->
                    binding.btnLike.isSelected = item.isLike
                    likeState = item.isLike
                }
            }
            else -> {}
        }
    }

    private fun observeReportComment(it: ViewState<*>?) {
        when (it) {
            is ViewState.Success -> {
                // After a successful comment report, re-queries and clears the review sheet's text
                // field before showing a confirmation toast.
                fetchData()
                reportReviewBottomSheet.findViewById<EditText>(R.id.edt_other)!!
                    .setText("")

                reportReviewBottomSheet.onDetachedFromWindow()

                Toast.makeText(
                    this,
                    "ได้รับข้อมูลรายงานเรียบร้อยแล้ว",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }

    private fun observeReportArticle(it: ViewState<*>?) {
        when (it) {
            is ViewState.Success -> {
                // Same handling as a comment report. Only the review sheet's text field is
                // cleared.
                fetchData()
                reportReviewBottomSheet.findViewById<EditText>(R.id.edt_other)!!
                    .setText("")

                reportReviewBottomSheet.onDetachedFromWindow()

                Toast.makeText(
                    this,
                    "ได้รับข้อมูลรายงานเรียบร้อยแล้ว",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }

    private fun observeReportTextList(it: ViewState<Response<ProductReportsQuery.Data>>?) {
        when (it) {
            is ViewState.Success -> {
                // Server reasons get a local free-text entry with an empty _id appended. If the
                // server list is null, reportList stays null.
                var reportList = it.value?.data?.productReports
                val others =
                    listOf(
                        ProductReportsQuery.ProductReport(
                            _id = "",
                            statement = "อื่น ๆ",
                            type = ReportType.UNKNOWN__
                        )
                    )
                reportList = reportList?.plus(others)
                // Reasons for reporting a user are built here and never come from the server: ids
                // "0" to "3" plus the same free-text entry with an empty id.
                val userList: List<ProductReportsQuery.ProductReport> =
                    listOf(
                        ProductReportsQuery.ProductReport(
                            _id = "0",
                            statement = "บัญชีแสปม",
                            type = null
                        ),
                        ProductReportsQuery.ProductReport(
                            _id = "1",
                            statement = "แอบอ้างเป็นบุคคลอื่น",
                            type = null
                        ),
                        ProductReportsQuery.ProductReport(
                            _id = "2",
                            statement = "ใช้ชื่อบัญชีหรือโพสต์เนื้อหาไม่เหมาะสม",
                            type = null
                        ),
                        ProductReportsQuery.ProductReport(
                            _id = "3",
                            statement = "คุกคามหรือมีเจตนาร้ายต่อบุคคลหรือแบรนด์อื่น",
                            type = null
                        ),
                        ProductReportsQuery.ProductReport(
                            _id = "",
                            statement = "อื่น ๆ",
                            type = ReportType.UNKNOWN__
                        )
                    )
                reportUserRVAdapter.submitList(userList)
                reportRVAdapter.submitList(reportList)
            }
            else -> {}
        }
    }

    private fun observeSuggestComments(it: ViewState<Response<ArticleArticleCommentsQuery.Data>>?) {
        when (it) {
            is ViewState.Success -> {
                // Comments are reversed before they reach the controller. Example: a response [c3,
                // c2, c1] is shown as [c1, c2, c3].
                it.value?.data?.articleArticleComments?.items?.let { comments ->
                    epoxyController.suggestComment = 
                        comments.reversed()
                    
                }
            }
            else -> {}
        }
    }

    /**
     * Loading shows the container's spinner. Success fills the controller and the bottom bar and
     * then shows the content. Error opens the no-internet dialog. Any other state is ignored.
     */
    private fun observeSuggestItem(state: ViewState<Response<ArticleByIdQuery.Data>>?) {

        when (state) {
            is ViewState.Loading -> {
                binding.layoutContentContainer.showLoading()
            }
            is ViewState.Success -> {
                state.value?.data?.articleByFilters?.items?.let { items ->

                    epoxyController.suggestItemDetail = items

                    // Each item overwrites the counts and curatorId, so the last item wins.
                    // like_count and comment_count are unwrapped with `!!`.
                    items.forEach {
                        fakeLikeNumber = it.like_count!!
                        binding.txtLikeNumber.text =
                            MajorUpdateConst.formatPrettyNumber(it.like_count.toLong())
                        binding.txtCommentNumber.text =
                            MajorUpdateConst.formatPrettyNumber(it.comment_count!!.toLong())
                        curatorId = it.curator.id
                    }
                }
                binding.layoutContentContainer.showContent()
            }
            is ViewState.Error -> {
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                    resources.getString(R.string.no_internet_title),
                    resources.getString(R.string.no_internet_message),
                    this
                )
            }
            else -> {}
        }
    }

    /**
     * Re-queries the article, the first comment page and the like status, but not the report
     * reasons. It then rebuilds the list models.
     */
    fun fetchData() {
        with(viewModel) {
            queryItems(articleId)
            queryComments(0, 3, id = articleId)
            checkLike(articleId)
        }

        // Rebuilds from the data the controller already holds. The new query results reach it
        // later through the observers.
        epoxyController.requestModelBuild()
    }
}
