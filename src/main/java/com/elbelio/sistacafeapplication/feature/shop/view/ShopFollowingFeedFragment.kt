/*
 * Shows the posts of the shops the user follows. Each fetch asks FollowApi.getFollowingShopSelf
 * for the followed shops' curator ids and stores them in the view model, and failures or empty
 * bodies store an empty list. The first answer per view starts collecting the paged shops flow
 * into the controller. Later answers, from swipe refresh, only refresh the pager. The collecting
 * flag records which case applies, and it is cleared when the view is destroyed. Taps open screens
 * in the parent fragment's manager.
 */
package com.elbelio.sistacafeapplication.feature.shop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingShopSelfResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentShopFollowingFeedBinding
import com.elbelio.sistacafeapplication.feature.shop.adapter.ShopFollowingFeedPagingController
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopFollowingFeedViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Posts of the shops the user follows. The followed shops' curator ids come from
 * FollowApi.getFollowingShopSelf; the feed pages start once they are known. With none, the empty
 * row offers the list of all shops.
 */
class ShopFollowingFeedFragment() : Fragment() {

    // The pager passes its host's own manager; it is read back from the host, so a fragment the
    // system rebuilds without constructor arguments opens its screens there too.
    constructor(@Suppress("UNUSED_PARAMETER") parentActivityFragmentManager: FragmentManager) : this()

    /**
     * requireParentFragment throws unless this fragment is nested in another, which holds the
     * activity's container.
     */
    private val parentActivityFragmentManager get() = requireParentFragment().parentFragmentManager

    private var _binding: FragmentShopFollowingFeedBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ShopFollowingFeedViewModel by inject()

    private val controller: ShopFollowingFeedPagingController by lazy {
        ShopFollowingFeedPagingController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopFollowingFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is already null from onDestroyView; this repeats it.
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the next view starts its own collection in its own lifecycle scope.
        collecting = false
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.activity = activity
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        controller.context = view.context
        binding.recyclerView.setController(controller)
        // The empty row's button opens the brand list, and a post tap opens that post; both are
        // added on the back stack.
        controller.setOnClickListener(
            seeAllShopClickListener = {
                parentActivityFragmentManager.beginTransaction()
                    .add(R.id.fragment_container_in_new_main_activity, ShopAllBrandFragment(parentActivityFragmentManager))
                    .addToBackStack(null)
                    .commit()
            },
            onShopFeedClickListener = { feedId ->
                parentActivityFragmentManager.beginTransaction()
                    .add(R.id.fragment_container_in_new_main_activity, ShopFeedFragment.newInstance(feedId))
                    .addToBackStack(null)
                    .commit()
            }
        )
        binding.layoutSwipeRefresh.setOnRefreshListener {
            // Fetches the followed shops again, so shops followed or unfollowed since the last
            // fetch change the feed.
            fetchFollowingShops()
            binding.layoutSwipeRefresh.isRefreshing = false
        }
        // The feed stays empty until this request answers.
        fetchFollowingShops()
    }

    private fun fetchFollowingShops() {
        // The user's access token is sent as a Bearer authorization header.
        FollowApi.followApi.getFollowingShopSelf("Bearer " + LoginUtil.getAccessToken("ShopFollowingFeedFragment"))
            .enqueue(object : Callback<FollowingShopSelfResultModel> {
                override fun onResponse(call: Call<FollowingShopSelfResultModel>, response: Response<FollowingShopSelfResultModel>) {
                    // A missing body, as on an error status, counts as following nobody.
                    viewModel.curatorIds = response.body()?.curatorIds ?: listOf()
                    showFeed()
                }

                override fun onFailure(call: Call<FollowingShopSelfResultModel>, t: Throwable) {
                    // A network failure also counts as following nobody, so the empty row shows
                    // rather than an error.
                    viewModel.curatorIds = listOf()
                    showFeed()
                }
            })
    }

    /**
     * Retrofit may answer on its own thread; the feed is started (first time) or refreshed on the
     * main thread.
     */
    private fun showFeed() {
        // Skipped when the fragment is no longer attached to an activity.
        activity?.runOnUiThread {
            // Skipped if the view was destroyed while the request was in flight.
            if (_binding == null) return@runOnUiThread
            // The first answer per view starts the collection. Later answers reload the pages
            // after curatorIds has changed.
            if (collecting) {
                controller.refresh()
            } else {
                collecting = true
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.shops.collectLatest { controller.submitData(it) }
                }
            }
        }
    }

    /**
     * Read and written on the main thread only; showFeed sets it and onDestroyView clears it.
     */
    private var collecting = false
}
