/*
 * Shows the detail screen for one coin-priced product and lets the user start redeeming it. The
 * product id comes in through the arguments. onViewCreated asks the injected view model to fetch
 * the product, then observes its LiveData. On success, the observer fills the text views and the
 * image carousel, and caches the name, the content image and the price. The redeem button hands
 * those cached values to the confirm fragment, which is added on top with a back-stack entry. The
 * nested classes supply the carousel pages: a looping pager adapter, a RecyclerView adapter and a
 * ViewPager2 page transformer.
 */
package com.elbelio.sistacafeapplication.Fragments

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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.asksira.loopingviewpager.LoopingViewPager
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Product_Small_Reward_Redeem_Detail_ViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductSmallRewardRedeemDetailBinding
import com.elbelio.sistacafeapplication.type.ProductImagePlacement
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.rd.PageIndicatorView

import kotlin.math.abs

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Callers should go through newInstance, so EXTRA_PRODUCT_ID is always
 * set in the arguments.
 */
class Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment()
    : Fragment() {
    companion object {
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        /**
         * Builds the fragment with the product id stored in its arguments bundle, so onCreate can
         * read it back, including after the system recreates the fragment.
         */
        fun newInstance(product_id: Int): Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment {
            val fragment = Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment()
            val args = Bundle()
            args.putInt(EXTRA_PRODUCT_ID, product_id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws on the !!.
     */
    private var _binding: FragmentCoinV2ProductSmallRewardRedeemDetailBinding? = null
    private val binding get() = _binding!!
    /**
     * Starts at the id from the arguments, then is replaced by the id returned in a successful
     * fetch, so redeem and analytics use the server's value once it has loaded.
     */
    private var productId = -1
    private var productName = ""
    private var productImage = ""
    /**
     * A value of -1 means no product has loaded yet; the redeem click handler checks for it and
     * does nothing until a Success result sets the real price.
     */
    private var productCoinCost = -1

    /**
     * Resolved from Koin by this exact qualifier name, so the string must match the name used in
     * the module definition.
     */
    private val viewModel: Coin_V2_Product_Small_Reward_Redeem_Detail_ViewModel by inject(
        named(
            "DI_NAME_Coin_V2_Product_Small_Reward_Redeem_Detail_ViewModel"
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts in to options-menu callbacks so the toolbar's home/up button reaches
        // onOptionsItemSelected.
        setHasOptionsMenu(true)

        val args =
            arguments
        // If arguments is null, the !! throws here; if the key is absent, getInt falls back to -1.
        productId = args?.getInt(EXTRA_PRODUCT_ID, -1)!!

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentCoinV2ProductSmallRewardRedeemDetailBinding.inflate(
                inflater,
                container,
                false
            )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in this order: request the product, register the observer, install the toolbar,
        // then wire the redeem button.
        setup()
        observe()
        setToolbar()
        addListenerToView()
    }

    private fun setup() {
        viewModel.fetchProduct(productId)
    }

    private fun observe() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // binding is never touched after onDestroyView.
        viewModel.productLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is GraphqlResultWrapper.Success -> {
                    productId = it.value!!.id
                    val product = it.value

                    setUpCarousel(product)

                    productName = product.productName
                    // productImage is set only from the first image placed as CONTENT; if there is
                    // none, it keeps whatever value it held before.
                    if (!product.images.isNullOrEmpty()) {
                        val images = product.images.filter {
                            it.placement == ProductImagePlacement.CONTENT
                        }
                        if (images.isNotEmpty()) {
                            productImage = images.first().image
                        }
                    }
                    productCoinCost = product.price
                    binding.tvProductName.text = productName
                    binding.tvCoinCost.text = productCoinCost.toString()
                    binding.tvProductDesc.text = product.description
                    binding.tvAmountLeft.text = "จำนวนคงเหลือ : ${product.quantity}"

                }
                is GraphqlResultWrapper.Error -> {
                    // The error dialog shows the message carried by the Error result.
                    SweetAlertDialog(requireContext(), 0)
                        .apply {
                            setTitleText("เกิดข้อผิดพลาด")
                            setContentText(it.message)
                        }
                        .show()
                }
            }
        })
    }

    private fun addListenerToView() {
        binding.btnRedeem.setOnClickListener {
            // For example, before the fetch succeeds productCoinCost is still -1, so a tap is
            // ignored; after success it opens the confirm screen with the current id, name, image
            // and price.
            if (productCoinCost != -1) {
                parentFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.fragment_container_in_new_main_activity,
                        Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Fragment.newInstance(
                            productId, productName, productImage, productCoinCost
                        )
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    private fun setUpCarousel(product: GetProductByIdQuery.GetProductById) {
        val viewPager = requireView().findViewById<LoopingViewPager>(
            R.id.viewPager_in_viewpager_header
        )
        // Only CAROUSEL images go into the pager; they are matched by comparing raw enum values.
        val images = product.images.filter {
            it.placement.rawValue == ProductImagePlacement.CAROUSEL.rawValue
        }

        val adapter = ProductPagerAdapter(
            images,
            requireContext()
        )
        viewPager.adapter = adapter

        val dotsIndicator = requireView().findViewById<PageIndicatorView>(
            R.id.dotsIndicator_in_pickup_summmary
        )

        // These layout params are built but not applied to any view below.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = Gravity.BOTTOM
        }

        // The dot count comes from the pager's own indicatorCount, so it is read after the adapter
        // has been set.
        dotsIndicator.setCount(viewPager.indicatorCount) // specify total count of indicators

        viewPager.setIndicatorPageChangeListener(object :
            LoopingViewPager.IndicatorPageChangeListener {
            override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
            }

            override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                dotsIndicator.selection =
                    newIndicatorPosition // change indicator position accordingly
            }
        })
    }

    private fun setToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(
            requireView().findViewById(R.id.toolbar)
        )
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Pops the back stack for any menu item; the only one this fragment sets up is the home/up
        // arrow.
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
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
     * Uses dataList only for the item count; every row binds the same default drawable, whatever
     * value is at its position.
     */
    class ProductRedeemDetailAdapter(private val dataList: List<Int>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_daily_pager, parent, false)
            return ProductRedeemDetailViewHolder(view)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ProductRedeemDetailViewHolder).binding()
        }

    }

    class ProductRedeemDetailViewHolder(
        private val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {
        /**
         * Loads a fixed drawable resource into iv1 through Glide.
         */
        fun binding() {
            GlideApp.with(containerView.context)
                .load(R.drawable.default_user)
                .into(containerView.findViewById<ImageView>(R.id.iv1))
        }
    }

    class SliderTransformer(private val offscreenPageLimit: Int) : ViewPager2.PageTransformer {

        override fun transformPage(page: View, position: Float) {

            // Negative absolute position as elevation keeps the centered page, at position 0,
            // drawn above the pages beside it.
            ViewCompat.setElevation(page, -abs(position))

            val pageWidth = page.width

            val scaleFactor = 0.14f
            var scale = 1f

            // For example, at position 1 the scale is 1 - 0.14 = 0.86 and alp is 1 - 0.3 = 0.7.
            scale = 1 - scaleFactor * position

            val alpFactor = 0.3f
            var alp = 1f

            alp = 1 - alpFactor * position


            //reset
            if (position <= (0f)) { //left page

                page.translationX = DEFAULT_TRANSLATION_X
                page.scaleX = DEFAULT_SCALE
                page.scaleY = DEFAULT_SCALE
                alp = DEFAULT_ALPHA + position
                page.alpha = alp

            } else if (position <= offscreenPageLimit - 1) { //right pages


                page.scaleX = scale
                page.scaleY = scale
                page.translationX = -pageWidth / DEFAULT_TRANSLATION_FACTOR * position

                //this part make alpha on image by alp variable
                page.alpha = alp

            } else {
                page.translationX = DEFAULT_TRANSLATION_X
                page.scaleX = DEFAULT_SCALE
                page.scaleY = DEFAULT_SCALE
                page.alpha = DEFAULT_ALPHA
            }
        }

        companion object {
            private const val DEFAULT_TRANSLATION_X = 0.0f
            private const val DEFAULT_TRANSLATION_FACTOR = 1.2f
            private const val DEFAULT_SCALE = 1f
            private const val DEFAULT_ALPHA = 1f

            private const val SCALE_FACTOR = 0.14f

            private const val ALPHA_FACTOR = 0.3f
        }

    }

    /**
     * Feeds the LoopingViewPager with carousel images. dataList is indexed by listPosition, the
     * position in the real list, so the page count seen by bindView is the list size.
     */
    class ProductPagerAdapter(
        val dataList: List<GetProductByIdQuery.Image>,
        private val ctx: Context
    ) :
        LoopingPagerAdapter<GetProductByIdQuery.Image>(ctx, dataList, true) {


        override fun inflateView(
            viewType: Int,
            container: ViewGroup?,
            listPosition: Int
        ): View {
            val view = LayoutInflater.from(ctx)
                .inflate(R.layout.item_daily_pager, container, false)
            return view
        }

        /**
         * Loads the image URL at listPosition into iv1 with Glide; if the view has no iv1, nothing
         * is loaded.
         */
        override fun bindView(
            convertView: View?,
            listPosition: Int,
            viewType: Int
        ) {
            val iv = convertView?.findViewById<ImageView>(R.id.iv1)
            if (iv != null) {
                GlideApp.with(convertView?.context!!)
                    .load(dataList[listPosition].image)
                    .into(iv)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Logs the screen to Firebase Analytics on every resume, with the current productId in
            // the class name. That is the argument id until a fetch succeeds, then the id from the
            // server.
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Coin Small Reward", "Coin Small Reward $productId Custom")
        }

    }
}
