/*
 * Shows one shop's profile for a brand and branch pair. onCreate reads both ids from the arguments
 * bundle, and setup hands them to an injected view model and starts the profile fetch and the
 * branch-view mutation. observer then sends the paging feed and the LiveData results (promotion
 * total, branch info, follower count) into a single paging controller that draws the list, and
 * sets the toolbar title from the branch data. Tapping a feed item stacks a feed fragment on top,
 * and any options item pops the back stack.
 */
package com.elbelio.sistacafeapplication.feature.shop.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.FragmentShopProfileBinding
import com.elbelio.sistacafeapplication.feature.shop.adapter.ShopProfileFeedPagingController
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopProfileViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ShopProfileFragment : Fragment() {
    private var _binding: FragmentShopProfileBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears it; any access outside that window
     * throws.
     */
    private val binding get() = _binding!!

    var email: String? = null

    private val viewModel by inject<ShopProfileViewModel>()

    private var brandId = -1
    private var branchId = -1

    /**
     * Created lazily and held by the fragment, not the view, so the same controller outlives a
     * view rebuild and is simply re-attached in setup.
     */
    internal val controller: ShopProfileFeedPagingController by lazy {
        ShopProfileFeedPagingController()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The -1 fallback applies only when arguments is null; Bundle.getInt returns 0 for a
        // missing key, so a bundle without "brandId" yields 0, not -1.
        brandId = arguments?.getInt("brandId") ?: -1
        branchId = arguments?.getInt("branchId") ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShopProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Log the branch screen to analytics after a short delay
        lifecycleScope.launch {
            // Uses the fragment's lifecycleScope, so the wait is cancelled only when the fragment
            // itself is destroyed, not when its view is.
            delay(1001)
            FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(
                requireActivity(),
                "Shop Profile Branch${branchId}",
                "Shop Profile Branch Custom"
            )
        }

        setup()
        observer()
        setToolbar()
        addListenerToView()

        // Log the brand screen to analytics after a short delay
        lifecycleScope.launch {
            delay(1001)
            FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(
                requireActivity(),
                "Shop Profile Brand${brandId}",
                "Shop Profile Brand Custom"
            )
        }
    }

    private fun setup(){
        viewModel.context = requireContext()
        viewModel.branchId = branchId
        viewModel.brandId = brandId
        viewModel.fetchShopProfile()
        viewModel.mutateShopBranchView()

        // The controller is attached after the view model setup. A refresh through the swipe
        // listener resets the paged feed and refetches the profile.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setController(controller)

        binding.layoutSwipeRefresh.setOnRefreshListener {
            controller.refresh()
            viewModel.fetchShopProfile()
            // The spinner is cleared at once rather than when the new data arrives, so it only
            // flashes briefly.
            binding.layoutSwipeRefresh.isRefreshing = false
        }
    }

    private fun observer(){
        // Collection is tied to the view lifecycle so it stops in onDestroyView; collectLatest
        // cancels a submitData still in progress when newer PagingData comes in.
        viewLifecycleOwner.lifecycleScope.launch{
            viewModel.feeds.collectLatest { pagingData ->
                controller.submitData(pagingData)
            }
        }

        // If dataSource is null when this runs, no observer is ever registered, and the promotion
        // total never reaches the controller even if dataSource is set later.
        viewModel.dataSource?.totalPromotion?.observe(viewLifecycleOwner){
            controller.totalPromotion = it
        }

        viewModel.shopBranchLiveData.observe(viewLifecycleOwner){ graphqlResultWrapper ->
            when(graphqlResultWrapper){
                is GraphqlResultWrapper.Success -> {
                    controller.branchProfileInfo = graphqlResultWrapper.value
                    // The title comes from the first branch; a null value or an empty list leaves
                    // it blank.
                    binding.textViewToolbarTitle.text = graphqlResultWrapper.value?.firstOrNull()?.name
                }
                is GraphqlResultWrapper.Error -> {
                    // On error the controller keeps its previous branch info and only a dialog is
                    // shown.
                    ScreenUtil.showFetchApiErrorDialog(
                        requireContext(),
                        graphqlResultWrapper.message
                    )
                }
            }
        }

        viewModel.amountOfFollowerLiveData.observe(viewLifecycleOwner) {
            controller.amountOfFollower = it
        }
    }

    private fun addListenerToView(){
        controller.setOnClickListener {
            // add rather than replace keeps this fragment alive underneath, and addToBackStack
            // lets Back remove the feed fragment again.
            parentFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container_in_new_main_activity,
                    ShopFeedFragment.newInstance(it)
                )
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every options item, not just the up arrow, pops the back stack before the default
        // handling runs.
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each line throws if the host activity is not an AppCompatActivity or has no action bar after
     * the toolbar is set. The built-in title is hidden because textViewToolbarTitle shows the
     * branch name instead.
     */
    private fun setToolbar() {
        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    /**
     * These lifecycle overrides only forward to super and add no behaviour.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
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

    companion object {
        /**
         * The way to build the fragment: both ids travel in the arguments bundle, so they survive
         * recreation.
         */
        fun newInstance(brandId: Int, branchId: Int) = ShopProfileFragment().apply {
            // These keys must match the ones read in onCreate, or the ids come back as 0.
            val bundle = Bundle().apply {
                putInt("brandId", brandId)
                putInt("branchId", branchId)
            }
            this.arguments = bundle
        }
    }

}
