/*
 * Shows one reward product's details, lets the user choose how many redemptions to request, and
 * opens a confirmation dialog when their coin balance covers the total. Product values come from
 * the arguments bundle in onCreate. The coin balance comes from the view model's LiveData, and the
 * chosen count exists only as the text of tvWillRedeemCount. onViewCreated runs setup first, which
 * stores the fragment manager in the companion's fm that the success and failure dialog functions
 * depend on.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductBigRewardRedeemDetail2Binding
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel
import com.elbelio.sistacafeapplication.feature_coin.RedeemProductsMutation
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

/**
 * Callers create instances through newInstance, which packs every value this screen reads into the
 * arguments bundle.
 */
class Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2 constructor(): Fragment() {
    private var _binding: FragmentCoinV2ProductBigRewardRedeemDetail2Binding? = null
    private val binding get() = _binding!!
    /**
     * Holds the balance from the last Success result. It stays 0 until one arrives, so a redeem
     * tap made before loading falls into the insufficient-coins branch for any positive cost.
     */
    private var myCurrentCoin: Int = 0
    private var myTotalRedeem: Int = 0
    private var productName : String = ""
    private var productId: Int = -1
    private var productCoverImage : String = ""
    private var productCoinCost: Int = 0
    /**
     * Recomputed on each redeem tap as unit cost times count, then handed to the confirm dialog.
     */
    private var totalCoinCost: Int = 0
    private var endDateString = ""
    /**
     * Resolved from Koin by its named qualifier on first use, which is the setup call made from
     * onViewCreated.
     */
    private val viewModel: Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel by lazy {
        getKoin().get<Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel>(
            named("DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel"),
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The fallbacks after ?: apply only when no arguments bundle is set. When a bundle lacks a
        // key, getInt returns 0, so a missing id becomes 0 rather than -1 and a missing cost
        // becomes 0 rather than 9999999. Missing strings still end up empty through ?:.
        productId = arguments?.getInt(EXTRA_PRODUCT_ID) ?: -1
        productName = arguments?.getString(EXTRA_PRODUCT_NAME) ?: ""
        endDateString = arguments?.getString(EXTRA_PRODUCT_END_DATE_STRING) ?: ""
        productCoverImage = arguments?.getString(EXTRA_PRODUCT_COVER_IMAGE) ?: ""
        productCoinCost = arguments?.getInt(EXTRA_PRODUCT_COIN_COST) ?: 9999999
        myTotalRedeem = arguments?.getInt(EXTRA_MY_TOTAL_REDEEM) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is valid from here until onDestroyView clears _binding; reading it outside that span
        // throws.
        _binding = FragmentCoinV2ProductBigRewardRedeemDetail2Binding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        observer()
        setToolbar()
        addListenerToView(view)
    }
    private fun observer(){
        // A Success with a null value keeps the previous balance but still redraws it. An Error
        // shows a dialog with the wrapper's message and leaves the balance unchanged.
        viewModel.myCoinLiveData.observe(viewLifecycleOwner){myCoin->
            if(myCoin is GraphqlResultWrapper.Success){
                myCoin.value?.let { myCurrentCoin = it }
                binding.tvMyCoin.text = myCurrentCoin.toString()
            }else if(myCoin is GraphqlResultWrapper.Error){
                val alert = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE).apply {
                    titleText = "เกิดข้อผิดพลาด"
                    contentText = myCoin.message
                }
                alert.show()
            }
        }
    }
    /**
     * Requires the host activity to be an AppCompatActivity, because the cast throws otherwise.
     * requireView means it must run after onCreateView has returned a view.
     */
    private fun setToolbar(){
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }
    /**
     * Any menu item, including the up arrow set in setToolbar, pops the parent manager's back
     * stack.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }
    private fun setup(){
        // Writes this instance's parent manager into the companion's shared fm, which the two
        // display functions use to show dialogs. A later instance overwrites it.
        fm = parentFragmentManager
        viewModel.setup()
        // colorPink250 shows while the cover loads, and colorBlack replaces it if loading fails.
        GlideApp.with(requireContext())
            .load(productCoverImage)
            .error(R.color.colorBlack)
            .placeholder(R.color.colorPink250)
            .into(binding.ivProduct)
        binding.tvProductName.text = productName
        binding.tvCoinCost.text = productCoinCost.toString()
        binding.tvMyTotalRedeem.text = "คุณใช้ไปแล้ว $myTotalRedeem สิทธิ์"
    }
    private fun addListenerToView(view: View) {
        binding.btnRedeem.setOnClickListener {
            // The count is read back from the displayed text, so that text must always parse as an
            // Int or toInt throws.
            val willRedeemCountString = binding.tvWillRedeemCount.text.toString()
            val willRedeemCount = willRedeemCountString.toInt()
            if (willRedeemCount > 0){
                // With a cost of 150 and a count of 3, the total is 450. A balance of 500 opens
                // the confirm dialog, while a balance of 400 shows the insufficient-coins toast.
                totalCoinCost = productCoinCost*willRedeemCount
                if (myCurrentCoin >= totalCoinCost){

                    // A productId of -1 means no id was supplied. In that case the tap passes the
                    // balance check but shows nothing.
                    if (willRedeemCount != 0 && productId != -1){
                        Coin_V2_Product_Big_Reward_Redeem_Detail_Confirm_Dialog_Fragment(willRedeemCount,totalCoinCost,productId,myCurrentCoin,endDateString).show(parentFragmentManager,null)
                    }
                }else{
                    ScreenUtil.showToast(requireContext(),"เหรียญของคุณไม่เพียงพอ")
                }
            }else{
                ScreenUtil.showToast(requireContext(),"กรุณากดเพิ่มสิทธิ์")
            }
        }
        binding.tvButtonMinus.setOnClickListener {
            val countString = binding.tvWillRedeemCount.text
            // Minus stops at zero. Plus below has no upper bound, so only the balance check on
            // redeem limits the count.
            if (countString.toString().toInt() > 0){
                val count = countString.toString().toInt() - 1
                binding.tvWillRedeemCount.text = count.toString()
            }
        }
        binding.tvButtonPlus.setOnClickListener {
            val count = binding.tvWillRedeemCount.text.toString().toInt() + 1
            binding.tvWillRedeemCount.text = count.toString()
        }

    }

    /**
     * These lifecycle overrides only delegate to the superclass and add no behavior.
     */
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

