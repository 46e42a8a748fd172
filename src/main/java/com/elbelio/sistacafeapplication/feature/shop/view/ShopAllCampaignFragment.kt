/*
 * Lists every shop campaign in one column and opens a campaign's feed on tap. The view model loads
 * the campaigns: setUp is called once the view is built and again on swipe refresh, and each
 * answer reaches the screen through shopCampaignLiveData. A success hands the list to the
 * controller, and an error shows a dialog. The controller lives as long as the fragment and is
 * attached again to each new view. Opened screens are added to this fragment's own manager, in the
 * activity's container, and the toolbar's back arrow pops them.
 */
package com.elbelio.sistacafeapplication.feature.shop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.FragmentShopCampaignBinding
import com.elbelio.sistacafeapplication.feature.shop.adapter.ShopAllCampaignController
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopAllCampaignViewModel

import org.koin.android.ext.android.inject

/**
 * Every shop campaign; a tap opens that campaign's feed.
 */
class ShopAllCampaignFragment() : Fragment() {

    // The caller passes the manager this fragment is added to; it is read back as this fragment's
    // own, so a fragment the system rebuilds without constructor arguments opens its screens there too.
    constructor(@Suppress("UNUSED_PARAMETER") parentActivityFragmentManager: FragmentManager) : this()

    /**
     * The manager this fragment was added to, read again on each use; the constructor argument is
     * never stored.
     */
    private val parentActivityFragmentManager get() = parentFragmentManager

    private var _binding: FragmentShopCampaignBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; a read outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: ShopAllCampaignViewModel by inject()

    /**
     * Created on first use and kept across view rebuilds, so the last campaign list it was given
     * stays with it.
     */
    private val controller: ShopAllCampaignController by lazy { ShopAllCampaignController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the toolbar's back arrow would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopCampaignBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so a fragment kept on the back stack does not hold its destroyed
        // views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This screen has no title of its own; toolbarTitle below carries the text.
        ShopAllBrandFragment.setToolbar(this, binding.toolbar)
        binding.toolbarTitle.text = "แคมเปญทั้งหมด"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setController(controller)
        // The campaign goes to the new feed, which keeps it in its arguments, and the added screen
        // can be popped back to this list.
        controller.setOnClickListener { campaign ->
            parentActivityFragmentManager.beginTransaction()
                .add(R.id.fragment_container_in_new_main_activity, ShopCampaignFeedFragment(parentActivityFragmentManager, campaign))
                .addToBackStack(null)
                .commit()
        }
        binding.layoutSwipeRefresh.setOnRefreshListener {
            // Loads again. The spinner is hidden at once rather than when the answer arrives.
            viewModel.setUp()
            binding.layoutSwipeRefresh.isRefreshing = false
        }
        // Bound to the view's lifecycle, so no result touches the binding after the view is gone.
        viewModel.shopCampaignLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is GraphqlResultWrapper.Success -> controller.campaigns = it.value
                is GraphqlResultWrapper.Error -> ScreenUtil.showFetchApiErrorDialog(requireContext(), it.message)
                else -> {}
            }
        }
        // Called after the observer is registered, once per new view.
        viewModel.setUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the back arrow, pops the top screen, and the default handling
        // still runs.
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }
}
