/*
 * Supplies the coin screen's three pages to a view pager. getItem builds the page for positions 0
 * to 2, getCount fixes the page count at three, and getPageTitle gives each position its Thai tab
 * label. Any other position yields a blank Fragment and an empty title.
 */
package com.elbelio.sistacafeapplication.feature.coin.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Main_History_Fragment
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_Main_Mision_Fragment
import com.elbelio.sistacafeapplication.Fragments.Coin_V2_Main_Reward_Fragment

/**
 * The default behavior lets only the visible page reach the resumed state. The reward and history
 * pages open their details on the coin main's own manager.
 */
class Coin_V2_Main_Detail_PagerAdapter(private val fragmentManagerForFragmentPagerAdapter:FragmentManager,
                                       behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) : FragmentPagerAdapter(fragmentManagerForFragmentPagerAdapter, behavior){
    /**
     * FragmentPagerAdapter calls this only when the manager does not already hold a fragment for
     * the position, so each call creates a new instance.
     */
    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> return  Coin_V2_Main_Mision_Fragment()
            1 -> return Coin_V2_Main_Reward_Fragment()
            2 -> return Coin_V2_Main_History_Fragment()
            else -> Fragment()

        }
    }

    override fun getCount(): Int {
        // This must match the branches in getItem and getPageTitle. Raising it without adding
        // branches would show blank pages with empty titles.
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles follow the same order as getItem, so position 1 pairs the reward fragment with
        // its label.
        return when(position){
            0 ->  "ภารกิจ"
            1 ->  "ของรางวัล"
            2 -> "ประวัติการแลก"
            else -> ""
        }
    }
}
