/*
 * Lists the summaries a curator has liked as a paged, scrolling list. newInstance puts the curator
 * id in the arguments, and onCreate reads it into curatorId. onCreateView inflates the layout and
 * calls setView, which builds the view model from that id and connects its paged list and network
 * state to the adapter. Order matters here: onCreate must set curatorId before setView hands it to
 * the view-model factory.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Adapters.MyLikeSummaryPagedListAdapter
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.ViewModel.MyLikeSummariesViewModel
import com.elbelio.sistacafeapplication.ViewModelFactory.MyLikeSummariesViewModelFactory

class MyLikeSummariesFragment: Fragment() {

    companion object {
        fun newInstance(curatorID: Int) : MyLikeSummariesFragment {
            val args = Bundle()
            args.putInt("curatorID", curatorID)
            val fragment  = MyLikeSummariesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 0 until onCreate runs. Bundle.getInt also returns 0 when the key is missing.
     */
    var curatorId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if no arguments bundle was set, so the fragment is expected to come from
        // newInstance.
        curatorId = arguments?.getInt("curatorID")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(R.layout.fragment_myfavsummary, container, false)

        setView(mView)
        addListenerToView(mView)

        return mView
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
        view.findViewById<RecyclerView>(R.id.recyclerView).apply{
            layoutManager= LinearLayoutManager(this@MyLikeSummariesFragment.context)
            // Fixed size tells RecyclerView that item changes do not change its own dimensions, so
            // it can skip re-measuring itself.
            setHasFixedSize(true)
        }

        // The view model is scoped to this fragment, so a rebuilt view reuses the same instance
        // and its loaded pages. The factory is used only when that instance is first created.
        ViewModelProviders.of(this, MyLikeSummariesViewModelFactory(context!!, curatorId)).get(MyLikeSummariesViewModel::class.java).let{ viewModel->

            val recycleradapter = MyLikeSummaryPagedListAdapter(requireContext()){
            }


            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed. A rebuilt view therefore does not pile duplicate observers onto the same
            // view model.
            viewModel.itemPagedList.observe(viewLifecycleOwner, Observer(recycleradapter::submitList))

            // Null network-state values are skipped instead of being passed to the adapter.
            viewModel.getNetworkState().observe(viewLifecycleOwner, Observer { state -> state?.let { recycleradapter.setNetworkState(it) } })

            view.findViewById<RecyclerView>(R.id.recyclerView).adapter = recycleradapter
        }
    }

    private fun addListenerToView(view: View){

    }


}
