/*
 * Shows one shop promotion feed for a logged-in user: onCreate reads the feed id from the
 * arguments, and onViewCreated asks the injected view model to fetch the feed and record that it
 * was viewed, then observes the result and binds it to the layout. The displayed feed also wires
 * the link and share buttons, and Firebase Analytics gets a screen name for the display, the link
 * opening and the share. The toolbar's up action either pops the back stack or swaps in the shop
 * main screen. The feed id must be set in onCreate before setup uses it, and the binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.elbelio.sistacafeapplication.feature.shop.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.Activities.LoginAndSignUpAndForgotPasswordActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Fragments.MainFragment
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.convertTimeStampToDateString
import com.elbelio.sistacafeapplication.Utilities.loadImage
import com.elbelio.sistacafeapplication.Utilities.loadImageWithCircleCrop
import com.elbelio.sistacafeapplication.databinding.FragmentShopFeedBinding
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.ShopFeedViewModel
import com.elbelio.sistacafeapplication.feature_shop.ShopNewsFeedQuery
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.android.inject

class ShopFeedFragment : Fragment() {

    private var _binding: FragmentShopFeedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private var mainFragment: Fragment? = MainFragment()
    private val viewModel by inject<ShopFeedViewModel>()
    /**
     * The value -1 marks "no feed", and setup then makes no requests.
     */
    private var feedId = -1

    companion object {
        /**
         * Puts the id under the same "feedId" key that onCreate reads. A fragment built with the
         * plain constructor has null arguments, so its feedId stays -1.
         */
        fun newInstance(feedId: Int): ShopFeedFragment {
            val bundle = Bundle()
            bundle.putInt("feedId", feedId)
            val shopFeedFragment = ShopFeedFragment()
            shopFeedFragment.arguments = bundle
            return shopFeedFragment

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (LoginUtil.isLogin()) {
            // A bundle that lacks the key gives 0 from getInt, not -1. The elvis fallback applies
            // only when arguments is null.
            feedId = arguments?.getInt("feedId") ?: -1
        } else {
            // A logged-out user keeps feedId at -1, so setup skips fetching while the login
            // activity opens.
            goToLogInActivity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentShopFeedBinding.inflate(inflater, container, false)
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
        addListenerToView()
    }

    private fun setup(){
        if (feedId == -1) return
        // Both calls use the same id. The fetch result arrives through shopFeedLiveData, which
        // observer subscribes to right after this.
        viewModel.fetchShopFeed(feedId)
        viewModel.mutateShopFeedViewed(feedId)
    }

    private fun observer() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed and the binding
        // is cleared.
        viewModel.shopFeedLiveData.observe(
            viewLifecycleOwner
        ) {
            // Only Success and Error are acted on. Any other result leaves the screen unchanged.
            when (it) {
                is GraphqlResultWrapper.Success -> showUi(it.value)
                is GraphqlResultWrapper.Error -> ScreenUtil.showFetchApiErrorDialog(
                    requireContext(), it.message
                )
            }
        }
    }

    /**
     * The feed may be null, and then every bound text is set to null.
     */
    private fun showUi(shopFeed: ShopNewsFeedQuery.ShopNewsFeed?) {
        FirebaseAnalytics.getInstance(requireContext())
            .setCurrentScreen(
                requireActivity(),
                "Shop Feed Detail Brand${shopFeed?.brand?.id} Feed${feedId}",
                "Shop Feed Detail Custom"
            )

        binding.imageViewFeedCover.loadImage(shopFeed?.image)
        binding.imageViewLogo.loadImageWithCircleCrop(shopFeed?.brand?.image)
        binding.textViewBrandName.text = shopFeed?.brand?.name
        binding.textViewPromotionHeader.text = shopFeed?.title

        val startDate = shopFeed?.startDate
        val endDate = shopFeed?.endDate
        // The date range is written only when both ends exist. Otherwise tvDuration keeps its
        // layout text.
        if (startDate != null && endDate != null) {
            binding.tvDuration.text =
                "${convertTimeStampToDateString(
                    startDate.toLong(),
                    "dd/MM/yyyy"
                )} - ${convertTimeStampToDateString(
                    endDate.toLong(), "dd/MM/yyyy"
                )}"
        }

        binding.textViewPromotionDesc.text = shopFeed?.description
        binding.textViewLink.text = shopFeed?.link

        binding.textViewLink.setOnClickListener {
            // Any exception, such as a null link or no app able to handle ACTION_VIEW, is caught
            // here. The analytics call after startActivity is then skipped.
            try {
                val uri = shopFeed?.link
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(uri)
                startActivity(intent)
                FirebaseAnalytics.getInstance(requireContext())
                    .setCurrentScreen(
                        requireActivity(),
                        "Shop Feed Detail openURL Brand${shopFeed?.brand?.id} Feed${feedId}",
                        "Shop Feed Detail Custom"
                    )
            } catch (e: Exception) {
                // Failures to open the link are ignored
            }

        }

        binding.tvShareBtn.setOnClickListener {
            try {
                FirebaseAnalytics.getInstance(requireContext())
                    .setCurrentScreen(
                        requireActivity(),
                        "Shop Feed Detail Share Brand${shopFeed?.brand?.id} Feed${feedId}",
                        "Shop Feed Share Custom"
                    )
            } catch (e: Exception) {
                // Analytics failures must not block sharing
            }
            // Kotlin's string template prints a null feed id as "null" inside the shared URL.
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    "https://promo-site.example/promotion/feeds/${shopFeed?.id}?utm_shop_feed_share=android"
                )
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                type = "text/plain"
            }
            // A null title gives the system chooser with its default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            ContextCompat.startActivity(
                requireContext(),
                shareIntent,
                null
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With no back stack entries there is nothing to pop, so ShopMainFragment replaces the
        // container. This runs for every options item, not only home.
        if (parentFragmentManager.backStackEntryCount <= 0) {
            val shopMainFragment = ShopMainFragment()
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_in_new_main_activity, shopMainFragment).commit()
        } else {
            parentFragmentManager.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Casts the host to AppCompatActivity and throws if it is a different activity type. Makes
     * this layout's toolbar the action bar, with a grey back arrow as the up indicator.
     */
    private fun setToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    /**
     * These lifecycle overrides only call super.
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

    private fun goToLogInActivity(){
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing login activity from the task instead of
        // stacking a new one.
        val intent = Intent(activity, LoginAndSignUpAndForgotPasswordActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(intent)
    }

    private fun addListenerToView() {
    }
}
