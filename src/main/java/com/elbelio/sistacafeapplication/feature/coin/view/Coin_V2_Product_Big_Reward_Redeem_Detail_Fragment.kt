/*
 * Shows one big-reward coin product: it asks a view model resolved from Koin to load the product
 * by id, then fills the texts, images and redeem button from the result. onViewCreated sets the
 * call order: setup starts the load, setToolbar installs the toolbar, observe ties results to the
 * view lifecycle, then the click listener is attached and the postponed transition starts. The
 * observer copies values from each successful result into the fragment's fields. A button click
 * then passes those fields to either the announcement fragment or the second detail fragment,
 * chosen by the flag from arguments.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.content.Context
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.convertTimeStampToDateString
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductBigRewardRedeemDetailBinding
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.type.ProductImagePlacement
import com.elbelio.sistacafeapplication.type.RedeemStatus
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

/**
 * Callers go through newInstance, which always puts the product id and announcement flag into
 * arguments; the system recreates the fragment with the same arguments.
 */
class Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared there so the fragment
     * does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentCoinV2ProductBigRewardRedeemDetailBinding? = null

    /**
     * Throws if read outside the view's lifetime; observe uses viewLifecycleOwner, so its
     * callbacks only run while this is set.
     */
    private val binding get() = _binding!!

    /**
     * Resolved from Koin by the named qualifier on first access, which is the setup() call in
     * onViewCreated.
     */
    private val viewModel: Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel>(
            qualifier = named("DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel"))
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onCreate; both must use the same strings or the
         * values read back fall to their defaults.
         */
        private const val EXTRA_PRODUCT_ID = "productId"
        private const val EXTRA_IS_ANNOUNCEMENT = "EXTRA_IS_ANNOUNCEMENT"

        fun newInstance(productId: Int, is_Announcement: Boolean): Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment {
            return Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment().apply {
                this.arguments = bundleOf(
                        EXTRA_PRODUCT_ID to productId,
                        EXTRA_IS_ANNOUNCEMENT to is_Announcement
                )
            }
        }
    }

    /**
     * The fields below start empty or -1 and are filled by the success branch of observe; the
     * click listener reads them, and -1 or an empty string marks a value not yet loaded.
     */
    private var coverImageString : String = ""
    private var contentImageString : String = ""
    private var productName : String = ""
    private var productCoinCost: Int = -1
    private var productId: Int = -1
    /**
     * Stays -1 unless the user's redeem has VALID status; it is passed on to the announcement
     * fragment.
     */
    private var redeemId: Int = -1
    private var endDateString: String = ""
    private var productAddress: String = ""
    private var trackingNumber: String = ""
    private var isAnnouncement: Boolean = false
    private var endDateInMillisString: String = ""
    private var productLogistic: String = ""
    /**
     * Redeem count from the server, forwarded to the second detail fragment.
     */
    private var myTotalRedeem: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Holds the shared-element move transition set on the next line until onViewCreated has set
        // the page up and starts it.
        postponeEnterTransition()
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        // Bundle.getInt returns 0 for a missing key, so -1 appears only when there are no
        // arguments at all.
        productId = arguments?.getInt(EXTRA_PRODUCT_ID) ?: -1
        isAnnouncement = arguments?.getBoolean(EXTRA_IS_ANNOUNCEMENT) ?: false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinV2ProductBigRewardRedeemDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load before observe() registers; LiveData gives a new observer its latest
        // value, so a result set during setup is still delivered.
        setup()
        setToolbar()
        observe()
        addListenerToView()
        // Starts the shared-element move right after the views are set up, without waiting for the
        // product data or images to arrive.
        startPostponedEnterTransition()
    }

    /**
     * Requires the host activity to be an AppCompatActivity and the inflated layout to contain
     * R.id.toolbar; the casts and !! fail otherwise.
     */
    private fun setToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(view?.findViewById(R.id.toolbar) as Toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selected menu item, not only the home arrow, pops this fragment's back stack entry.
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    private fun setup() {
        viewModel.setup(productId)
    }

    private fun observe() {
        viewModel.productLiveData.observe(viewLifecycleOwner) {wrapper ->
            when (wrapper) {
                is GraphqlResultWrapper.Success -> {
                    // Replaces the id from arguments with the id in the server result; the click
                    // listener and analytics use this value from then on.
                    wrapper.value?.let { productId = it.id }
                    val myRedeem: GetProductByIdQuery.MyRedeem? = wrapper.value?.myRedeem
                    myTotalRedeem = wrapper.value?.myTotalRedeem!!
                    productAddress = wrapper.value?.myRedeem?.address ?: ""
                    trackingNumber = wrapper.value?.myRedeem?.trackingId ?: ""
                    productLogistic = wrapper.value?.myRedeem?.logistic ?: ""

                    // With no redeem record, redeemId keeps its earlier value, which is -1 on a
                    // first load.
                    if (myRedeem != null) {
                        redeemId = if (myRedeem.redeemStatus.rawValue == RedeemStatus.VALID.rawValue) {
                            myRedeem.id
                        } else {
                            -1
                        }
                    }
                    // endDate is a numeric string; the same value is kept raw in
                    // endDateInMillisString for the announcement fragment and formatted here for
                    // the second detail fragment.
                    endDateString = convertTimeStampToDateString(wrapper.value?.endDate!!.toLong())
                    endDateInMillisString = wrapper.value?.endDate ?: ""
                    productCoinCost = wrapper.value!!.price
                    binding.tvDescription.text = wrapper.value?.description ?: ""

                    productName = wrapper.value?.productName ?: ""
                    // A fixed suffix is appended to the product name shown in the title.
                    binding.tvProductName.text = "$productName"+"ทันที"

                    val announcementDateString = convertTimeStampToDateString(wrapper.value?.endDate!!.toLong())
                    binding.tvAnnouncementDate.text = announcementDateString

                    binding.tvHowToPlay.text = wrapper.value?.howToPlay
                    val endedAtInMillis = (wrapper.value?.endDate ?: "").toLong()
                    val currentTimeInMillis = System.currentTimeMillis()

                    val imagesList : List<GetProductByIdQuery.Image>? = wrapper.value?.images

                    // endDate is compared as epoch milliseconds, e.g. endDate "1000" with a
                    // current time of 2000 takes this branch. The branches load the same images
                    // and differ only in the button label; which screen a click opens depends on
                    // isAnnouncement, not on this check.
                    if (currentTimeInMillis > endedAtInMillis) {
                        if (imagesList != null && imagesList.isNotEmpty()) {
                            showCarouselAsCoverImage(images = imagesList)
                            showContentImage(images = imagesList)
                        }
                        binding.btnRedeem.text = "ประกาศผล"
                    }
                    else {
                        if (imagesList != null && imagesList.isNotEmpty()) {
                            showCarouselAsCoverImage(images = imagesList)
                            showContentImage(images = imagesList)
                        }
                        binding.btnRedeem.text = "ร่วมกิจกรรม"
                    }
                }
                is GraphqlResultWrapper.Error -> {
                    // Failures only show a dialog with the error message; the fields keep their
                    // previous values, so the click guard below still blocks a product that never
                    // loaded.
                    val sweetAlertDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    sweetAlertDialog.titleText = "เกิดข้อผิดพลาด"
                    sweetAlertDialog.contentText = wrapper.message
                    sweetAlertDialog.show()
                }
            }
        }
    }

    private fun showFirstCoverImage(images: List<GetProductByIdQuery.Image>) {
        val coverImages = images.fold(mutableListOf<GetProductByIdQuery.Image>()) {list, image ->
            if (image.placement.rawValue == ProductImagePlacement.COVER.rawValue) {
                list.add(image)
            }
            list
        }

        if (coverImages.isNotEmpty()) {
            coverImageString = coverImages.first().image ?: ""
            GlideApp.with(requireContext()).load(coverImageString)
                    .error(R.color.colorBlack)
                    .placeholder(R.color.colorPink250)
                    .into(binding.ivProduct)
        }
    }

    /**
     * Despite its name, this keeps only CAROUSEL-placed images, compared by raw value, and shows
     * the first one as the header image. It is the only method observe calls that sets
     * coverImageString, so a product with no carousel image leaves it empty.
     */
    private fun showCarouselAsCoverImage(images: List<GetProductByIdQuery.Image>) {
        val coverImages = images.fold(mutableListOf<GetProductByIdQuery.Image>()) {list, image ->
            if (image.placement.rawValue == ProductImagePlacement.CAROUSEL.rawValue) {
                list.add(image)
            }
            list
        }

        if (coverImages.isNotEmpty()) {
            coverImageString = coverImages.first().image ?: ""
            GlideApp.with(requireContext()).load(coverImageString)
                    .error(R.color.colorBlack)
                    .placeholder(R.color.colorPink250)
                    .into(binding.ivProduct)
        }
    }

    /**
     * Shows the first CONTENT-placed image and keeps its URL for the announcement fragment; when
     * there is none, contentImageString stays empty.
     */
    private fun showContentImage(images: List<GetProductByIdQuery.Image>) {
        val contentImages = images.fold(mutableListOf<GetProductByIdQuery.Image>()) {list, image ->
            if (image.placement.rawValue == ProductImagePlacement.CONTENT.rawValue) {
                list.add(image)
            }
            list
        }

        if (contentImages.isNotEmpty()) {
            val image = contentImages.first()
            contentImageString = image.image
            GlideApp.with(requireContext()).load(image.image)
                    .error(R.color.colorBlack)
                    .placeholder(R.color.colorPink250)
                    .into(binding.ivImageContent)
        }
    }

    private fun showLastCoverImage(images: List<GetProductByIdQuery.Image>) {
        val coverImages = images.fold(mutableListOf<GetProductByIdQuery.Image>()) {list, image ->
            if (image.placement.rawValue == ProductImagePlacement.COVER.rawValue) {
                list.add(image)
            }
            list
        }

        if (coverImages.isNotEmpty()) {
            coverImageString = coverImages.last().image ?: ""
            GlideApp.with(requireContext()).load(coverImageString)
                    .error(R.color.colorBlack)
                    .placeholder(R.color.colorPink250)
                    .into(binding.ivProduct)
        }
    }

    private fun addListenerToView() {
        // Both targets are added on top of this fragment with addToBackStack, so back returns
        // here.
        binding.btnRedeem.setOnClickListener {
            if (isAnnouncement) {
                // should navigate to announcement fragment
                parentFragmentManager.beginTransaction()
                        .add(R.id.fragment_container_in_new_main_activity, Coin_V2_Product_Big_Reward_Redeem_Announcement_Fragment.newInstance(productId, coverImageString, productName, contentImageString, endDateInMillisString, redeemId, productAddress, trackingNumber, productLogistic))
                        .addToBackStack(null)
                        .commit()
            }
            else {
                // Proceeds only after a successful load has set the cover image, name, price and
                // id; a tap before that, or on a product with no carousel image, does nothing.
                if (coverImageString != "" && productName != "" && productCoinCost!= -1 && productId != -1) {
                    parentFragmentManager.beginTransaction()
                            .add(R.id.fragment_container_in_new_main_activity, Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2.newInstance(productId, coverImageString, productName, productCoinCost, endDateString, myTotalRedeem))
                            .addToBackStack(null)
                            .commit()
                }
            }
        }
    }

    // Override function for lifeCycle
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
        // Firebase Analytics
        activity?.let {
            // Logged on every resume; the first resume uses the id from arguments, while later
            // ones use the id from the server result.
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Coin Big Reward", "Coin Big Reward $productId Custom")
        }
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
    // Override function for lifeCycle
}
