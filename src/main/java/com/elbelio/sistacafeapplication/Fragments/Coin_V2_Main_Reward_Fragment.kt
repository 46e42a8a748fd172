/*
 * Shows the coin rewards as one vertical list whose adapter holds two data sets: small rewards
 * from the redeem query and big rewards from the campaign query. When the view is created, setup
 * builds the adapter with empty lists and a sort listener, then observe feeds each LiveData
 * emission from the view model into the adapter. Sorting goes in a loop: the adapter's spinner
 * calls the listener, which stores the chosen position on the fragment and the adapter and asks
 * the view model to refetch small rewards, and that result comes back through the observer.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.feature.coin.adapter.Coin_V2_Main_Reward_Adapter
import com.elbelio.sistacafeapplication.feature_coin.ListCampaignsQuery
import com.elbelio.sistacafeapplication.feature_coin.ListRedeemQuery
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Main_Reward_ViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2MainRewardBinding
import com.elbelio.sistacafeapplication.type.ProductSortBy
import com.google.firebase.analytics.FirebaseAnalytics

import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class Coin_V2_Main_Reward_Fragment : Fragment() {
    // The coin main's manager (the activity's), where a tapped reward opens its detail
    private val fm get() = requireParentFragment().parentFragmentManager

    // Resolved from the Koin root scope by a named id
    private val viewModel: Coin_V2_Main_Reward_ViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(qualifier = named("DI_NAME_Coin_V2_Main_Reward_ViewModel"))
    }

    /**
     * Nullable so onDestroyView can drop the view hierarchy while the fragment instance lives on,
     * for example on the back stack.
     */
    private var _binding: FragmentCoinV2MainRewardBinding? = null
    /**
     * Only valid from onCreateView until _binding is cleared in onDestroyView; any access outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in setup; observe and the sort listener both dereference it, so they must not run
     * before setup.
     */
    private lateinit var adapter: Coin_V2_Main_Reward_Adapter
    private lateinit var listener: Coin_V2_Main_Reward_Adapter.SortingSpinnerListener

    /**
     * Latest emissions kept by the fragment; both start empty until the view model publishes.
     */
    private var smallRewardList: List<ListRedeemQuery.ListRedeem> = emptyList()
    private var bigRewardList: List<ListCampaignsQuery.ListCampaign> = emptyList()

    /**
     * Starts at 0 and is copied into the adapter on every sort change, so the adapter can track
     * which spinner entry is selected.
     */
    private var mSortingAdaperPosition = 0 // Current adapter position


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinV2MainRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup must come first because observe uses the lateinit adapter, and LiveData may
        // deliver an already-set value as soon as it is observed.
        setup()
        observe()
        addListenerToView(view = view)

    }

    private fun setup(){
        viewModel.setup()

        // Sorting spinner
        listener = object : Coin_V2_Main_Reward_Adapter.SortingSpinnerListener {
            override fun fetchSmallReward(sortBy: ProductSortBy, sortingAdaperPosition: Int) {
                mSortingAdaperPosition = sortingAdaperPosition
                // Safe to touch adapter here because the callback only fires after the adapter
                // assignment below has run.
                adapter.sortingAdaperPosition = mSortingAdaperPosition
                viewModel.fetchSmallRewardBySorting(sortBy = sortBy)
            }
        }

        adapter = Coin_V2_Main_Reward_Adapter(listener, requireContext(), emptyList(), fm, emptyList())
        // requireView succeeds because onViewCreated runs after onCreateView returned the inflated
        // root.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter.notifyDataSetChanged()
    }

    private fun observe(){
        // Tied to viewLifecycleOwner so the observers are removed when the view is destroyed and
        // added again on the next onViewCreated.
        viewModel.smallRewardLiveData.observe(viewLifecycleOwner, Observer{
            smallRewardList = it
            adapter.setSmallRewardList(smallRewardList)
        })

        viewModel.bigRewardLiveData.observe(viewLifecycleOwner, Observer{
            bigRewardList = it
            adapter.setBigRewardList(bigRewardList)
        })
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        activity?.let {
            // Reports the screen name on every resume and is skipped when the fragment has no
            // activity.
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Coin Main Reward", "Coin Main Reward Custom")
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    private fun addListenerToView(view: View){

    }

}
