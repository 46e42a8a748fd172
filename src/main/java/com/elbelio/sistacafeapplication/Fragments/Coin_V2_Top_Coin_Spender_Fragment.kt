/*
 * Shows a spending leaderboard. When its view is created, it asks an injected view model to set
 * up, installs the layout's toolbar as the activity's action bar with a back arrow, and observes
 * two LiveData streams. The first stream delivers the ranked list, which gets a new RecyclerView
 * adapter on every success. The second delivers the viewer's own rank, coin spend, name and
 * picture into the header views. An error on either stream shows a dialog with its message, and
 * any options item pops the parent back stack.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Adapters.Coin_V2_Top_Coin_Spender_Adapter
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.feature_shop.SpendingRanksQuery
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Top_Coin_Spender_ViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2TopCoinSpenderBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class Coin_V2_Top_Coin_Spender_Fragment : Fragment() {

    /**
     * Assigned in onCreateView; the binding getter dereferences it with !!, so the own-rank
     * observer relies on it being non-null whenever that LiveData delivers.
     */
    private var _binding: FragmentCoinV2TopCoinSpenderBinding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding!!
    private lateinit var dataList: List<SpendingRanksQuery.SpendingRank>
    /**
     * Koin resolves this lazily by the named qualifier on first access, which is the setup() call
     * made from onViewCreated.
     */
    private val viewModel: Coin_V2_Top_Coin_Spender_ViewModel by inject(named("DI_NAME_Coin_V2_Top_Coin_Spender_ViewModel"))
    /**
     * Reassigned on every Success from topCoinSpenderLiveData, so each new list gets a fresh
     * adapter rather than updating the previous one.
     */
    private lateinit var topCoinSpenderAdapter: Coin_V2_Top_Coin_Spender_Adapter
    lateinit var toolbar: Toolbar
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinV2TopCoinSpenderBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * setup() runs before the observers are attached; LiveData still hands a value that was
     * already set to a newly active observer, so an early result is not lost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
        setToolbar(view)
        observe()

        addListenerToView(view)
    }

    private fun setup() {
        viewModel.setup()
    }

    private fun observe() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view gets fresh observers instead of duplicates.
        viewModel.topCoinSpenderLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is GraphqlResultWrapper.Success -> {
                    topCoinSpenderAdapter = Coin_V2_Top_Coin_Spender_Adapter(requireContext(), it.value)
                    // Finds the RecyclerView through the fragment's root view and also installs a
                    // new vertical, non-reversed LinearLayoutManager on each success.
                    view!!.findViewById<RecyclerView>(R.id.recyclerView).run {
                        adapter = topCoinSpenderAdapter
                        layoutManager=  LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    }
                    view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
                }
                is GraphqlResultWrapper.Error -> {
                    // The title is a fixed string and the body is the Error's message text; the
                    // dialog is shown immediately and not kept in a field.
                    SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE).let { dialog ->
                        dialog.titleText = "เกิดข้อผิดพลาด"
                        dialog.contentText = it.message
                        dialog.show()
                    }
                }
            }
        })

        viewModel.mySpendingRankLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is GraphqlResultWrapper.Success -> {

                    // Rank and spend are shown through toString, so a rank of 3 with spend 150
                    // displays as "3" and "150".
                    binding.tvNumber.text = it.value.rank.toString()
                    Utils.loadCuratorImage(binding.ivUserProfile, it.value.curator.image)
                    binding.tvNumberOfCoin.text = it.value.spend.toString()
                    binding.tvUserName.text = it.value.curator.name


                }
                is GraphqlResultWrapper.Error -> {
                    val pDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    pDialog.titleText = "เกิดข้อผิดพลาด"
                    pDialog.contentText = it.message
                    pDialog.show()
                }
            }
        })
    }

    private fun setToolbar(view: View) {
        // The cast throws if topAppBar is not a Toolbar, and the casts below require the host
        // activity to be an AppCompatActivity.
        toolbar = view.findViewById<View>(R.id.topAppBar) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false);
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    /**
     * Pops the back stack whatever item was chosen; this callback only arrives because onCreate
     * calls setHasOptionsMenu(true).
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen name to Firebase Analytics on each resume; skipped when the fragment
        // has no activity.
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Coin Top Coin Spender", "Coin Top Coin Spender Custom")
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    private fun addListenerToView(view: View) {

    }

}
