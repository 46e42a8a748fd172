package com.elbelio.sistacafeapplication.feature.shop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elbelio.sistacafeapplication.databinding.FragmentShopMainBinding
import com.elbelio.sistacafeapplication.feature.shop.adapter.ShopMainFragmentPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Shop home: the suggested feed and the feed of followed shops, one tab each. The pages open
 * their screens through this fragment's own manager, the one holding the activity's container.
 */
class ShopMainFragment : Fragment() {

    private var _binding: FragmentShopMainBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewpager.adapter = ShopMainFragmentPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, parentFragmentManager)
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = if (position == 0) "แนะนำ" else "กำลังติดตาม"
        }.attach()
    }
}
