/*
 * Shows the outcome of redeeming a coin reward product: a success layout with shipping and
 * tracking details, or a failure label and dialog for a redemption error code. The inputs come in
 * through the arguments bundle and onCreate copies them into fields. onViewCreated then runs
 * setView, which picks the layout branch and starts the view model fetches, followed by setToolbar
 * and addListenerToView. observer comes last and registers on the view model's product and redeem
 * LiveData, filling the views as results arrive. Both observers write some of the same views, so
 * whichever result lands later sets the final text of the address and tracking fields.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.asksira.loopingviewpager.LoopingViewPager
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductSmallRewardRedeemDetailConfirmResultBinding
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_ViewModel
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.type.ProductImagePlacement
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.rd.PageIndicatorView
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Callers create instances through newInstance, which puts every input into the arguments bundle;
 * onCreate reads them back from there.
 */
class Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment : Fragment() {

    /**
     * Resolved by Koin under the named qualifier, lazily on first access, which happens in setView
     * during onViewCreated.
     */
    private val viewModel: Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_ViewModel by inject(
        named(
            "DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_ViewModel"
        )
    )

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView, so the fragment does
     * not keep views after they are destroyed.
     */
    private var _binding: FragmentCoinV2ProductSmallRewardRedeemDetailConfirmResultBinding? = null
    /**
     * Throws if used before onCreateView has inflated the layout or after onDestroyView has
     * cleared it.
     */
    private val binding
        get() = _binding!!

