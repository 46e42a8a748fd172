/*
 * Shows one product group: it loads two banner images, fills in heading text, and lists the
 * group's products fetched through an injected view model. Navigation arguments are read in
 * onCreate. onViewCreated then runs setup, the observers and the toolbar in that order. setup
 * starts the product fetch, and the observer fills the RecyclerView when a Success arrives. A
 * separate vote result stream shows a toast and leaves the screen, or shows an error dialog.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elbelio.sistacafeapplication.Adapters.ItemInMyHeart2020ProductAdapter
import com.elbelio.sistacafeapplication.Models.RetrofitResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.ViewModel.ItemInMyHeart2020ProductViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentItemInMyHeart2020ProductBinding
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import org.koin.android.ext.android.inject

class ItemInMyHeart2020ProductFragment : Fragment() {

	/**
	 * Nullable backing field for the view binding, set in onCreateView and cleared in
	 * onDestroyView.
	 */
	private var _binding: FragmentItemInMyHeart2020ProductBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, so every binding use must stay within
	 * that window.
	 */
	private val binding get() = _binding!!
	/**
	 * Resolved through Koin on first access.
	 */
	private val viewModel by inject<ItemInMyHeart2020ProductViewModel>()

	/**
	 * These defaults (-1 and empty strings) stay in place when the fragment has no arguments
	 * bundle.
	 */
	private var productGroupId = -1
	private var categoryId = -1
	private var event_banner = ""
	private var productGroupImage = ""
	private var productGroupName = ""


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setHasOptionsMenu(true)
		arguments?.let {
			// Generated Safe Args class that reads the values from the navigation bundle.
			val args = ItemInMyHeart2020ProductFragmentArgs.fromBundle(it)
			this.productGroupId = args.productGroupId
			this.event_banner = args.eventBanner
			this.productGroupImage = args.productGroupImage
			this.productGroupName = args.productGroupName
			this.categoryId = args.categoryId
		}
	}

	override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Passing false for attachToParent lets the fragment manager add the returned root itself.
		_binding = FragmentItemInMyHeart2020ProductBinding.inflate(inflater, container, false)
        return binding.root
    }

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onDestroy() {
		super.onDestroy()
		_binding = null
	}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
		// setup must run after onCreate has copied the arguments, since it reads productGroupId,
		// the image URLs and categoryId.
		setup()
		observer()
		setToolbar()
		addListenerToView()
    }

	private fun setup(){
		// The result arrives on productLiveData and is handled in observer(), not here.
		viewModel.fetchProduct(productGroupId)
		Glide.with(binding.root.context)
			.load(event_banner)
			.apply(RequestOptions().transform(RoundedCorners(16)).placeholder(R.color.colorPink250).error(R.color.colorBlack))
			.into(binding.ivHeader)
		Glide.with(binding.root.context)
			.load(productGroupImage)
			.apply(RequestOptions().transform(RoundedCorners(16)).placeholder(R.color.colorPink250).error(R.color.colorBlack))
			.into(binding.ivProductGroup)
		// Only categories 1, 2 and 3 set a description. Any other value, including the default -1,
		// leaves the layout's own text.
		when(categoryId){
			1 -> binding.tvProductGroupDesc.text = "เมคอัพ สวยสุดสาวซิส"
			2-> binding.tvProductGroupDesc.text = "สกินแคร์ ที่หนึ่งในใจ"
			3 -> binding.tvProductGroupDesc.text = "ไลฟ์สไตล์ ดีแบบนี้ต้องแชร์"
		}
		binding.tvProductGroupName.text = "ไอเทม $productGroupName"

	}

	private fun observer(){
		// Uses viewLifecycleOwner, so observation stops with the view and the binding access
		// inside stays valid.
		viewModel.productLiveData.observe(viewLifecycleOwner) { it ->
			when (it) {
				is RetrofitResultWrapper.Success -> {
					val v = it.value
					binding.recyclerView.apply {
						// Each Success builds a new adapter from the whole list. The adapter also
						// gets the view model, group id and banner.
						adapter = ItemInMyHeart2020ProductAdapter(v, viewModel, productGroupId, event_banner)
						layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
					}
				}
				is RetrofitResultWrapper.Error -> {
					SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
							.setTitleText("เกิดข้อผิดพลาด")
							.setContentText(it.message)
							.show()
				}
			}
		}

		// Vote outcome: "success" and "already_voted" each toast and pop back. Any other status
		// does nothing, and the screen stays open.
		viewModel.postVoteProductLiveData.observe(viewLifecycleOwner) { it ->
			when (it) {
				is RetrofitResultWrapper.Success -> {
					val v = it.value
					val state = v.status
					if (state == "success"){
						ScreenUtil.showToast(requireContext(),"โหวตสำเร็จ")
						findNavController().popBackStack()
					}else if(state == "already_voted"){
						ScreenUtil.showToast(requireContext(),"คุณเคยโหวตไปแล้ว")
						findNavController().popBackStack()
					}
				}
				is RetrofitResultWrapper.Error -> {
					SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
							.setTitleText("เกิดข้อผิดพลาด")
							.setContentText(it.message)
							.show()
				}
			}
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Pops the back stack for every menu item, not only the up arrow, before deferring to the
		// superclass.
		findNavController().popBackStack()
		return super.onOptionsItemSelected(item)
	}

	/**
	 * Casts the host to AppCompatActivity and needs an R.id.toolbar inside this fragment's view.
	 * It is called from onViewCreated, where the view exists.
	 */
	private fun setToolbar() {
		(activity as AppCompatActivity).setSupportActionBar(view!!.findViewById(R.id.toolbar))
		(activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
		(activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
		(activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
		(activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
	}
	private fun addListenerToView() {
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
