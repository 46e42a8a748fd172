/*
 * Supplies the two pages of a ViewPager2 shop screen: the suggested feed at position 0 and the
 * following feed at position 1. FragmentStateAdapter calls createFragment whenever it needs a
 * page, and each new fragment is given the stored parentFragmentManager.
 */
package com.elbelio.sistacafeapplication.feature.shop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elbelio.sistacafeapplication.feature.shop.view.ShopFollowingFeedFragment
import com.elbelio.sistacafeapplication.feature.shop.view.ShopSuggestingFeedFragment

class ShopMainFragmentPagerAdapter(
    private val fragmentManager: androidx.fragment.app.FragmentManager,
    private val lifecycle: Lifecycle,
    private val parentFragmentManager: FragmentManager
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        var fragment : Fragment? = null
        when (position) {
            0 -> {
                fragment = ShopSuggestingFeedFragment(parentFragmentManager)
            }
            1 -> {
                fragment = ShopFollowingFeedFragment(parentFragmentManager)
            }
        }
        // Since getItemCount returns 2, only positions 0 and 1 are requested; any other position
        // would fall back to a plain Fragment.
        return fragment ?: Fragment()
    }

    override fun getItemCount(): Int {
        // Must match the cases in createFragment; a larger count without a matching case would
        // show blank pages.
        return 2
    }
}
