/*
 * Shows paged product search results in a grid and reloads them whenever the activity-scoped
 * shared view model publishes a new search key. onViewCreated sets up three things: the key
 * observer, a load-state listener that switches between the list and a no-result text, and the
 * grid layout. queryData collects the paged flow from the fragment's own view model into the Epoxy
 * controller. Tapping an item logs an analytics event and opens either the product detail screen
 * or the review-creation screen, passing the product id. The binding and listener exist only
 * between onCreateView and onDestroyView, which releases both.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.search

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager

import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.search.ProductSearchController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.createReview.CreateReviewActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product.ProductDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchFeaturesViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchSharedViewModel
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentSearchProductBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchByPaginationQuery

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchProductFragment : Fragment() {

    private var _binding: FragmentSearchProductBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any view access must stay
     * within that window.
     */
    private val binding
        get() = _binding!!
    private val viewModel: SearchFeaturesViewModel by viewModel()
    /**
     * Scoped to the hosting activity, so other fragments of that activity see the same search key.
     */
    private val sharedViewModel: SearchSharedViewModel by activityViewModels()
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    private var searchJob: Job? = null

    /**
     * Held by the fragment rather than the view, so the same controller and its paged data survive
     * a view being recreated.
     */
    private val epoxyController by lazy {
        ProductSearchController(
            ::productClick,
            ::productReviewButtonClick
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSearchProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner so the observer goes away with the view; a null key is
        // ignored and the current results stay on screen.
        sharedViewModel.searchKey.observe(viewLifecycleOwner) {
            it?.let {
                queryData(it)
            }
        }

        // The empty state needs all three conditions at once: the refresh has finished, appending
        // has reached the end, and the adapter has no items. A refresh still loading, or a further
        // page pending, keeps the list visible.
        val listener: (CombinedLoadStates) -> Unit = {
            if (it.source.refresh is LoadState.NotLoading &&
                it.append.endOfPaginationReached &&
                epoxyController.adapter.itemCount < 1
            ) {
                binding.rvSearchProduct.visibility = View.GONE
                binding.txtNoResult.visibility = View.VISIBLE

            } else {
                binding.rvSearchProduct.visibility = View.VISIBLE
                binding.txtNoResult.visibility = View.GONE
            }
        }
        // Stored in a field so onDestroyView can remove this exact lambda instance from the
        // controller, which outlives the view.
        loadStateListener = listener
        epoxyController.addLoadStateListener(listener)
        // Only the LARGE size class gets three columns; small, normal and xlarge screens all get
        // two.
        val columnCount =
            if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK)
                != Configuration.SCREENLAYOUT_SIZE_LARGE
            ) 2 else 3

        binding.rvSearchProduct.layoutManager =
            GridLayoutManager(requireContext(), columnCount)

        binding.rvSearchProduct.setController(epoxyController)

    }


    private fun queryData(text: String) {
        // Each non-null key starts another coroutine in the fragment's scope, which outlives the
        // view. An earlier launch is cancelled first.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when newer PagingData is emitted.
            viewModel.productSearchFlow(text).collectLatest {
                epoxyController.submitData(it)
            }

            delay(500)
            epoxyController.refresh()
        }
    }

    /**
     * Both click handlers log the same event name and differ only in which activity they open.
     */
    private fun productClick(product: ProductSearchByPaginationQuery.Item) {
        Utils.firebaseLogEvent(requireContext(), "PG38_FE12_product_item_Android")
        val intent = Intent(context, ProductDetailActivity::class.java)
        // The target activity has to read the id back under this same "product_id" key.
        intent.putExtra("product_id", product._id)
        startActivity(intent)
    }

    private fun productReviewButtonClick(product: ProductSearchByPaginationQuery.Item) {
        Utils.firebaseLogEvent(requireContext(), "PG38_FE12_product_item_Android")
        val intent = Intent(context, CreateReviewActivity::class.java)
        intent.putExtra("product_id", product._id)
        requireActivity().startActivity(intent)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The listener captures binding, which is nulled just below, so it must be detached first
        // or a later load-state callback would throw.
        loadStateListener?.let { epoxyController.removeLoadStateListener(it) }
        loadStateListener = null
        _binding = null
    }


}
