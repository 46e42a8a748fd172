/*
 * Shows one curator's review articles as a paged Epoxy list and handles liking, reporting and
 * deleting them. When the view is created, the article cache is cleared, and only then is the
 * paging flow collected into ProfileReviewArticleController. A curator id from the activity-scoped
 * ProfileSharedViewModel starts loadProfileReviewPaging and is kept in curatorId, which later
 * decides whether the option sheet offers delete or report. The report sheet is built once per
 * view and filled with reasons from SuggestDetailViewModel, while reportState carries the chosen
 * reason from the reason tap to the send button. Opening a review starts SuggestDetailActivity for
 * a result, and its return goes through reload().
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelio.sistacafeapplication.Activities.NewMainActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.suggest.ReportRVAdapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleDataRoomCacheModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.profile.ProfileReviewArticleController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileReviewFeedViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileSharedViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.suggest.SuggestDetailViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentProfileReviewArticleListBinding
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery
import com.elbelio.sistacafeapplication.type.ReportType
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * caller picks what reload() does after the detail screen returns. Only "NewProfileFragment"
 * triggers an action. It travels in the arguments, so a fragment the system rebuilds keeps it.
 */
class ProfileReviewArticleListFragment() : Fragment() {

    /**
     * The empty primary constructor is the one a rebuilt fragment goes through; this one only
     * writes the tag into a new Bundle, replacing any arguments set before.
     */
    constructor(caller: String) : this() {
        arguments = Bundle().apply { putString("caller", caller) }
    }

    /**
     * Read on every access, so it is null when no arguments were set or the key is missing;
     * reload() then matches no branch and does nothing.
     */
    private val caller: String? get() = arguments?.getString("caller")

    /**
     * Valid from onCreateView to onDestroyView; binding throws outside that span, so code that can
     * run after the view is gone must read _binding, as onSaveInstanceState does.
     */
    private var _binding: FragmentProfileReviewArticleListBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated; the report-success observer and the load-state listener both use
     * it, so neither may run earlier.
     */
    lateinit var pagingController: ProfileReviewArticleController
    /**
     * Starts at 0 and is overwritten by each non-null id from the shared view model; onOptionClick
     * compares it with LoginUtil.curatorId to decide whether the viewer owns these reviews.
     */
    var curatorId = 0

    internal val viewModel by viewModel<ProfileReviewFeedViewModel>()
    /**
     * Scoped to the hosting activity, so the curator id set by another fragment in that activity
     * reaches this one.
     */
    private val sharedViewModel by activityViewModels<ProfileSharedViewModel>()

    private val reviewViewModel: SuggestDetailViewModel by viewModel()
    /**
     * Created in onViewCreated; onOptionClick and onReportReasonClick both expect it to exist
     * already.
     */
    private lateinit var reportBottomSheet: BottomSheetDialog
    /**
     * Holds the statement of the last reason tapped, or the trimmed free text; it stays null until
     * a reason is tapped.
     */
    private var reportState: String? = null
    private var deleteCacheJob: Job? = null


