/*
 * Shows a curator's follower and following lists as two swipeable tabs under a toolbar whose up
 * arrow goes back. The curator name, id and starting tab come from intent extras. The name and id
 * are stored in the activity-scoped shared view model, while the Koin view model fetches both
 * counts. Two LiveData observers write the counts into the tab titles. The tabs already exist by
 * then, because LiveData delivers only once the activity is started, which is after the mediator
 * builds the tabs at the end of onCreate.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle

import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.profile.ProfileFollowManagementAdapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileReviewFeedViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileSharedViewModel
import com.elbelio.sistacafeapplication.databinding.ActivityNewFollowManagementBinding
import com.google.android.material.tabs.TabLayoutMediator

import org.koin.androidx.viewmodel.ext.android.viewModel

class NewFollowManagementActivity : AppCompatActivity() {
    private val binding by lazy { ActivityNewFollowManagementBinding.inflate(layoutInflater) }
    private val viewModel: ProfileReviewFeedViewModel by viewModel()
    private val sharedViewModel: ProfileSharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolBar()

        val curatorName = intent.getStringExtra("CuratorName")
        // A missing id falls back to 0, and that 0 is still stored and used for both count
        // requests.
        val curatorId = intent.getIntExtra("CuratorId",  0)
        val selectedTab = intent.getIntExtra("SelectTab", 0)

        // Without a name, the shared view model keeps its current value and the title below is set
        // to null, leaving it empty.
        if (curatorName != null){
            sharedViewModel.setCuratorName(curatorName)
        }
        sharedViewModel.setCuratorId(curatorId)

        viewModel.getFollowerCount(curatorId)
        viewModel.getFollowingCount(curatorId)

        binding.txtProfileTitle.text = curatorName

        viewModel.mFollowerCount.observe(this){ viewState ->
            when(viewState){
                is ViewState.Loading -> Unit
                is ViewState.Error -> Toast.makeText(this, "Network Error", Toast.LENGTH_SHORT).show()
                is ViewState.Success -> {
                    val result = viewState.value
                    // A null result or total skips the update, so the tab keeps its existing text;
                    // a total of 12 would put 12 after the follower label.
                    val totalAmount = result?.total?.toInt()
                    if (totalAmount != null) {
                        binding.tabLayout.getTabAt(0)?.text = "ผู้ติดตาม $totalAmount"
                    }
                }
            }
        }

        viewModel.mFollowingCount.observe(this) { viewState ->
            when (viewState) {
                is ViewState.Loading -> Unit
                is ViewState.Error -> Toast.makeText(this, "Network Error", Toast.LENGTH_SHORT).show()
                is ViewState.Success -> {
                    val result = viewState.value
                    val totalAmount = result?.total?.toInt()
                    if (totalAmount != null) {
                        // Tab 1 is the following list, and the same null rule applies as for the
                        // follower tab.
                        binding?.tabLayout?.getTabAt(1)?.text = "กำลังติดตาม $totalAmount"
                    }
                }
            }
        }

        binding.viewPager2.adapter = ProfileFollowManagementAdapter(this)
        // run makes MajorUpdateConst the receiver, so its member extension reduceDragSensitivity
        // can be called on the pager.
        MajorUpdateConst.run { binding.viewPager2.reduceDragSensitivity() }
        // Tab titles are set by the follower/following count observers
        TabLayoutMediator(binding.tabLayout, binding.viewPager2, true) { tab, position  ->

        }.attach()
        // An index outside the tab range returns null, so no tab is selected and the pager stays
        // on its first page.
        binding.tabLayout.getTabAt(selectedTab)?.select()
    }

    private fun setupToolBar(){
        // The provider adds no menu items and is active only while the activity is resumed; it
        // handles just the up arrow.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        onBackPressed()
                        true
                    }
                    else -> false
                }
            }
        }, this, Lifecycle.State.RESUMED)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
