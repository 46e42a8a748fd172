/*
 * Shows a paged, scrolling list of follow results for one curator id, with a toolbar whose back
 * arrow pops the back stack. onCreateView reads the id from the "curatorId" argument and sets up
 * the toolbar. onViewCreated then calls fetchDataFromServer, which builds the view model from a
 * factory given that id. The argument must therefore be set before the view is created, which
 * newInstance does. A loading dialog opened at fetch start is dismissed by the view model's first
 * paged list, while network-state updates go only to the adapter. Firebase Analytics records the
 * screen on every resume.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Adapters.FollowingOtherPagedListAdapter
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.ViewModel.FollowingOtherViewModel
import com.elbelio.sistacafeapplication.ViewModelFactory.FollowingOtherViewModelFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import retrofit2.Call

/**
 * Create instances through newInstance so they carry the "curatorId" argument that onCreateView
 * reads.
 */
class FollowingOtherFragment constructor() : Fragment() {
    lateinit var callGetFollowerApi:Call<List<FollowingOtherAndFollowerOtherResultModel>>
    private var curator_id = 0

    /**
     * Holds the loading dialog from the latest fetch. It stays null if fetchDataFromServer ran
     * with no context, which is why the observer dismisses it with a safe call.
     */
    private var progressDialog: SweetAlertDialog? = null
    var page = 1
    lateinit var toolbar: Toolbar
    private val name = "Following_Fragment"

    companion object {
        /**
         * Stores the id under the same "curatorId" key that onCreateView reads back.
         */
        fun newInstance(curatorId: Int): FollowingOtherFragment {
            val args = Bundle()
            args.putInt("curatorId", curatorId)
            val fragment = FollowingOtherFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun getName(): String {
        return name
    }

    fun getCurator_id(): Int {
        return curator_id
    }

    /**
     * onCreateView overwrites this from the arguments. The view model keeps the id it was created
     * with, so a later call changes neither the list nor its source.
     */
    fun setCurator_id(curator_id: Int) {
        this.curator_id = curator_id
    }

    fun getProgressDialog(): SweetAlertDialog? {
        return progressDialog
    }

    fun setProgressDialog(progressDialog: SweetAlertDialog?) {
        this.progressDialog = progressDialog
    }


    /**
     * Every menu item pops the back stack, not only the home/up arrow, before the call reaches
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        fragmentManager?.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the toolbar's up-arrow click would never reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_following, container, false)
        // A fragment with no arguments bundle throws here because of the !!. A bundle that lacks
        // the key yields 0, since getInt returns its default.
        curator_id = arguments?.getInt("curatorId")!!
        setView(view)
        addListenerToView(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(it)
            it.let { it1 -> mFirebaseAnalytics.setCurrentScreen(it1,"Following Feed","Profile Custom") }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch runs here rather than in onCreateView because it needs view and
        // viewLifecycleOwner, which exist only once onCreateView has returned.
        fetchDataFromServer()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun setView(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        // The cast fails unless the host is an AppCompatActivity. The !! calls that follow rely on
        // setSupportActionBar having just installed an action bar.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar!!.setDisplayShowTitleEnabled(false)
        appCompatActivity.supportActionBar!!.setDisplayShowHomeEnabled(true)
        appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        appCompatActivity.supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    private fun fetchDataFromServer() {
        // The dialog is only created while attached; a null context skips it without error.
        if (context != null){
            progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(context)
            progressDialog!!.show()
        }

        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.setHasFixedSize(true)

        // ViewModelProviders returns the view model already stored for this fragment when there is
        // one, so the factory and curator_id only matter on the first call.
        val itemViewModel = ViewModelProviders.of(this,
                FollowingOtherViewModelFactory(context!!, curator_id)).get(FollowingOtherViewModel::class.java)

        val adapter = FollowingOtherPagedListAdapter(requireContext()) {

        }
        itemViewModel.itemPagedList.observe(viewLifecycleOwner,
                Observer<PagedList<FollowingOtherAndFollowerOtherResultModel>> { t ->
                    adapter.submitList(t)
                    // Runs on every list emission. After the first one the dialog is already
                    // dismissed, so later calls have nothing to close.
                    progressDialog?.dismiss()
                }
        )
        itemViewModel.networkState.observe(viewLifecycleOwner,
                Observer<NetworkState> { state ->
                    adapter.setNetworkState(state)
                }
        )
        // The adapter is attached after both observers are registered. Values the LiveData holds
        // are delivered once the view lifecycle is started.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
    }

    private fun addListenerToView(view: View) {}
}
