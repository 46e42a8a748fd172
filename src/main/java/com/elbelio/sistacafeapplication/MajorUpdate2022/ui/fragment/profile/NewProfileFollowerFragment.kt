/*
 * Shows a profile's follower list in an Epoxy recycler view and handles either the signed-in
 * user's own profile or another curator's profile. The activity-shared view model supplies the
 * curator id. Each non-null id cancels the running feed job, starts a paging collection for the
 * matching controller and puts that controller on the recycler view. A load-state listener on each
 * controller toggles the empty-list text. Follow taps and profile taps go to the view model and to
 * the profile screen.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.profile.OtherProfileFollowController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.profile.ProfileFollowerController
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileReviewFeedViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileSharedViewModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.databinding.FragmentNewProfileFollowerBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewProfileFollowerFragment : Fragment() {

    /**
     * Lazy, so one binding is built per fragment instance and onCreateView returns that same root
     * each time it is called.
     */
    private val binding by lazy { FragmentNewProfileFollowerBinding.inflate(layoutInflater) }

    private val viewModel: ProfileReviewFeedViewModel by viewModel()
    /**
     * Scoped to the activity, so the curator id set there is seen by this fragment.
     */
    private val sharedViewModel: ProfileSharedViewModel by activityViewModels()

    private val pagingController by lazy {
        ProfileFollowerController(
            ::isFollowClick,
            ::profileInMyFollowerClick
        )
    }

    private val otherPagingController by lazy {
        OtherProfileFollowController(
            ::isOtherFollowClick,
            ::profileInOtherFollowerClick
        )
    }

    /**
     * Holds the one active feed collection so a new curator id can cancel the old one before
     * starting another.
     */
    private var feedJob: Job? = null
    /**
     * Listeners are kept so each fetch can remove the one it added before, keeping one listener
     * per controller across repeated id emissions.
     */
    private var myLoadStateListener: ((CombinedLoadStates) -> Unit)? = null
    private var otherLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null id is ignored; an id equal to the signed-in curator's id selects the own-profile
        // controller.
        sharedViewModel.curatorId.observe(viewLifecycleOwner) {
            it?.let { curatorId ->
                if (curatorId == LoginUtil.getCuratorId()) {
                    //my profile
                    fetchMyProfileFollowerFeed()
                    binding.epoxyRecView.setController(pagingController)
                } else {
                    //other's profile
                    fetchOtherProfileFollowerFeed(curatorId)
                    binding.epoxyRecView.setController(otherPagingController)
                }
            }
        }
    }


    private fun fetchMyProfileFollowerFeed() {
        feedJob?.cancel()
        // Collection pauses while the fragment is below STARTED; collectLatest drops work on older
        // paging data when newer data arrives.
        feedJob = lifecycleScope.launchWhenStarted {
            viewModel.getFollowerProfile("Bearer ${LoginUtil.getAccessToken("NewProfileFollowerFragment")}").collectLatest {
                pagingController.submitData(it)
            }
        }

        myLoadStateListener?.let { pagingController.removeLoadStateListener(it) }
        // The empty text shows only when refresh has finished, append reached the end and the
        // adapter holds no items. Example: NotLoading, end reached, 0 items gives visible; the
        // same with 3 items gives hidden.
        myLoadStateListener = { loadState: CombinedLoadStates ->
            val shouldShowSomethingWentWrong =
                loadState.source.refresh is LoadState.NotLoading
                        && loadState.append.endOfPaginationReached
                        && pagingController.adapter.itemCount < 1

            binding.txtEmptyList.isVisible = shouldShowSomethingWentWrong
        }.also { pagingController.addLoadStateListener(it) }
    }

    /**
     * Follows the same steps as the own-profile fetch, but passes the viewed curator's id and
     * feeds the other controller.
     */
    private fun fetchOtherProfileFollowerFeed(curatorId: Int) {
        feedJob?.cancel()
        feedJob = lifecycleScope.launchWhenStarted {
            viewModel.getFollowerOtherProfile(
                "Bearer ${LoginUtil.getAccessToken("NewProfileFollowerFragment")}",
                curatorId
            ).collectLatest {
                otherPagingController.submitData(it)
            }
        }

        otherLoadStateListener?.let { otherPagingController.removeLoadStateListener(it) }
        // Checks the item count of the other controller, since that is the one shown for this
        // profile.
        otherLoadStateListener = { loadState: CombinedLoadStates ->
            val shouldShowSomethingWentWrong =
                loadState.source.refresh is LoadState.NotLoading
                        && loadState.append.endOfPaginationReached
                        && otherPagingController.adapter.itemCount < 1

            binding.txtEmptyList.isVisible = shouldShowSomethingWentWrong
        }.also { otherPagingController.addLoadStateListener(it) }
    }

    /**
     * True sends a follow request wrapping the id in FollowRequestModel; false sends an unfollow
     * with the bare id. No result is read here.
     */
    private fun isFollowClick(isFollow: Boolean, curatorId: Int) {
        if (isFollow) {
            viewModel.pressFollow("Bearer ${LoginUtil.getAccessToken("NewProfileFollowerFragment")}", FollowRequestModel(curatorId))
        } else {
            viewModel.pressUnfollow("Bearer ${LoginUtil.getAccessToken("NewProfileFollowerFragment")}", curatorId)
        }
    }

    /**
     * Behaves the same as isFollowClick but is wired to the other-profile controller.
     */
    private fun isOtherFollowClick(isFollow: Boolean, curatorId: Int) {
        if (isFollow) {
            viewModel.pressFollow("Bearer ${LoginUtil.getAccessToken("NewProfileFollowerFragment")}", FollowRequestModel(curatorId))
        } else {
            viewModel.pressUnfollow("Bearer ${LoginUtil.getAccessToken("NewProfileFollowerFragment")}", curatorId)
        }
    }

    private fun profileInMyFollowerClick(curatorId: Int) {
        // requireActivity throws if the fragment is not attached when the tap arrives.
        MajorUpdateConst.navigateToProfileActivity(curatorId, requireActivity())

    }

    /**
     * Opens the tapped follower's profile from another curator's list, the same way as from the
     * user's own list.
     */
    private fun profileInOtherFollowerClick(curatorId: Int) {
        MajorUpdateConst.navigateToProfileActivity(curatorId, requireActivity())
    }
}
