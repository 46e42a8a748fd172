/*
 * Supplies a two-page fragment pager: position 0 holds the news notification fragment and position
 * 1 the other notification fragment, each with a fixed tab title.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.elbelio.sistacafeapplication.Fragments.NotificationChild_2_Fragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.notification.NotificationChild_News_Fragment

/**
 * fm must not be null because it is asserted with !! before reaching the superclass; context is
 * not used.
 */
class NotificationFragmentPagerAdapter (context: Context?, fm: FragmentManager?) :
    FragmentPagerAdapter(fm!!) {
    override fun getCount(): Int {
        return 2
    }

    /**
     * Any position beyond 1 also yields a news fragment, while getPageTitle returns null for it.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> NotificationChild_News_Fragment()
            1 -> NotificationChild_2_Fragment()
            else -> NotificationChild_News_Fragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "ข่าวสาร"
            1 -> "การแจ้งเตือน"
            else -> null
        }
    }
}
