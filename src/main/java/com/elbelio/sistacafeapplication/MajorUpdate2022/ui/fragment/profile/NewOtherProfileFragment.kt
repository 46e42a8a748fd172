/*
 * Shows another user's profile: it fetches that user's profile, review count, follower and
 * following counts, and fills the header, social-link icons and follow button from the results.
 * onViewCreated reads the curator id, starts the fetches through ProfileReviewFeedViewModel and
 * wires every click handler. observeData turns each LiveData result into view updates; states
 * other than Success are ignored, except for follow errors. The isFollow field is shared by the
 * follow button, the profile observer and the follow/unfollow observers. A bottom sheet lets the
 * user pick a report reason, or type one, and the reportState field carries that choice between
 * the list callback and the send button.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.elbelio.sistacafeapplication.Adapters.FromTagVersion3Adapter
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.profile.ProfileReviewAdapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.suggest.ReportUserRVAdapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.NewFollowManagementActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileReviewFeedViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileSharedViewModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.FragmentNewOtherProfileBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery
import com.elbelio.sistacafeapplication.type.ReportType
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.stfalcon.imageviewer.StfalconImageViewer

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also implements AppBarLayout.OnOffsetChangedListener so that pull-to-refresh is only enabled
 * while the collapsing app bar is fully expanded.
 */
class NewOtherProfileFragment : Fragment(), AppBarLayout.OnOffsetChangedListener {


    /**
     * Lazily inflated on first access, so every onCreateView call on the same fragment instance
     * returns this one binding and its root view.
     */
    private val binding: FragmentNewOtherProfileBinding by lazy {
        FragmentNewOtherProfileBinding.inflate(layoutInflater)
    }

    /**
     * The Koin-provided view model does the network calls and exposes their results as LiveData.
     * The activity-scoped shared view model below passes the curator id and name to other
     * components in the same activity.
     */
    private val viewModel: ProfileReviewFeedViewModel by viewModel()
    private val sharedViewModel by activityViewModels<ProfileSharedViewModel>()


    private lateinit var reportUserRVAdapter : ReportUserRVAdapter
    private lateinit var reportUserBottomSheet : BottomSheetDialog
    /**
     * Holds the statement of the chosen report reason, or the trimmed typed reason once send is
     * pressed. It stays null until a reason is picked, which the send handler uses to ask the user
     * to choose one.
     */
    private var reportState : String? = null
    private var curatorId : Int = 0
    /**
     * Local follow flag. It is flipped optimistically on click, overwritten from the profile's
     * is_follow, and rolled back when a follow or unfollow request reports an error.
     */
    private var isFollow : Boolean = false


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

