/*
 * Shows a paged list of a curator's articles inside a profile screen. The curator id comes from a
 * view model shared with the host activity. Each new id cancels the previous collection and starts
 * collecting a fresh paging flow into the Epoxy controller. A load-state listener switches between
 * the list and an empty-state text, and it is removed together with the binding when the view is
 * destroyed.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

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
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.profile.ProfileArticleController
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileReviewFeedViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileSharedViewModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummariesModel
import com.elbelio.sistacafeapplication.databinding.FragmentProfileArticleBinding
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileArticleFragment : Fragment() {

    private var _binding: FragmentProfileArticleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the getter throws outside that
     * window.
     */
    private val binding get() = _binding!!

    private val viewModel: ProfileReviewFeedViewModel by viewModel()
    /**
     * Scoped to the activity, so a curator id set elsewhere in the host activity reaches this
     * fragment.
     */
    private val sharedViewModel: ProfileSharedViewModel by activityViewModels()

    /**
     * Kept so that a later curator id can cancel the collection still running for the previous
     * one.
     */
    private var submitJob: Job? = null
    /**
     * Kept so that onDestroyView can remove the exact lambda instance that was added.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Controller
     */
    private val pagingController: ProfileArticleController by lazy {
        ProfileArticleController(
            ::onArticleClick
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedViewModel.curatorId.observe(viewLifecycleOwner) { curatorId ->
            curatorId?.let {
                // Without this cancel, two flows would submit data to the same controller.
                submitJob?.cancel()
                // Collection pauses below STARTED. collectLatest drops an in-flight submit when
                // newer PagingData arrives.
                submitJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    viewModel.queryProfileArticlePaging(it).collectLatest(pagingController::submitData)
                }
            }
        }

        binding.epoxyRecView.setController(pagingController)

        // The empty text shows only when refresh has finished, the end of pagination has been
        // reached and there are no items. The list shows in every other case, so the two are never
        // visible together. For example, refresh done, end reached and 0 items shows the text and
        // hides the list.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            binding.txtEmptyList.isVisible = loadState.source.refresh is LoadState.NotLoading
                    && loadState.append.endOfPaginationReached
                    && pagingController.adapter.itemCount < 1

            binding.epoxyRecView.isVisible = loadState.source.refresh !is LoadState.NotLoading
                    || loadState.append.endOfPaginationReached.not()
                    || pagingController.adapter.itemCount >= 1
        }
        loadStateListener = listener
        pagingController.addLoadStateListener(listener)
    }

    // region HandleClick(s)
    private fun onArticleClick(item: SummariesModel) {
        val detailIntent = Intent(requireActivity(), SummaryActivity::class.java).apply {
            putExtra("summary_id", item.id)
            putExtra("summary_title", item.title)
        }
        startActivity(detailIntent)
    }
    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazy controller is a fragment property, so it outlives the view. The listener must
        // be removed here, or it would read a cleared binding.
        loadStateListener?.let { pagingController.removeLoadStateListener(it) }
        loadStateListener = null
        _binding = null
    }
}
