/*
 * Shows a detail screen for redeeming a reward product with coins, where the user picks a redeem
 * count and then confirms it in a dialog. Product data arrives through the arguments Bundle built
 * by newInstance and is copied into fields in onCreate. onViewCreated then binds those fields to
 * the views, observes the user's coin balance from the injected view model, and wires the plus,
 * minus and redeem buttons. The companion keeps a shared FragmentManager so that other code can
 * show the success and fail dialogs after a redeem.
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
import androidx.fragment.app.FragmentManager
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.feature_coin.RedeemProductsMutation
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductBigRewardRedeemDetail2Binding
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2 : Fragment() {
    private var _binding: FragmentCoinV2ProductBigRewardRedeemDetail2Binding? = null
    /**
     * -1 means no product id was supplied, and the redeem button will not open the confirm dialog
     * while it stays -1.
     */
    private var productId = -1
    /**
     * Starts at 0 and changes only when the coin LiveData delivers a non-null Success value, so
     * redeeming is refused until a balance arrives.
     */
    private var myCurrentCoin: Int = 0
    private var myTotalRedeem: Int = 0
    private var productCoinCost: Int = 0
    /**
     * Set on each redeem tap to the product cost times the chosen count, then passed on to the
     * confirm dialog.
     */
    private var totalCoinCost: Int = 0
    private var productName: String = ""
    private var productCoverImage: String = ""
    private var endDateString = ""
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window.
     */
    private val binding get() = _binding!!
    private val viewModel: Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel by inject(
        named("DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2_ViewModel")
    )

    companion object{

        // Packs the product data under the private keys below so that onCreate can read it back
        // after the fragment is recreated.
        fun newInstance(
            productId: Int,
            cover_image: String,
            product_name: String,
            product_coin_cost:Int,
            endDate_string: String,
            my_total_redeem: Int

        ):Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2{
            val fragment = Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2()
            val args = Bundle()
            args.putInt(EXTRA_PRODUCT_ID, productId)
            args.putInt(EXTRA_PRODUCT_COIN_COST, product_coin_cost)
            args.putInt(EXTRA_MY_TOTAL_REDEEM, my_total_redeem)
            args.putString(EXTRA_PRODUCT_COVER_IMAGE, cover_image)
            args.putString(EXTRA_PRODUCT_NAME,product_name)
            args.putString(EXTRA_PRODUCT_END_DATE_STRING, endDate_string)
            fragment.arguments = args
            return fragment
        }
        private const val EXTRA_PRODUCT_ID = "productId"
        private const val EXTRA_PRODUCT_COVER_IMAGE = "cover image"
        private const val EXTRA_PRODUCT_NAME = "product_name"
        private const val EXTRA_MY_TOTAL_REDEEM = "EXTRA_MY_TOTAL_REDEEM"
        private const val EXTRA_PRODUCT_COIN_COST = "product_coin_cost"
        private const val EXTRA_PRODUCT_END_DATE_STRING = "EXTRA_PRODUCT_END_DATE_STRING"

        // Shared by every instance and set in setup(), so the two display functions below throw
        // UninitializedPropertyAccessException if setup() has not run yet.
        lateinit var fm : FragmentManager

        fun displaySuccessDialogFragment(
            result : Response<RedeemProductsMutation.Data>,
            myCurrentCoin: Int,
            totalCoinCost: Int,
            endDateString: String
        ){
            // Passes the balance expected after the spend, for example 500 coins minus a cost of
            // 450 gives 50.
            val successDialog = Coin_V2_Product_Big_Reward_Redeem_Detail_Success_Dialog_Fragment(
                myCurrentCoin = myCurrentCoin - totalCoinCost,
                endDateString = endDateString)
            successDialog.show(fm, null)
        }

        fun displayErrorDialogFragment(errorMsg: String) {
            val errorDialog = Coin_V2_Product_Redeem_Fail_Dialog_Fragment(errorMsg)
            errorDialog.show(fm, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Bundle.getInt returns 0 for a missing key, so the -1 default applies only when arguments
        // itself is null.
        productId = arguments?.getInt(EXTRA_PRODUCT_ID) ?: -1
        productName = arguments?.getString(EXTRA_PRODUCT_NAME).orEmpty()
        endDateString = arguments?.getString(EXTRA_PRODUCT_END_DATE_STRING).orEmpty()
        productCoverImage = arguments?.getString(EXTRA_PRODUCT_COVER_IMAGE).orEmpty()
        // The 9999999 fallback is used only when there are no arguments; a missing key alone
        // yields 0.
        productCoinCost = arguments?.getInt(EXTRA_PRODUCT_COIN_COST) ?: 9999999
        myTotalRedeem = arguments?.getInt(EXTRA_MY_TOTAL_REDEEM) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinV2ProductBigRewardRedeemDetail2Binding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held after the view is gone.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup() must run before the listeners because it sets the shared fm and loads the fields
        // into the views.
        setup()
        observer()
        setToolbar()
        addListenerToView(view)
    }

    private fun observer(){
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and binding is
        // never touched after that.
        viewModel.myCoinLiveData.observe(viewLifecycleOwner,{
            when(it){
                is GraphqlResultWrapper.Success -> {
                    // A null Success value leaves the previous balance in place, and the text is
                    // refreshed either way.
                    it.value?.let { value -> myCurrentCoin = value }
                    binding.tvMyCoin.text = myCurrentCoin.toString()
                }
                is GraphqlResultWrapper.Error -> {
                    SweetAlertDialog(requireContext(),SweetAlertDialog.NORMAL_TYPE).apply {
                        titleText = "เกิดข้อผิดพลาด"
                        contentText = it.message
                    }.show()
                }
            }
        })
    }

    private fun setToolbar() {
        (activity as AppCompatActivity).apply {
            // view!! holds here because this is called from onViewCreated.
            setSupportActionBar(view!!.findViewById<Toolbar>(R.id.toolbar))
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item, including the home-as-up arrow, pops this fragment off the parent back
        // stack.
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    private fun setup(){
        fm = parentFragmentManager
        viewModel.setup()
        // While the cover loads a pink color is shown, and if the load fails a black color is
        // shown instead.
        GlideApp.with(requireContext())
            .load(productCoverImage)
            .error(R.color.colorBlack)
            .placeholder(R.color.colorPink250)
            .into(binding.ivProduct)
        binding.tvProductName.text = productName
        binding.tvCoinCost.text = productCoinCost.toString()

        //my total redeem
        binding.tvMyTotalRedeem.text = "คุณใช้ไปแล้ว $myTotalRedeem สิทธิ์"
    }

    private fun addListenerToView(view: View){
        binding.btnRedeem.setOnClickListener {
            // The counter TextView is the only place the chosen count is stored, so its text is
            // parsed back into an Int on every tap.
            val willRedeemCount = binding.tvWillRedeemCount.text.toString().toInt()
            if(willRedeemCount > 0){
                // For example a cost of 150 and a count of 3 gives 450, which is then checked
                // against the balance.
                totalCoinCost = productCoinCost * willRedeemCount
                // With a balance of 500 the 450 cost passes and the dialog opens, but with 400 the
                // not-enough-coins toast is shown instead.
                if(myCurrentCoin >= totalCoinCost){
                    // When productId is -1 the tap does nothing and shows no message.
                    if(willRedeemCount != 0 && productId != -1){
                        val confirmDialog = Coin_V2_Product_Big_Reward_Redeem_Detail_Confirm_Dialog_Fragment(
                            willRedeemCount = willRedeemCount,
                            totalCoinCost = totalCoinCost,
                            productId = productId,
                            myCurrentCoin = myCurrentCoin,
                            endDateString = endDateString
                        )
                        // The confirm dialog receives the count, the total, the balance and the
                        // end date, so it can carry the redeem on from here.
                        confirmDialog.show(parentFragmentManager, null)
                    }
                }else{
                    ScreenUtil.showToast(requireContext(),"เหรียญของคุณไม่เพียงพอ")
                }
            }else{
                ScreenUtil.showToast(requireContext(),"กรุณากดเพิ่มสิทธิ์")
            }
        }
        binding.apply {
            tvButtonMinus.setOnClickListener{
                // Keeps the count from going below 0, so the redeem button's check for a count
                // above 0 covers an empty selection.
                if(tvWillRedeemCount.text.toString().toInt() > 0){
                    tvWillRedeemCount.text = (tvWillRedeemCount.text.toString().toInt() - 1).toString()
                }
            }
            tvButtonPlus.setOnClickListener {
                // There is no upper limit here, and the coin check on redeem is the only bound on
                // the count.
                tvWillRedeemCount.text = (tvWillRedeemCount.text.toString().toInt() + 1).toString()
            }
        }
    }

    /**
     * These lifecycle overrides only call through to the superclass.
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
