/*
 * Runs the confirm step of a reward redemption. onViewCreated fills the product views, sets the
 * toolbar, wires the confirm button and then starts the curator-info fetch and observes three
 * LiveData streams from an injected view model. A confirm tap checks the agreement checkbox and
 * four text fields, blocks the button behind a progress dialog and calls redeemProduct. A redeem
 * success sends the shipping line to updateRedeemAddress and keeps the tracking id; a redeem error
 * opens the result screen with the error code. An address-update success opens the result screen
 * as a success, and an address-update error shows a toast and pops back.
 */
package com.elbelio.sistacafeapplication.Fragments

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
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductSmallRewardRedeemDetailConfirmBinding
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Confirmation step of a reward redemption: shows the product, prefills shipping fields from the
 * curator's profile, redeems, then saves the address and opens the result screen. Callers create
 * instances through newInstance, so they always carry arguments.
 */
class Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment : Fragment() {

    /**
     * Backing field for the view binding: it is set in onCreateView and cleared in onDestroy.
     */
    private var _binding: FragmentCoinV2ProductSmallRewardRedeemDetailConfirmBinding? = null
    /**
     * Throws if read while _binding is null, so use it only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only by the confirm click, and cancelled by the redeem observer, so a redeem result
     * is expected only after a tap.
     */
    private lateinit var loadingDialog : ProgressDialog
    /**
     * Read from arguments in onCreate; it is 0 when the key or the arguments are missing.
     */
    private var productId : Int = 0
    private var productCoinCost : Int = 0
    /**
     * Koin resolves this lazily under the named qualifier, on first use in observer().
     */
    private val viewModel: Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel by inject(
        named("DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_ViewModel")
    )
    /**
     * Read once when the fragment is constructed; observer() dereferences it with !!, so it must
     * be non-null by then.
     */
    var curatorId: Int? = LoginUtil.getCuratorId()
    private var productName: String = ""
    private var productImage: String = ""
    /**
     * Filled from the first redeemed item on a redeem success, then handed to the result screen
     * once the address update succeeds.
     */
    var trackingId: String = ""

    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same constants.
     */
    companion object {
        private val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private val EXTRA_PRODUCT_NAME = "EXTRA_PRODUCT_NAME"
        private val EXTRA_PRODUCT_IMAGE = "EXTRA_PRODUCT_IMAGE"
        private val EXTRA_PRODUCT_COIN_COST = "EXTRA_PRODUCT_COIN_COST"
        /**
         * Packs the four product values into the arguments, which onCreate unpacks again.
         */
        fun newInstance(product_id: Int, product_name:String, product_image:String, product_coin_cost :Int)
                : Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment {
            val args = Bundle()
            args.putInt(EXTRA_PRODUCT_ID, product_id)
            args.putString(EXTRA_PRODUCT_NAME, product_name)
            args.putString(EXTRA_PRODUCT_IMAGE, product_image)
            args.putInt(EXTRA_PRODUCT_COIN_COST, product_coin_cost)
            val fragment = Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Bundle.getInt gives 0 for a missing key, and the elvis covers null arguments.
        productId = arguments?.getInt(EXTRA_PRODUCT_ID) ?: 0
        productName = arguments?.getString(EXTRA_PRODUCT_NAME) ?: ""
        productImage = arguments?.getString(EXTRA_PRODUCT_IMAGE) ?: ""
        productCoinCost = arguments?.getInt(EXTRA_PRODUCT_COIN_COST) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = FragmentCoinV2ProductSmallRewardRedeemDetailConfirmBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference so the fragment holds no views after it is destroyed.
        _binding = null
    }

    /**
     * Each helper needs the created view, since setView and setToolbar call requireView, and
     * observers bind to viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setToolbar()
        addListenerToView(view)
        observer()
    }

    /**
     * Casts the host activity to AppCompatActivity, which throws if the host is another type, and
     * installs this layout's toolbar with a grey back arrow and no title.
     */
    private fun setToolbar(){
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    /**
     * Any selected menu item pops the back stack, not only the home arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fills both name views and the image; Glide shows a pink placeholder while loading and black
     * on error.
     */
    private fun setView(){
        binding.tvProductName.text = productName
        binding.tvProductName2.text = productName
        GlideApp.with(this.requireContext())
            .load(productImage)
            .error(R.color.colorBlack)
            .placeholder(R.color.colorPink250)
            .into(requireView().findViewById<View>(R.id.iv_product) as ImageView)

        // Shows the cost as a plain integer, for example 150 becomes "150".
        binding.tvCoinCost.text = productCoinCost.toString()
    }

    private fun observer(){
        // Starts the profile fetch; the result arrives through curatorInfoLiveData below.
        viewModel.fetchCuratorInfo(curatorId!!)
        viewModel.curatorInfoLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is GraphqlResultWrapper.Success -> {
                    // Null profile fields become empty strings, so the user must type them before
                    // the confirm check passes.
                    val firstName = it.value.firstname ?: ""
                    val lastName = it.value.lastname ?: ""
                    val address = it.value.address ?: ""
                    val phoneNumber = it.value.tel ?: ""

                    binding.etFirstName.setText(firstName)
                    binding.etLastName.setText(lastName)
                    binding.etAddress.setText(address)
                    binding.etTelNumber.setText(phoneNumber)
                }

                is GraphqlResultWrapper.Error -> {
                    // Shows the error message from the wrapper in a dialog; the fields stay as
                    // they are.
                    val pDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    pDialog.titleText = "เกิดข้อผิดพลาด"
                    pDialog.contentText = it.message
                    pDialog.show()
                }

            }

        })