    companion object{
        /**
         * The keys are private, so a bundle that onCreate can read has to be built through
         * newInstance.
         */
        private const val EXTRA_PRODUCT_ID = "productId"
        private const val EXTRA_PRODUCT_COVER_IMAGE = "cover image"
        private const val EXTRA_PRODUCT_NAME = "product_name"
        private const val EXTRA_MY_TOTAL_REDEEM = "EXTRA_MY_TOTAL_REDEEM"
        private const val EXTRA_PRODUCT_COIN_COST = "product_coin_cost"
        private const val EXTRA_PRODUCT_END_DATE_STRING = "EXTRA_PRODUCT_END_DATE_STRING"

        fun newInstance(productId: Int, cover_image: String, product_name: String, product_coin_cost: Int,endDate_string: String,my_total_redeem: Int): Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2 {
            val fragment = Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2()
            val bundle = Bundle()
            bundle.putInt(EXTRA_PRODUCT_ID, productId)
            bundle.putInt(EXTRA_PRODUCT_COIN_COST, product_coin_cost)
            bundle.putInt(EXTRA_MY_TOTAL_REDEEM, my_total_redeem)
            bundle.putString(EXTRA_PRODUCT_COVER_IMAGE, cover_image)
            bundle.putString(EXTRA_PRODUCT_NAME, product_name)
            bundle.putString(EXTRA_PRODUCT_END_DATE_STRING, endDate_string)
            fragment.arguments = bundle
            return fragment
        }
        /**
         * Shared by every instance of this fragment. Calling either display function before any
         * instance has run setup throws UninitializedPropertyAccessException.
         */
        lateinit var fm : FragmentManager

        fun displaySuccessDialogFragment(
            result: Response<RedeemProductsMutation.Data>,
            myCurrentCoin : Int,
            totalCoinCost : Int,
            endDateString : String
        ){
            // The dialog receives the remaining balance, for example 500 minus 450 gives 50, along
            // with the end date string.
            Coin_V2_Product_Big_Reward_Redeem_Detail_Success_Dialog_Fragment(myCurrentCoin-totalCoinCost,endDateString).show(fm,null)
        }
        fun displayErrorDialogFragment(
            errorMsg : String
        ){
            // Shows the failure dialog with the given message on the same shared manager.
            Coin_V2_Product_Redeem_Fail_Dialog_Fragment(errorMsg).show(fm,null)
        }
    }

}
