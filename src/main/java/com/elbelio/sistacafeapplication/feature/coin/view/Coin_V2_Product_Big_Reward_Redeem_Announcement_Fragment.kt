/*
 * Shows the result of a big-reward draw for one product and lets the winner continue to
 * redemption. Product, redemption and shipping details arrive as fragment arguments built by
 * newInstance and are copied into fields in onCreate. setup passes productId to
 * viewModel.fetchLuckyRedeemCurator, shows the fixed product views and hides every
 * result-dependent view. observe then reveals either the winner layout or the loser layout each
 * time luckyRedeemCuratorLiveData emits, or leaves the screen when no winner is given. In the
 * winner layout, a confirm button opens the form fragment until a deadline 15 days after the end
 * date; when an address is already known, shipping status is shown in place of the button.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.elbelio.sistacafeapplication.Activities.OtherProfileActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.convertTimeStampToDateString
import com.elbelio.sistacafeapplication.Utilities.getDateFromUTCTimestamp
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductBigRewardRedeemAnnouncementBinding
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class Coin_V2_Product_Big_Reward_Redeem_Announcement_Fragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, so the fragment holds no views after its
     * view hierarchy is destroyed.
     */
    private var _binding: FragmentCoinV2ProductBigRewardRedeemAnnouncementBinding? = null
    /**
     * This throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Resolved lazily through Koin by this named qualifier; the name must match the one the view
     * model is registered under.
     */
    private val viewModel: Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel by inject(qualifier = named("DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel"))

    /**
     * Stays -1 when no arguments were supplied; it is sent to the fetch call and passed on to the
     * form fragment.
     */
    private var productId: Int = -1

    /**
     * Used only when opening the filled-form fragment from the confirm button.
     */
    private var redeemId = -1

    private var productContentImage = ""
    private var productName = ""

    private var productCoverImage = ""
    /**
     * Must hold a number, because the winner branch of observe calls toLong on it; an empty string
     * there makes toLong throw.
     */
    private var productEndDate = ""

    /**
     * A non-empty value switches the winner layout from the confirm button to the shipping
     * details.
     */
    private var productAddress = ""
    /**
     * An empty value selects the first shipping status text; any other value is shown and can be
     * copied.
     */
    private var tracking_number = ""

    private var productLogistic = ""

    /**
     * Enabling the options menu is what routes the toolbar's up arrow to onOptionsItemSelected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Each field falls back to -1 or an empty string when the fragment was created without
        // arguments. Bundle.getString with a default also returns that default for an explicitly
        // stored null, so null address, tracking number and logistic all become "".
        productId = arguments?.getInt(EXTRA_PRODUCT_ID, -1) ?: -1
        redeemId = arguments?.getInt(EXTRA_REDEEM_ID, -1) ?: -1
        productContentImage = arguments?.getString(EXTRA_PRODUCT_CONTENT_IMAGE, "") ?: ""
        productName = arguments?.getString(EXTRA_PRODUCT_NAME, "") ?: ""
        productCoverImage = arguments?.getString(EXTRA_PRODUCT_COVER_IMAGE, "") ?: ""
        productEndDate = arguments?.getString(EXTRA_PRODUCT_END_DATE, "") ?: ""
        productAddress = arguments?.getString(EXTRA_PRODUCT_ADDRESS,"") ?: ""
        tracking_number = arguments?.getString(EXTRA_PRODUCT_TRACKING_NUMBER,"") ?: ""
        productLogistic = arguments?.getString(EXTRA_PRODUCT_LOGISTIC,"") ?: ""
    }

    companion object {
        private const val EXTRA_PRODUCT_ID = "productId"

        private const val EXTRA_PRODUCT_CONTENT_IMAGE = "productContentImage"
        private const val EXTRA_PRODUCT_NAME = "productName"

        private const val EXTRA_PRODUCT_COVER_IMAGE = "productImage"
        private const val EXTRA_PRODUCT_END_DATE = "productEndDate"

        private const val EXTRA_REDEEM_ID = "redeemId"

        private const val EXTRA_PRODUCT_ADDRESS = "EXTRA_PRODUCT_ADDRESS"

        private const val EXTRA_PRODUCT_TRACKING_NUMBER = "EXTRA_PRODUCT_TRACKING_NUMBER"

        private const val EXTRA_PRODUCT_LOGISTIC = "EXTRA_PRODUCT_LOGISTIC"

        /**
         * The only place that fills the argument keys read back in onCreate; address, tracking
         * number and logistic may be null and are stored as null.
         */
        fun newInstance(
            productId: Int,

            product_cover_image: String,
            product_name: String,
            product_content_image: String,
            product_end_date_in_millis: String,
            redeem_id : Int,
            product_address : String?,
            tracking_number : String?,
            product_logistic: String?) =
            Coin_V2_Product_Big_Reward_Redeem_Announcement_Fragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_PRODUCT_ID, productId)
                    putInt(EXTRA_REDEEM_ID, redeem_id)
                    putString(EXTRA_PRODUCT_CONTENT_IMAGE, product_content_image)
                    putString(EXTRA_PRODUCT_NAME, product_name)
                    putString(EXTRA_PRODUCT_TRACKING_NUMBER,tracking_number)
                    putString(EXTRA_PRODUCT_COVER_IMAGE, product_cover_image)
                    putString(EXTRA_PRODUCT_END_DATE, product_end_date_in_millis)
                    putString(EXTRA_PRODUCT_ADDRESS,product_address)
                    putString(EXTRA_PRODUCT_LOGISTIC,product_logistic)
                }
            }
    }

    /**
     * The layout is inflated with attachToRoot false because the fragment manager adds the
     * returned root to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentCoinV2ProductBigRewardRedeemAnnouncementBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing the binding here means any binding access after this point throws, so callbacks
     * touching views must be tied to viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * setup runs before observe so every optional view is already hidden when a result arrives.
     * LiveData hands its current value to an observer once it becomes active, so a value set
     * during the fetch is not lost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        setToolbar()
        observe()
        addListenerToView(view)
    }

    /**
     * Assumes the host is an AppCompatActivity and that the layout has a toolbar; view is non-null
     * because this runs from onViewCreated. It hides the title and shows a grey back arrow.
     */
    private fun setToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(view!!.findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    /**
     * Every selected item, including the up arrow, pops the back stack before the call is passed
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    private fun setup() {

        viewModel.fetchLuckyRedeemCurator(productId)

        binding.tvProductName.text = productName
        binding.tvProductName2.text = productName

        // The content image is loaded only when a URL was given. The cover image below is
        // requested even when empty, with colorBlack as its error drawable.
        if (productContentImage.isNotEmpty()){
            GlideApp.with(requireContext())
                .load(productContentImage)
                .error(R.color.colorBlack)
                .placeholder(R.color.colorPink250)
                .into(binding.ivProduct2)
        }


        GlideApp.with(requireContext())
            .load(productCoverImage)
            .error(R.color.colorBlack)
            .placeholder(R.color.colorPink250)
            .into(binding.ivProduct)

        // Both result labels, both bottom layouts, the deadline text and the confirm button start
        // hidden; observe shows the ones that fit the result.
        binding.tvLebel1.visibility = View.GONE
        binding.tvLebel2.visibility = View.GONE

        binding.layoutBottomUnlucky.visibility = View.GONE
        binding.layoutBottomLucky.visibility = View.GONE


        binding.tvRedeemBefore.visibility = View.GONE
        binding.btnConfirm.visibility = View.GONE

    }

    private fun observe() {
        // Tied to viewLifecycleOwner, so emissions stop after onDestroyView and the binding is
        // never read while null.
        viewModel.luckyRedeemCuratorLiveData.observe(viewLifecycleOwner, Observer { curator ->
            val curatorId = LoginUtil.getCuratorId()
            // A null curator and a curator whose id is -1 both count as "no result yet" and lead
            // to the toast-and-pop branch.
            if ((curator?.id ?: -1) != -1) {
                // The current user won only when the logged-in curator id equals the winner's id;
                // -1 cannot match here because it was ruled out above.
                if (curatorId == (curator?.id ?: -1)) {

                    // Lucky
                    binding.tvLebel1.text = "คุณนั่นเอง!"
                    binding.tvLebel2.text = "ยินดีด้วยค่า"


                    binding.tvLebel1.visibility = View.VISIBLE
                    binding.tvLebel2.visibility = View.VISIBLE

                    GlideApp.with(requireContext())
                        .load(R.drawable.coin_v2_sis_head_love)
                        .error(R.color.colorBlack)
                        .placeholder(R.color.colorPink250)
                        .into(binding.ivSisHead)

                    // Lucky
                    binding.layoutBottomUnlucky.visibility = View.GONE
                    binding.layoutBottomLucky.visibility = View.VISIBLE


                    // check if current time is before redeem deadline
                    // 1.deadline date

                    val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
                    // The end date is turned into a dd-MM-yyyy string and parsed back, which sets
                    // c1 to local midnight of that day. Adding 15 days turns the 20th of a 30-day
                    // month into the 5th of the following month.
                    val dateStringFromTimestamp =
                        convertTimeStampToDateString(productEndDate.toLong())
                    val c1 = Calendar.getInstance()
                    try {
                        // If parsing fails, c1 keeps the current time, so the deadline becomes 15
                        // days from now.
                        c1.time = simpleDateFormat.parse(dateStringFromTimestamp)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    c1.add(Calendar.DATE, 15)
                    // date5 is both the date printed in the notice and the start of the deadline
                    // computation below.
                    val date5 = simpleDateFormat.format(c1.time)

                    // Redeem deadline period
                    val formatter1: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                    // Seconds at local midnight of date5 are formatted again by
                    // getDateFromUTCTimestamp and parsed back further down; the deadline used is
                    // whatever day that round trip yields.
                    val redeemDeadlineinDateTime = formatter1.parse(date5)!!.time / 1000
                    val stringRedeemDeadline = getDateFromUTCTimestamp(redeemDeadlineinDateTime,"dd-MM-yyyy")

                    // 2. check current time (timestamp in seconds)

                    try {
                        c1.time = simpleDateFormat.parse(stringRedeemDeadline)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    val newString = simpleDateFormat.format(c1.time)

                    // Midnight at the start of the resulting day, in seconds. If the round trip
                    // keeps date5, a confirm on date5 itself is refused.
                    val redeemDeadlineInMillis = formatter1.parse(newString)!!.time
                    val redeemDeadlineInSeconds = redeemDeadlineInMillis / 1000


                    binding.tvRedeemBefore.visibility = View.VISIBLE
                    binding.tvRedeemBefore.text = "*กรุณายืนยันสิทธิ์รับของรางวัลก่อนถึงวันที่$date5"

                    binding.btnConfirm.visibility = View.VISIBLE
                    // The form fragment is added on top rather than replacing this one, so
                    // pressing back returns here.
                    binding.btnConfirm.setOnClickListener {
                        // Read on each click, so a screen left open past the deadline refuses.
                        val currentTimeInSecond  = System.currentTimeMillis()/1000

                        // A strict comparison: exactly at the deadline second the toast is shown
                        // instead of the form.
                        if (currentTimeInSecond < redeemDeadlineInSeconds) {
                            // Redeem allow
                            parentFragmentManager.beginTransaction()
                                .add(
                                    R.id.fragment_container_in_new_main_activity,
                                    Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Fragment.newInstance(
                                        productId,
                                        productContentImage,
                                        productName,
                                        productCoverImage,
                                        redeemId
                                    )
                                )
                                .addToBackStack(null)
                                .commit()
                        } else {
                            // Redeem time out
                            ScreenUtil.showToast(requireContext(),"เกินกำหนดเวลาแล้ว ไม่สามารถยืนยันรับของรางวัล")
                        }
                    }

                    // Hides the deadline text and confirm button shown just above and reveals the
                    // address, status, tracking and logistic rows. The click listener set above
                    // stays attached to the hidden button.
                    if (productAddress.isNotEmpty()){
                        binding.tvRedeemBefore.visibility = View.GONE
                        binding.btnConfirm.visibility = View.GONE

                        binding.tvPleaseConfirmAddressNext.visibility = View.GONE

                        binding.tvAddressLabel.visibility = View.VISIBLE
                        binding.tvAddress.visibility = View.VISIBLE

                        binding.tvProductStatusLabel.visibility = View.VISIBLE
                        binding.tvProductStatus.visibility = View.VISIBLE

                        binding.tvTrackingNumberLabel.visibility = View.VISIBLE
                        binding.tvTrackingNumber.visibility = View.VISIBLE

                        binding.layoutTrackingNumber.visibility = View.VISIBLE

                        binding.layoutProductStatus.visibility = View.VISIBLE

                        binding.layoutLogistic.visibility = View.VISIBLE
                        binding.tvTrackingNumberLabel.visibility = View.VISIBLE

                        binding.tvLogistic.text = productLogistic

                        binding.tvAddress.text = productAddress

                        // Both branches keep the tracking layout visible; only the status text
                        // differs, and the copy action is wired up only when a number exists.
                        if (tracking_number.isEmpty()){
                            binding.tvProductStatus.text = "เตรียมการจัดส่ง"
                            binding.layoutTrackingNumber.visibility = View.VISIBLE
                        }else{
                            binding.layoutTrackingNumber.visibility = View.VISIBLE
                            binding.tvProductStatus.text = "จัดส่งแล้ว"
                            binding.tvTrackingNumber.text = tracking_number

                            binding.tvCopy.setOnClickListener {
                                // Puts the tracking number on the system clipboard as plain text,
                                // then shows that same number in a toast.
                                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                                val clip = ClipData.newPlainText("text label", tracking_number)
                                clipboard!!.setPrimaryClip(clip)

                                ScreenUtil.showToast(requireContext(),tracking_number)

                            }
                        }
                    }
                } else {

                    // Unlucky
                    binding.tvLebel1.text = "น่าเสียดายจัง"
                    // The loser layout hides the second product name and image, then shows the
                    // winner's picture, follower count and name.
                    binding.tvLebel2.text = "พลาดโอกาสไปแล้ว"
                    binding.tvProductName2.visibility = View.GONE
                    binding.ivProduct2.visibility = View.GONE

                    binding.tvLebel1.visibility = View.VISIBLE
                    binding.tvLebel2.visibility = View.VISIBLE

                    GlideApp.with(requireContext())
                        .load(R.drawable.coin_v2_sis_head_cry)
                        .error(R.color.colorBlack)
                        .placeholder(R.color.colorPink250)
                        .into(binding.ivSisHead)

                    // Unlucky
                    binding.layoutBottomUnlucky.visibility = View.VISIBLE
                    binding.layoutBottomLucky.visibility = View.GONE

                    GlideApp.with(requireContext())
                        .load(curator?.image)
                        .error(R.color.colorBlack)
                        .placeholder(R.color.colorPink250)
                        .into(binding.ivUserProfile)

                    // With a follower count of 120 this reads "120Followers", with no space
                    // between the number and the word.
                    binding.tvUserFollower.text = curator?.followerCount.toString() + "Followers"
                    binding.tvUsername.text = curator?.name

                    // Opens the winner's profile, passing the winner's curator id under the extra
                    // key "curatorIdForOtherProfileActivity".
                    binding.layoutLuckyCurator.setOnClickListener {
                        val intent = Intent(requireContext(), OtherProfileActivity::class.java).apply {
                            putExtra("curatorIdForOtherProfileActivity", curator?.id)
                        }
                        startActivity(intent)
                    }
                }
            } else {
                // Runs for each emission that has no winner, so this screen closes again right
                // after opening whenever the result is missing.
                ScreenUtil.showToast(requireContext(),"ยังไม่ประกาศผลรางวัล")
                parentFragmentManager.popBackStack()
            }

        })

    }

    /**
     * This override and the lifecycle overrides below it only call the superclass.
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

    /**
     * The body is empty, so the call at the end of onViewCreated adds nothing; the screen's click
     * listeners are set in observe.
     */
    private fun addListenerToView(view: View) {

    }


}
