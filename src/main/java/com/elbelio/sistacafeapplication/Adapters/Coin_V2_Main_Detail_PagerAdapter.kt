/*
 * Feeds a view pager three fixed tabs (missions, rewards, exchange history) with a matching title
 * per position. The pager's own FragmentManager hosts the pages, while a second manager is handed
 * to the reward and history fragments.
 */
package com.elbelio.sistacafeapplication.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elbelio.sistacafeapplication.Fragments.Coin_V2_Main_History_Fragment
import com.elbelio.sistacafeapplication.Fragments.Coin_V2_Main_Mision_Fragment
import com.elbelio.sistacafeapplication.Fragments.Coin_V2_Main_Reward_Fragment

/**
 * By default only the visible page's fragment is resumed; neighbouring pages stay started.
 */
class Coin_V2_Main_Detail_PagerAdapter(
    private val fragmentManagerForFragmentPagerAdapter: FragmentManager,
    behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
    private val fmForChildRecycle: FragmentManager
) : FragmentPagerAdapter(fragmentManagerForFragmentPagerAdapter, behavior) {

    /**
     * FragmentPagerAdapter calls this only when its manager holds no fragment yet for the
     * position.
     */
    override fun getItem(position: Int): Fragment {

        return when (position) {
            0 -> {
                Coin_V2_Main_Mision_Fragment()
            }
            1 -> {
                Coin_V2_Main_Reward_Fragment(fmForChildRecycle)
            }
            2 -> {
                Coin_V2_Main_History_Fragment(fmForChildRecycle)
            }
            else -> {
                // A blank fragment for positions outside 0–2, which a count of 3 keeps the pager
                // from requesting.
                Fragment()
            }
        }

    }

    override fun getCount(): Int {

        // Must equal the cases handled in getItem and getPageTitle, or extra pages come up blank
        // and untitled.
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> {
                "ภารกิจ"
            }
            1 -> {
                "ของรางวัล"
            }
            2 -> {
                "ประวัติการแลก"
            }
            else -> {
                ""
            }
        }
    }
}
