/*
 * Shows a paged, filterable article feed for one category whose id, name and image come from the
 * fragment arguments. onViewCreated builds the epoxy controller, reads the arguments and calls
 * fetchData. fetchData clears the view model's article cache, collects its paging flow, maps each
 * item into ArticleDataModel and submits it to the controller, then asks the view model for the
 * category's sub-categories. The sub-category observer in handleFilterDialog fills a full-screen
 * checkbox dialog; checked boxes collect ids in subCatList, and the apply button reruns fetchData
 * with them. Item clicks and like taps come back from the controller through callbacks and go to
 * the detail screen and the view model.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.suggest

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Activities.LoginAndSignUpAndForgotPasswordActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.Curator
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.ArticleContent
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.suggest.SuggestFeedWithCategoryPagingController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.createReview.CreateReviewActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.suggest.SuggestFeedViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentSuggestFeedWithFilterBinding
import com.elbelio.sistacafeapplication.databinding.SubCategoryCheckboxItemListBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuggestFeedWithFilter : Fragment() {
    private var _binding: FragmentSuggestFeedWithFilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView sets _binding to
     * null; reading it outside that window throws NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModel<SuggestFeedViewModel>()
    /**
     * Created in onViewCreated; the load-state listener, refresh calls and submitData all run
     * after that point.
     */
    lateinit var epoxyController: SuggestFeedWithCategoryPagingController
    /**
     * Built in handleFilterDialog; onDestroyView checks isInitialized before dismissing it.
     */
    private lateinit var filterDialog: Dialog
    /**
     * These three lateinit values are assigned only inside arguments?.let, so the fragment must be
     * given arguments; a missing key yields an empty string, while missing arguments make the
     * Glide call in onViewCreated throw UninitializedPropertyAccessException.
     */
    private lateinit var categoryId: String
    private lateinit var categoryName: String
    private lateinit var categoryImage: String
    /**
     * Ids of the currently checked sub-category boxes: checking adds an id, unchecking removes one
     * occurrence, and onDestroyView clears the list.
     */
    private val subCatList = mutableListOf<String>()
    /**
     * Holds the running feed collection so the next fetchData call can cancel it; otherwise two
     * flows would submit pages to the same controller.
     */
    private var fetchJob: Job? = null

    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(
            requireActivity(), "PG19_Android", "PG19_Android"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Log.d("SuggestFeedWithFilter", "ON CREATE VIEW")
        _binding =
            FragmentSuggestFeedWithFilterBinding.inflate(inflater, container, false)


        // Bound to viewLifecycleOwner at RESUMED, so the provider is active only while the view is
        // resumed; it handles just the toolbar up arrow (android.R.id.home) and returns false for
        // any other item so other providers can handle it.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return if (menuItem.itemId == android.R.id.home) {
                    requireActivity().onBackPressed()
                    true
                } else {
                    false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        return binding.root
    }

    /**
     * isLike is the item's current state, so true sends an unlike and false sends a like.
     */
    private fun floatingLikeButtonClick(item: ArticleDataModel, isLike: Boolean) {
        if (isLike) {
            Log.d("LikeBtn", "Push UnLike to #${item._id}")
            viewModel.pushUnLike(item)
        } else {
            Log.d("LikeBtn", "Push Like to #${item._id}")
            viewModel.pushLike(item)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("SuggestFeedWithFilter", "ON VIEW CREATED")

        // The controller reports taps back through two lambdas: item taps go to suggestItemClick
        // and like taps go to floatingLikeButtonClick.
        epoxyController = SuggestFeedWithCategoryPagingController(
            requireContext(), { suggest: ArticleDataModel ->
                suggestItemClick(suggest)
            }, { item: ArticleDataModel, isLike: Boolean ->
                floatingLikeButtonClick(item, isLike)
            }
        )

        arguments?.let {
            categoryId = it.getString("category_id", "")
            categoryImage = it.getString("category_image", "")
            categoryName = it.getString("category_name", "")
        }

        Glide.with(requireContext()).load(categoryImage).into(binding.ivCategoryImage)

        binding.txtCategory.text = categoryName

        // The first load has no sub-category filter; fetchData also requests the sub-categories
        // that later fill the filter dialog.
        fetchData(categoryId, emptyList())

        handleFilterDialog(categoryId)

        epoxyController.headerList = MajorUpdateConst.headerSis


        var spanCount: Int

        // Only the size bits of screenLayout are compared, and only SCREENLAYOUT_SIZE_LARGE gets 3
        // columns; XLARGE, NORMAL and SMALL all fall to 2. The controller's spanSize is kept equal
        // to the grid's span count.
        val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // on a large screen device ...
            spanCount = 3
            epoxyController.spanSize = 3
        } else {
            spanCount = 2
            epoxyController.spanSize = 2
        }

        binding.epoxySuggestFeed.setController(epoxyController)
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.epoxySuggestFeed.layoutManager = layoutManager

        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                // The indicator is hidden 1000 ms after refresh() returns, not when the new load
                // finishes.
                lifecycleScope.launch {
                    epoxyController.refresh()
                    delay(1000)
                    isRefreshing = false
                }
            }
        }

        // A logged-out user is sent to login, which also finishes the host activity.
        binding.fabCreateArticle.setOnClickListener {
            // check if user is logged in
            if (LoginUtil.isLogin()) startActivity(
                Intent(
                    requireActivity(), CreateReviewActivity::class.java
                )
            )
            else goToLogInActivity()
        }

        // The no-result text shows only when the source refresh is idle, appending has reached the
        // end and the adapter holds fewer than 2 items. For example, 1 item hides the list and 2
        // items show it. Any loading or error state shows the list.
        epoxyController.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                if (epoxyController.adapter.itemCount < 2) {
                    binding.epoxySuggestFeed.visibility = View.GONE
                    binding.txtNoResult.visibility = View.VISIBLE
                } else {
                    binding.epoxySuggestFeed.visibility = View.VISIBLE
                    binding.txtNoResult.visibility = View.GONE
                }
            } else {
                binding.epoxySuggestFeed.visibility = View.VISIBLE
                binding.txtNoResult.visibility = View.GONE
            }
        }

    }

    private fun handleFilterDialog(categoryId: String) {
        // The dialog is created once per view, and its content is set here so the findViewById
        // calls below find the close, title, checkbox container and apply views.
        filterDialog = Dialog(requireContext(), android.R.style.Theme_NoTitleBar_Fullscreen)
        filterDialog.setContentView(R.layout.sub_category_checkbox_dialog)

        // The close listener is set again on every press of the filter button, replacing the
        // previous one.
        binding.btnFilter.setOnClickListener {
            filterDialog.show()

            filterDialog.findViewById<ImageView>(R.id.btn_close).setOnClickListener {
                filterDialog.dismiss()
            }
            Utils.firebaseLogEvent(requireContext(), "PG19_FE7_filter_Android")
        }

        filterDialog.findViewById<TextView>(R.id.tv_selected_category).text = categoryName
        // Runs on each Success emission. A checkbox is added only while the container's child
        // count differs from items.size. With 3 items and an empty container, the count goes 0, 1,
        // 2, so all three are added. A later emission with the same 3 items finds 3 children and
        // adds none.
        viewModel.subCatListItems.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Success -> {
                    val items = it.value?.data?.productSubCategoriesFilter?.items
                    items?.forEach { dataItem ->
                        val checkboxItems = createCheckBox(dataItem.name_th)
                        if (filterDialog.findViewById<LinearLayout>(R.id.ll_checkbox).childCount != items.size) {
                            filterDialog.findViewById<LinearLayout>(R.id.ll_checkbox)
                                .addView(checkboxItems)
                        }
                        checkboxItems.setOnCheckedChangeListener { buttonView, isChecked ->
                            if (isChecked) {
                                subCatList.add(dataItem._id)
                            } else {
                                subCatList.remove(dataItem._id)
                            }
                        }
                    }

                    // The apply listener is replaced on every Success emission, so it always uses
                    // the latest categoryId closure and the shared subCatList.
                    filterDialog.findViewById<Button>(R.id.btn_selected_filter)
                        .setOnClickListener {
                            // An empty selection is sent as emptyList(), which is the same request
                            // as the first, unfiltered load.
                            if (subCatList.isNotEmpty()) fetchData(categoryId, subCatList)
                            else fetchData(categoryId, emptyList())

                            // The controller is refreshed 500 ms after fetchData starts the new
                            // collection, and the dialog closes right away.
                            lifecycleScope.launch {
                                delay(500)
                                epoxyController.refresh()
                            }

                            filterDialog.dismiss()
                        }
                }
                else -> {}
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("SuggestFeedWithFilter", "ON STOP")
    }

    override fun onDestroy() {
        super.onDestroy()
        // lifecycleScope is being cancelled in onDestroy; NonCancellable lets clearArticleCache
        // still run instead of the launch being cancelled immediately.
        lifecycleScope.launch(NonCancellable) {
            Log.d("ClearCache", "Start onDestroy")
            viewModel.clearArticleCache()
            Log.d("ClearCache", "Done onDestroy")
        }
        Log.d("SuggestFeedWithFilter", "ON DESTROY")
    }

    override fun onResume() {
        super.onResume()
        Log.d("SuggestFeedWithFilter", "ON RESUME")
    }

    private fun fetchData(categoryId: String, subCat: List<String>) {
        // cancel() only requests cancellation and does not wait, so the old job may still be
        // finishing when the new one starts.
        fetchJob?.cancel()
        fetchJob = lifecycleScope.launch {
            Log.d("OverFlow", ">>>>>>>> SuggestFeedWithFilterFragment Flow <<<<<<<")
            // Runs inside the new coroutine, before the new feed flow is requested.
            viewModel.clearArticleCache()
            // collectLatest drops work on a PagingData as soon as a newer one arrives.
            viewModel.articleFeedFlow(listOf(categoryId), subCat).collectLatest { pagingData ->
                val newData = pagingData.map {
                    Log.d("SuggestFeedWithFilter", "")
                    ArticleDataModel(
                        it.__typename,
                        it._id,
                        it.title,
                        it.isLike,
                        it.contents?.map { cache ->
                            ArticleContent(cache.__typename, cache.type, cache.data)
                        },
                        it.view_count,
                        it.reach_count,
                        it.like_count,
                        it.comment_count,
                        it.main_category?.map { cache ->
                            MainCatSubCatTag.MainCategory(
                                cache.__typename,
                                cache._id,
                                cache.name_en,
                                cache.name_th,
                                cache.image,
                            )
                        },
                        it.sub_category?.map { cache ->
                            MainCatSubCatTag.SubCategory(
                                cache.__typename, cache._id, cache.name_th
                            )
                        },
                        it.og_image,
                        it.tag?.map { cache ->
                            MainCatSubCatTag.HashTag(
                                cache.__typename, cache._id, cache.name
                            )
                        },
                        it.published_at,
                        it.createdAt,
                        Curator(
                            it.curator.__typename, it.curator.name, it.curator.image
                        )
                    )
                }
                epoxyController.submitData(newData)
            }
        }

        // Called on every fetchData, including after the filter is applied, so the sub-category
        // observer can run again.
        viewModel.querySubCatItem(categoryId)
    }

    private fun createCheckBox(text: String): CheckBox {
        // Inflated without a parent, so the root CheckBox has no layout params until it is added
        // to ll_checkbox.
        val checkboxItems = SubCategoryCheckboxItemListBinding.inflate(layoutInflater).root
        checkboxItems.text = text
        return checkboxItems
    }

    private fun suggestItemClick(item: ArticleDataModel) {
        val intent = Intent(requireActivity(), SuggestDetailActivity::class.java)
        intent.putExtra(
            "suggest_id", item._id
        )

        // The result comes back in onActivityResult under SUGGEST_DETAIL_REQUEST_CODE.
        startActivityForResult(intent, MajorUpdateConst.SUGGEST_DETAIL_REQUEST_CODE)

        Utils.firebaseLogEvent(requireContext(), "review_article_category_item_Android")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            MajorUpdateConst.SUGGEST_DETAIL_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // With RESULT_OK the detail screen must return an Intent, or data!! throws. A
                    // true delete_article flag is only logged, and the feed is left as it is.
                    val isDeleted = data!!.getBooleanExtra("delete_article", false)
                    if (isDeleted) {
                        Log.d("LikeBtn", "onActivityResult on process!!!")
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun goToLogInActivity() {
        val intent = Intent(
            requireActivity(), LoginAndSignUpAndForgotPasswordActivity::class.java
        )
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing login activity in the task, clearing the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Finish the activity this fragment was started from
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped, the dialog is dismissed if it was built, and the selections are
        // cleared, so a recreated view starts with no filter.
        _binding = null
        if (::filterDialog.isInitialized) filterDialog.dismiss()
        subCatList.clear()
    }
}