            // The menu provider only handles the toolbar's home/up item, by forwarding it as a
            // back press. Tying it to viewLifecycleOwner with RESUMED means it is added while the
            // view is resumed and removed with the view.
            val menuHost: MenuHost = requireActivity()
            menuHost.addMenuProvider(object: MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == android.R.id.home){
                        requireActivity().onBackPressed()
                        return true
                    }
                    return false
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
            (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 when the key is absent, so without arguments every request below
        // uses id 0.
        arguments?.let { curatorId = it.getInt("curator_id") }

        sharedViewModel.setCuratorId(curatorId)
        fetchData(curatorId)
        // The adapter must exist before observeData runs, because observeData ends by submitting
        // the report reasons to it.
        reportUserRVAdapter = ReportUserRVAdapter {
            onReportReasonClick(item = it)
        }
        // Observers are attached after fetchData has started the requests; LiveData still hands
        // each observer the latest value once it is active, so results are not lost.
        observeData()

        // The sheet is built once per view and reused for every show. Its layout must contain the
        // rv_report_radio_btn, textViewReport, btn_close, btn_send_report and edt_other views, or
        // the !! lookups throw.
        reportUserBottomSheet = BottomSheetDialog(requireContext(), R.style.SuggestDetailBottomSheetTheme)
        reportUserBottomSheet.setContentView(R.layout.suggest_detail_report_bottom_dialog)

        val rvReportRadioBtn: RecyclerView = reportUserBottomSheet.findViewById(R.id.rv_report_radio_btn)!!
        val textViewReport : TextView = reportUserBottomSheet.findViewById(R.id.textViewReport)!!
        val closeButton : ImageView = reportUserBottomSheet.findViewById(R.id.btn_close)!!

        rvReportRadioBtn.adapter = reportUserRVAdapter
        textViewReport.text = getString(R.string.report_user_text_th)

        closeButton.setOnClickListener {
            reportUserBottomSheet.dismiss()
        }

        // Shows the report sheet and binds its send button. The actual choice comes from
        // onReportReasonClick through reportState.
        binding.btnMore.setOnClickListener {
            reportUserBottomSheet.show()
            val closeReportDialog = reportUserBottomSheet

            val closeDialog = reportUserBottomSheet.findViewById<ImageView>(R.id.btn_close)!!
            closeDialog.setOnClickListener{
                reportUserBottomSheet.dismiss()
            }

            val reportButton = reportUserBottomSheet.findViewById<Button>(R.id.btn_send_report)!!
            reportButton.setOnClickListener {
                val reasonValue : String
                // For the free-text reason, or after an earlier empty typed reason, the typed text
                // replaces reportState. For example, "  spam  " becomes "spam". An empty trimmed
                // text leaves reportState as "", so neither branch below runs.
                if (reportState == "อื่น ๆ" || reportState == ""){
                    val reasonEditText = reportUserBottomSheet.findViewById<EditText>(R.id.edt_other)!!
                    if (reasonEditText.text != null) {
                        reasonValue = reasonEditText.text.toString().trim()
                        reportState = reasonValue
                    }
                }

                // A non-empty reason clears the text field, shows the confirmation toast and
                // dismisses the sheet. The handler itself makes no view-model call.
                if (reportState != null) {
                    if (reportState!!.isNotEmpty()) {
                        reportUserBottomSheet.findViewById<EditText>(R.id.edt_other)!!.setText("")
                        reportUserBottomSheet.onDetachedFromWindow()
                        Toast.makeText(requireContext(), "ได้รับข้อมูลรายงานเรียบร้อยแล้ว",
                            Toast.LENGTH_SHORT).show()
                        closeReportDialog.dismiss()
                        closeReportDialog.onDetachedFromWindow()
                    }
                } else {
                    // Reached only while no reason has been picked at all, i.e. reportState is
                    // still null.
                    Toast.makeText(
                        closeReportDialog.context,
                        "โปรดเลือกเหตุผลในการรายงาน",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Refetches all four profile requests and hides the spinner after a fixed 1000 ms,
        // independent of when the responses arrive.
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchData(curatorId!!)
            // MainScope runs on the main dispatcher, so the refreshing flag is changed on the UI
            // thread.
            MainScope().launch {
                delay(1000)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        // page viewer section
        val tabName = arrayOf(
            "SIS ป้ายยา", "บทความ"
        )

        // Two pages (review feed and articles), labelled and iconised by the mediator below.
        // reduceDragSensitivity is an extension declared inside MajorUpdateConst, which is why it
        // is called within run.
        binding.viewPager2.adapter = ProfileReviewAdapter(childFragmentManager, lifecycle, "NewOtherProfileFragment")
        MajorUpdateConst.run { binding.viewPager2.reduceDragSensitivity() }
        // With saving disabled, the pager does not store or restore its own view state, such as
        // the current page, across view recreation.
        binding.viewPager2.isSaveEnabled = false

        // Position 0 gets the first tab name with the review icon and position 1 the second with
        // the article icon. Any other position would get neither text nor icon.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            if (position == 0){
                tab.text = tabName[position]
                tab.setIcon(R.drawable.profile_icon_article_review)
            }else if (position == 1){
                tab.text = tabName[position]
                tab.setIcon(R.drawable.profile_icon_article)
            }
        }.attach()

        // Toggles following optimistically: it sends unfollow or follow with a bearer token, flips
        // isFollow and restyles the button at once. The pushFollow and pushUnFollow observers
        // later refresh the count or roll the flag back.
        binding.btnFollow.setOnClickListener{
            if (isFollow){
                val getToken = "Bearer ${LoginUtil.getAccessToken("ProfileOfOtherFragment callUnFollowApi")}"
                viewModel.pressUnfollow(getToken,curatorId!!)
                isFollow = false
            }else{
                val getToken = "Bearer ${LoginUtil.getAccessToken("ProfileOfOtherFragment callFollowApi")}"
                viewModel.pressFollow(getToken, FollowRequestModel(curatorId!!))
                isFollow = true
            }
            followButtonState(isFollow = isFollow)
        }

        // Both counters open the same follow-management screen with the displayed name and the
        // curator id. SelectTab 0 is passed here and 1 for the following counter below.
        binding.txtFollowerNumber.setOnClickListener{
            val intent = Intent(requireContext(), NewFollowManagementActivity::class.java)
            intent.putExtra("CuratorName", binding.txtProfileName.text.toString())
            intent.putExtra("CuratorId", curatorId!!)
            intent.putExtra("SelectTab", 0)
            startActivity(intent)
        }

        binding.txtFollowingNumber.setOnClickListener{
            val intent = Intent(requireContext(), NewFollowManagementActivity::class.java)
            intent.putExtra("CuratorName", binding.txtProfileName.text.toString())
            intent.putExtra("CuratorId", curatorId!!)
            intent.putExtra("SelectTab", 1)
            startActivity(intent)
        }
    }

    /**
     * Starts four independent requests for one curator. Only the profile call carries the bearer
     * token. Each result arrives through the LiveData observed in observeData, not as a return
     * value.
     */
    private fun fetchData(curatorId: Int) {
        val getToken = "Bearer ${LoginUtil.getAccessToken("ProfileOfOtherFragment callOtherProfileApi")}"
        viewModel.getOtherProfile(getToken,curatorId)
        viewModel.queryProfileReview(curatorId)
        viewModel.getFollowerCount(curatorId)
        viewModel.getFollowingCount(curatorId)
    }

    @SuppressLint("SetTextI18n")
    private fun observeData() {
        // Shows the total number of the curator's articles matching the review filter, formatted
        // by CoolFormat with 0 as its second argument. It is skipped when articleByFilters is
        // null.
        viewModel.myArticle.observe(viewLifecycleOwner){
            when(it){
                is ViewState.Success ->{
                    if (it.value?.articleByFilters != null){
                        with(it.value?.articleByFilters!!){
                            binding.txtArticleReviewNumber.text =
                                FromTagVersion3Adapter.CoolFormat.coolFormat(totalItems.toDouble(), 0)
                        }
                    }
                }
                else -> {}
            }
        }

        // A Success with a null total shows "0" rather than leaving the previous text. The
        // following counter below follows the same rule.
        viewModel.mFollowerCount.observe(viewLifecycleOwner){
            when(it){
                is ViewState.Success ->{
                    if (it.value?.total != null ){
                        binding.txtFollowerNumber.text =
                            FromTagVersion3Adapter.CoolFormat.coolFormat(it.value?.total?.toDouble()!!, 0)
                    }else{
                        binding.txtFollowerNumber.text = "0"
                    }
                }
                else -> {}
            }
        }

        viewModel.mFollowingCount.observe(viewLifecycleOwner){
            when(it){
                is ViewState.Success ->{
                    if (it.value?.total != null){
                        binding.txtFollowingNumber.text =
                            FromTagVersion3Adapter.CoolFormat.coolFormat(it.value?.total?.toDouble()!!, 0)
                    }else{
                        binding.txtFollowingNumber.text = "0"
                    }
                }
                else -> {}
            }
        }

        // Fills the header from a successful profile response. Each field is handled on its own,
        // and a null field usually leaves that view as the layout or an earlier update left it.
        viewModel.otherProfile.observe(viewLifecycleOwner){


            when(it){
                is ViewState.Success -> {
                   val profile = it.value
                   if (profile != null){
                       with(binding){
                           with(profile){
                               val img = this.image
                               if (img != null){
                                   // The literal "default.png" marks a profile without an uploaded
                                   // picture, so the bundled default drawable is loaded instead of
                                   // requesting that string as a URL.
                                   if (img == "default.png"){
                                       Coil.imageLoader(ivProfileImage.context).enqueue(
                                           ImageRequest.Builder(ivProfileImage.context)
                                               .data(R.drawable.login_default_profile_image)
                                               .target(ivProfileImage)
                                               .build()
                                       )
                                   }else{
                                       Coil.imageLoader(ivProfileImage.context).enqueue(
                                           ImageRequest.Builder(ivProfileImage.context)
                                               .data(img)
                                               .target(ivProfileImage)
                                               .build()
                                       )
                                   }

                                   // Tapping the avatar opens a full-screen viewer over a one-item
                                   // list holding the image string. The viewer loads it with Coil
                                   // and can be dismissed by swiping.
                                   ivProfileImage.setOnClickListener {
                                       val mViewer =
                                           StfalconImageViewer.Builder<String>(
                                               requireContext(),
                                               listOf(img)
                                           ) { view, image ->
                                               Coil.imageLoader(view.context).enqueue(
                                                   ImageRequest.Builder(view.context)
                                                       .data(image)
                                                       .target(view)
                                                       .build()
                                               )
                                           }

                                       with(mViewer) {
                                           this.withBackgroundColorResource(R.color.colorBlackAndStillBlackInDarkMode)
                                           this.withImagesMargin(R.dimen.imageViewDimen)
                                           this.withContainerPadding(R.dimen.imageViewDimen)
                                           this.allowSwipeToDismiss(true)
                                       }

                                       mViewer.show()
                                   }
                               }

                               val name = this.name
                               if (name != null){
                                   txtProfileTitle.text = "$name Profile"
                                   txtProfileName.text = name

                                   sharedViewModel.setCuratorName(name!!)
                               }

                               // filterDisableSpace is an InputFilter declared in MajorUpdateConst
                               // and is set before the introduction text is assigned.
                               txtProfileDetail.filters = arrayOf(MajorUpdateConst.filterDisableSpace)
                               txtProfileDetail.text = this.introduction

                               val detail : String? = this.introduction
                               println(detail)

                               // Gender codes 1 to 4 map to fixed labels. Any other non-null value
                               // makes the view visible while leaving its text unchanged.
                               if (this.gender != null){
                                   when(this.gender){
                                       1 -> txtGender.text = "เพศ : หญิง"
                                       2 -> txtGender.text = "เพศ : ชาย"
                                       3 -> txtGender.text = "เพศ : อื่นๆ"
                                       4 -> txtGender.text = "เพศ : ไม่ระบุ"
                                   }
                                   binding.txtGender.visibility = View.VISIBLE
                               }else{
                                   binding.txtGender.visibility = View.GONE
                               }

                               // Formatting and setting the birthday text are delegated to
                               // MajorUpdateConst.birthDayDateFormat; the view is hidden when no
                               // date is present.
                               val birthDate = birth_date
                               if(birthDate != null){
                                   MajorUpdateConst.birthDayDateFormat(birthDate, txtBirthday)
                                   binding.txtBirthday.visibility = View.VISIBLE
                               }else{
                                   binding.txtBirthday.visibility = View.GONE
                               }

                               val facebook = this.facebook
                               // A non-null link shows the icon only if non-empty. The click opens
                               // it with ACTION_VIEW and shows a toast if starting the activity
                               // throws, for example when no app handles the URI.
                               if (facebook != null){
                                   imvFacebook.visibility =
                                       if (facebook.isNotEmpty()){
                                           View.VISIBLE
                                       }else{
                                           View.GONE
                                       }

                                   imvFacebook.setOnClickListener {
                                       try {
                                           startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(facebook)))
                                       } catch (e: Exception) {
                                           Toast.makeText(requireActivity(),
                                               "Wrong URL",
                                               Toast.LENGTH_SHORT).show()
                                       }
                                   }
                               }

                               val instagram = this.instagram
                               if (instagram != null){
                                   imvInstagram.visibility =
                                       if (instagram.isNotEmpty()){
                                           View.VISIBLE
                                       }else{
                                           View.GONE
                                       }
                                   imvInstagram.setOnClickListener {
                                       val link = instagram.replace("https://www.instagram.com/","")
                                       val uri: Uri = Uri.parse("http://instagram.com/_u/$link")
                                       val likeIng = Intent(Intent.ACTION_VIEW, uri)

                                       // Restricting the intent to the Instagram package makes
                                       // startActivity throw when that app is missing. The catch
                                       // then opens the plain web profile without a package
                                       // restriction, and that second call has no handler of its
                                       // own.
                                       likeIng.setPackage("com.instagram.android")

                                       try {
                                           startActivity(likeIng)
                                       } catch (e: Exception) {
                                           startActivity(
                                               Intent(
                                                   Intent.ACTION_VIEW, Uri.parse("http://instagram.com/$link")
                                               )
                                           )
                                       }
                                   }
                               }

                               val twitter = this.twitter
                               if (twitter != null){
                                   // Removes only the host text, so a plain handle such as "abc"
                                   // passes through unchanged. The intent variable is reassigned
                                   // on every click.
                                   val twStr = twitter.replace("www.twitter.com", "")
                                    var intent = Intent()
                                   imvTwitter.visibility =
                                       if (twitter.isNotEmpty()){
                                           View.VISIBLE
                                       }else{
                                           View.GONE
                                       }
                                   imvTwitter.setOnClickListener {
                                       try {
                                           // get the Twitter app if possible
                                           requireActivity().packageManager.getPackageInfo("com.twitter.android", 0)
                                           intent = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$twStr"))
                                           intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                       } catch (ex: Exception) {
                                           intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$twStr"))
                                       }
                                       startActivity(intent)
                                   }
                               }

                               val website = this.website
                               if (website != null){
                                   imvWebsite.visibility =
                                       if (website.isNotEmpty()){
                                           View.VISIBLE
                                       }else{
                                           View.GONE
                                       }
                                   // Same pattern as the Facebook icon: it is shown only for a
                                   // non-empty link and shows a toast if no activity can open it.
                                   imvWebsite.setOnClickListener {
                                       try {
                                           startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(website)))
                                       } catch (e: Exception) {
                                           Toast.makeText(requireActivity(),
                                               "Wrong URL",
                                               Toast.LENGTH_SHORT).show()
                                       }
                                   }
                               }

                               // The server's is_follow overrides the local flag, so each profile
                               // refresh resyncs the follow button.
                               val follow = this.is_follow
                               if (follow != null) {
                                   isFollow = follow
                                   followButtonState(isFollow)
                               }
                           }
                       }
                   }
                }
                else -> {}
            }
        }

