/*
 * Shows a product feed: a paged grid of products plus a category list and contest products, all
 * drawn by one Epoxy paging controller. onViewCreated builds that controller and feeds it from two
 * view models. Contest products and beauty categories arrive as LiveData, and product pages arrive
 * as a collected flow. Taps come back into the fragment, which opens a detail or review screen for
 * a product id, or swaps in a filtered feed for a category. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.product

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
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
import androidx.recyclerview.widget.GridLayoutManager
import com.apollographql.apollo.api.Input
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.product.ProductFeedPagingController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.createReview.CreateReviewActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product.ProductDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore.Explore2022ViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.product.ProductViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentProductFeedBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductContestQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductMainCategoriesFilterQuery
import com.elbelio.sistacafeapplication.type.MainCategoryType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductFeedFragment : Fragment() {

    /**
     * Koin builds this view model with a single constructor parameter.
     */
    private val productViewModel: ProductViewModel by viewModel { parametersOf("") }

    /**
     * Assigned in onViewCreated. The observers and the refresh listener read it only after that
     * assignment.
     */
    private lateinit var epoxyController: ProductFeedPagingController

    private val secondaryViewModel: Explore2022ViewModel by viewModel()

    private var _binding: FragmentProductFeedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Replaces the content of product_feed_container with a filtered feed for the tapped category,
     * passing its id, image and Thai name as arguments. addToBackStack means pressing back returns
     * to this unfiltered feed.
     */
    private fun categoryItemClick(item: ProductMainCategoriesFilterQuery.Item) {

        val bundle = Bundle().apply {
            putString("category_id", item._id)
            putString("category_image", item.image)
            putString("category_name", item.name_th)
        }

        val fragment = ProductFeedWithFilter()
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        transaction.addToBackStack(null)
        fragment.arguments = bundle

        transaction.replace(
            R.id.product_feed_container, fragment
        )
        transaction.commit()
    }

    override fun onStart() {
        super.onStart()
        // Sends the screen event on every start, so returning from a pushed activity logs it
        // again.
        Utils.sendFirebaseAnalyticScreen(requireActivity(), "PG22_Android", "PG22_Android")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductFeedBinding.inflate(inflater, container, false)

        // The provider is tied to viewLifecycleOwner and RESUMED, so it is removed when the view
        // is destroyed and is not added again for each new view. Tapping the toolbar Up arrow
        // (home) acts as a back press.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {

                return when (item.itemId) {
                    android.R.id.home -> {
                        requireActivity().onBackPressed()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This observer is registered before epoxyController is assigned below. LiveData delivers
        // values only once the view lifecycle is started, and by then the controller exists.
        secondaryViewModel.queryProductContest()
        secondaryViewModel.productContest.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Loading -> {
                }
                is ViewState.Error -> {
                }
                is ViewState.Success -> {
                    // A null response or a null list leaves the controller's current contest
                    // products unchanged.
                    it.value?.data?.productCampaignProducts?.let { products ->
                        epoxyController.contestProducts = products
                    }
                }
                else -> {
                }
            }
        }

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // The five callbacks are, in order: product tap, category tap, product review button,
        // contest product tap and contest review button.
        epoxyController = ProductFeedPagingController(
            { onItemClick(it) },
            { categoryItemClick(it) },
            { productReviewButtonClick(it) }, // PG22_FE8
            { contestProductItemClick(it) },
            { contestReviewButtonClick(it) }
        ).also {
            it.headerList = MajorUpdateConst.headerSis
        }

        binding.swipeRefreshLayout.also { swipeRefreshLayout ->
            swipeRefreshLayout.setOnRefreshListener {
                // Reloads the paged products. The spinner is hidden after a fixed 1000 ms rather
                // than when loading finishes. The coroutine runs in the view's scope, so it is
                // cancelled if the view goes away first.
                epoxyController.refresh()
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }

        // Only categories of the BEAUTY main type are requested.
        productViewModel.queryCategoryItem(Input.optional(MainCategoryType.BEAUTY))
        productViewModel.categoryListItem.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Error -> {
                    // Any error while loading categories shows the no-internet dialog, whatever
                    // the cause.
                    GeneralHelper.getSharedInstance()
                        .createNoInternetDialogWithTitleMessageAndContext(
                            resources.getString(R.string.no_internet_title),
                            resources.getString(R.string.no_internet_message),
                            requireContext()
                        )
                }
                is ViewState.Loading -> {
                }
                is ViewState.Success -> {
                    it.value?.data?.productMainCategoriesFilter?.items?.let { categories ->
                        epoxyController.categoryList = categories
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both inputs are absent, so the feed is unfiltered. collectLatest cancels a pending
            // submitData when a newer PagingData arrives.
            productViewModel.itemFlow(Input.absent(), Input.absent())
                .collectLatest { pagingData ->
                    epoxyController.submitData(pagingData)
                }
        }

        // The grid has 3 columns only when the screen size bucket is LARGE. Every other bucket,
        // including XLARGE, gets 2. For example, a NORMAL phone gets 2.
        val spanCount = when (resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_LARGE -> 3
            else -> 2
        }

        epoxyController.apply {
            // The controller gets the same column count that the GridLayoutManager below uses.
            spanSize = spanCount
        }

        binding.epoxyProductFeed.apply {
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            setController(epoxyController)
        }
    }

    /**
     * Opens the detail screen using the item's _id, then logs the FE8 item event.
     */
    private fun onItemClick(product: ProductByFiltersQuery.Item) {
        val intent = Intent(requireActivity(), ProductDetailActivity::class.java)
        intent.putExtra("product_id", product._id)
        startActivity(intent)
        Utils.firebaseLogEvent(requireContext(), "PG22_FE8_item_Android")
    }

    /**
     * Contest products carry their id in product_id rather than _id. This handler and
     * contestReviewButtonClick log the same event name.
     */
    private fun contestProductItemClick(product: ProductContestQuery.ProductCampaignProduct) {
        Utils.firebaseLogEvent(requireContext(), "PG22_FE13_item_Android")
        val detailIntent = Intent(context, ProductDetailActivity::class.java)
        detailIntent.putExtra("product_id", product.product_id)
        requireActivity().startActivity(detailIntent)
    }

    private fun contestReviewButtonClick(product: ProductContestQuery.ProductCampaignProduct) {
        Utils.firebaseLogEvent(requireContext(), "PG22_FE13_item_Android")
        val reviewIntent = Intent(context, CreateReviewActivity::class.java)
        reviewIntent.putExtra("product_id", product.product_id)
        requireActivity().startActivity(reviewIntent)
    }

    /**
     * Starts review creation for a feed product, keyed by its _id.
     */
    private fun productReviewButtonClick(product: ProductByFiltersQuery.Item) {
        // PG22_FE8
        Utils.firebaseLogEvent(requireContext(), "PG22_FE8_item_Android")
        val reviewIntent = Intent(context, CreateReviewActivity::class.java)
        reviewIntent.putExtra("product_id", product._id)
        requireActivity().startActivity(reviewIntent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view, since the
        // fragment itself can outlive its view on the back stack.
        _binding = null
    }
}
