/*
 * Shows combined search results in a grid. Each non-null search key from the activity-scoped
 * shared view model starts article, product and original-content queries through
 * SearchAllContentViewModel. Article and product results come back through LiveData observers, and
 * summary results come back through a collected flow. All three land in list properties of an
 * Epoxy controller, which builds the rows. The controller is created in onViewCreated and must
 * exist before any observer writes to it. Item taps from the controller call back into this
 * fragment, which logs analytics, opens detail activities, or changes the shared tab position.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.search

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
import androidx.recyclerview.widget.GridLayoutManager
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.Curator
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.ArticleContent
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.Summary
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.search.AllContentSearchController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.createReview.CreateReviewActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product.ProductDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchAllContentViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchSharedViewModel
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentSearchAllContentBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchByPaginationQuery
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchAllContentFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSearchAllContentBinding? = null

    /**
     * Throws a NullPointerException if read outside the onCreateView to onDestroyView window, for
     * example from a callback that fires after the view is destroyed.
     */
    private val binding get() = _binding!!
    /**
     * Koin supplies this view model scoped to this fragment, while sharedViewModel is scoped to
     * the host activity so sibling fragments read the same search key and tab position.
     */
    private val viewModel: SearchAllContentViewModel by viewModel()
    private val sharedViewModel: SearchSharedViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated, so the LiveData observers and queryData must not run before that
     * or they hit an uninitialized lateinit.
     */
    lateinit var epoxyController : AllContentSearchController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchAllContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * isLike is the item's current state, so a liked item sends an unlike and an unliked item
     * sends a like, keyed by the article _id.
     */
    fun floatingLikeButtonClick(item:ArticleDataModel, isLike:Boolean){
        if(isLike){
            Log.d("LikeBtn", "Push UnLike to #${item._id}")
            viewModel.pushUnLike(item._id)
        }
        else{
            Log.d("LikeBtn", "Push Like to #${item._id}")
            viewModel.pushLike(item._id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Function references are passed positionally, so their order must match the controller's
        // constructor parameters.
        epoxyController = AllContentSearchController(requireContext(),
            ::reviewArticleClick,
            ::productItemClick,
            ::summaryItemClick,
            ::productReviewButtonClick,
            ::btnAllTabClick,
            ::floatingLikeButtonClick
        )
        // LiveData replays its current value when the observer is registered, so an existing
        // search key queries immediately; a null key is skipped.
        sharedViewModel.searchKey.observe(viewLifecycleOwner){
            if(it != null) queryData(it)
        }
        epoxyController.headerList = MajorUpdateConst.headerSis
        // Runs after epoxyController is assigned, because every observer writes into the
        // controller.
        observeLiveData()

        // Only the size bits of screenLayout are compared, so LARGE gets three columns and every
        // other size, including XLARGE, gets two.
        when (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_LARGE -> {
                // The controller's spanSize is kept equal to the GridLayoutManager span count so
                // its per-item span sizing fits the grid.
                epoxyController.spanSize = 3
                binding.rvAllContent.layoutManager = GridLayoutManager(requireContext(), 3)
            }
            else -> {
                epoxyController.spanSize = 2
                binding.rvAllContent.layoutManager = GridLayoutManager(requireContext(), 2)
            }
        }
        // The controller is attached last, after the layout manager is in place.
        binding.rvAllContent.setController(epoxyController)

    }

    override fun onStart() {
        super.onStart()
        sharedViewModel.searchKey.observe(viewLifecycleOwner){
            if(it != null) queryData(it)
        }
        binding.rvAllContent.refreshDrawableState()
    }

    /**
     * Only Success states replace controller lists, so loading or error states leave the
     * previously shown results on screen.
     */
    private fun observeLiveData(){
        viewModel.articleSearch.observe(viewLifecycleOwner){
            when(it){
                is ViewState.Success -> {
                    // Converts each generated query item into ArticleDataModel, including its
                    // nested content, category, tag and curator objects. A null at any step of the
                    // data chain yields an empty list instead of keeping old results.
                    it.value?.data?.articleSearchByPagination?.items?.map { item ->
                        ArticleDataModel(
                            item.__typename,
                            item._id,
                            item.title,
                            item.isLike,
                            item.contents?.map { content ->
                                ArticleContent(
                                    content.__typename,
                                    content.type,
                                    content.data
                                )
                            },
                            item.view_count,
                            item.reach_count,
                            item.like_count,
                            item.comment_count,
                            item.main_category?.map { main_category ->
                                MainCatSubCatTag.MainCategory(
                                    main_category.__typename,
                                    main_category._id,
                                    main_category.name_en,
                                    main_category.name_th,
                                    main_category.image
                                )
                            },
                            item.sub_category?.map { sub_category ->
                                MainCatSubCatTag.SubCategory(
                                    sub_category.__typename,
                                    sub_category._id,
                                    sub_category.name_th,
                                )
                            },
                            item.og_image,
                            item.tag?.map { tag ->
                                MainCatSubCatTag.HashTag(
                                    tag.__typename,
                                    tag._id,
                                    tag.name
                                )
                            },
                            item.published_at,
                            item.createdAt,
                            Curator(
                                item.curator.__typename,
                                item.curator.name,
                                item.curator.image
                            )
                        )
                    }?.let { list ->
                        epoxyController.reviewArticleList = list
                    } ?: run { epoxyController.reviewArticleList = emptyList() }
                }
                else -> {}
            }
        }
        viewModel.productSearch.observe(viewLifecycleOwner){
            when(it){
                is ViewState.Success -> {
                    // Product items go to the controller as the generated query type without
                    // conversion, and a missing list becomes empty.
                    val list = it.value?.data?.productSearchByPagination?.items
                    list?.let { products ->
                        epoxyController.productList = products
                    } ?: run { epoxyController.productList = emptyList() }
                }
                else -> {}
            }
        }
    }

    /**
     * All three queries run inside one lifecycleScope coroutine. Article and product results
     * arrive through the observers, not here.
     */
    private fun queryData(text: String){
        lifecycleScope.launch {
            viewModel.articleSearchQuery(text)
            viewModel.productSearchQuery(text)
            // Each emission replaces summaryList, and collectLatest keeps this coroutine suspended
            // for as long as the flow keeps emitting.
            viewModel.getOriginalContent(text).collectLatest {
                epoxyController.summaryList = it.summaries
            }
        }
    }

    /**
     * Logs an analytics event, then opens the suggestion detail screen with the article _id as
     * suggest_id.
     */
    fun reviewArticleClick(article: ArticleDataModel){
        Utils.firebaseLogEvent(requireContext(),"PG38_FE12_all_review_item_Android")
        val intent = Intent(context,SuggestDetailActivity::class.java)
        intent.putExtra("suggest_id",article._id)
        startActivity(intent)
    }

    /**
     * Opens product detail with the item _id as product_id after logging the tap.
     */
    fun productItemClick(product: ProductSearchByPaginationQuery.Item){
        Utils.firebaseLogEvent(requireContext(),"PG38_FE12_all_product_item_Android")
        val intent = Intent(context, ProductDetailActivity::class.java)
        intent.putExtra("product_id",product._id)
        startActivity(intent)
    }

    /**
     * Unlike the other handlers, this one logs no event and starts the review screen through the
     * host activity.
     */
    fun productReviewButtonClick(item: ProductSearchByPaginationQuery.Item){
        val intent = Intent(context, CreateReviewActivity::class.java)
        intent.putExtra("product_id",item._id)
        requireActivity().startActivity(intent)
    }

    /**
     * Sends both id and title, so SummaryActivity receives the title without looking it up.
     */
    fun summaryItemClick(summary: Summary){
        Utils.firebaseLogEvent(requireContext(),"PG38_FE12_all_summary_item_Android")
        val intent = Intent(requireContext(), SummaryActivity::class.java)
        intent.putExtra("summary_id",summary.id)
        intent.putExtra("summary_title",summary.title)
        startActivity(intent)
    }

    /**
     * Only values 1 to 3 reach the shared tab position; any other number, such as 0, does nothing.
     */
    fun btnAllTabClick(number: Int){
        when(number){
            1 -> sharedViewModel.setTabPosition(1)
            2 -> sharedViewModel.setTabPosition(2)
            3 -> sharedViewModel.setTabPosition(3)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

}