        // A successful follow refetches the follower count. An error resets isFollow to false and
        // restyles the button, undoing the optimistic change made by the click handler.
        viewModel.pushFollow.observe(viewLifecycleOwner){
            when(it){
                is ViewState.Success -> {
                    viewModel.getFollowerCount(curatorId) // for follow count
                }
                is ViewState.Error -> {
                    isFollow = false
                    followButtonState(isFollow = false)
                    Toast.makeText(requireActivity(),
                        "มีปัญหาในการติดต่อกับ Server", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        // Mirror of the follow observer: an unfollow error restores isFollow to true.
        viewModel.pushUnFollow.observe(viewLifecycleOwner){
            when(it){
                is ViewState.Success -> {
                    viewModel.getFollowerCount(curatorId) // for follow count
                }
                is ViewState.Error -> {
                    isFollow = true
                    followButtonState(isFollow = true)
                    Toast.makeText(requireActivity(),
                        "มีปัญหาในการติดต่อกับ Server", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        // Five fixed reasons. Only the last one has an empty id and a non-null type, and its
        // statement is the label that onReportReasonClick and the send handler compare against to
        // switch to free-text input.
        val reportList = listOf(
            ProductReportsQuery.ProductReport(_id = "0", statement = "บัญชีแสปม", type = null),
            ProductReportsQuery.ProductReport(_id = "1", statement = "แอบอ้างเป็นบุคคลอื่น", type = null),
            ProductReportsQuery.ProductReport(_id = "2", statement = "ใช้ชื่อบัญชีหรือโพสต์เนื้อหาไม่เหมาะสม", type = null),
            ProductReportsQuery.ProductReport(_id = "3", statement = "คุกคามหรือมีเจตนาร้ายต่อบุคคลหรือแบรนด์อื่น", type = null),
            ProductReportsQuery.ProductReport(_id = "", statement = "อื่น ๆ", type = ReportType.UNKNOWN__)
        )
        // Requires reportUserRVAdapter to be initialised already, which onViewCreated ensures by
        // creating it before calling observeData.
        reportUserRVAdapter.submitList(reportList)
    }

    /**
     * Following style: pink text on a white tint, a 1 dp pink stroke and 7 dp corners. Not
     * following: white text on a pink tint with the same corner radius. Dimensions go through
     * ScreenUtil.dpToPx.
     */
    private fun followButtonState(isFollow: Boolean) {
        if (isFollow) {
            binding.btnFollow.run {
                text = "กำลังติดตาม"
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPinkFD4C6E
                    )
                )

                this.backgroundTintList = ContextCompat.getColorStateList(
                    requireActivity(),
                    R.color.colorWhite
                )

                this.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPinkFD4C6E
                    )
                )
                this.strokeWidth = ScreenUtil.dpToPx(1)
                this.cornerRadius = ScreenUtil.dpToPx(7)

            }
        } else {
            binding.btnFollow.run {
                text = "ติดตาม"
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorWhite
                    )
                )
                this.backgroundTintList = ContextCompat.getColorStateList(
                    requireActivity(),
                    R.color.colorPinkFD4C6E
                )
                this.cornerRadius = ScreenUtil.dpToPx(7)
            }

        }
    }

    /**
     * Registering in onResume and removing in onPause keeps the offset listener active only while
     * the fragment is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding.AppBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.AppBarLayout.removeOnOffsetChangedListener(this)

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * An offset of 0 means the app bar is fully expanded. Any collapse gives a negative offset and
     * disables pull-to-refresh, so a pull while scrolled inside the page cannot start a refresh.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        binding.swipeRefreshLayout.isEnabled = verticalOffset == 0
    }

    /**
     * Called by the reason list for each pick. It stores the statement, then either enables,
     * focuses and opens the keyboard for the free-text field, or clears and disables it and hides
     * the keyboard.
     */
    private fun onReportReasonClick(item: ProductReportsQuery.ProductReport){
        reportState = item.statement
        if (item.statement == "อื่น ๆ") {
            val returnReason: EditText = reportUserBottomSheet.findViewById(R.id.edt_other)!!
            returnReason.isEnabled = true
            returnReason.requestFocus()

            val imm =
                requireActivity().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                reportUserBottomSheet.findViewById<EditText>(R.id.edt_other)!!,
                0)
        } else {
            // Clearing the field here means a typed reason does not carry over once a fixed reason
            // is picked.
            val returnReason: EditText = reportUserBottomSheet.findViewById(R.id.edt_other)!!
            returnReason.setText("")
            returnReason.isEnabled = false
            val imm =
                requireActivity().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(returnReason.windowToken, 0)
        }
    }

}
