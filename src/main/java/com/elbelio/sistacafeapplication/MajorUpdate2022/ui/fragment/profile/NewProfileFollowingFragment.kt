/*
 * Shows a paged list of the profiles a curator follows, picking one of two Epoxy paging
 * controllers by comparing the curator id from the activity-scoped shared ViewModel with the
 * logged-in curator's id. Each fetch method collects a PagingData flow from
 * ProfileReviewFeedViewModel into its controller and installs a load-state listener that toggles
 * the empty-list message. Row callbacks send follow or unfollow requests through the same
 * ViewModel, or open the tapped curator's profile.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import android.os.Bundle
import android.util.Log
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
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.profile.ProfileFollowingController
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileReviewFeedViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileSharedViewModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.databinding.FragmentNewProfileFollowingBinding
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewProfileFollowingFragment : Fragment() {

    /**
     * Inflated on first access, which happens in onCreateView, and then kept for the lifetime of
     * this fragment instance.
     */
    private val binding: FragmentNewProfileFollowingBinding by lazy {
        FragmentNewProfileFollowingBinding.inflate(layoutInflater)
    }

    private val viewModel: ProfileReviewFeedViewModel by viewModel()

    private val sharedViewModel: ProfileSharedViewModel by activityViewModels()

    /**
     * The two function references are the row callbacks for follow toggles and profile taps in the
     * logged-in user's own following list.
     */
    private val pagingController: ProfileFollowingController by lazy {
        ProfileFollowingController(this::isFollowClick, this::profileInMyFollowingClick)
    }

    /**
     * Kept so that a later fetch can remove the previous listener before adding a new one, leaving
     * one listener per controller.
     */
    private var myLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private var otherLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private val otherPagingController: OtherProfileFollowController by lazy {
        OtherProfileFollowController(this::isOtherFollowClick, this::profileInOtherFollowingClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null curator id is ignored, so nothing loads until the shared ViewModel supplies an
        // id.
        sharedViewModel.curatorId.observe(viewLifecycleOwner) { cId ->

            cId?.let {
                // Equal ids mean the logged-in user's own profile, so that user's following feed
                // and controller are used; any other id loads that curator's list.
                if (it == LoginUtil.getCuratorId()) {
                    //mine
                    fetchMyProfileFollowingFeed()

                    binding.epoxyRecView.setController(pagingController)

                } else {
                    //other
                    fetchOtherProfileFollowingFeed(it)
                    binding.epoxyRecView.setController(otherPagingController)

                }

            }

        }

    }

    private fun fetchMyProfileFollowingFeed() {
        // Collection runs only while the view lifecycle is at least STARTED and ends when the view
        // is destroyed; collectLatest drops an unfinished submit when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getFollowingProfile(
                "Bearer ${LoginUtil.getAccessToken("NewProfileFollowingFragment")}"
            ).collectLatest { pagingData ->
                pagingController.submitData(
                    pagingData
                )

            }

        }

        // Show the empty message once loading has finished with no items
        myLoadStateListener?.let { pagingController.removeLoadStateListener(it) }
        // The message shows only when all three conditions hold. For example, a finished refresh
        // with the end reached and 0 items shows it; 3 items, or a refresh still loading, hides
        // it.
        val listener: (CombinedLoadStates) -> Unit = { combinedLoadStates ->
            binding.txtEmptyList.isVisible =
                (combinedLoadStates.source.refresh is LoadState.NotLoading
                        && combinedLoadStates.append.endOfPaginationReached
                        && pagingController.adapter.itemCount < 1)
        }
        myLoadStateListener = listener
        pagingController.addLoadStateListener(listener)

    }

    private fun fetchOtherProfileFollowingFeed(curatorId: Int) {

        // Same flow as the own-profile fetch, but requested for the given curatorId and fed into
        // the other-profile controller.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getFollowingOtherProfile(
                "Bearer ${LoginUtil.getAccessToken("NewProfileFollowingFragment")}",
                curatorId = curatorId
            )
                .collectLatest { pagingData ->
                    otherPagingController.submitData(
                        pagingData
                    )
                }
        }

        // Removes any listener from an earlier call so the same controller does not end up with
        // two listeners toggling the same view.
        otherLoadStateListener?.let { otherPagingController.removeLoadStateListener(it) }
        val listener: (CombinedLoadStates) -> Unit = { combinedLoadStates ->
            binding.txtEmptyList.isVisible =
                (combinedLoadStates.source.refresh is LoadState.NotLoading
                        && combinedLoadStates.append.endOfPaginationReached
                        && otherPagingController.adapter.itemCount < 1)
        }
        otherLoadStateListener = listener
        otherPagingController.addLoadStateListener(listener)
    }


    private fun isFollowClick(isFollowing: Boolean, curatorId: Int) {
        Log.d("FFFF", "isFollowClick: $curatorId")
        val token = "Bearer ${LoginUtil.getAccessToken("NewProfileFollowerFragment")}"
        // A false flag sends an unfollow for that curator; true sends a follow request wrapping
        // the id in FollowRequestModel, both with a bearer token built from the stored access
        // token.
        if (!isFollowing) {
            viewModel.pressUnfollow(token, curatorId)
        } else {
            viewModel.pressFollow(token, FollowRequestModel(curatorId))

        }

    }

    /**
     * Callback for rows in another curator's following list; it sends the same follow and unfollow
     * requests as isFollowClick.
     */
    private fun isOtherFollowClick(isFollowing: Boolean, curatorId: Int) {
        Log.d("FFFF", "isFollowClick: $curatorId")
        val token = "Bearer ${LoginUtil.getAccessToken("NewProfileFollowerFragment")}"
        if (!isFollowing) {
            viewModel.pressUnfollow(token, curatorId)
        } else {
            viewModel.pressFollow(token, FollowRequestModel(curatorId))

        }

    }

    /**
     * Opens the profile activity for the curator whose row was tapped; requireActivity fails if
     * the fragment is not attached.
     */
    private fun profileInMyFollowingClick(curatorId: Int) {
        MajorUpdateConst.navigateToProfileActivity(curatorId, requireActivity())
    }

    private fun profileInOtherFollowingClick(curatorId: Int) {
        MajorUpdateConst.navigateToProfileActivity(curatorId, requireActivity())
    }

}
