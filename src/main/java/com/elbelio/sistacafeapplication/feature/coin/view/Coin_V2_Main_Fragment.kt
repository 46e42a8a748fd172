/*
 * Shows the coin main screen: a tabbed pager of detail pages, plus the user's coin balance,
 * spending rank and curator, all fed by LiveData from an injected view model. It can also open a
 * product screen straight away when it was created with a product id. onCreate reads that id, and
 * onViewCreated then runs setup, the first-visit how-to, the product lookup, the observers and the
 * click listeners in that order. onResume attaches the refresh and app bar listeners and reloads
 * the balance, and onPause detaches the app bar listener. The companion keeps the last loaded coin
 * count for other code to read.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.elbelio.sistacafeapplication.Activities.Coin_V2_HowToActivity
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.Utilities.loadCuratorImage
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2MainBinding
import com.elbelio.sistacafeapplication.feature.coin.adapter.Coin_V2_Main_Detail_PagerAdapter
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Main_ViewModel
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.type.ProductCategory
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Built through newInstance, or by the system when it recreates the fragment; both set arguments,
 * so onCreate can read it without a check.
 */
class Coin_V2_Main_Fragment : Fragment(),
    SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Resolved lazily from Koin on first access, so the qualifier string must match the name used
     * in the module definition or that first access fails.
     */
    private val viewModel by inject<Coin_V2_Main_ViewModel>(named("DI_NAME_Coin_V2_Main_ViewModel"))

    /**
     * Set only between onCreateView and onDestroyView, so the fragment does not hold on to a view
     * hierarchy that has been torn down.
     */
    private var _binding: FragmentCoinV2MainBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * -1 means no product was given; handleDeepLink does nothing in that case.
     */
    private var productId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle without the key falls back to -1 and behaves like a normal entry; arguments!!
        // throws if arguments were never set.
        productId = arguments!!.getInt(EXTRA_PRODUCT_ID, -1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentCoinV2MainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every step from here on uses binding or requireView, which are valid only from this
        // point until onDestroyView.
        setup()
        showHowToIfFirstEnter()
        handleDeepLink()
        observe()
        addListenerToView(view)
    }



    private fun setup() {

        // remove shadow in AppBarLayout
        requireView().findViewById<AppBarLayout>(R.id.appbar).outlineProvider = null

        // Runs before observe() subscribes to the view model's LiveData, because onViewCreated
        // calls setup first.
        viewModel.setUp()

        // Uses childFragmentManager because the pages are nested in this fragment; with this
        // behavior only the visible page reaches RESUMED and the others stop at STARTED.
        val pagerAdapter = Coin_V2_Main_Detail_PagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = pagerAdapter

        // Builds one tab per adapter page from its titles and keeps the tab selection and the
        // pager position in sync in both directions.
        binding.tabLayout.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewpager))
        binding.tabLayout.setSelectedTabIndicatorColor(
            resources.getColor(
                R.color.colorBluePrimary
            )
        )
        // Converts 4 dp to pixels so the indicator keeps the same physical height on screens of
        // any density.
        binding.tabLayout.setSelectedTabIndicatorHeight(ScreenUtil.dpToPx(4))
        // The first color is for unselected tabs, the second for the selected tab.
        binding.tabLayout.setTabTextColors(
            resources.getColor(R.color.colorGray700),
            resources.getColor(R.color.colorBluePrimary)
        )


    }

    /**
     * The flag is read with sharedPreferences!!, which throws if the preferences were not
     * initialised. If the editor is null, the flag is not written and the how-to opens again on
     * the next entry.
     */
    private fun showHowToIfFirstEnter() {
        var hasSeenCoinHowTo =
            BaseApplication.sharedPreferences!!.getBoolean(
                "ALREADY_SEEN_COIN_HOW_TO",
                false
            )

        if (hasSeenCoinHowTo) {
            Log.d("test", "test")
        } else {


            // The flag is written before the activity starts, so leaving the how-to in any way
            // still counts as having seen it.
            BaseApplication.sharedPreferencesEditor?.putBoolean(
                "ALREADY_SEEN_COIN_HOW_TO",
                true
            )
            // commit writes synchronously, so the flag is on disk before the how-to activity
            // opens.
            BaseApplication.sharedPreferencesEditor?.commit()

            startActivity(
                Intent(
                    requireContext(),
                    Coin_V2_HowToActivity::class.java
                )
            )


        }


    }



    /**
     * Fetches the product for productId and opens the screen that fits its type and state. A
     * REDEEM product opens the result screen if already exchanged, otherwise the out-of-stock or
     * detail screen by quantity. A CAMPAIGN product opens the big-reward detail with an expired
     * flag. Any other or missing type opens nothing.
     */
    private fun handleDeepLink() {
        if (productId != -1) {


            // The block starts only once the fragment is at least STARTED and is suspended while
            // it is below that state, so the fragment transactions below run while the fragment is
            // started.
            lifecycleScope.launchWhenStarted {

                // getApolloClient returns a nullable client; !! throws inside the coroutine if it
                // is null.
                val apolloClient = GraphQlCoinServerUtil.getApolloClient(requireContext())!!
                val response =
                    GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
                        apolloClient.query(
                            GetProductByIdQuery(
                                productId
                            )
                        ), apolloClient
                    )

                // A null errors list means no GraphQL errors. data can still be null, and then
                // product is null and the when falls through to its empty else branch.
                if (response.errors == null) {
                    val getProductByIdResponse =
                        response.data
                    val product = getProductByIdResponse?.getProductById
                    when (product?.type) {

                        ProductCategory.REDEEM -> {
                            // The exchanged check comes first, so an already redeemed product
                            // shows its result screen even when its quantity is 0.
                            if (product.isExchanged) {
                                parentFragmentManager
                                    .beginTransaction()
                                    .add(
                                        R.id.fragment_container_in_new_main_activity,
                                        Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Result_Fragment.newInstance(
                                            productId,
                                            null,
                                            true,
                                            null,
                                            0,
                                            true
                                        )
                                    )
                                    .addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                                    .commit()
                            } else if (product.quantity <= 0) {
                                // Matches quantity 0 or any negative value; this entry has no back
                                // stack name, unlike the detail screens.
                                parentFragmentManager
                                    .beginTransaction()
                                    .add(
                                        R.id.fragment_container_in_new_main_activity,
                                        Coin_V2_Product_Small_Out_Of_Stock_Fragment.newInstance(
                                            productId
                                        )
                                    )
                                    .addToBackStack(null)
                                    .commit()
                            } else if (product.quantity == 1) {
                                // Quantity 1 and quantity above 1 both open the same detail screen
                                // with the same back stack name; for example, quantity 5 reaches
                                // the last branch.
                                parentFragmentManager
                                    .beginTransaction()
                                    .add(
                                        R.id.fragment_container_in_new_main_activity,
                                        Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.newInstance(
                                            productId
                                        )
                                    )
                                    .addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                                    .commit()
                            } else if (product.quantity > 1) {
                                parentFragmentManager
                                    .beginTransaction()
                                    .add(
                                        R.id.fragment_container_in_new_main_activity,
                                        Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.newInstance(
                                            productId
                                        )
                                    )
                                    .addToBackStack("Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment")
                                    .commit()
                            }
                        }
                        ProductCategory.CAMPAIGN -> {
                            // endDate is converted to a Long and compared with
                            // System.currentTimeMillis, so it is taken as epoch milliseconds;
                            // endDate!! throws if the field is missing or null.
                            val endDate = product?.endDate?.toLong()
                            val isSweepstakeExpire = System.currentTimeMillis() > endDate!!
                            if (isSweepstakeExpire) {
                                // The boolean passed to newInstance is the expiry result. For
                                // example, an endDate of 1000 with a current time of 2000 is
                                // expired and passes true; the two branches differ only in this
                                // flag.
                                parentFragmentManager
                                    .beginTransaction()?.add(
                                        R.id.fragment_container_in_new_main_activity,
                                        Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment.newInstance(
                                            productId,
                                            true
                                        )
                                    )
                                    ?.addToBackStack("Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment")
                                    ?.commit()
                            } else {
                                parentFragmentManager
                                    .beginTransaction()?.add(
                                        R.id.fragment_container_in_new_main_activity,
                                        Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment.newInstance(
                                            productId,
                                            false
                                        )
                                    )
                                    ?.addToBackStack("Coin_V2_Product_Big_Reward_Redeem_Detail_Fragment")
                                    ?.commit()
                            }

                        }
                        else -> {

                        }
                    }

                } else {

                    // On a failed query the dialog shows only a title, with no message text,
                    // unlike the observer dialogs below.
                    withContext(Dispatchers.Main) {




                        val swl = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("เกิดข้อผิดพลาด")
                        swl.show()
                    }

                }

            }
        }
    }

    /**
     * All three observers are bound to viewLifecycleOwner, so they stop with the view and never
     * reach a binding that onDestroyView has cleared. Each observer handles its result the same
     * way: Success fills the views, Error shows a dialog with the error message, and any other
     * state is ignored.
     */
    private fun observe() {
        viewModel.mySpendingRankingLiveData.observe(viewLifecycleOwner) { it ->

            when (it) {
                is GraphqlResultWrapper.Success -> {

                    // A null rank becomes an empty string through orEmpty, so the field is cleared
                    // instead of showing the word null.
                    binding.tvRankingCoinSpend.setText(it.value?.rank?.toString().orEmpty())
                }

                is GraphqlResultWrapper.Error -> {
                    val swl = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("เกิดข้อผิดพลาด")
                        .setContentText(it.message)

                    swl.show()
                }
                else -> {

                }
            }
        }

        viewModel.myCoinLiveData.observe(viewLifecycleOwner) { it ->

            when (it) {
                is GraphqlResultWrapper.Success -> {
                    binding.tvMyCoin.setText(it.value?.toString())
                    // A null value leaves myCoinInstance at its previous count; only a non-null
                    // success overwrites it.
                    it.value?.let { coin -> myCoinInstance = coin }
                }

                is GraphqlResultWrapper.Error -> {
                    val swl = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("เกิดข้อผิดพลาด")
                        .setContentText(it.message)

                    swl.show()
                }
                else -> {

                }
            }
        }


        viewModel.muCurator.observe(viewLifecycleOwner) { it ->

            when (it) {
                is GraphqlResultWrapper.Success -> {
                    binding.ivCurator.loadCuratorImage(it.value?.image)
                    binding.tvCuratorName.setText(it.value?.name)
                }

                is GraphqlResultWrapper.Error -> {
                    val swl = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("เกิดข้อผิดพลาด")
                        .setContentText(it.message)

                    swl.show()
                }
                else -> {

                }
            }


        }

    }

    /**
     * Each tap logs a Firebase Analytics event and then adds a screen into the activity's
     * container. Because add is used rather than replace, this fragment's view stays underneath,
     * and back pops the added screen.
     */
    private fun addListenerToView(view: View) {
        binding.layoutMyCoin.setOnClickListener {


            val bundle = Bundle()
            // The event carries a single fixed parameter; the event name is what tells the two
            // taps apart.
            bundle.putString("Click", "click")
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("coin_view_coins", bundle)


            parentFragmentManager
                .beginTransaction()?.add(
                    R.id.fragment_container_in_new_main_activity,
                    Coin_V2_My_Coin_Fragment()
                )
                ?.addToBackStack(null)?.commit()
        }

        binding.layoutTopCoinSpender.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("Click", "click")
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("coin_view_ranking", bundle)
            // Same pattern as the coin tap, but it logs a different event name and opens the
            // ranking list.
            parentFragmentManager
                .beginTransaction()?.add(
                    R.id.fragment_container_in_new_main_activity,
                    Coin_V2_Top_Coin_Spender_Fragment()
                )
                ?.addToBackStack(null)?.commit()
        }
    }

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
        // The refresh listener is simply set again on each resume, since the layout holds a single
        // listener. The offset listener is added here and removed in onPause so that it is never
        // registered twice.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.appbar.addOnOffsetChangedListener(this)

        // The balance is reloaded on every resume, including the first one.
        viewModel.fetchMyCoin()

        activity?.let {
            // Reports the screen name and a class override to Analytics each time the fragment
            // resumes, when it is attached to an activity.
            FirebaseAnalytics.getInstance(it).setCurrentScreen(
                it,
                "Coin Main",
                "Coin Main Custom"
            )
        }




    }

    override fun onPause() {
        super.onPause()
        // This pairs with addOnOffsetChangedListener in onResume; the refresh listener is left in
        // place.
        binding.appbar.removeOnOffsetChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until onCreateView inflates a new view.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    /**
     * Reloads the balance and the ranking, but not the curator. The spinner is hidden at once, and
     * the new values arrive later through the observers.
     */
    override fun onRefresh() {
        viewModel.fetchMyCoin()
        viewModel.fetchMySpendingRanking()

        binding.swipeRefreshLayout.setRefreshing(false)


    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and negative while it collapses; for
     * example, -120 disables pull-to-refresh.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // pull-to-refresh only when the app bar is fully expanded
        binding.swipeRefreshLayout.setEnabled(verticalOffset == 0)

    }

    companion object {
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"


        /**
         * Starts at 0 until the first successful coin load. Other code can read it, but only this
         * fragment's coin observer writes it, and the value outlives any single fragment instance.
         */
        var myCoinInstance = 0
            private set
        /**
         * You shouldn't define your own constructor and instead add
         * whatever arguments you need for creating the view to the static
         * newInstance() method below. That way, when the state is restored
         * the Fragment can be re-instantiated properly.
         */

        fun newInstance(product_id: Int): Coin_V2_Main_Fragment {
            // Passing -1 gives the same result as an entry with no product, because handleDeepLink
            // skips that value.
            val args = Bundle()
            args.putInt(EXTRA_PRODUCT_ID, product_id)
            val fragment = Coin_V2_Main_Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
