/*
 * Shows paged search results for original content, driven by the search key held in a view model
 * shared with the host activity. Each new non-null key cancels the previous collection and streams
 * paging data into an Epoxy controller that renders the list. A load-state listener switches
 * between the list and a "no result" text, and tapping an item opens the summary screen. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.Summary
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.search.OriginalContentSearchController
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchFeaturesViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchSharedViewModel
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentSearchOriginalContentBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchOriginalContentFragment : Fragment() {
    private var _binding: FragmentSearchOriginalContentBinding? = null
    /**
     * Throws if read outside the view's lifetime, so the load-state listener reads _binding
     * instead.
     */
    private val binding get() = _binding!!
    private val sharedViewModel: SearchSharedViewModel by activityViewModels()
    val viewModel by viewModel<SearchFeaturesViewModel>()
    lateinit var epoxyController: OriginalContentSearchController
    /**
     * Keeps the running search collection so a newer key can cancel it before two flows feed the
     * same controller.
     */
    private var searchJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchOriginalContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new controller is made for each view, with articleClick passed in as its item-click
        // callback.
        epoxyController = OriginalContentSearchController(requireContext(), ::articleClick)

        sharedViewModel.searchKey.observe(viewLifecycleOwner) {
            if (it != null) {
                // Without this cancel, results from an older key could still be submitted after
                // the new search starts.
                searchJob?.cancel()
                searchJob = viewLifecycleOwner.lifecycleScope.launch {
                    // collectLatest drops work on a superseded PagingData when a newer one arrives
                    // from the same key's flow.
                    viewModel.getOriginalContent(it).collectLatest {
                        epoxyController.submitData(it)
                    }
                    delay(500)
                    epoxyController.refresh()
                }
            }
        }

        // Show the "no result" text only when loading finished with an empty list
        epoxyController.addLoadStateListener { state ->
            val binding = _binding ?: return@addLoadStateListener
            // Example: refresh is NotLoading, the end is reached and there are 0 items, so the
            // list is hidden and the text shown; loading, errors or 1 or more items fall through
            // to show the list.
            if (state.source.refresh is LoadState.NotLoading && state.append.endOfPaginationReached) {
                if (epoxyController.adapter.itemCount < 1) {
                    binding.rvSearchOriginalContent.isVisible = false
                    binding.txtNoResult.isVisible = true
                    return@addLoadStateListener
                }
            }
            binding.rvSearchOriginalContent.isVisible = true
            binding.txtNoResult.isVisible = false
        }

        binding.rvSearchOriginalContent.setController(epoxyController)
    }

    internal fun articleClick(article: Summary) {
        // The analytics event is logged before navigation, on every tap.
        Utils.firebaseLogEvent(requireContext(), "PG38_FE12_summary_item")

        val intent = Intent(requireContext(), SummaryActivity::class.java)
        // SummaryActivity receives the article's id and title under these two extra keys.
        intent.putExtra("summary_id", article.id)
        intent.putExtra("summary_title",article.title)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here makes later listener callbacks return early.
        _binding = null
    }
}
