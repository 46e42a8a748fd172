/*
 * Supplies the two pages of an activity's ViewPager2, creating a new follower list fragment at
 * position 0 and a following list fragment at position 1.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.profile

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile.NewProfileFollowerFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile.NewProfileFollowingFragment

class ProfileFollowManagementAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> NewProfileFollowerFragment()
            1 -> NewProfileFollowingFragment()
            else -> NewProfileFollowerFragment()
        }
    }
}
