/*
 * Shows a paged grid of collab items: the view model's collabsFlow feeds PagingData into an Epoxy
 * paging controller that renders fixed headers and items. Tapping an item opens SummaryActivity
 * with that item's id and title and logs an analytics event. Swipe-to-refresh asks the controller
 * to reload and hides the spinner after a fixed delay, not when loading ends. The grid has 3
 * columns on large screens and 2 otherwise, and the same number is set on the controller as
 * spanSize.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.explore

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.SisCollabsModelItem
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.explore.SisCollabsPagingController
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore.Explore2022ViewModel
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.ActivitySisCollabsFeedBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SisCollabsFeedActivity: AppCompatActivity() {
    private val binding by lazy { ActivitySisCollabsFeedBinding.inflate(layoutInflater) }
    /**
     * Koin supplies this view model, scoped to the activity.
     */
    private val viewModel by viewModel<Explore2022ViewModel>()

    /**
     * The controller is created lazily on first use in onCreate. It receives the click handler as
     * a function reference.
     */
    private val epoxyController by lazy {
        SisCollabsPagingController(
            ::collabsItemClick
        )
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the activity becomes visible, so returning to this screen logs
        // the screen view again.
        Utils.sendFirebaseAnalyticScreen(this, "PG27_Android", "PG27_Android")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // to show the back button in action bar
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        epoxyController.headerList = MajorUpdateConst.headerSis

        with(binding.swipeRefreshLayout) {
            setOnRefreshListener {
                epoxyController.refresh()
                // hide progress after 1s
                lifecycleScope.launch {
                    // The spinner always hides after 1000 ms, even if the refresh is still
                    // loading. Because the coroutine runs in lifecycleScope, it is cancelled if
                    // the activity is destroyed first.
                    delay(1000)
                    isRefreshing = false
                }
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels a submitData call that is still suspended when a newer
            // PagingData arrives.
            viewModel.collabsFlow.collectLatest { data ->
                epoxyController.submitData(data)
            }
        }
        // set span to item for GridLayoutManager
        val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // A device with a LARGE screen layout gets 3 columns. NORMAL, SMALL and even XLARGE get 2,
        // because the check only tests for equality with LARGE.
        val spans = if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE)
            3.also {
                epoxyController.spanSize = 3
            }
        else 2.also {
            epoxyController.spanSize = 2
        }

        with(binding.epoxyCollabsFeed){
            setLayoutManager(GridLayoutManager(this@SisCollabsFeedActivity, spans))
            setController(epoxyController)
        }
    }

    private fun collabsItemClick(collabsItem: SisCollabsModelItem){
        startActivity(Intent(this, SummaryActivity::class.java).apply {
            // These extra keys must match the keys that SummaryActivity reads.
            putExtra("summary_id", collabsItem.id)
            putExtra("summary_title", collabsItem.title)
        })

        Utils.firebaseLogEvent(this, "PG27_FE10_item_Android")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow calls super.onBackPressed directly, so it skips this class's override
            // and its extra finish call. The method then falls through to super's result.
            android.R.id.home -> super.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
