package com.elbelio.sistacafeapplication.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elbelio.sistacafeapplication.Fragments.MyLikeSummariesFragment
import com.elbelio.sistacafeapplication.Fragments.MySummariesFragment

/**
 * The two summary tabs of a profile, own or another curator's: page 0 the summaries the curator
 * liked, page 1 the summaries the curator wrote (the order the hosting fragments switch to).
 */
class ProfileFragmentAndOtherProfileFragmentViewpagerAdapter(
    private val curatorId: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> MyLikeSummariesFragment.newInstance(curatorId)
        else -> MySummariesFragment.newInstance(curatorId)
    }
}
