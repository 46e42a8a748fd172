/*
 * Shows the shop posts of one category as paged data and opens a post on tap. The category is
 * stored in the arguments by toArguments and read back by toShopCategory, both defined at the end
 * of this file and shared with the all-category screen. Each new view hands the category to the
 * view model before paging starts. It then collects the view model's shopsFeed flow into the
 * paging controller for as long as the view lives.
 */
package com.elbelio.sistacafeapplication.feature.shop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentShopCategoryFeedBinding
import com.elbelio.sistacafeapplication.feature.shop.adapter.ShopCategoryFeedPagingController
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopCategoryFeedViewModel
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * Shop posts of one category; a tap opens the post.
 */
class ShopCategoryFeedFragment() : Fragment() {

    // The category travels in the arguments and the manager is read back as this fragment's own, so
    // a fragment the system rebuilds without constructor arguments keeps both.
    constructor(@Suppress("UNUSED_PARAMETER") parentActivityFragmentManager: FragmentManager, category: ShopCategoriesQuery.ShopCategory) : this() {
        // The arguments hold only the category's id, name and image.
        arguments = category.toArguments()
    }

    private val parentActivityFragmentManager get() = parentFragmentManager

    /**
     * Rebuilt from the arguments on each read.
     */
    private val category get() = requireArguments().toShopCategory()

    private var _binding: FragmentShopCategoryFeedBinding? = null
    /**
     * Throws outside the view's lifetime.
     */
    private val binding get() = _binding!!

    private val viewModel: ShopCategoryFeedViewModel by inject()

    private val controller: ShopCategoryFeedPagingController by lazy { ShopCategoryFeedPagingController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopCategoryFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ShopAllBrandFragment.setToolbar(this, binding.toolbar)
        // The category name is the toolbar title.
        binding.toolbarTitle.text = category.name
        viewModel.activity = activity
        // Set before the collection below starts, so the first page is already filtered.
        viewModel.category = category
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The controller uses the view's context to build its rows.
        controller.context = view.context
        binding.recyclerView.setController(controller)
        // Each tap adds the post's screen on top, where back returns here.
        controller.setOnClickListener { feedId ->
            parentActivityFragmentManager.beginTransaction()
                .add(R.id.fragment_container_in_new_main_activity, ShopFeedFragment.newInstance(feedId))
                .addToBackStack(null)
                .commit()
        }
        binding.layoutSwipeRefresh.setOnRefreshListener {
            // Reloads the pages for the same category; the spinner is hidden at once.
            controller.refresh()
            binding.layoutSwipeRefresh.isRefreshing = false
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A newer PagingData cancels the submit of the older one.
            viewModel.shopsFeed.collectLatest { controller.submitData(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        // Any menu item pops the top screen.
        return super.onOptionsItemSelected(item)
    }
}

/** A category as a fragment's arguments keep it: its id, name and image. */
internal fun ShopCategoriesQuery.ShopCategory.toArguments() =
    Bundle().apply { putInt("id", id); putString("name", name); putString("image", image) }

/**
 * Reverses toArguments. A missing id reads as 0 and a missing name as "".
 */
internal fun Bundle.toShopCategory() =
    ShopCategoriesQuery.ShopCategory(id = getInt("id"), name = getString("name").orEmpty(), image = getString("image"))
