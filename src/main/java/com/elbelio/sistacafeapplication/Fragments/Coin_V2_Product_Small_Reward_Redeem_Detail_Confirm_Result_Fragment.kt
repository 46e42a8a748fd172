/*
 * Displays the result screen for a coin reward redemption of one product, in either a success
 * layout with shipping details or a failure layout with a reason dialog. The creating code passes
 * arguments through newInstance, and onCreate copies them into fields. onViewCreated then calls
 * setView, setToolbar, addListenerToView and observer in that order. setView starts view model
 * fetches and sets up the layout. The observers later fill the views from the product and redeem
 * LiveData, and the product result also rebuilds the image carousel. All view access goes through
 * binding, which is valid only while the view exists.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.ClipboardManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.asksira.loopingviewpager.LoopingViewPager
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_ViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductSmallRewardRedeemDetailConfirmResultBinding
import com.elbelio.sistacafeapplication.type.ProductImagePlacement
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.rd.PageIndicatorView
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

/**
 * Build instances with newInstance so the values travel in the arguments bundle, which the
 * framework restores when it recreates the fragment through this no-argument constructor.
 */
class Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment constructor() :
    Fragment() {

    /**
     * The view model lookup resolves only if the Koin root scope has a definition registered under
     * exactly this name qualifier.
     */
    private val qualifier =
        named("DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_ViewModel")
    /**
     * Resolved on first access, which is the fetch call in setView, with no locking because access
     * stays on the main thread. Since it comes from the root scope rather than a fragment-bound
     * scope, how long it lives is set by its Koin definition, not by this fragment.
     */
    private val viewModel: Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_ViewModel by lazy(
        LazyThreadSafetyMode.NONE
    ) { getKoin().rootScope.get(qualifier = qualifier) }

    /**
     * Defaults here apply only until onCreate. onCreate overwrites every one of these fields from
     * the arguments, falling back to the same defaults when a key or the whole bundle is missing.
     */
    private var productId:Int = 0
    private var errorReason:String = ""
    private var isRedeemSuccess:Boolean = false
    private var trackingNumber:String =""
    private var isFromMainPage:Boolean =false

    private var productCoinCost:Int =0





    /**
     * Read once, when the fragment object is constructed, so a later change to the logged-in
     * curator is not reflected in this value.
     */
    var curatorId: Int? = LoginUtil.getCuratorId()


    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding while this is null throws,
     * so view code must run only inside the view lifecycle.
     */
    private var _binding: FragmentCoinV2ProductSmallRewardRedeemDetailConfirmResultBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!



    /**
     * Bundle keys shared by newInstance (writer) and onCreate (reader). Both sides must use the
     * same constant for each value.
     */
    companion object {
        private val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private val EXTRA_ERROR_REASON = "EXTRA_ERROR_REASON"
        private val EXTRA_IS_REDEEM_SUCCESS = "EXTRA_IS_REDEEM_SUCCESS"
        private val EXTRA_TRACKING_NUMBER = "EXTRA_TRACKING_NUMBER"
        private val EXTRA_PRODUCT_COIN_COST = "EXTRA_PRODUCT_COIN_COST"

        private val EXTRA_FROM_MAIN_PAGE = "EXTRA_FROM_MAIN_PAGE"




        /**
         * The error reason and tracking number may be null. putString stores the null, and
         * onCreate turns it into an empty string, so later code never sees a null reason.
         */
        fun newInstance(product_id:Int,error_reason:String?,is_redeem_success:Boolean,tracking_number:String?,product_coin_cost:Int,is_from_main_page:Boolean): Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment {
            val args = Bundle()
            args.putInt(EXTRA_PRODUCT_ID,product_id)
            args.putInt(EXTRA_PRODUCT_COIN_COST,product_coin_cost)
            args.putString(EXTRA_ERROR_REASON,error_reason)
            args.putString(EXTRA_TRACKING_NUMBER,tracking_number)
            args.putBoolean(EXTRA_IS_REDEEM_SUCCESS,is_redeem_success)
            args.putBoolean(EXTRA_FROM_MAIN_PAGE,is_from_main_page)

            val fragment =
                Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Options menu reporting is enabled here so that onOptionsItemSelected receives the toolbar's
     * up button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // getInt already returns 0 for a missing key. The elvis operator covers a null arguments
        // bundle, so a fragment built without newInstance loads product id 0.
        this.productId = (this.arguments?.getInt(EXTRA_PRODUCT_ID) ?: 0)
        this.productCoinCost = (this.arguments?.getInt(EXTRA_PRODUCT_COIN_COST) ?: 0)

        this.errorReason = (this.arguments?.getString(EXTRA_ERROR_REASON) ?: "")
        this.trackingNumber = (this.arguments?.getString(EXTRA_TRACKING_NUMBER) ?: "")
        // This flag picks the whole branch in setView. A missing value counts as a failure and
        // shows the failure layout.
        this.isRedeemSuccess= (this.arguments?.getBoolean(EXTRA_IS_REDEEM_SUCCESS)?: false)
        this.isFromMainPage= (this.arguments?.getBoolean(EXTRA_FROM_MAIN_PAGE)?: false)

    }

    /**
     * The layout is inflated with attachToParent false because the fragment framework adds the
     * returned root view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentCoinV2ProductSmallRewardRedeemDetailConfirmResultBinding.inflate(
            inflater,
            container,
            false
        )
        val root: View = binding.root





        return root
    }


    /**
     * Clearing the binding drops the references to the destroyed views. Any observer or click
     * callback that still ran after this point would throw on binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    /**
     * setView runs before observer registration, but LiveData hands its current value to a newly
     * active observer. A fetch result that lands before observer() runs is therefore still shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
        setToolbar()
        addListenerToView()
        observer()
    }

    /**
     * The host activity must be an AppCompatActivity, otherwise the cast throws. The toolbar is
     * looked up inside this fragment's view, so it must be called after onCreateView.
     */
    private fun setToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    /**
     * Every selected menu item pops this fragment off the parent back stack, not only the up
     * arrow, because the item id is never checked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Example: isRedeemSuccess true loads both the product and its redeem record and shows the
     * shipping views. With false and reason "SOLD_OUT", only the product is loaded, the shipping
     * views are hidden, the button gets its sold-out label, the fail dialog opens with "SOLD_OUT",
     * and the method returns.
     */
    private fun setView(){
        if(isRedeemSuccess){
            viewModel.fetchProduct(this.productId)
            viewModel.fetchRedeemProducts(this.productId)
            // The success dialog, which receives the coin cost, is shown only when this screen was
            // not opened from the main page.
            if(!isFromMainPage) {
                Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Success_Dialog_Fragment(
                    this.productCoinCost
                ).show((parentFragmentManager), null)
            }

            binding.btnResult.text = "แลกของรางวัลแล้ว"
            binding.tvTrackingNumber.visibility = View.VISIBLE
            binding.tvCopy.visibility = View.VISIBLE
            // This is the tracking number passed in the arguments. The product and redeem
            // observers may later overwrite it with server values.
            binding.tvTrackingNumber.text = this.trackingNumber
            binding.tvStatusLabel.visibility = View.VISIBLE
            binding.tvTrackingNumberLabel.visibility = View.VISIBLE
            binding.tvLogisticProvider.visibility = View.VISIBLE
            binding.tvLogisticProviderLabel.visibility = View.VISIBLE
            binding.tvAddress.visibility = View.VISIBLE
            binding.tvAddressLabel.visibility = View.VISIBLE

        }else{
            viewModel.fetchProduct(this.productId)


            binding.tvTrackingNumber.visibility = View.GONE
            binding.tvCopy.visibility = View.GONE
            binding.tvStatusLabel.visibility = View.GONE
            binding.tvTrackingNumberLabel.visibility = View.GONE
            binding.tvLogisticProvider.visibility = View.GONE
            binding.tvLogisticProviderLabel.visibility = View.GONE
            binding.tvAddress.visibility = View.GONE
            binding.tvAddressLabel.visibility = View.GONE
            // The redeem status view is hidden only on the failure path. On success it keeps its
            // layout visibility until the redeem observer changes it.
            binding.tvProductRedeemStatus.visibility = View.GONE
            // Each known reason sets its own button label and returns right after showing its
            // dialog. Only reasons not matched here reach the generic dialog below.
            when(errorReason){
                "SOLD_OUT"->{
                    binding.btnResult.text = "ของรางวัลหมด"
                    Coin_V2_Product_Redeem_Fail_Dialog_Fragment("SOLD_OUT").show((parentFragmentManager), null)
                    return
                }
                "INSUFFICIENT_COIN"->{
                    binding.btnResult.text = "เหรียญไม่เพียงพอ"
                    Coin_V2_Product_Redeem_Fail_Dialog_Fragment("INSUFFICIENT_COIN").show((parentFragmentManager), null)
                    return
                }
                "PRODUCT_NOT_AVAILABLE"->{
                    binding.btnResult.text = "หมดเวลาแลกของรางวัล"
                    Coin_V2_Product_Redeem_Fail_Dialog_Fragment("PRODUCT_NOT_AVAILABLE").show((parentFragmentManager), null)
                    return
                }
                "ONLY_ONE_REDEEM_PER_USER"->{
                    binding.btnResult.text = "ไม่สามารถแลกของรางวัลซ้ำได้ เพราะคุณเคยแลกของรางวัลชิ้นนี้ไปแล้ว"
                    Coin_V2_Product_Redeem_Fail_Dialog_Fragment("ONLY_ONE_REDEEM_PER_USER").show((parentFragmentManager), null)
                    return
                }
                else->{
                    //UNKNOWN
                }
            }

            // Any unmatched reason is passed unchanged to the fail dialog, and the button keeps
            // whatever text the layout gives it.
            Coin_V2_Product_Redeem_Fail_Dialog_Fragment(this.errorReason).show((parentFragmentManager), null)

        }


    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * never write to a cleared binding.
     */
    private fun observer() {


        viewModel.productLiveData.observe(viewLifecycleOwner, Observer {
            when(it){
                is GraphqlResultWrapper.Success->{
                    // A Success with a null value changes nothing on screen, so no carousel or
                    // text is set.
                    it.value?.let { product ->


                        setUpCarousel(product)



                        val product_name = product.productName
                        val image_content = product.images.filter {
                            it.placement == ProductImagePlacement.CONTENT
                        }
                        val image = if(image_content.isNotEmpty()) {
                            product.images.filter {
                                it.placement == ProductImagePlacement.CONTENT
                            }[0].image
                        }else{
                            null
                        }
                        val coin_cost = product.price


                        binding.tvProductName.text = product_name

                        binding.tvCoinCost.text = coin_cost.toString()
                        binding.tvProductDesc.text = product.description

                        // The remaining quantity is shown after a fixed Thai label, read from the
                        // product as it was when fetched.
                        binding.tvAmountLeft.text = "จำนวนคงเหลือ : ${product.quantity.toString()}"
                        // With no tracking id, the status view falls back to a fixed Thai label.
                        // On success the redeem observer may replace this text again depending on
                        // its status.
                        binding.tvProductRedeemStatus.text = product?.myRedeem?.trackingId ?:"เตรียมการจัดส่ง"
                        binding.tvLogisticProvider.text = product?.myRedeem?.logistic ?:""
                        binding.tvTrackingNumber.text = product?.myRedeem?.trackingId ?:""
                        binding.tvAddress.text = product.myRedeem?.address ?:""


                    }
                }
                is GraphqlResultWrapper.Error->{
                    // Errors from either query are shown the same way: a plain alert whose body is
                    // the wrapper's message.
                    SweetAlertDialog(requireContext(),SweetAlertDialog.NORMAL_TYPE).apply{
                        this.setTitleText("เกิดข้อผิดพลาด")
                        this.setContentText(it.message)

                    }.show()
                }
            }
        })



        // This observer gets data only when setView took the success path, since
        // fetchRedeemProducts is called only there. It writes the same address and tracking views
        // as the product observer, so whichever result arrives last decides their text.
        viewModel.redeemProductLiveData.observe(viewLifecycleOwner, Observer {
            when(it){
                is GraphqlResultWrapper.Success->{
                    // Only the first redeem entry is read. An empty list skips every
                    // view update.
                    it.value?.takeIf { list -> list.isNotEmpty() }?.let { redeem_product->
                        binding.tvAddress.text = redeem_product[0].address


                        // The status is compared as the raw string of its enum value, so a status
                        // whose raw value differs in case or spelling falls into the empty else
                        // branch.
                        val redeem_status = redeem_product[0].redeemStatus.rawValue

                        // "Pending" fills the tracking and logistic views from the redeem entry,
                        // while "Valid" shows the status view and hides the tracking label. Any
                        // other status leaves the views as the earlier code set them.
                        when (redeem_status) {
                            "Pending"->{
                                binding.tvProductRedeemStatus.text = "จัดส่งแล้ว"
                                // In this branch the tracking id is written into the tracking
                                // number view and the label is made visible.
                                binding.tvTrackingNumber.text = redeem_product[0].trackingId
                                binding.tvTrackingNumberLabel.visibility = View.VISIBLE
                                binding.tvLogisticProvider.text = redeem_product[0].logistic

                            }
                            "Valid"->{
                                // The status view must be made visible here because the failure
                                // path hides it, and this label replaces whatever the product
                                // observer wrote.
                                binding.tvProductRedeemStatus.visibility = View.VISIBLE
                                binding.tvProductRedeemStatus.text ="เตรียมการจัดส่ง"
                                binding.tvTrackingNumberLabel.visibility = View.GONE
                            }
                            else->{ }
                        }


                    }
                }
                is GraphqlResultWrapper.Error->{
                    SweetAlertDialog(requireContext(),SweetAlertDialog.NORMAL_TYPE).apply{
                        this.setTitleText("เกิดข้อผิดพลาด")
                        this.setContentText(it.message)

                    }.show()
                }
            }


        })

    }

    /**
     * Called on every successful product result, so each refresh replaces the pager's adapter and
     * resets the dot count.
     */
    private fun setUpCarousel(product:GetProductByIdQuery.GetProductById) {


        val pager =
            requireView().findViewById<LoopingViewPager>(R.id.viewPager_in_viewpager_header)


        // Only images whose placement raw value equals CAROUSEL go into the pager. Content images
        // are left out.
        val images = product.images.filter {
            it.placement.rawValue == ProductImagePlacement.CAROUSEL.rawValue
        }

        // Reuses the pager adapter declared in the redeem detail fragment, so both screens render
        // carousel images the same way.
        val adapter = Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.ProductPagerAdapter(images, requireContext())

        pager.adapter = adapter

        val dotsIndicator: PageIndicatorView =
            requireView().findViewById(R.id.dotsIndicator_in_pickup_summmary)


        val vp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        vp.gravity = Gravity.BOTTOM


        // Connect the dots with the ViewPager.
        dotsIndicator.setCount(pager.indicatorCount)

        //  We set a listener to ViewPager so every time a page is scrolled, we change dot position.
        pager.setIndicatorPageChangeListener(object :
            LoopingViewPager.IndicatorPageChangeListener {
            // Scroll progress is ignored. The dots jump on each page change instead of sliding.
            override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {}

            // The looping pager reports the indicator position rather than its internal looped
            // position, which keeps the dot index within the count set above.
            override fun onIndicatorPageChange(newIndicatorPosition: Int) {

                dotsIndicator.setSelection(newIndicatorPosition)
            }
        })


    }

    /**
     * Must run after setView, which makes the copy button visible only on the success path. The
     * listener reads the tracking view at click time, so it copies whatever value the observers
     * last wrote.
     */
    private fun addListenerToView() {


        binding.tvCopy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Below HONEYCOMB the older android.text.ClipboardManager with setText is used.
                // Newer versions build a ClipData and set it as the primary clip. Both branches
                // then show the copied text in a toast.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    val clipboard: ClipboardManager? =
                        requireContext().getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager?
                    clipboard!!.setText(binding.tvTrackingNumber.text.toString())


                    ScreenUtil.showToast(requireContext(), binding.tvTrackingNumber.text.toString())
                } else {
                    val clipboard = requireContext().getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as android.content.ClipboardManager?
                    val clip = ClipData.newPlainText("text label", binding.tvTrackingNumber.text.toString())
                    // The clipboard service is force-unwrapped, so a null system service would
                    // throw here.
                    clipboard!!.setPrimaryClip(clip)


                    ScreenUtil.showToast(requireContext(), binding.tvTrackingNumber.text.toString())
                }

            }
        })
    }

    /**
     * This is called when a fragment is first attached to its context.
     * [.onCreate] will be called after this.
     * @param context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Called when the fragment's activity has been created and this fragment's view hierarchy instantiated.
     * [.onViewStateRestored] will be called after this.
     * @param savedInstanceState
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Called when the Fragment is visible to the user.
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Called when the Fragment is no longer resumed.
     * This is generally tied to Activity.onPause of the containing Activity's lifecycle.
     */
    override fun onPause() {
        super.onPause()
    }

    /**
     * Called when the Fragment is no longer started.
     * This is generally tied to Activity.onStop of the containing Activity's lifecycle.
     */
    override fun onStop() {
        super.onStop()
    }

    /**
     * Called when the fragment is no longer attached to its context.
     */
    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Called when a child fragment is being attached to this fragment.
     * @param childFragment
     */
    override fun onAttachFragment(childFragment: Fragment) {
        // Only forwards to the base class. The dialogs in setView are shown through
        // parentFragmentManager, so they are not children of this fragment and do not arrive
        // through this callback.
        super.onAttachFragment(childFragment)
    }


}
