/*
 * Hosts a two-page ViewPager2 for another curator's profile, fed by
 * ProfileFragmentAndOtherProfileFragmentViewpagerAdapter with the curator id from the arguments.
 * The pager is kept in a companion field so the static switch functions can turn pages from
 * outside. Each page change publishes which tab is showing through the shared
 * currentPositionLiveData. Page 1 maps to MY_SUMMARY and page 0 to MY_LIKED_SUMMARY.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2

import com.elbelio.sistacafeapplication.Adapters.ProfileFragmentAndOtherProfileFragmentViewpagerAdapter
import com.elbelio.sistacafeapplication.R

/**
 * Another curator's "summaries" and "liked" tabs; MySummaryAndMyLikedSummaryFragment does the same
 * for the user's own profile. Built only through newInstance, which carries the curator id.
 */
class MySummaryOfOtherAndMyLikedSummaryOfOtherFragment : Fragment() {
    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var adapter: ProfileFragmentAndOtherProfileFragmentViewpagerAdapter

    enum class CurrentFragmentOfViewPager {
        MY_SUMMARY,
        MY_LIKED_SUMMARY
    }

    companion object {
        /**
         * Shared by every instance; the switch functions do nothing while it is null.
         */
        private var viewPager2: ViewPager2? = null

        /**
         * The id goes under "curator_id", the key onViewCreated reads back.
         */
        fun newInstance(curatorId: Int): MySummaryOfOtherAndMyLikedSummaryOfOtherFragment {
            val fragment = MySummaryOfOtherAndMyLikedSummaryOfOtherFragment()
            fragment.arguments = Bundle().apply { putInt("curator_id", curatorId) }
            return fragment
        }

        fun switchToMySummayFragment() {
            // Page 1 is the curator's summaries and page 0 the liked ones, as in onPageSelected.
            viewPager2?.setCurrentItem(1)
        }

        fun switchToMyLikedSummayFragment() {
            viewPager2?.setCurrentItem(0)
        }

        /**
         * Shared by every instance and holds no value until a page is selected; positions other
         * than 0 and 1 leave it unchanged.
         */
        var currentPositionLiveData: MutableLiveData<CurrentFragmentOfViewPager> = MutableLiveData<CurrentFragmentOfViewPager>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_summary_and_my_liked_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt gives 0 when the key is absent.
        val curatorId = arguments?.getInt("curator_id") ?: 0
        adapter = ProfileFragmentAndOtherProfileFragmentViewpagerAdapter(curatorId, childFragmentManager, lifecycle)
        viewPager2 = view.findViewById<ViewPager2>(R.id.viewPager)

        // Inside apply, a bare adapter would name the ViewPager2's own property, so the fragment's
        // field needs the labelled this. The callback is registered only if the pager view was
        // found.
        viewPager2?.apply {
            this.adapter = this@MySummaryOfOtherAndMyLikedSummaryOfOtherFragment.adapter
        }?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        1 -> {
                            Log.d("Pager", "Summary of other")
                            // Setting value directly is fine here because ViewPager2 calls
                            // onPageSelected on the main thread.
                            currentPositionLiveData.value = CurrentFragmentOfViewPager.MY_SUMMARY
                        }
                        0 -> {
                            Log.d("Pager", "Liked summary of other")
                            currentPositionLiveData.value = CurrentFragmentOfViewPager.MY_LIKED_SUMMARY
                        }
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        // The identity check clears the shared field only when it still points at this instance's
        // pager, so another instance that has since stored its own is left alone.
        if (viewPager2 != null && viewPager2 === view?.findViewById<ViewPager2>(R.id.viewPager)) viewPager2 = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (viewPager2 != null && viewPager2 === view?.findViewById<ViewPager2>(R.id.viewPager)) viewPager2 = null
    }
}
