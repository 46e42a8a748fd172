/*
 * Shows a form where a user enters a name, phone number and address for a redeemed big-reward
 * product, then sends it through a Koin-injected view model. Product and redeem values arrive in
 * the arguments Bundle and are read in onCreate. onViewCreated then shows the product, sets up the
 * toolbar, subscribes to two LiveData streams and wires the confirm button. The curator stream
 * prefills the form. Submitting disables the button, opens a progress dialog and calls
 * updateRedeemAddress, and that call's result stream closes the dialog and either shows a success
 * dialog or re-enables the button.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductBigRewardAnnouncementFilledFormBinding
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Callers use newInstance, so the values always travel in the arguments Bundle, which survives
 * fragment recreation; the public no-argument constructor lets the system recreate the fragment.
 */
class Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Fragment constructor() :
    Fragment() {
    companion object {

        private const val EXTRA_PRODUCT_ID = "productId"
        private const val EXTRA_PRODUCT_CONTENT_IMAGE = "productContentImage"
        private const val EXTRA_PRODUCT_NAME = "productName"
        private const val EXTRA_PRODUCT_COVER_IMAGE = "productImage"
        private const val EXTRA_REDEEM_ID = "redeemId"
        /**
         * Ids are stored with putInt and strings with putString under the keys above, and onCreate
         * reads them back with the same keys.
         */
        fun newInstance(
            productId: Int,
            product_content_image: String,
            product_name: String,
            product_cover_image : String,
            redeem_id: Int
        ): Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Fragment =
            Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Fragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_PRODUCT_ID, productId)
                    putInt(EXTRA_REDEEM_ID, redeem_id)
                    putString(EXTRA_PRODUCT_CONTENT_IMAGE, product_content_image)
                    putString(EXTRA_PRODUCT_NAME, product_name)
                    putString(EXTRA_PRODUCT_COVER_IMAGE,product_cover_image)
                    putString(EXTRA_PRODUCT_COVER_IMAGE,product_cover_image)
                }
            }
    }

    /**
     * Holds the view binding from onCreateView until onDestroy clears it, and is read through
     * binding.
     */
    private var _binding: FragmentCoinV2ProductBigRewardAnnouncementFilledFormBinding? = null
    /**
     * Assigned only in the confirm click listener, just before updateRedeemAddress. The update
     * observer cancels it, so it is expected to exist whenever that stream emits.
     */
    private lateinit var loadingDialog: ProgressDialog
    private var pDialog: SweetAlertDialog? = null


    /**
     * Throws if read while _binding is null, so it is usable only after onCreateView and before
     * onDestroy.
     */
    private val binding get() = _binding!!
    /**
     * Resolved lazily from Koin by the named qualifier, so the instance is whatever the module
     * binds to that name.
     */
    private val viewModel: Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel by inject(
        qualifier = named("DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel")
    )
    /**
     * -1 and the empty string are the values these fields keep when onCreate finds no matching
     * argument.
     */
    private var productId: Int = -1
    private var productContentImage: String = ""
    private var productName: String = ""
    private var productCoverImage: String = ""
    private var redeemId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The elvis operator covers a null arguments Bundle, and getInt's default covers a missing
        // key.
        productId = arguments?.getInt(EXTRA_PRODUCT_ID, -1) ?: -1
        redeemId = arguments?.getInt(EXTRA_REDEEM_ID, -1) ?: -1
        productContentImage = arguments?.getString(EXTRA_PRODUCT_CONTENT_IMAGE, "") ?: ""
        productName = arguments?.getString(EXTRA_PRODUCT_NAME, "") ?: ""
        productCoverImage = arguments?.getString(EXTRA_PRODUCT_COVER_IMAGE,"") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentCoinV2ProductBigRewardAnnouncementFilledFormBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Runs after onCreateView, so binding and requireView are valid for all four steps.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        setToolbar()
        observe()
        addListenerToView()

    }

    /**
     * Casts the host to AppCompatActivity and asserts that a support action bar exists, so it
     * throws if the host is another activity type. The inflated layout must contain R.id.toolbar.
     */
    private fun setToolbar() {

        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById<View>(R.id.toolbar) as androidx.appcompat.widget.Toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)

    }

    /**
     * Every selected item, not only the up arrow, pops the parent back stack before the default
     * handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)

    }

    private fun setup() {
        viewModel.setUp()
        GlideApp.with(requireContext())
            .load(productContentImage)
            .error(R.color.colorBlack)
            .placeholder(R.color.colorPink250)
            .into(binding.ivProduct)
        binding.tvProductName.text = productName
    }

    private fun observe() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. Each
        // value goes through toString, so a null field appears as the text null.
        viewModel.myCurator.observe(this.viewLifecycleOwner, Observer {
            binding.etFirstName.setText(it.firstname.toString())
            binding.etLastName.setText(it.lastname.toString())
            binding.etTelNumber.setText(it.tel.toString())
            binding.etAddress.setText(it.address.toString())
        })

        // A non-null error re-enables the button. Only the two listed error strings show a toast,
        // and any other error just re-enables the button. A null error counts as success and opens
        // the success dialog with no tag.
        viewModel.updateRedeemAddressLiveData.observe(this.viewLifecycleOwner, Observer {
            loadingDialog.cancel()
            if (it.error != null) {
                binding.btnConfirm.isClickable = true
                when (it.error) {
                    "Unknown Error" -> {
                        ScreenUtil.showToast(requireContext(), "เกิดข้อผิดพลาด")
                    }
                    "Redeem not found" -> {
                        ScreenUtil.showToast(requireContext(), "ไม่พบข้อมูลในระบบ")
                    }
                }
            }
            else {
                Coin_V2_Product_Big_Reward_Redeem_Lucky_Confirm_Success_Dialog_Fragment().show(
                    parentFragmentManager,
                    null
                )
            }
        })
    }

    private fun addListenerToView() {
        binding.btnConfirm.setOnClickListener {
            // Requires the checkbox to be checked and then all four fields to be non-blank after
            // trimming. If either check fails, the listener only shows a toast and sends nothing.
            if (binding.checkBox.isChecked) {
                val firstName = binding.etFirstName.text.toString()
                val lastName = binding.etLastName.text.toString()
                val tel = binding.etTelNumber.text.toString()
                val address = binding.etAddress.text.toString()
                if (!(firstName.trim().isEmpty() || lastName.trim().isEmpty() || tel.trim().isEmpty() || address.trim().isEmpty())) {
                    // The button is set clickable again only when the update returns an error, so
                    // a view submits successfully at most once.
                    binding.btnConfirm.isClickable = false
                    loadingDialog = ProgressDialog.show(requireContext(), "", "Loading. Please wait...", true)
                    // Untrimmed values are joined with single spaces: Ann, Lee, 555 and 1 Main Rd
                    // give "Ann Lee 555 1 Main Rd". Because fields can contain spaces, the parts
                    // cannot be told apart afterwards.
                    val purchaseAddress = "$firstName $lastName $tel $address"
                    // Sends redeemId, not productId, so a missing redeem argument sends -1.
                    viewModel.updateRedeemAddress(redeemId,purchaseAddress)
                } else {
                    ScreenUtil.showToast(requireContext(), "กรุณากรอกข้อมูลให้ครบถ้วนครบ")
                }
            } else {
                ScreenUtil.showToast(requireContext(), "กรุณายอมรับเงื่อนไข")
            }

        }
    }

    /**
     * This override and the lifecycle overrides after it only call super and add no behavior.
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