        viewModel.redeemProductLiveData.observe(viewLifecycleOwner, Observer{
            // Runs for every redeem result, so the button is usable again and the dialog is gone
            // before any branch.
            binding.btnConfirm.isClickable = true
            loadingDialog.cancel()
            when (it) {
                is GraphqlResultWrapper.Success -> {
                    // These are the live Editable objects; string interpolation below takes their
                    // current text.
                    val firstName = binding.etFirstName.text
                    val lastname = binding.etLastName.text
                    val telNumber = binding.etTelNumber.text
                    val address = binding.etAddress.text

                    val redeemProductsMutation = it.value
                    // A null value ends here with no address update and no navigation.
                    if(redeemProductsMutation != null){
                        // Only the first entry is used, so the list must hold at least one item.
                        val result = redeemProductsMutation[0].id
                        // The shipping details are sent as one space-separated line
                        viewModel.updateRedeemAddress(result, "$firstName $lastname $telNumber $address")

                        // A null tracking id is stored as an empty string.
                        trackingId = redeemProductsMutation[0]?.trackingId ?: ""

                    }
                }

                is GraphqlResultWrapper.Error -> {
                    // Each known code opens the result screen with that code, no tracking id and
                    // the success flag false; for example "SOLD_OUT" gives newInstance(productId,
                    // "SOLD_OUT", false, null, productCoinCost, false).
                    when(it.message){
                        "SOLD_OUT" -> {
                            parentFragmentManager.beginTransaction()
                                .add(
                                    R.id.fragment_container_in_new_main_activity,
                                    Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                        productId, "SOLD_OUT", false, null, productCoinCost, false
                                    )
                                )
                                .addToBackStack(null)
                                .commit()
                            // Returns so the generic transaction below is not also committed,
                            // which would add a second result screen.
                            return@Observer
                        }

                        "INSUFFICIENT_COIN" -> {
                            parentFragmentManager.beginTransaction()
                                .add(
                                    R.id.fragment_container_in_new_main_activity,
                                    Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                        productId, "INSUFFICIENT_COIN", false, null, productCoinCost, false
                                    )
                                )
                                .addToBackStack(null)
                                .commit()
                            return@Observer
                        }

                        "PRODUCT_NOT_AVAILABLE" -> {
                            parentFragmentManager.beginTransaction()
                                .add(
                                    R.id.fragment_container_in_new_main_activity,
                                    Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                        productId, "PRODUCT_NOT_AVAILABLE", false, null, productCoinCost, false
                                    )
                                )
                                .addToBackStack(null)
                                .commit()
                            return@Observer
                        }

                        "ONLY_ONE_REDEEM_PER_USER" -> {
                            parentFragmentManager.beginTransaction()
                                .add(
                                    R.id.fragment_container_in_new_main_activity,
                                    Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                        productId,
                                        "ONLY_ONE_REDEEM_PER_USER",
                                        false,
                                        null,
                                        productCoinCost,
                                        false
                                    )
                                )
                                .addToBackStack(null)
                                .commit()
                            return@Observer
                        }
                    }

                    // Any other message is passed to the result screen as its error text.
                    parentFragmentManager.beginTransaction()
                        .add(
                            R.id.fragment_container_in_new_main_activity,
                            Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                productId,
                                it.message,
                                false,
                                null,
                                productCoinCost,
                                false
                            )
                        )
                        .addToBackStack(null)
                        .commit()
                }
            }
        })

        // Last step of a successful redemption: the outcome of saving the shipping line.
        viewModel.updateRedeemProductLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is GraphqlResultWrapper.Success -> {
                    // Uses add rather than replace, so this fragment stays beneath the result
                    // screen in the container and the back stack.
                    parentFragmentManager.beginTransaction()
                        .add(
                            R.id.fragment_container_in_new_main_activity,
                            Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                productId, null, true, trackingId, productCoinCost, false
                            )
                        )
                        .addToBackStack(null)
                        .commit()
                }

                is GraphqlResultWrapper.Error -> {
                    // The redemption itself succeeded here, but the address save failed; the user
                    // sees the message and returns to the previous screen.
                    ScreenUtil.showToast(requireContext(), it.message)
                    parentFragmentManager.popBackStack()
                }
            }
        })
    }

    private fun addListenerToView(view: View){
        // Takes the four field values as strings at tap time, so edits made after prefill are
        // used.
        binding.btnConfirm.setOnClickListener{
            val firstName = binding.etFirstName.text.toString()
            val lastName = binding.etLastName.text.toString()
            val phoneNumber = binding.etTelNumber.text.toString()
            val address = binding.etAddress.text.toString()
            val checkBox = requireView().findViewById<CheckBox>(R.id.checkBox)

            // Text is not trimmed, so fields holding only spaces pass the check.
            if(checkBox.isChecked
                && firstName.isNotEmpty()
                && firstName.isNotEmpty()
                && lastName.isNotEmpty()
                && phoneNumber.isNotEmpty()
                && address.isNotEmpty()){

                // Stops repeat taps while the request runs; the redeem observer makes it clickable
                // again.
                binding.btnConfirm.isClickable = false

                // Indeterminate dialog with an empty title, kept until the redeem observer cancels
                // it.
                loadingDialog = ProgressDialog.show(
                    requireContext(),
                    "",
                    "Loading. Please wait...",
                    true
                )

                // Sends the product id with the fixed second argument 1; the address is sent only
                // after this succeeds.
                viewModel.redeemProduct(productId, 1)

            }else{
                // Shown when the checkbox is unchecked or any of the four fields is empty.
                ScreenUtil.showToast(requireContext(), "กรุณายอมรับเงื่อนไข และกรอกข้อมูลให้ครบถ้วน")
            }
        }
    }

    /**
     * This override and those below only call super and add no behaviour.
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
