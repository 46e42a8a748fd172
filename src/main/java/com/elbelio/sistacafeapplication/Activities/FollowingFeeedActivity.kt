/*
 * Shows a list that loads in pages: onCreate binds the layout, attaches the adapter and feeds it
 * pages from FollowFeedDataSourceFactory through lifecycle-bound LiveData, while onResume reports
 * the screen to analytics.
 */
package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbelio.sistacafeapplication.Adapters.FollowFeedPagedListAdapter
import com.elbelio.sistacafeapplication.DataSourceFactory.FollowFeedDataSourceFactory
import com.elbelio.sistacafeapplication.databinding.FragmentFollowFeedBinding
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * "See all" of the following feed on the For You tab: every summary by the curators the user
 * follows, paged by FollowFeedDataSourceFactory; a tap opens the summary.
 */
class FollowingFeeedActivity : RootActivity() {

    /**
     * Inflated lazily on first use in onCreate, because layoutInflater is not usable while the
     * activity is being constructed.
     */
    private val binding by lazy { FragmentFollowFeedBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val adapter = FollowFeedPagedListAdapter(this) { }
        binding.recyclerViewInFragmentFollowFeed.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewInFragmentFollowFeed.adapter = adapter

        // With placeholders off, the list grows only as pages arrive, so no row is bound to a null
        // item; the first load asks for three pages (60 items) by the library's default.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build()
        // The observer lives with this activity's lifecycle, so each new PagedList is handed to
        // submitList only while the activity is started.
        LivePagedListBuilder(FollowFeedDataSourceFactory(), config).build()
            .observe(this, Observer { adapter.submitList(it) })
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so that coming back from another screen reports this one again.
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "Following Feed", "ForYou Category Custom")
    }
}
