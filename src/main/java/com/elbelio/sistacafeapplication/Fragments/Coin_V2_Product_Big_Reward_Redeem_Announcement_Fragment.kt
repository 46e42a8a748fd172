/*
 * Shows the result of a big-reward lucky draw for one product and, when the logged-in curator won,
 * the claim and delivery flow. newInstance packs the product and redeem details into arguments,
 * and onCreate copies them into fields. onViewCreated hides the result views, sets up the toolbar,
 * asks the view model for the winning curator and observes the answer. The observer compares the
 * winner's id with the logged-in curator's id: a match shows a claim deadline and confirm button,
 * or delivery details once an address exists, while a mismatch shows the winner's profile. A
 * missing winner shows a toast and leaves the screen.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.ClipboardManager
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
import com.elbelio.sistacafeapplication.feature_coin.GetLuckyRedeemCuratorQuery
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductBigRewardRedeemAnnouncementBinding
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class Coin_V2_Product_Big_Reward_Redeem_Announcement_Fragment : Fragment() {

	private val qualifier = named("DI_NAME_Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel")
	/**
	 * Resolved from Koin by qualifier on first access, which is the fetch call in setup.
	 * LazyThreadSafetyMode.NONE does no locking, so only one thread, the main thread here, should
	 * touch it.
	 */
	private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
		getKoin().get<Coin_V2_Product_Big_Reward_Redeem_Announcement_ViewModel>(
			qualifier,
			null
		)
	}

	private var _binding: FragmentCoinV2ProductBigRewardRedeemAnnouncementBinding? = null
	/**
	 * Valid only between onCreateView, which sets _binding, and onDestroy, which clears it; any
	 * access outside that window throws.
	 */
	private val binding get() = _binding!!


	/**
	 * Filled from the arguments in onCreate, where -1 and "" stand for a value that was not
	 * passed.
	 */
	private var productId:Int= -1
	private var redeemId:Int= -1
	private var productContentImage:String= ""
	private var productName:String= ""
	private var productCoverImage:String= ""
	/**
	 * Holds a numeric timestamp as text; the observer converts it with toLong before building the
	 * claim deadline.
	 */
	private var productEndDate:String= ""
	private var productAddress:String= ""
	private var tracking_number:String= ""
	private var productLogistic:String= ""
	companion object {
		private const val EXTRA_PRODUCT_ID = "productId"
		private const val EXTRA_PRODUCT_CONTENT_IMAGE = "productContentImage"
		private const val EXTRA_PRODUCT_COVER_IMAGE = "productImage"
		private const val EXTRA_PRODUCT_NAME = "productName"
		private const val EXTRA_PRODUCT_LOGISTIC = "EXTRA_PRODUCT_LOGISTIC"
		private const val EXTRA_PRODUCT_END_DATE = "productEndDate"
		private const val EXTRA_REDEEM_ID = "redeemId"
		private const val EXTRA_PRODUCT_ADDRESS = "EXTRA_PRODUCT_ADDRESS"
		private const val EXTRA_PRODUCT_TRACKING_NUMBER = "EXTRA_PRODUCT_TRACKING_NUMBER"
		/**
		 * The nullable address, tracking number and logistic may be stored as null.
		 * Bundle.getString with a default returns that default for null values, so onCreate turns
		 * them into "", and later checks treat empty as not given.
		 */
		fun newInstance(
			productId: Int,
			product_cover_image: String,
			product_name: String,
			product_content_image: String,
			product_end_date_in_millis:String,
			redeem_id:Int,
			product_address:String?,
			tracking_number:String?,
			product_logistic:String?
		):
				Coin_V2_Product_Big_Reward_Redeem_Announcement_Fragment {
			val fragment = Coin_V2_Product_Big_Reward_Redeem_Announcement_Fragment()
			val args = Bundle()
			args.putInt(EXTRA_PRODUCT_ID, productId)
			args.putInt(EXTRA_REDEEM_ID, redeem_id)
			args.putString(EXTRA_PRODUCT_CONTENT_IMAGE, product_content_image)
			args.putString(EXTRA_PRODUCT_NAME, product_name)
			args.putString(EXTRA_PRODUCT_TRACKING_NUMBER, tracking_number)
			args.putString(EXTRA_PRODUCT_COVER_IMAGE, product_cover_image)
			args.putString(EXTRA_PRODUCT_END_DATE, product_end_date_in_millis)
			args.putString(EXTRA_PRODUCT_ADDRESS, product_address)
			args.putString(EXTRA_PRODUCT_LOGISTIC, product_logistic)
			fragment.arguments = args
			return fragment
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without this the toolbar's home arrow would not be delivered to onOptionsItemSelected.
		setHasOptionsMenu(true)

		productId = arguments?.getInt(EXTRA_PRODUCT_ID, -1) ?: -1
		redeemId = arguments?.getInt(EXTRA_REDEEM_ID, -1) ?: -1
		productContentImage = arguments?.getString(EXTRA_PRODUCT_CONTENT_IMAGE, "") ?: ""
		productName = arguments?.getString(EXTRA_PRODUCT_NAME, "") ?: ""
		productCoverImage = arguments?.getString(EXTRA_PRODUCT_COVER_IMAGE, "") ?: ""
		productEndDate = arguments?.getString(EXTRA_PRODUCT_END_DATE, "") ?: ""
		productAddress = arguments?.getString(EXTRA_PRODUCT_ADDRESS, "") ?: ""
		tracking_number = arguments?.getString(EXTRA_PRODUCT_TRACKING_NUMBER, "") ?: ""
		productLogistic = arguments?.getString(EXTRA_PRODUCT_LOGISTIC, "") ?: ""
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflate the layout for this fragment
		_binding = FragmentCoinV2ProductBigRewardRedeemAnnouncementBinding.inflate(inflater, container, false)
		val rootView = binding.root
		return rootView
	}
	override fun onDestroy() {
		super.onDestroy()
		_binding = null
	}

	/**
	 * setup runs before observe so every result view is already hidden when LiveData delivers a
	 * value. setToolbar can use view here because the view already exists once onViewCreated is
	 * called.
	 */
	override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
		super.onViewCreated(v, savedInstanceState)
		setup()
		setToolbar()
		observe()
		addListenerToView(v)
	}
	/**
	 * Assumes the host is an AppCompatActivity and the inflated layout contains R.id.toolbar;
	 * otherwise the cast or findViewById fails.
	 */
	private fun setToolbar() {
		(activity as AppCompatActivity).setSupportActionBar(view!!.findViewById(R.id.toolbar) as Toolbar)
		(activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
		(activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
		(activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
		(activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
	}
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Every menu item, not only the home arrow, pops this fragment off the parent's back
		// stack.
		parentFragmentManager.popBackStack()
		return super.onOptionsItemSelected(item)

	}


	private fun setup(){
		// Starts the fetch; the result arrives asynchronously through luckyRedeemCuratorLiveData
		// in observe.
		viewModel.fetchLuckyRedeemCurator(productId)
		binding.tvProductName.text = productName
		binding.tvProductName2.text = productName
		// The content image is loaded only when a URL was passed. The cover below is always
		// requested, and a black error color shows if loading fails.
		if(productContentImage.isNotEmpty()){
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


		// Both outcome layouts, the labels, the deadline text and the confirm button stay hidden
		// until the observer picks a branch.
		binding.tvLebel1.visibility = View.GONE
		binding.tvLebel2.visibility = View.GONE
		binding.layoutBottomUnlucky.visibility = View.GONE
		binding.layoutBottomLucky.visibility = View.GONE
		binding.tvRedeemBefore.visibility = View.GONE
		binding.btnConfirm.visibility = View.GONE


	}

	private fun observe(){
		// Tied to viewLifecycleOwner, so updates stop once this fragment's view is destroyed.
		viewModel.luckyRedeemCuratorLiveData.observe(viewLifecycleOwner, object: Observer<GetLuckyRedeemCuratorQuery.GetLuckyRedeemCurator> {
			override fun onChanged(t: GetLuckyRedeemCuratorQuery.GetLuckyRedeemCurator?) {
				val curatorId = LoginUtil.getCuratorId()
				// A null result or null id becomes -1, which means no winner has been announced
				// yet.
				val luckyId = t?.id ?: -1
				if(luckyId != -1){

					// Winner branch: the logged-in curator's id equals the winning id.
					if(curatorId == luckyId){
						binding.tvLebel1.text = "คุณนั่นเอง!"
						binding.tvLebel2.text = "ยินดีด้วยค่า"
						binding.tvLebel1.visibility = View.VISIBLE
						binding.tvLebel2.visibility = View.VISIBLE

						GlideApp.with(requireContext())
							.load(R.drawable.coin_v2_sis_head_love)
							.error(R.color.colorBlack)
							.placeholder(R.color.colorPink250)
							.into(binding.ivSisHead)

						binding.layoutBottomUnlucky.visibility = View.GONE
						binding.layoutBottomLucky.visibility = View.VISIBLE
						// convert date time productEndDate from timestamp to string
						val dateFormat = SimpleDateFormat("dd-MM-yyyy")
						// The end timestamp becomes a date string that is parsed with the
						// dd-MM-yyyy pattern, giving midnight of the end day. If parsing fails,
						// the calendar keeps the current time from Calendar.getInstance().
						val strProductEndDate = Utils.convertTimeStampToDateString(productEndDate.toLong())
						val calendar = Calendar.getInstance()

						try {
							calendar.time = dateFormat.parse(strProductEndDate)
						} catch (e: ParseException) {
							e.printStackTrace()
						}
						// the prize must be claimed within 15 days after the end date
						calendar.add(Calendar.DATE, 15)

						// d is the deadline day as dd-MM-yyyy. For example, an end date on the
						// 20th of a 30-day month gives the 5th of the next month. The same string
						// appears in tvRedeemBefore.
						val d = dateFormat.format(calendar.time)
						val formatter: DateFormat = SimpleDateFormat("dd-MM-yyyy")
						val value = formatter.parse(d)
						// Seconds at midnight of the deadline day. These go through
						// Utils.getDateFromUTCTimestamp and are parsed again, so lastDayInSecond
						// is midnight of whatever day that round trip produces.
						val expiredRedeemDate = value.time /1000
						//convert expiredRedeemDate to String
						val stringExpiredRedeem = Utils.getDateFromUTCTimestamp(expiredRedeemDate, "dd-MM-yyyy")
						try {
							calendar.time = dateFormat.parse(stringExpiredRedeem)
						} catch (e: ParseException) {
							e.printStackTrace()
						}
						//format date string
						val strCurrentDate = dateFormat.format(calendar.time)
						val value2 = formatter.parse(strCurrentDate)
						val lastDayInSecond = value2.time /1000
						// Captured once, when the result arrives. The click handler compares this
						// stored value, not the time of the click.
						val timeNowInSeconds = System.currentTimeMillis()/1000//number of seconds

						binding.tvRedeemBefore.visibility = View.VISIBLE
						binding.tvRedeemBefore.text = "*กรุณายืนยันสิทธิ์รับของรางวัลก่อนถึงวันที่${d}"

						binding.btnConfirm.visibility = View.VISIBLE
						binding.btnConfirm.setOnClickListener(object : View.OnClickListener{
							override fun onClick(v: View) {
								// The comparison is strict, so once the clock reaches
								// lastDayInSecond only the toast is shown.
								if(timeNowInSeconds < lastDayInSecond){
									// Adds the filled-form fragment over the new main activity's
									// container and records it on the back stack, so Back returns
									// to this screen.
									val transection = parentFragmentManager?.beginTransaction()
									transection?.add(R.id.fragment_container_in_new_main_activity,
										Coin_V2_Product_Big_Reward_Redeem_Announcement_Filled_Form_Fragment
											.newInstance(
												productId,
												productContentImage,
												productName,
												productCoverImage,
												redeemId
											))
									transection?.addToBackStack(null)
									transection?.commit()
								}else{
									ScreenUtil.showToast(requireContext(), "เกินกำหนดเวลาแล้ว ไม่สามารถยืนยันรับของรางวัล")
								}

							}
						})


						// A non-empty address means the claim was already confirmed. The deadline
						// text and confirm button are hidden again, and the address, status,
						// logistic and tracking sections are shown instead.
						if(productAddress.isNotEmpty()){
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
							binding.tvLogistic.text = "$productLogistic"
							binding.tvAddress.text = "$productAddress"
							//check tracking number
							if(tracking_number.isEmpty()){
								// With no tracking number the status reads as preparing shipment,
								// but the tracking layout stays visible.
								binding.tvProductStatus.text = "เตรียมการจัดส่ง"
								// no tracking number yet in this case
								binding.layoutTrackingNumber.visibility = View.VISIBLE

							}else{
								binding.layoutTrackingNumber.visibility = View.VISIBLE
								binding.tvProductStatus.text = "จัดส่งแล้ว"
								binding.tvTrackingNumber.text = tracking_number
								// The copy action is wired only when a tracking number exists.
								binding.tvCopy.setOnClickListener(object : View.OnClickListener{
									override fun onClick(v: View) {
										// Below Honeycomb this uses the older
										// android.text.ClipboardManager text setter; otherwise it
										// sets a plain-text ClipData as the primary clip. Both
										// branches toast the copied number.
										if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
											val clipboard =
												requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
											clipboard.text = tracking_number
											ScreenUtil.showToast(requireContext(), "$tracking_number")

										} else {
											val clipboard =
												requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
											val clip = ClipData.newPlainText("text label", tracking_number)
											clipboard.setPrimaryClip(clip)
											ScreenUtil.showToast(requireContext(), "$tracking_number")
										}
									}
								})


							}
						}

					}else{
						// Other-winner branch: the second product image and name are hidden, and
						// the winner's avatar, follower count and name from the result are shown.
						binding.tvLebel1.text = "น่าเสียดายจัง"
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

						binding.layoutBottomUnlucky.visibility = View.VISIBLE
						binding.layoutBottomLucky.visibility = View.GONE
						// show the lucky curator's profile, followers and username

						GlideApp.with(requireContext())
							.load(t?.image)
							.error(R.color.colorBlack)
							.placeholder(R.color.colorPink250)
							.into(binding.ivUserProfile)
						binding.tvUserFollower.text = "${t?.followerCount}Followers"
						binding.tvUsername.text = t?.name

						binding.layoutLuckyCurator.setOnClickListener(object : View.OnClickListener{
							override fun onClick(v: View) {
								val intent = Intent(requireContext(), OtherProfileActivity::class.java)
								// Opens the winner's profile by passing the result's id under the
								// key that OtherProfileActivity reads.
								intent.putExtra("curatorIdForOtherProfileActivity",t?.id)
								startActivity(intent)
							}
						})

					}

				}else{
					// No announced winner: the user is told so and this fragment is popped right
					// away.
					ScreenUtil.showToast(requireContext(), "ยังไม่ประกาศผลรางวัล")
					parentFragmentManager.popBackStack()
				}
			}

		})

	}
	
	/**
	 * These lifecycle overrides only delegate to the superclass.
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
	
	private fun addListenerToView(v: View) {}
}
