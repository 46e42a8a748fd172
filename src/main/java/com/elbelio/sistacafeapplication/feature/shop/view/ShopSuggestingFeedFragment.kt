/*
 * Shows the shop suggestion feed, a swipe-refreshable list built by a paging controller, and opens
 * the shop's other screens from it. In onViewCreated the view model is set up, the controller is
 * attached to the list, and click callbacks are registered that push new screens onto the host's
 * fragment manager. After that, three result streams (brand suggestions, categories and campaigns)
 * are written into controller properties, and a paged feed flow is handed to the controller. Any
 * query error is shown in an alert dialog. The controller and view model outlive the view, but the
 * binding exists only between onCreateView and onDestroyView.
 */
package com.elbelio.sistacafeapplication.feature.shop.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentShopSuggestingFeedBinding
import com.elbelio.sistacafeapplication.feature.shop.adapter.ShopSuggestingFeedPagingController
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopSuggestingFeedViewModel
import com.elbelio.sistacafeapplication.feature_shop.ShopCampaignsQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ShopSuggestingFeedFragment() : Fragment() {

    // The pager passes its host's own manager; it is read back from the host, so a fragment the
    // system rebuilds without constructor arguments opens its screens there too.
    constructor(@Suppress("UNUSED_PARAMETER") parentActivityFragmentManager: FragmentManager) : this()

    /**
     * Read again on every call, so it always uses the current parent. It throws if this fragment
     * is not hosted inside another fragment. Screens opened from here go to the parent's own
     * manager, not to the pager's child manager.
     */
    private val parentActivityFragmentManager get() = requireParentFragment().parentFragmentManager

    private var _binding: FragmentShopSuggestingFeedBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout or after onDestroyView has cleared
     * it.
     */
    private val binding get() = _binding!!

    /**
     * Resolved through Koin on first access rather than built here.
     */
    private val viewModel: ShopSuggestingFeedViewModel by inject()

    /**
     * Lazy and held by the fragment, not the view. After the view is recreated, the same
     * controller, with its categories, brands and campaigns, is attached to the new RecyclerView.
     */
    private val controller: ShopSuggestingFeedPagingController by lazy {
        ShopSuggestingFeedPagingController()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the framework never calls onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager inserts the returned root into the
        // container itself.
        _binding = FragmentShopSuggestingFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy so the fragment does not keep it while it sits on the back
        // stack without a view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        // The activity is assigned before setupView calls viewModel.setUp(), so this order must
        // stay as it is.
        viewModel.activity = this@ShopSuggestingFeedFragment.activity
        setupView(view)
        // Observers start only after the controller is attached to the list, so the first data
        // they deliver has a view to render into.
        observer()
        addListenerToView()
    }

    private fun setupView(view: View) {
        viewModel.setUp()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        controller.context = view.context
        binding.recyclerView.setController(controller)
        // A pull runs controller.refresh() and hides the spinner straight away instead of waiting
        // for the reload to finish.
        binding.layoutSwipeRefresh.setOnRefreshListener {
            controller.refresh()
            binding.layoutSwipeRefresh.isRefreshing = false
        }
        // Each navigation callback, except the brand one, adds a fragment to the activity's
        // container with addToBackStack. The feed stays underneath, and back returns to it. A
        // brand tap instead shows a bottom sheet for that shop id on the same manager.
        controller.setOnClickListener(
            seeAllShopClickListener = {
                parentActivityFragmentManager.beginTransaction()
                    .add(
                        R.id.fragment_container_in_new_main_activity,
                        ShopAllBrandFragment(
                            parentActivityFragmentManager
                        )
                    )
                    .addToBackStack(null)
                    .commit()
            },
            onShopFeedClickListener = { feedId ->
                parentActivityFragmentManager.beginTransaction()
                    .add(
                        R.id.fragment_container_in_new_main_activity,
                        ShopFeedFragment.newInstance(
                            feedId,
                        )
                    )
                    .addToBackStack(null)
                    .commit()
            },
            onBrandClickListener = { shopId: Int ->
                val fragment = BranchBottomSheetDialogFragment(shopId)
                fragment.show(
                    parentActivityFragmentManager,
                    null
                )
            },
            onCategoryClickListener = { category: ShopCategoriesQuery.ShopCategory ->
                parentActivityFragmentManager.beginTransaction()
                    .add(
                        R.id.fragment_container_in_new_main_activity,
                        ShopCategoryFeedFragment(
                            parentActivityFragmentManager,
                            category
                        )
                    )
                    .addToBackStack(null)
                    .commit()
            },
            onMoreCategoryClickListener = {
                val categories = controller.categories
                if (categories != null) {
                    // This is reached only after the category query has succeeded and filled
                    // controller.categories. Before that the property is null and a "more" tap is
                    // silently ignored.
                    parentActivityFragmentManager.beginTransaction()
                        .add(
                            R.id.fragment_container_in_new_main_activity,
                            ShopAllCategoryFragment(
                                parentActivityFragmentManager,
                                categories
                            )
                        )
                        .addToBackStack(null)
                        .commit()
                }
            },
            onMoreBrandClickListener = {
                parentActivityFragmentManager.beginTransaction()
                    .add(
                        R.id.fragment_container_in_new_main_activity,
                        ShopAllBrandFragment(
                            parentActivityFragmentManager
                        )
                    )
                    .addToBackStack(null)
                    .commit()
            },
            onMoreCampaignClickListener = {
                parentActivityFragmentManager.beginTransaction()
                    .add(
                        R.id.fragment_container_in_new_main_activity,
                        ShopAllCampaignFragment(
                            parentActivityFragmentManager
                        )
                    )
                    .addToBackStack(null)
                    .commit()
            },
            onCampaignClickListener = { campaign: ShopCampaignsQuery.ShopCampaign ->
                parentActivityFragmentManager.beginTransaction()
                    .add(
                        R.id.fragment_container_in_new_main_activity,
                        ShopCampaignFeedFragment(
                            parentActivityFragmentManager,
                            campaign
                        )
                    )
                    .addToBackStack(null)
                    .commit()
            }
        )
    }

    private fun observer() {
        // Tied to the view lifecycle, so collection stops in onDestroyView and restarts with the
        // next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an earlier PagingData when a newer one arrives, so
            // the controller always works on the latest feed.
            viewModel.shopsFeed.collectLatest {
                controller.submitData(it)
            }
        }

        viewModel.getShopSuggestionBrandLiveData().observe(viewLifecycleOwner) {
            // Only Success and Error are handled. Any other result type falls into the empty else
            // branch and changes nothing on screen.
            when (it) {
                is GraphqlResultWrapper.Success -> {
                    // Assigning the list to the controller is how the brand row gets its content.
                    // The feed's paged items are not touched.
                    controller.brandSuggestions = it.value
                }
                is GraphqlResultWrapper.Error -> {
                    // A new dialog is built for every error emission, so repeated failures stack
                    // several dialogs.
                    val dialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    dialog.titleText = "เกิดข้อผิดพลาด"
                    dialog.contentText = it.message
                    dialog.show()
                }
                else -> {
                }
            }
        }

        viewModel.getShopCategoryLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is GraphqlResultWrapper.Success -> {
                    // The stored categories also feed the "more categories" screen opened from the
                    // click handler above.
                    controller.categories = it.value
                }
                is GraphqlResultWrapper.Error -> {
                    val dialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    dialog.titleText = "เกิดข้อผิดพลาด"
                    dialog.contentText = it.message
                    dialog.show()
                }
                else -> {
                }
            }
        }

        viewModel.getShopCampaignLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is GraphqlResultWrapper.Success -> {
                    // Campaigns follow the same Success/Error handling as brands and categories,
                    // differing only in the controller property set.
                    controller.campaigns = it.value
                }
                is GraphqlResultWrapper.Error -> {
                    val dialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    dialog.titleText = "เกิดข้อผิดพลาด"
                    dialog.contentText = it.message
                    dialog.show()
                }
                else -> {
                }
            }
        }
    }

    private fun addListenerToView() {
    }

    private fun setToolbar() {
    }

    /**
     * Every menu item pops the parent manager's back stack, whatever the item id. The base result
     * is still returned, so other handlers may see the event too.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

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

}
