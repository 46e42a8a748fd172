/*
 * Shows the coin main screen: a header with the user's coin balance, spending rank and curator
 * above a tabbed pager, and can jump straight to a product screen when opened with a product id.
 * onViewCreated runs these steps in order: setup, the first-visit how-to screen, the product jump
 * (only on a fresh start), the LiveData observers, then the click listeners. The view model
 * fetches the data, and the observers write the results into the binding or show an error dialog.
 * onResume refetches the balance and hooks up the refresh and app bar listeners. The latest
 * balance is also kept in the companion's myCoinInstance.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.elbelio.sistacafeapplication.Activities.Coin_V2_HowToActivity
import com.elbelio.sistacafeapplication.Adapters.Coin_V2_Main_Detail_PagerAdapter
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Main_ViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2MainBinding
import com.elbelio.sistacafeapplication.type.ProductCategory
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Instances come from newInstance, or from the system when it recreates the fragment; both set the
 * arguments bundle that onCreate reads with !!.
 */
class Coin_V2_Main_Fragment constructor() : Fragment(), SwipeRefreshLayout.OnRefreshListener,
        AppBarLayout.OnOffsetChangedListener {

    /**
     * Set in onCreateView and cleared in onDestroy; binding throws if read while this is null, so
     * it may only be used between those two calls.
     */
    private var _binding: FragmentCoinV2MainBinding? = null
    private val binding get() = _binding!!
    /**
     * Resolved from Koin by its qualifier name on first access; setup, the observers, onResume and
     * onRefresh all use this one instance.
     */
    private val viewModel: Coin_V2_Main_ViewModel by inject(named("DI_NAME_Coin_V2_Main_ViewModel"))
    /**
     * -1 means no product to open, and handleDeepLink then does nothing.
     */
    private var productId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle without the key falls back to -1, so the screen opens normally with no product
        // jump.
        productId = arguments!!.getInt(EXTRA_PRODUCT_ID, -1)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinV2MainBinding.inflate(inflater, container, false)
        val root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup runs first so the pager, the tabs and viewModel.setUp are all in place before
        // observe subscribes to the view model.
        setup()
        showHowToIfFirstEnter()
        // Skipped after recreation (non-null state), when the fragment manager restores its back
        // stack, so the product screen is not added a second time.
        if (savedInstanceState == null) handleDeepLink()
        observe()
        addListenerToView(view)
    }

    private fun setup() {
        // A null outline provider removes the app bar's elevation shadow.
        requireView().findViewById<AppBarLayout>(R.id.appbar).outlineProvider = null
        viewModel.setUp()
        // Pager pages are held by childFragmentManager, and only the visible page is resumed.
        val adapter = Coin_V2_Main_Detail_PagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                parentFragmentManager)
        val pager = requireView().findViewById<ViewPager>(R.id.viewpager)
        pager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter, so it must run after pager.adapter
        // is set.
        binding.tabLayout.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewpager))
        binding.tabLayout.setSelectedTabIndicatorColor(
                resources.getColor(R.color.colorBluePrimary))
        // 4 dp converted to pixels for the current screen density.
        binding.tabLayout.setSelectedTabIndicatorHeight(ScreenUtil.dpToPx(4))
        binding.tabLayout.setTabTextColors(resources.getColor(R.color.colorGray700),
                resources.getColor(R.color.colorBluePrimary))
    }

    private fun showHowToIfFirstEnter() {
        val sharedPreferences = BaseApplication.sharedPreferences
        // The flag is saved before the how-to activity starts, so the how-to appears on the first
        // entry only; if the editor is null, nothing is saved and the how-to appears again next
        // time.
        if (sharedPreferences!!.getBoolean("ALREADY_SEEN_COIN_HOW_TO", false)) {
            Log.d("test", "test")
        } else {
            if (BaseApplication.sharedPreferencesEditor != null)
                BaseApplication.sharedPreferencesEditor!!.putBoolean("ALREADY_SEEN_COIN_HOW_TO",
                        true)
            if (BaseApplication.sharedPreferencesEditor != null)
                BaseApplication.sharedPreferencesEditor!!.commit()
            startActivity(Intent(requireContext(), Coin_V2_HowToActivity::class.java))
        }
    }

    // Opens the matching product screen when the fragment was started with a product id
    private fun handleDeepLink() {
        if (productId != -1) {
            // launchWhenStarted suspends the block while the fragment is below STARTED, so the
            // transactions below run only once it is started.
            lifecycleScope.launchWhenStarted {
                val apolloClient = GraphQlCoinServerUtil.getApolloClient(requireContext())!!
                val apolloCall = apolloClient.query(GetProductByIdQuery(productId))
                val response =
                        GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(apolloCall,
                                apolloClient)
                // A non-null errors list is the failure case: only a dialog with a fixed title is
                // shown and no screen is opened.
                if (response.errors != null) {
                    withContext(Dispatchers.Main) {
                        val errorDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                        errorDialog.titleText = "เกิดข้อผิดพลาด"
                        errorDialog.show()
                    }
                } else {
                    // A null product or null type falls through, and nothing is opened.
                    val product = response.data?.getProductById
                    if (product?.type != null) {
                        when (product.type!!) {
                            ProductCategory.REDEEM -> {

                                // when takes the first matching branch, so an exchanged product
                                // goes to the result screen even with quantity 0; if it is not
                                // exchanged, quantity 0 opens the out-of-stock screen, and 1 or 5
                                // open the redeem detail screen.
                                when {
                                    product.isExchanged -> {
                                        // add keeps this fragment under the new screen in the
                                        // activity container, and the back stack entry lets Back
                                        // return here.
                                        parentFragmentManager.beginTransaction()
                                                .add(R.id.fragment_container_in_new_main_activity,
                                                        Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                                                productId,
                                                                null,
                                                                true,
                                                                null,
                                                                0,
                                                                true))
                                                .addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                                                .commit()
                                    }
                                    // Zero or negative stock both count as out of stock.
                                    product.quantity <= 0 -> {
                                        parentFragmentManager.beginTransaction()
                                                .add(R.id.fragment_container_in_new_main_activity,
                                                        Coin_V2_Product_Small_Out_Of_Stock_Fragment.newInstance(
                                                                productId))
                                                .addToBackStack(null)
                                                .commit()
                                    }
                                    product.quantity == 1 -> {
                                        parentFragmentManager.beginTransaction()
                                                .add(R.id.fragment_container_in_new_main_activity,
                                                        Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.newInstance(
                                                                productId))
                                                .addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                                                .commit()
                                    }
                                    product.quantity > 1 -> {
                                        parentFragmentManager.beginTransaction()
                                                .add(R.id.fragment_container_in_new_main_activity,
                                                        Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.newInstance(
                                                                productId))
                                                .addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                                                .commit()
                                    }
                                }
                            }
                            ProductCategory.CAMPAIGN -> {
                                // endDate is compared with the current time in milliseconds; for
                                // example, endDate 1000 at time 2000 opens the detail with true,
                                // and a campaign that has not yet ended gets false.
                                if (System.currentTimeMillis() > product.endDate.toLong()) {
                                    parentFragmentManager.beginTransaction()
                                            ?.add(R.id.fragment_container_in_new_main_activity,
                                                    Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment.newInstance(
                                                            productId,
                                                            true))
                                            ?.addToBackStack("Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment")
                                            ?.commit()
                                } else {
                                    parentFragmentManager.beginTransaction()
                                            ?.add(R.id.fragment_container_in_new_main_activity,
                                                    Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment.newInstance(
                                                            productId,
                                                            false))
                                            ?.addToBackStack("Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment")
                                            ?.commit()
                                }
                            }
                            else -> {
                            }
                        }
                    }

                }
            }
        }
    }

    private fun observe() {
        // All three observers are bound to viewLifecycleOwner, so they stop with the view, and a
        // new view subscribes again through onViewCreated.
        viewModel.mySpendingRankingLiveData.observe(viewLifecycleOwner, Observer { wrapper ->
            when (wrapper) {
                is GraphqlResultWrapper.Success -> {
                    binding.tvRankingCoinSpend.text = wrapper.value?.rank.toString()
                }
                is GraphqlResultWrapper.Error -> {
                    // The dialog carries the wrapper's message under the same fixed title used in
                    // handleDeepLink.
                    val errorDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    errorDialog.titleText = "เกิดข้อผิดพลาด"
                    errorDialog.contentText = wrapper.message
                    errorDialog.show()
                }
            }
        })

        viewModel.myCoinLiveData.observe(viewLifecycleOwner, Observer { wrapper ->
            when (wrapper) {
                is GraphqlResultWrapper.Success -> {
                    binding.tvMyCoin.text = wrapper.value?.toString()
                    // Only a non-null value updates myCoinInstance, so after an error the last
                    // good balance stays.
                    wrapper.value?.let { myCoinInstance = it }
                }
                is GraphqlResultWrapper.Error -> {
                    val errorDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    errorDialog.titleText = "เกิดข้อผิดพลาด"
                    errorDialog.contentText = wrapper.message
                    errorDialog.show()
                }
            }
        })

        // Success loads the curator's image and name; Error shows the same message dialog as the
        // other observers.
        viewModel.muCurator.observe(viewLifecycleOwner, Observer { wrapper ->

            when (wrapper) {
                is GraphqlResultWrapper.Success -> {
                    Utils.loadCuratorImage(binding.ivCurator, wrapper.value?.image)
                    binding.tvCuratorName.text = wrapper.value?.name
                }
                is GraphqlResultWrapper.Error -> {
                    val errorDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    errorDialog.titleText = "เกิดข้อผิดพลาด"
                    errorDialog.contentText = wrapper.message
                    errorDialog.show()
                }
            }
        })
    }

    private fun addListenerToView(view: View?) {
        // Each tap logs an analytics event, then adds Coin_V2_My_Coin_Fragment over this screen
        // with a back stack entry.
        binding.layoutMyCoin.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Click", "click")
            FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("coin_view_coins", bundle)
            parentFragmentManager.beginTransaction()
                    ?.add(R.id.fragment_container_in_new_main_activity,
                            Coin_V2_My_Coin_Fragment())
                    ?.addToBackStack(null)
                    ?.commit()
        }

        // Same pattern as above, with a ranking event and Coin_V2_Top_Coin_Spender_Fragment.
        binding.layoutTopCoinSpender.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Click", "click")
            FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("coin_view_ranking", bundle)
            parentFragmentManager.beginTransaction()
                    ?.add(R.id.fragment_container_in_new_main_activity,
                            Coin_V2_Top_Coin_Spender_Fragment())
                    ?.addToBackStack(null)
                    ?.commit()
        }
    }

    /**
     * This override and the other lifecycle overrides that only call super add no behavior of
     * their own.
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
        // The offset listener is added here and removed in onPause, so each resume registers it
        // exactly once.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.appbar.addOnOffsetChangedListener(this)
        // The balance is fetched again each time the fragment resumes.
        viewModel.fetchMyCoin()
        activity?.let {
            // Reports this screen's name to analytics while an activity is attached.
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it,
                    "Coin Main",
                    "Coin Main Custom")
        }

    }

    override fun onPause() {
        super.onPause()
        binding.appbar.removeOnOffsetChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding drops the view references; any later access through binding throws.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onRefresh() {
        // The spinner is turned off right after both fetches are requested, and the new values
        // reach the screen through the observers set up in observe.
        viewModel.fetchMyCoin()
        viewModel.fetchMySpendingRanking()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull-to-refresh is enabled only at offset 0, when the app bar is fully expanded; any
        // collapse, such as -40, disables it.
        binding.swipeRefreshLayout.isEnabled = (verticalOffset == 0)
    }

    companion object {
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        /**
         * Shared by all instances and readable from other classes, but only this fragment can set
         * it; it stays 0 until the first non-null balance arrives.
         */
        var myCoinInstance: Int = 0
            private set

        /**
         * Stores product_id for onCreate to read; passing -1 opens the screen without a product
         * jump.
         */
        fun newInstance(product_id: Int): Coin_V2_Main_Fragment {
            val args = Bundle()
            args.putInt(EXTRA_PRODUCT_ID, product_id)
            val fragment = Coin_V2_Main_Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
