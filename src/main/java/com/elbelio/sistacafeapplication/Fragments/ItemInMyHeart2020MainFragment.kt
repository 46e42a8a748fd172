/*
 * Shows the current campaign's category list. When the view is created, it asks the view model for
 * the latest campaign, and if that succeeds with complete data, it requests that campaign's
 * categories by id. Both results arrive through LiveData observed with the view lifecycle owner,
 * so they stop reaching this fragment once its view is destroyed. Category results fill a vertical
 * RecyclerView, and an error from either step shows an alert dialog with the returned message. The
 * toolbar becomes the activity's action bar with an up arrow, and choosing any menu item finishes
 * the hosting activity.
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbelio.sistacafeapplication.Adapters.ItemInMyHeart2020MainAdapter
import com.elbelio.sistacafeapplication.Models.RetrofitResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.ViewModel.ItemInMyHeart2020MainViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentItemInMyHeartMainBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.koin.android.ext.android.inject

class ItemInMyHeart2020MainFragment : androidx.fragment.app.Fragment() {
    // view binding
    private var _binding: FragmentItemInMyHeartMainBinding? = null
    /**
     * Throws if read before onCreateView has set _binding or after onDestroyView has cleared it.
     */
    private val binding get() =_binding!!
    // view model
    private val viewModel by inject<ItemInMyHeart2020MainViewModel>()
    // nav
    private val navController by lazy { findNavController() }

    // ------------------------------ KOTLIN LIFE CYCLE ------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, menu selections, including the toolbar's up arrow, would not be passed to
        // this fragment's onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentItemInMyHeartMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding here lets the old view hierarchy be released while the fragment
        // instance lives on, for example on the back stack; binding then throws until the next
        // onCreateView.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup starts the fetch before observer subscribes, which still works because LiveData
        // gives a newly active observer its latest value.
        this.setup()
        this.observer()
        // setToolbar reads this.view, which is only non-null from onCreateView's return onward, so
        // this call must stay here or later.
        this.setToolbar()
        this.addListenerToView()
    }

    // ------------------------------ VIEW MANAGEMENT ------------------------------
    private fun setup() {
        this.viewModel.fecthLastestLiveData()
    }

    private fun observer() {
        // lastest
        this.viewModel.lastestLiveData.observe(viewLifecycleOwner) { response ->
            when(response) {
                is RetrofitResultWrapper.Success -> {
                    // This line throws ClassCastException if Success carries any other model type.
                    val responseDatas = response.value
                    // All four fields must be non-null. If even one is missing, for example image
                    // is null while id is present, the category request is skipped and only the
                    // toast is shown.
                    if (responseDatas.id != null && responseDatas.name != null && responseDatas.image != null && responseDatas.is_open() != null) {
                        // api service works
                        this.viewModel.fetchCategory(item_in_my_heart_id = responseDatas.id)
                    } else {
                        // incomplete data: the campaign has ended
                        ScreenUtil.showToast(context = this.requireContext(), text = "หมดเวลากิจกรรมแล้วค่ะ")
                    }
                }
                is RetrofitResultWrapper.Error -> {
                    // The dialog only reports response.message, and the category request is never
                    // made in this branch.
                    SweetAlertDialog(this.requireContext(), SweetAlertDialog.NORMAL_TYPE).also { alertDialog ->
                        alertDialog.titleText = "เกิดข้อผิดพลาด"
                        alertDialog.contentText = response.message
                        alertDialog.show()
                    }
                }
            }
        }

        // category
        this.viewModel.categoryLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is RetrofitResultWrapper.Success -> {
                    val responseDatas = response.value

                    // recycler view adapter
                    binding.recyclerView.also { recyclerView ->
                        recyclerView.adapter = ItemInMyHeart2020MainAdapter(data = responseDatas)
                        // Each Success replaces both the adapter and the layout manager, so a
                        // repeated category result rebuilds the list from scratch instead of
                        // appending to it.
                        recyclerView.layoutManager = LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false)
                    }
                }
                is RetrofitResultWrapper.Error -> {
                    SweetAlertDialog(this.requireContext(), SweetAlertDialog.NORMAL_TYPE).also { alertDialog ->
                        alertDialog.titleText = "เกิดข้อผิดพลาด"
                        alertDialog.contentText = response.message
                        alertDialog.show()
                    }
                }
            }
        }
    }

    private fun addListenerToView() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selected item, not only home/up, finishes the host activity; the super call still
        // runs afterwards and its result is returned.
        activity?.finish()

        return super.onOptionsItemSelected(item)
    }

    // ------------------------------ TOOL BAR MANAGEMENT ------------------------------
    private fun setToolbar() {
        // set support action bar toolbar
        (this.activity as AppCompatActivity).setSupportActionBar(this.view!!.findViewById<Toolbar>(R.id.toolbar))
        (this.activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (this.activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (this.activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (this.activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    // ------------------------------ FIRE BASE TOOL ------------------------------
    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)



    }

    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // This runs on every resume, so returning to the screen logs the screen view again; it
            // is skipped when the fragment has no activity.
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "ItemInMyHeart Main", "ItemInMyHeart Main Custom")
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
