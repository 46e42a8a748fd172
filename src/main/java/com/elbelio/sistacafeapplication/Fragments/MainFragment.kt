package com.elbelio.sistacafeapplication.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.Activities.NewEditMyCategoryActivity
import com.elbelio.sistacafeapplication.Adapters.NewMainFragmentPagerAdapter
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.MainViewPager
import com.elbelio.sistacafeapplication.Models.CategoryModel
import com.elbelio.sistacafeapplication.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * The article home: New, Ranking and Daily tabs, then one tab per category the user picked. The
 * pager and its adapter are kept in the companion because the tab fragments and the category editor
 * reach them from outside.
 */
class MainFragment : Fragment() {

    companion object {
        /**
         * The pager of the MainFragment on screen; null before the first view and after it is
         * destroyed.
         */
        @JvmStatic
        var mainViewPagerInstance: MainViewPager? = null

        private var newMainFragmentPagerAdapterInstance: NewMainFragmentPagerAdapter? = null

        @JvmStatic
        fun getnewMainFragmentPagerAdapterInstance(): NewMainFragmentPagerAdapter? = newMainFragmentPagerAdapterInstance
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The categories come from the database the category editor writes, once per process.
        val categories = CategoryModel.getSharedInstance().categoryList
        if (categories.isEmpty()) {
            BaseApplication.db?.createTableCategoryIfNotExist()
            BaseApplication.db?.allMyCategory?.let { categories.addAll(it) }
        }
        // The pager must be published before the adapter is built: the adapter's constructor
        // fills its tabs and attaches itself to mainViewPagerInstance.
        val viewPager = view.findViewById<MainViewPager>(R.id.mainViewPager)
        mainViewPagerInstance = viewPager
        newMainFragmentPagerAdapterInstance = NewMainFragmentPagerAdapter(childFragmentManager)
        view.findViewById<SmartTabLayout>(R.id.pagerSlidingTabStrip).setViewPager(viewPager)

        view.findViewById<ImageView>(R.id.iv_edit_my_category).setOnClickListener {
            startActivity(Intent(context, NewEditMyCategoryActivity::class.java))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainViewPagerInstance = null
        newMainFragmentPagerAdapterInstance = null
    }
}
