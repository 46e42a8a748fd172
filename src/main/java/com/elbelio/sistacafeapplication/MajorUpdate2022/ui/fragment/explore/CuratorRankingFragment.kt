/*
 * Shows a curator ranking screen whose list is built by an Epoxy controller. When the view is
 * created, it asks the view model for the overall ranking and, if the user is logged in, for that
 * user's own rank. It then observes both LiveData streams and copies each successful Apollo result
 * into the controller. Pull-to-refresh runs the same queries again. The fragment's toolbar becomes
 * the activity's action bar, and its up arrow is routed to back navigation.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.explore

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
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.explore.CuratorRankingFeedController
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore.CuratorRankingViewModel
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentCuratorRankingBinding
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorBySingleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorQuery
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CuratorRankingFragment : Fragment() {

    private var _binding: FragmentCuratorRankingBinding? = null
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; any access outside that
     * window throws because _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: CuratorRankingViewModel by viewModel()

    /**
     * Lazy and owned by the fragment rather than the view, so one controller instance is reused
     * across view recreations; each click hands the curator id to onProfileClick.
     */
    private val epoxyController: CuratorRankingFeedController by lazy {
        CuratorRankingFeedController { onProfileClick(it) }
    }

    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(requireActivity(), "PG28_Android", "PG28_Android")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCuratorRankingBinding.inflate(inflater, container, false)
        // Scoped to viewLifecycleOwner at RESUMED, so the provider is active only while the view
        // is resumed and is removed with the view; returning false for other items leaves them to
        // other handlers.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return if (menuItem.itemId == android.R.id.home) {
                        requireActivity().onBackPressed()
                        true
                    } else false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Title text is hidden, so the toolbar shows only its own layout plus the up arrow.
        if ((activity as AppCompatActivity).supportActionBar != null) {
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached before any data is fetched or observed, so every model build
        // targets this RecyclerView.
        binding.curatorRankingFeed.setController(epoxyController)

        // Queries are started before observers attach; LiveData still delivers its latest value to
        // a new observer, so no result is lost by this order.
        fetchData()
        observeLiveData()

        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                // Fetch the rankings again, then rebuild models from the data already held.
                fetchData()
                epoxyController.requestModelBuild()
                // Hide the refresh indicator after a short delay
                lifecycleScope.launch {
                    // The indicator is cleared on a fixed one-second timer, not when the queries
                    // complete.
                    delay(1000)
                    isRefreshing = false
                }
            }
        }
    }

    private fun onProfileClick(curatorID: Int) {    
        MajorUpdateConst.navigateToProfileActivity(curatorID, requireActivity())
        Utils.firebaseLogEvent(requireContext(), "PG28_FE5_item_Android")
    }

    private fun fetchData() {
        viewModel.queryCuratorRanking()
        // Guests never request their own rank, so myCuratorRank is never set from here for them.
        if (LoginUtil.isLogin()) {
            viewModel.queryMyCuratorRanking(LoginUtil.getCuratorId())
        }
    }

    private fun observeLiveData() {
        viewModel.curatorRanking.observe(viewLifecycleOwner) { state ->
            if (state is ViewState.Success) {
                // Only Success is handled; loading and error states, or a null response or data,
                // leave the controller's current values unchanged.
                val apolloResp = state.value as Response<RankingCuratorQuery.Data?>?
                val data = apolloResp?.data
                if (data != null) {
                    // The ranking object is wrapped in a one-element list, while its curators list
                    // is assigned separately as the row items.
                    epoxyController.curatorRanking = listOf(data.rankingCurator)
                    epoxyController.curatorRankingItem = data.rankingCurator.curators
                }
            }
        }
        viewModel.myCuratorRanking.observe(viewLifecycleOwner) { state ->
            if (state is ViewState.Success) {
                val apolloResp =
                    state.value as Response<RankingCuratorBySingleIdQuery.Data?>?
                val data = apolloResp?.data
                if (data != null) {
                    epoxyController.myCuratorRank = data.rankingCuratorBySingleId
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the views be collected while the fragment instance itself may
        // live on.
        _binding = null
    }
}
