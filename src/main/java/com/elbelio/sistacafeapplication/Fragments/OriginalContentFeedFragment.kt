/*
 * Shows a vertical list of summaries from OriginalContentFeedViewModel's itemPagedList.
 * onCreateView inflates the binding, and onViewCreated attaches the private adapter and observes
 * the list. Each PagedList is submitted to that adapter, which diffs it by summary id. Each row
 * binds the title, curator, candy count, formatted view count, category banner and image. A tap
 * starts SummaryActivity with the summary's id.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.Adapters.FromTagVersion3Adapter
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModelInCategorySummaryModel
import com.elbelio.sistacafeapplication.Utilities.SummaryUtil
import com.elbelio.sistacafeapplication.ViewModel.OriginalContentFeedViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentOriginalContentFeedBinding
import com.elbelio.sistacafeapplication.databinding.ListItemOriginalContentSummaryBinding
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The original-content summaries, 20 a page from OriginalContentFeedViewModel; a tap opens the
 * summary.
 */
class OriginalContentFeedFragment : Fragment() {

    /**
     * Set in onCreateView and used in onViewCreated, which the fragment runs afterwards.
     */
    private lateinit var binding: FragmentOriginalContentFeedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOriginalContentFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let { FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Original Content Feed", "Original Content Custom") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = OriginalContentFeedAdapter()
        binding.recyclerViewInFragmentOriginalContentFeed.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewInFragmentOriginalContentFeed.adapter = adapter
        // Scoped to the fragment, so the paged list survives a recreated view.
        val viewModel = ViewModelProvider(this).get(OriginalContentFeedViewModel::class.java)
        // Each new PagedList replaces the adapter's list; the diff against the old one runs off
        // the main thread.
        viewModel.itemPagedList.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
    }

    /**
     * A PagedListAdapter that compares successive lists with DIFF_COMPARATOR to decide which rows
     * to insert, move or rebind.
     */
    private class OriginalContentFeedAdapter :
        PagedListAdapter<SummaryModelInCategorySummaryModel, OriginalContentFeedAdapter.SummaryViewHolder>(DIFF_COMPARATOR) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder =
            SummaryViewHolder(ListItemOriginalContentSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
            // getItem gives null for a row not loaded yet; such a row is not bound.
            getItem(position)?.let { holder.bind(it) }
        }

        class SummaryViewHolder(private val binding: ListItemOriginalContentSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(model: SummaryModelInCategorySummaryModel) {
                binding.summaryTitle.text = model.title
                binding.curatorName.text = model.curator_name
                // A null candy count shows as 0.
                binding.summaryKiss.text = (model.candy ?: 0).toString()
                // For example 15600 views shows as "15K VIEWS", as in the "For You" tab.
                binding.numberOfViews.text = FromTagVersion3Adapter.coolFormat((model.view ?: 0).toDouble(), 0) + " VIEWS"
                // With no category name the banner is left untouched.
                model.category_name?.let { SummaryUtil.setCategoryTextView(binding.root.context, it, binding.categoryBanner) }
                Glide.with(binding.root.context).load(model.image_url).into(binding.summaryImage)
                // Each bind sets a fresh listener, so a recycled row opens the summary it now
                // shows.
                binding.rootView.setOnClickListener {
                    val intent = Intent(it.context, SummaryActivity::class.java)
                    // SummaryActivity receives the summary id under the "summary_id" extra.
                    intent.putExtra("summary_id", model.id)
                    it.context.startActivity(intent)
                }
            }
        }

        companion object {
            val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<SummaryModelInCategorySummaryModel>() {
                // Rows match by id, so an updated summary keeps its row and is only rebound.
                override fun areItemsTheSame(oldItem: SummaryModelInCategorySummaryModel, newItem: SummaryModelInCategorySummaryModel) =
                    oldItem.id == newItem.id

                // Relies on the model's equals; when it reports a change, the row is rebound.
                override fun areContentsTheSame(oldItem: SummaryModelInCategorySummaryModel, newItem: SummaryModelInCategorySummaryModel) =
                    oldItem == newItem
            }
        }
    }
}
