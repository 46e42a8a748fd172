/*
 * Shows a product's comments as a paged list that can be filtered by rating or by having images,
 * with pull-to-refresh, likes, deleting one's own comment and a two-step report flow in bottom
 * sheets. onCreate reads the product id, builds both bottom sheets and the Epoxy controller with
 * its click callbacks, then starts an unfiltered paged fetch, observes the view model's LiveData
 * and queries the report reasons and the comment summary. fetchData collects a paged flow from the
 * view model, maps each entry into a ProductCommentItem and submits it to the controller.
 * commentFilterClick records the chosen filter in filterNum so that pull-to-refresh and a
 * successful report reload with the same filter. A tapped report reason is held in reportState
 * until the send button reads it.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Input
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.suggest.ReportRVAdapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.product.ProductCommentItem
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.product.ProductDetailAllCommentController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.product.ProductViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.ActivityProductDetailAllCommentBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery
import com.elbelio.sistacafeapplication.type.ProductCommentType
import com.elbelio.sistacafeapplication.type.ReportType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.stfalcon.imageviewer.StfalconImageViewer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Expects a "product_id" string extra; without it productId stays uninitialized and the first read
 * of it throws.
 */
class ProductDetailAllComment : AppCompatActivity() {
    private val binding by lazy {
        ActivityProductDetailAllCommentBinding.inflate(
            layoutInflater
        )
    }
    /**
     * The parameter lambda runs on the first access of viewModel, so productId must already be
     * assigned by then; in onCreate every access comes after the intent extra is read.
     */
    private val viewModel: ProductViewModel by viewModel {
        parametersOf(productId)
    }
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var reportBottomSheet: BottomSheetDialog
    /**
     * Statement of the last tapped report reason; null until a reason is picked, and it is not
     * cleared after a report is sent.
     */
    private var reportState: String? = null
    private lateinit var reportRVAdapter: ReportRVAdapter
    private lateinit var productId: String
    /**
     * Index of the last chosen comment filter, or null if none was picked; pull-to-refresh and
     * report success use it to reload the same view.
     */
    internal var filterNum: Int? = null
    internal lateinit var epoxyController: ProductDetailAllCommentController

