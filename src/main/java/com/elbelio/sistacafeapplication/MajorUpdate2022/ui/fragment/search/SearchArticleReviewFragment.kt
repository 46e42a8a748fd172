/*
 * Shows article-review search results in a grid, driven by the search key that the activity-scoped
 * shared view model publishes. Each new key cancels the previous query coroutine and asks the
 * feature view model for a paging flow. Every item is mapped into ArticleDataModel, and the pages
 * are handed to the Epoxy controller. A load-state listener swaps the grid for a no-result text
 * when a finished load yields nothing. Tapping a result opens a detail screen, a like toggle goes
 * through the view model, and the listener and binding are released in onDestroyView.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.search

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.Curator
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.ArticleContent
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.search.ArticleSearchController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchFeaturesViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchSharedViewModel
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentSearchArticleReviewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchArticleReviewFragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws because of the non-null assertion.
     */
    private var _binding: FragmentSearchArticleReviewBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept so the very same lambda instance can be removed from the controller in onDestroyView.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Tracks the running search so that a newer key can cancel it before starting another
     * collection.
     */
    private var queryJob: Job? = null

    private val viewModel: SearchFeaturesViewModel by viewModel()
    private val sharedViewModel: SearchSharedViewModel by activityViewModels()

    /**
     * Built lazily because requireContext needs the fragment attached; the two lambdas route item
     * taps and like taps back into this fragment.
     */
    private val epoxyController: ArticleSearchController by lazy {
        ArticleSearchController(
            requireContext(),
            { item ->
                articleReviewClick(item)
            },
            { item, isLike ->
                floatingLikeButtonClick(item, isLike)
            },
        )
    }

    /**
     * isLike is the item's current state, so true sends an unlike and false sends a like, both
     * keyed by the article _id.
     */
    private fun floatingLikeButtonClick(item: ArticleDataModel, isLike: Boolean) {
        Log.d("LikeBtn","Floating Like Button Clicked #${item._id}")
        if(isLike){
            viewModel.pushUnLike(item._id)
        }
        else {
            viewModel.pushLike(item._id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchArticleReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so updates stop with the view; a null key is ignored
        // and leaves the current results in place.
        sharedViewModel.searchKey.observe(viewLifecycleOwner,{
            if(it != null) queryData(it)
        })

        // check is empty data
        val listener: (CombinedLoadStates) -> Unit = { combinedLoadStates ->
            if (combinedLoadStates.source.refresh is LoadState.NotLoading &&
                combinedLoadStates.append.endOfPaginationReached &&
                epoxyController.adapter.itemCount < 1) {
                // show empty list
                binding.rvSearchArticle.visibility = View.GONE
                binding.txtNoResult.visibility = View.VISIBLE
            } else {
                // Any other state, including a load in progress or a non-empty list, shows the
                // grid. The no-result text appears only when the refresh has finished, the end is
                // reached and the adapter holds zero items.
                binding.rvSearchArticle.visibility = View.VISIBLE
                binding.txtNoResult.visibility = View.GONE


            }
        }
        // Stored before being added so that onDestroyView removes exactly this listener.
        loadStateListener = listener
        epoxyController.addLoadStateListener(listener)

        // span count depends on the screen size
        val orientation = this.resources.configuration.screenLayout and Configuration
            .SCREENLAYOUT_SIZE_MASK
        // The masked value is the screen size class, not the orientation. Only
        // SCREENLAYOUT_SIZE_LARGE gets 3 columns; small, normal and xlarge all fall to 2.
        val span = when (orientation) {
            Configuration.SCREENLAYOUT_SIZE_LARGE -> 3
            else -> 2
        }
        binding.rvSearchArticle.layoutManager = GridLayoutManager(requireContext(), span)
        binding.rvSearchArticle.setControllerAndBuildModels(epoxyController)

    }
    private fun queryData(key: String) {
        // Cancelling first keeps results for an older key from being submitted after those for a
        // newer one.
        queryJob?.cancel()
        // Runs in the fragment's lifecycleScope, so the collection outlives view recreation and
        // ends only when the fragment itself is destroyed.
        queryJob = lifecycleScope.launch {

            // When articleSearchFlow returns a ViewState.Success, its value is read as a flow of
            // PagingData. Any other state submits an empty PagingData instead.
            if (viewModel.articleSearchFlow(key) is ViewState.Success) {
                val result =
                    (viewModel.articleSearchFlow(key).value)
                // Collect the PagingData Flow
                result?.collect { pagingData ->
                    val data =
                        pagingData.map {
                            // Null nested lists stay null; only lists that are present are
                            // converted element by element.
                            val contents = it.contents?.map { content ->
                                ArticleContent(content.__typename, content.type, content.data)
                            }
                            val mcs = it.main_category?.map { mc ->
                                MainCatSubCatTag.MainCategory(
                                    mc.__typename,
                                    _id = mc._id,
                                    name_en = mc.name_en,
                                    name_th = mc.name_th,
                                    image = mc.image
                                )
                            }
                            val scs = it.sub_category?.map { sc ->
                                MainCatSubCatTag.SubCategory(
                                    sc.__typename,
                                    _id = sc._id,
                                    name_th = sc.name_th
                                )
                            }
                            val tags = it.tag?.map { tag ->
                                MainCatSubCatTag.HashTag(
                                    tag.__typename,
                                    _id = tag._id,
                                    tag.name
                                )
                            }
                            // curator is read without a null check, so every source item must
                            // carry one.
                            val curators = Curator(it.curator.__typename,
                                name = it.curator.name,
                                image = it.curator.image)


                            ArticleDataModel(it.__typename,
                                _id = it._id,
                                title = it.title,
                                isLike = it.isLike,
                                contents = contents,
                                view_count = it.view_count ,
                                reach_count = it.reach_count,
                                like_count = it.like_count,
                                comment_count = it.comment_count,
                                main_category = mcs,
                                sub_category = scs,
                                og_image = it.og_image,
                                tag = tags,
                                published_at = it.published_at,
                                createdAt = it.createdAt,
                                curator = curators)
                        }
                    // submitData suspends, and each new PagingData emitted by the flow replaces
                    // the previous one in the controller.
                    epoxyController.submitData(data)


                }
            } else {
                epoxyController.submitData(pagingData = PagingData.empty())
            }
            // wait briefly before refreshing
            delay(500)
            // Reached only after the collection returns; if a newer key cancels the job, delay
            // throws cancellation and this refresh is skipped.
            epoxyController.refresh()

        }
    }
    private fun articleReviewClick(article: ArticleDataModel) {
        // Logs an analytics event before navigating.
        Utils.firebaseLogEvent(requireContext(),"PG38_FE12_review_item_Android")
        val intent = Intent(context, SuggestDetailActivity::class.java)
        // The article _id travels as suggest_id, and the result returns through onActivityResult
        // under the same request code.
        intent.putExtra("suggest_id", article._id)
        startActivityForResult(intent, MajorUpdateConst.SUGGEST_DETAIL_REQUEST_CODE)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == MajorUpdateConst.SUGGEST_DETAIL_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // data is asserted non-null on RESULT_OK. Only a true delete_article extra reloads
                // the list; every other result leaves it unchanged.
                if (data!!.getBooleanExtra("delete_article", false)) {
                    // force refresh data ล่าสุด
                    epoxyController.refresh()
                    Log.d("LikeBtn","onActivityResult on process!!!")
                }
            }
        } else {
            // Other request codes are passed on to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazy controller lives as long as the fragment, while this listener writes to the
        // binding that is nulled next. Removing it stops later load states from touching a
        // destroyed view.
        loadStateListener?.let { epoxyController.removeLoadStateListener(it) }
        loadStateListener = null
        _binding = null
    }
}
