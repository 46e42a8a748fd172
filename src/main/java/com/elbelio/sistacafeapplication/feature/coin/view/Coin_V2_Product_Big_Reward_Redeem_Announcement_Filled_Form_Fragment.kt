/*
 * Shows a reward claim form with the product's image and name, and contact fields filled in from a
 * curator record. Arguments saved by newInstance are read into fields in onCreate, and setup draws
 * the product from them. The view model is started, and its myCurator LiveData fills the four text
 * fields. On confirm, the form is checked and a single combined string is sent with redeemId
 * through updateRedeemAddress. The updateRedeemAddressLiveData observer then closes the loading
 * dialog and either reports the error or opens a success dialog; the button's clickability is the
 * state that blocks a second submit in between.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductBigRewardAnnouncementFilledFormBinding
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel
import com.elbelio.sistacafeapplication.feature_profile.GetCuratorQuery
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Construction goes through newInstance, so the arguments bundle always carries the keys that
 * onCreate reads back, also when the system recreates the fragment.
 */
class Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Fragment : Fragment() {

    private var _binding: FragmentCoinV2ProductBigRewardAnnouncementFilledFormBinding?=null
    /**
     * Throws if used before onCreateView or after onDestroy sets _binding back to null.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only in the confirm click handler, just before the update request; the result
     * observer cancels it.
     */
    private lateinit var loadingDialog : ProgressDialog
    private lateinit var pDialog: SweetAlertDialog

    /**
     * The qualifier string must match the name used when the view model was registered with Koin,
     * or injection fails at first access.
     */
    private val viewModel: Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel by inject(named("DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_ViewModel"))
    /**
     * The value -1 marks a missing argument; onCreate keeps it when the key is absent.
     */
    private var productId : Int = -1
    private var productContentImage : String = ""
    private var productName : String = ""
    private var productCoverImage : String = ""
    /**
     * Sent as the record id in updateRedeemAddress; it is never checked for -1 before sending.
     */
    private var redeemId : Int = -1

    companion object {
        private const val EXTRA_PRODUCT_ID : String = "productId"
        private const val EXTRA_PRODUCT_CONTENT_IMAGE : String = "productContentImage"
        private const val EXTRA_PRODUCT_NAME : String = "productName"
        private const val EXTRA_PRODUCT_COVER_IMAGE : String = "productImage"
        private const val EXTRA_REDEEM_ID : String = "redeemId"

        fun newInstance(
            productId : Int,
            product_content_image : String,
            product_name: String,
            product_cover_image: String,
            redeem_id : Int) : Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Fragment{
            val fragment = Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Fragment()
            val args = Bundle()
            args.putInt(EXTRA_PRODUCT_ID,productId)
            args.putInt(EXTRA_REDEEM_ID,redeem_id)
            args.putString(EXTRA_PRODUCT_CONTENT_IMAGE,product_content_image)
            args.putString(EXTRA_PRODUCT_NAME,product_name)
            args.putString(EXTRA_PRODUCT_COVER_IMAGE,product_cover_image)
            args.putString(EXTRA_PRODUCT_COVER_IMAGE,product_cover_image)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Each read falls back twice: the default applies to a missing key, and the elvis applies
        // to null arguments.
        productId = arguments?.getInt(EXTRA_PRODUCT_ID,-1) ?: -1
        redeemId = arguments?.getInt(EXTRA_REDEEM_ID,-1) ?: -1
        productContentImage = arguments?.getString(EXTRA_PRODUCT_CONTENT_IMAGE,"") ?: ""
        productName = arguments?.getString(EXTRA_PRODUCT_NAME,"") ?: ""
        productCoverImage = arguments?.getString(EXTRA_PRODUCT_COVER_IMAGE,"") ?: ""
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinV2ProductBigRewardAnnouncementFilledFormBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding=null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setup starts the view model before observe subscribes, and observe runs
        // before listeners so the result observer exists before any request can be sent.
        setup()
        setToolbar()
        observe()
        addListenerToView()
    }

    /**
     * view!! is non-null here because this runs from onViewCreated; the host activity must be an
     * AppCompatActivity, or the cast throws.
     */
    private fun setToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(view!!.findViewById(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Pops the back stack for any selected item, not only the home/up arrow.
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }



    override fun onAttach(context: Context) {

        super.onAttach(context)
    }

    override fun onAttachFragment(childFragment: Fragment) {

        super.onAttachFragment(childFragment)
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

    private fun setup(){
        viewModel.setUp()
        // Glide shows the pink color while loading and the black color if the URL is empty or
        // fails.
        GlideApp.with(requireContext())
                .load(productContentImage)
                .error(R.color.colorBlack)
                .placeholder(R.color.colorPink250)
                .into(binding.ivProduct)

        binding.tvProductName.text = productName
    }

    private fun observe(){
        // Each emission overwrites the fields, so a later emission replaces text the user has
        // already typed.
        viewModel.myCurator.observe(viewLifecycleOwner){ curator: GetCuratorQuery.Getcurator ->
            binding.etFirstName.setText(curator.firstname.toString())
            binding.etLastName.setText(curator.lastname.toString())
            binding.etTelNumber.setText(curator.tel.toString())
            binding.etAddress.setText(curator.address.toString())
        }

        // Runs only after a confirm click has assigned loadingDialog.
        viewModel.updateRedeemAddressLiveData.observe(viewLifecycleOwner){
            loadingDialog.cancel()
            if(it.error != null){
                // The button is made clickable again only on error; on success it stays disabled
                // while the dialog is shown.
                binding.btnConfirm.isClickable = true
                // Only these two error texts show a toast; any other non-null error just
                // re-enables the button without a message.
                when(it.error){
                    "Redeem not found"-> ScreenUtil.showToast(requireContext(),"ไม่พบข้อมูลในระบบ")
                    "Unknown Error"->ScreenUtil.showToast(requireContext(),"เกิดข้อผิดพลาด")
                }
            }else{
                Coin_V2_Product_Big_Reward_Redeem_Lucky_Confirm_Success_Dialog_Fragment().show(parentFragmentManager,null)
            }

        }
    }

    private fun addListenerToView(){
        binding.btnConfirm.setOnClickListener {
            if(binding.checkBox.isChecked){
                val firstName = binding.etFirstName.text.toString()
                val lastName = binding.etLastName.text.toString()
                val telNumber = binding.etTelNumber.text.toString()
                val address = binding.etAddress.text.toString()
                // Blank checks use trimmed text, but the untrimmed values are sent, so a leading
                // space stays in the sent string.
                if(firstName.trim().isNotEmpty() && lastName.trim().isNotEmpty() && telNumber.trim().isNotEmpty() && address.trim().isNotEmpty()){
                    // Disabled before the request so that repeated taps cannot send duplicates
                    // while it is in flight.
                    binding.btnConfirm.isClickable = false
                    loadingDialog = ProgressDialog.show(requireContext(),"","Loading. Please wait...",true)
                    // The four values are joined with single spaces, e.g. "Ann", "Lee", "0812", "1
                    // Road" becomes "Ann Lee 0812 1 Road".
                    viewModel.updateRedeemAddress(redeemId,"$firstName $lastName $telNumber $address")
                }else{
                    ScreenUtil.showToast(requireContext(),"กรุณากรอกข้อมูลให้ครบถ้วนครบ")
                }
            }else{
                // The checkbox is checked first, so unfilled fields are reported only once it is
                // ticked.
                ScreenUtil.showToast(requireContext(),"กรุณายอมรับเงื่อนไข")
            }

        }
    }


}
