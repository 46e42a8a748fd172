/*
 * Shows a ranking of coin spenders in a vertical list, plus the current user's own rank, coin
 * spend, name and profile image. When the view is created, the fragment asks the view model to
 * load, installs the layout's toolbar as the activity's action bar, and then observes two LiveData
 * results. A Success result fills the list or the user header. An Error result shows a dialog with
 * the error message. Any options item pops the parent back stack, and each resume reports the
 * screen name to Firebase Analytics.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.loadCuratorImage
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2TopCoinSpenderBinding
import com.elbelio.sistacafeapplication.feature.coin.adapter.Coin_V2_Top_Coin_Spender_Adapter
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Top_Coin_Spender_ViewModel
import com.elbelio.sistacafeapplication.feature_shop.SpendingRanksQuery
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class Coin_V2_Top_Coin_Spender_Fragment : Fragment() {
    /**
     * Resolved from Koin by a named qualifier on first access. That first access is the setup()
     * call in onViewCreated.
     */
    private val viewModel: Coin_V2_Top_Coin_Spender_ViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(
            qualifier = named("DI_NAME_Coin_V2_Top_Coin_Spender_ViewModel")
        )
    }
    private lateinit var topCoinSpenderAdapter: Coin_V2_Top_Coin_Spender_Adapter
    private var _binding: FragmentCoinV2TopCoinSpenderBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, where _binding is set to null. Access outside
     * that span throws a NullPointerException.
     */
    private val binding get() = _binding!!
    lateinit var toolbar: Toolbar
    private var dataList: List<SpendingRanksQuery.SpendingRank>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinV2TopCoinSpenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading before the observers attach. LiveData delivers its latest value when an
        // observer becomes active, so a result that is already set still reaches the observers.
        setup()
        setToolbar(view)
        observe()
        addListenerToView(view)
    }

    private fun setup() {
        viewModel.setup()
    }

    private fun addListenerToView(view: View) {

    }

    private fun observe() {
        // Uses viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // added again for each new view.
        viewModel.topCoinSpenderLiveData.observe(viewLifecycleOwner) { topCoinSpender ->
            when (topCoinSpender) {
                is GraphqlResultWrapper.Success -> {
                    // Each Success builds a new adapter from the whole list and replaces the
                    // previous adapter; it does not update items in place.
                    topCoinSpenderAdapter = Coin_V2_Top_Coin_Spender_Adapter(requireContext(),topCoinSpender.value)
                    view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = topCoinSpenderAdapter
                    view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()

                }
                is GraphqlResultWrapper.Error -> {
                    // The title is fixed Thai text, and the body is the message carried by the
                    // Error.
                    SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("เกิดข้อผิดพลาด")
                        .setContentText(topCoinSpender.message)
                        .show()
                }
            }
        }
        viewModel.mySpendingRankLiveData.observe(viewLifecycleOwner){ userData->

            when (userData) {
                is GraphqlResultWrapper.Success -> {
                    // A null rank or spend becomes an empty string through orEmpty. A null name is
                    // passed to setText as it is, and a TextView shows null as empty text.
                    binding.tvNumber.text = userData.value?.rank?.toString().orEmpty()
                    binding.ivUserProfile.loadCuratorImage(userData.value?.curator?.image)
                    binding.tvNumberOfCoin.text = userData.value?.spend?.toString().orEmpty()
                    binding.tvUserName.text = userData.value?.curator?.name
                }
                is GraphqlResultWrapper.Error -> {
                    SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("เกิดข้อผิดพลาด")
                        .setContentText(userData.message)
                        .show()
                }
            }
        }


    }

    private fun setToolbar(view: View) {
        // Requires the host activity to be an AppCompatActivity, because the cast below fails
        // otherwise. The title is hidden, and the up arrow uses the arrow_back_grey drawable.
        toolbar = view.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Pops the back stack for every selected item, not only the home/up arrow, and then
        // returns the superclass result.
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that the toolbar's up arrow is delivered to onOptionsItemSelected.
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
        activity?.apply {
            // Runs only while the fragment is attached, because activity is null otherwise. The
            // screen name and class override are sent again on every resume.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.setCurrentScreen(
                this,
                "Coin Top Coin Spender",
                "Coin Top Coin Spender Custom"
            )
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

}
