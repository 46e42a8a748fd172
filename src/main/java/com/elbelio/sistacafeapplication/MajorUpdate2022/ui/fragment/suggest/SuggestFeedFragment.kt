/*
 * Shows a grid feed of suggested articles and lets the user open one, filter by category, toggle
 * likes, or start writing a review once logged in. The article cache is cleared first, then a
 * paged feed flow is collected, each cached row is mapped to ArticleDataModel, and the result is
 * submitted to the Epoxy paging controller; the category list fills the controller separately.
 * onCreateView must run before onViewCreated because it creates the controller that everything
 * else uses. The toSuggestItem flag is set on item click, cleared in onResume and read in onStop
 * to decide whether the collector is cancelled, and onDestroy clears the cache once more.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.suggest

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager

import com.apollographql.apollo.api.Input
import com.elbelio.sistacafeapplication.Activities.LoginAndSignUpAndForgotPasswordActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.Curator
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.ArticleContent
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.suggest.SuggestFeedPagingController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.createReview.CreateReviewActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.suggest.SuggestFeedViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentSuggestFeedBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductMainCategoriesFilterQuery
import com.elbelio.sistacafeapplication.type.MainCategoryType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class SuggestFeedFragment : Fragment() {
    private var _binding: FragmentSuggestFeedBinding? = null
    /**
     * Throws if read before onCreateView inflates the view or after onDestroyView nulls it, so it
     * is only used while a view exists.
     */
    private val binding get() = _binding!!
    /**
     * Resolved lazily through Koin and scoped to this fragment, so the swipe handler, like handler
     * and onDestroy all share one instance.
     */
    internal val suggestViewModel by viewModel<SuggestFeedViewModel>()
    /**
     * Assigned in onCreateView, and the three click callbacks are wired there; any read before
     * that throws.
     */
    lateinit var pagingController: SuggestFeedPagingController
    private var currentPage = 1
    private var currentArticle: String? = null
    private var refreshRequired: Boolean = true
    private var recyclerViewState: Parcelable? = null
    /**
     * Kept so that onStop can cancel the feed collector that onViewCreated launches.
     */
    private var feelTheFlowJob: Job? = null
    /**
     * Joined before the collector starts, so the feed is never read while the old cache is still
     * being cleared.
     */
    private var deleteCacheJob: Job? = null
    private var toSuggestItem = false // <- True if user clicked on Article Thumbnail -> to see the detail
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Log.d("SuggestFeedFragment", "ON CREATE")
        Log.d("SuggestFeedFragment", "To Suggest Item => $toSuggestItem")

        _binding = FragmentSuggestFeedBinding.inflate(inflater, container, false)

        // The provider is tied to the view lifecycle and is active only while it is RESUMED. Only
        // the home (up) item is consumed; returning false for the rest lets other providers handle
        // them.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // override and do nothing
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        requireActivity().onBackPressed()
                        true
                    }
                    else -> false
                }
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // The lambdas are passed by position: first the article tap, then the category tap, then
        // the like button with the article's current like state.
        pagingController = SuggestFeedPagingController(requireContext(),
            { suggestItem ->
                suggestItemClick(suggestItem)
            },
            { category ->
                categoryItemClick(category)
            },
            { data, isLike ->
                floatingLikeButtonClick(data, isLike)
            })

        return binding.root
    }

    /**
     * Passes the category id, image and Thai name under fixed keys, and replaces the container
     * with the filtered feed. Adding the transaction to the back stack lets Back return to this
     * feed, which is then rebuilt through onViewCreated.
     */
    private fun categoryItemClick(category: ProductMainCategoriesFilterQuery.Item) {
        val bundle = Bundle()
        bundle.putString("category_id", category._id)
        bundle.putString("category_image", category.image)
        bundle.putString("category_name", category.name_th)
        val destination = SuggestFeedWithFilter()
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        transaction.addToBackStack(null)
        destination.arguments = bundle
        transaction.replace(R.id.suggest_feed_container, destination)
        transaction.commit()
    }

    /**
     * isLike is the state before the tap: true sends an unlike and false sends a like. The let
     * blocks only use the id for logging.
     */
    private fun floatingLikeButtonClick(
        aritcle: ArticleDataModel,
        isLike: Boolean,
    ) {

        if (isLike) {
            aritcle._id.let {
                Log.d("LikeBtn", "Push UnLike to #${it}")
                suggestViewModel.pushUnLike(aritcle)
            }
        } else {
            aritcle._id.let {
                Log.d("LikeBtn", "Push Like to #${it}")
                suggestViewModel.pushLike(aritcle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("SuggestFeedFragment", "ON VIEW CREATED")
        Log.d("SuggestFeedFragment", "To Suggest Item => $toSuggestItem")

        // Set Up View
        pagingController.headerList = MajorUpdateConst.headerSis
        // Based on the screen size bucket, not on orientation. Only LARGE gives true; for example,
        // XLARGE or UNDEFINED falls to else and yields 2 columns.
        val landScape = when (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_LARGE -> true
            Configuration.SCREENLAYOUT_SIZE_NORMAL -> false
            Configuration.SCREENLAYOUT_SIZE_SMALL -> false
            else -> false
        }

        // The same count is set on the controller and returned for the GridLayoutManager, so item
        // span sizes match the grid width.
        val spanSize = if (landScape) {
            pagingController.spanSize = 3
            3
        } else {
            pagingController.spanSize = 2
            2
        }

        binding.epoxyRecViewSuggestFeed.layoutManager =
            GridLayoutManager(requireContext(), spanSize)

        // Runs in the fragment's lifecycleScope, so it is cancelled on fragment destroy, or
        // earlier through feelTheFlowJob in onStop.
        lifecycleScope.launch {
            Log.d("OverFlow", ">>>>>>>> SuggestFeedFragment Start Flow <<<<<<<")

            deleteCacheJob = launch {
                suggestViewModel.clearArticleCache()
            }
            deleteCacheJob?.join()
            feelTheFlowJob = launch {
                // Both filter lists are empty here. collectLatest drops work on an older
                // PagingData as soon as a newer one is emitted.
                suggestViewModel.articleFeedFlow(emptyList(), emptyList())
                    .collectLatest {
                        // Cache to ArticleModel
                        Log.d("LikeBtn", "it >>>> $it")
                        // This is the paging map, so each row is converted as the page is loaded
                        // rather than all at once.
                        pagingController.submitData(it.map { cacheModel ->
                            Log.d(
                                "LikeBtn",
                                "Mapping >>> $cacheModel"
                            )
                            // Arguments are positional and must keep the constructor's order. The
                            // nullable lists stay null when absent, while curator is read
                            // directly, so the cache model always carries one.
                            ArticleDataModel(
                                cacheModel.__typename, cacheModel._id, cacheModel.title,
                                cacheModel.isLike,
                                cacheModel.contents?.map { contentCache ->
                                    ArticleContent(
                                        contentCache.__typename,
                                        contentCache.type,
                                        contentCache.data
                                    )
                                },
                                cacheModel.view_count, cacheModel.reach_count,
                                cacheModel.like_count, cacheModel.comment_count,
                                cacheModel.main_category?.map { mainCategory ->
                                    MainCatSubCatTag.MainCategory(
                                        mainCategory.__typename,
                                        mainCategory._id,
                                        mainCategory.name_en,
                                        mainCategory.name_th,
                                        mainCategory.image
                                    )
                                },
                                cacheModel.sub_category?.map { subCat ->
                                    MainCatSubCatTag.SubCategory(
                                        subCat.__typename,
                                        subCat._id, subCat.name_th
                                    )
                                },
                                cacheModel.og_image,
                                cacheModel.tag?.map { hashTag ->
                                    MainCatSubCatTag.HashTag(
                                        hashTag.__typename,
                                        hashTag._id,
                                        hashTag.name
                                    )
                                },
                                cacheModel.published_at, cacheModel.createdAt,
                                Curator(
                                    cacheModel.curator.__typename,
                                    cacheModel.curator.name,
                                    cacheModel.curator.image
                                )
                            )
                        })
                    }
            }
            // Logged once the cache clear has joined and the collector has been launched, not when
            // collection ends, because the launch does not suspend this coroutine.
            Log.d("OverFlow", ">>>>>>>> SuggestFeedFragment End Flow <<<<<<<")
        }

        binding.epoxyRecViewSuggestFeed.setController(pagingController)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        val actionbar = (activity as AppCompatActivity).supportActionBar
        actionbar?.setDisplayHomeAsUpEnabled(true)
        actionbar?.setDisplayShowTitleEnabled(false)

        // Requests every main category. Only a Success state with a non-null item list updates the
        // controller; loading and error states are ignored.
        suggestViewModel.queryCategoryItem(Input.optional(MainCategoryType.ALL))
        suggestViewModel.categoryItem.observe(viewLifecycleOwner) { state ->
            if (state is ViewState.Success) {
                state.value?.data?.productMainCategoriesFilter?.items?.let { itemList ->
                    pagingController.categoryList = itemList
                }
            }
        }

        val swipe = binding.swipeRefreshLayout
        // The flow returned by articleFeedFlow is not collected in this handler, so the job
        // finishes as soon as the call returns. The running collector receives the reload started
        // by refresh(), and the spinner is hidden after a fixed one-second delay rather than when
        // loading ends.
        swipe.setOnRefreshListener {
            lifecycleScope.launch {
                suggestViewModel.clearArticleCache()
                val job = launch {
                    suggestViewModel.articleFeedFlow(emptyList(), emptyList())
                }
                job.join()
                pagingController.refresh()
                delay(1000)
                swipe.isRefreshing = false
            }
        }


        // A logged-out user is sent to the login screen, which also finishes the host activity.
        binding.fabCreateArticle.setOnClickListener {
            if (LoginUtil.isLogin()) {
                startActivity(Intent(requireActivity(), CreateReviewActivity::class.java))
            } else {
                goToLogInActivity()
            }
        }
    }

    /**
     * The flag is set before the activity starts, so the onStop that follows keeps the feed
     * collector running.
     */
    private fun suggestItemClick(suggestItem: ArticleDataModel) {
        toSuggestItem = true
        val intent = Intent(requireActivity(), SuggestDetailActivity::class.java)
        intent.putExtra("suggest_id", suggestItem._id)
        startActivityForResult(intent, MajorUpdateConst.SUGGEST_DETAIL_REQUEST_CODE)
        currentArticle = suggestItem._id
        Utils.firebaseLogEvent(requireContext(), "PG18_FE7_Item_Android")
    }

    /**
     * Only a RESULT_OK for the detail request code is inspected, and in that case data must be
     * non-null. A true delete_article flag currently only logs; other request codes go to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            MajorUpdateConst.SUGGEST_DETAIL_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data!!.getBooleanExtra("delete_article", false)) {
                        Log.d("SuggestFeedFragment", "onActivityResult on process!!!")
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * CLEAR_TOP plus finishing the host removes it from the back stack, so Back from login does
     * not return here.
     */
    private fun goToLogInActivity() {
        val intent = Intent(requireActivity(), LoginAndSignUpAndForgotPasswordActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        requireActivity().finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("SuggestFeedFragment", "ON DESTROY")
        // Uses a new Main scope rather than lifecycleScope, which is already cancelled at this
        // point, so the cache clear can still run after destroy.
        CoroutineScope(Dispatchers.Main).launch {
            Log.d("ClearCache", "Start onDestroy")
            suggestViewModel.clearArticleCache()
            Log.d("ClearCache", "Done onDestroy")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy held by the binding; the fragment itself can outlive its
        // view while it sits on the back stack.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        Log.d("SuggestFeedFragment", "ON PAUSE")
    }

    override fun onResume() {
        super.onResume()
        Log.d("SuggestFeedFragment", "ON RESUME")
        // Cleared on return so that a later stop that removes this fragment cancels the feed
        // collection.
        toSuggestItem = false
        Log.d("SuggestFeedFragment", "To Suggest Item => $toSuggestItem")
    }

    override fun onStop() {
        super.onStop()
        Log.d("SuggestFeedFragment", "ON STOP")
        Log.d("SuggestFeedFragment", "To Suggest Item => $toSuggestItem")
        // Opening the detail activity stops this fragment, so the collector is kept alive in that
        // case. A stop that removes the fragment cancels it, and onViewCreated starts it again.
        if (!toSuggestItem && isRemoving) {
            feelTheFlowJob?.cancel()
            Log.d("SuggestFeedFragment", "Stop The Flow!!!!")
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d("SuggestFeedFragment", "ON START")
        // Sent on every start, including when the user returns from the detail or login screens.
        Utils.sendFirebaseAnalyticScreen(requireActivity(), "PG18_Android", "PG18_Android")
    }
}
