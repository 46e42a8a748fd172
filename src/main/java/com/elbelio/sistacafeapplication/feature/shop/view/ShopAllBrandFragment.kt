package com.elbelio.sistacafeapplication.feature.shop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentShopAllBrandBinding
import com.elbelio.sistacafeapplication.feature.shop.adapter.ShopAllBrandPagingController
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopAllBrandViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * Every shop brand, paged. A tap opens the branch picker of that brand, as the brand carousel of
 * the suggested feed does.
 */
class ShopAllBrandFragment() : Fragment() {

    // The caller passes the manager this fragment is added to; it is read back as this fragment's
    // own, so a fragment the system rebuilds without constructor arguments opens its screens there too.
    constructor(@Suppress("UNUSED_PARAMETER") parentActivityFragmentManager: FragmentManager) : this()

    private val parentActivityFragmentManager get() = parentFragmentManager

    private var _binding: FragmentShopAllBrandBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ShopAllBrandViewModel by inject()

    private val controller: ShopAllBrandPagingController by lazy { ShopAllBrandPagingController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopAllBrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(this, binding.toolbar)
        binding.toolbarTitle.text = "แบรนด์ทั้งหมด"
        viewModel.activity = activity
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.setController(controller)
        controller.setOnClickListener { brandId ->
            if (brandId != null && brandId != -1) {
                BranchBottomSheetDialogFragment(brandId).show(parentActivityFragmentManager, null)
            }
        }
        binding.layoutSwipeRefresh.setOnRefreshListener {
            controller.refresh()
            binding.layoutSwipeRefresh.isRefreshing = false
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.brands.collectLatest { controller.submitData(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The shop see-all screens share the toolbar of the shop profile: no title, a grey back
         * arrow that pops the back stack.
         */
        fun setToolbar(fragment: Fragment, toolbar: androidx.appcompat.widget.Toolbar) {
            (fragment.activity as AppCompatActivity).apply {
                setSupportActionBar(toolbar)
                supportActionBar!!.setDisplayShowTitleEnabled(false)
                supportActionBar!!.setDisplayShowHomeEnabled(true)
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
            }
        }
    }
}
