/*
 * Shows details for an out-of-stock coin reward product, loaded by id through an injected view
 * model. onCreate reads the id from the arguments, and onViewCreated starts the fetch and then
 * observes the product and error LiveData with the view lifecycle as owner, so observation ends
 * when the view is destroyed. A successful result fills in the price, name, description and
 * remaining quantity and builds a looping carousel from the product's carousel images. An Error
 * result opens an alert dialog, while the separate error stream shows a toast. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.asksira.loopingviewpager.LoopingViewPager
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductSmallOutOfStockBinding
import com.elbelio.sistacafeapplication.feature.coin.viewmodel.Coin_V2_Product_Small_Out_Of_Stock_ViewModel
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.type.ProductImagePlacement
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.rd.PageIndicatorView

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Callers create instances through newInstance. That keeps the product id in arguments, which
 * survive recreation.
 */
class Coin_V2_Product_Small_Out_Of_Stock_Fragment : Fragment()  {
    /**
     * Normal Field Section
     */
    private var _binding: FragmentCoinV2ProductSmallOutOfStockBinding? = null
    /**
     * Non-null accessor for the binding. It works only between onCreateView and onDestroyView and
     * throws if used outside that window.
     */
    private val binding get() = _binding!!
    /**
     * -1 means no id was supplied, and that value is still passed to the fetch unchanged.
     */
    var productId:Int = -1

    /**
     * DI Section
     */
    private val viewModel : Coin_V2_Product_Small_Out_Of_Stock_ViewModel by inject(named("DI_NAME_Coin_V2_Product_Small_Out_Of_Stock_ViewModel"))



    companion object {
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
          // The id is stored in the arguments bundle rather than in the field, so onCreate can
          // read it again when the system recreates the fragment.
          fun newInstance(product_id:Int) : Coin_V2_Product_Small_Out_Of_Stock_Fragment {
            val args = Bundle()
            args.putInt(EXTRA_PRODUCT_ID, product_id)
            val fragment =  Coin_V2_Product_Small_Out_Of_Stock_Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call the fragment would not receive onOptionsItemSelected when the
        // toolbar's home arrow is tapped.
        setHasOptionsMenu(true)
        // Both the bundle default and the elvis operator fall back to -1, which covers a missing
        // key and a missing bundle alike.
        productId = arguments?.getInt(EXTRA_PRODUCT_ID,-1) ?: -1

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = FragmentCoinV2ProductSmallOutOfStockBinding.inflate(inflater,container,false)

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch starts before the observers attach. LiveData delivers its latest value to a
        // new observer, so a result that arrives early is still shown.
        setup()
        observer()
        setToolbar()
        addListenerToView()

    }


    private fun setup(){
        viewModel.fetchProductById(productId)
    }

    private fun observer(){
        viewModel.productErrorLiveData.observe(viewLifecycleOwner){ errorMsg ->
            ScreenUtil.showToast(requireContext(), errorMsg)
        }

        viewModel.productLiveData.observe(viewLifecycleOwner) { result ->

            when(result) {
                is GraphqlResultWrapper.Success->{
                    // The !! throws if a Success carries a null value. After that check, the
                    // fields below are read without further null checks.
                    setUpCarousel(result.value!!)
                    val cost = result.value.price.toString()
                    val name= result.value.productName
                    val desc= result.value.description
                    val quantity= result.value.quantity

                    binding.tvCoinCost.text = cost
                    binding.tvProductName.text = name
                    binding.tvProductDesc.text = desc
                    // The quantity is inserted as is, so a sold-out product shows 0 after the
                    // label.
                    binding.tvAmountLeft.text = "จำนวนคงเหลือ : ${quantity}"
                }

                is GraphqlResultWrapper.Error -> {

                    SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE).apply {
                        setTitleText("เกิดข้อผิดพลาด")
                        setContentText(result.message)
                        show()
                    }

                }
            }

        }
    }

    private fun setUpCarousel(product: GetProductByIdQuery.GetProductById) {

        val pagerIndicatorView = requireView().findViewById<com.rd.PageIndicatorView>(R.id.dotsIndicator_in_pickup_summmary)
        val pager = requireView().findViewById<LoopingViewPager>(R.id.viewPager_in_viewpager_header)

        // Images are matched by raw placement value, so only those placed in the carousel become
        // pages. For example, a product with three images, two of them in the carousel, gets two
        // pages, and a product with none gets an empty pager.
        val imageList = product.images.filter { it.placement.rawValue == ProductImagePlacement.CAROUSEL.rawValue  }

        // Pages come from the adapter nested in the redeem detail fragment, which takes the
        // filtered list and the context.
        pager.adapter = Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.ProductPagerAdapter(imageList, requireContext())

        // init indicator
        val layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.BOTTOM

        // The dot count is read from the pager after the adapter is assigned, so it reflects the
        // images just set. This line must stay after the adapter assignment.
        pagerIndicatorView.count = pager.indicatorCount

        // Only the current index is used and progress is ignored, so the selected dot jumps to the
        // next page rather than sliding.
        pager.setOnIndicatorProgress { current, progress ->
            pagerIndicatorView.selection = current
        }
    }

    /**
     * With isInfinite set to true, the pager wraps from the last image back to the first.
     * listPosition indexes into dataList, the list the adapter was given.
     */
    class ProductPagerAdapter(val dataList: List<GetProductByIdQuery.Image>,  private val ctx: Context) : LoopingPagerAdapter<GetProductByIdQuery.Image>(dataList, isInfinite = true) {

        override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
            return LayoutInflater.from(ctx).inflate(R.layout.item_daily_pager, container, false)
        }

        override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
            // If the inflated item has no view with this id, the let block is skipped and no image
            // is loaded.
            convertView.findViewById<ImageView>(R.id.image)?.let {
                GlideApp.with(convertView.context)
                        .load(dataList[listPosition].image)
                        .into(it)
            }
        }
    }


    /**
     * Any menu item, including the up arrow set in setToolbar, pops this fragment manager's back
     * stack. The return value then comes from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }


    private fun setToolbar() {

        // The host activity must be an AppCompatActivity, or this cast throws a
        // ClassCastException.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))


        // The action bar is set from this view's toolbar just before this call. Here it hides the
        // title and shows the grey back arrow as the up indicator.
        appCompatActivity.supportActionBar!!.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.arrow_back_grey)

        }
    }


    override fun onAttach(context: Context){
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

    private fun addListenerToView(){



    }
}