    /**
     * Created with the fragment, so the same adapter is reattached to each new report sheet; every
     * row tap goes to onReportReasonClick.
     */
    private val reportRVAdapter =
        ReportRVAdapter() { reportItem -> onReportReasonClick(reportItem) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProfileReviewArticleListBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d("LifeCycle", "ProfileReviewArticleFragment ON SAVE STATE")
        // Stores the first visible adapter position while the view exists; on the back stack it is
        // gone and nothing is stored. The cast requires epoxyRecView's layout manager to be a
        // LinearLayoutManager (the list's own, or a GridLayoutManager).
        val scrollPosition = ((_binding ?: return).epoxyRecView.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()
        outState.putInt("ScrollPosition", scrollPosition)
    }

    /**
     * Runs after onViewCreated, so the scroll applies to the list already bound to the controller;
     * with no stored position it scrolls to 0.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val recyclerView = binding.epoxyRecView
        savedInstanceState?.let {
            if (savedInstanceState != null) {
                (savedInstanceState.getInt("ScrollPosition", 0)).also {
                    Log.d("LifeCycle", "ProfileReviewArticleFragment ON STATE RESTORE : scrollPosition => $it")
                    recyclerView.scrollToPosition(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("LifeCycle", "ProfileReviewArticleListFragment ON VIEW CREATED with caller => $caller")

        // The controller calls back into this fragment for a row tap, the option menu and the like
        // button.
        pagingController = ProfileReviewArticleController(
            requireContext(),
            ::onReviewClick ,
            ::onOptionClick,
            ::floatingLikeButtonClick
        )

        // Bound to the view lifecycle, so each new view registers once; every non-null id launches
        // loadProfileReviewPaging in a coroutine that waits for the started state, and the id is
        // stored right after that launch.
        sharedViewModel.curatorId.observe(viewLifecycleOwner){ shareId ->
            if (shareId != null) {
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    loadProfileReviewPaging(shareId)
                }
                curatorId = shareId
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The cache clear runs as a child job, and join() suspends only this coroutine, so the
            // paging flow is requested after the clear ends, using curatorId's value at that
            // moment. collectLatest cancels an unfinished submission when newer PagingData
            // arrives.
            deleteCacheJob = launch {
                viewModel.clearArticleCache()
            }
            deleteCacheJob?.join()
            viewModel.profileReviewFlow(curatorId,20).collectLatest {
                SubmitPagingDataLambda(this@ProfileReviewArticleListFragment).invoke(it)
            }
        }

        // The query starts before the observer exists; LiveData hands the latest value to the new
        // observer, so an early result is not lost.
        reviewViewModel.queryReportsList()
        observeReportReasonList()

        reportBottomSheet =
            BottomSheetDialog(requireContext(), R.style.SuggestDetailBottomSheetTheme).also { bottomDialog ->
                bottomDialog.setContentView(R.layout.suggest_detail_report_bottom_dialog)
                bottomDialog.findViewById<RecyclerView>(R.id.rv_report_radio_btn)!!.adapter = reportRVAdapter
                bottomDialog.findViewById<ImageView>(R.id.btn_close)!!.setOnClickListener {
                    reportBottomSheet.dismiss()
                }
            }

        binding.epoxyRecView.setController(pagingController)
        // The empty text shows only when the refresh ended without error, no more pages remain and
        // the adapter holds no rows; for example, a first page of zero items with the end reached
        // shows it, while a refresh still loading hides it.
        pagingController.addLoadStateListener { loadState ->
            with(binding){
                txtEmptyList.isVisible =
                    loadState.source.refresh is LoadState.NotLoading &&
                            loadState.append.endOfPaginationReached &&
                            pagingController.adapter.itemCount < 1
            }
        }

        // Pull To Refresh Fn.
        with(binding.swipeRefreshLayout) {
            // Reloading is handed to CollectPagingLambda in the view's scope; the spinner is
            // cleared after a fixed one-second delay whether or not that load has finished.
            this.setOnRefreshListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    CollectPagingLambda(this@ProfileReviewArticleListFragment).invoke(this)
                }
                lifecycleScope.launch {
                    delay(1000)
                    this@with.isRefreshing = false
                }
            }
        }
    }

    /**
     * isLike true means the item is already liked, so an unlike is sent; with like_count 5 this
     * sends pushUnLike with 4, and with isLike false it sends pushLike with 6. like_count must not
     * be null, or !! throws.
     */
    private fun floatingLikeButtonClick(item: ArticleDataModel, isLike: Boolean) {
        if (isLike) {
            Log.d("LikeBtn", "Push UnLike On #${item._id}")
            reviewViewModel.pushUnLike(item._id, item.like_count!!.minus(1))
        } else {
            Log.d("LikeBtn", "Push Like On #${item._id}")
            reviewViewModel.pushLike(item._id, item.like_count!!.plus(1))
        }
    }

    // Transform Flow Type (Area)
    // mapCacheToArticleModel and articleDataModelMapping: the extensions in
    // ProfileReviewCacheModelMapping.kt and ProfileReviewArticleDataModelMapping.kt.

    private val suggestDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs for any result code, cancel included, so each return from the detail screen goes
        // through reload().
        reload()
        Log.d("LifeCycle", "ProfileReviewArticleListFragment ACTIVITY RESULT")
    }

    private fun openSuggestDetailActivity(intent: Intent) {
        suggestDetailLauncher.launch(intent)
    }

    private fun onReviewClick(review: ArticleDataModel) {
        val intent = Intent(requireActivity(), SuggestDetailActivity::class.java)
        // The detail screen receives the article's _id under the "suggest_id" key.
        intent.putExtra("suggest_id", review._id)
        openSuggestDetailActivity(intent)
    }

