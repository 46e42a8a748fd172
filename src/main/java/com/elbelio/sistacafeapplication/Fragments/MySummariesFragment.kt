/*
 * Shows the summaries written by a curator as a paged, scrolling list. The curator id travels
 * through the arguments from newInstance and is read into curatorId in onCreate. onCreateView
 * inflates the layout and calls setView, which builds the view model from that id. setView then
 * sends the model's pages and network state to the adapter. onCreate must run before setView, or
 * the factory would receive the default id 0.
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

import com.elbelio.sistacafeapplication.Adapters.MySummaryPagedListAdapter
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.ViewModel.MySummariesViewModel
import com.elbelio.sistacafeapplication.ViewModelFactory.MySummariesViewModelFactory

class MySummariesFragment : Fragment(){

    companion object {
        fun newInstance(curatorID: Int) : MySummariesFragment{
            val args = Bundle()
            args.putInt("curatorID", curatorID)
            val fragment  = MySummariesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds 0 until onCreate runs, and also when the arguments lack "curatorID", because
     * Bundle.getInt returns 0 for a missing key.
     */
    var curatorId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the fragment has no arguments bundle, so it must be built through
        // newInstance.
        curatorId = arguments?.getInt("curatorID")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(R.layout.fragment_mysummary, container, false)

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
            layoutManager= LinearLayoutManager(this@MySummariesFragment.context)
            // Fixed size lets RecyclerView skip measuring itself again when items change.
            setHasFixedSize(true)
        }

        // Bound to this fragment, the view model survives a rebuilt view and keeps the pages it
        // has already loaded. The factory only runs on the first request.
        ViewModelProviders.of(this, MySummariesViewModelFactory(requireContext(), curatorId)).get(MySummariesViewModel::class.java).let{ viewModel->

            val recycleradapter = MySummaryPagedListAdapter(requireContext()){
            }


            // Tied to the view's lifecycle, this observer is dropped when the view goes away, so
            // observers are not registered twice after the view is recreated.
            viewModel.itemPagedList.observe(viewLifecycleOwner, Observer(recycleradapter::submitList))

            // Null states are ignored; only non-null values reach the adapter.
            viewModel.getNetworkState().observe(viewLifecycleOwner, Observer { state -> state?.let { recycleradapter.setNetworkState(it) } })

            view.findViewById<RecyclerView>(R.id.recyclerView).adapter = recycleradapter
        }
    }

    private fun addListenerToView(view: View){

    }

}
