/*
 * Shows one product's detail screen: its data, its first three comments, photos, and links to the
 * brand's site and a purchase page. onCreate reads the product id, builds two reusable bottom
 * sheets for comment actions and reporting, and registers LiveData observers on ProductViewModel.
 * fetchData starts the product and comment queries, and each observer writes its result into
 * ProductDetailController's fields or into the report list adapter. Comment clicks come back from
 * the controller through the six function references passed to it. Like, report and delete actions
 * first check the stored sign-up status and send signed-out users to login. After a delete or a
 * report succeeds, fetchData runs again.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.suggest.ReportRVAdapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.product.ProductCommentItem
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.product.ProductDetailController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.product.ProductViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.ActivityProductDetailBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery
import com.elbelio.sistacafeapplication.type.ReportType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.stfalcon.imageviewer.StfalconImageViewer

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductDetailActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityProductDetailBinding.inflate(layoutInflater)
    }
    /**
     * Koin resolves this lazily, so parametersOf(productId) is read on first access; productId
     * must be assigned before then, which holds because the first access is in fetchData after
     * onCreate sets it.
     */
    private val viewModel: ProductViewModel by viewModel {
        parametersOf(
            productId
        )
    }
    private lateinit var productId: String
    private lateinit var reportRVAdapter: ReportRVAdapter
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var reportBottomSheet: BottomSheetDialog
    /**
     * Holds the statement of the picked report reason, or the typed text once a free-text report
     * is sent; null until a reason is picked, which the send button treats as nothing chosen.
     */
    private var reportState: String? = null
    /**
     * Lazy, so the controller and its callback references are created on first use in fetchData or
     * setController.
     */
    private val productController by lazy {
        ProductDetailController(
            ::commentLikeClick,
            ::commentMoreClick,
            ::allCommentClick,
            ::onProfileClick,
            ::onPhotoClick,
            ::toArticleReadMoreClick
        )
    }

    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(this, "PG24_Android", "PG24_Android")
    }

    override fun onResume() {
        super.onResume()
        fetchData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // This id goes to the ViewModel factory, to every query and mutation, and to the
        // create-comment screen.
        productId = intent.getStringExtra("product_id").toString()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Row clicks in the report sheet go to onReportReasonClick, which updates reportState and
        // the free-text field.
        reportRVAdapter = ReportRVAdapter { onReportReasonClick(it) }

        bottomSheetDialog = BottomSheetDialog(this, R.style.SuggestDetailBottomSheetTheme)
        bottomSheetDialog.setContentView(R.layout.suggest_detail_more_bottom_dialog)

        reportBottomSheet = BottomSheetDialog(this, R.style.SuggestDetailBottomSheetTheme)
        reportBottomSheet.setContentView(R.layout.suggest_detail_report_bottom_dialog)
        // The reason rows come from the reportTextList observer, which adds one local free-text
        // entry at the end.
        reportBottomSheet.findViewById<RecyclerView>(R.id.rv_report_radio_btn)!!.apply {
            adapter = reportRVAdapter
        }
        reportBottomSheet.findViewById<ImageView>(R.id.btn_close)!!.setOnClickListener {
            reportBottomSheet.dismiss()
        }


        // The spinner clears after a fixed one-second delay, not when the queries finish.
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                lifecycleScope.launch {
                    fetchData()
                    delay(1000)
                    isRefreshing = false
                }
            }
        }
        // onResume calls fetchData again, so the screen also reloads when the user comes back from
        // another activity, such as the create-comment screen.
        fetchData()

        observeLiveData()

        // Report reasons load once per activity creation; pull-to-refresh and onResume do not
        // reload them.
        viewModel.queryReportsList()
        binding.rvSuggestDetail.setController(productController)
        binding.btnWriteReview.setOnClickListener {
            // A null preferences object gives null, which is not "Success", so the user is treated
            // as signed out.
            if (BaseApplication.sharedPreferences?.getString(
                    "SISTA_SIGNUP_STATUS", "not_login"
                ) == "Success"
            ) {
                val intent = Intent(this, ProductDetailCreateComment::class.java)
                intent.putExtra("product_id", productId)
                startActivity(intent)
                Utils.firebaseLogEvent(this, "PG24_FE8_create_Android")
            } else {
                MajorUpdateConst.goToLogInActivity(this)
            }
        }
    }

    fun onProfileClick(curatorId: Int) {
        MajorUpdateConst.navigateToProfileActivity(curatorId, this)
    }

    /**
     * The parameter is the product, so its _id is passed as product_id; the analytics event is
     * logged whether or not the user is signed in.
     */
    fun allCommentClick(comment: ProductProductQuery.ProductProduct) {
        if (BaseApplication.sharedPreferences?.getString(
                "SISTA_SIGNUP_STATUS", "not_login"
            ) == "Success"
        ) {
            val intent = Intent(this, ProductDetailAllComment::class.java)
            intent.putExtra("product_id", comment._id)
            startActivity(intent)
        } else {
            MajorUpdateConst.goToLogInActivity(this)
        }
        Utils.firebaseLogEvent(this,"PG24_all_comment_Android")
    }

    /**
     * Glide loads each image URL only when the viewer shows that page; position picks the first
     * image shown.
     */
    fun onPhotoClick(photo: ArrayList<String>, position: Int) {
        StfalconImageViewer.Builder<String>(this, photo) { view: ImageView, image: String? ->
            Glide.with(this).load(image).into(view)
        }
            .withStartPosition(position)
            .withBackgroundColorResource(R.color.colorBlackAndStillBlackInDarkMode)
            .withImagesMargin(R.dimen.imageViewDimen)
            .withContainerPadding(R.dimen.imageViewDimen)
            .allowSwipeToDismiss(true)
            .show()
    }

    /**
     * Picking the appended free-text reason enables and focuses the text field and opens the
     * keyboard. Any other reason clears and disables the field and hides the keyboard, so text
     * typed for an earlier free-text choice is not sent later.
     */
    private fun onReportReasonClick(report: ProductReportsQuery.ProductReport) {
        reportState = report.statement
        if (report.statement == "อื่น ๆ") {
            reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.apply {
                this.isEnabled = true
                this.requestFocus()
            }
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(reportBottomSheet.findViewById<EditText>(R.id.edt_other), 0)
        } else {
            reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.apply {
                setText("")
                isEnabled = false
            }
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.windowToken, 0
            )
        }
    }

    /**
     * Both sheets are shared by all comments, so every call sets the listeners again and they
     * capture the current comment. The owner of a comment sees only delete; everyone else sees
     * only report.
     */
    fun commentMoreClick(
        comment: ProductCommentItem
    ) {
        if (BaseApplication.sharedPreferences?.getString(
                "SISTA_SIGNUP_STATUS", "not_login"
            ) == "Success"
        ) {
            val bottomSheetDialog: BottomSheetDialog = bottomSheetDialog
            val btnReport = bottomSheetDialog.findViewById<Button>(R.id.btn_report_review)!!

            btnReport.setOnClickListener {
                bottomSheetDialog.dismiss()
                reportBottomSheet.show()
                // Setting the listener each time the sheet opens replaces the earlier one, so only
                // the latest comment is reported.
                reportBottomSheet.findViewById<Button>(R.id.btn_send_report)!!
                    .setOnClickListener {
                        // For the free-text reason, the trimmed field text takes its place.
                        // Example: "  spam " is sent as "spam", but a field with only spaces
                        // becomes "", which sends nothing and shows no toast, because let still
                        // gives a non-null Unit.
                        if (reportState == "อื่น ๆ" || reportState == "") {
                            reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.apply {

                                if (this.text != null) {
                                    reportState =
                                        reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.text.toString()
                                            .trim()
                                }
                            }
                        }
                        // The toast shows only when reportState is null, meaning no reason was
                        // picked since the screen was created.
                        reportState?.let {
                            if (it.isNotEmpty()) {
                                viewModel.mutateReportProduct(
                                    it,
                                    productId,
                                    comment._id,
                                    curatorId = LoginUtil.curatorId
                                )
                                reportBottomSheet.dismiss()
                            }
                        } ?: Toast.makeText(
                            reportBottomSheet.context,
                            "โปรดเลือกเหตุผลในการรายงาน",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            }

            // Ownership is decided by comparing the signed-in curator id with the comment author's
            // id.
            if (LoginUtil.curatorId == comment.curator.id) {
                bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!.visibility = View.VISIBLE
                bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!
                    .setBackgroundResource(R.drawable.suggest_detail_bottom_dialog_shape_2022)
                bottomSheetDialog.findViewById<Button>(R.id.btn_report_review)!!.visibility =
                    View.GONE
            } else {
                bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!.visibility = View.GONE
                bottomSheetDialog.findViewById<Button>(R.id.btn_report_review)!!.visibility =
                    View.VISIBLE
            }
            bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!.setOnClickListener {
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

    fun commentLikeClick(
        like: ProductCommentItem
    ) {
        if (BaseApplication.sharedPreferences?.getString(
                "SISTA_SIGNUP_STATUS", "not_login"
            ) == "Success"
        ) {
            // The current isLike chooses the mutation, so each click flips the state the server
            // last returned.
            if (like.isLike) {
                viewModel.mutateUnLikeComment(like._id)
                Utils.firebaseLogEvent(this,"PG24_FE8_unlike_Android")
            } else {
                viewModel.mutateLikeComment(like._id)
                Utils.firebaseLogEvent(this,"PG24_FE8_like_Android")
            }
        }else{
            MajorUpdateConst.goToLogInActivity(this)
        }
    }

    fun toArticleReadMoreClick(articleId: String) {
        val intent = Intent(this, SuggestDetailActivity::class.java)
        intent.putExtra("suggest_id", articleId)
        startActivity(intent)
    }
    /**
     * Only the first three comments are requested (skip 0, limit 3); the full list opens through
     * allCommentClick. requestModelBuild runs right away, from whatever the controller holds at
     * that moment, before these results arrive.
     */
    fun fetchData() {

        viewModel.queryProductDetailById(productId, 700, 300)
        viewModel.queryProductComment(
            skip = 0,
            limit = 3,
            productId = productId,
            400
        )
        productController.requestModelBuild()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun observeLiveData() {
        // Each Success result sets the click listeners again, so they always use the latest
        // product.
        this.viewModel.productItem.observe(this) {
            when (it) {
                is ViewState.Loading -> {}
                is ViewState.Success -> {
                    val response = it.value
                    val product = response?.data?.productProduct?.let { it1 ->
                        productController.productById = listOf(it1)
                        // The brand and purchase buttons are enabled only when the matching link
                        // is not empty.
                        binding.btnBrandOfficial.isEnabled = it1.link_official_brand!!.isNotEmpty()
                        binding.btnPurchaseNow.isEnabled = it1.link_affiliate!!.isNotEmpty()
                        it1
                    }

                    binding.btnBrandOfficial.setOnClickListener {
                        Utils.firebaseLogEvent(this,"PG24_FE8_brand_official_Android")
                        // The WebView replaces the whole activity content and runs JavaScript;
                        // onBackPressed puts the product layout back once the binding root is
                        // detached.
                        val myWebView = WebView(this)
                        setContentView(myWebView)
                        val webSettings = myWebView.settings
                        webSettings.javaScriptEnabled = true
                        product?.let { it1 -> myWebView.loadUrl(it1.link_official_brand!!) }

                    }

                    binding.btnPurchaseNow.setOnClickListener {
                        Utils.firebaseLogEvent(this,"PG24_FE8_affiliate_link_Android")
                        // ACTION_VIEW hands the affiliate URI to whatever app handles it, usually
                        // a browser.
                        val uri = Uri.parse(product?.link_affiliate)
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }

                }
                is ViewState.Error -> {
                    // Any product query error shows the no-internet dialog, whatever caused it.
                    GeneralHelper.getSharedInstance()
                        .createNoInternetDialogWithTitleMessageAndContext(
                            this.resources.getString(R.string.no_internet_title),
                            this.resources.getString(
                                R.string.no_internet_message
                            ),
                            this
                        )
                }
            }
        }

        viewModel.productComments.observe(this) {
            when (it) {
                is ViewState.Loading -> {}
                is ViewState.Success -> {
                    val productComment =
                        it.value
                    // Each item is copied field by field into ProductCommentItem, the type the
                    // controller callbacks receive.
                    productComment?.data?.productProductCommentWithEnum?.items?.let { it1 ->

                        productController.commentsList = it1.map {
                            ProductCommentItem(
                                __typename = it.__typename,
                                _id = it._id,
                                text = it.text,
                                images = it.images,
                                curator = it.curator,
                                createdAt = it.createdAt,
                                rating = it.rating,
                                like_count = it.like_count,
                                isLike = it.isLike,
                                tag = it.tag,
                                article = it.article
                            )
                        }
                    }

                }
                is ViewState.Error -> {

                }

            }
        }

        // A successful delete reloads the product and comments so the removed comment disappears.
        viewModel.deleteComment.observe(this) {
            when (it) {
                is ViewState.Success -> {
                    fetchData()
                }
                is ViewState.Loading -> {

                }

                is ViewState.Error -> {

                }
            }
        }
        viewModel.reportTextList.observe(this) {
            when (it) {
                is ViewState.Loading -> {}
                is ViewState.Success -> {
                    val report = it.value
                    // The extra entry has an empty _id and the same statement that
                    // onReportReasonClick and the send button compare against. If productReports
                    // is null, submitList(null) clears the list.
                    reportRVAdapter.submitList(
                        report?.data?.productReports?.let { it1 ->
                            it1 + listOf(
                                ProductReportsQuery.ProductReport(_id = "", statement = "อื่น ๆ", type = ReportType.PRODUCTCOMMENT)
                            )
                        }
                    )
                }
                is ViewState.Error -> {}
                else -> {}
            }
        }

        viewModel.reportProduct.observe(this) {
            when (it) {
                is ViewState.Loading -> {}
                is ViewState.Success -> {
                    // After a successful report, the data reloads, the free-text field is cleared
                    // and a confirmation toast is shown.
                    fetchData()
                    reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.setText("")
                    reportBottomSheet.onDetachedFromWindow()
                    Toast.makeText(this, "ได้รับข้อมูลรายงานเรียบร้อยแล้ว", Toast.LENGTH_SHORT)
                        .show()
                }
                is ViewState.Error -> {}
                else -> {}
            }
        }
    }

    override fun onBackPressed() {
        // The brand's site (btnBrandOfficial) took the product's place: back shows the product again.
        if (binding.root.parent == null) return setContentView(binding.root)
        // With the product layout still attached, back handling goes to the superclass and then
        // finish closes the screen.
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up arrow goes straight to the superclass back handling, not through this
            // class's onBackPressed.
            android.R.id.home -> {
                super.onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
