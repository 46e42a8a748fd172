/*
 * Shows a chosen curator's followers as a paged RecyclerView. newInstance stores the curator id in
 * the arguments Bundle. After onCreateView has inflated the binding and set up the toolbar,
 * onViewCreated calls fetchDataFromServer, which reads the id back and passes it to
 * FollowerOtherDataSourceFactory. The paged list and the factory's network state are both observed
 * with the view's lifecycle, and the loading dialog shown first closes when a list arrives.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import com.elbelio.sistacafeapplication.Adapters.FollowerOtherPagedListAdapter
import com.elbelio.sistacafeapplication.DataSourceFactory.FollowerOtherDataSourceFactory
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentFollowerBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

/**
 * Another curator's followers, page by page. Create it through newInstance, which carries the
 * "curatorId" argument (the key FollowingOtherFragment uses).
 */
class FollowerOtherFragment : Fragment() {
    /**
     * Holds the dialog between fetchDataFromServer showing it and the list observer dismissing it.
     */
    private var progressDialog: SweetAlertDialog? = null
    private lateinit var binding: FragmentFollowerBinding

    companion object {
        fun newInstance(curatorId: Int): FollowerOtherFragment {
            val fragment = FollowerOtherFragment()
            // Passed as arguments rather than a constructor parameter, since the framework
            // recreates fragments through the no-argument constructor and restores this Bundle.
            fragment.arguments = Bundle().apply { putInt("curatorId", curatorId) }
            return fragment
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any options item, including the up arrow, pops the back stack.
        parentFragmentManager.popBackStack()
        // Pops first, then returns the superclass result, which is false by Fragment's default.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the toolbar's up arrow to reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFollowerBinding.inflate(inflater, container, false)
        setView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Uses the same screen name and class as FollowerFragment, so the two screens log alike.
        activity?.let { FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Follower Feed", "Profile Custom") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view builds a new factory and list, so the followers load again from the
        // start.
        fetchDataFromServer()
    }

    private fun setView() {
        binding.tvRecycleviewTitle.text = "Follower"
        // The host must be an AppCompatActivity, or this cast throws.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar)
        appCompatActivity.supportActionBar!!.setDisplayShowTitleEnabled(false)
        appCompatActivity.supportActionBar!!.setDisplayShowHomeEnabled(true)
        appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        appCompatActivity.supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    private fun fetchDataFromServer() {
        progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(context)
        progressDialog?.show()

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(true)

        // Pages of 20, fetched as the list scrolls.
        val factory = FollowerOtherDataSourceFactory(arguments?.getInt("curatorId") ?: 0)
        // Without placeholders the item count grows in whole pages: 20 after the first load, 40
        // after the next.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build()
        // The factory above gets 0 for the curator id when arguments is null or lacks the key, as
        // with the plain constructor instead of newInstance.
        val itemPagedList: LiveData<PagedList<FollowingOtherAndFollowerOtherResultModel>> = LivePagedListBuilder(factory, config).build()

        val adapter = FollowerOtherPagedListAdapter(requireContext()) {
        }
        itemPagedList.observe(viewLifecycleOwner, Observer<PagedList<FollowingOtherAndFollowerOtherResultModel>> { list ->
            adapter.submitList(list)
            // Runs on every delivery; dismissing a dialog that is already closed has no visible
            // effect.
            progressDialog?.dismiss()
        })
        factory.getNetworkState().observe(viewLifecycleOwner, Observer<NetworkState> { state ->
            adapter.setNetworkState(state)
        })
        binding.recyclerView.adapter = adapter
    }
}
