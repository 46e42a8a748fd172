/*
 * Pages through a fixed list of drawables in a ViewPager, one ImageView per page, with a dots
 * indicator tied to the pager. The start button's state is set once for the first page and then on
 * every page change. As a result it is shown and enabled only on the last page, and pressing it
 * finishes the host activity.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2HowToBinding

/**
 * How coins work, page by page (check in daily, do missions, redeem rewards). "Start" shows on the
 * last page and closes Coin_V2_HowToActivity.
 */
class Coin_v2_HowToFragment : Fragment() {

    private var _binding: FragmentCoinV2HowToBinding? = null
    private val binding get() = _binding!!

    /**
     * The list order is the page order, and its size is the page count and decides which page is
     * last.
     */
    private val howToDrawableIdList: List<Int> = listOf(
        R.drawable.coin_v2_main_login_all_7_days,
        R.drawable.coin_v2_mission_completed,
        R.drawable.coin_v2_product_background_pink
    )

    inner class HowToPagerAdapter : PagerAdapter() {
        // Makes a new ImageView for the page and adds it to the container. The returned view is
        // the key that isViewFromObject matches by identity and that destroyItem removes.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.setImageResource(howToDrawableIdList[position])
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            container.addView(imageView)
            return imageView
        }

        override fun getCount(): Int = howToDrawableIdList.size

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCoinV2HowToBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewpager.adapter = HowToPagerAdapter()
        binding.dotsIndicator.setViewPager(binding.viewpager)
        // onPageSelected is not called for the starting page, so its state is set here. The value
        // is true only for a single-page list, and false with the three drawables.
        showStartButton(howToDrawableIdList.size == 1)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With three pages the button appears at position 2 and hides again on a swipe
                // back.
                showStartButton(position == howToDrawableIdList.size - 1)
            }
        })
        binding.btnStart.setOnClickListener { activity?.finish() }
    }

    private fun showStartButton(show: Boolean) {
        // INVISIBLE keeps the button's space in the layout, so nothing shifts when it appears.
        binding.btnStart.visibility = if (show) View.VISIBLE else View.INVISIBLE
        binding.btnStart.isEnabled = show
    }
}
