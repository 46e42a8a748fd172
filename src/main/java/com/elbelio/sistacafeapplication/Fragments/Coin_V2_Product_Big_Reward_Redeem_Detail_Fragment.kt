/*
 * Shows the details of one reward product, loaded by id through an injected view model, and sends
 * the user on to one of two follow-up screens. onCreate reads the product id and an announcement
 * flag from the arguments. onViewCreated then asks the view model to load the product, sets up the
 * toolbar and observes the product LiveData. Each successful result copies the price, name, end
 * date, redeem address, tracking number, logistics and images into mutable fields and binds text
 * and images, while an error result shows a dialog. The redeem button reads those fields later, so
 * what it does depends on a result having arrived first.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductBigRewardRedeemDetailBinding
import com.elbelio.sistacafeapplication.type.ProductImagePlacement
import com.elbelio.sistacafeapplication.type.RedeemStatus
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment
constructor() :
    Fragment() {

    // Koin resolves this lazily under a named qualifier, so the view model is first created when
    // setup() touches it.
    private val viewModel: Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel by inject(named("DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Detail_ViewModel"))

    // These fields start as sentinels ("" or -1) and only the success branch of observe() fills
    // them. The non-announcement button path checks several of them against these sentinels before
    // it navigates.
    private var coverImageString: String = ""
    private var contentImageString: String? = ""
    private var productName: String = ""
    private var productCoinCost: Int = -1
    private var productId: Int = -1
    // Stays -1 unless the user's redeem has VALID status.
    private var redeemId: Int = -1
    private var endDateString: String = ""
    private var productAddress: String = ""
    private var trackingNumber: String = ""
    // Holds the raw endDate text, which is passed unchanged to the announcement screen.
    // endDateString holds the formatted version.
    private var endDateInMillisString: String? = ""
    private var productLogistic = ""

    private var myTotalRedeem = 0

    // Decides which screen the redeem button opens. Only the fragment arguments set it.
    private var isAnnouncement = false

    private var _binding: FragmentCoinV2ProductBigRewardRedeemDetailBinding? = null
    // Valid only between onCreateView and onDestroy, which clears _binding. Access outside that
    // window throws through the !!.
    private val binding get() = _binding!!

    companion object {
        /**
         * Puts the values in the arguments Bundle, so onCreate can read them back after the
         * framework recreates the fragment through the no-argument constructor.
         */
        fun newInstance(productId: Int, is_Announcement: Boolean): Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment {
            val fragment = Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_PRODUCT_ID, productId)
            bundle.putBoolean(EXTRA_IS_ANNOUNCEMENT, is_Announcement)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Const
         */
        private val EXTRA_PRODUCT_ID = "productId"
        private val EXTRA_IS_ANNOUNCEMENT = "EXTRA_IS_ANNOUNCEMENT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onOptionsItemSelected would not receive the toolbar's up-arrow tap.
        setHasOptionsMenu(true)

        // The enter transition is held until onViewCreated finishes its setup and calls
        // startPostponedEnterTransition.
        postponeEnterTransition()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        }

        // When arguments exist but lack the key, getInt returns 0, not -1. The -1 fallback applies
        // only when there are no arguments at all.
        productId = arguments?.getInt(EXTRA_PRODUCT_ID) ?: -1
        isAnnouncement = arguments?.getBoolean(EXTRA_IS_ANNOUNCEMENT) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        _binding = FragmentCoinV2ProductBigRewardRedeemDetailBinding.inflate(inflater
            , container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup() starts the load before observe() subscribes. LiveData hands its latest value to
        // a new active observer, so a result that arrives early is still delivered.
        setup()
        setToolbar()
        observe()
        addListenerToView()
        startPostponedEnterTransition()
    }

    // The cast requires the host activity to be an AppCompatActivity. The toolbar is looked up
    // inside this fragment's view, so the view must already exist.
    private fun setToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(view!!.findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey) // Set Custom Icon Back
    }

    // Every menu item pops the back stack, not only home. The call then still falls through to the
    // default handling.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    private fun setup() {
        viewModel.setup(productId)
    }

    private fun observe() {
        viewModel.getProductLiveData().observe(viewLifecycleOwner, Observer { wrapper ->

            when(wrapper) {
                is GraphqlResultWrapper.Success -> {
                    // Keeps the id from the arguments when the result carries none.
                    productId = wrapper.value?.id ?:  productId

                    val myRedeem = wrapper.value?.myRedeem
                    // Throws if the result value or myTotalRedeem is null.
                    myTotalRedeem = wrapper.value?.myTotalRedeem!!
                    productAddress = wrapper.value?.myRedeem?.address ?: ""
                    trackingNumber = wrapper.value?.myRedeem?.trackingId ?: ""
                    productLogistic = wrapper.value?.myRedeem?.logistic ?: ""

                    // When myRedeem is null, redeemId keeps its previous value, which starts as
                    // -1.
                    myRedeem?.let {
                        if(myRedeem.redeemStatus.rawValue == RedeemStatus.VALID.rawValue) {
                            redeemId = myRedeem.id
                        } else
                            redeemId = -1
                    }

                    // endDate is a numeric string of epoch millis parsed with toLong. A null value
                    // throws through the !!, and non-numeric text throws NumberFormatException.
                    endDateString = Utils.convertTimeStampToDateString(wrapper.value?.endDate?.toLong()!!)
                    endDateInMillisString = wrapper.value?.endDate

                    productCoinCost = wrapper.value?.price ?: -1

                    binding.tvDescription.text = wrapper.value?.description ?: ""
                    productName = wrapper.value?.productName ?: ""

                    // Appends a fixed Thai suffix to the product name for display.
                    binding.tvProductName.text = productName + "ทันที"
                    // Recomputes the same formatted date as endDateString, this time for the
                    // announcement-date label.
                    val endDate = wrapper.value?.endDate
                    val newEndDateMillis = endDate?.toLong()!!
                    val strEndDate = Utils.convertTimeStampToDateString(newEndDateMillis)
                    binding.tvAnnouncementDate.text = strEndDate
                    binding.tvHowToPlay.text = wrapper.value?.howToPlay

                        val millisAsOfNow = System.currentTimeMillis()
                        val endTimeInLong = wrapper.value?.endDate!!.toLong()
                        val images = wrapper.value?.images
                        // Both branches load the same images and differ only in the button label.
                        // For example, with now = 2000 and end = 1500, the first branch runs and
                        // the label reads as after the end. With now = 1000, the second branch
                        // runs.
                        if (millisAsOfNow > endTimeInLong) {
                            if(!images.isNullOrEmpty()) {
                                showCarouselAsCoverImage(images)
                                showContentImage(images)
                            }
                            binding.btnRedeem.text = "ประกาศผล"
                        } else {
                            if(!images.isNullOrEmpty()) {
                                showCarouselAsCoverImage(images)
                                showContentImage(images)
                            }
                            binding.btnRedeem.text = "ร่วมกิจกรรม"
                        }
                }
                is GraphqlResultWrapper.Error -> {
                    // Only shows the message. None of the fields change, so the sentinel check can
                    // still block the redeem button.
                    val errorDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    errorDialog.titleText = "เกิดข้อผิดพลาด"
                    errorDialog.contentText = wrapper.message
                    errorDialog.show()
                }
            }
        })
    }

    // Takes the first COVER image. Placements are compared by rawValue text. When no image
    // matches, the cover field and view are left as they were.
    private fun showFirstCoverImage(images: List<GetProductByIdQuery.Image>) {
        val imagesFiltered = images.filter { image ->
            image.placement.rawValue == ProductImagePlacement.COVER.rawValue
        }

        if(!imagesFiltered.isNullOrEmpty()) {
            val firstImage = imagesFiltered.first().image
            coverImageString = firstImage ?: ""
            GlideApp.with(requireContext()).load(coverImageString).error(R.color.colorBlack)
                .placeholder(R.color.colorPink250).into(binding.ivProduct)
        }
    }

    // The cover field is filled from the CAROUSEL placement, not COVER. coverImageString is what
    // both follow-up screens receive as their cover image.
    private fun showCarouselAsCoverImage(images: List<GetProductByIdQuery.Image>) {
        val imagesFiltered = images.filter { image ->
            image.placement.rawValue == ProductImagePlacement.CAROUSEL.rawValue
        }

        if(!imagesFiltered.isNullOrEmpty()) {
            val firstImage = imagesFiltered.first().image
            coverImageString = firstImage ?: ""
            GlideApp.with(requireContext()).load(coverImageString).error(R.color.colorBlack)
                .placeholder(R.color.colorPink250).into(binding.ivProduct)
        }
    }

    // Uses the first CONTENT image. contentImageString takes the image value as is, so it can
    // become null, and it is forwarded to the announcement screen.
    private fun showContentImage(images: List<GetProductByIdQuery.Image>) {
        val imagesFiltered = images.filter { image ->
            image.placement.rawValue == ProductImagePlacement.CONTENT.rawValue
        }

        if(!imagesFiltered.isNullOrEmpty()) {
            val firstImage = imagesFiltered.first()
            contentImageString = firstImage.image
            GlideApp.with(requireContext()).load(firstImage.image).error(R.color.colorBlack)
                .placeholder(R.color.colorPink250).into(binding.ivImageContent)
        }
    }

    // Same as showFirstCoverImage, but it takes the last COVER image instead of the first.
    private fun showLastCoverImage(images: List<GetProductByIdQuery.Image>) {
        val imagesFiltered = images.filter { image ->
            image.placement.rawValue == ProductImagePlacement.COVER.rawValue
        }

        if(!imagesFiltered.isNullOrEmpty()) {
            val lastImage = imagesFiltered.last().image
            coverImageString = lastImage ?: ""
            GlideApp.with(requireContext()).load(coverImageString).error(R.color.colorBlack)
                .placeholder(R.color.colorPink250).into(binding.ivProduct)
        }
    }

    private fun addListenerToView() {

        // Both paths add the next fragment on top of this one rather than replacing it.
        // addToBackStack(null) makes Back return here.
        binding.btnRedeem.setOnClickListener {
            // The announcement path navigates with whatever values are present, including
            // sentinels.
            if(isAnnouncement) {
                parentFragmentManager.beginTransaction()
                    .add(R.id.fragment_container_in_new_main_activity,
                        Coin_V2_Product_Big_Reward_Redeem_Announcement_Fragment.newInstance(
                            productId = productId,
                            coverImage = coverImageString,
                            productName = productName,
                            contentImage = contentImageString,
                            endDateString = endDateInMillisString,
                            redeemId = redeemId,
                            myAddress = productAddress,
                            trackingNumber = trackingNumber,
                            logistic = productLogistic
                        )
                    ).addToBackStack(null)
                    .commit()
            } else {
                // A tap before data arrives, or a product without a CAROUSEL image (which leaves
                // coverImageString as ""), does nothing.
                if(coverImageString != "" && productName != "" && productCoinCost != -1 && productId != -1) {
                    parentFragmentManager.beginTransaction()
                        .add(R.id.fragment_container_in_new_main_activity,
                            Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment_2.newInstance(
                                productId = productId,
                                coverImage = coverImageString,
                                productName = productName,
                                productCoinCost = productCoinCost,
                                endDateString = endDateString,
                                myTotalRedeem = myTotalRedeem
                            )
                        ).addToBackStack(null)
                        .commit()
                }
            }

        }

    }

    // These lifecycle overrides only call through to the base implementation.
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

        // Reports the screen to Firebase Analytics with productId in the screen-class name. It is
        // skipped when the fragment has no activity.
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(
                it,
                "Coin Big Reward",
                "Coin Big Reward $productId Custom"
            )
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

}
