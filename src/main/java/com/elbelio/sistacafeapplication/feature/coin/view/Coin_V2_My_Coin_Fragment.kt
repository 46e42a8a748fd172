/*
 * Fills one paging adapter from two sources. The remaining balance comes from a LiveData of
 * GraphqlResultWrapper and is pushed into the adapter with setMyCoinAmount. The paged transactions
 * are collected from viewModel.transactions. setup() is called before either source is observed. A
 * failed balance query shows an alert with the error message, and the adapter and both
 * subscriptions are recreated with each view.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2MyCoinBinding
import com.elbelio.sistacafeapplication.feature.coin.adapter.Coin_V2_My_Coin_PagingDataAdapter
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_My_Coin_ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * "My coins": the balance in the list header, then every coin transaction, newest first.
 */
class Coin_V2_My_Coin_Fragment : Fragment() {

    private val viewModel: Coin_V2_My_Coin_ViewModel by inject(named("DI_NAME_Coin_V2_My_Coin_ViewModel"))

    private var _binding: FragmentCoinV2MyCoinBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: Coin_V2_My_Coin_PagingDataAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCoinV2MyCoinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super.onDestroyView runs first, but _binding is still set at this point, so the adapter
        // can be detached before the binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is handed this view's lifecycle owner, which is destroyed at onDestroyView,
        // not the fragment's own lifecycle.
        adapter = Coin_V2_My_Coin_PagingDataAdapter(requireContext(), viewLifecycleOwner)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        viewModel.setup()
        viewModel.myCoinRemainingLiveData.observe(viewLifecycleOwner) {
            // A Success with a null value changes nothing. An Error opens an alert with its
            // message. Any other wrapper state is ignored.
            when (it) {
                is GraphqlResultWrapper.Success -> it.value?.let { data -> adapter.setMyCoinAmount(data.myCoin) }
                is GraphqlResultWrapper.Error -> SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("เกิดข้อผิดพลาด")
                    .setContentText(it.message)
                    .show()
                else -> {}
            }
        }
        // Collected in the view's lifecycle scope; collectLatest cancels a submit still in
        // progress when new PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.transactions.collectLatest { adapter.submitData(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Coin My Coin", "Coin My Coin Custom")
        }
    }
}
