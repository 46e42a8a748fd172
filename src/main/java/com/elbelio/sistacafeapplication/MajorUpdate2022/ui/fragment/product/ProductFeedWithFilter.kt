/*
 * Shows a paged grid of products for one category taken from the fragment arguments, with a
 * full-screen dialog of sub-category checkboxes that narrows the list. onViewCreated reads the
 * arguments, builds the Epoxy controller and grid, then calls fetchData. fetchData collects the
 * view model's paging flow into the controller and asks for the sub-category list.
 * handleFilterDialog observes that list, turns it into checkboxes that add or remove ids in
 * subCatList, and its apply button calls fetchData again with those ids. The binding and the
 * dialog live only between onCreateView and onDestroyView.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.product

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.product.ProductFeedWithCategoryPagingController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.createReview.CreateReviewActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product.ProductDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.product.ProductViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentProductFeedWithFilterBinding
import com.elbelio.sistacafeapplication.databinding.SubCategoryCheckboxItemListBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductSubCategoryFilterQuery
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductFeedWithFilter : Fragment() {
    private var _binding: FragmentProductFeedWithFilterBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView has set
     * _binding to null.
     */
    private val binding get() = _binding!!
    private lateinit var epoxyController: ProductFeedWithCategoryPagingController
    private val viewModel by viewModel<ProductViewModel> { parametersOf("") }
    /**
     * The three category fields are set from the arguments in onViewCreated, with an empty string
     * when a key is missing.
     */
    private lateinit var categoryId: String
    private lateinit var categoryName: String
    private lateinit var categoryImage: String
    private lateinit var filterDialog: Dialog
    /**
     * Holds the running paging collection so that each new fetch cancels the previous one first.
     */
    private var fetchJob: Job? = null
    /**
     * Ids of the checked sub-category boxes; an empty list is sent as Input.absent(), which means
     * no sub-category filter.
     */
    private val subCatList = ArrayList<String>()

    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(
            requireActivity(),
            "PG23_Android",
            "PG23_Android"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductFeedWithFilterBinding.inflate(inflater, container, false)

        // The provider is tied to viewLifecycleOwner and active only while RESUMED. It handles
        // just the up arrow, by passing it to back navigation.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    requireActivity().onBackPressed()
                    return true
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false) 
        }

        epoxyController = ProductFeedWithCategoryPagingController(
            { onItemClick(it) },
            productReviewButtonClick = { productReviewButtonClick(it) }
        )
        epoxyController.headerList = MajorUpdateConst.headerSis

        arguments?.let { 
            categoryId = it.getString("category_id", "")
            categoryImage = it.getString("category_image", "")
            categoryName = it.getString("category_name", "")
        }

        Glide.with(requireContext()).load(categoryImage).into(binding.ivCategoryImage)
        binding.txtCategory.text = categoryName

        // The first load has no sub-category filter. It must run after the controller exists,
        // because the collected pages are submitted to it.
        fetchData(categoryId,Input.absent())
        // The dialog header uses categoryName, so the arguments must be read before this call.
        handleFilterDialog(categoryId)
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                epoxyController.refresh()
                // The spinner is hidden after a fixed 1000 ms delay, not when the refresh
                // completes.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    isRefreshing = false
                }
            }
        }

        // The no-result text appears only when the refresh has finished and append has reached the
        // end. Otherwise the grid stays visible while loading.
        epoxyController.addLoadStateListener { loadStates ->
            if (loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached) {
                // Fewer than two adapter items counts as empty. For example, an itemCount of 1
                // hides the grid and shows the no-result text.
                if (epoxyController.adapter.itemCount < 2) {
                    binding.epoxyProductFeed.visibility = View.GONE
                    binding.txtNoResult.visibility = View.VISIBLE
                } else {
                    binding.epoxyProductFeed.visibility = View.VISIBLE
                    binding.txtNoResult.visibility = View.GONE
                }
            } else {
                binding.epoxyProductFeed.visibility = View.VISIBLE
                binding.txtNoResult.visibility = View.GONE
            }
        }

        // Keeps only the screen-size bits. SCREENLAYOUT_SIZE_LARGE gets 3 columns; every other
        // size, including xlarge, gets 2.
        val screenDensityLevel =
            resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        val spanCount = when (screenDensityLevel == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            true -> {
                // The controller's spanSize is kept equal to the GridLayoutManager span count set
                // below.
                epoxyController.spanSize = 3
                3
            }
            false -> {
                epoxyController.spanSize = 2
                2
            }
        }

        binding.epoxyProductFeed.apply {
            layoutManager =
                GridLayoutManager(requireContext(), spanCount)
            setController(epoxyController)
        }
    }

    /**
     * The dialog is created once per view, and its checkbox list is filled only when sub-category
     * results arrive.
     */
    private fun handleFilterDialog(categoryId: String) {
        filterDialog =
            Dialog(requireContext(), android.R.style.Theme_NoTitleBar_Fullscreen)
        filterDialog.setContentView(R.layout.sub_category_checkbox_dialog)
        binding.btnFilter.setOnClickListener {
            filterDialog.apply {
                show()
                findViewById<ImageView>(R.id.btn_close).setOnClickListener {
                    filterDialog.dismiss()
                }
            }
            Utils.firebaseLogEvent(requireContext(), "PG23_FE8_filter_Android")
        }
        filterDialog.findViewById<TextView>(R.id.tv_selected_category).text = categoryName

        // This can fire again each time fetchData calls querySubCatItem, so it has to tolerate
        // repeated results.
        viewModel.subCatListItems.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewState.Success -> {
                    val response = result.value as Response<*>?
                    val data = response?.data as ProductSubCategoryFilterQuery.Data?
                    val items = data?.productSubCategoriesFilter?.items
                    items?.forEach { item ->
                        val checkBox = createCheckBox(item.name_th)
                        // A box is added only while the container's child count differs from
                        // items.size. With 3 items, the first result adds boxes at counts 0, 1 and
                        // 2. A later result with 3 items finds a count of 3 and adds none.
                        if (filterDialog
                                .findViewById<LinearLayout>(R.id.ll_checkbox).childCount != items.size
                        ) {
                            filterDialog.findViewById<LinearLayout>(R.id.ll_checkbox)
                                .addView(checkBox)
                        }
                        checkBox.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                subCatList.add(item._id)
                            } else {
                                subCatList.remove(item._id)
                            }
                        }
                    }
                    // The apply listener is set again on each success and uses whatever ids
                    // subCatList holds at the moment of the click.
                    filterDialog.findViewById<Button>(R.id.btn_selected_filter)
                        .setOnClickListener {
                            if (subCatList.isNotEmpty()) {
                                // A non-empty selection replaces the current flow with one
                                // filtered by the checked sub-category ids.
                                fetchData(categoryId,Input.optional(subCatList))
                            } else {
                                fetchData(categoryId,Input.absent())
                            }
                            // The controller refresh runs 500 ms after the new flow has started.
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

    /**
     * Inflates one checkbox row without a parent and labels it with the given name.
     */
    private fun createCheckBox(name: String) =
        SubCategoryCheckboxItemListBinding.inflate(layoutInflater).root.apply {
            text = name
        }

    /**
     * A null categoryId does nothing. Otherwise the previous collection is cancelled, and
     * collectLatest drops any page submission still in progress when new data arrives.
     */
    private fun fetchData(categoryId: String?, subCat: Input<List<String>>) {
        if (categoryId != null) {
            fetchJob?.cancel()
            fetchJob = lifecycleScope.launch {
                viewModel.itemFlow(Input.optional(categoryId), subCat).collectLatest {
                    epoxyController.submitData(it)
                }
            }
            // Also re-requests the sub-categories, which triggers the observer in
            // handleFilterDialog again.
            viewModel.querySubCatItem(categoryId)
        }
    }

    /**
     * Opens the product detail screen with the item id under "product_id", then logs an analytics
     * event.
     */
    private fun onItemClick(productItem: ProductByFiltersQuery.Item) {
        startActivity(
            Intent(
                requireActivity(), ProductDetailActivity::class.java
            ).apply {
                putExtra("product_id", productItem._id)
            })
        Utils.firebaseLogEvent(requireContext(), "review_product_category_item_Android")
    }

    /**
     * Opens the review screen with the same "product_id" extra, but logs no event.
     */
    private fun productReviewButtonClick(productItem: ProductByFiltersQuery.Item) {
        requireActivity().startActivity(
            Intent(
                context,
                CreateReviewActivity::class.java
            ).apply {
                putExtra("product_id", productItem._id)
            })
    }

    override fun onDestroyView() {
        // The isInitialized check covers a view destroyed before handleFilterDialog has run.
        // Dismissing here keeps the dialog from outliving the view.
        if (::filterDialog.isInitialized) filterDialog.dismiss()
        super.onDestroyView()
        // The binding is cleared after super so that nothing reads the views once they are gone.
        _binding = null
    }
}
