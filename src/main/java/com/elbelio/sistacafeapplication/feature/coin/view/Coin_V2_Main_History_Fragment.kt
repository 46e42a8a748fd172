/*
 * Feeds a paged redeem history into a PagingDataAdapter and switches between that list and the
 * empty view. Each new view gets a fresh adapter, a load-state listener and a collector of
 * viewModel.transaction that runs only while the view exists. The listener stays registered on the
 * adapter, so it checks the binding before touching it. The binding is valid only between
 * onCreateView and onDestroyView. The analytics screen name is set on every resume.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2MainHistoryBinding
import com.elbelio.sistacafeapplication.feature.coin.adapter.Coin_V2_Main_History_PagingDataAdapter
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Main_History_ViewModel
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Redeem history tab of the coin main screen. fm is the activity's manager, where a tapped redeem
 * opens its detail on top of the coin main screen. The "no history" view shows when the first page
 * comes back empty.
 */
class Coin_V2_Main_History_Fragment : Fragment() {
    /**
     * Read on each access; throws IllegalStateException if this fragment is not hosted inside a
     * parent fragment.
     */
    private val fm get() = requireParentFragment().parentFragmentManager

    private val viewModel: Coin_V2_Main_History_ViewModel by inject(named("DI_NAME_Coin_V2_Main_History_ViewModel"))

    private var _binding: FragmentCoinV2MainHistoryBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: Coin_V2_Main_History_PagingDataAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCoinV2MainHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView unregister from it, so the adapter held in
        // the field does not keep the destroyed views alive.
        _binding?.recyclerView?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = Coin_V2_Main_History_PagingDataAdapter(requireContext(), fm)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // The listener is never removed, so after onDestroyView it returns early once the binding
        // is gone.
        adapter.addLoadStateListener { loadStates ->
            if (_binding == null) return@addLoadStateListener
            // The list counts as empty only after a refresh has finished with no rows; while
            // loading or after an error the list stays shown. For example, a first page of 0 items
            // gives NotLoading and itemCount 0, so the no-data view shows.
            val empty = loadStates.refresh is LoadState.NotLoading && adapter.itemCount == 0
            binding.layoutNoData.isVisible = empty
            binding.recyclerView.isVisible = !empty
        }
        // Scoped to the view lifecycle, so collection stops at onDestroyView; collectLatest drops
        // a pending submit when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.transaction.collectLatest { adapter.submitData(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Coin Main History", "Coin Main History Custom")
        }
    }
}
