/*
 * Shows categories the caller already holds, in a four-column grid, and opens a category's feed on
 * tap; nothing is fetched here. The constructor stores the categories in the arguments as Bundles,
 * and the categories getter rebuilds them on each read. The controller gets the list once per
 * view. Taps add a ShopCategoryFeedFragment to this fragment's own manager, on the back stack.
 */
package com.elbelio.sistacafeapplication.feature.shop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentShopAllCategoryBinding
import com.elbelio.sistacafeapplication.feature.shop.adapter.ShopAllCategoryController
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery

/**
 * Every shop category, as already loaded by the suggested feed; a tap opens that category's feed.
 */
class ShopAllCategoryFragment() : Fragment() {

    // The categories travel in the arguments and the manager is read back as this fragment's own, so
    // a fragment the system rebuilds without constructor arguments keeps both.
    constructor(@Suppress("UNUSED_PARAMETER") parentActivityFragmentManager: FragmentManager, categories: List<ShopCategoriesQuery.ShopCategory>) : this() {
        // Each category becomes a Bundle of id, name and image through toArguments.
        arguments = Bundle().apply {
            putParcelableArrayList("categories", ArrayList(categories.map { it.toArguments() }))
        }
    }

    private val parentActivityFragmentManager get() = parentFragmentManager

    /**
     * A missing key gives an empty grid. Each read rebuilds the whole list, so read it once per
     * use.
     */
    private val categories get() = requireArguments().getParcelableArrayList<Bundle>("categories").orEmpty().map { it.toShopCategory() }

    private var _binding: FragmentShopAllCategoryBinding? = null
    private val binding get() = _binding!!

    private val controller: ShopAllCategoryController by lazy { ShopAllCategoryController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the back arrow reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopAllCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; the controller outlives the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ShopAllBrandFragment.setToolbar(this, binding.toolbar)
        binding.toolbarTitle.text = "หมวดหมู่ทั้งหมด"
        // Four categories per row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.setController(controller)
        // The new feed gets the tapped category and keeps it in its own arguments.
        controller.setOnClickListener { category ->
            parentActivityFragmentManager.beginTransaction()
                .add(R.id.fragment_container_in_new_main_activity, ShopCategoryFeedFragment(parentActivityFragmentManager, category))
                .addToBackStack(null)
                .commit()
        }
        // Set after the listener, once per view; a swipe or reload never changes it.
        controller.categories = categories
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        // Any menu item pops the top screen.
        return super.onOptionsItemSelected(item)
    }
}
