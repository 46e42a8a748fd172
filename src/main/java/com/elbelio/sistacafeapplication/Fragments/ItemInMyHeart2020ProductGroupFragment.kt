/*
 * Shows the product groups of one category as a grid, with a header image and a count line above
 * it. onCreate reads the category id and event banner from the navigation arguments. onViewCreated
 * asks the injected view model to fetch groups for that id and observes its LiveData. A success
 * result loads the header, sets the count text and, once the list has been laid out, builds a
 * three-column adapter from the list's size, the banner and the id. An error result shows a
 * dialog, and any toolbar item pops the back stack.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elbelio.sistacafeapplication.Adapters.ItemInMyHeart2020ProductGroupAdapter
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartProductGroupModel
import com.elbelio.sistacafeapplication.Models.RetrofitResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.ViewModel.ItemInMyHeart2020ProductGroupViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentItemInMyHeart2020ProductgroupBinding
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.koin.android.ext.android.inject

class ItemInMyHeart2020ProductGroupFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
     * destroyed view hierarchy.
     */
    private var _binding: FragmentItemInMyHeart2020ProductgroupBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: ItemInMyHeart2020ProductGroupViewModel by inject()

    /**
     * Stays -1 when the fragment has no arguments, in which case fetchProductGroup is called with
     * -1.
     */
    private var categoryId = -1
    /**
     * Stays empty without arguments; it is handed unchanged to the adapter along with categoryId.
     */
    private var event_banner = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The arguments are read here, before onViewCreated, so setup() already sees the real
        // category id.
        arguments?.let {
            val args = ItemInMyHeart2020ProductGroupFragmentArgs.fromBundle(it)
            categoryId = args.itemInMyHeartCategoryId
            event_banner = args.eventBanner
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentItemInMyHeart2020ProductgroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The fetch starts before the observer is attached; LiveData delivers its latest value when an
     * observer becomes active, so a fast result is not lost.
     */
    override fun onViewCreated(v: View, b: Bundle?) {
        super.onViewCreated(v, b)
        setup()
        observer()
        setToolbar()
        addListenerToView()
    }

    private fun setup() {
        viewModel.fetchProductGroup(categoryId)
    }

    private fun observer() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view registers a new one.
        viewModel.productGroupLiveData.observe(viewLifecycleOwner){
            when(it) {
                is RetrofitResultWrapper.Success<*> -> {
                    // Success is generic over any type, so the value is cast here; a value of
                    // another type would throw ClassCastException.
                    val data = it.value as ItemInMyHeartProductGroupModel

                    // A pink colour is shown while the image loads and black if loading fails.
                    Glide.with(requireContext())
                        .load(data.image_header_url)
                        .apply(
                            RequestOptions()
                                .placeholder(R.color.colorPink250)
                                .error(R.color.colorBlack)
                        )
                        .into(binding.ivHeader)

                    // The count of groups is placed between the title and the fixed Thai suffix;
                    // for example, 5 groups puts "5" in the middle of the text.
                    val total = data.product_group.size
                    binding.tvHeader.text =
                        data.title + "มี " + total + " กลุ่มสินค้าดังนี้"

                    // The adapter needs the measured size of the list, so wait for layout
                    binding.recyclerView.post {
                        val w = binding.recyclerView.width
                        val h = binding.recyclerView.height
                        // Each emission builds a fresh adapter with the width and height measured
                        // after layout, replacing any earlier one.
                        binding.recyclerView.adapter =
                            ItemInMyHeart2020ProductGroupAdapter(
                                data.product_group,
                                w,
                                h,
                                event_banner,
                                categoryId
                            )

                        // Three columns, so 7 groups fill two full rows and one more cell.
                        val layoutManager = GridLayoutManager(context, 3)
                        binding.recyclerView.layoutManager = layoutManager
                    }
                }
                is RetrofitResultWrapper.Error -> {
                    // The dialog's body is the message carried by the Error result; the title is a
                    // fixed Thai string.
                    SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE).apply {
                        setTitleText("เกิดข้อผิดพลาด")
                        setContentText(it.message)
                        show()
                    }
                }
            }
        }
    }

    private fun addListenerToView() {

    }

    /**
     * Every menu item, the home/up arrow included, pops the back stack before the default
     * handling's result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        findNavController().popBackStack()
        return super.onOptionsItemSelected(item)
    }

    private fun setToolbar() {
        // Runs from onViewCreated, so the view is non-null here; the layout must contain a view
        // with id toolbar.
        val toolbar: Toolbar = view!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        // setSupportActionBar has just been called, so supportActionBar is non-null; the title is
        // hidden and the grey back arrow is shown instead.
        val actionbar = (activity as AppCompatActivity).supportActionBar!!
        actionbar.setDisplayShowTitleEnabled(false)
        actionbar.setDisplayShowHomeEnabled(true)
        actionbar.setDisplayHomeAsUpEnabled(true)
        actionbar.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    /**
     * This and the lifecycle overrides below only call super and add no behaviour.
     */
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