    /**
     * Each field below falls back to its default (0, empty string or false) when the arguments
     * bundle is missing or lacks the key.
     */
    private var productId: Int = 0
    private var productCoinCost: Int = 0
    /**
     * Read once when the instance is constructed, not when arguments are restored.
     */
    var curatorId: Int? = LoginUtil.getCuratorId()
    private var errorReason: String = ""
    private var trackingNumber: String = ""
    private var isRedeemSuccess: Boolean = false
    private var isFromMainPage: Boolean = false


    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them; both
     * must use the same constants.
     */
    companion object {
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_FROM_MAIN_PAGE = "EXTRA_FROM_MAIN_PAGE"
        private const val EXTRA_ERROR_REASON = "EXTRA_ERROR_REASON"
        private const val EXTRA_IS_REDEEM_SUCCESS = "EXTRA_IS_REDEEM_SUCCESS"
        private const val EXTRA_TRACKING_NUMBER = "EXTRA_TRACKING_NUMBER"
        private const val EXTRA_PRODUCT_COIN_COST = "EXTRA_PRODUCT_COIN_COST"
        /**
         * Null error_reason or tracking_number is stored as null in the bundle and becomes an
         * empty string in onCreate.
         */
        fun newInstance(
            product_id: Int,
            error_reason: String?,
            is_redeem_success: Boolean,
            tracking_number: String?,
            product_coin_cost: Int,
            is_from_main_page: Boolean
        ): Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment {
            val args = Bundle().apply {
                this.putInt(EXTRA_PRODUCT_ID, product_id)
                this.putInt(EXTRA_PRODUCT_COIN_COST, product_coin_cost)
                this.putString(EXTRA_ERROR_REASON, error_reason)
                this.putString(EXTRA_TRACKING_NUMBER, tracking_number)
                this.putBoolean(EXTRA_IS_REDEEM_SUCCESS, is_redeem_success)
                this.putBoolean(EXTRA_FROM_MAIN_PAGE, is_from_main_page)
            }
            val fragment =
                Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Bundle.getInt already returns 0 for a missing key; the elvis operator only covers a null
        // arguments bundle.
        productId = arguments?.getInt(EXTRA_PRODUCT_ID) ?: 0
        productCoinCost = arguments?.getInt(EXTRA_PRODUCT_COIN_COST) ?: 0
        errorReason = arguments?.getString(EXTRA_ERROR_REASON) ?: ""
        trackingNumber = arguments?.getString(EXTRA_TRACKING_NUMBER) ?: ""
        isRedeemSuccess = arguments?.getBoolean(EXTRA_IS_REDEEM_SUCCESS) ?: false
        isFromMainPage = arguments?.getBoolean(EXTRA_FROM_MAIN_PAGE) ?: false


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
// Inflate the layout for this fragment
        _binding =
            FragmentCoinV2ProductSmallRewardRedeemDetailConfirmResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * setView runs before observer, so fetches start before the observers are registered; a result
     * already set on a LiveData is still delivered once the observer becomes active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setToolbar()
        addListenerToView()
        observer()
    }

    private fun setToolbar() {
        // The !! cannot fail here because this is only called from onViewCreated. The cast below
        // throws if the host activity is not an AppCompatActivity.
        var toolbar: Toolbar = view!!.findViewById(R.id.toolbar);
        (activity as AppCompatActivity).setSupportActionBar(toolbar);
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true);
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    /**
     * Every menu item, including the home/up arrow set in setToolbar, pops this fragment off the
     * parent back stack.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    private fun setView() {
        // On success both the product and its redeem records are fetched, and every tracking,
        // shipping and address view is shown.
        if (isRedeemSuccess) {
            viewModel.fetchProduct(productId)
            viewModel.fetchRedeemProducts(productId)
            // When the screen is opened from the main page, the success dialog with the coin cost
            // is suppressed and only the details are shown.
            if (!isFromMainPage) {
                Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Success_Dialog_Fragment(
                    productCoinCost
                ).show(parentFragmentManager, null)
            }
            binding.btnResult.text = "แลกของรางวัลแล้ว"
            binding.tvTrackingNumber.isVisible = true
            binding.tvCopy.isVisible = true
            binding.tvTrackingNumber.text = trackingNumber
            binding.tvStatusLabel.isVisible = true
            binding.tvTrackingNumberLabel.isVisible = true
            binding.tvLogisticProvider.isVisible = true
            binding.tvLogisticProviderLabel.isVisible = true
            binding.tvAddress.isVisible = true
            binding.tvAddressLabel.isVisible = true
        } else {
            // On failure only the product is fetched; the shipping views stay hidden, so later
            // writes to them by the observers are not visible.
            viewModel.fetchProduct(productId)
            binding.tvTrackingNumber.isVisible = false
            binding.tvCopy.isVisible = false
            binding.tvStatusLabel.isVisible = false
            binding.tvTrackingNumberLabel.isVisible = false
            binding.tvLogisticProvider.isVisible = false
            binding.tvLogisticProviderLabel.isVisible = false
            binding.tvAddress.isVisible = false
            binding.tvAddressLabel.isVisible = false
            binding.tvProductRedeemStatus.isVisible = false

            // Each known error code sets a fixed Thai button label and opens the fail dialog with
            // the same code. Any other value, including an empty string from a missing argument,
            // keeps the layout's button text and passes the raw value to the dialog.
            when (errorReason) {
                "SOLD_OUT" -> {
                    binding.btnResult.text = "ของรางวัลหมด"
                    Coin_V2_Product_Redeem_Fail_Dialog_Fragment("SOLD_OUT")
                        .show(parentFragmentManager, null)
                }
                "INSUFFICIENT_COIN" -> {
                    binding.btnResult.text = "เหรียญไม่เพียงพอ"
                    Coin_V2_Product_Redeem_Fail_Dialog_Fragment("INSUFFICIENT_COIN")
                        .show(parentFragmentManager, null)
                }
                "PRODUCT_NOT_AVAILABLE" -> {
                    binding.btnResult.text = "หมดเวลาแลกของรางวัล"
                    Coin_V2_Product_Redeem_Fail_Dialog_Fragment("PRODUCT_NOT_AVAILABLE")
                        .show(parentFragmentManager, null)
                }
                "ONLY_ONE_REDEEM_PER_USER" -> {
                    binding.btnResult.text =
                        "ไม่สามารถแลกของรางวัลซ้ำได้ เพราะคุณเคยแลกของรางวัลชิ้นนี้ไปแล้ว"
                    Coin_V2_Product_Redeem_Fail_Dialog_Fragment("ONLY_ONE_REDEEM_PER_USER")
                        .show(parentFragmentManager, null)
                }
                else -> {
                    Coin_V2_Product_Redeem_Fail_Dialog_Fragment(errorReason).show(
                        parentFragmentManager,
                        null
                    )
                }
            }
        }
    }

    private fun observer() {
        // A Success with a null value changes nothing; an Error shows an alert with the wrapper's
        // message.
        viewModel.productLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is GraphqlResultWrapper.Success -> {
                    it.value?.let { product ->
                        setUpCarousel(product)
                        val title = product.productName
                        var image = product.images.filter { image ->
                            image.placement == ProductImagePlacement.CONTENT
                        }
                        var firstImage: String = ""
                        if (image.isNotEmpty()) {
                            firstImage = image[0].image
                        }
                        val price = product.price

                        binding.tvProductName.text = title
                        binding.tvCoinCost.text = price.toString()
                        binding.tvProductDesc.text = product.description
                        // Example: a quantity of 3 shows the fixed label followed by 3.
                        binding.tvAmountLeft.text = "จำนวนคงเหลือ : " + product.quantity
                        // With no redeem record for the user, the status view shows a fixed
                        // preparing-to-ship label instead of a tracking id.
                        binding.tvProductRedeemStatus.text =
                            product.myRedeem?.trackingId ?: "เตรียมการจัดส่ง"
                        binding.tvLogisticProvider.text = product.myRedeem?.logistic ?: ""
                        binding.tvTrackingNumber.text = product.myRedeem?.trackingId ?: ""
                        binding.tvAddress.text = product.myRedeem?.address ?: ""
                    }
                }
                is GraphqlResultWrapper.Error -> {
                    val dialog = SweetAlertDialog(
                        requireContext(),
                        SweetAlertDialog.NORMAL_TYPE
                    )
                    dialog.titleText = "เกิดข้อผิดพลาด"
                    dialog.contentText = it.message
                    dialog.show()
                }
            }
        }
        // Runs only after fetchRedeemProducts, which setView calls only on the success path. Its
        // values overwrite the address, status and tracking texts set by the product observer when
        // it arrives later.
        viewModel.redeemProductLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is GraphqlResultWrapper.Success -> {
                    // Only the first redeem record is read. An empty list leaves the views as
                    // they are.
                    it.value?.takeIf { it.isNotEmpty() }?.let { redeemData ->
                        binding.tvAddress.text = redeemData[0].address
                        // Only "Valid" and "Pending" are handled; any other status leaves
                        // everything except the address as the product observer set it.
                        when (redeemData[0].redeemStatus.rawValue) {
                            "Valid" -> {
                                binding.tvProductRedeemStatus.isVisible = true
                                binding.tvProductRedeemStatus.text = "เตรียมการจัดส่ง"
                                // For a "Valid" redeem the tracking number label is hidden, but
                                // tvTrackingNumber itself keeps the visibility that setView gave
                                // it.
                                binding.tvTrackingNumberLabel.isVisible = false

                            }
                            "Pending" -> {
                                // In the "Pending" case the tracking id goes into
                                // tvTrackingNumber and its label is shown.
                                binding.tvProductRedeemStatus.text = "จัดส่งแล้ว"
                                binding.tvTrackingNumber.text = redeemData[0].trackingId
                                binding.tvTrackingNumberLabel.isVisible = true
                                binding.tvLogisticProvider.text = redeemData[0].logistic
                            }
                        }

                    }
                }
                is GraphqlResultWrapper.Error -> {
                    val dialog = SweetAlertDialog(
                        requireContext(),
                        SweetAlertDialog.NORMAL_TYPE
                    )
                    dialog.titleText = "เกิดข้อผิดพลาด"
                    dialog.contentText = it.message
                    dialog.show()
                }
            }
        }
    }


    private fun setUpCarousel(product: GetProductByIdQuery.GetProductById) {
        // view!! holds because this is only reached from the product observer, which is tied to
        // viewLifecycleOwner and so only runs while the view exists.
        val viewPager: LoopingViewPager = view!!.findViewById(R.id.viewPager_in_viewpager_header)
        // Only images placed in the carousel are paged, compared by raw value; CONTENT images are
        // left out.
        val validImage = product.images.filter { image ->
            image.placement.rawValue == ProductImagePlacement.CAROUSEL.rawValue
        }
        // Reuses the pager adapter nested in the redeem detail fragment, so both screens render
        // carousel images the same way.
        val adapter =
            Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.ProductPagerAdapter(
                validImage,
                requireContext()
            )
        viewPager.adapter = adapter
        val pageIndicator: PageIndicatorView = view!!.findViewById(R.id.dotsIndicator_in_pickup_summmary)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.BOTTOM
        // The dot count is taken from the pager after its adapter is set, so it matches the number
        // of filtered carousel images.
        pageIndicator.count = viewPager.indicatorCount

        // Only the selected position is forwarded to the indicator; the scroll progress value is
        // ignored.
        viewPager.setOnIndicatorProgress { selectingPosition, progress ->
            pageIndicator.setSelection(selectingPosition)

        }
    }

    private fun addListenerToView() {
        // Copies whatever tvTrackingNumber shows at tap time. That can be the argument passed in,
        // the product's tracking id, or a "Pending" record's tracking id, depending on which
        // result arrived last.
        binding.tvCopy.setOnClickListener {
            val clipboard: ClipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text label", binding.tvTrackingNumber.text.toString())
            clipboard.setPrimaryClip(clip)
            // The toast repeats the copied text so the user sees what went to the clipboard.
            ScreenUtil.showToast(
                requireContext(),
                binding.tvTrackingNumber.text.toString()
            );
        }
    }

    /**
     * This and the remaining lifecycle overrides only call the superclass and add no behaviour.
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
