/*
 * Backs a two-page ViewPager2 that is driven by a given fragment manager and lifecycle. Position 0
 * is a review article list built with the caller string, and position 1 is an article page.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile.ProfileArticleFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile.ProfileReviewArticleListFragment

class ProfileReviewAdapter(fragment: FragmentManager, lifecycle: Lifecycle,
private val caller: String) :
    FragmentStateAdapter(fragment, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                ProfileReviewArticleListFragment(caller)
            }
            1 -> {
                ProfileArticleFragment()
            }
            else -> ProfileReviewArticleListFragment(caller)
        }
    }

    fun refreshAdapter(position: Int){
        // Marks the page at this position as changed so that ViewPager2 rebinds it.
        notifyItemChanged(position)
    }

}
