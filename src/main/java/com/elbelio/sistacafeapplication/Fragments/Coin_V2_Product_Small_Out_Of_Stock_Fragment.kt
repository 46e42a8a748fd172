/*
 * Displays the details of one coin product that is out of stock. newInstance stores the product id
 * in the arguments, onCreate reads it back, and onViewCreated asks a view model resolved through
 * Koin to fetch that product and then observes its LiveData. A success result fills the image
 * carousel, price, name, description and remaining quantity. An error result opens an alert, while
 * a separate error LiveData shows a toast. The toolbar becomes the activity's action bar, and
 * selecting an options item pops the back stack.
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
import androidx.fragment.app.Fragment

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.asksira.loopingviewpager.LoopingViewPager
import com.elbelio.sistacafeapplication.feature_coin.GetProductByIdQuery
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideApp
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.ViewModel.Coin_V2_Product_Small_Out_Of_Stock_ViewModel
import com.elbelio.sistacafeapplication.databinding.FragmentCoinV2ProductSmallOutOfStockBinding
import com.elbelio.sistacafeapplication.type.ProductImagePlacement
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.rd.PageIndicatorView

import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class Coin_V2_Product_Small_Out_Of_Stock_Fragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; read it through binding.
     */
    private var _binding: FragmentCoinV2ProductSmallOutOfStockBinding? = null
    var productId = -1
    /**
     * Resolved from Koin by its named qualifier on first use; NONE skips locking, so first access
     * must stay on one thread, here the main thread in onViewCreated.
     */
    private val viewModel : Coin_V2_Product_Small_Out_Of_Stock_ViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<Coin_V2_Product_Small_Out_Of_Stock_ViewModel>(named("DI_NAME_Coin_V2_Product_Small_Out_Of_Stock_ViewModel"))

    }
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object{
        private val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        fun newInstance(product_id : Int) = Coin_V2_Product_Small_Out_Of_Stock_Fragment().apply{
            val bundle = Bundle()
            bundle.putInt(EXTRA_PRODUCT_ID,product_id)
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Becomes -1 when there are no arguments or no id key, and the fetch is still issued with
        // that -1.
        productId = arguments?.getInt(EXTRA_PRODUCT_ID,-1)?:-1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentCoinV2ProductSmallOutOfStockBinding.inflate(inflater,container,false)
        val root : View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree while the fragment instance may live on in
        // the back stack.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the observers attach; LiveData hands its latest value to a new
        // observer, so a result that arrives in between is still delivered.
        setup()
        observer()
        setToolbar()
        addListenerToView()
    }

    private fun setup(){
        viewModel.fetchProductById(productId)
    }

    private fun observer(){
        // Tied to viewLifecycleOwner, so observers are removed with the view and are not stacked
        // when the view is recreated.
        viewModel.productErrorLiveData.observe(viewLifecycleOwner) {
            ScreenUtil.showToast(requireContext(), it)
        }

        viewModel.productLiveData.observe(viewLifecycleOwner){
            when(it){
                is GraphqlResultWrapper.Success -> {
                    // Asserts that a success always carries a non-null product; a null value
                    // throws here.
                    setUpCarousel(it.value!!)

                    val productName = it.value!!.productName
                    binding.tvCoinCost.text = it.value!!.price.toString()
                    binding.tvProductName.text = productName
                    binding.tvProductDesc.text = it.value!!.description
                    // The remaining quantity is shown after a fixed Thai label.
                    binding.tvAmountLeft.text = "จำนวนคงเหลือ : ${it.value!!.quantity.toString()}"
                }
                is GraphqlResultWrapper.Error -> {
                    // The alert shows the error's message under a fixed title, and nothing in this
                    // file dismisses it.
                    val sweetAlertDialog =
                        SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE).apply {
                            setTitleText("เกิดข้อผิดพลาด")
                            setContentText(it.message)

                            show()
                        }

                }
            }
        }
    }


    private fun setUpCarousel(product: GetProductByIdQuery.GetProductById){
        val carousel = requireView().findViewById<LoopingViewPager>(R.id.viewPager_in_viewpager_header)
        // Only images whose placement rawValue matches CAROUSEL become pages; for example, three
        // images with two marked CAROUSEL give two pages. The adapter used is the one nested in
        // the redeem-detail fragment.
        carousel.adapter = Coin_V2_Product_Small_Reward_Redeem_Detail_Fragment.ProductPagerAdapter(product.images.filter { it.placement.rawValue == ProductImagePlacement.CAROUSEL.rawValue }, requireContext())


        val dotsIndicator = requireView().findViewById<PageIndicatorView>(R.id.dotsIndicator_in_pickup_summmary)

        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM



        // Read after the adapter is set so the dot count matches the number of carousel pages.
        dotsIndicator.count = carousel.indicatorCount
        carousel.setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {
            override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
            }

            override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                // Moves the highlighted dot to the page that is now selected.
                dotsIndicator.setSelection(newIndicatorPosition)
            }
        })
    }

    class ProductPagerAdapter(
        val dataList: List<GetProductByIdQuery.Image>,
        private val ctx: Context,
    ) : LoopingPagerAdapter<GetProductByIdQuery.Image>(ctx, dataList, true) {
        override fun inflateView(viewType: Int, container: ViewGroup?, listPosition: Int): View {
            return LayoutInflater.from(ctx)
                .inflate(R.layout.item_daily_pager, container, false)
        }

        /**
         * listPosition indexes dataList directly; the image is loaded with Glide only when the
         * inflated item contains img1.
         */
        override fun bindView(convertView: View?, listPosition: Int, viewType: Int) {
            val imageCard = convertView?.findViewById<ImageView>(R.id.img1)
            imageCard?.let {
                GlideApp.with(convertView!!.context)
                    .load(dataList[listPosition].image)
                    .into(it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item, including the home arrow, pops the back stack before the superclass result is
        // returned.
        parentFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Requires the host activity to be an AppCompatActivity with a toolbar view; otherwise the !!
     * casts throw.
     */
    private fun setToolbar(){
        (activity as AppCompatActivity?)!!.setSupportActionBar(requireView().findViewById(
            R.id.toolbar))
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayShowTitleEnabled(false)

        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)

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


    // ADD SOME LISTENER ON THE VIEW
    private fun addListenerToView(){

    }

    
}
