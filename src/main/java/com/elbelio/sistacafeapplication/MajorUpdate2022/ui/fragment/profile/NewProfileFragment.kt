/*
 * Shows the current user's profile screen: header details, follower and following counts, a review
 * count and a two-tab pager of the user's content. fetchData asks the ProfileReviewFeedViewModel
 * for the profile, reviews and both counts. observeData binds each LiveData result into the view
 * binding, and only Success states change the screen. Fetching runs on view creation, on every
 * onResume and on swipe-to-refresh. The app bar offset listener turns pull-to-refresh on only
 * while the header is fully expanded. The activity-scoped shared view model receives the curator
 * id and name so other screens in the same activity can read them.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator

import coil.load

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Activities.EditProfileActivity
import com.elbelio.sistacafeapplication.Activities.ProfileSettingActivity
import com.elbelio.sistacafeapplication.Adapters.FromTagVersion3Adapter.CoolFormat
import com.elbelio.sistacafeapplication.Auth.LoginUtil.curatorId
import com.elbelio.sistacafeapplication.Auth.LoginUtil.getAccessToken
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.profile.ProfileReviewAdapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile.NewFollowManagementActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst.birthdayFormat
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst.filterDisableSpace
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst.reduceDragSensitivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileReviewFeedViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile.ProfileSharedViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentNewProfileBinding
import com.stfalcon.imageviewer.StfalconImageViewer

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewProfileFragment : Fragment(), AppBarLayout.OnOffsetChangedListener {

    private var _binding: FragmentNewProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    private lateinit var profileReviewAdapter: ProfileReviewAdapter

    private var refreshRequire = true
    /**
     * Set from the "FromNewProfileActivity" argument; when true, the fragment takes over the host
     * activity's toolbar and adds an up button.
     */
    private var fromNewProfileActivity = false

    /**
     * Resolved by Koin and scoped to this fragment, so it is recreated along with the fragment.
     */
    private val viewModel: ProfileReviewFeedViewModel by viewModel()
    /**
     * Scoped to the host activity, so the curator id and name set here are visible to any fragment
     * sharing that activity.
     */
    private val sharedViewModel: ProfileSharedViewModel by activityViewModels()

    /**
     * Stays empty until a profile arrives whose image is not "default.png"; both settings entry
     * points read it when clicked.
     */
    private var profileImgUrl: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        Log.d("LifeCycle", "NewProfileFragment ON CREATE VIEW")
        _binding = FragmentNewProfileBinding.inflate(inflater, container, false)

        // getBoolean returns a non-null Boolean, false when the key is missing, so this branch
        // runs whenever an arguments bundle exists; the else branch runs only when arguments is
        // null.
        if (arguments?.getBoolean("FromNewProfileActivity") != null) {
            fromNewProfileActivity = arguments?.getBoolean("FromNewProfileActivity")!!

            if (fromNewProfileActivity) {
                // Registered with viewLifecycleOwner at RESUMED, so the provider is active only
                // while the view is resumed and is removed when the view is destroyed; the empty
                // onCreateMenu adds no items.
                requireActivity().addMenuProvider(object : MenuProvider {
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    }

                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                        // Handle the menu selection
                        return when (menuItem.itemId) {
                            // The toolbar's up arrow reports android.R.id.home and is routed to
                            // the activity's back handling; other items return false so other
                            // handlers still see them.
                            android.R.id.home -> {
                                requireActivity().onBackPressed()
                                true
                            }
                            else -> false
                        }
                    }

                }, viewLifecycleOwner, Lifecycle.State.RESUMED)

                (activity as AppCompatActivity).apply {
                    // Requires the host to be an AppCompatActivity; the cast throws otherwise.
                    setSupportActionBar(binding.toolbar)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
        } else {
            // Without an arguments bundle no up button is added, so the title's end margin is
            // removed.
            val params =
                binding.txtProfileTitle.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = 0
            binding.txtProfileTitle.layoutParams = params
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Given childFragmentManager and this fragment's lifecycle, so pages it creates belong to
        // this fragment and not to the activity.
        profileReviewAdapter = ProfileReviewAdapter(childFragmentManager, lifecycle, "NewProfileFragment")

        /**
         * Call API Profile from here
         */

        fetchData()

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are not
        // added twice after the view is recreated.
        observeData()

        profileReviewAdapter.notifyDataSetChanged()

        // curatorId comes from LoginUtil and is the same id passed to the queries in fetchData and
        // to the follow-management screen.
        sharedViewModel.setCuratorId(curatorId)

        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                fetchData()
                profileReviewAdapter.notifyDataSetChanged()

                // The spinner is hidden after a fixed one second, whether or not the requests
                // started by fetchData have returned.
                MainScope().launch {
                    delay(1000)
                    isRefreshing = false
                }
            }
        }

        binding.apply {
            /**------------------------------        ViewPager Setting          ----------------------------------------*/
            viewPager2.adapter = profileReviewAdapter
            // Stops ViewPager2 from saving and restoring its own state.
            viewPager2.isSaveEnabled = false
            viewPager2.reduceDragSensitivity()

            // Only positions 0 and 1 get a label and icon; any further page from the adapter would
            // show a blank tab.
            TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = "SIS ป้ายยา"
                        tab.setIcon(R.drawable.profile_icon_article_review)
                    }
                    1 -> {
                        tab.text = "บทความ"
                        tab.setIcon(R.drawable.profile_icon_article)
                    }
                }
            }.attach()

            /**------------------------------        ViewPager Setting          ----------------------------------------*/

            /**------------------------------        Button Setting          ----------------------------------------*/
            btnSetting.setOnClickListener {
                val intent = Intent(requireActivity(), ProfileSettingActivity::class.java)
                intent.putExtra("profile_image_url", profileImgUrl)
                startActivity(intent)
            }

            // Unlike btnSetting, this opens settings only after a non-default profile image URL
            // has been stored; with an empty value the click does nothing.
            txtRestore.setOnClickListener {
                val intent = Intent(requireActivity(), ProfileSettingActivity::class.java)
                if (profileImgUrl.isNotEmpty()) {
                    intent.putExtra("profile_image_url", profileImgUrl)
                    startActivity(intent)
                }
            }

            btnEditInformation.setOnClickListener {
                val intent = Intent(requireActivity(), EditProfileActivity::class.java)
                startActivity(intent)
            }

            /**------------------------------        Button Setting          ----------------------------------------*/

            /**------------------------------        Click follower & following number        ----------------------------------------*/
            txtFollowerNumber.setOnClickListener {
                // Passes the name currently shown on screen, so before the profile loads this is
                // whatever text the layout holds.
                val intent = Intent(requireContext(), NewFollowManagementActivity::class.java)
                intent.putExtra("CuratorName", txtProfileName.text.toString())
                intent.putExtra("CuratorId", curatorId)
                // SelectTab 0 is sent from the follower count and 1 from the following count, so
                // the opened screen can start on the matching tab.
                intent.putExtra("SelectTab", 0)
                startActivity(intent)
            }

            txtFollowingNumber.setOnClickListener {
                val intent = Intent(requireContext(), NewFollowManagementActivity::class.java)
                intent.putExtra("CuratorName", txtProfileName.text.toString())
                intent.putExtra("CuratorId", curatorId)
                intent.putExtra("SelectTab", 1)
                startActivity(intent)
            }
            /**------------------------------        Click follower & following number        ----------------------------------------*/

        }
    }

    private fun fetchData() {
        // The access token is prefixed with "Bearer " for the profile call; the other three calls
        // take only curatorId.
        viewModel.getMyProfile("Bearer " + getAccessToken("ProfileFragment callMyProfileApi"))
        viewModel.queryProfileReview(curatorId)
        viewModel.getFollowerCount(curatorId)
        viewModel.getFollowingCount(curatorId)
    }

    private fun observeData() {
        // On Success, the review count is shown through CoolFormat with zero as its second
        // argument; a missing articleByFilters leaves the old text.
        viewModel.myArticle.observe(viewLifecycleOwner, { state ->
            when (state) {
                is ViewState.Loading -> {

                }
                is ViewState.Success -> {
                    state.value?.articleByFilters?.let { data ->
                        binding.txtArticleReviewNumber.text =
                            CoolFormat.coolFormat(data.totalItems!!.toDouble(), 0)
                    }
                }
                is ViewState.Error -> {

                }
            }
        })

        viewModel.mFollowerCount.observe(viewLifecycleOwner, { state ->
            when (state) {
                is ViewState.Loading -> {

                }
                is ViewState.Success -> {
                    // A null total or null value shows "0"; otherwise the count is passed to
                    // CoolFormat as a Double with zero as its second argument.
                    if (state.value?.total != null) {
                        binding.txtFollowerNumber.text = CoolFormat.coolFormat(
                            state.value?.total?.toDouble()!!, 0
                        )
                    } else {
                        binding.txtFollowerNumber.text = "0"
                    }
                }
                is ViewState.Error -> {

                }
            }
        })

        viewModel.mFollowingCount.observe(viewLifecycleOwner, { state ->
            when (state) {
                is ViewState.Loading -> {

                }
                is ViewState.Success -> {
                    // Same rule as the follower count: a null total shows "0" and a present one
                    // goes through CoolFormat.
                    if (state.value?.total != null) {
                        binding.txtFollowingNumber.text = CoolFormat.coolFormat(
                            state.value?.total?.toDouble()!!, 0
                        )
                    } else {
                        binding.txtFollowingNumber.text = "0"
                    }

                }
                is ViewState.Error -> {

                }
            }
        })

        viewModel.myProfile.observe(viewLifecycleOwner, { state ->
            when (state) {
                is ViewState.Loading -> {

                }
                is ViewState.Success -> {
                    // A Success with a null value changes nothing on screen.
                    state.value?.let { data ->
                        binding.apply {

                            // orEmpty keeps the title from showing the word "null" when the name
                            // is missing.
                            txtProfileTitle.text = "${state.value!!.name.orEmpty()} Profile"

                            data.image?.let { img ->
                                if (img == "default.png") {
                                    ivProfileImage.load(
                                        R.drawable.login_default_profile_image
                                    )
                                } else {
                                    profileImgUrl = img

                                    ivProfileImage.load(
                                        img
                                    )
                                }
                                // The full-screen viewer gets a one-item list holding the raw
                                // image value, and Coil loads it into the viewer's image view.
                                ivProfileImage.setOnClickListener {
                                    val imageList = listOf(img)
                                    StfalconImageViewer.Builder<String>(
                                        requireContext(), imageList
                                    ) { view, image ->
                                        view.load(image)
                                    } .withBackgroundColorResource(R.color.colorBlackAndStillBlackInDarkMode) .withImagesMargin(R.dimen.imageViewDimen) .withContainerPadding(R.dimen.imageViewDimen) .allowSwipeToDismiss(true) .show()
                                }
                            }
                            data.name?.let {
                                txtProfileName.text = it
                                // Pushes the name to the shared view model; a null name leaves
                                // both the label and the shared value untouched.
                                sharedViewModel.setCuratorName(it)
                            }

                            txtProfileDetail.apply {
                                // Filters are set before the text because TextView runs its input
                                // filters when setText is called, so the introduction passes
                                // through filterDisableSpace.
                                filters =
                                    arrayOf<InputFilter>(filterDisableSpace)
                                text = data.introduction
                            }

                            // Codes 1 to 4 each set a fixed label. Any other code keeps the
                            // previous text but still makes the view visible. A null gender hides
                            // it.
                            data.gender?.let { gender ->
                                when (gender) {
                                    1 -> {
                                        txtGender.text = "เพศ : หญิง"
                                    }
                                    2 -> {
                                        txtGender.text = "เพศ : ชาย"
                                    }
                                    3 -> {
                                        txtGender.text = "เพศ : อื่นๆ"
                                    }
                                    4 -> {
                                        txtGender.text = "เพศ : ไม่ระบุ"
                                    }
                                }
                                txtGender.visibility = View.VISIBLE
                            } ?: run {
                                txtGender.visibility = View.GONE
                            }

                            data.birth_date?.let {
                                // birthdayFormat receives the birth date as a string and the
                                // target view, and writes the text itself.
                                birthdayFormat(
                                    it.toString(),
                                    txtBirthday
                                )
                                txtBirthday.visibility = View.VISIBLE
                            } ?: run {
                                txtBirthday.visibility = View.GONE
                            }

                            // Each social icon has its visibility set only when its field is
                            // non-null; a null field leaves the layout's default visibility and no
                            // click handler.
                            data.facebook?.let { facebook ->
                                imvFacebook.apply {
                                    visibility = if (facebook.isNotEmpty()) View.VISIBLE else View.GONE
                                    setOnClickListener {
                                        try {
                                            // If no activity can handle the URI, startActivity
                                            // throws and the catch shows a toast instead of
                                            // crashing.
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(facebook)
                                                )
                                            )
                                        } catch (e: Exception) {
                                            Toast.makeText(requireActivity(), "Wrong URL", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }

                            data.instagram?.let { instagram ->
                                imvInstagram.apply {
                                    visibility = if (instagram.isNotEmpty()) View.VISIBLE else View.GONE
                                    setOnClickListener {
                                        // First targets the Instagram app with the app-specific
                                        // path; if that package cannot handle it, startActivity
                                        // throws and the catch opens the plain profile address in
                                        // any handler.
                                        val uri =
                                            Uri.parse("http://instagram.com/_u/$instagram")
                                        val likeIng = Intent(Intent.ACTION_VIEW, uri)
                                        likeIng.setPackage("com.instagram.android")

                                        try {
                                            startActivity(likeIng)
                                        } catch (e: Exception) {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("http://instagram.com/$instagram")
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            data.twitter?.let { tw ->
                                var twitterUsername = tw
                                // Removes only that literal host text, so a plain handle passes
                                // through unchanged into both the app and browser URIs.
                                twitterUsername = twitterUsername.replace("www.twitter.com", "")

                                // Created once per profile load and reassigned on every click, so
                                // each tap picks the app or browser target afresh.
                                var intent = Intent()
                                imvTwitter.apply {
                                    visibility = if (tw.isNotEmpty()) View.VISIBLE else View.GONE
                                    setOnClickListener {
                                        try {
                                            // get the Twitter app if possible
                                            requireActivity().packageManager?.getPackageInfo(
                                                "com.twitter.android",
                                                0
                                            )
                                            intent = Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("twitter://user?screen_name=$twitterUsername")
                                            )
                                            // The new-task flag is added only to the app intent,
                                            // not to the browser fallback.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        } catch (e: Exception) {
                                            // no Twitter app, revert to browser
                                            intent = Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://twitter.com/$twitterUsername")
                                            )
                                        }
                                        // Runs outside the try, so a failure to start either
                                        // intent is not caught here.
                                        startActivity(intent)
                                    }
                                }
                            }

                            data.website?.let { website ->
                                imvWebsite.apply {
                                    visibility = if (website.isNotEmpty()) View.VISIBLE else View.GONE
                                    setOnClickListener {
                                        // Same handling as the Facebook link: a URI nobody can
                                        // open produces a toast.
                                        try {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(website)
                                                )
                                            )
                                        } catch (e: Exception) {
                                            Toast.makeText(requireActivity(), "Wrong URL", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }

//-------------------------------------------------------------------------------------------------------------
                            txtRestore.apply {
                                // The restore link is shown only while deleteStatus is exactly
                                // "delete_pending"; any other value, including null, hides it.
                                visibility = if (data.deleteStatus != "delete_pending")
                                    View.GONE else View.VISIBLE }
//-------------------------------------------------------------------------------------------------------------
                        }
                    }
                }
                is ViewState.Error -> {

                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Added here and removed in onPause, so the listener is registered at most once while the
        // fragment is in front.
        binding.AppBarLayout.addOnOffsetChangedListener(this)

        // Also refetches on every return to the fragment, so changes made in the edit or settings
        // screens appear without a manual refresh; on first display this adds a second request
        // after the one in onViewCreated.
        fetchData()
        profileReviewAdapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        Log.d("LifeCycle", "NewProfileFragment ON START")
    }

    override fun onStop() {
        super.onStop()
        Log.d("LifeCycle", "NewProfileFragment ON STOP")
    }

    override fun onPause() {
        super.onPause()
        Log.d("LifeCycle", "NewProfileFragment ON PAUSE")
        // Removed before the view can be destroyed, so the listener no longer touches the binding
        // after onDestroyView.
        binding.AppBarLayout.removeOnOffsetChangedListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is 0 only when the app bar is fully expanded. Pull-to-refresh is enabled
        // just then, so downward drags on a collapsed header scroll the content instead.
        binding.swipeRefreshLayout.isEnabled = verticalOffset == 0
    }
}
