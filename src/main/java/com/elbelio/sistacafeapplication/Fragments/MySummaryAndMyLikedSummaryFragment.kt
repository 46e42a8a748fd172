/*
 * Hosts a ViewPager2 that switches between a curator's own summaries and liked summaries, and
 * publishes which page is showing. onViewCreated builds the pager adapter for the curator id held
 * in LoginUtil. It stores the pager in a companion field, so other code can flip pages through the
 * switch functions without a reference to this fragment. Each page change is written to the shared
 * currentPositionLiveData, with position 1 meaning MY_SUMMARY and position 0 meaning
 * MY_LIKED_SUMMARY. The switch functions use the same numbering.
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
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.R

class MySummaryAndMyLikedSummaryFragment : Fragment() {
    lateinit var adapter : ProfileFragmentAndOtherProfileFragmentViewpagerAdapter
    enum class CurrentFragmentOfViewPager {
        MY_SUMMARY,
        MY_LIKED_SUMMARY
    }

    companion object {
        /**
         * Shared by every instance. The switch functions do nothing while it is null, which is the
         * case before a view exists and after onDestroyView clears it.
         */
        private var viewPager2: ViewPager2? = null

       fun switchToMySummayFragment() {
           // Position 1 is the own-summaries page, matching the MY_SUMMARY case in onPageSelected.
           viewPager2?.setCurrentItem(1)
       }

        fun switchToMyLikedSummayFragment() {
            viewPager2?.setCurrentItem(0)
        }

        /**
         * Because it lives in the companion, its value outlasts any one fragment view, and new
         * observers see the last page selected.
         */
        var currentPositionLiveData: MutableLiveData<CurrentFragmentOfViewPager> = MutableLiveData<CurrentFragmentOfViewPager>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_my_summary_and_my_liked_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView(view)
        addListenerToView(view)

        adapter = ProfileFragmentAndOtherProfileFragmentViewpagerAdapter(LoginUtil.curatorId, childFragmentManager, lifecycle)
        viewPager2 = view.findViewById<ViewPager2>(R.id.viewPager)

        // With the safe call, the page callback is registered only when the layout contains the
        // viewPager.
        viewPager2 ?.apply {
            this.adapter = this@MySummaryAndMyLikedSummaryFragment.adapter
        }?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions other than 0 and 1 leave the LiveData unchanged. Setting value
                    // directly relies on this callback running on the main thread.
                    when(position){
                        1 -> {
                            Log.d("Pager","My Summary")
                            currentPositionLiveData.value = CurrentFragmentOfViewPager.MY_SUMMARY
                        }

                        0 -> {
                            Log.d("Pager","My Like Summary")
                            currentPositionLiveData.value = CurrentFragmentOfViewPager.MY_LIKED_SUMMARY
                        }
                    }
                }
            }
        )

    }

    private fun setView(view: View) {

    }

    private fun addListenerToView(view: View) {

    }

    override fun onDestroyView() {
        // Clearing the shared reference, when it is this fragment's pager, keeps the companion from holding a destroyed view.
        if (viewPager2 === view?.findViewById<ViewPager2>(R.id.viewPager)) viewPager2 = null
        super.onDestroyView()
    }
}
