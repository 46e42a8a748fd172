/*
 * Lets the user pick the products for a beauty review, then hands them to
 * BeautyWriteReviewFragment. Text typed in the search box is sent to CreateBeautyViewModel as a
 * keyword query, and successful results fill the search list. Tapping a result, or receiving a
 * custom product through the fragment result API, adds it to one of two lists that the added-items
 * controller draws. A product_id argument is searched once and its last hit is added
 * automatically. Next succeeds only when at least one product is chosen and every chosen product
 * has a nonzero rating.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.createBeauty

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedNewProduct
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.AddedOwnProduct
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.productBrand.ProductBrand
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview.createBeauty.CreateBeautyItemAddedController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview.createBeauty.CreateBeautyItemSearchController
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.CreateBeautyViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.DialogAddProductNotCompleteConditionBinding
import com.elbelio.sistacafeapplication.databinding.FragmentCreateBeautyAddProductBinding
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchQuery
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateBeautyAddProductFragment : Fragment() {

  companion object {
    const val OWN_PRODUCT = "own_product"
    const val CUSTOM_PRODUCT = "custom_product"
    const val CUSTOM_PRODUCT_REQUEST_KEY = "request_custom_product"
  }

  private var _binding: FragmentCreateBeautyAddProductBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
   */
  private val binding get() = _binding!!

  /**
   * Both controllers get callbacks into this fragment, so taps on their rows change the lists
   * below and rebuild the models.
   */
  private val addedItemEpoxyController by lazy {
    CreateBeautyItemAddedController(
      ::onAddedOwnProductDeleteClick,
      ::onAddedCustomProductDeleteClick,
    )
  }
  private val searchItemEpoxyController by lazy {
    CreateBeautyItemSearchController(
      ::onSearchProductClick,
      ::onAddCustomProductButtonClick
    )
  }
  private val viewModel: CreateBeautyViewModel by viewModel()

  /**
   * These lists live on the fragment instance, not the view, so they keep their items while this
   * fragment waits on the back stack.
   */
  private val addedOwnProductList = ArrayList<AddedOwnProduct>()
  private val addedNewProductList = arrayListOf<AddedNewProduct>()
  /**
   * Kept on the instance so that returning from the back stack, which runs onCreateView again,
   * does not add the preset product a second time.
   */
  private var argumentSearched = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentCreateBeautyAddProductBinding.inflate(inflater, container, false)

    // Runs a keyword search for the passed product_id, then adds the last result of its answer as if
    // the user had tapped it, once per fragment. Later answers are the user's own searches.
    if (!argumentSearched) arguments?.let { bundle ->
      viewModel.queryProductByKeyword(bundle.get("product_id").toString())
      viewModel.productSearchItem.observe(viewLifecycleOwner) { resSearch ->
        if (resSearch is ViewState.Loading || argumentSearched) return@observe
        argumentSearched = true
        // An empty or missing result list gives null, and nothing is added.
        val productSearch =
          resSearch.value?.data?.productSearch?.lastOrNull()
        if (productSearch != null) {
          val productSearchId = productSearch._id
          val productSearchName = productSearch.name_en
          val addedProductBrand = ProductBrand(
            _id = productSearch.productBrand._id,
            name = productSearch.productBrand.name
          )
          val productSearchImageList = productSearch.images
          // Missing category fields become empty strings rather than null.
          val addedMainCat = MainCatSubCatTag.MainCategory(
            _id = productSearch.main_category?._id ?: "",
            name_en = productSearch.main_category?.name_en ?: "",
            name_th = productSearch.main_category?.name_th ?: "",
            image = productSearch.main_category?.image ?: ""

          )
          val addedSubCat = MainCatSubCatTag.SubCategory(
            _id = productSearch.sub_category?._id ?: "",
            name_th = productSearch.sub_category?.name_th ?: ""
          )
          val productSearchCommentCount = productSearch.comment_count ?: 0

          // The search text is cleared inside this call, which makes the text watcher switch the
          // screen back to the added list.
          onSearchProductClick(
            AddedOwnProduct(
              productSearchId,
              productSearchName,
              addedProductBrand,
              productSearchImageList,
              addedMainCat,
              addedSubCat,
              productSearchCommentCount
            )
          )
        }
      }
    }

    handleMenuBar()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Replaces any existing input filters with this single one.
    binding.edtProductSearch.filters = arrayOf(
      MajorUpdateConst.filterDisableFirstSpace(
        binding.edtProductSearch
      )
    )

    binding.edtProductSearch.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

      }

      // Non-empty text shows the search results and the cancel button and hides the added list and
      // Next. Empty text does the reverse, and every non-empty change sends a new query.
      override fun afterTextChanged(s: Editable?) {
        binding.txtCancelSearch.isVisible = binding.edtProductSearch.text.isNotEmpty()
        binding.rvProductSearchList.isVisible = binding.edtProductSearch.text.isNotEmpty()
        binding.rvProductAdded.isVisible = binding.edtProductSearch.text.isEmpty()
        binding.btnNext.isVisible = binding.edtProductSearch.text.isEmpty()
        if (binding.edtProductSearch.text.isNotEmpty() && binding.edtProductSearch.text != null) {
          viewModel.queryProductByKeyword(binding.edtProductSearch.text.toString())
        }
      }
    })

    // Clearing the text also fires afterTextChanged, which restores the added list and Next.
    binding.txtCancelSearch.setOnClickListener {
      binding.edtProductSearch.setText("")
      binding.rvProductSearchList.isVisible = false
    }

    binding.btnNext.isVisible = binding.rvProductAdded.isVisible
    binding.btnNext.setOnClickListener {
      isConditionCompleted()
      Utils.firebaseLogEvent(requireContext(), "PG31_FE11_next_Android")
    }

    // This observer and the preset one share the same LiveData, so the preset query's answer also
    // fills the search list here. Only Success states replace the list.
    viewModel.productSearchItem.observe(
      viewLifecycleOwner
    ) { productSearch ->
      if (productSearch is ViewState.Success) {
        productSearch.value?.data?.let { data ->
          searchItemEpoxyController.productSearchList = data.productSearch.filterOut(addedOwnProductList)
        }
      }
    }

    binding.rvProductAdded.setControllerAndBuildModels(addedItemEpoxyController)
    binding.rvProductSearchList.setControllerAndBuildModels(searchItemEpoxyController)
    isEdtSearchEnable()

    receiveCustomProduct()

  }

  // Drops search results that are already in the added list
  private fun List<ProductSearchQuery.ProductSearch>.filterOut(addedId: List<AddedOwnProduct>): List<ProductSearchQuery.ProductSearch> {
    // Matches own products by _id only. With results A, B, C and A already added, B and C remain.
    // Results are filtered when they arrive, not again after a delete.
    return filter { obj -> addedId.none { obj._id == it._id } }
  }

  private fun isConditionCompleted() {
    // all{} is true on an empty list, so the size check is what rejects the case with no products.
    // One own product rated 3 plus one custom product rated 0 shows the dialog.
    if (addedOwnProductList.all {it.rating != 0} && addedNewProductList.all {it.rating != 0} && addedOwnProductList.size + addedNewProductList.size > 0) {
      val bundle = Bundle().apply {
        putParcelableArrayList(OWN_PRODUCT, addedOwnProductList)
        putParcelableArrayList(CUSTOM_PRODUCT, addedNewProductList)
      }
      val beautyWriteReviewFragment = BeautyWriteReviewFragment()

      beautyWriteReviewFragment.arguments = bundle

      // Added to the back stack, so Back restores this fragment with its lists intact.
      requireActivity().supportFragmentManager.beginTransaction()
        .addToBackStack("WriteReview")
        .replace(R.id.create_suggest_container, beautyWriteReviewFragment)
        .commit()
    } else {
      showNotMeetConditionDialog()
    }
  }

  /**
   * Whatever is later posted under CUSTOM_PRODUCT_REQUEST_KEY is picked up by
   * receiveCustomProduct.
   */
  internal fun onAddCustomProductButtonClick () {
    requireActivity().supportFragmentManager.beginTransaction()
      .addToBackStack("addCustomProduct")
      .replace(R.id.create_suggest_container, AddCustomProductFragment())
      .commit()
    // commit() is asynchronous, so this view still exists when the text is cleared here.
    binding.edtProductSearch.setText("")
    binding.rvProductSearchList.isVisible = false
    Utils.firebaseLogEvent(requireContext(), "PG31_FE11_custom_Android")
  }

  /**
   * Adds without a duplicate check. Search results already exclude added ids, but the preset path
   * does not go through that filter.
   */
  internal fun onSearchProductClick(product: AddedOwnProduct) {
    addedOwnProductList.add(product)
    addedItemEpoxyController.productAddedList = addedOwnProductList
    binding.edtProductSearch.setText("")
    binding.rvProductSearchList.isVisible = false
    isEdtSearchEnable()
    addedItemEpoxyController.requestModelBuild()
    Utils.firebaseLogEvent(requireContext(), "PG31_FE11_add_Android")
  }

  /**
   * Removes the first element equal to the product. Only a rebuild is requested, so the controller
   * redraws from the list it already holds.
   */
  internal fun onAddedOwnProductDeleteClick(product: AddedOwnProduct) {
    addedOwnProductList.remove(product)
    isEdtSearchEnable()
    addedItemEpoxyController.requestModelBuild()
  }

  internal fun onAddedCustomProductDeleteClick(newProduct: AddedNewProduct) {
    addedNewProductList.remove(newProduct)
    isEdtSearchEnable()
    addedItemEpoxyController.requestModelBuild()
  }

  /**
   * The dialog is not cancelable, so btnAccept is the only way to close it.
   */
  private fun showNotMeetConditionDialog() {
    val dialog =
      Dialog(requireContext(), R.style.WriteReviewBottomSheetTheme)
    val dialogBinding =
      DialogAddProductNotCompleteConditionBinding.inflate(layoutInflater, null, false)

    dialog.setContentView(dialogBinding.root)
      .also { dialog.show() }
      .also { dialog.setCancelable(false) }
    dialogBinding.btnAccept.setOnClickListener {
      dialog.dismiss()
    }
  }

  private fun isEdtSearchEnable () {
    // Counts both lists together. With 3 own and 2 custom products the total is 5, so search is
    // disabled; deleting one brings it to 4 and enables search again.
    binding.edtProductSearch.isEnabled = addedOwnProductList.size + addedNewProductList.size < 5
  }

  private fun receiveCustomProduct () {
    // Registered again on each onViewCreated, which replaces the earlier listener for this key. A
    // bundle without a parcelable under CUSTOM_PRODUCT is ignored.
    setFragmentResultListener(CUSTOM_PRODUCT_REQUEST_KEY) { key, bundle ->
      if (key == CUSTOM_PRODUCT_REQUEST_KEY) {
        bundle.getParcelable<AddedNewProduct>(CUSTOM_PRODUCT)?.let {
          addedNewProductList.add(it)
          addedItemEpoxyController.customProductAddedList = addedNewProductList
          addedItemEpoxyController.requestModelBuild()
          isEdtSearchEnable()
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Logs the screen each time the fragment starts, including when it returns from the back
    // stack.
    Utils.sendFirebaseAnalyticScreen(requireActivity(), "PG31_Android", "PG31_Android")
  }

  /**
   * Up (home) is handled as a back press, which pops the back stack entry that led here.
   */
  private fun handleMenuBar() {
    (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
    (activity as AppCompatActivity).supportActionBar?.let {
      it.setDisplayHomeAsUpEnabled(true)
      it.setDisplayShowTitleEnabled(false)
    }

    // Bound to viewLifecycleOwner at RESUMED, so the provider is active only while this view is
    // resumed and is dropped when the view is destroyed.
    requireActivity().addMenuProvider(object : MenuProvider {
      override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
      }

      override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
          android.R.id.home -> {
            requireActivity().onBackPressed()
            true
          }
          else -> false
        }
      }
    }, viewLifecycleOwner, Lifecycle.State.RESUMED)
  }


  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view while the fragment instance may stay alive on the back stack.
    _binding = null
  }
}