    /**
     * Only the "NewProfileFragment" tag does anything: it starts NewMainActivity with an "order"
     * extra and no transition animation. "ProfileFragment" and any other value leave the screen as
     * it is.
     */
    private fun reload(){
        when(caller){
            "ProfileFragment" -> {

            }
            "NewProfileFragment" -> {
                Intent(activity, NewMainActivity::class.java).apply {
                    putExtra("order", "open profile fragment")
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }.also {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Builds a new option sheet on each tap, so listeners set here bind to this review only.
     */
    private fun onOptionClick(review: ArticleDataModel){
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.SuggestDetailBottomSheetTheme)
        bottomSheetDialog.setContentView(R.layout.suggest_detail_more_bottom_dialog)

        bottomSheetDialog.findViewById<Button>(R.id.btn_report_review)!!.setOnClickListener {
            bottomSheetDialog.dismiss()
            reportBottomSheet.show()
            val bottomReportDialog = reportBottomSheet
            bottomReportDialog.findViewById<ImageView>(R.id.btn_close)!!.setOnClickListener {
                reportBottomSheet.dismiss()
            }
            // If the free-text reason is chosen or reportState is empty, the trimmed text of
            // edt_other replaces it. A reason that is still null or empty shows a toast and keeps
            // the sheet open; otherwise the report is sent with the signed-in curator id.
            bottomReportDialog.findViewById<Button>(R.id.btn_send_report)!!.setOnClickListener {
                if (reportState == "อื่น ๆ" || reportState == "") {
                    if (reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.text != null) {
                        reportState =
                            reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.text.toString().trim()
                    }
                }
                if (reportState == null || reportState!!.isEmpty()) {
                    Toast.makeText(bottomReportDialog.context, "โปรดเลือกเหตุผลในการรายงาน", Toast.LENGTH_SHORT).show()
                } else {
                    reviewViewModel.reportArticleOnSuggest(review._id, LoginUtil.curatorId, reportState!!)
                    bottomReportDialog.dismiss()
                    bottomReportDialog.onDetachedFromWindow()
                }
            }
        }

        // When the signed-in curator owns this list, delete is shown and report hidden; for anyone
        // else it is the reverse.
        if(LoginUtil.curatorId == curatorId){
            bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!.apply {
                   this.visibility = View.VISIBLE
                    setBackgroundResource(R.drawable.suggest_detail_bottom_dialog_shape_2022)
                    setOnClickListener {
                        reviewViewModel.deleteArticle(review._id)
                    }
                }
            bottomSheetDialog.findViewById<Button>(R.id.btn_report_review)!!.visibility = View.GONE
        } else {
            bottomSheetDialog.findViewById<Button>(R.id.btn_delete)!!.apply {
                visibility = View.GONE
                setOnClickListener {
                    reviewViewModel.deleteArticle(review._id)
                }
            }
            bottomSheetDialog.findViewById<Button>(R.id.btn_report_review)!!.visibility = View.VISIBLE
        }

        bottomSheetDialog.findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * The free-text entry enables edt_other, focuses it and opens the keyboard. Any other reason
     * clears and disables that field and hides the keyboard.
     */
    private fun onReportReasonClick(item: ProductReportsQuery.ProductReport) {
        reportState = item.statement
        if (item.statement == "อื่น ๆ") {
            reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.apply {
                isEnabled = true
                requestFocus()
                val mgr = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mgr.showSoftInput(reportBottomSheet.findViewById<EditText>(R.id.edt_other), 0)
            }
        } else {
            reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.apply {
                setText("")
                isEnabled = false
                val mgr = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mgr.hideSoftInputFromWindow(reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.windowToken, 0)
            }
        }
    }

    private fun observeReportReasonList() {
        reviewViewModel.reportTextList.observe(viewLifecycleOwner) { reportList ->
            when (reportList) {
                is ViewState.Loading -> {}
                is ViewState.Success -> {
                    // Appends the free-text entry, with an empty _id, after the server's reasons.
                    // If the response data or its list is null, the whole expression is null and
                    // that null is what gets submitted.
                    val list = reportList.value?.data?.productReports?.plus(
                        listOf(
                            ProductReportsQuery.ProductReport(_id = "", statement = "อื่น ๆ", type = ReportType.UNKNOWN__)
                        )
                    )
                    reportRVAdapter.submitList(list)
                }
                is ViewState.Error -> {}
                else -> {}
            }
        }

        // observe REPORT send
        reviewViewModel.reportArticle.observe(viewLifecycleOwner) { send ->
            when (send) {
                is ViewState.Loading -> {}
                is ViewState.Success -> pagingController.apply {
                    // After a successful report the list is refreshed, the free text is cleared
                    // and the report sheet is closed before the toast.
                    refresh()
                    reportBottomSheet.findViewById<EditText>(R.id.edt_other)!!.setText("")
                    reportBottomSheet.dismiss()
                    Toast.makeText(
                        requireContext(),
                        "ได้รับข้อมูลรายงานเรียบร้อยแล้ว",
                        Toast.LENGTH_SHORT
                    ).show()

                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be released; after this, binding throws until the
        // next onCreateView.
        _binding = null
    }

    override fun onResume() {
        // This callback and the start, pause and stop callbacks below only log lifecycle changes.
        super.onResume()
        Log.d("LifeCycle", "ProfileReviewArticleListFragment ON RESUME")
    }

    override fun onStart() {
        super.onStart()
        Log.d("LifeCycle", "ProfileReviewArticleListFragment ON START")
    }

    override fun onPause() {
        super.onPause()
        Log.d("LifeCycle", "ProfileReviewArticleListFragment ON VIEW PAUSE")
    }

    override fun onStop() {
        super.onStop()
        Log.d("LifeCycle", "ProfileReviewArticleListFragment ON STOP")
    }

}
