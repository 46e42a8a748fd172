/*
 * Shows one coin-priced reward product. It reads a product id from its arguments, asks the
 * injected view model to fetch that product, and fills the name, coin cost, description, remaining
 * quantity and an image carousel when the LiveData reports success, or shows an alert dialog on
 * error. The fetched name, first content image and price are kept in fields so the redeem button
 * can open a confirmation fragment on top of this one. Two nested adapters and a ViewPager2 page
 * transformer are declared alongside.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.asksira.loopingviewpager.LoopingViewPager
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductSmallRewardRedeemDetailBinding
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Small_Reward_Redeem_Detail_ViewModel
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.type.ProductImagePlacement
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.rd.PageIndicatorView

import kotlin.math.abs

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Callers create instances through newInstance, which always puts the product id into the
 * arguments.
 */
class Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws if
     * read outside that window.
     */
    private var _binding: FragmentCoinV2ProductSmallRewardRedeemDetailBinding? = null

    /**
     * Resolved lazily from Koin under this qualifier on first access, which here is the fetch in
     * setup.
     */
    private val viewModel 
        by inject<Coin_V2_Product_Small_Reward_Redeem_Detail_ViewModel>(named("DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_ViewModel"))

    /**
     * Holds -1 until onCreate reads the argument, and is replaced by the id the server returns on
     * a successful load.
     */
    private var productId: Int = -1
    private var productName: String = ""
    /**
     * Stays empty when the product has no image placed as CONTENT.
     */
    private var productImage: String = ""
    /**
     * -1 means nothing has loaded yet, and the redeem click is ignored while it holds this value.
     */
    private var productCoinCost: Int = -1

    private val binding get() = _binding!!

    companion object {
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"

        fun newInstance(product_id : Int): Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment {
            val fragment = Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment()

            val bundle = Bundle()
            bundle.putInt(EXTRA_PRODUCT_ID, product_id)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment receive onOptionsItemSelected, which handles the toolbar's up arrow
        // below.
        this.setHasOptionsMenu(true)

        // A missing key yields -1, while a null arguments bundle throws at the !! instead.
        productId = this.arguments?.getInt(EXTRA_PRODUCT_ID, -1)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCoinV2ProductSmallRewardRedeemDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before observe. LiveData hands its latest value to a new observer, so
        // an early result is not lost. setToolbar and setUpCarousel find views through view, which
        // exists by this callback.
        setup()
        observe()
        setToolbar()
        addListenerToView()
    }

    private fun setup() {
        viewModel.fetchProduct(productId)
    }

    private fun observe() {
        // Bound to viewLifecycleOwner, so updates stop after onDestroyView, when binding would
        // throw.
        viewModel.productLiveData.observe(viewLifecycleOwner) { wrapper ->
            when (wrapper) {
                is GraphqlResultWrapper.Success -> {
                    wrapper.value?.let {
                        this.productId = it.id
                    }

                    this.setUpCarousel(wrapper.value!!)
                    this.productName = wrapper.value!!.productName
                    wrapper.value?.images?.let {
                        if (it.isNotEmpty()) {
                            // Only the first CONTENT image is kept for the confirmation screen;
                            // for example, images [CAROUSEL a, CONTENT b, CONTENT c] give
                            // productImage = b.
                            val content = it.filter { image -> image.placement == ProductImagePlacement.CONTENT }
                            if (content.isNotEmpty()) {
                                this.productImage = content.first().image
                            }
                        }
                    }

                    // Storing a real price here is what lets the redeem button act.
                    this.productCoinCost = wrapper.value?.price!!

                    binding.tvProductName.text = this.productName
                    binding.tvCoinCost.text = this.productCoinCost.toString()
                    binding.tvProductDesc.text = wrapper.value?.description
                    // The Thai label is followed by the raw quantity value.
                    binding.tvAmountLeft.text = "จำนวนคงเหลือ : ${wrapper.value?.quantity}"
                }
                is GraphqlResultWrapper.Error -> {
                    // The wrapper's message becomes the dialog body. The fields keep their earlier
                    // values, so redeem stays inactive if no load has succeeded yet.
                    SweetAlertDialog(this.requireContext(), SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("เกิดข้อผิดพลาด")
                            .setContentText(wrapper.message)
                            .show()
                }
            }
        }
    }

    private fun addListenerToView() {
        binding.btnRedeem.setOnClickListener {
            if (productCoinCost != -1) {
                // add rather than replace keeps this fragment underneath, and addToBackStack(null)
                // lets back return to it. The confirmation receives the values captured from the
                // last successful load.
                this.parentFragmentManager.beginTransaction()
                        .add(
                                R.id.fragment_container_in_new_main_activity,
                                Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment.newInstance(
                                        productId,
                                        productName,
                                        productImage,
                                        productCoinCost
                                )
                        )
                        .addToBackStack(null)
                        .commit()
            }
        }
    }

    // Shows the product's carousel images in a looping pager with a page indicator
    private fun setUpCarousel(product: GetProductByIdQuery.GetProductById){
        val viewpager = this.view!!.findViewById<LoopingViewPager>(R.id.viewPager_in_viewpager_header)
        // Compares the raw string values of the placements rather than the enum instances.
        val images = product.images.filter { it.placement.rawValue == ProductImagePlacement.CAROUSEL.rawValue }
        val carouselAdapter = ProductPagerAdapter(images, requireContext())

        viewpager.adapter = carouselAdapter


        val indicator = this.view!!.findViewById<PageIndicatorView>(R.id.dotsIndicator_in_pickup_summmary)
        val indicatorParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )

        indicatorParams.gravity = Gravity.BOTTOM

        // The dot count comes from the pager's indicatorCount, read after the adapter is set.
        indicator.count = viewpager.indicatorCount
        // Only the selecting position moves the dots; the progress value is not used.
        viewpager.setOnIndicatorProgress { selectingPosition, progress ->
            indicator.setSelection(selectingPosition)
        }

    }

    /**
     * The true argument makes the pager loop. listPosition in bindView indexes dataList itself,
     * not the looped page position.
     */
    class ProductPagerAdapter(val dataList: List<GetProductByIdQuery.Image>, private val ctx: Context) : LoopingPagerAdapter<GetProductByIdQuery.Image>(dataList, true) {

        override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
            return LayoutInflater.from(ctx).inflate(R.layout.item_daily_pager, container, false)
        }

        override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
            val imv = convertView.findViewById<ImageView>(R.id.iv)
            // Nothing is loaded if the inflated layout has no view with id iv.
            imv?.let {
                GlideApp.with(convertView.context)
                    .load(dataList[listPosition].image)
                    .into(imv)
            }
        }
    }

    /**
     * Any menu item, not only up, pops the parent back stack before the default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        this.parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Casts the host to AppCompatActivity and installs this layout's toolbar as its action bar,
     * with the title hidden and a grey back arrow. The later !! calls rely on setSupportActionBar
     * having just set that bar.
     */
    private fun setToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(view!!.findViewById(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    /**
     * This and the following empty lifecycle overrides only delegate to super.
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

        // Runs on every resume. The screen class string includes productId, which by then may be
        // the id from the server.
        this.activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(
                it,
                "Coin Small Reward",
                "Coin Small Reward $productId Custom"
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

    /**
     * The item count follows dataList, but each row binds the same default drawable whatever its
     * value.
     */
    class ProductRedeemDetailAdapter(private val dataList: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_daily_pager, parent, false)
            return ProductRedeemDetailViewHolder(v)
        }

        override fun getItemCount(): Int = dataList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ProductRedeemDetailViewHolder).binding()
        }

    }

    class ProductRedeemDetailViewHolder(private val containerView: View) : RecyclerView.ViewHolder(containerView) {

        /**
         * Loads the bundled default_user drawable into iv1 of the item_daily_pager layout.
         */
        fun binding() {

            GlideApp.with(containerView.context)
                    .load(R.drawable.default_user)
                    .into(containerView.findViewById<ImageView>(R.id.iv1))

        }
    }


    /**
     * Pages further right than offscreenPageLimit - 1 fall to the else branch and are reset to
     * normal size, position and opacity.
     */
    class SliderTransformer(private val offscreenPageLimit: Int) : ViewPager2.PageTransformer {
        companion object{
            private const val DEFAULT_SCALE = 1.0f
            private const val DEFAULT_ALPHA = 1.0f
            private const val DEFAULT_TRANSLATION_X = 0.0f
            private const val DEFAULT_TRANSLATION_FACTOR = 1.2f
            private const val SCALE_FACTOR = 0.14f
            private const val ALPHA_FACTOR = 0.3f
        }
        override fun transformPage(page: View, position: Float) {
            // Negative elevation by distance keeps the centred page (position 0) above its
            // neighbours.
            ViewCompat.setElevation(page, -abs(position))

            // For example, position 0.5 gives scale 1 - 0.07 = 0.93 and alpha 1 - 0.15 = 0.85.
            val scaleFactor = DEFAULT_SCALE + (-position * SCALE_FACTOR)
            val alphaFactor = DEFAULT_ALPHA + (-position * ALPHA_FACTOR)

            when {
                // Pages at or left of centre keep full size and fade linearly, so position -0.4
                // gives alpha 0.6.
                position <= DEFAULT_TRANSLATION_X -> {
                    page.translationX = DEFAULT_TRANSLATION_X
                    page.scaleX = DEFAULT_SCALE
                    page.scaleY = DEFAULT_SCALE
                    page.alpha = DEFAULT_ALPHA + position
                }
                // Pages to the right shrink, fade and are pulled left so they stack behind the
                // current page; with width 1200 and position 0.5, translationX = -(1200 / 1.2) *
                // 0.5 = -500.
                position <= offscreenPageLimit - 1 -> {
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    page.translationX = -(page.width / DEFAULT_TRANSLATION_FACTOR) * position
                    page.alpha = alphaFactor
                }
                else -> {
                    page.translationX = DEFAULT_TRANSLATION_X
                    page.scaleX = DEFAULT_SCALE
                    page.scaleY = DEFAULT_SCALE
                    page.alpha = DEFAULT_ALPHA
                }
            }

        }
    }
}
