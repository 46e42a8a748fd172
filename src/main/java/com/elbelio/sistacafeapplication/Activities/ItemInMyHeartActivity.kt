package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.NavHostFragment

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivityItemInMyHeartBinding

/**
 * Host of the "Item in my heart 2020" vote event (from the drawer, popup 28 and the coin special
 * mission): a NavHostFragment running the navigation graph res/xml/nav_graph_item_in_my_heart (in
 * res/xml: the build's aapt has no res/navigation type), whose start is
 * ItemInMyHeart2020MainFragment. Saved fragment state is not restored (the container id is made
 * at run time), so a recreated screen starts over at the categories.
 */
class ItemInMyHeartActivity : RootActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        val binding = ActivityItemInMyHeartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (binding.root.id == View.NO_ID) binding.root.id = View.generateViewId()

        val navHost = NavHostFragment.create(R.xml.nav_graph_item_in_my_heart)
        supportFragmentManager.beginTransaction()
            .add(binding.root.id, navHost)
            .setPrimaryNavigationFragment(navHost)
            .commit()
    }
}
