/*
 * Calls viewModel.setup() whenever the view is created, then builds the mission list from each
 * value that allDataLiveData emits. Each emission replaces the adapter with a new
 * Coin_V2_Main_Mission_Adapter instead of updating the old one. The new adapter gets the data and
 * this fragment's parentFragmentManager.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2MainMissionBinding
import com.elbelio.sistacafeapplication.feature.coin.adapter.Coin_V2_Main_Mission_Adapter
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_v2_Main_Mission_ViewModel
import com.google.firebase.analytics.FirebaseAnalytics

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Missions tab of the coin main screen: daily check-in, read and like, special missions. The list
 * is built once all four mission queries have answered.
 */
class Coin_V2_Main_Mision_Fragment : Fragment() {

    /**
     * Resolved lazily from Koin by its qualifier name on first use.
     */
    private val viewModel: Coin_v2_Main_Mission_ViewModel by inject(named("DI_NAME_Coin_v2_Main_Mission_ViewModel"))

    private var _binding: FragmentCoinV2MainMissionBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCoinV2MainMissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Called on every view creation, including a return from the back stack, before the
        // observer is registered.
        viewModel.setup()
        // Observed with viewLifecycleOwner, so no update reaches the binding after onDestroyView.
        viewModel.allDataLiveData.observe(viewLifecycleOwner) {
            // Passes parentFragmentManager, the manager that holds this tab. The history tab
            // passes its parent fragment's manager instead.
            binding.recyclerView.adapter = Coin_V2_Main_Mission_Adapter(requireContext(), it, parentFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Coin Main Mission", "Coin Main Mission Custom")
        }
    }
}
