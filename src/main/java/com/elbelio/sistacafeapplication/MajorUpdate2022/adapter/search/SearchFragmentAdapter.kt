/*
 * Supplies the four search tabs of an activity's ViewPager2, building a new fragment for each
 * position in this order: all content, articles and reviews, products, and original content.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.search

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.search.SearchAllContentFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.search.SearchArticleReviewFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.search.SearchOriginalContentFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.search.SearchProductFragment

class SearchFragmentAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    /**
     * This count must match the branches below, because ViewPager2 only asks for pages at
     * positions lower than this value.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> SearchAllContentFragment()
            1 -> SearchArticleReviewFragment()
            2 -> SearchProductFragment()
            3 -> SearchOriginalContentFragment()
            else -> SearchAllContentFragment()
        }
    }

}
