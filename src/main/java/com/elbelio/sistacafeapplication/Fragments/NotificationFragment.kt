package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.elbelio.sistacafeapplication.Adapters.NotificationFragmentPagerAdapter
import com.elbelio.sistacafeapplication.R
import com.google.android.material.tabs.TabLayout

/**
 * The notifications screen: a "news" tab and a "my notifications" tab. The second tab's title
 * carries the unread count NewMainActivity last fetched.
 */
class NotificationFragment : Fragment() {

    companion object {
        /**
         * Written by NewMainActivity after each unread-count request; 0 until then.
         */
        var unread_count: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        val adapter = NotificationFragmentPagerAdapter(context, childFragmentManager)
        viewPager.adapter = adapter
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.setupWithViewPager(viewPager)
        if (unread_count > 0) {
            tabLayout.getTabAt(1)?.text = "${adapter.getPageTitle(1)} ($unread_count)"
        }
    }
}
