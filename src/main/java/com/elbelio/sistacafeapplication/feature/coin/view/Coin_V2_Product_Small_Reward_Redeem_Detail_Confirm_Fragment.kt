/*
 * Shows a confirmation screen for redeeming a coin reward product. It displays the product passed
 * in through its arguments, prefills a contact form from the curator's profile, and on confirm
 * asks the view model to redeem the product. Three LiveData observers chain the flow: curator info
 * fills the form; a successful redemption sends the form text as one string to updateRedeemAddress
 * and keeps the tracking id; a successful address update opens the result fragment. Redemption
 * errors open the same result fragment with the error text, while an address-update error shows a
 * toast and pops back. loadingDialog is created only by the confirm click and cancelled by the
 * redemption observer, so that click must come first.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductSmallRewardRedeemDetailConfirmBinding
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment : Fragment() {

    /**
     * Koin's inject is lazy, so the view model is resolved on first use, which happens in
     * observer().
     */
    private val viewModel : Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel by inject(named("DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel"))

    private var _binding : FragmentCoinV2ProductSmallRewardRedeemDetailConfirmBinding? = null

    /**
     * Valid only from onCreateView until onDestroyView; access outside that window throws.
     */
    private val binding : FragmentCoinV2ProductSmallRewardRedeemDetailConfirmBinding
        get() = _binding!!

    /**
     * Read once, when the fragment is constructed. observer() force-unwraps it, so a null id
     * throws when the view is created.
     */
    var curatorId : Int? = LoginUtil.getCuratorId()

    /**
     * These product fields keep their defaults (0 or empty) unless onCreate finds arguments.
     */
    private var productId : Int = 0
    private var productName : String = ""
    private var productImage : String = ""
    private var productCoinCost : Int  = 0

    /**
     * Assigned only in the confirm click handler. The redemption observer cancels it, so it must
     * be set before that observer runs.
     */
    private lateinit var loadingDialog : ProgressDialog
    /**
     * Filled from the first redemption result item and handed to the result fragment once the
     * address update succeeds. It falls back to an empty string when the item has no tracking id.
     */
    var trackingId: String = ""

    companion object{
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_PRODUCT_NAME = "EXTRA_PRODUCT_NAME"
        private const val EXTRA_PRODUCT_IMAGE = "EXTRA_PRODUCT_IMAGE"
        private const val EXTRA_PRODUCT_COIN_COST = "EXTRA_PRODUCT_COIN_COST"

        /**
         * Callers build this fragment here; values travel in the arguments bundle and are read
         * back in onCreate.
         */
        fun newInstance(product_id : Int, product_name: String, product_image : String, product_coin_cost: Int): Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment {
            // The values go into the arguments Bundle rather than constructor parameters because
            // the framework restores arguments when it recreates the fragment.
            val fragment = Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment()
            val args = Bundle()
            args.putInt(EXTRA_PRODUCT_ID, product_id)
            args.putString(EXTRA_PRODUCT_NAME, product_name)
            args.putString(EXTRA_PRODUCT_IMAGE, product_image)
            args.putInt(EXTRA_PRODUCT_COIN_COST, product_coin_cost)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment would not receive onOptionsItemSelected for the toolbar's
        // up arrow.
        setHasOptionsMenu(true)

        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, and the string reads fall back to empty.
            productId = it.getInt(EXTRA_PRODUCT_ID)
            productName = it.getString(EXTRA_PRODUCT_NAME) ?: ""
            productImage = it.getString(EXTRA_PRODUCT_IMAGE) ?: ""
            productCoinCost = it.getInt(EXTRA_PRODUCT_COIN_COST)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinV2ProductSmallRewardRedeemDetailConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view is not kept alive. The binding getter
        // throws from this point until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists because setView and setToolbar look up views through view.
        // observer() comes last and also starts the curator fetch.
        setView()
        setToolbar()
        addListenerToView(view)
        observer()
    }

    private fun setToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(view?.findViewById(R.id.toolbar))
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item pops the back stack, not only the up arrow.
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    private fun setView(){
        binding.tvProductName.text = productName
        binding.tvProductName2.text = productName
        // Shows the pink colour while the image loads and black if loading fails. The
        // force-unwrapped lookup requires R.id.iv_product in the layout.
        GlideApp.with(requireContext())
            .load(productImage)
            .error(R.color.colorBlack)
            .placeholder(R.color.colorPink250)
            .into(view?.findViewById<ImageView>(R.id.iv_product)!!)
        binding.tvCoinCost.text = productCoinCost.toString()
    }

    private fun observer() {
        // Starts the fetch on each view creation. The result arrives through the curator LiveData
        // observed below.
        viewModel.fetchCuratorInfo(curatorId!!)

        viewModel.getCuratorInfoLiveData().observe(viewLifecycleOwner, Observer {
            when(it) {
                is GraphqlResultWrapper.Success -> {
                    // Turns null profile fields into empty strings, so each EditText gets text
                    // rather than null.
                    val firstName = it.value?.firstname ?: ""
                    val lastName = it.value?.lastname ?: ""
                    val address = it.value?.address ?: ""
                    val telNumber = it.value?.tel ?: ""

                    binding.etFirstName.setText(firstName)
                    binding.etLastName.setText(lastName)
                    binding.etAddress.setText(address)
                    binding.etTelNumber.setText(telNumber)

                }
                is GraphqlResultWrapper.Error -> {
                    val sweetAlertDialog =
                        SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    sweetAlertDialog.titleText = "เกิดข้อผิดพลาด"
                    sweetAlertDialog.contentText = it.message
                    sweetAlertDialog.show()
                }
            }
        })

        viewModel.getRedeemProductLiveData().observe(viewLifecycleOwner, Observer {
            // Re-enables the button and closes the loading dialog before branching, so both
            // success and error unlock the screen.
            binding.btnConfirm.isClickable = true
            loadingDialog.cancel()
            when(it) {
                is GraphqlResultWrapper.Success -> {
                    val firstName = binding.etFirstName.text
                    val lastName = binding.etLastName.text
                    val phoneNumber = binding.etTelNumber.text
                    val address = binding.etAddress.text
                    // Joins the four fields with single spaces. For example, "A", "B", "0812" and
                    // "X" become "A B 0812 X".
                    val fullRealAddress = "$firstName $lastName $phoneNumber $address"

                    // Uses only the first result item, whose id is force-unwrapped, so the list
                    // must hold at least one non-null item.
                    it.value?.let { it ->
                        viewModel.updateRedeemAddress(it[0]!!.id, fullRealAddress)
                        trackingId = it[0]?.trackingId ?: ""
                    }

                }
                is GraphqlResultWrapper.Error -> {
                    // Every branch, the else case included, adds the result fragment with success
                    // false, no tracking id and the error text as its status; they differ only in
                    // that string. Using add with addToBackStack keeps this fragment beneath the
                    // result.
                    when(it.message) {
                        "SOLD_OUT" -> {
                            parentFragmentManager.beginTransaction()
                                .add(R.id.fragment_container_in_new_main_activity, Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(productId, "SOLD_OUT", false, null, productCoinCost, false))
                                .addToBackStack(null)
                                .commit()
                        }
                        "INSUFFICIENT_COIN" -> {
                            parentFragmentManager.beginTransaction()
                                .add(R.id.fragment_container_in_new_main_activity, Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(productId, "INSUFFICIENT_COIN", false, null, productCoinCost, false))
                                .addToBackStack(null)
                                .commit()
                        }
                        "PRODUCT_NOT_AVAILABLE" -> {
                            parentFragmentManager.beginTransaction()
                                .add(R.id.fragment_container_in_new_main_activity, Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(productId, "PRODUCT_NOT_AVAILABLE", false, null, productCoinCost, false))
                                .addToBackStack(null)
                                .commit()
                        }
                        "ONLY_ONE_REDEEM_PER_USER" -> {
                            parentFragmentManager.beginTransaction()
                                .add(R.id.fragment_container_in_new_main_activity, Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(productId, "ONLY_ONE_REDEEM_PER_USER", false, null, productCoinCost, false))
                                .addToBackStack(null)
                                .commit()
                        }
                        else -> {
                            parentFragmentManager.beginTransaction()
                                .add(R.id.fragment_container_in_new_main_activity, Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(productId, it.message, false, null, productCoinCost, false))
                                .addToBackStack(null)
                                .commit()
                        }
                    }
                }
            }
        })

        viewModel.getUpdateRedeemProductLiveData().observe(viewLifecycleOwner, Observer {
            when(it) {
                is GraphqlResultWrapper.Success -> {
                    // Passes true with the saved trackingId, so this is the only path that opens
                    // the result screen as a success.
                    parentFragmentManager.beginTransaction()
                        .add(R.id.fragment_container_in_new_main_activity, Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(productId, null, true, trackingId, productCoinCost, false))
                        .addToBackStack(null)
                        .commit()
                }
                is GraphqlResultWrapper.Error -> {
                    // On a failed address update, shows the message and returns to the previous
                    // entry instead of opening the result screen.
                    ScreenUtil.showToast(requireContext(), it.message)
                    parentFragmentManager.popBackStack()
                }
            }
        })
    }



    private fun addListenerToView(view: View){
        binding.btnConfirm.setOnClickListener {
            val etFirstName = binding.etFirstName.text.toString()
            val etLastName = binding.etLastName.text.toString()
            val etTelNumber = binding.etTelNumber.text.toString()
            val etAddress = binding.etAddress.text.toString()

            // Requires the checkbox to be ticked and all four fields to be non-empty; text made
            // only of spaces still counts as filled.
            if(view.findViewById<CheckBox>(R.id.checkBox)!!.isChecked &&
                etFirstName.isNotEmpty() && etFirstName.isNotEmpty() &&
                etLastName.isNotEmpty() &&
                etTelNumber.isNotEmpty() &&
                etAddress.isNotEmpty()) {
                // Blocks further clicks so a second redemption cannot start while one is pending.
                // The redemption observer turns clicking back on.
                binding.btnConfirm.isClickable = false
                loadingDialog = ProgressDialog.show(requireContext(), "",
                    "Loading. Please wait...", true);
                // The outcome is delivered through getRedeemProductLiveData, where the dialog is
                // cancelled.
                viewModel.redeemProduct(productId, 1)
            }
            else {
                // Shows a toast and sends no request when the form is incomplete.
                ScreenUtil.showToast(context = requireContext(), text = "กรุณายอมรับเงื่อนไข และกรอกข้อมูลให้ครบถ้วน")
            }
        }
    }

    /**
     * This and the following lifecycle overrides only call super and add no behaviour.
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
