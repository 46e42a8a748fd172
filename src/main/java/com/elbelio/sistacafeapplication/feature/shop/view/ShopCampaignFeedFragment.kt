/*
 * Shows the shop posts of one campaign as paged data. Above them sits a category carousel whose
 * first entry, "all", removes the filter. The campaign travels in the arguments. On each new view
 * it is copied into both the view model and the controller, with the category filter cleared,
 * before setup runs and before paging starts. Categories arrive through shopCategoryLiveData.
 * Posts arrive through the shopsFeed flow, collected in the view's lifecycle scope. A carousel tap
 * changes viewModel.category and the selected position, then refreshes the pager, so pages load
 * again under the new filter. A post tap adds a ShopFeedFragment to this fragment's manager.
 */
package com.elbelio.sistacafeapplication.feature.shop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.FragmentShopCampaignFeedBinding
import com.elbelio.sistacafeapplication.feature.shop.adapter.ShopCampaignFeedPagingController
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopCampaignFeedViewModel
import com.elbelio.sistacafeapplication.feature_shop.ShopCampaignsQuery

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * Shop posts of one campaign, above them the category carousel ("all" first) that narrows the
 * feed to one category.
 */
class ShopCampaignFeedFragment() : Fragment() {

    // The campaign travels in the arguments and the manager is read back as this fragment's own, so
    // a fragment the system rebuilds without constructor arguments keeps both.
    constructor(@Suppress("UNUSED_PARAMETER") parentActivityFragmentManager: FragmentManager, campaign: ShopCampaignsQuery.ShopCampaign) : this() {
        // Only id, name and image are kept; they are enough to rebuild the campaign.
        arguments = Bundle().apply {
            putInt("id", campaign.id)
            putString("name", campaign.name)
            putString("image", campaign.image)
        }
    }

    private val parentActivityFragmentManager get() = parentFragmentManager

    /**
     * Rebuilt on each read. A missing id reads as 0 and a missing name as "", while image may stay
     * null.
     */
    private val campaign get() = requireArguments().let {
        ShopCampaignsQuery.ShopCampaign(id = it.getInt("id"), name = it.getString("name").orEmpty(), image = it.getString("image"))
    }

    private var _binding: FragmentShopCampaignFeedBinding? = null
    /**
     * Throws if read while no view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: ShopCampaignFeedViewModel by inject()

    private val controller: ShopCampaignFeedPagingController by lazy { ShopCampaignFeedPagingController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopCampaignFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ShopAllBrandFragment.setToolbar(this, binding.toolbar)
        // The campaign name is the toolbar title.
        binding.toolbarTitle.text = campaign.name
        viewModel.activity = activity
        viewModel.campaign = campaign
        // Each new view starts unfiltered, before any page is requested.
        viewModel.category = null
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The controller needs the view's context and the campaign before it is attached and
        // builds rows.
        controller.context = view.context
        controller.campaign = campaign
        binding.recyclerView.setController(controller)
        // Feed taps open one post. Carousel taps, for example position 2, set the category at that
        // position as the filter, mark position 2 as selected and reload the pages.
        controller.setOnClickListener(
            onShopFeedClickListener = { feedId ->
                parentActivityFragmentManager.beginTransaction()
                    .add(R.id.fragment_container_in_new_main_activity, ShopFeedFragment.newInstance(feedId))
                    .addToBackStack(null)
                    .commit()
            },
            onCategoryCarouselCampaignFeedClickListener = { category, position ->
                // Position 0 is "all" (id 0), which the data source sends as no category.
                viewModel.category = if (position == 0) null else category
                controller.selectedCategoryPosition = position
                controller.refresh()
            }
        )
        // Reloads pages under the current category; the category list is not fetched again.
        binding.layoutSwipeRefresh.setOnRefreshListener {
            controller.refresh()
            binding.layoutSwipeRefresh.isRefreshing = false
        }
        // The carousel fills when categories arrive; an error keeps the old carousel and shows a
        // dialog.
        viewModel.shopCategoryLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is GraphqlResultWrapper.Success -> controller.categories = it.value
                is GraphqlResultWrapper.Error -> ScreenUtil.showFetchApiErrorDialog(requireContext(), it.message)
                else -> {}
            }
        }
        // Called after the observer is registered, once per new view.
        viewModel.setup()
        viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, new PagingData cancels the submit of the previous one.
            viewModel.shopsFeed.collectLatest { controller.submitData(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        // Any menu item pops the top screen.
        return super.onOptionsItemSelected(item)
    }
}