    override fun onStart() {
        super.onStart()
        // Sent on every onStart, so returning to this screen logs it again.
        Utils.sendFirebaseAnalyticScreen(this, "PG25_Android", "PG25_Android")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent.getStringExtra("product_id")?.let {
            productId = it
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        //Create recycler view adapter for report reason
        reportRVAdapter = ReportRVAdapter {
            onReportReasonClick(it)
        }

        //Create bottom dialog for more button
        bottomSheetDialog =
            BottomSheetDialog(this, R.style.SuggestDetailBottomSheetTheme)
        bottomSheetDialog.setContentView(R.layout.suggest_detail_more_bottom_dialog)

        //Create bottom dialog for report reason
        reportBottomSheet = BottomSheetDialog(this, R.style.SuggestDetailBottomSheetTheme)
        reportBottomSheet.setContentView(R.layout.suggest_detail_report_bottom_dialog)
        // The reason list and the close button come from the dialog layout; the !! makes a missing
        // view fail here at creation rather than later.
        val recyclerView = reportBottomSheet.findViewById<RecyclerView>(R.id.rv_report_radio_btn)
        recyclerView!!.adapter = reportRVAdapter
        val closeBtn = reportBottomSheet.findViewById<ImageView>(R.id.btn_close)
        closeBtn!!.setOnClickListener {
            reportBottomSheet.dismiss()
        }

        //Create epoxy for recycler view
        epoxyController = ProductDetailAllCommentController(
            { commentLikeClick(it) },
            { commentMoreClick(it) },
            { commentFilterClick(it) },
            { onProfileClick(it) },
            { photo, index -> onPhotoClick(photo, index) },
            {
                toArticleReadMoreClick(it)
            }
        )
        // Reloads with the current filter, or unfiltered when none was chosen; the spinner is
        // hidden after a fixed one second, not when loading ends.
        binding.swipeRefreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                filterNum?.let {
                    commentFilterClick(it)
                } ?: run {
                    fetchData(Input.absent())
                }
                delay(1000L)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        val layoutManager = LinearLayoutManager(this)
        binding.rvAllComment.layoutManager = layoutManager
        // When items are inserted at position 0, for example after a new filter replaces the list,
        // the list scrolls back to the top so the first item is in view.
        epoxyController.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0)
                    layoutManager.scrollToPosition(0)
            }
        })
        // Initial load with no rating filter; this is also what filter index 0 does.
        fetchData(Input.absent())

        observeLiveData()
        viewModel.queryReportsList()
        // Its result reaches the controller through the productComments observer set up just
        // above.
        viewModel.queryProductComment(0, 20, productId, 300)
        binding.rvAllComment.setController(epoxyController)
        // The empty text shows only when the refresh has finished, no further pages remain and the
        // adapter holds fewer than two items, so a single item still counts as empty.
        epoxyController.addLoadStateListener { loadState ->
            binding.txtNoResult.isVisible =
                loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached &&
                        epoxyController.adapter.itemCount < 2
        }
    }

    private fun onProfileClick(curatorId: Int) {
        MajorUpdateConst.navigateToProfileActivity(curatorId, this)
    }

    /**
     * Opens a full-screen viewer over the comment's image URLs, starting at the tapped index, with
     * each image loaded by Glide; swiping dismisses it.
     */
    private fun onPhotoClick(photo: ArrayList<String>, index: Int) {
        val viewerBuilder =
            StfalconImageViewer.Builder<String>(this, photo) { view, image ->
                Glide.with(this).load(image).into(view!!)

            }
        viewerBuilder.withStartPosition(index)
        viewerBuilder.withBackgroundColorResource(R.color.colorBlackAndStillBlackInDarkMode)
        viewerBuilder.withImagesMargin(R.dimen.imageViewDimen)
        viewerBuilder.withContainerPadding(R.dimen.imageViewDimen)
        viewerBuilder.allowSwipeToDismiss(true)
        viewerBuilder.show()
    }

    private fun observeLiveData() {
        // On success the data is wrapped in a one-element list for controller.star; any Error
        // shows the no-internet dialog whatever the cause; other states are ignored.
        viewModel.productComments.observe(this) { state ->
            when (state) {
                is ViewState.Success -> {
                    val productComment =
                        state.value?.data
                    productComment?.let {
                        epoxyController.star = listOf(productComment)
                    }
                }
                is ViewState.Error -> {
                    GeneralHelper.getSharedInstance()
                        .createNoInternetDialogWithTitleMessageAndContext(
                            resources.getString(R.string.no_internet_title),
                            resources.getString(R.string.no_internet_message),
                            this
                        )
                }
                else -> {
                }
            }
        }

        // Puts the server's report reasons in the reason sheet and adds one catch-all entry at the
        // end.
        viewModel.reportTextList.observe(this) { state ->
            when (state) {
                is ViewState.Success -> {
                    val productReportList =
                        state.value?.data
                    val reportsList = productReportList?.productReports
                    // The catch-all entry has an empty id and the PRODUCTCOMMENT type; its
                    // statement must match the literal checked in onReportReasonClick and
                    // commentMoreClick.
                    val myNewListForAddOtherOption =
                        listOf(
                            ProductReportsQuery.ProductReport(
                                _id = "",
                                statement = "อื่น ๆ",
                                type = ReportType.PRODUCTCOMMENT
                            )
                        )
                    // If the response has no reasons, this is null and submitList clears the list,
                    // so the catch-all entry is not shown either.
                    val updatedReportsList = reportsList?.plus(myNewListForAddOtherOption)
                    reportRVAdapter.submitList(updatedReportsList)
                }
                else -> {
                }
            }
        }
        viewModel.reportProduct.observe(this) { state ->
            when (state) {
                is ViewState.Success -> {
                    // Reloads with the current filter when filterNum is set.
                    filterNum?.let {
                        commentFilterClick(it)
                    } ?: fetchData(Input.absent())
                    // Clears any typed text so the next report starts with an empty field.
                    reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.setText("")
                    reportBottomSheet.onDetachedFromWindow()
                    Toast.makeText(
                        this,
                        "ได้รับข้อมูลรายงานเรียบร้อยแล้ว",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Each call launches a new collection of a fresh flow for the given rating; collectLatest
     * drops work on an older PagingData once a newer one arrives on the same flow.
     */
    internal fun fetchData(rating: Input<ProductCommentType>) {
        lifecycleScope.launch {
            viewModel.getCommentFlow(rating)
                .collectLatest {
                    // Each row is copied field by field from the query type into
                    // ProductCommentItem, the model the controller and the click callbacks use.
                    epoxyController.submitData(it.map { list ->
                        ProductCommentItem(
                            list.__typename,
                            list._id,
                            list.text,
                            list.images,
                            list.curator,
                            list.createdAt,
                            list.rating,
                            list.like_count,
                            list.isLike,
                            list.tag,
                            list.article
                        )
                    })
                }
        }
    }


    /**
     * Maps the filter index to a query argument: 0 is all, 1 is comments with images, 2 to 6 are
     * one to five stars, so 4 gives THREE. Any other index is still stored but starts no fetch.
     */
    internal fun commentFilterClick(filterNum: Int) {
        this.filterNum = filterNum
        when (filterNum) {
            0 -> {
                fetchData(Input.absent())
                Utils.firebaseLogEvent(this, "PG25_FE8_all_comment_Android")
            }
            1 -> {
                fetchData(Input.optional(ProductCommentType.IMAGE))
                Utils.firebaseLogEvent(this, "PG25_FE8_with_image_Android")
            }
            2 -> {
                fetchData(Input.optional(ProductCommentType.ONE))
                Utils.firebaseLogEvent(this, "PG25_FE8_1_stars_Android")
            }
            3 -> {
                fetchData(Input.optional(ProductCommentType.TWO))
                Utils.firebaseLogEvent(this, "PG25_FE8_2_stars_Android")
            }
            4 -> {
                fetchData(Input.optional(ProductCommentType.THREE))
                Utils.firebaseLogEvent(this, "PG25_FE8_3_stars_Android")
            }
            5 -> {
                fetchData(Input.optional(ProductCommentType.FOUR))
                Utils.firebaseLogEvent(this, "PG25_FE8_4_stars_Android")
            }
            6 -> {
                fetchData(Input.optional(ProductCommentType.FIVE))
                Utils.firebaseLogEvent(this, "PG25_FE8_5_stars_Android")
            }
        }
        // After half a second the controller is asked to refresh, which reloads the current paged
        // data.
        lifecycleScope.launch {
            delay(500L)
            epoxyController.refresh()
        }
    }

    /**
     * Only a user whose stored signup status is "Success" gets the menu; anyone else is sent to
     * login. The listeners are set again on every open, so each button acts on the comment that
     * was just tapped.
     */
    private fun commentMoreClick(comment: ProductCommentItem) {
        val signupStatus =
            BaseApplication.sharedPreferences?.getString("SISTA_SIGNUP_STATUS", "not_login")
        if (signupStatus.equals("Success")) {
            val btnReportReview =
                bottomSheetDialog.findViewById<Button>(R.id.btn_report_review)!!
            btnReportReview.setOnClickListener {
                bottomSheetDialog.dismiss()
                reportBottomSheet.show()
                val confirmBtn =
                    reportBottomSheet.findViewById<Button>(R.id.btn_send_report)
                confirmBtn!!.setOnClickListener {
                    // For the catch-all option, the trimmed typed text is reported instead of
                    // the selected label.
                    var reason = reportState
                    if ("อื่น ๆ".equals(reportState)) {
                        if (reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.text != null) {
                            reason =
                                reportBottomSheet.findViewById<EditText>(
                                    R.id.edt_other
                                )!!.text.toString()
                                    .trim()
                        }
                    }
                    // With no reason picked a toast asks for one; an empty catch-all text sends
                    // nothing and leaves the sheet open.
                    if (reason != null) {
                        if (reason.isNotEmpty()) {
                            // The result comes back through the reportProduct observer, which
                            // reloads the list and confirms with a toast.
                            viewModel.mutateReportProduct(
                                reason,
                                productId,
                                comment._id,
                                LoginUtil.curatorId
                            )
                            reportBottomSheet.dismiss()
                        }
                    } else {
                        Toast.makeText(
                            reportBottomSheet.context,
                            "โปรดเลือกเหตุผลในการรายงาน",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
            val btnDelete =
                bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!
            // The author of the comment sees only delete; everyone else sees only report.
            if (LoginUtil.curatorId == comment.curator.id) {
                btnDelete.visibility = View.VISIBLE
                btnDelete.setBackgroundResource(
                    R.drawable.suggest_detail_bottom_dialog_shape_2022
                )
                btnReportReview.visibility = View.GONE
            } else {
                bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!.visibility =
                    View.GONE
                btnReportReview.visibility = View.VISIBLE
            }
            bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!
                .setOnClickListener {
                    // The list is not reloaded here; it changes on the next fetch or refresh.
                    viewModel.mutateDeleteProductComment(comment._id, productId)
                    bottomSheetDialog.dismiss()
                }
            bottomSheetDialog.findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        } else {
            MajorUpdateConst.goToLogInActivity(this)
        }
    }

    /**
     * Requires the same signup status as the more menu; the current isLike decides between the
     * unlike and like mutations.
     */
    private fun commentLikeClick(like: ProductCommentItem) {
        val signupStatus =
            BaseApplication.sharedPreferences?.getString("SISTA_SIGNUP_STATUS", "not_login")
        if (signupStatus.equals("Success")) {
            // The row's isLike value decides the action, so a second tap before the list reloads
            // sends the same mutation again.
            if (like.isLike) {
                viewModel.mutateUnLikeComment(like._id)
                Utils.firebaseLogEvent(this, "PG25_FE8_unlike_android")
            } else {
                viewModel.mutateLikeComment(like._id)
                Utils.firebaseLogEvent(this, "PG25_FE8_like_android")
            }
        } else {
            MajorUpdateConst.goToLogInActivity(this)
        }
    }


    private fun onReportReasonClick(report: ProductReportsQuery.ProductReport) {
        reportState = report.statement
        // Picking the catch-all reason enables the text field, focuses it and opens the keyboard;
        // any other reason clears and disables the field and hides the keyboard.
        if ("อื่น ๆ" == report.statement) {
            reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.isEnabled = true
            reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.requestFocus()
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(reportBottomSheet.findViewById<EditText>(R.id.edt_other), 0)
        } else {
            reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.setText("")
            reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.isEnabled = false
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!
                    .windowToken,
                0
            )
        }
    }

    internal fun toArticleReadMoreClick(articleId: String) {
        // The article id goes under the "suggest_id" extra that SuggestDetailActivity is opened
        // with.
        val intent = Intent(this, SuggestDetailActivity::class.java)
        intent.putExtra("suggest_id", articleId)
        startActivity(intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts like the back button and closes this screen.
            android.R.id.home -> {
                super.onBackPressed()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
