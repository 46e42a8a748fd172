/*
 * Shows every comment on one suggest item in a reversed list, and lets a signed-in user post
 * comments, delete their own or report someone else's. onCreate reads the item id from the intent,
 * builds the two bottom sheets and the report adapter, starts the report-reason query, and
 * collects the paged comment flow into the Epoxy controller. The view model's LiveData results
 * drive the rest: a posted or deleted comment refreshes the controller, and the reason list fills
 * the report sheet. reportState is shared between the reason-click callback and the send-report
 * button, so a reason has to be tapped before a report can go out.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.suggest.ReportRVAdapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.suggest.SuggestDetailAllCommentController
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.suggest.SuggestDetailViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.ActivitySuggestDetailAllCommentBinding
import com.elbelio.sistacafeapplication.feature_explore.ArticleArticleCommentsQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery
import com.elbelio.sistacafeapplication.type.ReportType
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuggestAllCommentActivity : AppCompatActivity() {
/**
 * Inflated on first access, which is the setContentView call in onCreate.
 */
private val binding: ActivitySuggestDetailAllCommentBinding by lazy {
    ActivitySuggestDetailAllCommentBinding.inflate(layoutInflater) }
private val commentViewModel: SuggestDetailViewModel by viewModel()
/**
 * Set only when the intent carries the item id extra; the comment flow, delete and report calls
 * all read it.
 */
private lateinit var articleId: String
private lateinit var epoxyController: SuggestDetailAllCommentController
private lateinit var reportRVAdapter: ReportRVAdapter
/**
 * Null until a reason row is tapped; the send-report handler treats null as no reason chosen.
 */
private var reportState:String? = null
/**
 * Sheet listing the report reasons, with a free-text field for the "other" entry.
 */
private lateinit var reportBottomSheet: BottomSheetDialog
/**
 * Per-comment action menu (report, delete, cancel) opened from a comment's more button.
 */
private lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen event is logged again each time the activity returns
        // to the foreground.
        Utils.sendFirebaseAnalyticScreen(this,"PG21_Android","PG21_Android")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val itemId = intent.getStringExtra("SUGGEST_DETAIL_ITEM_ID")
        if (itemId != null) {
            articleId = itemId
        }

        bottomSheetDialog = BottomSheetDialog(this, R.style.SuggestDetailBottomSheetTheme)
        bottomSheetDialog.setContentView(R.layout.suggest_detail_more_bottom_dialog)

        reportBottomSheet = BottomSheetDialog(this, R.style.SuggestDetailBottomSheetTheme)
        reportRVAdapter = ReportRVAdapter {
            onReportStateClick(it)
        }

        // The result comes back through reportTextList, which observeLiveData subscribes to;
        // LiveData hands its latest value to an observer once it becomes active, so starting the
        // query first does not lose it.
        commentViewModel.queryReportsList()
        observeLiveData()

        // Set up bottom sheet for report selection
        reportBottomSheet.setContentView(R.layout.suggest_detail_report_bottom_dialog)
        // The double-bang assumes the sheet layout set just above contains these views.
        val rvReport = reportBottomSheet.findViewById<RecyclerView>(R.id.rv_report_radio_btn)!!
        rvReport.adapter = reportRVAdapter
        reportBottomSheet.findViewById<ImageView>(R.id.btn_close)!!.setOnClickListener {
            reportBottomSheet.dismiss()
        }

        //Set up epoxy model view
        epoxyController = SuggestDetailAllCommentController(::btnMoreCommentClick, ::onProfileClick)
        lifecycleScope.launch {
            // collectLatest drops work on an older emission when a newer one arrives;
            // lifecycleScope cancels the collection when the activity is destroyed.
            commentViewModel.allCommentsFlow(articleId).collectLatest { data ->
                epoxyController.submitData(data)
            }
        }

        binding.rvAllComment.setController(epoxyController)
        // With both flags set, adapter position 0 sits at the bottom beside the input box, and the
        // list opens at that end.
        val linearLayoutManager = LinearLayoutManager(this).apply {
            reverseLayout = true
            stackFromEnd = true
        }
        binding.rvAllComment.layoutManager = linearLayoutManager

        // Stays disabled until the text watcher sees non-empty text.
        binding.btnSendComment.isEnabled = false
        val filter: InputFilter = object : InputFilter {
            override fun filter(
                source: CharSequence, start: Int, end: Int,
                dest: Spanned, dstart: Int, dend: Int
            ): CharSequence? {
                // Rejects the whole inserted text when it starts with whitespace and the field is
                // still empty, so a comment cannot begin with a space or newline. Typing " " into
                // an empty box inserts nothing, but " " after "hi" passes; pasting " hello" into
                // an empty box is dropped entirely.
                if (source.isNotEmpty() && Character.isWhitespace(source[0])) {
                    if (binding.edtComment.text.toString().isEmpty()) {
                        return ""
                    }
                }
                return source
            }
        }
        binding.edtComment.filters = arrayOf(filter)

        binding.edtComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Every edit scrolls back to position 0 and re-derives the button state from the
            // current text.
            override fun afterTextChanged(s: Editable?) {
                binding.rvAllComment.smoothScrollToPosition(0)
                binding.btnSendComment.isEnabled = binding.edtComment.text!!.isNotEmpty()
            }
        })

        val srl = binding.swipeRefreshLayout
        srl.setOnRefreshListener {
            // The spinner is hidden after a fixed second whether or not the refresh has finished
            // loading.
            epoxyController.refresh()
            lifecycleScope.launch {
                delay(1000L)
                srl.isRefreshing = false
            }
        }

        //User post comment
        val userId = LoginUtil.curatorId
        // userId is read once when onCreate runs, so each post uses that value.
        binding.btnSendComment.setOnClickListener {
            val userComment = binding.edtComment.text?.toString() ?: ""
            // Clearing the field also fires the text watcher, which disables the send button
            // again.
            binding.edtComment.setText("")
            commentViewModel.mutateComment(userComment, itemId!!, userId)
        }

        binding.btnClose.setOnClickListener {
            onBackPressed()
            finish()
        }
    }

    private fun onProfileClick(curatorId: Int) {
        MajorUpdateConst.navigateToProfileActivity(curatorId, this)
    }

    private fun observeLiveData() {
        // On success, the controller reloads and an adapter observer is registered that scrolls to
        // position 0 whenever items are inserted at the start, keeping a new comment in view.
        commentViewModel.postComment.observe(this){state->
            if (state is ViewState.Success){
                epoxyController.refresh()
                epoxyController.adapter.registerAdapterDataObserver(object :
                    RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        if (positionStart == 0) {
                            binding.rvAllComment.smoothScrollToPosition(0)
                        }
                    }
                })
            }
        }
        // Delete results only trigger a reload; other states are ignored.
        commentViewModel.deleteComment.observe(this){state->
            if (state is ViewState.Success) {
                epoxyController.refresh()
            }
        }

        commentViewModel.reportTextList.observe(this) {

            when (it) {
                is ViewState.Loading -> {}
                is ViewState.Success -> {
                    // If the response or its productReports list is null, report stays null and
                    // submitList receives null; otherwise the "other" entry is appended as the
                    // last row.
                    val response: Response<ProductReportsQuery.Data>? = it.value
                    val reportList = response?.data?.productReports
                    // Extra "other" entry lets the user type a custom reason
                    val addOtherButton = listOf(
                        ProductReportsQuery.ProductReport(
                            _id = "",
                            statement = "อื่น ๆ",
                            type = ReportType.UNKNOWN__
                        )
                    )
                    val report = reportList?.plus(addOtherButton)
                    reportRVAdapter.submitList(report)
                }
                is ViewState.Error -> {}
            }

        }

        // On success the typed "other" text is cleared and a confirmation toast is shown.
        commentViewModel.reportComment.observe(this) {
            if (it is ViewState.Success){
                reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.setText("")
                reportBottomSheet.onDetachedFromWindow()
                Toast.makeText(this, "ได้รับข้อมูลรายงานเรียบร้อยแล้ว", Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun onReportStateClick(it: ProductReportsQuery.ProductReport) {
        // Holds the chosen statement. For the "other" entry the typed text is sent in its place
        // when the report is sent.
        reportState = it.statement
        // Choosing "other" enables and focuses the free-text field and opens the keyboard; any
        // other reason clears and disables it and hides the keyboard, so earlier typed text is not
        // sent with a listed reason.
        if (it.statement == "อื่น ๆ") {
            reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.apply {
                isEnabled = true
                requestFocus()
            }
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!, 0)
        } else {
            reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.apply {
                setText("")
                isEnabled = false
            }
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.windowToken, 0)
        }
    }

    /**
     * Comment actions need the stored sign-up status to equal "Success". A missing key falls back
     * to "not_login", and null preferences give a null string whose equals check is false, so both
     * cases go to login.
     */
    private fun btnMoreCommentClick(data: ArticleArticleCommentsQuery.Item) {
        val sharedPref = BaseApplication.sharedPreferences
        if (sharedPref?.getString("SISTA_SIGNUP_STATUS", "not_login").equals("Success")) {

            bottomSheetDialog.show()
            bottomSheetDialog.findViewById<Button>(R.id.btn_report_review)!!.setOnClickListener {
                bottomSheetDialog.dismiss()
                reportBottomSheet.show()

                reportBottomSheet.findViewById<Button>(R.id.btn_send_report)!!.setOnClickListener {
                    // For the "other" entry, the trimmed typed text replaces the statement: typing
                    // "  spam  " sends "spam". Any other reason is sent as its statement text.
                    var chosenState = reportState
                    if (reportState == "อื่น ๆ") {
                        if (reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.text != null) {
                            chosenState =
                                reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.text.toString()
                                    .trim()
                        }
                    }
                    // A null choice shows the pick-a-reason toast. An empty choice, such as
                    // "other" with a blank field, sends nothing and leaves the sheet open without
                    // a toast.
                    if (chosenState != null) {
                        if (chosenState.isNotEmpty()) {
                            val reportUserId = LoginUtil.curatorId
                            // The report carries the article id, the comment's _id, the current
                            // curator id and the reason; the outcome arrives through
                            // reportComment.
                            commentViewModel.reportCommentOnSuggest(articleId, data._id, reportUserId, chosenState)
                            reportBottomSheet.dismiss()
                        }
                    } else {
                        Toast.makeText(
                            reportBottomSheet.context,"โปรดเลือกเหตุผลในการรายงาน",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // The comment's author sees delete but not report, and everyone else sees the reverse,
            // because visibility is reset on each open.
            if (LoginUtil.curatorId == data.curator.id) {
                bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!.apply {
                    visibility = View.VISIBLE
                    setBackgroundResource(R.drawable.suggest_detail_bottom_dialog_shape_2022)
                }
                bottomSheetDialog.findViewById<Button>(R.id.btn_report_review)!!.visibility =
                    View.GONE
            } else {
                bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!.visibility =
                    View.GONE
                bottomSheetDialog.findViewById<Button>(R.id.btn_report_review)!!.visibility =
                    View.VISIBLE
            }

            bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!.setOnClickListener {
                val commentId = data._id
                // The result comes back through deleteComment, whose observer reloads the list.
                commentViewModel.deleteComment(commentId, articleId)
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        } else {
            // Users who are not signed in get the login screen instead of the menu.
            MajorUpdateConst.goToLogInActivity(this)
        }
    }
}
